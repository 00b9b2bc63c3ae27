/*
 * Binds a share-workout summary screen to a ShareWorkoutViewModel: a share button styled with the
 * view model's company theme, a cancel button, and an included toolbar item set up once with a
 * fixed label and state. The view model is an observable registered in slot 1, so any whole-object
 * change makes the theme be read again; the included layout uses slot 0. Button clicks and the
 * included item's callback go through ClickHandler and DelayedTask into onItemClicked and execute.
 * These call the view model only when one is bound. A full invalidation also invalidates the
 * included binding, and each pass also executes it.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.listeners.DelayedTask;
import com.obsavo.vitesse.ui.view.ThemedButton;
import com.obsavo.vitesse.viewmodel.BaseViewModel;
import com.obsavo.vitesse.viewmodel.workouts.summary.ShareWorkoutViewModel;
import com.google.android.material.tabs.TabLayout;
import com.vitesserunning.R;

public class ShareWorkoutBinding4 extends ShareWorkoutSummaryBinding implements ClickHandler.ClickCallback, DelayedTask.TaskCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  private final View.OnClickListener mCallback78;

  private final View.OnClickListener mCallback79;

  private final Runnable mCallback80;

  /**
   * Bits: 0x1 included layout changed, 0x2 view model set or changed, 0x4 full rebind.
   */
  private long mDirtyFlags = -1L;

  static {
    ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes = includes;
    // One include at array slot 3. The scroll view, dots and pager have slots 4 to 6 through their
    // ids.
    includes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {  3}, new int[] {  R.layout.layout_toolbar });
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.scrollViewShareWorkout, 4);
    sViewsWithIds.put(R.id.tab_dots, 5);
    sViewsWithIds.put(R.id.share_workout_viewpager, 6);
  }

  public ShareWorkoutBinding4(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
  }

  private ShareWorkoutBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 2, (ThemedButton)bindings[2], (Button)bindings[1], (ScrollView)bindings[4], (ViewPager2)bindings[6], (TabLayout)bindings[5], (ItemButtonBinding)bindings[3]);
    this.shareButton.setTag(null);
    this.cancelButton.setTag(null);
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
    this.mboundView0 = constraintLayout;
    constraintLayout.setTag(null);
    setRootTag(view);
    // Ids: mCallback78 is 3, mCallback79 is 2, mCallback80 is 1. onItemClicked switches on 2 and
    // 3, and execute ignores its id.
    this.mCallback78 = new ClickHandler(this, 3);
    this.mCallback80 = new DelayedTask(this, 1);
    this.mCallback79 = new ClickHandler(this, 2);
    invalidateAll();
  }

  private boolean onChangeToolbar(ItemButtonBinding toolbar, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
      return true;
    } 
  }

  private boolean onChangeViewModel(ShareWorkoutViewModel viewModel, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
      return true;
    } 
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    CompanyTheme theme = null;
    ShareWorkoutViewModel viewModel = this.mViewModel;
    // 6 is 0x2 | 0x4, so the theme is read again when the view model is replaced or notifies, or
    // on a full rebind. A null view model applies a null theme.
    long themeFlags = 6L & dirtyFlags;
    if (themeFlags != 0L && viewModel != null)
      theme = viewModel.getTheme(); 
    // The included item's settings do not depend on the view model, so they are applied only on a
    // full rebind.
    if ((dirtyFlags & 4L) != 0L) {
      this.shareButton.setOnClickListener(this.mCallback78);
      this.cancelButton.setOnClickListener(this.mCallback79);
      this.summaryContent.setClickHandler(this.mCallback80);
      this.summaryContent.setEnabled(Boolean.TRUE);
      // The label is resolved from the root view's resources.
      this.summaryContent.setLabel(getRoot().getResources().getString(R.string.share_title));
      this.summaryContent.setVisible(Boolean.TRUE);
      this.summaryContent.setChecked(Boolean.TRUE);
    } 
    if (themeFlags != 0L)
      this.shareButton.setCompanyTheme(theme); 
    // Runs the included binding's pending updates in this same pass.
    ViewDataBinding.executeBindingsOn(this.summaryContent);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.summaryContent.hasPendingBindings())
      return true; 
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    } 
    // The included binding is invalidated too, so its fixed settings and click handler are applied
    // again.
    this.summaryContent.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 1 is the view model and slot 0 the included layout. Any higher slot returns false.
    if (localFieldId != 0)
      return ((localFieldId != 1) ? false : onChangeViewModel((ShareWorkoutViewModel)object, fieldId)); 
    return onChangeToolbar((ItemButtonBinding)object, fieldId);
  }

  @Override
  public final void execute(int index) {
    // reset is reached through the BaseViewModel type. It is a no-op when no view model is bound.
    BaseViewModel viewModel = this.mViewModel;
    if (viewModel != null)
      viewModel.reset(); 
  }

  @Override
  public final void onItemClicked(int id, View view) {
    // Id 2 calls onShareClicked and id 3 calls onSaveClicked. Other ids, and taps with no view
    // model bound, do nothing.
    if (id != 2) {
      if (id == 3) {
        ShareWorkoutViewModel viewModel = this.mViewModel;
        if (viewModel != null)
          viewModel.onSaveClicked(); 
      } 
    } else {
      ShareWorkoutViewModel viewModel = this.mViewModel;
      if (viewModel != null)
        viewModel.onShareClicked(); 
    } 
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    this.summaryContent.setLifecycleOwner(owner);
  }

  @Override
  public void setViewModel(ShareWorkoutViewModel viewModel) {
    // Registers before storing, so whole-object notices from the new view model set bit 0x2
    // through onFieldChange.
    updateRegistration(1, viewModel);
    this.mViewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(145);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      if (145 == variableId) {
          setViewModel((ShareWorkoutViewModel) variable);
          return true;
      }
      return false;
  }
}
