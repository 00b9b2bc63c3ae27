/*
 * Two-way binds a DatePicker to a BirthDayViewModel's birthday. The view model itself is observed
 * in slot 0; replacing it or a change notification sets dirty bits, and executeBindings then
 * pushes getBirthDay into the picker through BindingAdapters.setDateTime. On the first full pass,
 * dateChangeListener is attached; each picker change is read back with BindingAdapters.getDateTime
 * and stored with setBirthDay.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.onboarding.BirthDayViewModel;

import org.joda.time.DateTime;

public class BirthDayBinding extends FragmentOnboardingBirthdayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BirthDayBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private BirthDayBinding(DataBindingComponent component, View root, Object[] bindings) {
        // There is one observable slot: the view model itself, registered in setViewModel.
        super(component, root, 1
                // views
                , (DatePicker) bindings[1]
        );
        // views
        this.datePicker.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // fields
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    /**
     * Bits: 0x1 view model replaced or wholly changed, 0x2 property 37 changed, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    // Writes the date picked in the picker back to the view model
    private InverseBindingListener dateChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the date currently shown by the picker; if no view model is set, the change is
            // dropped.
            DateTime datePickerDateTime = com.obsavo.vitesse.ui.BindingAdapters.getDateTime(BirthDayBinding.this.datePicker);
            // localize variables for thread safety
            BirthDayViewModel viewModel = BirthDayBinding.this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setBirthDay(datePickerDateTime);
            }
        }
    };

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is inside 0x7, so a full rebind both writes the birthday and attaches the
            // listener.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((BirthDayViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(BirthDayViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole object changed and 37 means one property changed; both cause
        // the birthday to be re-read, because both bits are in the 0x7 mask.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DateTime viewModelBirthDay = null;
        BirthDayViewModel viewModel = mViewModel;

        // With a null view model the picker still receives a null DateTime, which setDateTime
        // handles.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            // read viewModel.birthDay
            viewModelBirthDay = viewModel.getBirthDay();
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setDateTime(this.datePicker, viewModelBirthDay);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The inverse listener is attached only on a full rebind; later passes just push
            // values.
            com.obsavo.vitesse.ui.BindingAdapters.bindDateChangeListener(this.datePicker, dateChangeListener);
        }
    }

    @Override
    public void setViewModel(@Nullable BirthDayViewModel viewModel) {
        // Observing the new view model in slot 0 also ends observation of any previously set view
        // model.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (145 == variableId) {
            setViewModel((com.obsavo.vitesse.viewmodel.onboarding.BirthDayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
