/*
 * Binds the privacy settings screen to a PrivacyViewModel in both directions. The switch's checked
 * state follows viewModel.isEnabled(), and a toggle by the user goes back through switchListener
 * to updateEnabled. View model and property changes set bits in mDirtyFlags; executeBindings
 * clears them and refreshes the switch's state and theme only where a mask matches. The one-time
 * setup, meaning the switch listener and the toolbar row's click, label and flags, runs only in a
 * pass after invalidateAll. The toolbar row's click runs a DelayedTask that calls execute, which
 * resets the view model.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.obsavo.vitesse.listeners.DelayedTask;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.ui.view.ThemedSwitch;
import com.obsavo.vitesse.viewmodel.BaseViewModel;
import com.obsavo.vitesse.viewmodel.settings.PrivacyViewModel;
import com.vitesserunning.R;

public class SettingsPrivacyBinding extends PrivacyBinding implements DelayedTask.TaskCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Inverse binding for the switch: on each user toggle it reads the new checked state and hands
   * it to updateEnabled. Toggles are ignored while no view model is set.
   */
  private InverseBindingListener switchListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      boolean newState = privacySwitch.isChecked();
      PrivacyViewModel viewModel = mViewModel;
      if ((viewModel != null)) {
        viewModel.updateEnabled(newState);
      }
    }
  };

  static {
    // Six binding slots: 0 the root, 1 the switch, 2 the line view, 3 the included toolbar, 4 the
    // info text, 5 the label.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(
        0, new String[]{"layout_toolbar"}, new int[]{3},
        new int[]{R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line, 2);
    sViewsWithIds.put(R.id.txt_info, 4);
    sViewsWithIds.put(R.id.txv_label, 5);
  }

  private final ConstraintLayout rootLayout;

  private final Runnable clickListener;
  /**
   * Bits: 0x1 toolbar, 0x2 view model, 0x4 view model property 54, 0x8 full refresh.
   */
  private long mDirtyFlags = -1;

  public SettingsPrivacyBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

  }

  private SettingsPrivacyBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local observable slots: 0 for the toolbar binding and 1 for the view model, matching the
    // cases in onFieldChange.
    super(bindingComponent, root, 2, (View) bindings[2], (ThemedSwitch) bindings[1],
        (ItemButtonBinding) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.privacySwitch.setTag(null);
    setRootTag(root);
    this.clickListener = new DelayedTask(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (sectionRow.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 alone triggers the one-time setup in executeBindings, and it is also part of both
      // value masks, so a full refresh re-reads everything.
      mDirtyFlags = 8L;
    }
    sectionRow.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeToolbar((ItemButtonBinding) object, fieldId);
      case 1:
        return onChangeViewModel((PrivacyViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbar(ItemButtonBinding ItemButtonBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel(PrivacyViewModel PrivacyViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // Property 54 sets 0x4, which is in the isEnabled mask 0xe but not in the theme mask 0xa, so
    // it updates the switch state without re-reading the theme.
    if (fieldId == 54) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isEnabled = false;
    PrivacyViewModel viewModel = mViewModel;
    CompanyTheme theme = null;

    // Example: setViewModel sets 0x2, which matches both 0xe and 0xa, so both the enabled flag and
    // the theme are read and applied.
    if ((dirtyFlags & 0xeL) != 0) {

      if ((dirtyFlags & 0xaL) != 0) {

        theme = (viewModel != null) ? viewModel.getTheme() : null;
      }
      if ((dirtyFlags & 0xeL) != 0) {

        isEnabled = (viewModel != null) ? viewModel.isEnabled() : false;
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // The library adapter skips setChecked when the switch already has that state, so pushing
      // the value back after a user toggle does not loop through switchListener.
      CompoundButtonBindingAdapter.setChecked(this.privacySwitch, isEnabled);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      this.privacySwitch.setCompanyTheme(theme);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // The checked-change listener is null and only the inverse listener is attached. Because
      // this is inside the 0x8 block, it is installed once per full refresh, not on every pass.
      CompoundButtonBindingAdapter.setListeners(this.privacySwitch, null, this.switchListener);
      this.sectionRow.setClickHandler(this.clickListener);
      this.sectionRow.setEnabled(Boolean.TRUE);
      this.sectionRow.setLabel(getRoot().getResources().getString(R.string.settings_privacy_navigation_title));
      this.sectionRow.setVisible(Boolean.TRUE);
      this.sectionRow.setChecked(Boolean.TRUE);
    }
    executeBindingsOn(this.sectionRow);
  }

  @Override
  public final void execute(int position) {
    // Does nothing until a view model is set; otherwise it calls the base reset.
    BaseViewModel viewModel = mViewModel;
    if ((null != viewModel)) {
      viewModel.reset();
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 145 is accepted; it routes to setViewModel, and every other id returns
    // false.
    if (145 == variableId) {
      setViewModel((PrivacyViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.sectionRow.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(PrivacyViewModel ViewModel) {
    // Registers slot 1 on the new view model so its property changes reach onChangeViewModel, then
    // marks 0x2 so the next pass reads its state and theme.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(145);
    super.requestRebind();
  }
}
