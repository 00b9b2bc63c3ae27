/*
 * Abstract ViewDataBinding base that keeps an AppUpdateViewModel in mViewModel for subclasses,
 * passes only the binding component, root and local field count up to ViewDataBinding, and leaves
 * setViewModel abstract.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.appupdate.AppUpdateViewModel;

public abstract class AppUpdateBinding extends ViewDataBinding {

    protected AppUpdateViewModel mViewModel;

    protected AppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, ImageView ivAppUpdate, TextView tvAppUpdateDescription, TextView tvAppUpdateTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable AppUpdateViewModel viewModel);
}
