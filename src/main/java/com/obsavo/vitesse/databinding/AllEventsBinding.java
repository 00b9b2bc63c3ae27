/*
 * Binds an events screen layout to an AllEventsViewModel through Android data binding. Observed
 * LiveData changes and setViewModel set bits in mDirtyFlags and ask for a rebind. executeBindings
 * then takes and clears those bits under the lock and re-reads only the view-model LiveData whose
 * bits are set. It moves the observers onto the values it reads and pushes them into the animation
 * view and the two included bindings. The footer gets a Runnable whose execute callback asks the
 * view model to load events. LiveData changes are only followed once a lifecycle owner is set.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavo.vitesse.listeners.DelayedTask;
import com.obsavo.vitesse.ui.animation.LottieBindings;
import com.obsavo.vitesse.viewmodel.events.allevents.AllEventsViewModel;
import com.vitesserunning.R;

public class AllEventsBinding extends EventsMapFragmentBinding implements DelayedTask.TaskCallback {

    /**
     * Layout slot 0, the root, includes two layouts. Their bindings land in slots 2 and 3 of the
     * five-entry array built by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    /**
     * Views located by id rather than by binding tag: the events RecyclerView goes to slot 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_empty_state", "layout_lowconnection_error"},
                new int[]{2, 3},
                new int[]{R.layout.layout_empty_state, R.layout.layout_lowconnection_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcv_events, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mBoundView0;
    // listeners
    @NonNull
    private final Runnable mCallback;
    /**
     * Pending-work bits: 0x1 error state, 0x2 and 0x4 the two included bindings, 0x8 empty state,
     * 0x10 loading state, 0x20 view model, 0x40 full refresh. Starting at -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    public AllEventsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five slots: 0 root ConstraintLayout, 1 animation view, 2 and 3
        // included bindings, 4 RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AllEventsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 5 is the number of observable field slots, matching localFieldId 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
                , (LottieAnimationView) bindings[1]
                , (EventItemBinding) bindings[2]
                , (ThemedButtonBinding2) bindings[3]
                , (RecyclerView) bindings[4]
        );
        // Clears the binding tags mapBindings used to find these views.
        this.animationView.setTag(null);
        this.mBoundView0 = (ConstraintLayout) bindings[0];
        this.mBoundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new DelayedTask(this, 1);
        // The DelayedTask built just above wraps this object with id 1; executeBindings later
        // hands it to the footer as its click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has dirty bits or either included binding has work. The
        // included ones are asked outside the lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        if (this.footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x40 rather than OR-ing it in. 0x40 alone is enough because every mask
            // in executeBindings contains it, so one pass recomputes every value and also attaches
            // the footer listener.
            mDirtyFlags = 64L;
        }
        this.headerLayout.invalidateAll();
        this.footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 error state, 3 empty
        // state, 4 loading state. Ids 1 and 2 are cast to the included binding types. A true
        // return makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLoadingData((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeToolbarModel((ThemedButtonBinding2) object, fieldId);
            case 2:
                return onChangeEmptyStateModel((EventItemBinding) object, fieldId);
            case 3:
                return onChangeEventsData((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeEmptyData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyStateModel(EventItemBinding EventItemBinding, int fieldId) {
        // Only fieldId 0 marks the object itself changed. Any other fieldId returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarModel(ThemedButtonBinding2 ThemedButtonBinding2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEventsData(LiveData<Boolean> eventsData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingData(MutableLiveData<Boolean> loadingData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyData(MutableLiveData<Boolean> emptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner so their own LiveData is observed on the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
        this.footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(AllEventsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in all three read masks, so a new view model re-reads every LiveData and
            // moves the observers off the old ones.
            mDirtyFlags |= 0x20L;
        }
        // generated BR id of this variable
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        LiveData<Boolean> getErrorState = null;
        Boolean getErrorStateGetValue = null;
        LiveData<Boolean> getEmptyState = null;
        Boolean getEmptyStateGetValue = null;
        MutableLiveData<Boolean> loadingState = null;
        Boolean loadingStateGetValue = null;
        synchronized (this) {
            // Snapshot-and-clear under the lock: a change arriving mid-pass sets fresh bits and
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllEventsViewModel viewModel = this.viewModel;
        Boolean enableSwipeRefresh = false;
        int getEmptyStateViewGone = 0;
        boolean lottieAlpha = false;

        // 0x79 is 0x40|0x20|0x10|0x8|0x1, the union of the three read masks below.
        if ((dirtyFlags & 0x79L) != 0) {

            // 0x61 covers a full refresh, a view model change or an error-state change. With a
            // null view model, null is registered, which drops the old observer, and the value
            // stays null.
            if ((dirtyFlags & 0x61L) != 0) {
                getErrorState = null;
                if (viewModel != null) {
                    getErrorState = viewModel.getErrorState();
                }
                updateLiveDataRegistration(0, getErrorState);

                if (getErrorState != null) {
                    getErrorStateGetValue = getErrorState.getValue();
                }
                enableSwipeRefresh = getErrorStateGetValue;
            }

            if ((dirtyFlags & 0x68L) != 0) {
                getEmptyState = null;
                if (viewModel != null) {
                    getEmptyState = viewModel.getEmptyState();
                }
                updateLiveDataRegistration(3, getEmptyState);

                if (getEmptyState != null) {
                    getEmptyStateGetValue = getEmptyState.getValue();
                }
                // safeUnbox maps a null value to false.
                boolean viewDataBindingSafeUnboxGetEmptyState = safeUnbox(getEmptyStateGetValue);
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewDataBindingSafeUnboxGetEmptyState) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // true gives 0 (View.VISIBLE) and false or null gives 8 (View.GONE). For example,
                // an empty state of true shows the header root.
                getEmptyStateViewGone = (viewDataBindingSafeUnboxGetEmptyState) ? 0 : 8;
            }

            // 0x70 covers a full refresh, a view model change or a loading-state change.
            if ((dirtyFlags & 0x70L) != 0) {
                loadingState = null;
                if (viewModel != null) {
                    loadingState = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(4, loadingState);

                if (loadingState != null) {
                    loadingStateGetValue = loadingState.getValue();
                }
                lottieAlpha = safeUnbox(loadingStateGetValue);
            }
        }
        // Views are written only after all reads, each under the mask that produced its value. A
        // change in only the loading state (0x10) therefore touches just the animation.
        if ((dirtyFlags & 0x70L) != 0) {
            LottieBindings.applyAnimation(
                    this.animationView,
                    lottieAlpha,
                    getColorFromResource(this.animationView, R.color.gradientAnimationColor)
            );
        }

        if ((dirtyFlags & 0x68L) != 0) {
            this.headerLayout.getRoot().setVisibility(getEmptyStateViewGone);
        }

        // Runs only on a full refresh, which every invalidateAll sets, so the listener is
        // reattached once per invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.footerLayout.setClickListener(mCallback);
        }

        if ((dirtyFlags & 0x61L) != 0) {
            this.footerLayout.setEnabled(enableSwipeRefresh);
        }
        // Included bindings flush their own pending work after this pass has pushed values into
        // them.
        executeBindingsOn(this.headerLayout);
        executeBindingsOn(this.footerLayout);
    }

    // callback impls
    @Override
    public final void execute(int id) {
        // localize variables for thread safety
        AllEventsViewModel viewModel = this.viewModel;
        // The task id is not examined. With no view model the tap does nothing.
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
            viewModel.loadEvents();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 145 is accepted. Any other id returns false, telling the caller the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (145 == variableId) {
            setViewModel((AllEventsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
