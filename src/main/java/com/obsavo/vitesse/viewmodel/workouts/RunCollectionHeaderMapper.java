/*
 * Maps a run collection model to its header, which RunCollectionViewModel exposes as its title.
 */
package com.obsavo.vitesse.viewmodel.workouts;

import androidx.arch.core.util.Function;

public final class RunCollectionHeaderMapper<I, O> implements Function<RunCollectionModel, String> {
  @Override
  public final String apply(RunCollectionModel input) {
    return input.getHeader();
  }
}
