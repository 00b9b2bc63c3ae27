/*
 * Binds a rest item layout to a TrainingPlanDetailsViewModel and shows the view model's date text
 * LiveData in restLabel. One long of dirty bits records what changed: bit 1 is the observed date
 * text, bit 2 is a new view model, and bit 4 is a full refresh. Setters and change callbacks set
 * these bits under the object lock and request a rebind. executeBindings then copies and clears
 * the bits before it updates the label.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obsavo.vitesse.viewmodel.coach.TrainingPlanDetailsViewModel;
import com.vitesserunning.R;

public class ItemCoachRestBinding2 extends ItemCoachRestBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to their slots in the 5-entry array that mapBindings fills; slots 2 to 4
        // are found by id here, and slots 0 and 1 are the tagged root and text view.
        sViewsWithIds.put(R.id.txv_rest, 2);
        sViewsWithIds.put(R.id.txv_rest_body, 3);
        sViewsWithIds.put(R.id.img_stretch_illustration, 4);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public ItemCoachRestBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemCoachRestBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1
                , (ImageView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        // Starts with every bit set, and invalidateAll below narrows it to the full-refresh bit 4.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.restLabel.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings' mask 7 still matches bit 4 alone, so the first pass reads the date
            // text even before a view model is set.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 145 is routed to setViewModel; any other id returns false, so the caller knows it was
        // not handled.
        if (145 == variableId) {
            setViewModel((TrainingPlanDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TrainingPlanDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks a new view model; notifyPropertyChanged informs this binding's
            // observers, and requestRebind schedules executeBindings.
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0:
                // Slot 0 is the only slot registered, for the date text LiveData in
                // executeBindings, so every other index reports no change.
                return onChangeDateText((LiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDateText(LiveData<String> dateText, int fieldId) {
        // Field id 0 means the LiveData value changed; returning true makes the binding schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // Reading and clearing under the lock means a change that arrives during binding sets
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TrainingPlanDetailsViewModel viewModel = this.viewModel;
        LiveData<String> dateText = null;
        // Mask 7 covers bits 1, 2 and 4, so a date change, a new view model or a full refresh
        // rebinds the label; e.g. after setViewModel only bit 2 is set, and 2 & 7 = 2.
        long dateTextVal = dirtyFlags & 7L;

        if (dateTextVal != 0L) {
            if (viewModel != null) {
                dateText = viewModel.getDateText();
            }

            // When the view model is null this registers null in slot 0, which drops the observer
            // on any earlier LiveData.
            this.updateLiveDataRegistration(0, dateText);
        }

        if (dateTextVal != 0L) {
            // A null LiveData or a null value sets null text on the label.
            TextViewBindingAdapter.setText(this.restLabel, dateText != null ? dateText.getValue() : null);
        }
    }

}
