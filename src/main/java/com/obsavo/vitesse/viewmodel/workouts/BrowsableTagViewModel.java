/*
 * Backs one browsable tag entry: setTagItem stores the tag, getTitle exposes its title as LiveData
 * derived from that tag, and selectTag sends an analytics event with the title and then publishes
 * the tag into the selected-tag LiveData given by the owner. Writing to that injected LiveData is
 * how the owner learns which tag was chosen.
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

public final class BrowsableTagViewModel extends ViewModel {
  /**
   * Owned by the caller; selectTag writes the chosen tag here.
   */
  private final MutableLiveData<TagResponse> selectedTag;

  private final AnalyticsTracker eventSender;

  private final MutableLiveData<TagResponse> tagItem;

  private final LiveData<String> title;

  public BrowsableTagViewModel(
      MutableLiveData<TagResponse> selectedTag,
      AnalyticsTracker eventSender) {
    super();
    this.selectedTag = selectedTag;
    this.eventSender = eventSender;
    this.tagItem = new MutableLiveData<>();
    // The title is recomputed from tagItem on each change, but only while the title LiveData has
    // an active observer.
    this.title = Transformations.map(this.tagItem, new BrowsableTagTitleMapper<>());
  }

  public final LiveData<String> getTitle() {
    return this.title;
  }

  public final void setTagItem(TagResponse tagItem) {
    // LiveData.setValue must be called on the main thread.
    this.tagItem.setValue(tagItem);
  }

  public final void selectTag() {
    TagResponse value = (TagResponse)this.tagItem.getValue();
    // With no tag set yet, nothing happens: no event is sent and the selection is left unchanged.
    if(value != null) {
      this.eventSender.sendEvent("SelectedBrowsableTag", MapsKt.hashMapOf(TuplesKt.to("Value", value.getTitle())));
      this.selectedTag.setValue(this.tagItem.getValue());
    }

  }
}
