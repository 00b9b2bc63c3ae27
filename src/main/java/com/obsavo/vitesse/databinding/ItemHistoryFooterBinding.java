/*
 * Abstract binding for the history list footer. It exposes the Lottie animation view and a
 * LiveData<Boolean> loading flag that a subclass stores through setLoading. inflate builds it from
 * R.layout.item_history_footer and uses the default binding component when none is given.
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
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.vitesserunning.R;

public abstract class ItemHistoryFooterBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView animationView;

  @Bindable
  protected LiveData<Boolean> mLoading;

  protected ItemHistoryFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  public abstract void setLoading(@Nullable LiveData<Boolean> loading);

  @NonNull
  public static ItemHistoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_history_footer, root, attachToRoot, component);
  }
}
