/*
 * Abstract binding for the sign-in conditions screen: it keeps a button, a title text, a progress
 * bar and a web view, and takes a SignInConditionViewModel through an abstract setter. Subclasses
 * store the model in mViewModel.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.register.SignInConditionViewModel;

public abstract class SignInConditionBinding extends ViewDataBinding {

  public final Button button;

  public final TextView titleText;

  public final ProgressBar progressBar;

  public final WebView webView;

  /**
   * Starts null and is visible to subclasses only.
   */
  protected SignInConditionViewModel mViewModel;

  protected SignInConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Guideline guideline, TextView titleText,
      ImageView backBtn, ProgressBar progressBar, TextView textView, WebView webView,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setViewModel(SignInConditionViewModel viewModel);
}
