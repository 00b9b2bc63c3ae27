/*
 * Binds a label string into a title TextView and sends clicks on the root layout to an optional
 * Runnable. Setters store the value, set a dirty bit (0x1 for the click action, 0x2 for the
 * label), publish a property change and request a rebind. invalidateAll sets 0x4 instead.
 * executeBindings later reads and clears the bits under the lock and updates only the views whose
 * bits are set.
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

import com.obsavo.vitesse.listeners.ClickHandler;
import com.vitesserunning.R;

public class ArrowButtonBinding extends TextWithActionBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the arrow button's view id to index 2 of the three-slot bindings array, which is where
   * the constructor reads it.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.arrow_button, 2);
  }
  private final ConstraintLayout rootLayout;
  private final View.OnClickListener mCallback105;

  public ArrowButtonBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ArrowButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[2]
      , (TextView) bindings[1]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    this.mCallback105 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending bits with 0x4. Every check in executeBindings includes 0x4, so the
      // next pass sets both the click listener and the text.
      mDirtyFlags = 0x4L;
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
    java.lang.String labelValue = this.mLabel;
    if ((dirtyFlags & 0x4L) != 0) {
      this.rootLayout.setOnClickListener(this.mCallback105);
    }
    // 0x6 covers a label change (0x2) and a full refresh (0x4). A click-action change alone (0x1)
    // touches no view, because onItemClicked reads mClickAction only when the click happens.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, labelValue);
    }
  }

  @Override
  public final void onItemClicked(int callbackArg_0, android.view.View callbackArg_1) {
    // Reading the field once means the null check and the run call act on the same Runnable, even
    // if setClickAction replaces it in between.
    java.lang.Runnable clickAction = this.mClickAction;
    boolean clickActionJavaLangObjectNull;

    clickActionJavaLangObjectNull = (clickAction) != (null);
    if (clickActionJavaLangObjectNull) {
      clickAction.run();
    }
  }

  @Override
  public void setClickAction(Runnable ClickAction) {
    this.mClickAction = ClickAction;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(98);
    super.requestRebind();
  }

  @Override
  public void setLabel(String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(136);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (98 == variableId) {
      setClickAction((Runnable) variable);
    } else if (136 == variableId) {
      setLabel((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
