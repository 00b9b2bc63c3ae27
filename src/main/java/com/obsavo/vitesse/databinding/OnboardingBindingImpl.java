/*
 * Shows an onboarding view model's hint in the title text of a layout that also holds a root
 * ConstraintLayout and a WheelPicker. Setting the view model, or a change notification from it,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and writes the title whenever either bit is set. The wheel picker is only
 * looked up by id here and gets no bound value.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.onboarding.OnboardingBaseViewModel;
import com.super_rabbit.wheel_picker.WheelPicker;
import com.vitesserunning.R;

public class OnboardingBindingImpl extends FragmentOnboardingPickerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The picker has an id but no bound expression, so it takes slot 2 of the bindings array
        // after the root (0) and the title (1). That gives the count of 3 passed to mapBindings.
        sViewsWithIds.put(R.id.wp_onboarding, 2);
    }

    public OnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the view model registered in
        // setOnboardingPickerViewModel.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (WheelPicker) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set, so the binding reports pending work from the moment it is built.
     * The constructor's invalidateAll then narrows this to bit 1 (0x2).
     */
    private long mDirtyFlags = -1L;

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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((com.obsavo.vitesse.viewmodel.onboarding.OnboardingBaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.obsavo.vitesse.viewmodel.onboarding.OnboardingBaseViewModel ViewModel, int fieldId) {
        // Only field id 0 marks bit 0 dirty and returns true. Any other field id returns false, so
        // the title is not refreshed for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOnboardingPickerViewModel(com.obsavo.vitesse.viewmodel.onboarding.OnboardingBaseViewModel viewModel) {
        // Registers the view model under local id 0 so its change notifications arrive in
        // onFieldChange case 0. A new object replaces the previous registration.
        updateRegistration(0, viewModel);
        this.onboardingPickerViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 145 is the same variable id that setVariable accepts.
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock means a change that arrives while binding
            // sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String onboardingPickerViewModelHint = null;
        com.obsavo.vitesse.viewmodel.onboarding.OnboardingBaseViewModel onboardingPickerViewModel = this.onboardingPickerViewModel;

        // 0x3 covers bit 0 (view model) and bit 1 (invalidateAll). With a null view model the hint
        // stays null and the title is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (onboardingPickerViewModel != null) {
                    // read onboardingPickerViewModel.hint
                    onboardingPickerViewModelHint = onboardingPickerViewModel.getHint();
                }


                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, onboardingPickerViewModelHint);
        }
    }
    // flag mapping
        // flag 0 (0x1L): onboardingPickerViewModel
        // flag 1 (0x2L): invalidateAll

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (145 == variableId) {
            setOnboardingPickerViewModel((com.obsavo.vitesse.viewmodel.onboarding.OnboardingBaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
