/*
 * Binds a layout with a toolbar include and two option-row includes to a
 * SelectUnitsOfMeasureViewModel. On a full rebind it gives the includes their labels, descriptions
 * and click handlers. It then observes four LiveData values on the view model (loading,
 * measure-changed, imperial-selected and metric-selected) and pushes them into the includes'
 * enabled, checked, visible and selected states. dirtyFlags holds one bit per observed source,
 * plus bits for a new view model and a full rebind. executeBindings clears them, updates only the
 * matching targets and then runs the three included bindings, and clicks come back through
 * DelayedTask callbacks into execute.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vitesserunning.R;

public class SelectUnitsOfMeasureBinding3 extends SelectUnitsOfMeasureBinding2 implements com.obsavo.vitesse.listeners.DelayedTask.TaskCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are five slots. The root at slot 0 includes the toolbar at slot 2 and the two row
        // layouts at slots 3 and 4, and the plain View with id line1 sits at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                0
                , new String[]{"layout_toolbar_with_save_button", "layout_select_item_with_radio_button", "layout_select_item_with_radio_button"}
                , new int[]{2, 3, 4}
                , new int[]{R.layout.layout_toolbar_with_save_button, R.layout.layout_select_item_with_radio_button, R.layout.layout_select_item_with_radio_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 1);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @Nullable
    private final Runnable backListener;

    @Nullable
    private final Runnable imperialListener;

    @Nullable
    private final Runnable metricListener;

    @Nullable
    private final Runnable imperialCheckListener;

    /**
     * Bits are 0x1 for the loading LiveData, 0x2 for the toolbar include, 0x4 for the
     * measure-changed LiveData, 0x8 and 0x10 for the two row includes, 0x20 for imperial-selected,
     * 0x40 for metric-selected, 0x80 for a new view model and 0x100 for a full rebind. The value
     * starts at -1 until the constructor's invalidateAll sets 0x100.
     */
    private long dirtyFlags = -1L;

    public SelectUnitsOfMeasureBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SelectUnitsOfMeasureBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are seven local field slots, one per onFieldChange case, and the casts pass slots
        // 3, 1, 4 and 2 to the superclass in that order.
        super(bindingComponent, root, 7
                , (ItemUnitsOfMeasureBinding) bindings[3]
                , (View) bindings[1]
                , (ItemUnitsOfMeasureBinding) bindings[4]
                , (SettingsActionBinding) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.backListener = new com.obsavo.vitesse.listeners.DelayedTask(this, 1);
        // Each DelayedTask's id selects a branch in execute: 1 (backListener) calls retry, 2
        // (imperialListener) calls saveMeasuringSystem, 3 (imperialCheckListener) calls
        // selectImperial and 4 (metricListener) calls selectMetric.
        this.metricListener = new com.obsavo.vitesse.listeners.DelayedTask(this, 4);
        this.imperialListener = new com.obsavo.vitesse.listeners.DelayedTask(this, 2);
        this.imperialCheckListener = new com.obsavo.vitesse.listeners.DelayedTask(this, 3);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The answer covers all three included bindings as well as this binding's own bits.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (metricUnits.hasPendingBindings()) {
            return true;
        }
        if (imperialUnits.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 passes every mask in executeBindings, and the three includes are invalidated
            // too.
            dirtyFlags = 256L;
        }
        toolbarBinding.invalidateAll();
        metricUnits.invalidateAll();
        imperialUnits.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for the view model's id; any other variable is left unset.
        if (145 == variableId) {
            setViewModel((com.obsavo.vitesse.viewmodel.settings.SelectUnitsOfMeasureViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obsavo.vitesse.viewmodel.settings.SelectUnitsOfMeasureViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x80 is in every view-model-driven mask (0x181, 0x184, 0x1a0, 0x1c0 and 0x180),
            // so a new view model re-reads all four LiveData values and is handed to every
            // include.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so each include observes with the same lifecycle owner.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.metricUnits.setLifecycleOwner(lifecycleOwner);
        this.imperialUnits.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 2, 5 and 6 are the LiveData slots registered in executeBindings, while 1, 3
        // and 4 are the included bindings; any other id changes nothing.
        switch (localFieldId) {
            case 0:
                return onChangeIsSaveEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeToolbar((SettingsActionBinding) object, fieldId);
            case 2:
                return onChangeIsSaving((LiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeImperialItem((ItemUnitsOfMeasureBinding) object, fieldId);
            case 4:
                return onChangeMetricItem((ItemUnitsOfMeasureBinding) object, fieldId);
            case 5:
                return onChangeIsImperialSelected((LiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeIsMetricSelected((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsSaveEnabled(MutableLiveData<java.lang.Boolean> IsSaveEnabled, int fieldId) {
        // Each of these handlers marks its bit only for field id 0 and returns false otherwise.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(SettingsActionBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsSaving(LiveData<java.lang.Boolean> IsSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImperialItem(ItemUnitsOfMeasureBinding ImperialItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMetricItem(ItemUnitsOfMeasureBinding MetricItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsImperialSelected(LiveData<java.lang.Boolean> IsImperialSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsMetricSelected(LiveData<java.lang.Boolean> IsMetricSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change that lands during the
            // pass is kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsImperialSelectedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsImperialSelected = null;
        java.lang.Boolean viewModelIsMetricSelectedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMetricSelected = null;
        java.lang.Boolean viewModelIsSaveEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSaveEnabled = null;
        java.lang.Boolean viewModelIsSavingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSaving = null;
        com.obsavo.vitesse.viewmodel.settings.SelectUnitsOfMeasureViewModel viewModel = mViewModel;

        // 0x1e5 is the union of the four LiveData branch masks, so the include-only bits 0x2, 0x8
        // and 0x10 skip every read here.
        if ((dirtyFlags & 0x1e5L) != 0) {


            // getLoading feeds slot 0; with no view model or a null LiveData the value stays null.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoading()
                        viewModelIsSaveEnabled = viewModel.getLoading();
                    }
                updateLiveDataRegistration(0, viewModelIsSaveEnabled);

                    if (viewModelIsSaveEnabled != null) {
                        // read viewModel.getLoading().getValue()
                        viewModelIsSaveEnabledGetValue = viewModelIsSaveEnabled.getValue();
                    }
            }
            // getMeasureChanged feeds slot 2 and, further down, the toolbar's visible state.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMeasureChanged()
                        viewModelIsSaving = viewModel.getMeasureChanged();
                    }
                updateLiveDataRegistration(2, viewModelIsSaving);

                    if (viewModelIsSaving != null) {
                        // read viewModel.getMeasureChanged().getValue()
                        viewModelIsSavingGetValue = viewModelIsSaving.getValue();
                    }
            }
            // For example, when the imperial-selected LiveData changes, onFieldChange sets 0x20.
            // 0x20 & 0x1a0 is nonzero while 0x20 & 0x181, 0x184 and 0x1c0 are all zero, so only
            // this value is re-read and only metricUnits.setSelected runs before the includes
            // execute.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getImperialSelected()
                        viewModelIsImperialSelected = viewModel.getImperialSelected();
                    }
                updateLiveDataRegistration(5, viewModelIsImperialSelected);

                    if (viewModelIsImperialSelected != null) {
                        // read viewModel.getImperialSelected().getValue()
                        viewModelIsImperialSelectedGetValue = viewModelIsImperialSelected.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMetricSelected()
                        viewModelIsMetricSelected = viewModel.getMetricSelected();
                    }
                updateLiveDataRegistration(6, viewModelIsMetricSelected);

                    if (viewModelIsMetricSelected != null) {
                        // read viewModel.getMetricSelected().getValue()
                        viewModelIsMetricSelectedGetValue = viewModelIsMetricSelected.getValue();
                    }
            }
        }
        // Fixed strings and handlers are applied only on a full rebind. The metricUnits row
        // carries the imperial strings, the selectImperial handler and, below, the
        // imperial-selected value, while imperialUnits carries the metric ones.
        if ((dirtyFlags & 0x100L) != 0) {

            this.metricUnits.setLabel(getRoot().getResources().getString(R.string.units_of_measure_imperial_description));
            this.metricUnits.setClickHandler(imperialCheckListener);
            this.metricUnits.setDescription(getRoot().getResources().getString(R.string.units_of_measure_imperial_title));
            this.imperialUnits.setLabel(getRoot().getResources().getString(R.string.units_of_measure_metric_description));
            this.imperialUnits.setClickHandler(metricListener);
            this.imperialUnits.setDescription(getRoot().getResources().getString(R.string.units_of_measure_metric_title));
            // The toolbar's click goes to retry and its callback to saveMeasuringSystem, while
            // selected, highlighted and loading are fixed at TRUE here.
            this.toolbarBinding.setOnClick(backListener);
            this.toolbarBinding.setSelected(java.lang.Boolean.TRUE);
            this.toolbarBinding.setCallback(imperialListener);
            this.toolbarBinding.setLabel(getRoot().getResources().getString(R.string.units_of_measure_header));
            this.toolbarBinding.setHighlighted(java.lang.Boolean.TRUE);
            this.toolbarBinding.setLoading(java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.metricUnits.setSelected(viewModelIsImperialSelectedGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Each include receives the view model itself whenever it changes or on a full rebind.
            this.metricUnits.setViewModel(viewModel);
            this.imperialUnits.setViewModel(viewModel);
            this.toolbarBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.imperialUnits.setSelected(viewModelIsMetricSelectedGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Values are passed boxed, so a null from a missing view model or LiveData reaches
            // these setters as null; enabled and checked both follow getLoading.
            this.toolbarBinding.setEnabled(viewModelIsSaveEnabledGetValue);
            this.toolbarBinding.setChecked(viewModelIsSaveEnabledGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.toolbarBinding.setVisible(viewModelIsSavingGetValue);
        }
        // The includes run last so they see the values set in this pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        ViewDataBinding.executeBindingsOn(this.metricUnits);
        ViewDataBinding.executeBindingsOn(this.imperialUnits);
    }

    // Listener Stub Implementations
    @Override
    public final void execute(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.obsavo.vitesse.viewmodel.settings.SelectUnitsOfMeasureViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The view model is read once; a null model or an id outside 1 to 4 does nothing.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.retry();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.saveMeasuringSystem();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectImperial();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectMetric();
                }
                break;
            }
        }
    }
}
