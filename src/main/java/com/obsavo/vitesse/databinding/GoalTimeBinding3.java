/*
 * Binds a goal-time bottom sheet whose three included onboarding pickers (hours, minutes, seconds)
 * each receive an IntegerPickerViewModel taken from a TimePickerViewModel. setViewModel and
 * invalidateAll set dirty bits. executeBindings then reads the needed picker models, registers
 * this binding as their observer under local fields 3 to 5, and pushes each model into its
 * included picker. A later change on a registered model comes back through onFieldChange and sets
 * one bit, so the next pass refreshes just that picker. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also fan out to the three included bindings.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.obsavo.vitesse.viewmodel.onboarding.goalTime.IntegerPickerViewModel;
import com.obsavo.vitesse.viewmodel.onboarding.goalTime.TimePickerViewModel;
import com.vitesserunning.R;

public class GoalTimeBinding3 extends LayoutGoalTimeBottomSheetPickerBinding {

    /**
     * Eight binding slots: the root at index 0 includes three copies of fragment_onboarding_picker
     * at slots 2, 3 and 4. The same count, 8, is passed to mapBindings.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(8);

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"fragment_onboarding_picker", "fragment_onboarding_picker", "fragment_onboarding_picker"}, new int[]{2, 3, 4}, new int[]{R.layout.fragment_onboarding_picker, R.layout.fragment_onboarding_picker, R.layout.fragment_onboarding_picker});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.txv_picker_cancel_button, 6);
        sViewsWithIds.put(R.id.txv_picker_save_button, 7);
    }


    public GoalTimeBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private GoalTimeBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 6 matches the six cases handled in onFieldChange.
        super(bindingComponent, root, 6,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (FragmentOnboardingPickerBinding) bindings[2],
                (android.view.View) bindings[1],
                (FragmentOnboardingPickerBinding) bindings[3],
                (FragmentOnboardingPickerBinding) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[7]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks every binding dirty, including the included pickers, and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, the bit that every mask in executeBindings() contains, so the next pass rereads all
            // three picker models.
            mDirtyFlags = 128;
        }
        // The included pickers are invalidated too, since their dirty flags are separate from this
        // binding's.
        hourPicker.invalidateAll();
        minutePicker.invalidateAll();
        secPicker.invalidateAll();
        requestRebind();
    }

    // Reports whether this binding or one of the included pickers still has pending changes.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in order, and the first one with work pending ends the check.
        if (hourPicker.hasPendingBindings()) {
            return true;
        }
        if (minutePicker.hasPendingBindings()) {
            return true;
        }
        if (secPicker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 3 to 5 are the picker models registered in executeBindings; cases 0 to 2 take the
        // included picker bindings.
        switch (localFieldId) {
            case 0:
                return onChangePickerSeconds((FragmentOnboardingPickerBinding) object, fieldId);
            case 1:
                return onChangePickerMinutes((FragmentOnboardingPickerBinding) object, fieldId);
            case 2:
                return onChangePickerHours((FragmentOnboardingPickerBinding) object, fieldId);
            case 3:
                return onChangeViewModelNext((IntegerPickerViewModel) object, fieldId);
            case 4:
                return onChangeViewModelPrevious((IntegerPickerViewModel) object, fieldId);
            case 5:
                return onChangeViewModelSelected((IntegerPickerViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePickerSeconds(FragmentOnboardingPickerBinding PickerSeconds, int fieldId) {
        // Only field id 0, a whole-object change, is acted on; any other property id sets no bit
        // and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePickerMinutes(FragmentOnboardingPickerBinding PickerMinutes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePickerHours(FragmentOnboardingPickerBinding PickerHours, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNext(IntegerPickerViewModel ViewModelNext, int fieldId) {
        // Bit 0x8 is only in mask 0xc8, so the next pass re-reads getSecondPicker and rebinds
        // secPicker, leaving the hour and minute pickers alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrevious(IntegerPickerViewModel ViewModelPrevious, int fieldId) {
        // Bit 0x10 is only in mask 0xd0, so only the minute picker is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelected(IntegerPickerViewModel ViewModelSelected, int fieldId) {
        // Bit 0x20 is only in mask 0xe0, so only the hour picker is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included picker gets the same owner, so LiveData inside them is observed on this
        // binding's lifecycle.
        hourPicker.setLifecycleOwner(lifecycleOwner);
        minutePicker.setLifecycleOwner(lifecycleOwner);
        secPicker.setLifecycleOwner(lifecycleOwner);
    }

    // Pushes the dirty view model values into the included pickers.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimePickerViewModel viewModel = this.viewModel;
        // These locals stay null when the view model is null. A null reaches a picker only when
        // that picker's mask matched, and passing null to updateRegistration drops the earlier
        // registration.
        IntegerPickerViewModel viewModelSelected = null;
        IntegerPickerViewModel viewModelNext = null;
        IntegerPickerViewModel viewModelPrevious = null;

        // 0xf8 is the union of the three masks below (0xc8, 0xd0 and 0xe0), so this block runs if
        // any picker model needs re-reading.
        if ((dirtyFlags & 0xf8L) != 0) {


            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.next
                    viewModelNext = viewModel.getSecondPicker();
                }
                // Registering under slot 3 makes later changes to this model arrive as
                // onFieldChange(3, ...).
                updateRegistration(3, viewModelNext);


            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.previous
                    viewModelPrevious = viewModel.getMinutePicker();
                }
                updateRegistration(4, viewModelPrevious);


            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getHourPicker();
                }
                updateRegistration(5, viewModelSelected);


            }
        }
        // Example: setViewModel sets only 0x40, which is inside 0xe0, 0xd0 and 0xc8, so all three
        // pickers get new models. A change on the seconds model sets only 0x8, so only the last
        // branch runs.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.hourPicker.setOnboardingPickerViewModel(viewModelSelected);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.minutePicker.setOnboardingPickerViewModel(viewModelPrevious);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.secPicker.setOnboardingPickerViewModel(viewModelNext);
        }
        // These calls run on every pass, so each included picker flushes its own pending bindings
        // in the same pass even when this binding changed nothing.
        executeBindingsOn(this.hourPicker);
        executeBindingsOn(this.minutePicker);
        executeBindingsOn(this.secPicker);
    }

    @Override
    public void setViewModel(com.obsavo.vitesse.viewmodel.onboarding.goalTime.TimePickerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 is included in all three masks in executeBindings(), so a new view model refreshes all
            // three pickers.
            mDirtyFlags |= 0x40L;
        }
        // Same id as the one checked in setVariable.
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): pickerSeconds
        flag 1 (0x2L): pickerMinutes
        flag 2 (0x4L): pickerHours
        flag 3 (0x8L): viewModel.next
        flag 4 (0x10L): viewModel.previous
        flag 5 (0x20L): viewModel.selected
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and leaves the view model untouched.
        boolean variableSet = true;
        if (145 == variableId) {
            setViewModel((TimePickerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
