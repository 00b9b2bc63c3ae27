/*
 * Declares the binding for a coach settings screen that holds a training-days checkbox and a
 * label, together with the title, selected day and view model that a concrete subclass binds into
 * them.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.ui.view.TrainingDaysCheckbox;
import com.obsavo.vitesse.viewmodel.coach.CoachSettingsViewModel;

public abstract class CoachSettingsFragmentBinding2 extends ViewDataBinding {
  public final TrainingDaysCheckbox daysCheckbox;

  public final TextView label;

  protected String mTitle;

  protected Integer mSelectedDay;

  protected CoachSettingsViewModel mViewModel;

  protected CoachSettingsFragmentBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, TrainingDaysCheckbox daysCheckbox, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysCheckbox = daysCheckbox;
    this.label = label;
  }

  /**
   * All three setters are abstract, so each concrete subclass decides how a new value reaches the
   * views.
   */
  public abstract void setTitle(String title);

  public abstract void setSelectedDay(Integer selectedDay);

  public abstract void setViewModel(CoachSettingsViewModel viewModel);
}
