/*
 * Fills a card with a divider background, an icon, three lines of text, and a nested card whose
 * visibility follows a Boolean. Setters record a value plus one dirty bit under the object lock
 * and request a rebind. executeBindings takes and clears the bits and updates only the views whose
 * bit, or the full-refresh bit 0x40, is set. Values reach views through fields whose names differ
 * from the setters', so the setter comments trace each path.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;

import com.vitesserunning.R;

public class CardItemBindingImpl extends WorkoutItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expression get fixed slots 7 and 8 in the bindings array;
        // both are handed to the superclass constructor.
        sViewsWithIds.put(R.id.vertical_line, 7);
        sViewsWithIds.put(R.id.iv_arrow, 8);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    private final android.widget.ImageView mboundView2;
    private final androidx.cardview.widget.CardView mboundView4;

    // number of changes and states
    private long mDirtyFlags = -1L;
    public CardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots, indexes 0 to 8, cover the tagged views and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.dividerView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x40 and schedules the first pass, so every
        // view is written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (8 == variableId) {
            // The cast requires a GradientDrawable; any other Drawable subclass throws
            // ClassCastException here.
            setBackgroundDrawable((android.graphics.drawable.GradientDrawable) variable);
        } else if (99 == variableId) {
            setIconDrawable((android.graphics.drawable.Drawable) variable);
        } else if (100 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else if (101 == variableId) {
            setLabel((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBackgroundDrawable(android.graphics.drawable.GradientDrawable backgroundDrawable) {
        // Drives dividerView's background under mask 0x41, which is bit 0x1 or full refresh.
        this.backgroundDrawable = backgroundDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIconDrawable(android.graphics.drawable.Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
        synchronized(this) {
            // Drives mboundView2's image under mask 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(java.lang.String subtitle) {
        // Stored in the titleText field with bit 0x20. executeBindings writes that field to
        // tertiaryText under mask 0x60, so setSubtitle("Tempo") shows in tertiaryText.
        this.titleText = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setLabel(java.lang.String label) {
        // Stored in the subtitle field with bit 0x8, so setLabel("5 km") reaches secondaryText
        // through mask 0x48.
        this.subtitle = label;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits raised while views are being updated stay
            // set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.GradientDrawable backgroundDrawable = this.backgroundDrawable;
        java.lang.String label = this.label;
        java.lang.Boolean isHighlighted = this.isHighlighted;
        java.lang.String subtitle = this.subtitle;
        android.graphics.drawable.Drawable iconDrawable = this.iconDrawable;
        boolean isHighlightedBoolean = false;
        java.lang.String title = this.titleText;

        // safeUnbox turns a null isHighlighted into false, so mboundView4 gets false until a value
        // is present.
        if ((dirtyFlags & 0x44L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(isHighlighted)
                isHighlightedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isHighlighted);
        }
        // Each mask pairs one property bit with 0x40. For example, 0x41 runs when
        // backgroundDrawable changed or everything was invalidated, and is skipped when only the
        // icon changed (0x10).
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerView, backgroundDrawable);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, iconDrawable);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrInvisible(this.mboundView4, isHighlightedBoolean);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // primaryText takes the label field, guarded by bit 0x2 or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, label);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, subtitle);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryText, title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): backgroundDrawable
        flag 1 (0x2L): label
        flag 2 (0x4L): isHighlighted
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): iconDrawable
        flag 5 (0x20L): titleText
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
