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

/**
 * Binds an alert row; an empty subtitle shows the arrow and makes the row clickable, a non-empty
 * one shows the subtitle text instead.
 */
public class AlertBindingImpl extends AlertBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final ConstraintLayout mContainer;
    private final View.OnClickListener mCallback;

    /**
     * All bits set so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public AlertBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);

        imvArrow.setTag(null);
        mContainer = (ConstraintLayout) bindings[0];
        mContainer.setTag(null);
        txvSubtitle.setTag(null);
        txvTitle.setTag(null);

        setRootTag(root);

        mCallback = new ClickHandler(this, ON_CLICK_CALLBACK);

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
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= TITLE_MASK;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setAction(Runnable action) {
        this.mAction = action;
        synchronized (this) {
            mDirtyFlags |= ACTION_MASK;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= SUBTITLE_MASK;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so nothing is handled here.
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
            mDirtyFlags = 0;
        }
        title = mTitle;
        subtitle = mSubtitle;

        if ((dirtyFlags & (SUBTITLE_MASK | ROOT_MASK)) != 0) {

            // A null subtitle leaves subtitleEmpty false, so null hides the arrow and disables the
            // click yet counts as not empty; only "" shows the arrow.
            if (subtitle != null) {
                subtitleEmpty = subtitle.isEmpty();
            }
            subtitleNotEmpty = !subtitleEmpty;
        }
        if ((dirtyFlags & (SUBTITLE_MASK | ROOT_MASK)) != 0) {

            BindingAdapters.setVisible(this.imvArrow, subtitleEmpty);
            // The last argument turns the click on or off, so the row responds to taps only while
            // the subtitle is empty.
            ViewBindingAdapter.setOnClick(this.mContainer, this.mCallback, subtitleEmpty);
            TextViewBindingAdapter.setText(this.txvSubtitle, subtitle);
            BindingAdapters.setVisible(this.txvSubtitle, subtitleNotEmpty);
        }
        if ((dirtyFlags & (TITLE_MASK | ROOT_MASK)) != 0) {

            TextViewBindingAdapter.setText(this.txvTitle, title);
        }
    }

    @Override
    public final void onItemClicked(int callbackId, View view) {
        // action
        Runnable action = mAction;
        // action != null

        if ((action != null)) {
            // A tap with no action set does nothing.
            action.run();
        }
    }

    // Dirty flag bits
    private static final long ROOT_MASK = 0x8L;
    private static final long TITLE_MASK = 0x1L;
    private static final long ACTION_MASK = 0x2L;
    private static final long SUBTITLE_MASK = 0x4L;
    private static final int ON_CLICK_CALLBACK = 1;
}
