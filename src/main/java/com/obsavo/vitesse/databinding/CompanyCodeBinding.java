/*
 * Binds a company-code entry screen to a CompanyCodeViewModel. An edit text is two-way bound to
 * the view model's code, the submit button is enabled by hasCompanyCode and given a loading state,
 * a progress bar shows while loading, and tapping the image calls fireComplete. Three LiveData
 * values are registered as observed fields 0 to 2, and a change to any one sets its own dirty bit.
 * executeBindings re-reads only the values whose bit is set, or all of them when the view-model or
 * full-invalidate bit is set. Typed text flows back through editTextCallback, and taps go through
 * ClickHandler ids 1 and 2 into onItemClicked.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obsavo.vitesse.viewmodel.settings.CompanyCodeViewModel;
import com.vitesserunning.R;

public class CompanyCodeBinding extends CompanyCodeFragmentBinding implements com.obsavo.vitesse.listeners.ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Static views take slots 5 through 9 and bound views take slots 0 to 4, so mapBindings
        // needs an array of 10.
        sViewsWithIds.put(R.id.guideline_header, 5);
        sViewsWithIds.put(R.id.imv_company_code, 6);
        sViewsWithIds.put(R.id.txv_company_code_title, 7);
        sViewsWithIds.put(R.id.txv_company_code_description, 8);
        sViewsWithIds.put(R.id.guideline_btn, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageCompanyCode;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener imageClickListener;
    @Nullable
    private final android.view.View.OnClickListener buttonClickListener;
    // writes the edited code back into the view model
    private androidx.databinding.InverseBindingListener editTextCallback = new androidx.databinding.InverseBindingListener() {
        // Reads the current text through getEditTextValue and stores it in the view model's code
        // LiveData. With no view model, or a null LiveData, the edit is dropped. Once that
        // LiveData is observed, the new value sets bit 0x4, and executeBindings writes the text
        // back into the field through setEditTextValue.
        @Override
        public void onChange() {
            String newCode = com.obsavo.vitesse.ui.BindingAdapters.getEditTextValue(codeInput);
            com.obsavo.vitesse.viewmodel.settings.CompanyCodeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> code = viewModel.getCompanyCode();
                if (code != null) { code.setValue(newCode); }
            }
        }
    };

    public CompanyCodeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CompanyCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the observed-field count. It matches the three cases in onFieldChange and the
        // registration indices 0 to 2 used in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (com.obsavo.vitesse.ui.view.AppEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Fails at construction when the binding component is null. executeBindings calls through
        // mBindingComponent for the button's loading state and would otherwise fail later.
        this.ensureBindingComponentIsNotNull(com.obsavo.vitesse.ui.animation.BindingViewModelHolder.class);
        this.submitButton.setTag(null);
        this.codeInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageCompanyCode = (android.widget.ImageView) bindings[1];
        this.imageCompanyCode.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        imageClickListener = new com.obsavo.vitesse.listeners.ClickHandler(this, 1);
        buttonClickListener = new com.obsavo.vitesse.listeners.ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings. A full invalidate therefore
                // re-reads all three values and also reattaches the click listeners and the text
                // watcher, which only that bit triggers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 145 is accepted. The cast assumes the caller passes a CompanyCodeViewModel or
        // null.
        if (145 == variableId) {
            setViewModel((com.obsavo.vitesse.viewmodel.settings.CompanyCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obsavo.vitesse.viewmodel.settings.CompanyCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of masks 0x19, 0x1a and 0x1c. A new view model therefore re-reads
            // loading, hasCompanyCode and the code, and moves each registration to the new
            // instance's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration. An unknown index returns
        // false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHasCompanyCode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCompanyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> loading, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true tells the base class to schedule a
        // rebind, and any other id leaves the flags as they were.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeHasCompanyCode(androidx.lifecycle.LiveData<java.lang.Boolean> hasCompanyCode, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeCompanyCode(androidx.lifecycle.MutableLiveData<java.lang.String> companyCode, int fieldId) {
        switch (fieldId) {
            case 0:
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String companyCodeValue = null;
        MutableLiveData<String> companyCode = null;
        LiveData<Boolean> hasCompanyCode = null;
        CompanyCodeViewModel viewModel = mViewModel;
        boolean loadingValue = false;
        MutableLiveData<Boolean> loading = null;
        boolean hasCompanyCodeValue = false;

        // Worked example: if only loading changed, dirtyFlags is 0x1. 0x1 & 0x19 is nonzero, while
        // 0x1 & 0x1a and 0x1 & 0x1c are zero. So only loading is re-read, and only the button's
        // loading state and the progress bar are updated.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                }
                // Registration runs even when loading is null. This drops the observer held for an
                // earlier view model, so its LiveData no longer marks this binding dirty.
                updateLiveDataRegistration(0, loading);

            // safeUnbox turns a null Boolean, from a missing view model or an unset value, into
            // false.
            loadingValue = androidx.databinding.ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    hasCompanyCode = viewModel.getHasCompanyCode();
                }
                updateLiveDataRegistration(1, hasCompanyCode);

            // A missing or unset hasCompanyCode gives false, which leaves the submit button
            // disabled.
            hasCompanyCodeValue = androidx.databinding.ViewDataBinding.safeUnbox(hasCompanyCode != null ? hasCompanyCode.getValue() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    companyCode = viewModel.getCompanyCode();
                }
                updateLiveDataRegistration(2, companyCode);

                // A null code LiveData leaves companyCodeValue null, and that null is passed on to
                // setEditTextValue as it is.
                if (companyCode != null) {
                    companyCodeValue = companyCode.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.submitButton.setEnabled(hasCompanyCodeValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.submitButton.setOnClickListener(buttonClickListener);
            // These calls run only under the 0x10 bit. Changes to loading, hasCompanyCode or the
            // code never call bindTextWatcher again.
            com.obsavo.vitesse.ui.BindingAdapters.bindTextWatcher(this.codeInput, editTextCallback);
            this.imageCompanyCode.setOnClickListener(imageClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The same loadingValue drives both the button, through the object returned by
            // mBindingComponent.b(), and the progress bar's visibility.
            mBindingComponent.b().setLoading(this.submitButton, loadingValue);
            com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrGone(this.progressBar, loadingValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Runs whenever the code or the view model changes, including after edits typed into
            // the field itself.
            com.obsavo.vitesse.ui.BindingAdapters.setEditTextValue(this.codeInput, companyCodeValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClicked(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.obsavo.vitesse.viewmodel.settings.CompanyCodeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        switch(sourceId) {
            // With no view model set, either tap is ignored. Any id other than 1 or 2 does
            // nothing.
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.fireComplete();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.submitCompanyCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getLoading()
        flag 1 (0x2L): viewModel.getHasCompanyCode()
        flag 2 (0x4L): viewModel.getCompanyCode()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
