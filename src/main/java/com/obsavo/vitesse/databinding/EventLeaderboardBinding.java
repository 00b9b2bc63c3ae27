/*
 * Binds an event leaderboard screen to an EventLeaderboardViewModel. Seven LiveData values from
 * the view model (title, loading, result, challenge flag, progress, loading-more, empty) are
 * observed in slots 0 to 8. They drive text, visibility, a Lottie animation, the swipe refresh
 * indicator and the footer include's view model. Plain getters supply the header label, the
 * subheading and emptyView's visibility. Three included bindings are invalidated, checked, given
 * the lifecycle owner and executed along with this one. Swipe to refresh calls refresh, and the
 * header's delayed task calls consumeNavigation.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavo.vitesse.listeners.DelayedTask;
import com.obsavo.vitesse.listeners.RefreshHandler;
import com.obsavo.vitesse.viewmodel.events.leaderboard.EventLeaderboardViewModel;
import com.obsavo.vitesse.viewmodel.events.leaderboard.LeaderboardParticipantViewModel;
import com.vitesserunning.R;

public class EventLeaderboardBinding extends FragmentEventLeaderboardBinding implements com.obsavo.vitesse.listeners.RefreshHandler.RefreshCallback, com.obsavo.vitesse.listeners.DelayedTask.TaskCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are twelve slots; the root (slot 0) hosts three includes stored in slots 8, 9 and
        // 10, and slot 11 holds the results RecyclerView, which is found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar", "item_participant_result", "layout_empty_state"}, new int[]{8, 9, 10}, new int[]{R.layout.layout_toolbar, R.layout.item_participant_result, R.layout.layout_empty_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcv_results, 11);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;
    /**
     * Built once in the constructor with this binding as their callback target, and attached only
     * on a full rebind.
     */
    @Nullable
    private final Runnable mCallback2;


    // fields
    private long mDirtyFlags = -1L;

    public EventLeaderboardBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // mapBindings fills a 12-entry array from tags, the include table and the id table; the
        // private constructor then casts each entry.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, sIncludes, sViewsWithIds));
    }

    private EventLeaderboardBinding(DataBindingComponent component, View root, Object[] bindings) {
        // There are 10 observable slots, 0 to 9, matching the cases in onFieldChange; each cast
        // must match the type mapBindings placed at that index.
        super(component, root, 10
                // views
                , (LottieAnimationView) bindings[7]
                , (EventItemBinding) bindings[10]
                , (RecyclerView) bindings[1]
                , (RecyclerView) bindings[11]
                , (SwipeRefreshLayout) bindings[6]
                , (View) bindings[5]
                , (ItemButtonBinding) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ItemParticipantResultBinding) bindings[9]
        );
        // views
        this.animationView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.leaderboardList.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyView.setTag(null);
        this.positionText.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new RefreshHandler(this, 2);
        mCallback2 = new DelayedTask(this, 1);
        // Runs after both callbacks exist, because the pass it schedules (bit 0x800) attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is inside every mask tested in executeBindings, so the next pass refreshes
            // every view and sets the fixed header values.
            mDirtyFlags = 0x800L;
        }
        // Each included binding is invalidated so that its own bindings run in executeBindingsOn.
        headerInclude.invalidateAll();
        footerInclude.invalidateAll();
        summaryInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any of the three includes still has work pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (summaryInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Slot to bit: 0 title 0x1, 1 loading 0x2, 2 participant include 0x4, 3 result 0x8, 4
     * challenge flag 0x10, 5 progress 0x20, 6 loading-more 0x40, 7 toolbar include 0x80, 8 empty
     * flag 0x100, 9 empty-state include 0x200. View model replacement is 0x400 and a full rebind
     * is 0x800.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeIncludedParticipant((ItemParticipantResultBinding) object, fieldId);
            case 3:
                return onChangeViewModelResult((LiveData<LeaderboardParticipantViewModel>) object, fieldId);
            case 4:
                return onChangeViewModelRefreshing((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelProgress((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelEmptyVisible((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeIncludedToolbar((EventItemBinding) object, fieldId);
            case 8:
                return onChangeViewModelEmpty((LiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeIncludedEmptyState((ItemButtonBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        // fieldId 0 is a new LiveData value; returning true requests a rebind and other ids are
        // ignored. Each handler below follows the same pattern with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedParticipant(ItemParticipantResultBinding IncludedParticipant, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelResult(LiveData<LeaderboardParticipantViewModel> ViewModelResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRefreshing(LiveData<Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgress(LiveData<Boolean> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyVisible(MutableLiveData<Boolean> ViewModelEmptyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludedToolbar(EventItemBinding IncludedToolbar, int fieldId) {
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

    private boolean onChangeIncludedEmptyState(ItemButtonBinding IncludedEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are copied and cleared under the lock, so changes arriving during this pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelResultBuildAdjustedRanking = null;
        boolean viewModelLoading = false;
        String title = null;
        boolean viewModelLock = false;
        boolean notEmpty = false;
        boolean clubDisplay = false;
        LiveData<LeaderboardParticipantViewModel> ViewModelResult = null;
        LeaderboardParticipantViewModel result = null;
        String parentDescription = null;
        LiveData<String> ViewModelTitle = null;
        LiveData<Boolean> ViewModelLoading = null;
        int refreshingVisibility = View.VISIBLE;
        int progressVisibility = View.VISIBLE;
        int emptyVisibility = View.VISIBLE;
        MutableLiveData<Boolean> ViewModelLock = null;
        EventLeaderboardViewModel viewModel = mViewModel;
        LiveData<Boolean> ViewModelProgress = null;
        LiveData<Boolean> ViewModelRefreshing = null;
        LiveData<Boolean> ViewModelEmptyVisible = null;

        // 0xd7b covers every LiveData bit plus view model and full rebind; changes reported only
        // by the includes (0x4, 0x80, 0x200) skip all reads here and only execute the includes.
        if ((dirtyFlags & 0xd7bL) != 0) {


            // Plain getters are re-read only when the view model is replaced or on a full rebind,
            // so later changes to their values reach the views only then.
            if ((dirtyFlags & 0xc00L) != 0) {
                Boolean viewModelClubDisplay = null;

                // A null view model leaves viewModelClubDisplay null, which safeUnbox turns into
                // false.
                if (viewModel != null) {
                    // read viewModel.clubDisplay()
                    viewModelClubDisplay = viewModel.isTeamEvent();
                    // read viewModel.participantRankDescription()
                    parentDescription = viewModel.getHeading();
                    // read viewModel.adjustedRanking()
                    viewModelResultBuildAdjustedRanking = viewModel.getSubheading();
                }


                // read safeUnbox(viewModel.clubDisplay())
                clubDisplay = ViewDataBinding.safeUnbox(viewModelClubDisplay);
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name()
                    ViewModelTitle = viewModel.getTitle();
                }
                // Registration runs even with a null LiveData, so the previous view model's
                // LiveData stops being observed.
                updateLiveDataRegistration(0, ViewModelTitle);


                if (ViewModelTitle != null) {
                    // read viewModel.name().getValue()
                    title = ViewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading()
                    ViewModelLoading = viewModel.getLoadingFlag();
                }
                // A null LiveData and a null value both give false.
                updateLiveDataRegistration(1, ViewModelLoading);


                // read safeUnbox(viewModel.loading().getValue())
                viewModelLoading = ViewDataBinding.safeUnbox(ViewModelLoading != null ? ViewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                if (viewModel != null) {
                    // read viewModel.result()
                    ViewModelResult = viewModel.getDetailsLiveData();
                }
                updateLiveDataRegistration(3, ViewModelResult);


                if (ViewModelResult != null) {
                    // read viewModel.result().getValue()
                    result = ViewModelResult.getValue();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshing()
                    ViewModelRefreshing = viewModel.getChallengeFlag();
                }
                updateLiveDataRegistration(4, ViewModelRefreshing);


                // read safeUnbox(viewModel.refreshing().getValue())
                boolean viewModelRefreshing = ViewDataBinding.safeUnbox(ViewModelRefreshing != null ? ViewModelRefreshing.getValue() : null);
                if ((dirtyFlags & 0xc10L) != 0) {
                    if (viewModelRefreshing) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // Example: a true challenge flag hides leaderboardList with GONE, while false or
                // unset shows it.
                refreshingVisibility = viewModelRefreshing ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progress()
                    ViewModelProgress = viewModel.getProgressVisible();
                }
                updateLiveDataRegistration(5, ViewModelProgress);


                // read safeUnbox(viewModel.progress().getValue())
                boolean viewModelProgress = ViewDataBinding.safeUnbox(ViewModelProgress != null ? ViewModelProgress.getValue() : null);
                if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModelProgress) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // A true progress value shows the footer include's root; false or unset hides it.
                progressVisibility = viewModelProgress ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lock()
                    ViewModelLock = viewModel.getLoadingMore();
                }
                // Slot 6 holds getLoadingMore; its value later drives refreshLayout.setRefreshing.
                updateLiveDataRegistration(6, ViewModelLock);


                // read safeUnbox(viewModel.lock().getValue())
                viewModelLock = ViewDataBinding.safeUnbox(ViewModelLock != null ? ViewModelLock.getValue() : null);
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyVisible()
                    ViewModelEmptyVisible = viewModel.getEmptyFlag();
                }
                updateLiveDataRegistration(8, ViewModelEmptyVisible);


                // read safeUnbox(viewModel.emptyVisible().getValue())
                boolean viewModelEmpty = ViewDataBinding.safeUnbox(ViewModelEmptyVisible != null ? ViewModelEmptyVisible.getValue() : null);
                if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewModelEmpty) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // Example: a true empty flag shows the summary include's root and hides
                // positionText, nameText and scoreText; false does the reverse.
                emptyVisibility = viewModelEmpty ? View.VISIBLE : View.GONE;
                notEmpty = ViewDataBinding.safeUnbox(!viewModelEmpty);
            }
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            LottieAnimationView animationView = this.animationView;
            // The animation receives the loading flag and a color read from resources through the
            // view's context.
            com.obsavo.vitesse.ui.animation.LottieBindings.applyAnimation(animationView, viewModelLoading, ViewDataBinding.getColorFromResource(animationView, R.color.gradientAnimationColor));
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.summaryInclude.getRoot().setVisibility(emptyVisibility);
            com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrGone(this.positionText, notEmpty);
            com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrGone(this.nameText, notEmpty);
            com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrGone(this.scoreText, notEmpty);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.leaderboardList.setVisibility(refreshingVisibility);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // The listeners and the header's fixed enabled, visible and checked values never
            // change, so they are set only on a full rebind.
            this.refreshLayout.setOnRefreshListener(mCallback1);
            this.headerInclude.setClickHandler(mCallback2);
            this.headerInclude.setEnabled(Boolean.TRUE);
            this.headerInclude.setVisible(Boolean.TRUE);
            this.headerInclude.setChecked(Boolean.TRUE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.refreshLayout.setRefreshing(viewModelLock);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // emptyView's visibility follows isTeamEvent; the header label and nameText come from
            // getHeading and getSubheading.
            com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrGone(this.emptyView, clubDisplay);
            this.headerInclude.setLabel(parentDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelResultBuildAdjustedRanking);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // scoreText shows the current value of the title LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, title);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.footerInclude.getRoot().setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The footer include receives the current result; a null LiveData or value passes
            // null.
            this.footerInclude.setViewModel(result);
        }
        // The includes run last, after their variables were set above, so the new header handler
        // and label and the footer view model take effect in this same pass.
        ViewDataBinding.executeBindingsOn(headerInclude);
        ViewDataBinding.executeBindingsOn(footerInclude);
        ViewDataBinding.executeBindingsOn(summaryInclude);
    }

    /**
     * The id is not inspected; every refresh calls refresh on the view model read at that moment,
     * or does nothing while none is set.
     */
    @Override
    public final void onRefreshAt(int buttonResource) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        EventLeaderboardViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.refresh();
        }
    }

    /**
     * The id is ignored here too; consumeNavigation is called only when a view model is set.
     */
    @Override
    public final void execute(int buttonResource) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        EventLeaderboardViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.consumeNavigation();
        }
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each include so their LiveData observations share this lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
        this.footerInclude.setLifecycleOwner(lifecycleOwner);
        this.summaryInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable EventLeaderboardViewModel viewModel) {
        // Only the LiveData fields are registered, in executeBindings; the view model object
        // itself is not observed.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 145 is the only variable id accepted; any other returns false.
        if (145 == variableId) {
            setViewModel((EventLeaderboardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
