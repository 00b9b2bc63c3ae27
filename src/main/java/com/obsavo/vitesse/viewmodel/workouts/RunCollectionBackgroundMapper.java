/*
 * Maps a run collection model to its gradient background drawable, which feeds the background
 * LiveData in RunCollectionViewModel.
 */
package com.obsavo.vitesse.viewmodel.workouts;

import android.graphics.drawable.GradientDrawable;

import androidx.arch.core.util.Function;

public final class RunCollectionBackgroundMapper<I, O> implements Function<RunCollectionModel, GradientDrawable> {
  @Override
  public final GradientDrawable apply(RunCollectionModel input) {
    return input.getBackground();
  }
}
