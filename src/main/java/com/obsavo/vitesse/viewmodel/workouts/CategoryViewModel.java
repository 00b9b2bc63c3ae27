/*
 * Backs one category entry: setCategoryItem stores the tag, and getImageUrl exposes that tag's
 * high-DPI image URL as derived LiveData. selectCategory logs an analytics event with the tag
 * title and pushes the tag into the selection LiveData supplied by the owner.
 */
package com.obsavo.vitesse.viewmodel.workouts;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.obsavo.vitesse.api.tags.TagResponse;
import com.obsavo.vitesse.utils.AnalyticsTracker;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class CategoryViewModel extends ViewModel {
  /**
   * Owned by the caller; selectCategory writes the chosen tag here, which is how the choice leaves
   * this view model.
   */
  private final MutableLiveData<TagResponse> selectedCategory;

  private final AnalyticsTracker eventSender;

  private final MutableLiveData<TagResponse> categoryItem;

  private final LiveData<String> imageUrl;

  public CategoryViewModel(
      MutableLiveData<TagResponse> selectedCategoryId,
      AnalyticsTracker eventSender) {
    super();
    this.selectedCategory = selectedCategoryId;
    this.eventSender = eventSender;
    this.categoryItem = new MutableLiveData<>();
    // Re-derived each time categoryItem changes while observed; it is null for tags that carry no
    // image.
    this.imageUrl = Transformations.map(this.categoryItem, new CategoryImageUrlMapper<>());
  }

  public final void setCategoryItem(TagResponse tagResponse) {
    this.categoryItem.setValue(tagResponse);
  }

  public final LiveData<String> getImageUrl() {
    return this.imageUrl;
  }

  public final void selectCategory() {
    TagResponse value = (TagResponse)this.categoryItem.getValue();
    // Ignored until a category has been set, so no event fires and the selection stays as it was.
    if(value != null) {
      this.eventSender.sendEvent("SelectedCategory", MapsKt.hashMapOf(TuplesKt.to("Value", value.getTitle())));
      this.selectedCategory.setValue(value);
    }

  }
}
