/*
 * Binds an alert layout made of an icon, two text views and a tappable container whose click runs
 * a stored Runnable. Setters record a dirty bit and request a rebind, and executeBindings consumes
 * those bits to update only the views affected. Nothing is observed, so onFieldChange always
 * reports no change. Whether the message string is empty decides the icon's visibility, the
 * container's clickability and the visibility of one text view.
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
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.ui.BindingAdapters;

public class AlertBindingImpl extends AlertBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final ConstraintLayout mContainer;
    private final View.OnClickListener mCallback;

    private long mDirtyFlags = -1L;

    public AlertBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: the container at index 0, the two text views at 1 and 2, and the
        // icon at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);

        iconView.setTag(null);
        mContainer = (ConstraintLayout) bindings[0];
        mContainer.setTag(null);
        titleText.setTag(null);
        messageText.setTag(null);

        setRootTag(root);

        // The handler calls back into onItemClicked; executeBindings decides whether the container
        // can actually be clicked.
        mCallback = new ClickHandler(this, ON_CLICK_CALLBACK);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // ROOT_MASK (0x8) alone forces every branch of executeBindings to run.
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
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= TITLE_MASK;
        }
        // The ids 139, 98 and 130 match the ones setVariable dispatches on.
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setClickAction(Runnable action) {
        this.clickAction = action;
        synchronized (this) {
            mDirtyFlags |= ACTION_MASK;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setMessage(String subtitle) {
        this.message = subtitle;
        synchronized (this) {
            mDirtyFlags |= SUBTITLE_MASK;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean subtitleEmpty = false;
        boolean subtitleNotEmpty = false;
        String subtitle = null;
        String title = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so setter calls made during binding
            // schedule another pass.
            mDirtyFlags = 0;
        }
        title = this.title;
        subtitle = this.message;

        if ((dirtyFlags & (SUBTITLE_MASK | ROOT_MASK)) != 0) {

            // A null message counts as not empty: subtitleEmpty stays false and subtitleNotEmpty
            // becomes true. For example, "" gives true and false, while "Hi" gives false and true.
            if (subtitle != null) {
                subtitleEmpty = subtitle.isEmpty();
            }
            subtitleNotEmpty = !subtitleEmpty;
        }
        if ((dirtyFlags & (SUBTITLE_MASK | ROOT_MASK)) != 0) {

            // With an empty message the icon shows and the container is clickable; otherwise the
            // icon hides. ViewBindingAdapter.setOnClick attaches mCallback in both cases but
            // leaves the container clickable only when the flag is true.
            BindingAdapters.setVisible(this.iconView, subtitleEmpty);
            ViewBindingAdapter.setOnClick(this.mContainer, this.mCallback, subtitleEmpty);
            // titleText receives the message value and is shown only when that value is not empty;
            // messageText, below, receives the title value.
            TextViewBindingAdapter.setText(this.titleText, subtitle);
            BindingAdapters.setVisible(this.titleText, subtitleNotEmpty);
        }
        if ((dirtyFlags & (TITLE_MASK | ROOT_MASK)) != 0) {

            TextViewBindingAdapter.setText(this.messageText, title);
        }
    }

    /**
     * Reads clickAction at click time; a null action makes the click do nothing.
     */
    @Override
    public final void onItemClicked(int callbackId, View view) {
        // action
        Runnable action = clickAction;
        // action != null

        if ((action != null)) {
            action.run();
        }
    }

    // Dirty flag bits
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps the ids 139, 98 and 130 to the typed setters; any other id returns false without
        // changing state.
        boolean variableSet = true;
        if (139 == variableId) {
            setTitle((String) variable);
        } else if (98 == variableId) {
            setClickAction((Runnable) variable);
        } else if (130 == variableId) {
            setMessage((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The bits are 0x1 for the title, 0x2 for the action and 0x4 for the message, with 0x8
     * standing for a full rebind.
     */
    private static final long ROOT_MASK = 0x8L;
    private static final long TITLE_MASK = 0x1L;
    private static final long ACTION_MASK = 0x2L;
    private static final long SUBTITLE_MASK = 0x4L;
    private static final int ON_CLICK_CALLBACK = 1;
}
