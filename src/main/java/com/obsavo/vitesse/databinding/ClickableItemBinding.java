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
import com.obsavo.vitesse.ui.BindingAdapters;

/**
 * Row binding with a label, two icons and a Runnable that runs when the row is clicked.
 */
public class ClickableItemBinding extends ActionBinding implements ClickHandler.ClickCallback {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    private final View.OnClickListener mClickListener;

    private final ImageView mVisibilityIcon;

    private final ImageView mSelectedIcon;


    public ClickableItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ClickableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.mVisibilityIcon = (ImageView) bindings[2];
        this.mVisibilityIcon.setTag(null);
        this.mSelectedIcon = (ImageView) bindings[3];
        this.mSelectedIcon.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // One listener is created once and reused; id 1 is passed back to onItemClicked.
        mClickListener = new ClickHandler(this, 1);

        S();
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void S() {
        synchronized (this) {
            // 0x10 is the full-refresh bit; every mask in D() includes it, so everything is
            // applied once.
            mDirtyFlags = 0x10L;
        }
        e0();
    }

    // Reports whether changes are still waiting to be applied.
    @Override
    public boolean Q() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Pushes the dirty values into the views.
    @Override
    protected void D() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mLabel;
        java.lang.Boolean visible = mVisible;
        // The view value mSelected is set through setEnabled.
        java.lang.Boolean enabled = mSelected;

        final boolean textObject = (dirtyFlags & 0x11L) != 0;

        // safeUnbox turns a null Boolean into false, so a null visible hides the icon.
        final boolean booleanVisible = (dirtyFlags & 0x12L) != 0 ? ViewDataBinding.safeUnbox(visible) : false;

        final boolean booleanEnabled = (dirtyFlags & 0x18L) != 0 ? ViewDataBinding.safeUnbox(enabled) : false;
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a full refresh; setAction only replaces the
            // Runnable it calls at click time.
            this.rootLayout.setOnClickListener(this.mClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            BindingAdapters.setVisibleOrGone(this.mVisibilityIcon, booleanVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapters.setVisibleOrInvisible(this.mSelectedIcon, booleanEnabled);
            // setActivated needs API level 11
            if (ViewDataBinding.L() >= 11) {
                this.label.setActivated(booleanEnabled);
            }
        }
        if (textObject) {

            TextViewBindingAdapter.c(this.label, text);
        }
    }

    @Override
    public final void onItemClicked(int callbackId, View view) {
        // The Runnable is read when the click happens, so replacing it later needs no rebind, and
        // a null one makes the click do nothing.
        Runnable callbackObj = mClickHandler;
        boolean callbackArg = callbackObj != null;
        if (callbackArg) {
            callbackObj.run();
        }
    }

    @Override
    public void setVisible(Boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        j(72);
        super.e0();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.mSelected = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        j(82);
        super.e0();
    }

    @Override
    public void setText(String text) {
        this.mLabel = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        j(87);
        super.e0();
    }

    @Override
    public void setAction(Runnable clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x4 is set but no mask in D() tests it alone, which is consistent with the
            // handler being read only at click time.
            mDirtyFlags |= 0x4L;
        }
        j(98);
        super.e0();
    }
}
