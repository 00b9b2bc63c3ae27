/*
 * Binds the health-data-source settings screen. Three included bindings are filled with icons, a
 * label and click handlers, and two of them take their checked state from the view model's
 * getGoogleSelected and getVitesseSelected LiveData. The click runnables are DelayedTask objects
 * built with this binding as callback and ids 1 to 3, which match the cases of execute(int):
 * navigate, selectGoogle or selectVitesse, called only when a view model is set. Each source of
 * change (the view model, each LiveData, each include) owns one bit of mDirtyFlags. Setters and
 * onFieldChange raise bits, and executeBindings snapshots them, updates only the views whose mask
 * matches, then runs the three includes' bindings.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;

import com.obsavo.vitesse.listeners.DelayedTask;
import com.vitesserunning.R;

public class HealthDataSourceScreenBinding extends FragmentHealthDataSourceBinding implements DelayedTask.TaskCallback {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Include slots 2, 3 and 4 under the root (index 0) take the toolbar layout and two copies of
    // the health-data-source layout. Slots 1, 5 and 6 are found by id, which gives the 7 slots
    // that mapBindings fills.
    sIncludes.setIncludes(0,
        new String[] {"layout_toolbar", "layout_health_data_source", "layout_health_data_source"},
        new int[] {2, 3, 4},
        new int[] {R.layout.layout_toolbar, R.layout.layout_health_data_source,
            R.layout.layout_health_data_source});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.line_separator, 1);
    sViewsWithIds.put(R.id.tv_screen_description, 5);
    sViewsWithIds.put(R.id.bolder_space, 6);
  }
  // views
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // listeners
  private final java.lang.Runnable settingsCallback;
  /**
   * backCallback is built with id 1, which matches case 1 (navigate), and is attached to
   * secondItem. navigateCallback uses id 2 (selectGoogle) and is attached to firstItem.
   * settingsCallback uses id 3 (selectVitesse) and is attached to thirdItem.
   */
  private final java.lang.Runnable backCallback;
  private final java.lang.Runnable navigateCallback;

  public HealthDataSourceScreenBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private HealthDataSourceScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the number of local observable field ids, 0 to 4, that onFieldChange dispatches.
    super(bindingComponent, root, 5
        , (android.view.View) bindings[6]
        , (com.obsavo.vitesse.databinding.ClickableDividerBindingBase) bindings[3]
        , (android.view.View) bindings[1]
        , (com.obsavo.vitesse.databinding.ItemButtonBinding) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (com.obsavo.vitesse.databinding.ClickableDividerBindingBase) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    this.settingsCallback = new DelayedTask(this, 3);
    // The second argument is the id that execute(int) switches on for this runnable.
    this.backCallback = new DelayedTask(this, 1);
    this.navigateCallback = new DelayedTask(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x40 marks a full rebind. It is part of every mask in executeBindings, so all
        // LiveData are reread and the fixed icons, label and handlers are set again. The includes
        // are invalidated as well because they keep their own flags.
        mDirtyFlags = 0x40L;
    }
    secondItem.invalidateAll();
    firstItem.invalidateAll();
    thirdItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Each include tracks its own dirty state, so this binding counts as pending while any include
    // is, even with its own flags at zero.
    if (secondItem.hasPendingBindings()) {
        return true;
    }
    if (firstItem.hasPendingBindings()) {
        return true;
    }
    if (thirdItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (145 == variableId) {
      setViewModel((com.obsavo.vitesse.viewmodel.settings.HealthDataSourceViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable com.obsavo.vitesse.viewmodel.settings.HealthDataSourceViewModel ViewModel) {
    // Bit 0x20 belongs to masks 0x64 and 0x70, so a new view model makes both LiveData be fetched
    // and registered again. It does not redo the fixed setup guarded by 0x40.
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(145);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 2 and 4 are the LiveData registered in executeBindings (getVitesseSelected and
    // getGoogleSelected), and ids 0, 1 and 3 take include bindings. Each id raises one dirty bit,
    // and only fieldId 0 counts as a change.
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((com.obsavo.vitesse.databinding.ItemButtonBinding) object, fieldId);
      case 1 :
        return onChangeSeparator((com.obsavo.vitesse.databinding.ClickableDividerBindingBase) object, fieldId);
      case 2 :
        return onChangePrimaryStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeSpacer((com.obsavo.vitesse.databinding.ClickableDividerBindingBase) object, fieldId);
      case 4 :
        return onChangeSecondaryStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(com.obsavo.vitesse.databinding.ItemButtonBinding HeaderItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSeparator(com.obsavo.vitesse.databinding.ClickableDividerBindingBase Separator, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePrimaryStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PrimaryStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // 0x4 appears only in mask 0x64, so a change to the vitesse LiveData refreshes
          // thirdItem's checked state and nothing else.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSpacer(com.obsavo.vitesse.databinding.ClickableDividerBindingBase Spacer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondaryStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SecondaryStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // 0x10 appears only in mask 0x70, so a change to the google LiveData refreshes
          // firstItem's checked state and nothing else.
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.obsavo.vitesse.viewmodel.settings.HealthDataSourceViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> secondItemViewModelValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> thirdItemViewModelValue = null;
        java.lang.Boolean androidxLifecycleLiveDataGetValueSecondItemViewModel = null;
        java.lang.Boolean androidxLifecycleLiveDataGetValueThirdItemViewModel = null;

        // 0x74 joins every bit that leads to a LiveData read: 0x40, 0x20, 0x10 and 0x4. For
        // example, with only 0x10 set, 0x74 and 0x70 test nonzero but 0x64 is zero, so only
        // getGoogleSelected is read.
        if ((dirtyFlags & 0x74L) != 0) {


                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getVitesseSelected()
                            secondItemViewModelValue = viewModel.getVitesseSelected();
                        }
                        // Registering this LiveData as local field 2 routes its changes to
                        // onFieldChange as bit 0x4. With no view model the value is null, which
                        // drops any earlier registration.
                        updateLiveDataRegistration(2, secondItemViewModelValue);


                        // The Boolean stays null when the view model, the LiveData or its current
                        // value is null, and that null is what setChecked receives.
                        if (secondItemViewModelValue != null) {
                            // read viewModel.getVitesseSelected().getValue()
                            androidxLifecycleLiveDataGetValueSecondItemViewModel = secondItemViewModelValue.getValue();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getGoogleSelected()
                            thirdItemViewModelValue = viewModel.getGoogleSelected();
                        }
                        updateLiveDataRegistration(4, thirdItemViewModelValue);


                        if (thirdItemViewModelValue != null) {
                            // read viewModel.getGoogleSelected().getValue()
                            androidxLifecycleLiveDataGetValueThirdItemViewModel = thirdItemViewModelValue.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The icons, the label and the handlers come from resources and fixed callbacks, so
            // they are set only on a full rebind and not on a view-model or LiveData change.
            this.firstItem.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_logo_google_fit));
            this.firstItem.setClickHandler(this.navigateCallback);
            this.secondItem.setClickHandler(this.backCallback);
            this.secondItem.setEnabled(true);
            this.secondItem.setLabel(this.getRoot().getResources().getString(R.string.health_data_source_navigation_label));
            this.secondItem.setVisible(true);
            this.secondItem.setChecked(true);
            this.thirdItem.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_logo_vitesse));
            this.thirdItem.setClickHandler(this.settingsCallback);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // firstItem, which carries the Google Fit icon, shows the getGoogleSelected value.
            // thirdItem, which carries the Vitesse icon, shows getVitesseSelected.
            this.firstItem.setChecked(androidxLifecycleLiveDataGetValueThirdItemViewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.thirdItem.setChecked(androidxLifecycleLiveDataGetValueSecondItemViewModel);
        }
    // Runs each include's pending bindings now, so the values set above reach their views in this
    // same pass.
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.secondItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.firstItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.thirdItem);
  }
  // Listener Stub Implementations
  @Override
  public final void execute(int i) {
    com.obsavo.vitesse.viewmodel.settings.HealthDataSourceViewModel viewModel;
    switch(i) {
      case 1: {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        viewModel = this.viewModel;



        // The view model is read when the click fires. A click before setViewModel, or after it
        // was set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.navigate();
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



          viewModel.selectGoogle();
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



          viewModel.selectVitesse();
        }
        break;
      }
    }
  }
  @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes observe LiveData on their own, so they are given the same lifecycle owner
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        thirdItem.setLifecycleOwner(lifecycleOwner);
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
