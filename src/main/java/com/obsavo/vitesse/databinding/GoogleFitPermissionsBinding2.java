/*
 * Binds a Google Fit permissions screen to a GoogleFitPermissionsViewModel. A progress bar and a
 * text label swap visibility on the view model's loading-state LiveData, a ThemedButton takes the
 * view model's theme, and click handlers send the label to skipConnection and the button to
 * connectGoogleFit. Setters and LiveData callbacks set bits in mDirtyFlags; executeBindings takes
 * and clears them and updates only the matching groups. There are no child bindings, so pending
 * state is only the local flags.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.obsavo.vitesse.listeners.ClickHandler;
import com.vitesserunning.R;

public class GoogleFitPermissionsBinding2 extends GoogleFitPermissionsBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Eight slots: 4 to 7 are views found by id, while slots 0 to 3 are read by index in the
     * private constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_main_section, 4);
        sViewsWithIds.put(R.id.imv_google_fit_icon, 5);
        sViewsWithIds.put(R.id.tv_google_fit_header, 6);
        sViewsWithIds.put(R.id.tv_google_fit_description, 7);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback9;
    /**
     * Bits: 0x1 loading-state LiveData, 0x2 view model, 0x4 full refresh. Starts at -1, and
     * invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1;

    public GoogleFitPermissionsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private GoogleFitPermissionsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: id 0 the LiveData, id 1 the view model. bindings[1] is the label
        // and bindings[2] the progress bar.
        super(bindingComponent, root, 2
                , (com.obsavo.vitesse.ui.view.ThemedButton) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
        );
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[2];
        this.mboundView1.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ClickHandler(this, 1);
        // Positions 1 and 2 are the cases onItemClicked switches on: 1 skips the connection, 2
        // connects.
        mCallback9 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4, which every mask in executeBindings contains.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPermissionsChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onViewModelChanged((com.obsavo.vitesse.viewmodel.onboarding.GoogleFitPermissionsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts; it marks 0x1, which reruns the visibility group.
     */
    private boolean onPermissionsChanged(androidx.lifecycle.MutableLiveData<Boolean> ViewModelPermissions, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId 0) is recognised; property notifications with
     * other ids return false and do not refresh the theme.
     */
    private boolean onViewModelChanged(com.obsavo.vitesse.viewmodel.onboarding.GoogleFitPermissionsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so bits set during the pass lead to another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<Boolean> viewModelPermissions = null;
        java.lang.Boolean viewModelPermissionsGetValue = null;
        com.obsavo.vitesse.viewmodel.onboarding.GoogleFitPermissionsViewModel viewModel = this.viewModel;
        boolean viewModelPermissionsGetValue1 = false;
        boolean viewModelPermissionsGetValueBoxViewModelPermissionsGetValue = false;
        com.obsavo.vitesse.data.theme.CompanyTheme viewModelTheme = null;

        // 0x7 covers every bit, so each pass fetches and registers the loading-state LiveData
        // under id 0 again. Example: a null value unboxes to false, so the progress bar is gone
        // and the label shown; TRUE shows the progress bar and hides the label.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelPermissions = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(0, viewModelPermissions);
                if (viewModelPermissions != null) {
                    viewModelPermissionsGetValue = viewModelPermissions.getValue();
                }
                viewModelPermissionsGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPermissionsGetValue);
                // The label gets the inverse of the progress bar's flag, computed from the same
                // value in this pass.
                viewModelPermissionsGetValueBoxViewModelPermissionsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelPermissionsGetValue1);
            // The theme is read only when the view model changes or on a full refresh, not on
            // loading-state changes.
            if((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        viewModelTheme = viewModel.getTheme();
                    }
            }
        }
        // Listeners are set once per full refresh: the button gets position 2, the label position
        // 1.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(this.mCallback9);
            this.label.setOnClickListener(this.mCallback8);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.button.setCompanyTheme(viewModelTheme);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrGone(this.mboundView1, viewModelPermissionsGetValue1);
            com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrGone(this.label, viewModelPermissionsGetValueBoxViewModelPermissionsGetValue);
        }
    }

    @Override
    public final void onItemClicked(int position, android.view.View v) {
        switch(position) {
            case 1: {
                com.obsavo.vitesse.viewmodel.onboarding.GoogleFitPermissionsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.skipConnection();
                }
                break;
            }
            case 2: {
                com.obsavo.vitesse.viewmodel.onboarding.GoogleFitPermissionsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.connectGoogleFit();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable com.obsavo.vitesse.viewmodel.onboarding.GoogleFitPermissionsViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (145 == variableId) {
            setViewModel((com.obsavo.vitesse.viewmodel.onboarding.GoogleFitPermissionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
