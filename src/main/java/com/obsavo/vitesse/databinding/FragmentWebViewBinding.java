/*
 * Abstract binding for the web view screen: it holds the progress bar, the web view, the nested
 * toolbar binding and a TitleProvider view model that a subclass accepts through setViewModel.
 * Both inflate methods inflate R.layout.fragment_web_view and return the binding the data binding
 * runtime builds for it. The three-argument form passes the default binding component.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.utils.TitleProvider;
import com.vitesserunning.R;

public abstract class FragmentWebViewBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected TitleProvider mViewModel;

  @NonNull
  public final ItemButtonBinding toolbar;

  @NonNull
  public final WebView webView;

  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, ItemButtonBinding toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    // Registers the toolbar's binding as contained in this one, so the toolbar binding takes part
    // in this parent's binding passes.
    setContainedBinding(this.toolbar);
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable TitleProvider viewModel);

  public TitleProvider getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout must resolve to a FragmentWebViewBinding for the return value to be usable; root
    // may be null when attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }
}
