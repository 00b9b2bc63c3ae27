/*
 * Holds a pending leaderboard category chosen through selectCategory and, on refresh, writes it
 * into a selection LiveData shared with its creator. Three values are derived from the pending
 * category: a Boolean combined with the shared selection through LeaderboardItemsEqual, a flag for
 * the CUSTOM type, and the localized category name from RunCategoryStrings. getLoading,
 * getRefreshing and getErrorMessage return these three in that order. It follows the same flow as
 * EventDetailsViewModel4, but for leaderboard category models and without analytics.
 */
package com.obsavo.vitesse.viewmodel.events.leaderboard;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.obsavo.vitesse.ui.events.leaderboard.EventLeaderboardCategoryModel;
import com.obsavo.vitesse.utils.AppExtensionsKt;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.viewmodel.events.details.RunCategoryStrings;
import com.obsavo.vitesse.viewmodel.ticket.ResultsState;

public final class EventLeaderboardCategoryViewModel extends ViewModel implements ResultsState {
    private final ResourceProvider resourceManager;
    /**
     * Supplied by the caller, and refresh is the only method here that writes to it.
     */
    private final MutableLiveData<EventLeaderboardCategoryModel> selectedItem;
    private final MutableLiveData<EventLeaderboardCategoryModel> categoryInput;
    private final LiveData<Boolean> selectionChanged;
    private final LiveData<Boolean> isCustom;
    private final LiveData<String> typeLabel;

    public EventLeaderboardCategoryViewModel(ResourceProvider resourceManager, MutableLiveData<EventLeaderboardCategoryModel> selectedItem) {
        this.resourceManager = resourceManager;
        this.selectedItem = selectedItem;
        MutableLiveData<EventLeaderboardCategoryModel> input = new MutableLiveData<>();
        this.categoryInput = input;
        this.selectionChanged = AppExtensionsKt.combineLiveData(input, this.selectedItem, LeaderboardItemsEqual.INSTANCE);
        LiveData<Boolean> customData = Transformations.map(this.categoryInput, new LeaderboardIsCustomMapper<>());
        this.isCustom = customData;
        LiveData<String> labelData = Transformations.map(this.categoryInput, new Function() {
            @Override
            public final Object apply(Object obj) {
                // Resolves the category type to a resource id, then to text through the provider
                // reached via the static accessor.
                return EventLeaderboardCategoryViewModel.getResourceManager(EventLeaderboardCategoryViewModel.this).getString(RunCategoryStrings.getRunCategoryNameRes(((EventLeaderboardCategoryModel) obj).getType()));
            }
        });
        this.typeLabel = labelData;
    }

    public static final ResourceProvider getResourceManager(EventLeaderboardCategoryViewModel viewModel) {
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
        // Copies the pending value as it stands, so a refresh before any selectCategory call
        // writes null into the shared selection.
        this.selectedItem.setValue(this.categoryInput.getValue());
    }

    @Override
    public LiveData<String> getErrorMessage() {
        return this.typeLabel;
    }

    public final void selectCategory(EventLeaderboardCategoryModel runCategory) {
        this.categoryInput.setValue(runCategory);
    }
}
