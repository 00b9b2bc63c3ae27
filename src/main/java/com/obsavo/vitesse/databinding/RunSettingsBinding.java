/*
 * Binds the run-settings screen to a RunSettingsViewModel. The screen has an audio switch, three
 * orientation choices shown as themed icons and activated labels, and included rows whose
 * secondary texts show the cool-down, speed-unit and warm-up labels. The view model is observed in
 * slot 4, and each property change it reports sets one bit in dirtyFlags. executeBindings then
 * reads only the properties whose masks match, and after that it runs the four included bindings.
 * Clicks and row actions return by item id through onItemClicked and execute, and the switch
 * writes its state back through an inverse listener.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.listeners.DelayedTask;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.ui.view.ThemedSwitch;
import com.obsavo.vitesse.viewmodel.BaseViewModel;
import com.obsavo.vitesse.viewmodel.settings.RunSettingsViewModel;
import com.vitesserunning.R;

public class RunSettingsBinding extends FragmentRunSettingsBinding implements DelayedTask.TaskCallback, ClickHandler.ClickCallback {
    //region VarDeclaration

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // 22 slots in all. The view in slot 0 includes the toolbar layout at slot 14, and the view
        // in slot 1 includes three description rows at slots 15–17; the constructor passes these
        // on as included bindings.
        includes = new ViewDataBinding.IncludedLayouts(22);
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{14}, new int[]{R.layout.layout_toolbar});
        includes.setIncludes(1, new String[]{"layout_description_new_screen", "layout_description_new_screen", "layout_description_new_screen"}, new int[]{15, 16, 17}, new int[]{R.layout.layout_description_new_screen, R.layout.layout_description_new_screen, R.layout.layout_description_new_screen});
        viewIds = new SparseIntArray();
        // Fills slots 8–13 and 18–21 by layout id: the six lines, the scroll view, the two labels
        // and the spacer.
        viewIds.put(R.id.scrollViewRunSettings, 18);
        viewIds.put(R.id.screen_orientation_txv, 19);
        viewIds.put(R.id.audio_txv, 21);
        viewIds.put(R.id.bolder_space, 20);
        viewIds.put(com.vitesserunning.R.id.line1, 8);
        viewIds.put(R.id.line2, 9);
        viewIds.put(com.vitesserunning.R.id.line3, 10);
        viewIds.put(R.id.line4, 11);
        viewIds.put(R.id.line5, 12);
        viewIds.put(R.id.line6, 13);
    }

    /**
     * Two-way path for the audio switch. Once a full refresh attaches this listener through
     * setListeners, each checked-state change is passed to setAudioEnabled. With no view model the
     * change is dropped.
     */
    private InverseBindingListener switchCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = settingsSwitch.isChecked();
            RunSettingsViewModel viewModel = RunSettingsBinding.this.viewModel;

            if ((viewModel != null ? 1 : 0) != 0) {
                viewModel.setAudioEnabled(isChecked);
            }
        }
    };

    /**
     * Bits 1, 2, 4 and 8 belong to included-binding slots 0–3. Bit 16 (0x10) means a new or wholly
     * changed view model, bits 32 through 2048 mean single view model properties, and 4096
     * (0x1000) means a full refresh. executeBindings also sets 0x2000 or 0x4000, but only on its
     * local copy.
     */
    private long dirtyFlags = -1L;

    private final ConstraintLayout firstSectionLayout;
    private final ConstraintLayout secondSectionLayout;
    private final Runnable warmUpRunnable;
    private final Runnable navigationRunnable;
    private final Runnable coolDownRunnable;
    private final View.OnClickListener speedClickListener;
    private final Runnable speedMeasurementRunnable;
    private final View.OnClickListener warmUpClickListener;
    private final View.OnClickListener coolDownClickListener;

    //endregion

    public RunSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewIds));
    }

    private RunSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] varargs) {
        // A local field count of 5 gives slots 0–3 to the included bindings and slot 4 to the view
        // model.
        super(bindingComponent, root, 5, (ThemedSwitch) varargs[7], (TextView) varargs[21], (View) varargs[20], (TextActionBinding) varargs[16], (TextView) varargs[4], (ImageView) varargs[5], (ImageView) varargs[6], (View) varargs[8], (View) varargs[9], (View) varargs[10], (View) varargs[11], (View) varargs[12], (View) varargs[13], (TextView) varargs[2], (ImageView) varargs[3], (TextView) varargs[19], (ScrollView) varargs[18], (TextActionBinding) varargs[17], (ItemButtonBinding) varargs[14], (TextActionBinding) varargs[15]);

        this.settingsSwitch.setTag(null);
        this.unitsLabel.setTag(null);
        this.unitsIcon.setTag(null);
        this.infoIcon.setTag(null);

        this.firstSectionLayout = (ConstraintLayout) varargs[0];
        this.firstSectionLayout.setTag(null);

        this.secondSectionLayout = (ConstraintLayout) varargs[1];
        this.secondSectionLayout.setTag(null);

        this.infoLabel.setTag(null);
        this.arrowIcon.setTag(null);

        this.setRootTag(root);

        // The ids route each action to one case. Runnables 1, 5, 6 and 7 reach reset,
        // selectWarmUp, selectCoolDown and acknowledgeReset through execute. Listeners 2, 3 and 4
        // reach selectPortrait, selectLandscapeLeft and selectLandscapeRight through
        // onItemClicked.
        this.warmUpRunnable = new DelayedTask(this, 5);
        this.navigationRunnable = new DelayedTask(this, 1);
        this.coolDownRunnable = new DelayedTask(this, 6);
        this.speedClickListener = new ClickHandler(this, 2);
        this.speedMeasurementRunnable = new DelayedTask(this, 7);
        this.warmUpClickListener = new ClickHandler(this, 3);
        this.coolDownClickListener = new ClickHandler(this, 4);

        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long oldFlags;
        // Flags are taken and cleared under the lock; changes that arrive later wait for the next
        // pass.
        synchronized (this) {
            oldFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RunSettingsViewModel viewModel = this.viewModel;
        boolean viewModelPortrait = false;
        boolean viewModelLandscapeLeft = false;
        boolean viewModelLandscapeRight = false;
        boolean viewModelAudioEnabled = false;
        String viewModelSpeedUnitLabel = null;
        String viewModelWarmUpLabel = null;
        String viewModelCoolDownLabel = null;
        CompanyTheme theme = null;
        // 0x1ff0 matches any view model bit or a full refresh. Each read below masks its own
        // property bit together with 0x10 and 0x1000, so a single property change reads only what
        // depends on it. For example, 0x1210 is bit 512 (field 148) plus those two bits, and it
        // guards the warm-up label.
        if ((oldFlags & 0x1ff0L) != 0) {
            if ((oldFlags & 0x1090L) != 0 && viewModel != null) {
                viewModelLandscapeRight = viewModel.isLandscapeRight();
            }
            if ((oldFlags & 0x1210L) != 0 && viewModel != null) {
                viewModelWarmUpLabel = viewModel.getWarmUpLabel();
            }
            if ((oldFlags & 0x1030L) != 0 && viewModel != null) {
                viewModelPortrait = viewModel.isPortrait();
            }
            if ((oldFlags & 0x1410L) != 0 && viewModel != null) {
                viewModelCoolDownLabel = viewModel.getCoolDownLabel();
            }
            // 0x10d0 takes in bits 64 and 128, because the combined landscape flag depends on both
            // the left and the right property.
            if ((oldFlags & 0x10d0L) != 0) {
                if (viewModel != null) {
                    viewModelLandscapeLeft = viewModel.isLandscapeLeft();
                }
                // landscape-right is only needed when landscape-left is not set
                if (viewModelLandscapeLeft) {
                    // These bits are set only on the local copy: they steer the rest of this pass
                    // and never reach dirtyFlags.
                    oldFlags |= 0x4000L;
                } else {
                    oldFlags |= 0x2000L;
                }
            }
            // The theme is read when any orientation bit (32, 64, 128) or the view model changes,
            // which covers every mask below that uses the theme.
            if ((oldFlags & 0x10f0L) != 0 && viewModel != null) {
                theme = viewModel.getTheme();
            }
            if ((oldFlags & 0x1110L) != 0 && viewModel != null) {
                viewModelAudioEnabled = viewModel.isAudioEnabled();
            }
            if ((oldFlags & 0x1810L) != 0 && viewModel != null) {
                viewModelSpeedUnitLabel = viewModel.getSpeedUnitLabel();
            }
        }
        // Example: only field 88 changes, so the flags are 64. 0x1090 misses, so the right value
        // was not read above, but the left value was. If left is false, 0x2000 is set and right is
        // read here, so the landscape flag takes the right value. With a null view model both stay
        // false.
        if ((oldFlags & 0x2000L) != 0 && viewModel != null) {
            viewModelLandscapeRight = viewModel.isLandscapeRight();
        }
        boolean viewModelLandscape = false;
        if ((oldFlags & 0x10d0L) != 0) {
            // When left is true the result is true without looking at right.
            viewModelLandscape = viewModelLandscapeLeft ? true : viewModelLandscapeRight;
        }
        if ((oldFlags & 0x1110L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.settingsSwitch, viewModelAudioEnabled);
        }
        if ((oldFlags & 0x1010L) != 0) {
            this.settingsSwitch.setCompanyTheme(theme);
        }
        // Only a full refresh sets the listeners, the row titles taken from string resources and
        // the fixed state of the close button, so this runs once per invalidateAll.
        if ((oldFlags & 0x1000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.settingsSwitch, null, this.switchCheckedListener);
            this.unitsRow.setClickAction(this.coolDownRunnable);
            this.unitsRow.setPrimaryText(this.getRoot().getResources().getString(R.string.settings_run_cool_down));
            this.unitsIcon.setOnClickListener(this.warmUpClickListener);
            this.infoIcon.setOnClickListener(this.coolDownClickListener);
            this.arrowIcon.setOnClickListener(this.speedClickListener);
            this.notificationsRow.setClickAction(this.speedMeasurementRunnable);
            this.notificationsRow.setPrimaryText(this.getRoot().getResources().getString(R.string.settings_run_speed_measurement));
            this.closeButton.setClickHandler(this.navigationRunnable);
            this.closeButton.setEnabled(Boolean.TRUE);
            this.closeButton.setLabel(this.getRoot().getResources().getString(R.string.run_settings_navigation_label));
            this.closeButton.setVisible(Boolean.TRUE);
            this.closeButton.setChecked(Boolean.TRUE);
            this.privacyRow.setClickAction(this.warmUpRunnable);
            this.privacyRow.setPrimaryText(this.getRoot().getResources().getString(R.string.settings_run_warm_up));
        }
        if ((oldFlags & 0x1410L) != 0) {
            this.unitsRow.setSecondaryText(viewModelCoolDownLabel);
        }
        if ((oldFlags & 0x10d0L) != 0) {
            // setActivated needs API level 11 or higher, so older builds skip the label's
            // activated state.
            if (getBuildSdkInt() >= 11) {
                this.unitsLabel.setActivated(viewModelLandscape);
            }
        }
        if ((oldFlags & 0x1050L) != 0) {
            // Mask 0x1050 ties this icon to the landscape-left bit alone; setThemedIcon receives
            // both drawables, the flag and the theme.
            BindingAdapters.setThemedIcon(this.unitsIcon, AppCompatResources.getDrawable(this.unitsIcon.getContext(), 2131165505), AppCompatResources.getDrawable(this.unitsIcon.getContext(), 2131165504), viewModelLandscapeLeft, theme);
        }
        if ((oldFlags & 0x1090L) != 0) {
            // Mask 0x1090 ties this icon to the landscape-right bit (128).
            BindingAdapters.setThemedIcon(this.infoIcon, AppCompatResources.getDrawable(this.infoIcon.getContext(), 2131165506), AppCompatResources.getDrawable(this.infoIcon.getContext(), 2131165507), viewModelLandscapeRight, theme);
        }
        // The portrait bit (32) drives both the label's activated state and the arrow icon.
        if ((oldFlags & 0x1030L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.infoLabel.setActivated(viewModelPortrait);
            }
            BindingAdapters.setThemedIcon(this.arrowIcon, AppCompatResources.getDrawable(this.arrowIcon.getContext(), 2131165578), AppCompatResources.getDrawable(this.arrowIcon.getContext(), 2131165579), viewModelPortrait, theme);
        }
        if ((oldFlags & 0x1810L) != 0) {
            this.notificationsRow.setSecondaryText(viewModelSpeedUnitLabel);
        }
        if ((oldFlags & 0x1210L) != 0) {
            this.privacyRow.setSecondaryText(viewModelWarmUpLabel);
        }
        // Runs each included binding's own pending work in this same pass, after its values were
        // set above.
        executeBindingsOn(this.closeButton);
        executeBindingsOn(this.privacyRow);
        executeBindingsOn(this.unitsRow);
        executeBindingsOn(this.notificationsRow);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock, then each included binding is asked in turn, so a
        // pending change in any child counts.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.closeButton.hasPendingBindings()) {
            return true;
        }
        if (this.privacyRow.hasPendingBindings()) {
            return true;
        }
        if (this.unitsRow.hasPendingBindings()) {
            return true;
        }
        if (this.notificationsRow.hasPendingBindings()) {
            return true;
        }
        return false;

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4096 alone matches every mask, including the one-time wiring under 0x1000.
            this.dirtyFlags = 4096L;
        }
        // The children are invalidated too, since their contents come from this binding and
        // executeBindingsOn runs them again.
        this.closeButton.invalidateAll();
        this.privacyRow.invalidateAll();
        this.unitsRow.invalidateAll();
        this.notificationsRow.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWarmUpDescription((TextActionBinding) object, fieldId);
            case 1:
                return onChangeToolbar((ItemButtonBinding) object, fieldId);
            case 2:
                return onChangeCoolDownDescription((TextActionBinding) object, fieldId);
            case 3:
                return onChangeSpeedDescription((TextActionBinding) object, fieldId);
            case 4:
                return onChangeViewModel((RunSettingsViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public final void execute(int itemId) {
        // Each case calls one view model method only when a view model is set; any other id does
        // nothing.
        switch (itemId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Held as BaseViewModel, the base type on which reset is called.
                BaseViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = viewModel != null;

                if (viewModelJavaLangObjectNull) {
                    viewModel.reset();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                RunSettingsViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = viewModel != null;

                if (viewModelJavaLangObjectNull) {
                    viewModel.selectWarmUp();
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                RunSettingsViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = viewModel != null;

                if (viewModelJavaLangObjectNull) {
                    viewModel.selectCoolDown();
                }
                break;
            }
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                RunSettingsViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.acknowledgeReset();
                }
                break;
            }
        }
    }

    @Override
    public final void onItemClicked(int itemId, View view) {
        // Ids 2, 3 and 4 come from the arrow, units and info icon listeners; the clicked view
        // itself is not used.
        switch (itemId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                RunSettingsViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = viewModel != null;

                if (viewModelJavaLangObjectNull) {
                    viewModel.selectPortrait();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                RunSettingsViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = viewModel != null;

                if (viewModelJavaLangObjectNull) {
                    viewModel.selectLandscapeLeft();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                RunSettingsViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = viewModel != null;

                if (viewModelJavaLangObjectNull) {
                    viewModel.selectLandscapeRight();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (145 == variableId) {
            setViewModel((RunSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Gives the same owner to the four included bindings, so their LiveData observation
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.closeButton.setLifecycleOwner(lifecycleOwner);
        this.privacyRow.setLifecycleOwner(lifecycleOwner);
        this.unitsRow.setLifecycleOwner(lifecycleOwner);
        this.notificationsRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(RunSettingsViewModel viewModel) {
        // Observing the new view model in slot 4 replaces any earlier one, so its property
        // notifications reach onChangeViewModel.
        this.updateRegistration(4, viewModel);

        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 16 is part of every view model mask, so a new view model refreshes every value
            // read from it; the one-time wiring is not repeated.
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(145);

        super.requestRebind();
    }

    private boolean onChangeWarmUpDescription(TextActionBinding textActionBinding, int fieldId) {
        // Only field id 0 marks this slot's bit; the other included-binding callbacks below follow
        // the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeToolbar(ItemButtonBinding itemButtonBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeCoolDownDescription(TextActionBinding textActionBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeSpeedDescription(TextActionBinding textActionBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeViewModel(RunSettingsViewModel viewModel, int fieldId) {
        // Field id 0 means the whole object changed and sets bit 16, as a new view model does.
        // Each other listed id sets one property bit; for example, 4 sets 256, which among the
        // inner masks only 0x1110 (the audio switch) includes. Unlisted ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 109) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 88) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == 89) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        } else if (fieldId == 148) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
            }
            return true;
        } else if (fieldId == 29) {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
            }
            return true;
        } else if (fieldId == 124) {
            synchronized (this) {
                this.dirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }
}
