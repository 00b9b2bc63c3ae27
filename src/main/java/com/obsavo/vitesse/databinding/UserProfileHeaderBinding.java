/*
 * Declares the binding type for a user profile header. It keeps title, subtitle, level and count
 * text views and a CircularImageView avatar as fields, with a UserProfileSectionModel in the
 * bindable mSectionModel. No inflate method is declared; FragmentSettingsBinding holds one as its
 * headerInclude.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class UserProfileHeaderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView levelText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final com.mikhaellopez.circularimageview.CircularImageView avatarImage;
    /**
     * Holds the model that an implementation stores through setSectionModel. No getter is
     * declared.
     */
    @Bindable
    protected com.obsavo.vitesse.data.models.history.UserProfileSectionModel mSectionModel;

    protected UserProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView levelText
        , android.widget.TextView countText
        , com.mikhaellopez.circularimageview.CircularImageView avatarImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.levelText = levelText;
        this.countText = countText;
        this.avatarImage = avatarImage;
    }
    public abstract void setSectionModel(@Nullable com.obsavo.vitesse.data.models.history.UserProfileSectionModel sectionModel);
}
