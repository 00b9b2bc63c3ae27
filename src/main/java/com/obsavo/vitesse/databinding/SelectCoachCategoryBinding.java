/*
 * Base binding for the fragment_select_coach_category layout, exposing five category cards as
 * final fields and holding a SelectCoachCategoryViewModel that subclasses set through
 * setViewModel. Two inflate methods create it from a LayoutInflater, the shorter one supplying the
 * default binding component from DataBindingUtil.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.coach.SelectCoachCategoryViewModel;
import com.vitesserunning.R;

public abstract class SelectCoachCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CardView categoryCardOne;

  @NonNull
  public final CardView categoryCardTwo;

  @NonNull
  public final CardView categoryCardThree;

  @NonNull
  public final CardView categoryCardFour;

  @NonNull
  public final CardView categoryCardFive;

  /**
   * Null until a subclass stores a view model, which is why getViewModel is marked nullable.
   */
  protected SelectCoachCategoryViewModel mViewModel;

  protected SelectCoachCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView categoryCardOne, CardView categoryCardTwo, CardView categoryCardThree,
      CardView categoryCardFour, CardView categoryCardFive, TextView multi_text2) {
    // The TextView multi_text2 is accepted but not stored by this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryCardOne = categoryCardOne;
    this.categoryCardTwo = categoryCardTwo;
    this.categoryCardThree = categoryCardThree;
    this.categoryCardFour = categoryCardFour;
    this.categoryCardFive = categoryCardFive;
  }

  public abstract void setViewModel(@Nullable SelectCoachCategoryViewModel viewModel);

  @Nullable
  public SelectCoachCategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectCoachCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set on DataBindingUtil and may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectCoachCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on inflateInternal creating the binding registered for
    // R.layout.fragment_select_coach_category.
    return (SelectCoachCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_coach_category, root, attachToRoot, bindingComponent);
  }
}
