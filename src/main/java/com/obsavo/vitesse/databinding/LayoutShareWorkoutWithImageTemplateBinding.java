/*
 * Concrete binding for a share-workout image template: it shows the workout image and summary
 * title from a ShareWorkoutViewModel and passes the same view model on to an included footer
 * binding. The view model is registered as an observable local field, so its property changes
 * arrive in onFieldChange and set bits in mDirtyFlags; setters and invalidateAll also set bits,
 * and executeBindings takes and clears the mask and updates only the views whose bits are set.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.viewmodel.workouts.summary.ShareWorkoutViewModel;
import com.vitesserunning.R;

public class LayoutShareWorkoutWithImageTemplateBinding extends ShareWorkoutWithImageTemplateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private final ConstraintLayout rootLayout;
  /**
   * Bits: 0x1 new view model, 0x2 footer include changed, 0x4 image path changed (BR 153), 0x8
   * summary title changed (BR 36), 0x10 full invalidation.
   */
  private long mDirtyFlags = -1L;

  public LayoutShareWorkoutWithImageTemplateBinding(@NonNull DataBindingComponent component,
      View root) {
    // Five slots as laid out in the static block: root at 0, two tagged views at 1 and 2, the
    // footer include at 3 and the logo gradient image at 4.
    this(component, root,
        ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutShareWorkoutWithImageTemplateBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observable local fields: index 0 for the view model and index 1 for
    // the footer include, as matched in onFieldChange.
    super(bindingComponent, root, 2,
        (ImageView) bindings[4],
        (ImageView) bindings[1],
        (TextView) bindings[2],
        (com.obsavo.vitesse.databinding.ShareWorkoutBinding) bindings[3]);

    // Clearing tags removes the layout's binding markers from views this binding now owns.
    this.workoutImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 marks every binding as dirty
      mDirtyFlags = 0x10L;
    }
    // The footer binding is invalidated as well, so a full refresh reaches it in the same pass.
    imageInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (imageInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setShareWorkoutViewModel(@Nullable ShareWorkoutViewModel ShareWorkoutViewModel) {
    // Registers the new view model as local field 0 and drops the listener on the previous one, so
    // only the current object's property changes mark bits.
    updateRegistration(0, ShareWorkoutViewModel);
    this.shareWorkoutViewModel = ShareWorkoutViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(145);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    imageInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeShareWorkoutViewModel((ShareWorkoutViewModel) object, fieldId);
      case 1:
        return onChangeImageInclude((com.obsavo.vitesse.databinding.ShareWorkoutBinding) object,
            fieldId);
    }
    return false;
  }

  private boolean onChangeShareWorkoutViewModel(ShareWorkoutViewModel object, int fieldId) {
    // Field id 0 means the whole object changed, so it is treated like a newly set view model.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == 153) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    } else if (fieldId == 36) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeImageInclude(com.obsavo.vitesse.databinding.ShareWorkoutBinding object,
      int fieldId) {
    // Bit 0x2 is not part of any mask in executeBindings; the footer's own refresh is left to
    // executeBindingsOn.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String summaryTitle = null;
    com.obsavo.vitesse.viewmodel.workouts.summary.ShareWorkoutViewModel shareWorkoutViewModel = this.shareWorkoutViewModel;
    java.lang.String imagePath = null;

    // 0x1d joins every bit that needs a value read from the view model (0x1, 0x4, 0x8, 0x10); if
    // none is set the getters are skipped.
    if ((dirtyFlags & 0x1dL) != 0) {
      // Title is read for 0x19 (new view model, title change or full refresh); a null view model
      // leaves it null, so the text is cleared.
      if ((dirtyFlags & 0x19L) != 0) {
        if (shareWorkoutViewModel != null) {
          // read shareWorkoutViewModel.summaryTitle
          summaryTitle = shareWorkoutViewModel.getSummaryTitle();
        }
      }

      // Example: a change to field 153 sets only 0x4; 0x4 & 0x15 is nonzero, 0x4 & 0x19 is zero,
      // so only the image path is read and only the image is reloaded.
      if ((dirtyFlags & 0x15L) != 0) {
        if (shareWorkoutViewModel != null) {
          // read shareWorkoutViewModel.imagePath
          imagePath = shareWorkoutViewModel.getImagePath();
        }
      }
    }
    if ((dirtyFlags & 0x15L) != 0) {
      BindingAdapters.setImageUri(this.workoutImage, imagePath);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, summaryTitle);
    }
    // 0x11: the footer gets the view model only when it is replaced or on full refresh; property
    // changes reach the footer through its own observation.
    if ((dirtyFlags & 0x11L) != 0) {
      this.imageInclude.setViewModel(shareWorkoutViewModel);
    }
    // Runs on every pass so pending changes in the footer are applied with this binding's.
    executeBindingsOn(imageInclude);
  }

  static {
    // Static final fields are assigned here; this block runs at class initialization, before any
    // constructor uses them.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(
        0,
        new String[]{"layout_share_footer"},
        new int[]{3},
        new int[]{R.layout.layout_share_footer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_logo_gradient, 4);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // 145 is the BR id of shareWorkoutViewModel, the same id announced by the setter; any other
      // id returns false.
      if (145 == variableId) {
          setShareWorkoutViewModel((ShareWorkoutViewModel) variable);
          return true;
      }
      return false;
  }
}
