/*
 * Drives a settings screen with two themed switches, each paired with a progress bar, plus an
 * included toolbar-style panel, all from a view model. Setting a view model or getting a LiveData
 * change only sets bits in a dirty mask and requests a rebind. executeBindings then copies and
 * clears that mask and re-reads just the LiveData whose bits are set. Switch clicks, routed
 * through ClickHandler ids, and the panel callback, routed through a DelayedTask id, come back
 * into this class. Each one calls a view model method only when a view model is set.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.listeners.DelayedTask;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.ui.view.ThemedSwitch;
import com.obsavo.vitesse.viewmodel.settings.ConnectGarminViewModel;
import com.vitesserunning.R;

/**
 * The two callback interfaces let the switches and the panel report back to this class with an
 * integer id rather than needing a listener object of their own.
 */
public class ConnectGarminFragmentBindingImpl extends ConnectGarminBinding implements ClickHandler.ClickCallback, DelayedTask.TaskCallback {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mContainer;
    private final ProgressBar progressBar1;
    private final ProgressBar progressBar2;
    private final View.OnClickListener mCallback2;
    private final Runnable mCallback3;
    private final View.OnClickListener mCallback1;
    // Dirty bits: 0x1-0x10 observed fields, 0x20 view model, 0x40 full rebind
    private long mDirtyFlags = -1L;

