/*
 * Binding for the data analysis screen; it exposes the screen's animation view and takes a
 * DataAnalyseViewModel through an abstract setter. Callers normally use the three-argument
 * inflate, which supplies the default binding component and delegates to the four-argument form.
 * That form inflates the fragment_data_analyse layout.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavo.vitesse.viewmodel.workouts.DataAnalyseViewModel;
import com.vitesserunning.R;

public abstract class FragmentDataAnalyseBinding extends ViewDataBinding {

  public final LottieAnimationView animationView;

  protected FragmentDataAnalyseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, Guideline guideline, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  public abstract void setViewModel(DataAnalyseViewModel viewModel);

  @NonNull
  public static FragmentDataAnalyseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so the caller does not have to pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataAnalyseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding created for it; the cast narrows
    // that binding to this type.
    return (FragmentDataAnalyseBinding) ViewDataBinding.<FragmentDataAnalyseBinding>inflateInternal(
        inflater, R.layout.fragment_data_analyse, root, attachToRoot, bindingComponent);
  }
}
