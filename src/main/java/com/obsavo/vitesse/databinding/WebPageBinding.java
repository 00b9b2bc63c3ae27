/*
 * Keeps the included toolbar in step with a TitleProvider. The provider's title LiveData becomes
 * the toolbar label, and the toolbar's click Runnable ends in a call to clear() on the provider.
 * The toolbar is a nested binding, so invalidation, pending checks, the lifecycle owner and
 * execution are all passed on to it. Dirty bits are 0x1 for a title emission, 0x2 for a toolbar
 * change, 0x4 for a new view model and 0x8 for a full rebind.
 */
package com.obsavo.vitesse.databinding;

/**
 * Binds a toolbar include and a view model title; the toolbar click runs through a DelayedTask
 * that calls back into execute.
 */
public class WebPageBinding extends com.obsavo.vitesse.databinding.FragmentWebViewBinding implements com.obsavo.vitesse.listeners.DelayedTask.TaskCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the toolbar inflated from layout_toolbar inside the
        // root, 2 is the web view and 3 is the progress bar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.vitesserunning.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vitesserunning.R.id.webView, 2);
        sViewsWithIds.put(com.vitesserunning.R.id.pb_webView, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final java.lang.Runnable mCallback9;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Title emissions arrive through observer slot 0 and set bit 0x1.
     */
    private boolean onChangeTitle(androidx.lifecycle.LiveData<java.lang.String> viewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Changes reported by the toolbar through observer slot 1 set bit 0x2. The toolbar's own views
     * are updated by executeBindingsOn at the end of every pass.
     */
    private boolean onChangeToolbar(com.obsavo.vitesse.databinding.ItemButtonBinding toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        com.obsavo.vitesse.utils.TitleProvider viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle1 = null;

        // Mask 0xd is 0x1 | 0x4 | 0x8, so the title is reread on an emission, a new view model or
        // a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle1 = viewModel.getTitle();
                }
                // Registering inside the pass moves the slot-0 observer onto the current
                // provider's LiveData. With a null provider it registers null, and the label
                // receives null.
                updateLiveDataRegistration(0, viewModelTitle1);


                if (viewModelTitle1 != null) {
                    // read viewModel.title.value
                    viewModelTitle = viewModelTitle1.getValue();
                }
        }
        // Only a full rebind wires the click Runnable and sets the fixed enabled, visible and
        // checked values, because none of them depend on a variable.
        if ((dirtyFlags & 0x8L) != 0) {

            toolbar.setClickHandler(mCallback9);
            toolbar.setEnabled(true);
            toolbar.setVisible(true);
            this.toolbar.setChecked(true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.toolbar.setLabel(viewModelTitle);
        }
        // Runs the toolbar's pending bindings in the same pass, so the label just set is applied
        // together with this binding.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the toolbar keeps this binding pending too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangeToolbar((com.obsavo.vitesse.databinding.ItemButtonBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing on the owner lets the toolbar observe its own LiveData under the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (145 == variableId) {
            setViewModel((com.obsavo.vitesse.utils.TitleProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.obsavo.vitesse.utils.TitleProvider viewModel) {
        // Bit 0x4 makes the next pass fetch the new provider's title and re-register the observer.
        this.mViewModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public final void execute(int sourceId) {
        // localize variables for thread safety
        com.obsavo.vitesse.utils.TitleProvider viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The provider is read at call time, and a null provider skips clear(). The source id is
        // not checked, because one DelayedTask is created.
        viewModelJavaLangObjectNull = (viewModel) != null;
        if (viewModelJavaLangObjectNull) {

            viewModel.clear();
        }
    }

    public WebPageBinding(
      androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root) {
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebPageBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 reserves the observer slots for the title and the toolbar.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[3]
            , (com.obsavo.vitesse.databinding.ItemButtonBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.obsavo.vitesse.listeners.DelayedTask(this, 1);
        invalidateAll();
    }

}
