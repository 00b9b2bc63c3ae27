/*
 * Binds a WorkoutsFilterListViewModel to a filter screen that contains an included low-connection
 * layout, held as headerBinding. The model's getRetryVisible LiveData is registered twice: at id 0
 * it drives whether the header is enabled, and at id 1 its negation shows or hides the filter
 * lists and the buttons. getLoadingState, registered at id 3, runs the Lottie loading animation. A
 * header click reaches execute through a DelayedTask, which calls retry on the model.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner all pass through to the
 * header binding, so both stay in step.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavo.vitesse.listeners.DelayedTask;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.ui.animation.LottieBindings;
import com.obsavo.vitesse.viewmodel.workouts.WorkoutsFilterListViewModel;
import com.vitesserunning.R;

public class WorkoutsFilterListBinding2 extends WorkoutsFilterListBinding implements DelayedTask.TaskCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table has ten entries to match the ten binding slots. The root, at index 0,
        // includes layout_lowconnection_error into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_lowconnection_error"},
                new int[]{7},
                new int[]{R.layout.layout_lowconnection_error}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_filter, 8);
        sViewsWithIds.put(R.id.guideline_error_and_loading, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final Runnable callback;
    /**
     * Bits: 0x1 id 0, 0x2 id 1, 0x4 id 2, 0x8 id 3, 0x10 new view model, 0x20 full invalidation.
     */
    private long dirtyFlags;

    public WorkoutsFilterListBinding2(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    private WorkoutsFilterListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields, ids 0 to 3, matching the cases in onFieldChange.
        super(bindingComponent, root, 4,
                (LottieAnimationView) bindings[6],
                (ThemedButtonBinding2) bindings[7],
                (Guideline) bindings[8],
                (Guideline) bindings[9],
                (RecyclerView) bindings[1],
                (RecyclerView) bindings[5],
                (RecyclerView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        this.loadingAnimation.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.filterList.setTag(null);
        this.sectionList.setTag(null);
        this.selectedList.setTag(null);
        this.applyButton.setTag(null);
        this.clearButton.setTag(null);
        setRootTag(root);
        // listeners
        this.callback = new DelayedTask(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Boolean> liveDataForFilterListEmpty = null;
        Boolean filterListEmptyJava = null;
        boolean filterListEmptyBooleanJava = false;
        boolean isFilterListIsNotEmptyBooleanJava = false;
        LiveData<Boolean> liveDataForFilterListVisibility = null;
        LiveData<Boolean> liveDataForLoadingWithAnimation = null;
        boolean loadingWithAnimationBooleanJava = false;
        WorkoutsFilterListViewModel viewModel = this.mViewModel;
        // 0x3b leaves out 0x4, so a change reported for id 2 only keeps hasPendingBindings true
        // until the next pass clears it.
        if ((dirtyFlags & 0x3bL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.getRetryVisible()
                liveDataForFilterListEmpty = (viewModel != null) ? viewModel.getRetryVisible() : null;
                updateLiveDataRegistration(0, liveDataForFilterListEmpty);
                // The value stays boxed, so setEnabled receives null when there is no model or no
                // value.
                filterListEmptyJava = (liveDataForFilterListEmpty != null) ? liveDataForFilterListEmpty.getValue() : null;
            }

            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.getRetryVisible()
                liveDataForFilterListVisibility = (viewModel != null) ? viewModel.getRetryVisible() : null;
                updateLiveDataRegistration(1, liveDataForFilterListVisibility);
                filterListEmptyBooleanJava = ViewDataBinding.safeUnbox((liveDataForFilterListVisibility != null) ? liveDataForFilterListVisibility.getValue() : null);
                // Example: retry visible true unboxes to true, and the negation gives false, so
                // all five views below are set to gone; a null value unboxes to false and shows
                // them.
                isFilterListIsNotEmptyBooleanJava = !filterListEmptyBooleanJava;
            }

            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.getLoadingState()
                liveDataForLoadingWithAnimation = (viewModel != null) ? viewModel.getLoadingState() : null;
                updateLiveDataRegistration(3, liveDataForLoadingWithAnimation);
                loadingWithAnimationBooleanJava = ViewDataBinding.safeUnbox((liveDataForLoadingWithAnimation != null) ? liveDataForLoadingWithAnimation.getValue() : null);
            }
        }

        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            LottieBindings.applyAnimation(this.loadingAnimation, loadingWithAnimationBooleanJava,
                    ViewDataBinding.getColorFromResource(this.loadingAnimation, R.color.gradientAnimationColor));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.headerBinding.setClickListener(this.callback);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.headerBinding.setEnabled(filterListEmptyJava);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            BindingAdapters.setVisibleOrGone(this.filterList, isFilterListIsNotEmptyBooleanJava);
            BindingAdapters.setVisibleOrGone(this.sectionList, isFilterListIsNotEmptyBooleanJava);
            BindingAdapters.setVisibleOrGone(this.selectedList, isFilterListIsNotEmptyBooleanJava);
            BindingAdapters.setVisibleOrGone(this.applyButton, isFilterListIsNotEmptyBooleanJava);
            BindingAdapters.setVisibleOrGone(this.clearButton, isFilterListIsNotEmptyBooleanJava);
        }

        // Runs the header's pending bindings after this pass has set its click listener and
        // enabled state.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while either this binding or the included header has work
        // left.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x20, which every mask contains, and then invalidates the header so it
            // rebinds as well.
            this.dirtyFlags = 32;
        }

        this.headerBinding.invalidateAll();
        requestRebind();
    }

    private boolean onChangeLoading(LiveData<Boolean> Loading,
                                    int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmpty(LiveData<Boolean> Empty,
                                  int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefreshing(androidx.lifecycle.MutableLiveData<Boolean> refreshing,
                                       int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLowConnectionLayout(ThemedButtonBinding2 lowConnectionLayout,
                                                int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 3 are LiveData registrations; id 2 is cast to the header binding type.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeEmpty((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeLowConnectionLayout((ThemedButtonBinding2) object, fieldId);
            case 3:
                return onChangeRefreshing((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * sourceId is ignored; with no view model set, the header click does nothing.
     */
    @Override
    public final void execute(int sourceId) {
        // localize variables for thread safety
        // viewModel
        WorkoutsFilterListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel != null);


        if (viewModelJavaLangObjectNull) {
            viewModel.retry();
        }

    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so its LiveData bindings follow the same
        // lifecycle as this screen's.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable WorkoutsFilterListViewModel viewModel) {
        // The model itself is not observed; bit 0x10 makes the next pass re-read and re-register
        // its three LiveData values.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 22 is accepted here.
        if (22 == variableId) {
            setViewModel((com.obsavo.vitesse.viewmodel.workouts.WorkoutsFilterListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
