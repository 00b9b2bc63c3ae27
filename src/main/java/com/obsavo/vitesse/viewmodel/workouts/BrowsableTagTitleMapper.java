/*
 * Maps a tag response to its title, turning a tag LiveData into a title LiveData through
 * Transformations.map.
 */
package com.obsavo.vitesse.viewmodel.workouts;

import androidx.arch.core.util.Function;

import com.obsavo.vitesse.api.tags.TagResponse;

public final class BrowsableTagTitleMapper<I, O> implements Function<TagResponse, String> {
  @Override
  public final String apply(TagResponse input) {
    return input.getTitle();
  }
}
