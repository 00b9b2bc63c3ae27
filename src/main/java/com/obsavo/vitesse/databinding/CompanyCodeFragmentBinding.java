/*
 * Base binding for the fragment_company_code layout. It exposes the submit button and code input
 * as final view fields and holds a CompanyCodeViewModel that subclasses assign through
 * setViewModel. It is created by inflating through ViewDataBinding.inflateInternal.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.ui.view.AppEditText;
import com.obsavo.vitesse.viewmodel.settings.CompanyCodeViewModel;
import com.vitesserunning.R;

public abstract class CompanyCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final AppEditText codeInput;

  /**
   * Subclass implementations of setViewModel set this field, and getViewModel returns it as is, so
   * it is null until a view model is assigned.
   */
  protected CompanyCodeViewModel mViewModel;

  protected CompanyCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, AppEditText codeInput, Guideline guidelineOne, Guideline guidelineTwo,
      ImageView imageView2, TextView primaryText, TextView secondaryText) {
    // Only the submit button and the code input are kept as fields; the guidelines, image and text
    // views passed in are not stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.codeInput = codeInput;
  }

  public abstract void setViewModel(@Nullable CompanyCodeViewModel viewModel);

  public CompanyCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  @Deprecated
  public static CompanyCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal creates the binding registered for
    // R.layout.fragment_company_code; root and attachToRoot follow LayoutInflater rules.
    return (CompanyCodeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_company_code, root, attachToRoot, bindingComponent);
  }
}
