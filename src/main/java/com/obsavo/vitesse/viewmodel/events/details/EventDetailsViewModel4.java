/*
 * Holds one category choice for an event details screen as a pending value set by selectCategory,
 * and commits it to a selection LiveData shared with its creator when refresh is called. Three
 * LiveData views are derived from the pending value. The first is a Boolean that combines it with
 * the shared selection through ItemsEqual. The second is a flag for whether the type is CUSTOM,
 * and the third is the localized name of the type. The ResultsState getters getLoading,
 * getRefreshing and getErrorMessage hand out these three views in that order. refresh also reports
 * the committed type label to analytics.
 */
package com.obsavo.vitesse.viewmodel.events.details;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.obsavo.vitesse.ui.events.details.EventCategoryModel;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.AppExtensionsKt;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.viewmodel.ticket.ResultsState;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class EventDetailsViewModel4 extends ViewModel implements ResultsState {
    private final ResourceProvider resourceManager;
    /**
     * Owned by the caller, so a value written here in refresh is seen by anything else holding
     * this LiveData.
     */
    private final MutableLiveData<EventCategoryModel> selectedCategory;
    /**
     * Pending choice; all three derived views read from it, never from the shared selection.
     */
    private final MutableLiveData<EventCategoryModel> categoryInput;
    private final LiveData<Boolean> selectionChanged;
    private final LiveData<Boolean> isCustom;
    private final LiveData<String> typeLabel;

    private final AnalyticsTracker eventSender;

    public EventDetailsViewModel4(ResourceProvider resourceManager, MutableLiveData<EventCategoryModel> selectedItem, AnalyticsTracker eventSender) {
        this.resourceManager = resourceManager;
        this.selectedCategory = selectedItem;
        this.eventSender = eventSender;
        MutableLiveData<EventCategoryModel> input = new MutableLiveData<>();
        this.categoryInput = input;
        this.selectionChanged = AppExtensionsKt.combineLiveData(input, this.selectedCategory, ItemsEqual.INSTANCE);
        LiveData<Boolean> customData = Transformations.map(this.categoryInput, new IsCustomCategory<>());
        this.isCustom = customData;
        // Turns the category type into a string resource id through RunCategoryStrings, then
        // resolves the text through the resource provider.
        LiveData<String> labelData = Transformations.map(this.categoryInput, new Function() {
            @Override
            public final Object apply(Object obj) {
                return EventDetailsViewModel4.getResourceManager(EventDetailsViewModel4.this).getString(RunCategoryStrings.getRunCategoryNameRes(((EventCategoryModel) obj).getType()));
            }
        });
        this.typeLabel = labelData;
    }

    /**
     * Static accessor that the anonymous label mapper uses to reach the resource provider.
     */
    public static final ResourceProvider getResourceManager(EventDetailsViewModel4 viewModel) {
        return viewModel.resourceManager;
    }

    @Override
    public LiveData<Boolean> getLoading() {
        return this.selectionChanged;
    }

    @Override
    public LiveData<Boolean> getRefreshing() {
        return this.isCustom;
    }

    @Override
    public void refresh() {
        // Commits first and reads the label afterwards, so the event's "Type" property holds the
        // label last computed from the pending category, or null if no label has been computed
        // yet.
        this.selectedCategory.setValue(this.categoryInput.getValue());

        HashMap props = MapsKt.hashMapOf(TuplesKt.to("Type", getErrorMessage().getValue()));
        eventSender.sendEvent("EventSelectDistance", props);
    }

    @Override
    public LiveData<String> getErrorMessage() {
        return this.typeLabel;
    }

    public final void selectCategory(EventCategoryModel runCategory) {
        this.categoryInput.setValue(runCategory);
    }
}
