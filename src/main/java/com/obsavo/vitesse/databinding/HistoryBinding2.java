/*
 * Binds a layout to a HistoryViewModel. The view model's refreshing LiveData drives the
 * SwipeRefreshLayout spinner, its refresh-visible LiveData drives a Lottie loading animation, and
 * two included layouts receive fixed labels and flags, a retry handler and the view model. Setters
 * and onFieldChange raise bits in dirtyFlags under the instance lock. executeBindings reads and
 * clears those bits, updates only the matching views, then runs both included bindings. Swipe and
 * retry actions return through RefreshHandler and DelayedTask callbacks into onRefreshAt and
 * execute, which call the view model.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.vitesserunning.R;

public class HistoryBinding2 extends HistoryBinding implements com.obsavo.vitesse.listeners.DelayedTask.TaskCallback, com.obsavo.vitesse.listeners.RefreshHandler.RefreshCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are eight slots in all. The root at slot 0 includes two layouts at slots 3 and 4,
        // the three views below are found by id at slots 5, 6 and 7, and slots 1 and 2 hold the
        // SwipeRefreshLayout and LottieAnimationView, as the constructor's casts show.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                0
                , new String[]{"layout_toolbar", "layout_history_states"}
                , new int[]{3, 4}
                , new int[]{R.layout.layout_toolbar, R.layout.layout_history_states});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcl_history_workouts, 5);
        sViewsWithIds.put(R.id.guideline_error_and_loading, 6);
        sViewsWithIds.put(R.id.imv_shadow, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @Nullable
    private final Runnable retryListener;

    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * Bits are 0x1 for the toolbar include, 0x2 for the history-states include, 0x4 for the
     * refreshing LiveData, 0x8 for the refresh-visible LiveData, 0x10 for a new view model and
     * 0x20 for a full rebind. The value starts at -1 until the constructor's invalidateAll sets
     * 0x20.
     */
    private long dirtyFlags = -1L;

    public HistoryBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local field slots match the four cases in onFieldChange: 0 and 1 are the
        // included bindings, and 2 and 3 are the LiveData registered in executeBindings.
        super(bindingComponent, root, 4
                , (LottieAnimationView) bindings[2]
                , (Guideline) bindings[6]
                , (ImageView) bindings[7]
                , (HistoryBinding3) bindings[4]
                , (RecyclerView) bindings[5]
                , (SwipeRefreshLayout) bindings[1]
                , (ItemButtonBinding) bindings[3]
        );
        this.loadingAnimation.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        this.retryListener = new com.obsavo.vitesse.listeners.DelayedTask(this, 1);
        // DelayedTask id 1 routes to execute and RefreshHandler id 2 routes to onRefreshAt;
        // neither callback looks at the id.
        this.refreshListener = new com.obsavo.vitesse.listeners.RefreshHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so the caller gets one answer for
        // the whole tree.
        if (errorStateBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone passes every mask in executeBindings, and the included bindings are
            // invalidated too so they redo all of their own bindings.
            dirtyFlags = 32L;
        }
        errorStateBinding.invalidateAll();
        emptyStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.obsavo.vitesse.viewmodel.history.HistoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings observe their LiveData with the same owner as this
        // one.
        this.errorStateBinding.setLifecycleOwner(lifecycleOwner);
        this.emptyStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Ids 2 and 3 match the first argument of the updateLiveDataRegistration calls in
                // executeBindings.
                return onChangeToolbar((ItemButtonBinding) object, fieldId);
            case 1:
                return onChangeHistoryStates((HistoryBinding3) object, fieldId);
            case 2:
                return onChangeIsRefreshing((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeIsLoading((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ItemButtonBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHistoryStates(HistoryBinding3 HistoryStates, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * As in the other handlers, only field id 0 counts; it sets bit 0x4, which falls inside the
     * 0x34 refreshing branch.
     */
    private boolean onChangeIsRefreshing(MutableLiveData<java.lang.Boolean> IsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsLoading(LiveData<java.lang.Boolean> IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        com.obsavo.vitesse.viewmodel.history.HistoryViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = false;
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing = null;

        // 0x3c covers bits 0x4 to 0x20, so a change reported only by the includes (0x1 or 0x2)
        // skips every read here, though the included bindings still run at the end. For example,
        // when the refreshing LiveData changes the flags are 0x4: 0x4 & 0x34 is nonzero, so
        // refreshing is re-read and setRefreshing runs, while 0x4 & 0x38 is zero, so the animation
        // is left alone.
        if ((dirtyFlags & 0x3cL) != 0) {


            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRefreshing()
                        viewModelIsRefreshing = viewModel.getRefreshing();
                    }
                // Registered on each pass of this branch so that slot 2 tracks the LiveData
                // getRefreshing currently returns.
                updateLiveDataRegistration(2, viewModelIsRefreshing);


                    // A missing view model, a missing LiveData or a null value all unbox to false
                    // through safeUnbox, so setRefreshing then receives false.
                    if (viewModelIsRefreshing != null) {
                        // read viewModel.getRefreshing().getValue()
                        viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                    }


                // read ViewDataBinding.safeUnbox(viewModel.getRefreshing().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRefreshVisible()
                        viewModelIsLoading = viewModel.getRefreshVisible();
                    }
                // The loading animation follows getRefreshVisible, which is registered in slot 3
                // and unboxed the same way, with null giving false.
                updateLiveDataRegistration(3, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.getRefreshVisible().getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                // read ViewDataBinding.safeUnbox(viewModel.getRefreshVisible().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Receives the unboxed flag plus a colour read from resources on each call.
            com.obsavo.vitesse.ui.animation.LottieBindings.applyAnimation(this.loadingAnimation, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue, ViewDataBinding.getColorFromResource(this.loadingAnimation, R.color.gradientAnimationColor))
            ;
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The view model is passed again whenever it changes or on a full rebind.
            this.emptyStateBinding.setHistoryViewModel(viewModel);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners and fixed values are set only under 0x20, once per invalidateAll, so
            // setViewModel alone does not reapply them.
            this.swipeRefresh.setOnRefreshListener(refreshListener);
            this.errorStateBinding.setClickHandler(retryListener);
            this.errorStateBinding.setEnabled(java.lang.Boolean.TRUE);
            this.errorStateBinding.setLabel(getRoot().getResources().getString(R.string.history_workout_activity));
            this.errorStateBinding.setVisible(java.lang.Boolean.TRUE);
            this.errorStateBinding.setChecked(java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.swipeRefresh.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue);
        }
        // The included bindings run last, so they see the values this pass just set on them.
        ViewDataBinding.executeBindingsOn(this.errorStateBinding);
        ViewDataBinding.executeBindingsOn(this.emptyStateBinding);
    }

    // Listener Stub Implementations
    @Override
    public final void onRefreshAt(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.obsavo.vitesse.viewmodel.history.HistoryViewModel viewModel = mViewModel;



        // mViewModel is read once into a local, and nothing happens when it is null; sourceId is
        // unused because only one RefreshHandler exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.refresh();
        }
    }
    @Override
    public final void execute(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.obsavo.vitesse.viewmodel.history.HistoryViewModel viewModel = mViewModel;



        // A click on the retry handler given to errorStateBinding ends here and calls
        // dismissNavigation; with no view model it does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.dismissNavigation();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the view model id is accepted; anything else returns false and changes nothing.
        if (145 == variableId) {
            setViewModel((com.obsavo.vitesse.viewmodel.history.HistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
