/*
 * Declares the binding for a settings row with an icon, title and subtitle, and an abstract setter
 * for a HeartRateSensorsViewModel.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.settings.HeartRateSensorsViewModel;

public abstract class SettingsItemBinding extends ViewDataBinding {
    public final ImageView mIcon;

    public final TextView mSubtitle;
    public final TextView mTitle;

    protected HeartRateSensorsViewModel mViewModel;

    /**
     * Texts arrive title then subtitle, matching the public fields callers read.
     */
    protected SettingsItemBinding(final Object o, final View view, final int n, final ImageView mIcon, final TextView mTitle, final TextView mSubtitle) {
        super(o, view, n);
        this.mIcon = mIcon;
        this.mTitle = mTitle;
        this.mSubtitle = mSubtitle;
    }

    public abstract void setViewModel(final HeartRateSensorsViewModel p0);
}
