/*
 * Maps a run collection model to its icon URL for the derived icon LiveData.
 */
package com.obsavo.vitesse.viewmodel.workouts;

import androidx.arch.core.util.Function;

public final class RunCollectionIconMapper<I, O> implements Function<RunCollectionModel, String> {
  @Override
  public final String apply(RunCollectionModel input) {
    return input.getIconUrl();
  }
}
