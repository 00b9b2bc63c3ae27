/*
 * Maps a tag response to the high-DPI URL of its image, so an image URL LiveData can be derived
 * from a tag LiveData.
 */
package com.obsavo.vitesse.viewmodel.workouts;

import androidx.arch.core.util.Function;

import com.obsavo.vitesse.api.tags.ImageResponse;
import com.obsavo.vitesse.api.tags.TagResponse;

public final class CategoryImageUrlMapper<I, O> implements Function<TagResponse, String> {
  @Override
  public final String apply(TagResponse input) {
    String highDpiImageUrl;
    ImageResponse image = input.getImage();
    // A tag without an image yields a null URL instead of throwing.
    if(image != null) {
      highDpiImageUrl = image.getHighDpiImageUrl();
    } else {
      highDpiImageUrl = null;
    }

    return highDpiImageUrl;
  }
}
