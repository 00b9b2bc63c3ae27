/*
 * Abstract binding for a subscription card. It keeps the image, title, price and description views
 * and declares five bindable inputs that a subclass stores through its setters: the subscription,
 * an icon drawable, title and subtitle resource ids, and a click Runnable. The constructor only
 * stores the views.
 */
package com.obsavo.vitesse.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.subscriptions.SubscriptionViewModel;

public abstract class SubscriptionCardBinding extends ViewDataBinding {

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final TextView description;

  @Bindable
  protected SubscriptionViewModel mSubscription;

  @Bindable
  protected Drawable mIcon;

  /**
   * A boxed Integer, so a resource id can be left unset as null; the same holds for mSubtitleRes.
   */
  @Bindable
  protected Integer mTitleRes;

  @Bindable
  protected Runnable mClickListener;

  @Bindable
  protected Integer mSubtitleRes;

  protected SubscriptionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CardView card, Guideline verticalGuideline, ImageView image,
      TextView title, AppCompatTextView price, TextView description) {
    // The card and verticalGuideline arguments are accepted but not kept in fields; only the four
    // content views are.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.price = price;
    this.description = description;
  }

  public abstract void setSubscription(@Nullable SubscriptionViewModel subscription);

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setTitleRes(@Nullable Integer titleRes);

  public abstract void setClickListener(@Nullable Runnable clickListener);

  public abstract void setSubtitleRes(@Nullable Integer subtitleRes);
}
