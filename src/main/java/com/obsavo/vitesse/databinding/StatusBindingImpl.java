/*
 * Binds a description string and a selected flag onto a single TextView inside a ConstraintLayout:
 * the flag sets the view's visibility and the string sets its text. Nothing is observed, so
 * changes arrive only through setDescription, setSelected or setVariable. Each of these sets a
 * dirty bit and requests a rebind, and executeBindings applies only the dirty parts.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obsavo.vitesse.ui.BindingAdapters;

public class StatusBindingImpl extends LayoutWorkoutDescriptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mContainer;
    private final android.widget.TextView mTitleView;

    private long mDirtyFlags = -1L;

    public StatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: the container at index 0 and the text view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private StatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots and no view fields in the base class; both views are held
        // privately here.
        super(bindingComponent, root, 0);

        mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mContainer.setTag(null);
        mTitleView = (android.widget.TextView) bindings[1];
        mTitleView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = ROOT_MASK;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setDescription(String title) {
        this.description = title;
        synchronized (this) {
            // TITLE_MASK (0x1) marks the text as dirty; id 40 matches setVariable.
            mDirtyFlags |= TITLE_MASK;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean visible) {
        // VISIBLE_MASK (0x2) marks the visibility as dirty; id 147 matches setVariable.
        this.selected = visible;
        synchronized (this) {
            mDirtyFlags |= VISIBLE_MASK;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String title = null;
        boolean visibleBooleanValue = false;
        Boolean visible = null;

        synchronized (this) {
            // Takes and clears the flags under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        title = description;
        visible = selected;
        if ((dirtyFlags & (VISIBLE_MASK | ROOT_MASK)) != 0) {

            // A null selected unboxes to false. For example, setSelected(null) sets 0x2, and the
            // next pass hides the text view.
            visibleBooleanValue = ViewDataBinding.safeUnbox(visible);
        }
        if ((dirtyFlags & (VISIBLE_MASK | ROOT_MASK)) != 0) {

            BindingAdapters.setVisible(this.mTitleView, visibleBooleanValue);
        }
        if ((dirtyFlags & (TITLE_MASK | ROOT_MASK)) != 0) {

            // Text and visibility are written independently, so a description change alone (0x1)
            // leaves the visibility untouched.
            TextViewBindingAdapter.setText(this.mTitleView, title);
        }
    }

    // Dirty flag bits
    private static final long ROOT_MASK = 0x4L;
    /**
     * The bits are 0x1 for the description and 0x2 for the selected flag, with 0x4 standing for a
     * full rebind.
     */
    private static final long TITLE_MASK = 0x1L;
    private static final long VISIBLE_MASK = 0x2L;

    /**
     * Maps the ids 40 and 147 to the setters; any other id returns false. A wrong type fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setDescription((String) variable);
        } else if (147 == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
