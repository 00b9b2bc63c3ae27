/*
 * Declares the binding type for a clickable row with an icon image, an arrow image and a container
 * layout. It is bound through three variables, each with an abstract setter: an icon Drawable, a
 * checked state and a Runnable click handler. No inflate method is declared, so instances are not
 * created from this type directly.
 */
package com.obsavo.vitesse.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableDividerBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    public final android.widget.ImageView arrowImage;
    @Bindable
    protected Drawable mIcon;
    /**
     * A boxed Boolean, so null is a possible value distinct from true and false.
     */
    @Bindable
    protected Boolean mChecked;
    /**
     * A plain Runnable, so the handler receives no view or position argument when run.
     */
    @Bindable
    protected Runnable mClickHandler;

    protected ClickableDividerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , android.widget.ImageView iconImage
        , androidx.constraintlayout.widget.ConstraintLayout containerLayout
        , View divider1
        , android.widget.ImageView arrowImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.arrowImage = arrowImage;
    }
    public abstract void setIcon(@Nullable Drawable icon);
    public abstract void setChecked(@Nullable Boolean checked);
    public abstract void setClickHandler(@Nullable Runnable clickHandler);
}
