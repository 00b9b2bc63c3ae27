/*
 * Binds a category card: the image shows the URL held in a CategoryViewModel's LiveData, and
 * tapping the card calls selectCategory on that view model. setViewModel only stores the view
 * model and sets bit 0x2. executeBindings then calls getImageUrl, registers that LiveData in slot
 * 0 and loads its current value into the image. A later emission sets bit 0x1 through
 * onFieldChange, and the pass it schedules reloads the image.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.viewmodel.workouts.CategoryViewModel;

public class WorkoutCardBinding extends ItemCategoryBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final CardView mboundView0;

  private final View.OnClickListener mCallback81;

  /**
   * Bits: 0x1 image URL emitted, 0x2 view model set, 0x4 full rebind.
   */
  private long mDirtyFlags = -1L;

  private final ImageView mboundView1;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public WorkoutCardBinding(DataBindingComponent bindingComponent, View view) {
    // Two tagged views: the card root at index 0 and the image at index 1.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
  }

  private WorkoutCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 1);
    CardView cardView = (CardView)bindings[0];
    this.mboundView0 = cardView;
    cardView.setTag(null);
    ImageView imageView = (ImageView)bindings[1];
    this.mboundView1 = imageView;
    imageView.setTag(null);
    setRootTag(view);
    this.mCallback81 = new ClickHandler(this, 1);
    invalidateAll();
  }

  private boolean onChangeCategoryImageUrl(LiveData<String> imageUrl, int fieldId) {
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
    CategoryViewModel categoryViewModel = this.category;
    String str = null;
    // Mask 7 covers all three bits. Example: after setViewModel, dirtyFlags is 0x2, so the URL is
    // fetched again and the image reloaded, but the click listener is not attached again.
    long imageFlags = 7L & dirtyFlags;
    if (imageFlags != 0L) {
      LiveData<String> liveData;
      if (categoryViewModel != null) {
        liveData = categoryViewModel.getImageUrl();
      } else {
        liveData = null;
      } 
      // Each pass moves the slot-0 observer to the current view model's LiveData; without it, new
      // URLs would not trigger a rebind.
      updateLiveDataRegistration(0, liveData);
      if (liveData != null)
        str = liveData.getValue(); 
    } 
    // The click listener is attached only on a full rebind.
    if ((dirtyFlags & 0x4L) != 0L)
      this.mboundView0.setOnClickListener(this.mCallback81); 
    if (imageFlags != 0L)
      BindingAdapters.loadImageResetCache(this.mboundView1, str); 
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
    // Only slot 0, the image URL LiveData, is registered.
    return (localFieldId != 0) ? false : onChangeCategoryImageUrl((LiveData<String>)object, fieldId);
  }

  @Override
  public final void onItemClicked(int id, View view) {
    CategoryViewModel categoryViewModel = this.category;
    // With no view model bound, the tap is ignored.
    if (categoryViewModel != null)
      categoryViewModel.selectCategory(); 
  }

  @Override
  public void setViewModel(CategoryViewModel categoryViewModel) {
    // No registration happens here; the LiveData is registered when executeBindings runs.
    this.category = categoryViewModel;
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
      setViewModel((com.obsavo.vitesse.viewmodel.workouts.CategoryViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
