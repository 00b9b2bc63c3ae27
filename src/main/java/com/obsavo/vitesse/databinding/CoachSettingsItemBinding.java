/*
 * Binds a title string, a selected-day integer and a view model's theme into a label TextView and
 * a TrainingDaysCheckbox. Each setter records a dirty bit (title 0x1, view model 0x2, selected day
 * 0x4) and asks for a rebind. invalidateAll sets 0x8, which every mask in executeBindings
 * contains. setVariable maps the numeric ids 145, 38 and 150 to the three setters and returns
 * false for any other id.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.ui.view.TrainingDaysCheckbox;
import com.obsavo.vitesse.viewmodel.coach.CoachSettingsViewModel;

public class CoachSettingsItemBinding extends CoachSettingsFragmentBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final ConstraintLayout rootLayout;
  private long mDirtyFlags = -1L;

  public CoachSettingsItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CoachSettingsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TrainingDaysCheckbox) bindings[1], (TextView) bindings[2]);
    this.daysCheckbox.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 8 is bit 0x8. The masks 0x9, 0xa and 0xc all contain it, so a full refresh re-applies the
      // theme, the text and the color.
      mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means a setter that runs during this pass
    // sets fresh bits for a later pass, so its change is not lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String titleStr = this.mTitle;
    int selectedDayValue = 0;
    CompanyTheme viewModelTheme = null;
    CoachSettingsViewModel viewModel = this.mViewModel;
    java.lang.Integer selectedDay = this.mSelectedDay;

    // The theme is fetched only when the view model or a full refresh is dirty. If the view model
    // is null, the theme stays null and null is passed to setCompanyTheme.
    if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
      viewModelTheme = viewModel.getTheme();
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // safeUnbox turns a null Integer into 0, so an unset selected day still yields an int. That
      // int is then passed to setTextColor as the color value.
      selectedDayValue = ViewDataBinding.safeUnbox(selectedDay);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.daysCheckbox.setCompanyTheme(viewModelTheme);
    }
    // 0x9 is the title bit (0x1) or a full refresh (0x8). For example, after only setSelectedDay
    // the flags are 0x4, so the text is left as it is and only the color is rewritten.
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.label, titleStr);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.label.setTextColor(selectedDayValue);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (145 == variableId) {
      setViewModel((CoachSettingsViewModel) variable);
    } else if (38 == variableId) {
      setSelectedDay((java.lang.Integer) variable);
    } else if (150 == variableId) {
      setTitle((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(CoachSettingsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(145);
    super.requestRebind();
  }

  @Override
  public void setSelectedDay(java.lang.Integer SelectedDay) {
    this.mSelectedDay = SelectedDay;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public void setTitle(String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(150);
    super.requestRebind();
  }
}
