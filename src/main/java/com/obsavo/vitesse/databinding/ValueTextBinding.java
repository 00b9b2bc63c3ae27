/*
 * Binds two variables onto one TextView inside a ConstraintLayout: setTitle supplies its text, and
 * setHighlighted supplies a flag passed to BindingAdapters.setVisibleOrGone. Each setter stores
 * its value in a field inherited from WorkoutTitleLayoutBinding, sets its own bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears the bits under the lock and
 * applies only what changed. invalidateAll sets a separate bit that makes both updates run, and
 * the constructor calls it so the first pass writes every bound view.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;

import com.obsavo.vitesse.ui.BindingAdapters;

public class ValueTextBinding extends WorkoutTitleLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView valueText;
    /**
     * Bit 0x1 marks the title as changed, 0x2 the highlighted flag and 0x4 a full refresh; the
     * constructor replaces the starting value through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ValueTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps two views from the root with no included layouts and no id-only views: index 0 is
        // the root ConstraintLayout and index 1 the TextView.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, ValueTextBinding.includes, ValueTextBinding.viewsWithIds));
    }

    private ValueTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueText = (android.widget.TextView) bindings[1];
        this.valueText.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered (the local field count passed up is 0), so there is
     * never anything to react to here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter running during the pass
        // sets fresh bits that trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitleValue = this.subtitleValue;
        java.lang.Boolean titleValue = this.titleValue;
        boolean titleValueJavaLangBooleanTrue = false;

        // Mask 0x6 covers the highlighted bit and the full-refresh bit; safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0x6L) != 0) {


            // read safeUnbox(titleValue)
            titleValueJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(titleValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setVisibleOrGone((android.view.View) this.valueText, (boolean) titleValueJavaLangBooleanTrue);
        }
        // Mask 0x5 covers the title bit and full refresh; for example, setTitle alone leaves the
        // flags at 0x1, so only the text is rewritten and visibility is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) this.valueText, (String) subtitleValue);
        }
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.subtitleValue = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setHighlighted(java.lang.Boolean Highlighted) {
        this.titleValue = Highlighted;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids checked here are the same ones the two setters pass to notifyPropertyChanged;
        // any other id returns false without touching state.
        if (139 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (147 == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
