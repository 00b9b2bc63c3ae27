/*
 * Binds a coach screen layout to a CoachViewModel through Android data binding. Observed loading
 * and error LiveData and setViewModel set bits in mDirtyFlags. executeBindings clears those bits
 * and re-reads only the affected values to drive the animation, the title and subtitle visibility
 * and the enabled state of one included binding. A full refresh also wires two callbacks and fills
 * the other included binding with a fixed label. The callbacks route back into execute, which
 * reloads the training plan, and onItemClicked, which opens coach settings.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.listeners.DelayedTask;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.ui.animation.LottieBindings;
import com.obsavo.vitesse.viewmodel.coach.CoachViewModel;
import com.vitesserunning.R;

public class CoachBinding extends CoachFragmentBinding implements DelayedTask.TaskCallback, ClickHandler.ClickCallback {

    /**
     * Root slot 0 includes two layouts whose bindings go into slots 5 and 6 of the nine-slot
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    /**
     * The RecyclerView and the guideline are found by id, in slots 7 and 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar", "layout_lowconnection_error"},
                new int[]{5, 6},
                new int[]{R.layout.layout_toolbar, R.layout.layout_lowconnection_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcl_workouts, 7);
        sViewsWithIds.put(R.id.guideline_error_and_loading, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout mBoundView0;
    // listeners
    @NonNull
    private final Runnable mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    /**
     * Bits: 0x1 loading state, 0x2 and 0x8 the included bindings, 0x4 error state, 0x10 view
     * model, 0x20 full refresh. It starts with all bits set.
     */
    private long mDirtyFlags = -1L;

    public CoachBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots: 0 root, 1 avatar image, 2 and 3 the text views, 4
        // animation, 5 and 6 included bindings, 7 RecyclerView, 8 guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CoachBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 4 observable slots, matching the localFieldId cases 0 to 3.
        super(bindingComponent, root, 4
                , (LottieAnimationView) bindings[4]
                , (ThemedButtonBinding2) bindings[6]
                , (Guideline) bindings[8]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[7]
                , (ItemButtonBinding) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.animationView.setTag(null);
        this.avatarImage.setTag(null);
        this.mBoundView0 = (ConstraintLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new DelayedTask(this, 2);
        mCallback2 = new ClickHandler(this, 1);
        // The DelayedTask, id 2, and the ClickHandler, id 1, were created with this object as
        // callback. executeBindings attaches them on the first full refresh.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock. The included bindings are queried afterwards without
        // it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerLayout.hasPendingBindings()) {
            return true;
        }
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 replaces all bits. It is in every mask below, so one pass redoes all reads and
            // the one-time setup.
            mDirtyFlags = 32L;
        }
        this.footerLayout.invalidateAll();
        this.headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the loading LiveData and slot 2 the error LiveData, as registered in
        // executeBindings. Slots 1 and 3 are cast to the included binding types.
        switch (localFieldId) {
            case 0:
                return onChangeBusyData((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeLowConnectionModel((ItemButtonBinding) object, fieldId);
            case 2:
                return onChangeLoadingData((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeToolbarModel((ThemedButtonBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarModel(ThemedButtonBinding2 ThemedButtonBinding2, int fieldId) {
        // Reacts only when the whole object changed (fieldId 0). Returning true schedules a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLowConnectionModel(ItemButtonBinding ItemButtonBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingData(MutableLiveData<Boolean> loadingData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBusyData(MutableLiveData<Boolean> busyData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets LiveData inside the included layouts be observed too.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerLayout.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 145 is the only variable id this binding knows. Other ids report false.
        if (145 == variableId) {
            setViewModel((CoachViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CoachViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 sits in both read masks (0x31 and 0x34), so swapping the view model
            // re-registers both LiveData.
            mDirtyFlags |= 0x10L;
        }
        // generated BR id of this variable
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        MutableLiveData<Boolean> loadingState = null;
        Boolean loadingStateGetValue = null;
        MutableLiveData<Boolean> getErrorState = null;
        Boolean getErrorStateGetValue = null;
        synchronized (this) {
            // Taking and zeroing the flags together means a change during the pass lands in a new
            // bit set and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoachViewModel viewModel = this.viewModel;
        boolean hideTexts = false;
        boolean lottieAlpha = false;

        // 0x35 = 0x20|0x10|0x4|0x1, the union of the two read masks.
        if ((dirtyFlags & 0x35L) != 0) {

            // Loading read. Slot 0 is re-registered so the observer follows whatever LiveData the
            // current view model returns, or none when it is null.
            if ((dirtyFlags & 0x31L) != 0) {
                loadingState = null;
                if (viewModel != null) {
                    loadingState = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(0, loadingState);

                if (loadingState != null) {
                    loadingStateGetValue = loadingState.getValue();
                }
                lottieAlpha = safeUnbox(loadingStateGetValue);
            }

            if ((dirtyFlags & 0x34L) != 0) {
                getErrorState = null;
                if (viewModel != null) {
                    getErrorState = viewModel.getErrorState();
                }
                updateLiveDataRegistration(2, getErrorState);
                if (getErrorState != null) {
                    getErrorStateGetValue = getErrorState.getValue();
                }
                // The error value is negated after null becomes false. For example, a null or
                // false error passes true and a true error passes false.
                hideTexts = safeUnbox(!safeUnbox(getErrorStateGetValue));
            }
        }
        // Only the loading-related bits reach the animation, so an error-only change (0x4) leaves
        // it alone.
        if ((dirtyFlags & 0x31L) != 0) {
            LottieBindings.applyAnimation(
                    this.animationView,
                    lottieAlpha,
                    getColorFromResource(this.animationView, R.color.gradientAnimationColor)
            );
        }

        if ((dirtyFlags & 0x34L) != 0) {
            // The raw error value goes to the included binding as its enabled state. The title and
            // subtitle get the negated value.
            this.headerLayout.setEnabled(getErrorStateGetValue);
            BindingAdapters.setVisibleOrGone(this.titleText, hideTexts);
            BindingAdapters.setVisibleOrGone(this.subtitleText, hideTexts);
        }

        // One-time setup on a full refresh: the delayed task becomes the header's click handler
        // and the click handler goes on the avatar. The other included binding gets a label from
        // resources, shown and checked.
        if ((dirtyFlags & 0x20L) != 0) {
            this.headerLayout.setClickListener(mCallback1);
            this.avatarImage.setOnClickListener(mCallback2);
            this.footerLayout.setLabel(this.getRoot().getResources().getString(R.string.coach_header));
            this.footerLayout.setVisible(true);
            this.footerLayout.setChecked(true);
        }
        // Each included binding flushes its own pending work after this pass has set its inputs.
        executeBindingsOn(this.footerLayout);
        executeBindingsOn(this.headerLayout);
    }

    // callback impls
    @Override
    public final void execute(int id) {
        // localize variables for thread safety
        CoachViewModel viewModel = this.viewModel;
        // The delayed task's id is not checked. The reload passes true and is skipped when no view
        // model is set.
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
            viewModel.loadTrainingPlan(true);
        }
    }

    @Override
    public final void onItemClicked(int id, View view) {
        // localize variables for thread safety
        CoachViewModel viewModel = this.viewModel;
        // Fired by the avatar listener. The click id is not checked.
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
            viewModel.openCoachSettings();
        }
    }
}
