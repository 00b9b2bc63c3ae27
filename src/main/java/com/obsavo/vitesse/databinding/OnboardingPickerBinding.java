/*
 * Binds a bottom-sheet picker layout that includes fragment_onboarding_picker, and forwards an
 * OnboardingBaseViewModel to that included binding. setViewModel registers the view model as
 * observable field 1, and onFieldChange sets a bit when the view model or the included binding
 * reports a whole-object change. executeBindings passes the view model to
 * picker.setOnboardingPickerViewModel when bit 0x2 or 0x4 is set, then always runs the included
 * binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into
 * picker, so callers only deal with this outer binding.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obsavo.vitesse.viewmodel.onboarding.OnboardingBaseViewModel;
import com.vitesserunning.R;

public class OnboardingPickerBinding extends LayoutBottomSheetDialogPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks an included-binding change, 0x2 a view model change and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        // Six slots in all: slot 2 is the included fragment_onboarding_picker binding inside the
        // root at slot 0, and slots 1, 3, 4 and 5 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"fragment_onboarding_picker"},
                        new int[] {2},
                        new int[] {R.layout.fragment_onboarding_picker});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.txv_picker_save_button, 4);
        sViewsWithIds.put(R.id.txv_picker_cancel_button, 5);
    }

    public OnboardingPickerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OnboardingPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two observable slots handled by the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[1]
                , (com.obsavo.vitesse.databinding.FragmentOnboardingPickerBinding) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                );
        this.pickerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is reset too, so a full rebind here also rebinds the picker.
        picker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are zero.
        if (picker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((com.obsavo.vitesse.databinding.FragmentOnboardingPickerBinding) object, fieldId);
            case 1 :
                return onViewModelChanged((com.obsavo.vitesse.viewmodel.onboarding.OnboardingBaseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeChanged(com.obsavo.vitesse.databinding.FragmentOnboardingPickerBinding picker, int fieldId) {
        // Only field id 0, which data binding uses for a change to the whole object, sets bit 0x1;
        // other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.obsavo.vitesse.viewmodel.onboarding.OnboardingBaseViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its observations follow the same
        // lifecycle.
        picker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable OnboardingBaseViewModel ViewModel) {
        // Registering slot 1 drops the listener on any previous view model and listens to the new
        // one; with null it only unregisters.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavo.vitesse.viewmodel.onboarding.OnboardingBaseViewModel viewModel = this.viewModel;

        // Mask 0x6 covers a view model change and a full rebind; bit 0x1 alone skips the setter,
        // but the included binding is still executed below.
        if ((dirtyFlags & 0x6L) != 0) {
                    picker.setOnboardingPickerViewModel(viewModel);
        }
        // This runs whatever the flags are, because the included binding keeps its own dirty
        // state.
        executeBindingsOn(picker);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (145 == variableId) {
            setViewModel((OnboardingBaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
