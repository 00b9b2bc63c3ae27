/*
 * Binds a clickable list row: a label's text, a visibility icon, a selected icon, and a click
 * action held on the ActionBinding base. Each setter stores a value, sets a dirty bit under the
 * object lock and requests a rebind. executeBindings later copies and clears those bits and
 * updates only the views whose masks match. Clicks on the root layout go through a ClickHandler
 * back to onItemClicked, which runs whatever action is set at that moment.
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
import com.obsavo.vitesse.ui.BindingAdapters;

public class ClickableItemBinding extends ActionBinding implements ClickHandler.ClickCallback {

    /**
     * Both tables are null, so the four views that mapBindings returns come from binding tags in
     * the layout. Indexes 0 to 3 are cast below, matching the count 4 passed in the constructor.
     */
    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x10 before any
     * bind happens.
     */
    private long mDirtyFlags = -1L;

    private final View.OnClickListener mClickListener;

    private final ImageView mVisibilityIcon;

    private final ImageView mSelectedIcon;


    public ClickableItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ClickableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slot 1 the label, both kept by the base class;
        // the two icons in slots 2 and 3 are held here.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // The tags that identified these views during mapBindings are cleared once the views are
        // held in fields.
        this.rootLayout.setTag(null);
        this.mVisibilityIcon = (ImageView) bindings[2];
        this.mVisibilityIcon.setTag(null);
        this.mSelectedIcon = (ImageView) bindings[3];
        this.mSelectedIcon.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Callback id 1 is handed back to onItemClicked; this is the only ClickHandler here, so
        // that method does not look at the id.
        mClickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is contained in every mask in executeBindings (0x10, 0x11, 0x12 and 0x18), so
            // the next pass rewrites the text, both icons, the activated state and the click
            // listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    // Reports whether changes are still waiting to be applied.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here (local field count 0), so there are never field changes
        // to react to.
        return false;
    }

    // Pushes the dirty values into the views.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs while views are being
            // updated sets its bit for the following pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        java.lang.Boolean visible = this.visible;
        // The view value enabled is set through setEnabled.
        java.lang.Boolean enabled = this.enabled;

        final boolean textObject = (dirtyFlags & 0x11L) != 0;

        // Example: after setVisible(null) only bit 0x2 is set. 0x2 & 0x12 is non-zero and
        // safeUnbox turns null into false, so the icon is updated; the text and enabled branches
        // are skipped because 0x2 & 0x11 and 0x2 & 0x18 are zero.
        final boolean booleanVisible = (dirtyFlags & 0x12L) != 0 ? ViewDataBinding.safeUnbox(visible) : false;

        final boolean booleanEnabled = (dirtyFlags & 0x18L) != 0 ? ViewDataBinding.safeUnbox(enabled) : false;
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a full invalidation. Later action changes need no
            // view update because onItemClicked reads the action field at click time.
            this.rootLayout.setOnClickListener(this.mClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            BindingAdapters.setVisibleOrGone(this.mVisibilityIcon, booleanVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The same enabled value drives both the selected icon and the label's activated
            // state.
            BindingAdapters.setVisibleOrInvisible(this.mSelectedIcon, booleanEnabled);
            // setActivated needs API level 11
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.label.setActivated(booleanEnabled);
            }
        }
        if (textObject) {

            TextViewBindingAdapter.setText(this.label, text);
        }
    }

    @Override
    public final void onItemClicked(int callbackId, View view) {
        // A null action makes the click a no-op.
        Runnable callbackObj = action;
        boolean callbackArg = callbackObj != null;
        if (callbackArg) {
            callbackObj.run();
        }
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // The id passed here matches the case for this variable in setVariable; the other setters
        // follow the same pattern with their own ids.
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setAction(Runnable clickHandler) {
        this.action = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Each id routes to the setter that notifies that same id. An unknown id returns
            // false, and a value of the wrong type throws ClassCastException.
            case 72: setVisible((Boolean) variable); return true;
            case 82: setEnabled((Boolean) variable); return true;
            case 87: setText((String) variable); return true;
            case 98: setAction((Runnable) variable); return true;
        }
        return false;
    }
}
