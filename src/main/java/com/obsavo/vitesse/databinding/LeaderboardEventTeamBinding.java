/*
 * Binds a team leaderboard screen's views to an EventTeamParticipantsLeaderboardViewModel,
 * redrawing only the parts whose inputs changed. Six LiveData values from the view model are
 * observed under local ids 2, 3, 4, 5, 7 and 8; each change sets its bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes all pending bits at once, re-reads only the affected
 * LiveData and pushes values into text views, visibility, the refresh spinner and the loading
 * animation. The three included layouts are invalidated, given the lifecycle owner and executed
 * alongside this binding. Refresh gestures and header clicks come back through onRefreshAt and
 * execute, which forward to the view model.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavo.vitesse.listeners.DelayedTask;
import com.obsavo.vitesse.listeners.RefreshHandler;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.ui.animation.LottieBindings;
import com.obsavo.vitesse.viewmodel.events.leaderboard.EventTeamParticipantsLeaderboardViewModel;
import com.vitesserunning.R;

public class LeaderboardEventTeamBinding extends FragmentEventTeamLeaderboardBinding
        implements DelayedTask.TaskCallback, RefreshHandler.RefreshCallback {
    /**
     * Describes the layouts included under the root; it is sized 16 to match the binding array
     * that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        // The three included layouts are children of slot 0 (the root) and land in binding slots
        // 8, 9 and 10, in the order their names are listed.
        INCLUDES.setIncludes(0,
                new String[]{"layout_toolbar", "item_participant_result", "layout_empty_state"},
                new int[]{8, 9, 10},
                new int[]{R.layout.layout_toolbar, R.layout.item_participant_result,
                        R.layout.layout_empty_state});
    }

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Views that are found by resource id rather than by binding tag fill slots 11 to 15 of
        // the binding array, after the tagged views and the includes.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.cv_team_data, 11);
        VIEWS_WITH_IDS.put(R.id.tv_team_label, 12);
        VIEWS_WITH_IDS.put(R.id.tv_total_distance_label, 13);
        VIEWS_WITH_IDS.put(R.id.tv_leaderboard_label, 14);
        VIEWS_WITH_IDS.put(R.id.rcv_results, 15);
    }

    private final ConstraintLayout rootLayout;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    private final Runnable navigationListener;
    // One bit per observed source; 0x400 requests a full rebind.
    private long mDirtyFlags;

    /**
     * Maps the inflated view tree into a 16-slot array once, then hands it to the private
     * constructor, which reads views out of it by slot index.
     */
    public LeaderboardEventTeamBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 16, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Slot 0 becomes rootLayout. The parent receives the other views and includes in a fixed slot
     * order, so changing the layout's tags or ids shifts these indices. The two listeners built
     * below take this object as their callback, and neither execute nor onRefreshAt reads the
     * source number 1 or 2.
     */
    private LeaderboardEventTeamBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed here is the number of local observable fields, matching cases 0 to 8 in
        // onFieldChange.
        super(bindingComponent, root,
                9,
                (LottieAnimationView) bindings[7],
                (CardView) bindings[11],
                (EventItemBinding) bindings[10],
                (RecyclerView) bindings[15],
                (SwipeRefreshLayout) bindings[6],
                (ItemButtonBinding) bindings[8],
                (TextView) bindings[14],
                (TextView) bindings[12],
                (TextView) bindings[1],
                (TextView) bindings[13],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (ItemParticipantResultBinding) bindings[9]);
        // Starts with every bit set; invalidateAll at the end narrows this to the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Views located through their binding tags have those tags cleared once they are held in
        // fields.
        this.loadingAnimation.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.teamnameText.setTag(null);
        this.pointsText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        navigationListener = new DelayedTask(this, 1);
        refreshListener = new RefreshHandler(this, 2);
        // End of listeners.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, because 0x400 is part of every mask that
     * executeBindings tests, so one full-rebind bit already covers any single-source bits. The
     * included bindings are invalidated too, so the whole screen redraws on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1024L;
        }
        this.headerInclude.invalidateAll();
        this.eventInclude.invalidateAll();
        this.participantInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock first, then asks each include in turn. Any
     * pending work returns true, and false comes only when all four are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.eventInclude.hasPendingBindings()) {
            return true;
        }
        if (this.participantInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a change notification by local field id to the handler that sets the matching dirty
     * bit. Ids outside 0 to 8 return false, so no rebind is asked for.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmptyStateBinding((ItemParticipantResultBinding) object, fieldId);
            case 1:
                return onChangeParticipantBinding((ItemButtonBinding) object, fieldId);
            case 2:
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelLabel((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelDistance((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeToolbarBinding((EventItemBinding) object, fieldId);
            case 7:
                return onChangeViewModelRefreshing((LiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeViewModelEmpty((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Every onChange handler follows the same rule: only fieldId 0 marks its bit (1 shifted left
     * by the local id, so id 3 gives 0x8) and returns true, which tells the framework to schedule
     * a rebind. Any other fieldId is ignored.
     */
    private boolean onChangeEmptyStateBinding(ItemParticipantResultBinding EmptyStateBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeParticipantBinding(ItemButtonBinding ParticipantBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLabel(MutableLiveData<String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDistance(MutableLiveData<Boolean> ViewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarBinding(EventItemBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRefreshing(LiveData<Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmpty(LiveData<Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on to the three includes so their LiveData observations follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
        this.eventInclude.setLifecycleOwner(lifecycleOwner);
        this.participantInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets 0x200, which every view-model mask (0x604, 0x608, 0x610, 0x620, 0x680, 0x700) contains.
     * Swapping the view model therefore re-reads and re-registers all six LiveData sources on the
     * next pass.
     */
    @Override
    public void setViewModel(EventTeamParticipantsLeaderboardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    /**
     * Applies pending changes in two phases: it first reads values only for sources whose bits are
     * set, then writes to views under the same masks, so untouched views keep their current state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change that arrives while
        // views are being updated sets a fresh bit for the following pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventTeamParticipantsLeaderboardViewModel viewModel = this.viewModel;
        LiveData<String> viewModelTitle = null;
        String viewModelTitleGetValue = null;
        LiveData<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGetValue_1 = null;
        boolean viewModelLoadingGetValue = false;
        LiveData<String> viewModelLabel = null;
        String viewModelLabelGetValue_1 = null;
        LiveData<Boolean> viewModelDistance = null;
        Boolean viewModelDistanceGetValue = null;
        boolean viewModelDistanceGetValue_1 = false;
        LiveData<Boolean> viewModelRefreshing = null;
        Boolean viewModelRefreshingGetValue = null;
        boolean viewModelRefreshingGetValue_1 = false;
        boolean viewModelNotRefreshing = false;
        LiveData<Boolean> viewModelEmpty = null;
        Boolean viewModelEmptyGetValue = null;
        boolean viewModelEmptyGetValue_1 = false;

        // 0x7bc is the union of all view-model masks; it leaves out 0x1, 0x2 and 0x40, so changes
        // flagged for those fields alone skip every LiveData read.
        if ((dirtyFlags & 0x7bcL) != 0) {
            // Runs when the full-rebind bit, the view-model bit or the source's own bit (0x4 here)
            // is set. With a null view model the LiveData stays null, the registration for id 2 is
            // dropped and the text is cleared.
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.teamName
                    viewModelTitle = viewModel.getTeamName();
                }
                // Re-registering on every pass moves the observer to whichever LiveData the
                // current view model returns, so later changes to it reach onFieldChange under id
                // 2.
                updateLiveDataRegistration(2, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.teamName.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showParticipantResult
                    viewModelLoading = viewModel.getEmptyState();
                }
                updateLiveDataRegistration(3, viewModelLoading);


                if (viewModelLoading != null) {
                    viewModelLoadingGetValue_1 = viewModelLoading.getValue();
                }


                // safeUnbox turns a null value into false, so an unset LiveData hides the event
                // include instead of throwing.
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue_1);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalDistance
                    viewModelLabel = viewModel.getTeamTotal();
                }
                updateLiveDataRegistration(4, viewModelLabel);


                if (viewModelLabel != null) {
                    viewModelLabelGetValue_1 = viewModelLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelDistance = viewModel.getRefreshLoading();
                }
                updateLiveDataRegistration(5, viewModelDistance);


                if (viewModelDistance != null) {
                    viewModelDistanceGetValue = viewModelDistance.getValue();
                }


                viewModelDistanceGetValue_1 = ViewDataBinding.safeUnbox(viewModelDistanceGetValue);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelRefreshing = viewModel.getTeamStatsLoadingLive();
                }
                updateLiveDataRegistration(7, viewModelRefreshing);


                if (viewModelRefreshing != null) {
                    viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                }


                viewModelRefreshingGetValue_1 = ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);


                // Worked case: if getTeamStatsLoadingLive holds null,
                // viewModelRefreshingGetValue_1 becomes false and viewModelNotRefreshing becomes
                // true. The participant include is then gone while the title, subtitle and empty
                // texts are shown; a value of true reverses all four.
                viewModelNotRefreshing = ViewDataBinding.safeUnbox(!viewModelRefreshingGetValue_1);
            }
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelEmpty = viewModel.getLoading();
                }
                updateLiveDataRegistration(8, viewModelEmpty);


                if (viewModelEmpty != null) {
                    viewModelEmptyGetValue = viewModelEmpty.getValue();
                }


                viewModelEmptyGetValue_1 = ViewDataBinding.safeUnbox(viewModelEmptyGetValue);
            }
        }
        // The getLoading value (false when null) and the resolved gradient colour drive the
        // loading animation.
        if ((dirtyFlags & 0x700L) != 0) {
            LottieBindings.applyAnimation(this.loadingAnimation, viewModelEmptyGetValue_1, ViewDataBinding.getColorFromResource(this.loadingAnimation, R.color.gradientAnimationColor));
        }
        if ((dirtyFlags & 0x680L) != 0) {
            BindingAdapters.setVisibleOrGone(this.participantInclude.getRoot(), viewModelRefreshingGetValue_1);
            BindingAdapters.setVisibleOrGone(this.titleText, viewModelNotRefreshing);
            BindingAdapters.setVisibleOrGone(this.subtitleText, viewModelNotRefreshing);
            BindingAdapters.setVisibleOrGone(this.emptyText, viewModelNotRefreshing);
        }
        // Only a full rebind wires the refresh listener and the header's click handler, and it
        // sets the header's fixed label and flags. These do not depend on the view model, so later
        // partial passes skip them.
        if ((dirtyFlags & 0x400L) != 0) {
            this.refreshLayout.setOnRefreshListener(refreshListener);
            this.headerInclude.setClickHandler(navigationListener);
            this.headerInclude.setEnabled(Boolean.TRUE);
            this.headerInclude.setLabel(getRoot().getResources().getString(R.string.events_leaderboard_toobar));
            this.headerInclude.setVisible(Boolean.TRUE);
            this.headerInclude.setChecked(Boolean.TRUE);
        }
        // The spinner's state follows getRefreshLoading, registered under id 5, and a null value
        // stops it.
        if ((dirtyFlags & 0x620L) != 0) {
            this.refreshLayout.setRefreshing(viewModelDistanceGetValue_1);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.teamnameText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.pointsText, viewModelLabelGetValue_1);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            BindingAdapters.setVisibleOrGone(this.eventInclude.getRoot(), viewModelLoadingGetValue);
        }
        // Included bindings run their own pending updates in this same pass, after this binding
        // has configured them.
        ViewDataBinding.executeBindingsOn(this.headerInclude);
        ViewDataBinding.executeBindingsOn(this.eventInclude);
        ViewDataBinding.executeBindingsOn(this.participantInclude);
    }

    


    /**
     * Triggered by a pull-to-refresh; it does nothing until a view model has been set.
     */
    @Override
    public final void onRefreshAt(int source) {
        boolean deal = (viewModel != null);
        if (deal) {
            viewModel.refresh();
        }
    }

    /**
     * Header navigation lands here and closes the screen through the view model; it is ignored
     * while viewModel is null.
     */
    @Override
    public final void execute(int source) {
        boolean deal = (viewModel != null);
        if (deal) {
            viewModel.closeScreen();
        }
    }

    /**
     * Only variable id 145 is accepted and routed to setViewModel. Any other id returns false so
     * the caller knows the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (145 == variableId) {
            setViewModel((EventTeamParticipantsLeaderboardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
