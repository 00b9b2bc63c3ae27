/*
 * Binds a label string into a title TextView inside a root layout that also holds a refresh button
 * found by id. setLabel stores the text, sets dirty bit 0x1, publishes property id 132 and
 * requests a rebind. invalidateAll sets bit 0x2. executeBindings clears the flags under the lock
 * and writes the text when either bit is set. setVariable accepts only id 132.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vitesserunning.R;

public class RefreshButtonBinding extends SimpleTextItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Puts the refresh button at index 2 of the bindings array. Index 1, the title text, comes
    // from its layout tag.
    sViewsWithIds.put(R.id.refresh_btn, 2);
  }
  private final ConstraintLayout rootLayout;

  public RefreshButtonBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RefreshButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[2]
      , (TextView) bindings[1]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit. The 0x3 check in executeBindings matches it as well as a
      // label change.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String buttonLabel = this.label;
    // 0x3 is a label change (0x1) or a full refresh (0x2). Flags of 0x1 after setLabel and 0x2
    // after invalidateAll both rewrite the text, which may be null.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, buttonLabel);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (132 == variableId) {
      setLabel((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLabel(String Label) {
    this.label = Label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(132);
    super.requestRebind();
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
