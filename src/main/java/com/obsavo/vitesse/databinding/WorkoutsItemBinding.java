/*
 * Binds a run-collection view model to a card. Four LiveData values from the model supply the root
 * layout's gradient background, two text views and an icon loaded by URL, and a click on the card
 * calls confirmSelection on the model. Each LiveData is registered in a local field slot (0 to 3),
 * so a value change reaches onFieldChange and sets that slot's dirty bit (0x1 to 0x8).
 * setViewModel sets 0x10 and invalidateAll sets 0x20. executeBindings clears the flags, then
 * re-fetches, re-registers and reads only the LiveData whose own bit, the view-model bit or the
 * full bit is set, and writes the matching views.
 */
package com.obsavo.vitesse.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.viewmodel.workouts.RunCollectionViewModel;

public class WorkoutsItemBinding extends RunCollectionItemBinding implements ClickHandler.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final CardView cardView;
  private final ConstraintLayout rootLayout;
  private final View.OnClickListener mCallback104;
  private long mDirtyFlags = -1L;

  public WorkoutsItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private WorkoutsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of local field observers, one for each slot that
    // updateLiveDataRegistration uses in executeBindings.
    super(bindingComponent, root, 4, (ImageView) bindings[3], (TextView) bindings[4], (AppCompatTextView) bindings[2]);
    this.icon.setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // Created with this binding as callback and the id 1. onItemClicked receives that id but does
    // not branch on it.
    this.mCallback104 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 32 is bit 0x20. It is part of every mask in executeBindings (0x31, 0x32, 0x34, 0x38 and
      // the bare 0x20), so a full refresh rebinds every view and attaches the click listener.
      mDirtyFlags = 32;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateLiveDataRegistration: 0 gradient, 1 title, 2
    // subtitle, 3 icon URL. Any other slot reports no change.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelGradient((LiveData<GradientDrawable>) object, fieldId);
      }
      case 1: {
        return onChangeViewModelTitle((LiveData<String>) object, fieldId);
      }
      case 2: {
        return onChangeViewModelSubtitle((LiveData<String>) object, fieldId);
      }
      case 3: {
        return onChangeViewModelIconUrl((LiveData<String>) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelGradient(LiveData<GradientDrawable> ViewModelGradient, int fieldId) {
    // Only fieldId 0 counts as a change. Returning true lets the base class schedule a rebind;
    // returning false leaves the dirty bits untouched.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelSubtitle(LiveData<String> ViewModelSubtitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelIconUrl(LiveData<String> ViewModelIconUrl, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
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
    GradientDrawable viewModelGradientGetValue = null;
    String viewModelSubtitleGetValue = null;
    LiveData<GradientDrawable> viewModelGradient = null;
    LiveData<String> viewModelTitle = null;
    String viewModelTitleGetValue = null;
    RunCollectionViewModel viewModel = this.mViewModel;
    LiveData<String> viewModelSubtitle = null;
    LiveData<String> viewModelIconUrl = null;
    String viewModelIconUrlGetValue = null;

    // 0x3f is the union of all six bits, so this block is skipped only when nothing is dirty.
    if ((dirtyFlags & 0x3fL) != 0) {
      // 0x31 is the gradient bit (0x1), the view-model bit (0x10) or the full bit (0x20). A new
      // view model can bring new LiveData objects, so slot 0's registration is replaced even when
      // no value changed.
      if ((dirtyFlags & 0x31L) != 0) {
        if (viewModel != null) {
          viewModelGradient = viewModel.getBackground();
        }
        // With a null model or getter result, null is registered, which drops the slot's observer,
        // and the drawable value stays null.
        updateLiveDataRegistration(0, viewModelGradient);

        if (viewModelGradient != null) {
          viewModelGradientGetValue = viewModelGradient.getValue();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {
        if (viewModel != null) {
          viewModelTitle = viewModel.getTitle();
        }
        updateLiveDataRegistration(1, viewModelTitle);

        if (viewModelTitle != null) {
          viewModelTitleGetValue = viewModelTitle.getValue();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {
        if (viewModel != null) {
          viewModelSubtitle = viewModel.getDescription();
        }
        updateLiveDataRegistration(2, viewModelSubtitle);

        if (viewModelSubtitle != null) {
          viewModelSubtitleGetValue = viewModelSubtitle.getValue();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {
        if (viewModel != null) {
          viewModelIconUrl = viewModel.getIconUrl();
        }
        updateLiveDataRegistration(3, viewModelIconUrl);

        if (viewModelIconUrl != null) {
          viewModelIconUrlGetValue = viewModelIconUrl.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x38L) != 0) {
      // Runs for an icon URL change, a new view model or a full refresh. The URL is null when the
      // model or its LiveData is null.
      BindingAdapters.loadImageResetCache(this.icon, viewModelIconUrlGetValue);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // The listener is attached only on a full refresh, which the constructor always requests
      // through invalidateAll.
      this.cardView.setOnClickListener(this.mCallback104);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      ViewBindingAdapter.setBackground(this.rootLayout, viewModelGradientGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // Driven by slot 2 (bit 0x4, the getDescription LiveData) through the 0x34 mask, plus the
      // view-model and full bits.
      TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // Driven by slot 1 (bit 0x2, the getTitle LiveData) through the 0x32 mask.
      TextViewBindingAdapter.setText(this.subtitleText, viewModelTitleGetValue);
    }
  }

  @Override
  public final void onItemClicked(int callbackArg_0, View callbackArg_1) {
    boolean viewModelJavaLangObjectNull;
    RunCollectionViewModel viewModel = this.mViewModel;

    // The model is read once, so the null check and confirmSelection act on the same object, even
    // if setViewModel runs in between.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.confirmSelection();
    }
  }

  @Override
  public void setViewModel(RunCollectionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    // 145 is the same id that setVariable maps to setViewModel.
    notifyPropertyChanged(145);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (145 == variableId) {
      setViewModel((com.obsavo.vitesse.viewmodel.workouts.RunCollectionViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
