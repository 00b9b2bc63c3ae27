/*
 * Abstract binding for a loader card with a title, subtitle and card view, plus three bindable
 * inputs: a user-metrics view model, an action and a flag for an arrow. A concrete subclass
 * implements the setters that store them.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.ui.usermetrics.UserMetricsViewModel;

public abstract class LayoutCircularIndeterminateLoaderBinding extends ViewDataBinding {
  public final CardView cardMessage;
  public final TextView txvTitle;
  public final TextView txvSubtitle;
  @Bindable
  protected UserMetricsViewModel mUserMetrics;
  @Bindable
  protected Runnable mAction;
  /**
   * A boxed Boolean, so null is a possible value distinct from false.
   */
  @Bindable
  protected Boolean mShowArrow;

  /**
   * cardView, titleText and subtitleText are stored under the card and txv field names; the info
   * image is received but no field keeps it.
   */
  protected LayoutCircularIndeterminateLoaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView infoImage, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMessage = cardView;
    this.txvTitle = titleText;
    this.txvSubtitle = subtitleText;
  }

  public abstract void setAction(@Nullable Runnable action);

  public abstract void setShowArrow(@Nullable Boolean showArrow);

  public abstract void setUserMetrics(@Nullable UserMetricsViewModel userMetrics);
}
