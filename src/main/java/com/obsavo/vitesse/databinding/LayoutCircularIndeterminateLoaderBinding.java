package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.ui.usermetrics.UserMetricsViewModel;

/**
 * Loader card binding driven by a view model, a loading flag and a click action.
 */
public abstract class LayoutCircularIndeterminateLoaderBinding extends ViewDataBinding {
  public final CardView cardView;
  public final TextView titleText;
  public final TextView subtitleText;
  @Bindable
  protected UserMetricsViewModel viewModel;
  @Bindable
  protected Runnable clickAction;
  /**
   * Boxed Boolean, so it may be null as well as true or false.
   */
  @Bindable
  protected Boolean loading;

  /**
   * The infoImage argument is not kept as a field.
   */
  protected LayoutCircularIndeterminateLoaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView infoImage, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setClickAction(@Nullable Runnable clickAction);

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setViewModel(@Nullable UserMetricsViewModel viewModel);
}
