/*
 * Binds a RepCycleViewModel to one title view. The rep text sets the title's text, and whether the
 * model has multiple reps sets whether the title is visible or gone. The model is observed at
 * local id 0. Property 114 sets bit 0x2, property 64 sets 0x4, a whole-object change sets 0x1 and
 * invalidateAll sets 0x8. The RecyclerView at slot 2 is found by id and handed to the superclass
 * but not bound here.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.viewmodel.workouts.detail.RepCycleViewModel;
import com.vitesserunning.R;

public class WorkoutDetailBinding2 extends CycleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stages_rcv, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public WorkoutDetailBinding2(@NonNull DataBindingComponent component, @NonNull View root) {
        // Three slots: 0 root layout, 1 title, 2 RecyclerView.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private WorkoutDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (TextView) bindings[1],
                (RecyclerView) bindings[2]);
        // Replaced by 8 in the invalidateAll call below.
        this.dirtyFlags = -1L;
        this.title.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean moreThanOneRepJava = false;
        String repText = null;
        RepCycleViewModel detail = this.mViewModel;
        // 0xf is the union of the two masks below.
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xb is 0x8 | 0x2 | 0x1, so a rep-text change does not re-read the multiple-reps
            // flag.
            if ((dirtyFlags & 0xbL) != 0) {
                // read detail.repText
                repText = (detail != null) ? detail.getRepText() : null;
            }

            // With no model the flag stays false, so the title is set to gone.
            if ((dirtyFlags & 0xdL) != 0 && detail != null) {
                // read detail.moreThanOneRep
                moreThanOneRepJava = detail.hasMultipleReps();
            }
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.title, repText);
        }
        // This acts on the same view as the text above. On a full pass the title first gets its
        // text and then its visibility.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            BindingAdapters.setVisibleOrGone(this.title, moreThanOneRepJava);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDetail((RepCycleViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetail(RepCycleViewModel detail, int fieldId) {
        // Example: property 64 sets 0x4. Since 0x4 & 0xb is zero and 0x4 & 0xd is not, only the
        // visibility is reapplied.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 114) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        } else if (fieldId == 64) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RepCycleViewModel viewModel) {
        // Registering the model before the rebind lets its property notifications reach
        // onChangeDetail.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 145 is rejected and nothing is stored.
        if (145 == variableId) {
            setViewModel((com.obsavo.vitesse.viewmodel.workouts.detail.RepCycleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
