/*
 * Binds the events screen layout, a tab strip over a view pager, to typed view references, with no
 * bound variables. The constructor maps the inflated tree into a three-slot array, passes the tab
 * and pager views to the superclass and marks the binding dirty. executeBindings then only clears
 * the flag, because there is no data to push into the views.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.vitesserunning.R;

public class EventsFragmentBinding extends EventsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to array slots 1 and 2 for mapBindings, and slot 0 holds the root; sIncludes is
   * null because no layouts are included.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabs_events, 1);
    sViewsWithIds.put(R.id.vp_events, 2);
  }

  private final ConstraintLayout rootLayout;
  /**
   * Starts at -1, with every bit set, so hasPendingBindings is already true before the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1;

  public EventsFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

  }

  private EventsFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TabLayout) bindings[1],
        (ViewPager2) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root view; setRootTag then records this
    // binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag here; requestRebind schedules the executeBindings pass that clears
      // it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Rejects every variableId and returns false, since nothing is bindable here.
    variableSet = false;
    return variableSet;
  }
}