    static {
        // Eleven view slots in total; slot 0 is the root, and the toolbar layout is included into
        // it at slot 6.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{6}, new int[]{R.layout.layout_toolbar});
        // These views are captured only by id, in slots 5 and 7 to 10, and carry no binding
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.txv_health_decription, 7);
        sViewsWithIds.put(R.id.txv_health_label, 8);
        sViewsWithIds.put(R.id.txv_training_description, 9);
        sViewsWithIds.put(R.id.txv_training_label, 10);
    }

    public ConnectGarminFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree once and fills the 11-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private ConnectGarminFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        // The 5 is the count of observable slots (0 to 4) that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, view, 5, (View) os[5], (ThemedSwitch) os[1], (ThemedSwitch) os[3], (ItemButtonBinding) os[6], (TextView) os[7], (TextView) os[8], (TextView) os[9], (TextView) os[10]);
        mContainer = (ConstraintLayout) os[0];
        // Clearing the tag left by layout processing on each bound view.
        mContainer.setTag(null);
        progressBar1 = (ProgressBar) os[2];
        progressBar1.setTag(null);
        progressBar2 = (ProgressBar) os[4];
        progressBar2.setTag(null);
        primarySwitch.setTag(null);
        secondarySwitch.setTag(null);
        setRootTag(view);
        // Ids 1 and 2 arrive in onItemClicked and id 3 arrives in execute, so these numbers must
        // match the switch cases there.
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback3 = new DelayedTask(this, 3);
        this.mCallback1 = new ClickHandler(this, 1);
        // Forces a complete first bind, because 0x40 is part of every mask checked in
        // executeBindings.
        invalidateAll();
    }

    /**
     * Each onChange handler treats fieldId 0 as a whole-value change and sets its bit. Any other
     * fieldId returns false, so no rebind is requested.
     */
    private boolean onChangeToolbarLayout(ItemButtonBinding toolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;

                return true;
            }
        }

        return false;
    }

    private boolean onChangeTrainingStatus(MutableLiveData<Boolean> trainingStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;

                return true;
            }
        }

        return false;
    }

    private boolean onChangeLiveData(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;

                return true;
            }
        }

        return false;
    }

    private boolean onChangeSettingsState(MutableLiveData<Boolean> settingsState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;

                return true;
            }
        }

        return false;
    }

    private boolean onChangeHealthStatus(MutableLiveData<Boolean> healthStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;

                return true;
            }
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives mid-bind sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ConnectGarminViewModel viewModel = this.viewModel;
        // 0x7e covers bits 0x2 through 0x40, so the observed-value, view-model and full-rebind
        // bits all enter this block.
        if ((0x7eL & dirtyFlags) != 0L) {
            CompanyTheme theme = null;
            boolean healthLoading = false;
            boolean healthNotLoading = false;
            boolean trainingLoading = false;
            boolean trainingNotLoading = false;
            boolean healthEnabled = false;
            boolean trainingEnabled = false;
            String panelLabel = null;

            // The theme only depends on the view model, so it is read only for 0x20 or 0x40 and
            // not for a LiveData bit alone.
            if ((dirtyFlags & 0x60L) != 0L) {
                if (viewModel != null) {
                    theme = viewModel.getTheme();
                }
            }
            // Example: a value change in slot 1 sets 0x2. Since 0x2 & 0x62 is non-zero, this block
            // and the visibility block below run, while 0x2 & 0x60 is zero, so the theme is not
            // reapplied.
            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData<Boolean> maybeLoading = viewModel != null ? viewModel.getHealthLoading() : null;
                // Re-registering moves the slot-1 observer to the current view model's LiveData; a
                // null argument leaves the slot observing nothing.
                updateLiveDataRegistration(1, maybeLoading);
                // safeUnbox turns a null value into false, so with no view model or no value yet
                // the progress bar is hidden and the switch shown.
                healthLoading = ViewDataBinding.safeUnbox(maybeLoading != null ? maybeLoading.getValue() : null);
                if ((dirtyFlags & 0x62L) != 0L) {
                    healthNotLoading = ViewDataBinding.safeUnbox(!healthLoading);
                }
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData<Boolean> trainingIsLoading = viewModel != null ? viewModel.getTrainingLoading() : null;
                updateLiveDataRegistration(2, trainingIsLoading);
                trainingLoading = ViewDataBinding.safeUnbox(trainingIsLoading != null ? trainingIsLoading.getValue() : null);
                if ((dirtyFlags & 0x64L) != 0L) {
                    trainingNotLoading = ViewDataBinding.safeUnbox(!trainingLoading);
                }
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData<Boolean> healthEnabledData = viewModel != null ? viewModel.getHealthEnabled() : null;
                updateLiveDataRegistration(3, healthEnabledData);
                healthEnabled = ViewDataBinding.safeUnbox(healthEnabledData != null ? healthEnabledData.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                LiveData<Boolean> trainingEnabledData = viewModel != null ? viewModel.getTrainingEnabled() : null;
                updateLiveDataRegistration(4, trainingEnabledData);
                trainingEnabled = ViewDataBinding.safeUnbox(trainingEnabledData != null ? trainingEnabledData.getValue() : null);
            }
            // Views are written only after all values are read, and each write uses the same mask
            // as the value it needs.
            if ((dirtyFlags & 0x62L) != 0L) {
                BindingAdapters.setVisibleOrGone(this.progressBar1, healthLoading);
                BindingAdapters.setVisibleOrInvisible(this.primarySwitch, healthNotLoading);
            }
            if ((0x64L & dirtyFlags) != 0L) {
                BindingAdapters.setVisibleOrGone(this.progressBar2, trainingLoading);
                BindingAdapters.setVisibleOrInvisible(this.secondarySwitch, trainingNotLoading);
            }
            if ((0x68L & dirtyFlags) != 0L) {
                CompoundButtonBindingAdapter.setChecked(this.primarySwitch, healthEnabled);
            }
            // The panel's listener, label and fixed flags depend on no data, so they are set only
            // on a full rebind.
            if ((dirtyFlags & 0x40L) != 0L) {
                this.primarySwitch.setOnClickListener(this.mCallback1);
                this.secondarySwitch.setOnClickListener(this.mCallback2);
                this.panel.setClickHandler(this.mCallback3);
                this.panel.setEnabled(Boolean.TRUE);
                panelLabel = getRoot().getResources().getString(R.string.settings_garmin_connect_title);
                this.panel.setLabel(panelLabel);
                this.panel.setVisible(Boolean.TRUE);
                this.panel.setChecked(Boolean.TRUE);
            }
            if ((0x60L & dirtyFlags) != 0L) {
                this.primarySwitch.setCompanyTheme(theme);
                this.secondarySwitch.setCompanyTheme(theme);
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                CompoundButtonBindingAdapter.setChecked(this.secondarySwitch, trainingEnabled);
            }
        }
        // Runs on every pass so the included panel applies its own pending changes after this
        // binding has set its values.
        ViewDataBinding.executeBindingsOn(this.panel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A clean parent still counts as pending while the included panel has work queued.
        if (panel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x40 matches every mask in
            // executeBindings.
            mDirtyFlags = 64L;
        }
        panel.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object observable, int fieldId) {
        // Slot-to-bit mapping: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8 and 4 to 0x10; an unknown
        // slot returns false.
        switch (index) {
            case 0: {
                return onChangeToolbarLayout((ItemButtonBinding) observable, fieldId);
            }
            case 1: {
                return onChangeLiveData((MutableLiveData<Boolean>) observable, fieldId);
            }
            case 2: {
                return onChangeHealthStatus((MutableLiveData<Boolean>) observable, fieldId);
            }
            case 3: {
                return onChangeTrainingStatus((MutableLiveData<Boolean>) observable, fieldId);
            }
            case 4: {
                return onChangeSettingsState((MutableLiveData<Boolean>) observable, fieldId);
            }
        }
        return false;
    }

    @Override
    public final void execute(int position) {
        boolean viewModelJavaLangObjectNull = false;

        ConnectGarminViewModel viewModel = this.viewModel;
        // The position is not consulted; clearConnect is called only when a view model is present.
        viewModelJavaLangObjectNull = (viewModel != null ? 1 : 0) != 0;
        if (viewModelJavaLangObjectNull) {
            viewModel.clearConnect();
        }
    }

    @Override
    public final void onItemClicked(int position, View view) {
        boolean viewModelJavaLangObjectNull;

        // Position 1 comes from primarySwitch and position 2 from secondarySwitch, matching the
        // ids given to the ClickHandlers.
        switch (position) {
            case 1: {
                ConnectGarminViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleHealth();
                }
                break;
            }
            case 2: {
                ConnectGarminViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleTraining();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 145 is the variable id handled here; any other id returns false so the caller knows it
        // was not accepted.
        if (145 == variableId) {
            setViewModel((ConnectGarminViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData inside the included panel follow the same lifecycle
        // as this binding.
        panel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(ConnectGarminViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every mask except 0x40, so a new view model re-reads the theme and all
            // four LiveData values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
}
