/*
 * Binds the speed-format settings screen. Two radio items offer distance-per-time and
 * time-per-distance, beside a button item. Four LiveData from the view model give each option its
 * title and checked state, and the view model itself is also passed to both options. The taps are
 * DelayedTask runnables with ids 1 to 3, which match the cases of execute(int): acknowledgeReset,
 * selectDistancePerTime or selectTimePerDistance, called only when a view model is set. Each
 * source of change owns one bit of mDirtyFlags. executeBindings copies and clears the flags, reads
 * only the LiveData whose masks match, sets those views and then runs the three includes'
 * bindings.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;

import com.obsavo.vitesse.listeners.DelayedTask;
import com.vitesserunning.R;

public class SelectSpeedFormatBinding extends FragmentSelectSpeedFormatBinding implements DelayedTask.TaskCallback {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 3, 4 and 5 under the root hold the toolbar layout and two copies of the
    // select-duration layout. The two separators come from slots 1 and 2 by id, which gives the 6
    // slots that mapBindings fills.
    sIncludes.setIncludes(0,
        new String[] {"layout_toolbar", "layout_select_duration", "layout_select_duration"},
        new int[] {3, 4, 5},
        new int[] {R.layout.layout_toolbar, R.layout.layout_select_duration,
            R.layout.layout_select_duration});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.line_separator1, 1);
    sViewsWithIds.put(R.id.line_separator2, 2);
  }
  // views
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // listeners
  private final java.lang.Runnable primaryCallback;
  /**
   * primaryCallback (id 2) matches selectDistancePerTime and becomes firstOption's action.
   * secondaryCallback (id 3) matches selectTimePerDistance and becomes secondOption's action.
   * speedCallback (id 1) matches acknowledgeReset and is thirdItem's click handler.
   */
  private final java.lang.Runnable secondaryCallback;
  private final java.lang.Runnable speedCallback;

  public SelectSpeedFormatBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SelectSpeedFormatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 7 is the number of local observable field ids, 0 to 6, and onFieldChange maps each one
    // to one of the dirty bits 0x1 to 0x40.
    super(bindingComponent, root, 7
        , (com.obsavo.vitesse.databinding.ItemSettingsRadioBinding) bindings[4]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (com.obsavo.vitesse.databinding.ItemSettingsRadioBinding) bindings[5]
        , (com.obsavo.vitesse.databinding.ItemButtonBinding) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    this.primaryCallback = new DelayedTask(this, 2);
    this.secondaryCallback = new DelayedTask(this, 3);
    this.speedCallback = new DelayedTask(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is part of every mask in executeBindings. A full rebind therefore rereads all four
        // LiveData, passes the view model on and redoes the fixed setup, and the includes are
        // invalidated alongside.
        mDirtyFlags = 0x100L;
    }
    thirdItem.invalidateAll();
    firstOption.invalidateAll();
    secondOption.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The includes keep their own flags, so this binding counts as pending while any include has
    // work left.
    if (thirdItem.hasPendingBindings()) {
        return true;
    }
    if (firstOption.hasPendingBindings()) {
        return true;
    }
    if (secondOption.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (145 == variableId) {
      setViewModel((com.obsavo.vitesse.viewmodel.settings.SelectSpeedFormatViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable com.obsavo.vitesse.viewmodel.settings.SelectSpeedFormatViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // 0x80 is part of every LiveData mask and of 0x180. A new view model refreshes the titles,
        // the checked states and the options' view model, but not the fixed setup guarded by
        // 0x100.
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(145);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The LiveData registered in executeBindings map as follows: 0 (getDistancePerTimeLabel) to
    // 0x1, 1 (getTimePerDistanceSelected) to 0x2, 4 (getTimePerDistanceLabel) to 0x10 and 5
    // (getDistancePerTimeSelected) to 0x20. Ids 2, 3 and 6 take include bindings and raise 0x4,
    // 0x8 and 0x40.
    switch (localFieldId) {
      case 0 :
        return onChangeFirstOptionDivider((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeFirstOptionOnShowHeader((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeHeader((com.obsavo.vitesse.databinding.ItemButtonBinding) object, fieldId);
      case 3 :
        return onChangeFirstDivider((com.obsavo.vitesse.databinding.ItemSettingsRadioBinding) object, fieldId);
      case 4 :
        return onChangeViewModelSpeedTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelSpeedOn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 6 :
        return onChangeSecondOption((com.obsavo.vitesse.databinding.ItemSettingsRadioBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFirstOptionDivider(androidx.lifecycle.LiveData<java.lang.String> ViewModelDistancePerSpeedTitle, int fieldId) {
    // Only fieldId 0 marks the binding dirty here. Any other id returns false and leaves the flags
    // unchanged, as in each handler below.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFirstOptionOnShowHeader(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDistancePerSpeedOn, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeader(com.obsavo.vitesse.databinding.ItemButtonBinding header, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFirstDivider(com.obsavo.vitesse.databinding.ItemSettingsRadioBinding FirstDivider, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSpeedTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTimePerSpeedTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSpeedOn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTimePerSpeedOn, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondOption(com.obsavo.vitesse.databinding.ItemSettingsRadioBinding SecondOption, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are snapshotted and zeroed under the lock. A change that arrives during this
        // pass raises a fresh bit, and requestRebind handles it on a later pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> ViewModelDistancePerSpeedTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDistancePerSpeedOn = null;
        com.obsavo.vitesse.viewmodel.settings.SelectSpeedFormatViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTimePerSpeedTitle = null;
        java.lang.String firstOptionViewModelValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTimePerSpeedOn = null;
        // firstOptionOnShowHeader receives the time-per-distance checked value and goes to
        // secondOption. firstOptionOn receives the distance-per-time checked value and goes to
        // firstOption.
        java.lang.Boolean firstOptionOnShowHeader = null;
        java.lang.String secondOptionViewModelValue = null;
        java.lang.Boolean firstOptionOn = null;

        // 0x1b3 is the union of 0x100, 0x80 and the LiveData bits 0x20, 0x10, 0x2 and 0x1. For
        // example, with only 0x20 set, 0x1b3 and 0x1a0 test nonzero while 0x181, 0x182 and 0x190
        // are zero, so only getDistancePerTimeSelected is reread and only firstOption's checked
        // state changes.
        if ((dirtyFlags & 0x1b3L) != 0) {


                if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getDistancePerTimeLabel()
                            ViewModelDistancePerSpeedTitle = viewModel.getDistancePerTimeLabel();
                        }
                        // Registering this LiveData as local field 0 brings label changes back as
                        // bit 0x1. A null LiveData, when no view model is set, drops the earlier
                        // registration.
                        updateLiveDataRegistration(0, ViewModelDistancePerSpeedTitle);


                        // A missing view model, LiveData or value leaves the title null, and
                        // setTitle receives that null.
                        if (ViewModelDistancePerSpeedTitle != null) {
                            // read viewModel.getDistancePerTimeLabel().getValue()
                            firstOptionViewModelValue = ViewModelDistancePerSpeedTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getTimePerDistanceSelected()
                            ViewModelTimePerSpeedOn = viewModel.getTimePerDistanceSelected();
                        }
                        // Field id 1 ties this LiveData to bit 0x2 and mask 0x182, which ends at
                        // secondOption.setChecked.
                        updateLiveDataRegistration(1, ViewModelTimePerSpeedOn);


                        if (ViewModelTimePerSpeedOn != null) {
                            // read viewModel.getTimePerDistanceSelected().getValue()
                            firstOptionOnShowHeader = ViewModelTimePerSpeedOn.getValue();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getTimePerDistanceLabel()
                            ViewModelTimePerSpeedTitle = viewModel.getTimePerDistanceLabel();
                        }
                        // Field id 4 ties the time-per-distance label to bit 0x10 and mask 0x190,
                        // which ends at secondOption.setTitle.
                        updateLiveDataRegistration(4, ViewModelTimePerSpeedTitle);


                        if (ViewModelTimePerSpeedTitle != null) {
                            // read viewModel.getTimePerDistanceLabel().getValue()
                            secondOptionViewModelValue = ViewModelTimePerSpeedTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getDistancePerTimeSelected()
                            ViewModelDistancePerSpeedOn = viewModel.getDistancePerTimeSelected();
                        }
                        // Field id 5 ties the distance-per-time selection to bit 0x20 and mask
                        // 0x1a0, which ends at firstOption.setChecked.
                        updateLiveDataRegistration(5, ViewModelDistancePerSpeedOn);


                        if (ViewModelDistancePerSpeedOn != null) {
                            // read viewModel.getDistancePerTimeSelected().getValue()
                            firstOptionOn = ViewModelDistancePerSpeedOn.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The actions, the click handler and the label come from fixed callbacks and
            // resources, so they are set only on a full rebind.
            this.firstOption.setAction(this.primaryCallback);
            this.secondOption.setAction(this.secondaryCallback);
            this.thirdItem.setClickHandler(this.speedCallback);
            this.thirdItem.setEnabled(true);
            this.thirdItem.setLabel(this.getRoot().getResources().getString(R.string.settings_run_speed_measurement_navbar_title));
            this.thirdItem.setVisible(true);
            this.thirdItem.setChecked(true);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.firstOption.setChecked(firstOptionOn);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.firstOption.setTitle(firstOptionViewModelValue);
        }
        // 0x180 has no LiveData bits, so the options get the view model again only when it is
        // replaced or on a full rebind, not on every value change.
        if ((dirtyFlags & 0x180L) != 0) {
            this.firstOption.setViewModel(viewModel);
            this.secondOption.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.secondOption.setChecked(firstOptionOnShowHeader);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.secondOption.setTitle(secondOptionViewModelValue);
        }
    // Runs each include's pending bindings now, so the titles, checked states and actions set
    // above appear in this same pass.
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.thirdItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.firstOption);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.secondOption);
  }
  // Listener Stub Implementations
  @Override
  public final void execute(int i) {
    com.obsavo.vitesse.viewmodel.settings.SelectSpeedFormatViewModel viewModel;
    switch(i) {
      case 1: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        viewModel = this.viewModel;



        // The view model is read when the tap fires. With none set, the tap does nothing, and the
        // same holds for the cases below.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.acknowledgeReset();
        }
        break;
      }
      case 2: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.selectDistancePerTime();
        }
        break;
      }
      case 3: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.selectTimePerDistance();
        }
        break;
      }
    }
  }
  @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes observe LiveData themselves, so each one gets the same lifecycle owner as
        // this binding.
        thirdItem.setLifecycleOwner(lifecycleOwner);
        firstOption.setLifecycleOwner(lifecycleOwner);
        secondOption.setLifecycleOwner(lifecycleOwner);
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
