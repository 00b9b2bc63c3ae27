/*
 * Declares a binding for a slider view made of a root layout, a button, a gradient background and
 * a card.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.ui.view.GradientSliderBackground;

public abstract class GradientSliderBinding extends ViewDataBinding {
  public final ConstraintLayout cnstRoot;

  public final ImageButton flame;

  public final GradientSliderBackground imgGradientBackground;

  public final CardView seekPoint;

  protected GradientSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageButton closeButton, GradientSliderBackground slider,
      CardView cardView) {
    // The constructor parameters are stored under different field names: rootLayout becomes
    // cnstRoot, closeButton becomes flame, slider becomes imgGradientBackground and cardView
    // becomes seekPoint.
    super(_bindingComponent, _root, _localFieldCount);
    this.cnstRoot = rootLayout;
    this.flame = closeButton;
    this.imgGradientBackground = slider;
    this.seekPoint = cardView;
  }
}
