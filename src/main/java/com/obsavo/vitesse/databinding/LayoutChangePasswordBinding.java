/*
 * Connects the change-password form to a ChangePasswordViewModel: three password rows, a toolbar
 * row, a title view used as the submit control, and a progress bar. Changes to the view model, or
 * to its three ObservableField<String> values, set bits in mDirtyFlags through onFieldChange.
 * executeBindings takes and clears those bits, updates only the views whose masks they hit, then
 * runs the four included bindings. The toolbar row's click runs a DelayedTask that calls execute
 * and resets the view model. A click on the title view runs a ClickHandler that calls
 * onItemClicked, which validates and submits.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.listeners.DelayedTask;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.viewmodel.BaseViewModel;
import com.obsavo.vitesse.viewmodel.settings.ChangePasswordViewModel;
import com.vitesserunning.R;

public class LayoutChangePasswordBinding extends ChangePasswordBinding implements
    ClickHandler.ClickCallback,
    DelayedTask.TaskCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight binding slots: 0 is the root, 1 the title view, 2 the progress bar, 3 the line view,
    // and 4 to 7 the included toolbar and three row layouts.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(
        0, new String[]{"layout_toolbar", "layout_description_edit_text", "layout_description_edit_text",
            "layout_description_edit_text"},
        new int[]{4, 5, 6, 7},
        new int[]{R.layout.layout_toolbar, R.layout.layout_description_edit_text,
            R.layout.layout_description_edit_text, R.layout.layout_description_edit_text});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line, 3);
  }

  private final ProgressBar progressBar;

  /**
   * Despite its name, this handler goes on titleView and leads to onItemClicked, which calls
   * validateAndSubmit.
   */
  private final View.OnClickListener backClickListener;

  private final Runnable cancelClickListener;
  /**
   * Bit map: 0x1 toolbar, 0x2 current password, 0x4/0x20/0x80 the three row bindings, 0x8 confirm,
   * 0x10 new, 0x40 view model, 0x100 and 0x200 view model properties 118 and 115, 0x400 full
   * refresh.
   */
  private long mDirtyFlags = -1;

  public LayoutChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));

  }

  private LayoutChangePasswordBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass has eight local observable slots, which match the eight cases in
    // onFieldChange.
    super(bindingComponent, root, 8, (ConstraintLayout) bindings[0], (SearchInputBinding) bindings[7],
        (SearchInputBinding) bindings[5], (View) bindings[3],
        (SearchInputBinding) bindings[6], (ItemButtonBinding) bindings[4],
        (TextView) bindings[1]);
    this.root.setTag(null);
    this.progressBar = (ProgressBar) bindings[2];
    this.progressBar.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // The ids 2 and 1 are passed back to the callbacks as position; neither onItemClicked nor
    // execute reads them.
    this.backClickListener = new ClickHandler(this, 2);
    this.cancelClickListener = new DelayedTask(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any included row also counts, because executeBindings runs those rows at its
    // end.
    if (sectionRow.hasPendingBindings()) {
      return true;
    }
    if (rowSecond.hasPendingBindings()) {
      return true;
    }
    if (rowThird.hasPendingBindings()) {
      return true;
    }
    if (rowFirst.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x400 is the only flag meaning "refresh everything": it is part of every mask in
      // executeBindings and the only bit that reapplies the fixed labels, input types and click
      // handlers.
      mDirtyFlags = 1024L;
    }
    sectionRow.invalidateAll();
    rowSecond.invalidateAll();
    rowThird.invalidateAll();
    rowFirst.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes each registered observable slot to its handler, which marks a dirty bit and returns
    // true so a rebind follows. Unknown slots return false and cause no rebind.
    switch (localFieldId) {
      case 0:
        return onChangeToolbar((ItemButtonBinding) object, fieldId);
      case 1:
        return onChangeOldPassword((ObservableField<String>) object, fieldId);
      case 2:
        return onChangeNewPasswordField((SearchInputBinding) object, fieldId);
      case 3:
        return onChangeConfirmPassword((ObservableField<String>) object, fieldId);
      case 4:
        return onChangeNewPassword((ObservableField<String>) object, fieldId);
      case 5:
        return onChangeOldPasswordField((SearchInputBinding) object, fieldId);
      case 6:
        return onChangeViewModel((ChangePasswordViewModel) object, fieldId);
      case 7:
        return onChangeConfirmPasswordField((SearchInputBinding) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeOldPassword(ObservableField<String> removedObservable,
      int fieldId) {
    // Field id 0 means the whole observable changed, which covers a new value set on the
    // ObservableField.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeNewPassword(
      ObservableField<String> removedObservable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeNewPasswordField(SearchInputBinding SearchInputBinding,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeOldPasswordField(SearchInputBinding SearchInputBinding,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeConfirmPasswordField(SearchInputBinding SearchInputBinding,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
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

  private boolean onChangeViewModel(ChangePasswordViewModel ChangePasswordViewModel,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    // Property 118 sets 0x100, which only the isFormFilled mask 0x540 includes. Property 115 sets
    // 0x200, which only the loading mask 0x640 includes. A change to either property therefore
    // refreshes just that part of the UI.
    if (fieldId == 118) {
      synchronized (this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    if (fieldId == 115) {
      synchronized (this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeConfirmPassword(ObservableField<String> removedObservable,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copies and clears the flags under the lock before reading any values, so a change that
      // arrives during this pass sets fresh bits and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isFormFilled = false;
    boolean isRequestLoading = false;
    boolean isNotRequestLoading = false;
    ChangePasswordViewModel viewModel = mViewModel;
    ObservableField<String> currentPassword = null;
    String currentPasswordGet = null;
    ObservableField<String> confirmPassword = null;
    String confirmPasswordGet = null;
    ObservableField<String> newPassword = null;
    String newPasswordGet = null;

    // 0x75a is the union of every mask that reads from the view model. Example: an old-password
    // edit sets only 0x2, which matches 0x442, so only the current password is re-read and
    // rowSecond updated; 0x640 does not match, so the progress bar is left alone.
    if ((dirtyFlags & 0x75aL) != 0) {

      if ((dirtyFlags & 0x442L) != 0) {

        // With no view model, every value falls back to null or false, so the rows get null
        // observables and the title view is hidden and disabled.
        currentPassword = viewModel != null ? viewModel.getCurrentPassword() : null;
        // Re-registers slot 1 on the field currently returned, so later edits to that field come
        // back through onChangeOldPassword.
        updateRegistration(1, currentPassword);

        if (currentPassword != null) {
          currentPasswordGet = currentPassword.get();
        }
      }
      if ((dirtyFlags & 0x540L) != 0) {

        isFormFilled = (viewModel != null) ? viewModel.isFormFilled() : false;
      }
      if ((dirtyFlags & 0x448L) != 0) {


        confirmPassword = viewModel != null ? viewModel.getConfirmPassword() : null;
        updateRegistration(3, confirmPassword);

        if (confirmPassword != null) {
          confirmPasswordGet = confirmPassword.get();
        }
      }
      if ((dirtyFlags & 0x450L) != 0) {

        newPassword = viewModel != null ? viewModel.getNewPassword() : null;
        updateRegistration(4, newPassword);

        if (newPassword != null) {
          newPasswordGet = newPassword.get();
        }
      }
      if ((dirtyFlags & 0x640L) != 0) {

        isRequestLoading = (viewModel != null) ? viewModel.isRequestLoading() : false;
        // The progress bar and the title view swap visibility: exactly one is shown, depending on
        // whether a request is running.
        isNotRequestLoading = !isRequestLoading;
      }
    }
    if ((dirtyFlags & 0x448L) != 0) {

      this.rowFirst.setTextObservable(confirmPassword);
    }
    if ((dirtyFlags & 0x400L) != 0) {

      // 129: text input with password variation
      this.rowFirst.setInputType(129);
      // These labels and input types run only in a full-refresh pass, so changing them needs an
      // invalidateAll to take effect.
      this.rowFirst.setText(getRoot().getResources().getString(R.string.settings_user_password_confirmation_label));
      this.rowSecond.setInputType(129);
      this.rowSecond.setText(getRoot().getResources().getString(R.string.settings_user_old_password_label));
      this.rowThird.setInputType(129);
      this.rowThird.setText(getRoot().getResources().getString(R.string.settings_user_new_password_label));
      this.sectionRow.setClickHandler(cancelClickListener);
      this.sectionRow.setEnabled(Boolean.TRUE);
      this.sectionRow.setLabel(getRoot().getResources().getString(R.string.settings_user_change_password));
      this.sectionRow.setVisible(Boolean.TRUE);
      this.sectionRow.setChecked(Boolean.TRUE);
      this.titleView.setOnClickListener(backClickListener);
    }
    if ((dirtyFlags & 0x442L) != 0) {
      this.rowSecond.setTextObservable(currentPassword);
    }
    if ((dirtyFlags & 0x640L) != 0) {

      BindingAdapters.setVisibleOrGone(this.progressBar, isRequestLoading);

      BindingAdapters.setVisibleOrGone(this.titleView, isNotRequestLoading);
    }
    if ((dirtyFlags & 0x450L) != 0) {
      this.rowThird.setTextObservable(newPassword);
    }
    if ((dirtyFlags & 0x540L) != 0) {
      this.titleView.setEnabled(isFormFilled);
    }
    // Runs the included bindings after this binding's own values have been pushed into them, so
    // they apply the new values in the same frame.
    executeBindingsOn(this.sectionRow);
    executeBindingsOn(this.rowSecond);
    executeBindingsOn(this.rowThird);
    executeBindingsOn(this.rowFirst);
  }

  @Override
  public final void execute(int position) {
    // Reads the field as a BaseViewModel because only the base type's reset is needed; nothing
    // happens before a view model is set.
    BaseViewModel viewModel = mViewModel;
    if ((null != viewModel)) {
      viewModel.reset();
    }
  }

  @Override
  public final void onItemClicked(int position, View view) {
    ChangePasswordViewModel viewModel = mViewModel;
    if ((null != viewModel)) {
      viewModel.validateAndSubmit();
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 145 is the variable id this binding handles and maps to setViewModel; any other id leaves
    // state untouched and returns false.
    if (145 == variableId) {
      setViewModel((ChangePasswordViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included rows get the same owner, so any LiveData they observe follows this screen's
    // lifecycle.
    this.sectionRow.setLifecycleOwner(lifecycleOwner);
    this.rowSecond.setLifecycleOwner(lifecycleOwner);
    this.rowThird.setLifecycleOwner(lifecycleOwner);
    this.rowFirst.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(ChangePasswordViewModel ViewModel) {
    // Registering slot 6 first means property changes on the new view model reach
    // onChangeViewModel; a null view model drops the earlier registration.
    updateRegistration(6, ViewModel);
    this.mViewModel = ViewModel;
    synchronized (this) {
      // 0x40 is part of every value mask, so switching view models re-reads all three passwords,
      // the form-filled flag and the loading state.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(145);
    super.requestRebind();
  }
}
