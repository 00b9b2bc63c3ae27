/*
 * Binds an EmptyStateModel to a layout with an image and two text views under a ConstraintLayout
 * root. Setting the model or invalidating marks a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then snapshots and clears the bits and, if either bit is set, copies the model's
 * image resource and two strings into the views. No observable fields are watched, so later
 * changes inside the model reach the views only after another setViewModel or invalidateAll.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.ui.events.myevents.EmptyStateModel;

public class EventItemBinding2 extends EventItemBinding  {

    /**
     * Both are null because the layout has no included layouts and no views that are looked up
     * only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the model changed and 0x2 means a full rebind. Starting at -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout constraintLayout;

    public EventItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Four binding slots: 0 is the root, 1 the image, and 2 and 3 the text views, as the
        // private constructor reads them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private EventItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // The view tags were used by mapBindings to locate views and are cleared once the views
        // are held.
        eventImage.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        titleText.setTag(null);
        dateText.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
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
            // This assigns rather than ORs. 0x2 alone already passes the 0x3 test in
            // executeBindings, so no pending work is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setViewModel that arrives during the pass then sets
        // a fresh bit and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitle = null;
        int viewModelHeaderText = 0;
        EmptyStateModel viewModel = this.viewModel;
        java.lang.String viewModelImageSrc = null;

        // Either bit (0x1 for a new model, 0x2 for a full rebind) triggers a read. With a null
        // model the locals keep null and 0, so the views are blanked.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getSubtitle();
                    // The pairing goes by getter, not by local name: viewModelImageSrc holds
                    // getHeaderText() and feeds titleText, and viewModelHeaderText holds
                    // getImageSrc() and feeds eventImage.
                    viewModelImageSrc = viewModel.getHeaderText();
                    viewModelHeaderText = viewModel.getImageSrc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image resource id is 0 when no model is set.
            eventImage.setImageResource(viewModelHeaderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelImageSrc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelSubtitle);
        }
    }

    @Override
    public void setViewModel(EmptyStateModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 102 that setVariable accepts. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 102 maps to the model; any other id returns false, so the caller knows
        // nothing was set.
        if (102 == variableId) {
            setViewModel((EmptyStateModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
