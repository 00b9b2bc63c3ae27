/*
 * Binds one workout stage row to a RunStageViewModel, which is itself observed as local field 0 so
 * that its property change events reach onChangeViewModel. Each handled property id sets one bit
 * from 0x1 to 0x20, and invalidateAll sets 0x40. executeBindings refreshes only the views whose
 * masks match: the icon tint, the stage name and time text, and the visibility of two extra views.
 * A new view model sets bit 0x1, which every mask includes, so all views are refreshed.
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

import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.viewmodel.workouts.detail.RunStageViewModel;

public class WorkoutDetailBinding3 extends LayoutWorkoutStageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mRootLayout;
    private final View mIconView;

    private final View mDividerView;

    /**
     * Pending-rebind bits, guarded by this object's monitor; the constructor's invalidateAll
     * replaces the initial all-ones value.
     */
    private long mDirtyFlags = -1L;

    public WorkoutDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // All six views are found by tag, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes,
                sViewsWithIds));
    }

    private WorkoutDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model itself.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.icon.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIconView = (View) bindings[4];
        this.mIconView.setTag(null);
        this.mDividerView = (View) bindings[5];
        this.mDividerView.setTag(null);
        this.stageName.setTag(null);
        this.stageTime.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setViewModel(RunStageViewModel viewModel) {
        // Registering before storing moves the property listener from the old view model to the
        // new one; a null model only drops the listener.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask below, so a full refresh rebinds all five outputs.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((RunStageViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(RunStageViewModel viewModel, int fieldId) {
        // fieldId 0 sets 0x1, the same bit a new view model sets, so it refreshes everything;
        // every other handled id sets a single bit. For example, id 116 sets 0x4, which of the
        // five masks matches only 0x45, so only the stage name is re-read and set.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 116) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 125) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 142) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown ids return false and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Each bit of dirtyFlags marks a view model property whose views need rebinding
        final RunStageViewModel viewModel = this.mViewModel;
        boolean viewModelCanDrawDivider = false;
        boolean viewModelCanDrawInner = false;

        // Each value is fetched only when its mask matches; with a null view model, the defaults
        // 0, null and false are bound.
        final int viewModelBackground = ((dirtyFlags & 0x43L) != 0)
                ? (viewModel != null ? viewModel.getColor() : 0)
                : 0;
        final java.lang.String viewModelTitleLabel = ((dirtyFlags & 0x45L) != 0)
                ? (viewModel != null ? viewModel.getTitle() : null)
                : null;
        final java.lang.String viewModelDurationLabel = ((dirtyFlags & 0x49L) != 0)
                ? (viewModel != null ? viewModel.getDurationOrDistanceText() : null)
                : null;
        if ((dirtyFlags & 0x51L) != 0)
            viewModelCanDrawInner = (viewModel != null ? viewModel.isNotFirstSplit() : false);

        if ((dirtyFlags & 0x61L) != 0)
            viewModelCanDrawDivider = (viewModel != null ? viewModel.hasNextSplit() : false);

        if ((dirtyFlags & 0x43L) != 0) {
            BindingAdapters.setBackgroundTint(this.icon, viewModelBackground);
        }

        if ((dirtyFlags & 0x51L) != 0) {
            BindingAdapters.setVisibleOrGone(this.mIconView, viewModelCanDrawInner);
        }

        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.setVisibleOrGone(this.mDividerView, viewModelCanDrawDivider);
        }

        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.stageName, viewModelTitleLabel);
        }

        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.stageTime, viewModelDurationLabel);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only id 145, the same id setViewModel passes to notifyPropertyChanged; anything
        // else returns false.
        if (145 == variableId) {
            setViewModel((com.obsavo.vitesse.viewmodel.workouts.detail.RunStageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
