/*
 * Holds the views of the profile settings layout and the three view models a concrete subclass
 * binds into them: the main profile model, a weight model and a height model. Six of the exposed
 * fields are child bindings of included layouts, each registered as contained in the constructor
 * so it takes part in this binding's rebinds. Callers inflate it from
 * fragment_user_profile_settings, then set the three view models through the abstract setters;
 * only the main model has a getter.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.ui.view.ChangePasswordTextView;
import com.obsavo.vitesse.viewmodel.onboarding.HeightViewModel;
import com.obsavo.vitesse.viewmodel.onboarding.WeightViewModel;
import com.obsavo.vitesse.viewmodel.settings.UserProfileViewModel;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.vitesserunning.R;

/**
 * Base binding for the profile settings screen and its three view models.
 */
public abstract class UserProfileBindingBase extends ViewDataBinding {
  /**
   * Child binding of an included layout; the same type also backs weightInclude and titleInclude.
   */
  public final TitleSubtitleBinding birthdayInclude;
  public final ConstraintLayout dismissKeyboardArea;
  public final TextActionBinding goalTimeInclude;
  /**
   * The first- and last-name fields are included search-input layouts, so their inner views are
   * reached through these child bindings.
   */
  public final SearchInputBinding firstNameInput;
  public final TitleSubtitleBinding weightInclude;
  public final CircularImageView avatarImage;
  public final ImageButton backButton;
  public final SearchInputBinding lastNameInput;
  public final ChangePasswordTextView changePasswordText;
  public final TextView firstLabel;
  public final TextView secondLabel;
  public final TextView thirdLabel;
  public final TextView fourthLabel;
  public final TitleSubtitleBinding titleInclude;
  /**
   * Three independent bindable variables; setting one does not set the others, so each must be
   * supplied separately.
   */
  @Bindable
  protected UserProfileViewModel viewModel;
  @Bindable
  protected WeightViewModel weightViewModel;
  @Bindable
  protected HeightViewModel heightViewModel;

  /**
   * The subclass passes every view in the layout in a fixed order; barriers and a few text views
   * are received but not kept, and argument position, not parameter name, decides which view each
   * field holds.
   */
  protected UserProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier goalTimeBarrier, TitleSubtitleBinding birthdayInclude,
      ConstraintLayout dismissKeyboardArea, TextActionBinding goalTimeInclude,
      SearchInputBinding firstNameInput, TitleSubtitleBinding weightInclude,
      CircularImageView avatarImage, ImageButton backButton, View barrier4, SearchInputBinding lastNameInput,
      View barrier, View barrier2, View barrier3, ChangePasswordTextView changePasswordText,
      TextView editText, TextView messageText, TextView dateText, TextView monthText,
      TextView reachGoalText, TitleSubtitleBinding titleInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayInclude = birthdayInclude;
    // Each include is registered right after its field is assigned; all six child bindings follow
    // this pattern so none is left out of the parent's rebind.
    setContainedBinding(this.birthdayInclude);
    this.dismissKeyboardArea = dismissKeyboardArea;
    this.goalTimeInclude = goalTimeInclude;
    setContainedBinding(this.goalTimeInclude);
    this.firstNameInput = firstNameInput;
    setContainedBinding(this.firstNameInput);
    this.weightInclude = weightInclude;
    setContainedBinding(this.weightInclude);
    this.avatarImage = avatarImage;
    this.backButton = backButton;
    this.lastNameInput = lastNameInput;
    setContainedBinding(this.lastNameInput);
    this.changePasswordText = changePasswordText;
    // The four label fields are filled from editText, messageText, dateText and reachGoalText, in
    // that order; monthText is not stored.
    this.firstLabel = editText;
    this.secondLabel = messageText;
    this.thirdLabel = dateText;
    this.fourthLabel = reachGoalText;
    this.titleInclude = titleInclude;
    setContainedBinding(this.titleInclude);
  }

  /**
   * Delegates with the library's default binding component so globally configured binding adapters
   * apply.
   */
  @NonNull
  public static UserProfileBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_user_profile_settings and returns the binding for it; with
   * attachToRoot true and a non-null root the screen is attached to root.
   */
  @Deprecated
  @NonNull
  public static UserProfileBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<UserProfileBindingBase>inflateInternal(inflater,
        R.layout.fragment_user_profile_settings, root, attachToRoot, bindingComponent);
  }

  public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

  public abstract void setWeightViewModel(@Nullable WeightViewModel weightViewModel);

  public abstract void setHeightViewModel(@Nullable HeightViewModel heightViewModel);

  /**
   * Returns the last value given to setViewModel, or null before any call; the weight and height
   * models have no getters here.
   */
  public UserProfileViewModel getViewModel() {
    return viewModel;
  }
}
