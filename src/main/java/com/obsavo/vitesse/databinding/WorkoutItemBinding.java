/*
 * Holds a workout row's divider and three text views, plus variables for a title, highlight flag,
 * subtitle, label, GradientDrawable background and icon drawable. Four of these have abstract
 * setters here, and the concrete subclass applies them to the views.
 */
package com.obsavo.vitesse.databinding;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WorkoutItemBinding extends ViewDataBinding {
    public final View dividerView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;

    protected String titleText;
    protected Boolean isHighlighted;
    protected String subtitle;
    /**
     * Typed as GradientDrawable, so only that drawable class fits the background, while the icon
     * accepts any Drawable.
     */
    protected GradientDrawable backgroundDrawable;
    protected String label;
    protected Drawable iconDrawable;

    /**
     * Six views arrive in layout order; the icon image and the spacer are accepted but not stored.
     */
    protected WorkoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , View dividerView
        , TextView primaryText
        , TextView secondaryText
        , TextView tertiaryText
        , View spacerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
    public abstract void setBackgroundDrawable(GradientDrawable backgroundDrawable);
    public abstract void setIconDrawable(Drawable iconDrawable);
    public abstract void setSubtitle(String subtitle);
    public abstract void setLabel(String label);
}
