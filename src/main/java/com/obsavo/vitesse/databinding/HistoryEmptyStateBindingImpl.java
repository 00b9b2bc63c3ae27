/*
 * Shows an error panel above an included retry-button layout for a HistoryViewModel. The panel is
 * visible only when the error LiveData is true and loading is not true. executeBindings reads both
 * LiveData values, observes them in slots 1 and 2, and evaluates loading on the error branch,
 * tracked with local bits 0x40 and 0x20. The included binding shares this binding's lifecycle
 * owner, is invalidated and polled with it, receives the retry callback, and has its own bindings
 * run at the end of each pass. Running the callback calls retry(true) on the current view model.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;

import com.vitesserunning.R;

public class HistoryEmptyStateBindingImpl extends HistoryBinding3 implements com.obsavo.vitesse.listeners.DelayedTask.TaskCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The layout_lowconnection_error include sits inside the view at slot 0, and its binding
        // object takes slot 2 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"layout_lowconnection_error"},
            new int[] {2},
            new int[] {R.layout.layout_lowconnection_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_empty_icon, 3);
        sViewsWithIds.put(R.id.txv_empty_state_title, 4);
        sViewsWithIds.put(R.id.txv_empty_state_description, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * A Runnable built from this binding and id 1, handed to the included layout as its click
     * listener on a full refresh.
     */
    private final java.lang.Runnable mCallback16;

    // number of changes and states
    private long mDirtyFlags = -1L;
    public HistoryEmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HistoryEmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observer slots: 0 for the include binding, 1 for loading, 2 for error.
        super(bindingComponent, root, 3
            , (com.obsavo.vitesse.databinding.ThemedButtonBinding2) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.obsavo.vitesse.listeners.DelayedTask(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated too, so its next pass redraws all of its views, not just
        // whatever it already had pending.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending for this binding.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setHistoryViewModel(com.obsavo.vitesse.viewmodel.history.HistoryViewModel historyViewModel) {
        this.mHistoryViewModel = historyViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x1e and 0x1a, so a new view model reruns every read and
            // re-registers both observers on its LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its own LiveData observers follow the same
        // lifecycle.
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeInclude((com.obsavo.vitesse.databinding.ThemedButtonBinding2) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeInclude(com.obsavo.vitesse.databinding.ThemedButtonBinding2 IncludeInclude, int fieldId) {
        // Slot 0 holds the include binding; a change it reports raises 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; observer bits raised meanwhile wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavo.vitesse.viewmodel.history.HistoryViewModel historyViewModel = mHistoryViewModel;
        // read ViewModel.loading
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading1 = null;
        // read ViewModel.loading.getValue()
        java.lang.Boolean viewModelLoadingGetValue = null;
        // read ViewModel.error
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelError = null;
        boolean viewModelErrorGetValue = false;
        boolean viewModelLoadingNot = false;
        // error shown only while not loading
        boolean viewModelErrorAndNotLoading = false;

        // 0x1e covers loading, error, view model and full refresh. The inner 0x1a drops the error
        // bit, since an error-only change does not re-read loading there.
        if ((dirtyFlags & 0x1eL) != 0) {


                if ((dirtyFlags & 0x1aL) != 0) {
                        if (historyViewModel != null) {
                            // read ViewModel.loading
                            viewModelLoading1 = historyViewModel.getSummaryLoadingState();
                        }
                        // Observer slot 1 follows the loading LiveData. The value stays a boxed
                        // Boolean and may be null.
                        updateLiveDataRegistration(1, viewModelLoading1);


                        if (viewModelLoading1 != null) {
                            // read ViewModel.loading.getValue()
                            viewModelLoadingGetValue = viewModelLoading1.getValue();
                        }
                }
                if (historyViewModel != null) {
                    // read ViewModel.error
                    viewModelError = historyViewModel.getErrorState();
                }
                // Error is re-fetched and re-registered whenever the outer block runs. A null
                // LiveData or value reads as false.
                updateLiveDataRegistration(2, viewModelError);


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.error().getValue())
                viewModelErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelError != null ? viewModelError.getValue() : null);
            // Picks the branch in the local flags: 0x40 when error is true, meaning loading must
            // be examined, otherwise 0x20, which nothing below tests.
            if(viewModelErrorGetValue) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // Loading is read and registered again here because an error-only change skips the 0x1a
        // block, yet the result still needs loading. A null loading unboxes to false, making
        // viewModelLoadingNot true.
        if ((dirtyFlags & 0x40L) != 0) {

                if (historyViewModel != null) {
                    // read ViewModel.loading
                    viewModelLoading1 = historyViewModel.getSummaryLoadingState();
                }
                updateLiveDataRegistration(1, viewModelLoading1);


                if (viewModelLoading1 != null) {
                    // read ViewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading1.getValue();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loading().getValue())
                viewModelLoadingNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Worked cases: error true with loading null gives true; error true with loading true
            // gives false; error false gives false without reading loading in the 0x40 branch.
            viewModelErrorAndNotLoading = viewModelErrorGetValue ? viewModelLoadingNot : false;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The callback object never changes, so it is set only on a full refresh.
            this.headerInclude.setClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The include receives the loading Boolean as read, which is null when the view model
            // or its LiveData is null.
            this.headerInclude.setEnabled(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrGone(this.mboundView1, viewModelErrorAndNotLoading);
        }
        // Runs the include's pending bindings after its listener and enabled value were set above,
        // so they apply in the same pass.
        executeBindingsOn(headerInclude);
    }
    // Listener Stub Implementations
    @Override
    public final void execute(int sourceId) {
        // viewModel
        com.obsavo.vitesse.viewmodel.history.HistoryViewModel historyViewModel = mHistoryViewModel;
        // sourceId is not checked. A null view model makes the callback do nothing.
        if (historyViewModel != null) {
            // viewModel.retry(true)
            historyViewModel.retry(true);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 145 is accepted; other ids return false and a value of another type fails the
        // cast.
        if (145 == variableId) {
            setHistoryViewModel((com.obsavo.vitesse.viewmodel.history.HistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
