/*
 * Holds a label and an edit text inside a ConstraintLayout, with no view depending on any dirty
 * bit, so executeBindings only clears the flags. One observer slot is reserved, and an
 * ObservableField<String> change in it routes to bit 0x1. This class never registers a field there
 * itself, so its dirty bits come from the initial -1 and from invalidateAll's 0x4. A rebind
 * therefore only resets hasPendingBindings to false.
 */
package com.obsavo.vitesse.databinding;

public class TextInputBinding extends com.obsavo.vitesse.databinding.LayoutEditTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The label and the input are found by id in slots 1 and 2. Slot 0 is the container.
        sViewsWithIds.put(com.vitesserunning.R.id.txv_label, 1);
        sViewsWithIds.put(com.vitesserunning.R.id.edt_input, 2);
    }
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Sets bit 0x1 for a whole-value change (field id 0) and reports that a rebind is needed;
     * other field ids return false.
     */
    private boolean onChangeInput(androidx.databinding.ObservableField<java.lang.String> viewModelInput, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view reads the flags, so clearing them is the whole pass and hasPendingBindings turns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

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
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    public TextInputBinding(
      androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root) {
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TextInputBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Only the container's tag is cleared after mapping.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
