/*
 * Declares the binding type for the item_sponsor layout. It has no view fields and a single
 * bindable String, mImageUrl, that implementations store through setImageUrl. The inflate methods
 * build an instance from that layout.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageUrlBindingBase extends ViewDataBinding {

    @Bindable
    protected String mImageUrl;

    protected ImageUrlBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // No views are passed up, only the component, the root and the observable field count.
        super(_bindingComponent, _root, _localFieldCount);
    }
    protected String imageUrl;

    public abstract void setImageUrl(@Nullable String imageUrl);

    @NonNull
    public static ImageUrlBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImageUrlBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the result of inflateInternal to this type, so the item_sponsor layout has to
        // yield an ImageUrlBindingBase.
        return (ImageUrlBindingBase)ViewDataBinding.inflateInternal(inflater, com.vitesserunning.R.layout.item_sponsor, root, attachToRoot, bindingComponent);
    }
}
