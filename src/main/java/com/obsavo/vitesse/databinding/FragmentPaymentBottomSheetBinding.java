/*
 * Abstract binding for a payment bottom sheet holding a submit button, a multiline card-entry
 * widget and a bindable PaymentViewModel, which a concrete subclass receives through setViewModel.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.events.details.PaymentViewModel;
import com.stripe.android.view.CardMultilineWidget;

public abstract class FragmentPaymentBottomSheetBinding extends ViewDataBinding {
  public final Button submitButton;
  public final CardMultilineWidget cardWidget;
  @Bindable
  protected PaymentViewModel viewModel;

  /**
   * Views are supplied already resolved by the subclass, which also sets how many observable
   * fields are tracked.
   */
  protected FragmentPaymentBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, CardMultilineWidget cardWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cardWidget = cardWidget;
  }

  public abstract void setViewModel(@Nullable PaymentViewModel viewModel);
}
