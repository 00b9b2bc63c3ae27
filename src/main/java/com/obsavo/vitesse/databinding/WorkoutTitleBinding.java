/*
 * Binds a tag filter row: its text shows the title held in a BrowsableTagViewModel's LiveData, and
 * tapping the row calls selectTag on that view model. setViewModel stores the view model, sets bit
 * 0x2 and requests a rebind. executeBindings then fetches getTitle, registers that LiveData in
 * slot 0 and copies its value into the text view. Later emissions set bit 0x1 through
 * onFieldChange, so the text updates without the view model being set again.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.viewmodel.workouts.BrowsableTagViewModel;

public class WorkoutTitleBinding extends ItemTagFilterBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final View.OnClickListener mCallback82;

  /**
   * Bits: 0x1 title emitted, 0x2 view model set, 0x4 full rebind.
   */
  private long mDirtyFlags = -1L;

  private final ConstraintLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public WorkoutTitleBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
  }

  private WorkoutTitleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // One local slot, used for the title LiveData. The text view is at index 1 and the root at
    // index 0.
    super(bindingComponent, view, 1, (TextView)bindings[1]);
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
    this.mboundView0 = constraintLayout;
    constraintLayout.setTag(null);
    this.tagText.setTag(null);
    setRootTag(view);
    this.mCallback82 = new ClickHandler(this, 1);
    invalidateAll();
  }

  private boolean onChangeViewModelTitle(LiveData<String> title, int fieldId) {
    if (fieldId != 0)
      return false; 
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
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
    BrowsableTagViewModel browsableTagViewModel = this.viewModel;
    String str = null;
    // Mask 7 matches any of the three bits. Example: when only the title emits, dirtyFlags is 0x1,
    // so the title is read and set while the listener is left alone.
    long titleFlags = 7L & dirtyFlags;
    if (titleFlags != 0L) {
      LiveData<String> liveData;
      if (browsableTagViewModel != null) {
        liveData = browsableTagViewModel.getTitle();
      } else {
        liveData = null;
      } 
      // Registering on every pass keeps slot 0 on the current view model's title LiveData.
      updateLiveDataRegistration(0, liveData);
      if (liveData != null)
        str = liveData.getValue(); 
    } 
    // The root click listener is attached only on a full rebind.
    if ((dirtyFlags & 0x4L) != 0L)
      this.mboundView0.setOnClickListener(this.mCallback82); 
    // A missing view model, LiveData or value sets null text.
    if (titleFlags != 0L)
      this.tagText.setText(str); 
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is handled; it is the title LiveData.
    return (localFieldId != 0) ? false : onChangeViewModelTitle((LiveData<String>)object, fieldId);
  }

  @Override
  public final void onItemClicked(int id, View view) {
    BrowsableTagViewModel browsableTagViewModel = this.viewModel;
    // With no view model bound, the tap does nothing.
    if (browsableTagViewModel != null)
      browsableTagViewModel.selectTag(); 
  }

  @Override
  public void setViewModel(BrowsableTagViewModel browsableTagViewModel) {
    // The view model is not registered itself; only its title LiveData is observed, starting in
    // the next executeBindings.
    this.viewModel = browsableTagViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(145);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (145 == variableId) {
      setViewModel((com.obsavo.vitesse.viewmodel.workouts.BrowsableTagViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
