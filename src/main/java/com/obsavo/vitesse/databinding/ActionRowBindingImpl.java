/*
 * Binds a title, a subtitle and a click action onto a ConstraintLayout row holding two text views.
 * Each setter stores its value, raises one bit in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings then takes and clears those bits and updates only the matching views. A
 * click on the root reaches onItemClicked through the ClickHandler listener, which runs whatever
 * clickAction is stored at that moment.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;

public class ActionRowBindingImpl extends TitleSubtitleBinding implements com.obsavo.vitesse.listeners.ClickHandler.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;

    // number of changes and states
    private long mDirtyFlags = -1L;
    public ActionRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActionRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obsavo.vitesse.listeners.ClickHandler(this, 1);
        // Schedules the first pass, which attaches the listener and writes both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
        boolean variableSet = true;
        // An unknown id returns false so the caller knows the variable is not for this layout. A
        // value of the wrong type makes the cast throw ClassCastException.
        if (31 == variableId) {
            setTitle((String) variable);
        } else if (98 == variableId) {
            setClickAction((Runnable) variable);
        } else if (136 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(java.lang.String title) {
        // The title is kept in the subtitle field, and executeBindings writes that field to
        // titleText under mask 0x9. So setTitle("Run") ends up shown by titleText.
        this.subtitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setClickAction(java.lang.Runnable clickAction) {
        // No branch in executeBindings tests bit 0x2. onItemClicked reads this field at click
        // time, so a new action takes effect without touching any view.
        this.clickAction = clickAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(java.lang.String subtitle) {
        // Same path as setTitle in reverse: the value lands in the title field, which
        // executeBindings writes to subtitleText under mask 0xc (bit 0x4 or full refresh).
        this.title = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter running during the pass raises
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = this.subtitle;
        java.lang.String title = this.title;

        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, subtitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, title);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClicked(int sourceId , android.view.View callbackArg) {
        // clickAction
        java.lang.Runnable clickAction = this.clickAction;
        // With a null action the click does nothing.
        if (clickAction != null) {
            clickAction.run();
        }
    }
}
