/*
 * Shows or hides the root of a heart-rate row based on a single Boolean flag; the other views are
 * located only so the base class can hold them. setFlag stores the value, sets bit 0x1 and asks
 * for a rebind. executeBindings then passes the unboxed value to BindingAdapters.setVisibleOrGone.
 * No observable is registered, so the view changes only through setFlag or invalidateAll.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.ui.BindingAdapters;
import com.vitesserunning.R;

public class HeartRateBinding extends GuidelineBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 flag changed, 0x2 full rebind. The constructor's invalidateAll replaces the initial
   * -1 with 0x2.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps the four views with ids to slots 1 to 4 of the bindings array; slot 0 is the root.
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.img_hr_sensor, 1);
    sViewsWithIds.put(com.vitesserunning.R.id.guideline, 2);
    sViewsWithIds.put(R.id.guideline2, 3);
    sViewsWithIds.put(R.id.txv_title, 4);
  }

  public HeartRateBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
  }

  private HeartRateBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (Guideline)bindings[2], (Guideline)bindings[3], (ImageView)bindings[1], (TextView)bindings[4]);
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
    this.mboundView0 = constraintLayout;
    constraintLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    Boolean flag = this.flag;
    boolean bool = false;
    // Mask 0x3 matches a flag change or a full rebind. Example: right after construction
    // dirtyFlags is 0x2, so the flag is read and applied even if setFlag was never called.
    long flagFlags = dirtyFlags & 0x3L;
    if (flagFlags != 0L)
      bool = ViewDataBinding.safeUnbox(flag); 
    if (flagFlags != 0L)
      BindingAdapters.setVisibleOrGone(this.mboundView0, bool); 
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
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor declares zero local observables, so there are no field changes to handle.
    return false;
  }

  @Override
  public void setFlag(Boolean flag) {
    this.flag = flag;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 86 is the flag's variable id, the same id setFlag reports to notifyPropertyChanged.
    if (variableId == 86) {
      setFlag((Boolean) variable);
      return true;
    }
    return false;
  }
}
