/*
 * Drives one leaderboard row. selectParticipant sets the row's participant, and
 * Transformations.map derives every exposed text or flag from that pending value through the small
 * mapper classes. isSelected combines a position LiveData supplied by the caller with the
 * participant through LeaderboardPositionMatcher. submitSelection pushes the pending participant
 * into a one-shot selection LiveData shared with the creator, depending on the admin flag passed
 * in at construction.
 */
package com.obsavo.vitesse.viewmodel.events.leaderboard;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.obsavo.vitesse.data.SingleEventLiveData;
import com.obsavo.vitesse.ui.events.leaderboard.EventResultsModel;
import com.obsavo.vitesse.utils.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardParticipantViewModel extends ViewModel {
    /**
     * May be null; both the submit-enabled mapping and submitSelection treat null like false.
     */
    private final Boolean isAdmin;
    private final SingleEventLiveData<EventResultsModel> selectedParticipant;
    private final MutableLiveData<EventResultsModel> participantInput;
    private final LiveData<String> positionText;
    private final LiveData<String> fullName;
    private final LiveData<String> teamName;
    private final LiveData<Boolean> isSubmitEnabled;
    /**
     * Set from isAdmin in the constructor and returned unchanged by getAdminFlag.
     */
    private final Boolean adminFlag;
    private final LiveData<String> idText;
    private final LiveData<String> searchKey;
    private final LiveData<Boolean> isSelected;

    public final Boolean getAdminFlag() {
        return this.adminFlag;
    }

    public final void selectParticipant(EventResultsModel item) {
        this.participantInput.setValue(item);
    }

    public LeaderboardParticipantViewModel(LiveData<Integer> userPosition, Boolean isAdmin, SingleEventLiveData<EventResultsModel> selectedItem) {
        this.isAdmin = isAdmin;
        this.selectedParticipant = selectedItem;
        MutableLiveData<EventResultsModel> input = new MutableLiveData<>();
        this.participantInput = input;
        LiveData<String> positionData = Transformations.map(input, new LeaderboardPositionText<>());
        this.positionText = positionData;
        LiveData<String> nameData = Transformations.map(this.participantInput, new LeaderboardFullName<>());
        this.fullName = nameData;
        LiveData<String> teamData = Transformations.map(this.participantInput, new LeaderboardTeamName<>());
        this.teamName = teamData;
        // Enabled when the participant has an image, otherwise only for admins.
        LiveData<Boolean> submitData = Transformations.map(this.participantInput, new Function() {
            @Override
            public final Object apply(Object obj) {
                boolean imageMissing;
                CharSequence imageUrl = ((EventResultsModel) obj).getImageUrl();
                boolean enabled = true;
                // An empty string counts as missing, the same as null.
                if (imageUrl == null || imageUrl.length() == 0) {
                    imageMissing = true;
                } else {
                    imageMissing = false;
                }
                if (imageMissing) {
                    Boolean admin = LeaderboardParticipantViewModel.getAdmin(LeaderboardParticipantViewModel.this);
                    // With no image, isAdmin null or false gives false and isAdmin true gives
                    // true; any non-empty image URL gives true whatever the flag.
                    if (admin != null ? !admin.booleanValue() : true) {
                        enabled = false;
                    }
                }
                return enabled;
            }
        });
        this.isSubmitEnabled = submitData;
        this.adminFlag = this.isAdmin;
        LiveData<String> idData = Transformations.map(this.participantInput, new LeaderboardIdMapper<>());
        this.idText = idData;
        LiveData<String> searchData = Transformations.map(this.participantInput, new LeaderboardSearchKey<>());
        this.searchKey = searchData;
        // LeaderboardPositionMatcher turns the caller's position and this row's participant into
        // whether the row holds that position.
        this.isSelected = AppExtensionsKt.combineLiveData(userPosition, this.participantInput, LeaderboardPositionMatcher.INSTANCE);
    }

    public static final Boolean getAdmin(LeaderboardParticipantViewModel viewModel) {
        return viewModel.isAdmin;
    }

    public final LiveData<Boolean> getIsSelected() {
        return this.isSelected;
    }

    /**
     * Returns the image URL mapping built with LeaderboardIdMapper.
     */
    public final LiveData<String> getParticipantsLiveData() {
        return this.idText;
    }

    public final LiveData<String> getSearchKey() {
        return this.searchKey;
    }

    public final LiveData<String> getFullName() {
        return this.fullName;
    }

    public final LiveData<String> getPositionText() {
        return this.positionText;
    }

    public final LiveData<String> getTeamName() {
        return this.teamName;
    }

    public final void submitSelection() {
        // areEqual against Boolean.TRUE is null-safe, so only an explicit true commits and false
        // or null leaves the shared selection untouched. The pending value is committed as it
        // stands, which is null if selectParticipant was never called.
        if (Intrinsics.areEqual(this.isAdmin, Boolean.TRUE)) {
            this.selectedParticipant.setValue(this.participantInput.getValue());
        }
    }

    public final LiveData<Boolean> getIsSubmitEnabled() {
        return this.isSubmitEnabled;
    }
}
