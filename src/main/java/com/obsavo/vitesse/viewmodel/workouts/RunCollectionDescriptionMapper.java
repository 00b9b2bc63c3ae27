/*
 * Maps a run collection model to its description text for the derived description LiveData.
 */
package com.obsavo.vitesse.viewmodel.workouts;

import androidx.arch.core.util.Function;

public final class RunCollectionDescriptionMapper<I, O> implements Function<RunCollectionModel, String> {
  @Override
  public final String apply(RunCollectionModel input) {
    return input.getDescription();
  }
}
