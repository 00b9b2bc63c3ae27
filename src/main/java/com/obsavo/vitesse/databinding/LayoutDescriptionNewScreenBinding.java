/*
 * Binds a two-line text row with a clickable root to a primary text, a secondary text and a
 * Runnable click action. Each setter stores its value and sets one dirty bit (1 primary, 2 action,
 * 4 secondary) before requesting a rebind; invalidateAll sets bit 8 for a full refresh.
 * executeBindings copies and clears the bits, then writes each label only when its own bit or bit
 * 8 is set. A click on the root goes through a ClickHandler into onItemClicked, which runs
 * whatever action is stored at click time.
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

import com.obsavo.vitesse.listeners.ClickHandler;
import com.vitesserunning.R;

public class LayoutDescriptionNewScreenBinding extends TextActionBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the arrow button is found by id, at slot 3; slots 0 to 2 of the 4-entry array hold
        // the root and the two text views found by tag.
        sViewsWithIds.put(R.id.arrow_button, 3);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor; it reads mClickAction at click time, so a new action needs
     * no new listener.
     */
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public LayoutDescriptionNewScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutDescriptionNewScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.primaryLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryLabel.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to onItemClicked; this layout has a single click source, so the
        // id is not checked there.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-refresh bit, which all three masks in executeBindings match, so
            // the first pass sets both texts and the listener.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 31, 98 and 136 are routed to the three setters; any other id returns false.
        if (31 == variableId) {
            setPrimaryText((String) variable);
        } else if (98 == variableId) {
            setClickAction((Runnable) variable);
        } else if (136 == variableId) {
            setSecondaryText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrimaryText(String primaryText) {
        this.mPrimaryText = primaryText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setClickAction(Runnable clickAction) {
        this.mClickAction = clickAction;
        synchronized (this) {
            // Bit 2 matches none of executeBindings' masks, so a new action starts a pass that
            // changes no view, and onItemClicked picks up the new action directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setSecondaryText(String secondaryText) {
        this.mSecondaryText = secondaryText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String primaryTextValue = this.mPrimaryText;
        String secondaryTextValue = this.mSecondaryText;

        final boolean dirtyFlags2 = (dirtyFlags & 8) != 0L;
        // Mask 9 is primary text or full refresh, and mask 12 is secondary text or full refresh;
        // e.g. setSecondaryText alone leaves 4, and since 4 & 9 = 0 and 4 & 12 = 4, only the
        // secondary label is rewritten.
        final boolean dirtyFlags1 = (dirtyFlags & 9) != 0L;
        final boolean dirtyFlags3 = (dirtyFlags & 12) != 0L;

        if (dirtyFlags1) {
            TextViewBindingAdapter.setText(this.primaryLabel, primaryTextValue);
        }
        if (dirtyFlags2) {
            // Attached only on a full refresh, because the listener object never changes.
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if (dirtyFlags3) {
            TextViewBindingAdapter.setText(this.secondaryLabel, secondaryTextValue);
        }
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        // local copy of the field for thread safety
        Runnable clickAction = this.mClickAction;
        boolean clickActionJavaLangObjectNull = false;

        clickActionJavaLangObjectNull = (clickAction) != (null);
        // With a null action the click does nothing.
        if (clickActionJavaLangObjectNull) {
            clickAction.run();
        }
    }

}
