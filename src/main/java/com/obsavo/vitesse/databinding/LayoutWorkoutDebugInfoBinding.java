/*
 * Concrete binding for a three-line workout debug info layout, with three strings shown in three
 * text views and a Boolean controlling the root's visibility. Each setter stores its value, sets
 * one bit in mDirtyFlags under this object's lock, notifies its BR id and requests a rebind;
 * executeBindings takes and clears the mask and updates only the views whose bits, or the
 * full-refresh bit 0x10, are set. There are no includes and no observed fields.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obsavo.vitesse.ui.BindingAdapters;

public class LayoutWorkoutDebugInfoBinding extends TextLabelsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final ConstraintLayout rootLayout;
  private long mDirtyFlags = -1L;

  public LayoutWorkoutDebugInfoBinding(DataBindingComponent bindingComponent,
      View root) {
    // Four slots, no includes and no id map: the root at index 0 and the three text views at 1 to
    // 3.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutWorkoutDebugInfoBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
    );

    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing tags removes the layout's binding markers from each view this binding now owns.
    this.rootLayout.setTag(null);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    this.thirdText.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is part of every mask in executeBindings, so it refreshes all four views.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable local fields are registered (count 0), so there are no change notices to
    // handle.
    return false;
  }

  @Override
  public void setFirstLabel(@Nullable String firstLabel) {
    // Bit 0x1 is the one tested by the firstText update (mask 0x11) in executeBindings.
    this.secondLabel = firstLabel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public void setSecondLabel(@Nullable String secondLabel) {
    // Bit 0x4 drives the secondText update (mask 0x14).
    this.firstLabel = secondLabel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  public void setThirdLabel(@Nullable String thirdLabel) {
    // Bit 0x2 drives the thirdText update (mask 0x12); example: calling only this setter gives a
    // mask of 0x2, so only thirdText changes.
    this.thirdLabel = thirdLabel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(122);
    super.requestRebind();
  }

  @Override
  public void setSelected(@Nullable Boolean selected) {
    // Bit 0x8 drives root visibility (mask 0x18).
    this.isSelected = selected;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(147);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the mask under the lock lets a setter that runs after this point set new
    // bits for the next pass rather than be lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String secondLabel = this.secondLabel;
    java.lang.String thirdLabel = this.thirdLabel;
    java.lang.String firstLabel = this.firstLabel;
    java.lang.Boolean isSelected = this.isSelected;
    boolean isSelectedInt0 = false;

    if ((dirtyFlags & 0x18L) != 0) {
      // safeUnbox turns a null Boolean into false, so an unset isSelected counts as false.
      isSelectedInt0 = ViewDataBinding.safeUnbox(isSelected);

    }
    if ((dirtyFlags & 0x18L) != 0) {
      BindingAdapters.setVisibleOrGone(this.rootLayout, isSelectedInt0);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBindingAdapter.setText(this.firstText, secondLabel);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      TextViewBindingAdapter.setText(this.secondText, firstLabel);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBindingAdapter.setText(this.thirdText, thirdLabel);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The ids are the same BR values each setter notifies: 43, 47, 122 and 147; any other id
    // returns false so the caller knows it is not part of this layout.
    if (43 == variableId) {
      setFirstLabel((String) variable);
    } else if (47 == variableId) {
      setSecondLabel((String) variable);
    } else if (122 == variableId) {
      setThirdLabel((String) variable);
    } else if (147 == variableId) {
      setSelected((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
