/*
 * Binds the workout list screen to a WorkoutListViewModel. Its loading ObservableBoolean drives a
 * Lottie animation, its title LiveData becomes the toolbar label, and a toolbar tap calls
 * onRefresh. Change callbacks set bits in dirtyFlags: 0x1 for loading, 0x2 for the title, 0x4 for
 * the toolbar, 0x8 for a new view model and 0x10 for a full invalidation. executeBindings updates
 * only the views whose masks match, then runs the included toolbar binding.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavo.vitesse.listeners.DelayedTask;
import com.obsavo.vitesse.ui.animation.LottieBindings;
import com.obsavo.vitesse.viewmodel.workouts.WorkoutListViewModel;
import com.vitesserunning.R;

public class WorkoutListBinding extends WorkoutListFragmentBinding implements DelayedTask.TaskCallback {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Five slots: the root in 0, the animation in 1, the included toolbar in 2, and the list
        // and shadow image, found by id, in 3 and 4.
        includes = new IncludedLayouts(5);
        includes.setIncludes(
                0, new String[]{"layout_toolbar"},
                new int[]{2},
                new int[]{R.layout.layout_toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rcl_workouts, 3);
        viewIds.put(R.id.imv_shadow, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final Runnable onRefreshClick;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10.
     */
    private long dirtyFlags = -1;

    public WorkoutListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private WorkoutListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local observable ids, 0 to 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3, (LottieAnimationView) bindings[1],
                (ImageView) bindings[4],
                (RecyclerView) bindings[3],
                (ItemButtonBinding) bindings[2]);
        this.animationView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // execute never examines this id and always calls onRefresh.
        this.onRefreshClick = new DelayedTask(this, 1);
        invalidateAll();
    }

    private boolean onToolbarChanged(@Nullable ItemButtonBinding toolbarItemButtonBinding, int fieldId) {
        // Only fieldId 0, a change of the whole object, is handled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(@Nullable ObservableBoolean loading, int fieldId) {
        // Fires when the ObservableBoolean registered under local id 0 changes; bit 0x1 reapplies
        // the animation without touching the label.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(@Nullable androidx.lifecycle.MutableLiveData<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the same lock the handlers use, so a change during
        // this pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults hold when a read is skipped, but each value is only applied when its own
        // mask matches.
        boolean androidDatabindingViewDataBindingSafeUnbox0ViewModelWorkoutsLoadingGet = false;
        String titleLiveDataGet = null;
        WorkoutListViewModel viewModel = this.mViewModel;

        // 0x1b is every bit that needs a view model read; a toolbar-only change (0x4) skips
        // straight to executeBindingsOn.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean workoutsLoading;
                if (viewModel != null) {
                    workoutsLoading = viewModel.getWorkoutsLoading();
                } else {
                    workoutsLoading = null;
                }
                // Registers the current ObservableBoolean under local id 0 so that its changes
                // come back through onFieldChange case 0.
                updateRegistration(0, workoutsLoading);
                if (workoutsLoading != null) {
                    androidDatabindingViewDataBindingSafeUnbox0ViewModelWorkoutsLoadingGet = workoutsLoading.get();
                }
            }
            // Example: the title LiveData fires, leaving 0x2. 0x2 & 0x19 is zero and 0x2 & 0x1a is
            // not, so only the title is re-read and only setLabel runs.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<String> titleLiveData;
                if (viewModel != null) {
                    titleLiveData = viewModel.getTitleLiveData();
                } else {
                    titleLiveData = null;
                }
                updateLiveDataRegistration(1, titleLiveData);
                if (titleLiveData != null) {
                    titleLiveDataGet = titleLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            LottieBindings.applyAnimation(this.animationView, androidDatabindingViewDataBindingSafeUnbox0ViewModelWorkoutsLoadingGet, getColorFromResource(this.animationView, R.color.gradientAnimationColor));
        }
        // The click handler and constant toolbar flags don't depend on the view model, so only a
        // full invalidation sets them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.toolbarLayout.setClickHandler(onRefreshClick);
            this.toolbarLayout.setEnabled(Boolean.TRUE);
            this.toolbarLayout.setVisible(Boolean.TRUE);
            this.toolbarLayout.setChecked(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.toolbarLayout.setLabel(titleLiveDataGet);
        }
        // Runs the toolbar binding's pending work right after its label is set.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone matches every mask in executeBindings, so it replaces the bits rather
            // than adding to them.
            dirtyFlags = 0x10L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onTitleChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onToolbarChanged((ItemButtonBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable WorkoutListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 re-reads loading and the title and re-registers both for the new view model;
            // the click handler is left as it was set.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public final void execute(int id) {
        WorkoutListViewModel viewModel = this.mViewModel;
        boolean viewModelNotNull = viewModel != null;

        if (viewModelNotNull) {
            // With no view model the refresh click is dropped.
            viewModel.onRefresh();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (145 == variableId) {
            setViewModel((com.obsavo.vitesse.viewmodel.workouts.WorkoutListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
