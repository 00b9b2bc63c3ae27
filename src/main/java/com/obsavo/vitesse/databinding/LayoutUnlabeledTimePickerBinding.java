/*
 * Binds an unlabeled hours-and-minutes picker layout to an UnlabeledTimePickerViewModel. The
 * container includes fragment_onboarding_picker twice: the first include (firstItem) is fed the
 * view model's hours picker, and the second (secondItem) its minutes picker. Pending work is
 * tracked in mDirtyFlags following the flag mapping below. setViewModel sets 0x10, picker and
 * include notifications set bits through onFieldChange, and executeBindings clears the bits,
 * re-reads only the pickers whose masks match, hands them to the includes and then runs the
 * includes' own bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into
 * both includes.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obsavo.vitesse.viewmodel.coach.StringListPickerViewModel;
import com.obsavo.vitesse.viewmodel.coach.UnlabeledTimePickerViewModel;

public class LayoutUnlabeledTimePickerBinding extends UnlabeledTimePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Both includes sit inside slot 0 and take slots 2 and 3 of the bindings array, which the
        // constructor casts to FragmentOnboardingPickerBinding. Both use the same layout.
        sIncludes.setIncludes(0, new String[] {"fragment_onboarding_picker", "fragment_onboarding_picker"}, new int[] {2, 3}, new int[] {com.vitesserunning.R.layout.fragment_onboarding_picker, com.vitesserunning.R.layout.fragment_onboarding_picker});
        sViewsWithIds = new SparseIntArray();
        // The slots line up with the constructor casts: 1 line, 4 toolbar, 5 cancel, 6 save, 7
        // unit text.
        sViewsWithIds.put(com.vitesserunning.R.id.line, 1);
        sViewsWithIds.put(com.vitesserunning.R.id.toolbar, 4);
        sViewsWithIds.put(com.vitesserunning.R.id.txv_picker_cancel_button, 5);
        sViewsWithIds.put(com.vitesserunning.R.id.txv_picker_save_button, 6);
        sViewsWithIds.put(com.vitesserunning.R.id.tv_unit, 7);
    }

    public LayoutUnlabeledTimePickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array length, covering slots 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutUnlabeledTimePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four local observable fields, indexes 0 to 3, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.obsavo.vitesse.databinding.FragmentOnboardingPickerBinding) bindings[2]
            , (android.view.View) bindings[1]
            , (com.obsavo.vitesse.databinding.FragmentOnboardingPickerBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // container is inherited from UnlabeledTimePickerBinding. Its mapping tag is cleared now
        // that the field holds it.
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x20, which each mask in executeBindings (0x39, 0x31,
                // 0x38) includes, so both pickers are re-read.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, so their own views are fully refreshed when
        // executeBindings runs them.
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is pending if this binding or either include still has flags set.
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int index, Object viewModel, int bindingField) {
        // Indexes 0 and 3 are the slots passed to updateRegistration for minutes and hours; 1 and
        // 2 are the two includes. Returning true makes the base class request a rebind, and an
        // unknown index returns false.
        switch (index) {
            case 0 :
                return onChangeMinutesPicker((StringListPickerViewModel) viewModel, bindingField);
            case 1 :
                return onChangeFirstItem((FragmentOnboardingPickerBinding) viewModel, bindingField);
            case 2 :
                return onChangeSecondItem((FragmentOnboardingPickerBinding) viewModel, bindingField);
            case 3 :
                return onChangeHoursPicker((StringListPickerViewModel) viewModel, bindingField);
        }
        return false;
    }
    private boolean onChangeFirstItem(FragmentOnboardingPickerBinding firstItem, int fieldId) {
        // Only field id 0 marks the include dirty. Any other id returns false, so this path
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                // 0x2 is in no mask of executeBindings. It only makes a pass pending, and that
                // pass still runs executeBindingsOn on both includes.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondItem(FragmentOnboardingPickerBinding secondItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHoursPicker(StringListPickerViewModel hoursPicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Example: an hours-picker change leaves 0x8. Then 0x8 & 0x38 is nonzero, so the
                // hours picker is re-read and sent to firstItem, while 0x8 & 0x31 is zero, so the
                // minutes branch is skipped.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMinutesPicker(StringListPickerViewModel minutesPicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // The minutes bit 0x1 lies only in mask 0x31, so a minutes change reaches
                // secondItem and leaves the hours branch alone.
                mDirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock keeps any bit set during the update for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.obsavo.vitesse.viewmodel.coach.UnlabeledTimePickerViewModel viewModel = mViewModel;
        StringListPickerViewModel hoursPicker = null;
        StringListPickerViewModel minutesPicker = null;
        // 0x39 is the union of both picker masks. Each inner mask adds the picker's own bit to the
        // view-model bit 0x10 and the invalidate-all bit 0x20.
        if ((dirtyFlags & 0x39L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // With a null view model, the picker stays null, and null is what gets registered
                // and passed to the include.
                if (viewModel != null) {
                    minutesPicker = viewModel.getMinutesPicker();
                }
                // Registering at index 0 sends later notifications from this picker to
                // onChangeMinutesPicker. Doing it on every re-read follows a picker object that
                // has been replaced.
                updateRegistration(0, minutesPicker);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    hoursPicker = viewModel.getHoursPicker();
                }
                // Index 3 sends notifications from the hours picker to onChangeHoursPicker.
                updateRegistration(3, hoursPicker);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Hours go to the first include and minutes to the second, the reverse of the order in
            // which the pickers are read above.
            this.firstItem.setOnboardingPickerViewModel(hoursPicker);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.secondItem.setOnboardingPickerViewModel(minutesPicker);
        }
        // Each include's pending bindings run right after its view model is set, within this same
        // pass.
        ViewDataBinding.executeBindingsOn(firstItem);
        ViewDataBinding.executeBindingsOn(secondItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes, so LiveData bound inside them is observed with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstItem.setLifecycleOwner(lifecycleOwner);
        this.secondItem.setLifecycleOwner(lifecycleOwner);
    }

    /* flag mapping
        flag 0 (0x1L): minutesPicker
        flag 1 (0x2L): firstItem
        flag 2 (0x4L): secondItem
        flag 3 (0x8L): hoursPicker
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 145 is accepted, the same id setViewModel reports. Any other id returns
        // false.
        if (145 == variableId) {
            setViewModel((UnlabeledTimePickerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UnlabeledTimePickerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 lies in both 0x31 and 0x38, so a new view model causes both pickers to be
            // re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
}
