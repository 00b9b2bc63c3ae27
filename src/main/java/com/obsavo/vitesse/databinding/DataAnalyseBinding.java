/*
 * Binds the data-analysis layout. It maps the root, a Lottie animation view, a headline text view
 * and a guideline into slots. On the first binding pass it starts the animation through
 * LottieBindings.applyAnimation. Its only tested dirty bit, 0x2, is set by invalidateAll from the
 * constructor and cleared by executeBindings, so later passes change nothing unless invalidateAll
 * is called again.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;

public class DataAnalyseBinding extends FragmentDataAnalyseBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots 2 and 3 of the 4-slot bindings array. Slots 0 and 1, used below for the
   * root layout and the animation view, are not located through this table.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.vitesserunning.R.id.txv_analyse_headline, 2);
    sViewsWithIds.put(com.vitesserunning.R.id.guideline, 3);
  }
  // views
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public DataAnalyseBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DataAnalyseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.animationView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR. Earlier bits, including the all-ones start value, are
        // replaced by the single bit 0x2 that executeBindings tests.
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
  public void setViewModel(@androidx.annotation.Nullable com.obsavo.vitesse.viewmodel.workouts.DataAnalyseViewModel ViewModel) {
    // the layout binds nothing from the view model
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // 145 is the view-model variable id. Any other id returns false so the caller knows the
    // variable was not taken.
    if (145 == variableId) {
      setViewModel((com.obsavo.vitesse.viewmodel.workouts.DataAnalyseViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation here, so no field change marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are copied and cleared under the lock, so a bit set while this pass runs is kept
        // for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        if ((dirtyFlags & 0x2L) != 0) {
            com.obsavo.vitesse.ui.animation.LottieBindings.applyAnimation(this.animationView, true, 0);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
