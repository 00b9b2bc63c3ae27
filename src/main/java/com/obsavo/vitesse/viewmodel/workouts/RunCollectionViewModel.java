/*
 * Backs one run collection entry: setSelectedCollection stores a model, and four LiveData values
 * derive the title, icon URL, background and description from it through the mapper classes.
 * confirmSelection sends an analytics event keyed by the header, then writes the model into the
 * selection LiveData passed in by the owner, which is how the owner learns of the choice.
 */
package com.obsavo.vitesse.viewmodel.workouts;

import android.graphics.drawable.GradientDrawable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.obsavo.vitesse.utils.AnalyticsTracker;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class RunCollectionViewModel extends ViewModel {
  /**
   * Owned by the caller; confirmSelection writes the confirmed model here.
   */
  private final MutableLiveData<RunCollectionModel> selectedFilterItem;

  private final AnalyticsTracker eventSender;

  /**
   * Holds this entry's own model, not the confirmed choice, which goes to selectedFilterItem.
   */
  private final MutableLiveData<RunCollectionModel> selectedCollection;

  private final LiveData<String> title;

  private final LiveData<String> iconUrl;

  private final LiveData<GradientDrawable> background;

  private final LiveData<String> description;

  public RunCollectionViewModel(
      MutableLiveData<RunCollectionModel> selectedFilterItem,
      AnalyticsTracker eventSender) {
    super();
    this.selectedFilterItem = selectedFilterItem;
    this.eventSender = eventSender;
    this.selectedCollection = new MutableLiveData<>();
    // Each mapped LiveData re-derives its field when selectedCollection changes, but only while it
    // has an active observer.
    this.title = Transformations.map(this.selectedCollection, new RunCollectionHeaderMapper<>());
    this.iconUrl = Transformations.map(this.selectedCollection, new RunCollectionIconMapper<>());
    this.background = Transformations.map(this.selectedCollection, new RunCollectionBackgroundMapper<>());
    this.description = Transformations.map(this.selectedCollection, new RunCollectionDescriptionMapper<>());
  }

  public final LiveData<String> getTitle() {
    return this.title;
  }

  public final LiveData<String> getIconUrl() {
    return this.iconUrl;
  }

  public final LiveData<GradientDrawable> getBackground() {
    return this.background;
  }

  public final LiveData<String> getDescription() {
    return this.description;
  }

  public final void setSelectedCollection(RunCollectionModel filterModel) {
    // Must be called on the main thread; one call refreshes all four derived values.
    this.selectedCollection.setValue(filterModel);
  }

  public final void confirmSelection() {
    RunCollectionModel value = (RunCollectionModel)this.selectedCollection.getValue();
    // With no model set, no event is sent and the owner's selection is left unchanged.
    if(value != null) {
      this.eventSender.sendEvent("SelectedCollection", MapsKt.hashMapOf(TuplesKt.to("Value", value.getHeader())));
      this.selectedFilterItem.setValue(value);
    }

  }
}
