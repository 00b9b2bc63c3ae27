/*
 * Binds a slider layout whose only bound work is setting the gradient background view at index 1
 * to a fixed progress of 100. The views found by id (background image, seek point and flame) and
 * the root are handed to the parent binding. There are no variables or observed fields, so the
 * only dirty bit is 0x1, which invalidateAll sets, and executeBindings writes the progress only
 * after a full invalidation.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.ui.view.GradientSliderBackground;
import com.vitesserunning.R;

public class GradientSliderBinding2 extends GradientSliderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Places these view ids at indices 2, 3 and 4 of the five-slot bindings array that the
    // constructor casts from.
    sViewsWithIds.put(R.id.img_gradient_background, 2);
    sViewsWithIds.put(R.id.seek_point, 3);
    sViewsWithIds.put(R.id.flame, 4);
  }
  private final GradientSliderBackground gradientBackground;

  public GradientSliderBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private GradientSliderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[0]
      , (ImageButton) bindings[4]
      , (GradientSliderBackground) bindings[2]
      , (CardView) bindings[3]
      );
    this.cnstRoot.setTag(null);
    // Index 1 is not in sViewsWithIds, so mapBindings fills it from the layout's binding tag. This
    // view is kept here, while the view of the same type at index 2 goes to the parent.
    this.gradientBackground = (GradientSliderBackground) bindings[1];
    this.gradientBackground.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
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
    if ((dirtyFlags & 0x1L) != 0) {
      // The value is a constant, so every full refresh writes the same 100.
      this.gradientBackground.setProgress(100.000000f);
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
