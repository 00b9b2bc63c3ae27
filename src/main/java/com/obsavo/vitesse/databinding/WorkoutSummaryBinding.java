/*
 * Binds a WorkoutSummaryViewModel to a card holding a LineChart, an icon image, two TextViews and
 * a clickable ConstraintLayout. executeBindings reads four LiveData sources from the model,
 * observes each in its own slot from 0 to 3, and pushes their values into the chart, the icon's
 * visibility and the two texts. When a registered LiveData emits, onFieldChange routes its slot to
 * a handler that sets that slot's dirty bit, and the next pass refreshes only the views whose mask
 * includes it. Setting the view model or calling invalidateAll marks everything. A tap on the
 * inner layout reaches onItemClicked, which forwards it to the model's graphClicked.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;

import com.obsavo.vitesse.ui.BindingAdapters;
import com.vitesserunning.R;

public class WorkoutSummaryBinding extends SummaryChartLayoutBinding implements com.obsavo.vitesse.listeners.ClickHandler.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Lists views that carry an id but take no binding expressions; img_detail is placed at index
     * 6 of the bindings array.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    /**
     * Built once in the constructor with callback id 1 and attached to mboundView1 only during a
     * full-refresh pass.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Bits: 0x1 graph data, 0x2 loading, 0x4 summary, 0x8 error, 0x10 view model, 0x20 full
     * refresh.
     */
    private long mDirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.img_detail, 6);
    }

    public WorkoutSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots are mapped: the layout's bound views at indices 0 to 5 plus img_detail at 6.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, WorkoutSummaryBinding.includes, WorkoutSummaryBinding.viewsWithIds));
    }

    private WorkoutSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots; array entries are passed in the order
        // the parent's constructor declares its views, so index 6 goes second even though it is
        // mapped last.
        super(bindingComponent, root, 4
                , (androidx.cardview.widget.CardView) bindings[0], (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[3], (com.github.mikephil.charting.charts.LineChart) bindings[2]
                , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]
        );
        this.cardView.setTag(null);
        this.iconImage.setTag(null);
        this.paceChart.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obsavo.vitesse.listeners.ClickHandler(this, 1);
        // Sets only the full-refresh bit, which every mask in executeBindings includes, so the
        // first pass reads all four sources and applies the one-time chart settings and click
        // listener.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private boolean onSummaryChanged(androidx.lifecycle.LiveData<String> ViewModel, int fieldId) {
        // The LiveData observer reports fieldId 0 when the value changes; the handler then sets
        // bit 0x4 and returns true so a rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as onSummaryChanged, marking bit 0x1 for slot 0; the next two handlers mark 0x2
     * and 0x8.
     */
    private boolean onGraphDataChanged(androidx.lifecycle.LiveData<java.util.List<com.obsavo.vitesse.data.workout.GraphPoint>> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(androidx.lifecycle.LiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onErrorChanged(androidx.lifecycle.LiveData<String> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument given to updateLiveDataRegistration in
        // executeBindings; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onGraphDataChanged((androidx.lifecycle.LiveData<java.util.List<com.obsavo.vitesse.data.workout.GraphPoint>>) object, fieldId);
            case 1:
                return onLoadingChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 2:
                return onSummaryChanged((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 3:
                return onErrorChanged((androidx.lifecycle.LiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so changes that arrive mid-pass set new bits
        // and cause a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loadingGetValue = false;
        java.util.List<com.obsavo.vitesse.data.workout.GraphPoint> graphDataGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.obsavo.vitesse.data.workout.GraphPoint>> graphDataLiveData = null;
        androidx.lifecycle.LiveData<Boolean> loadingLiveData = null;
        com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutSummaryViewModel viewModel = this.viewModel;
        String summaryGetValue = null;
        androidx.lifecycle.LiveData<String> summaryLiveData = null;
        Boolean loadingGetValue1 = null;
        androidx.lifecycle.LiveData<String> errorLiveData = null;
        String errorGetValue = null;

        // 0x3f is the union of all six bits; when none are set, every LiveData read is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 covers graph data, view model and full refresh, so a new model moves the slot 0
            // registration onto its getGraphPoints LiveData.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.graphData
                    graphDataLiveData = viewModel.getGraphPoints();
                }
                // Passing null here, which happens when viewModel is null, drops any observer left
                // on slot 0 from an earlier model.
                updateLiveDataRegistration(0, graphDataLiveData);


                // With no LiveData the list stays null and is handed to setGraphPointValues as
                // null.
                if (graphDataLiveData != null) {
                    // read viewModel.graphData.getValue()
                    graphDataGetValue = graphDataLiveData.getValue();
                }
            }
            // Slot 1 observes isGarmin; a missing LiveData or a null value becomes false through
            // safeUnbox below.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    loadingLiveData = viewModel.isGarmin();
                }
                updateLiveDataRegistration(1, loadingLiveData);


                if (loadingLiveData != null) {
                    // read viewModel.loading.getValue()
                    loadingGetValue1 = loadingLiveData.getValue();
                }


                // read safeUnbox(viewModel.loading.getValue())
                loadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loadingGetValue1);
            }
            // Slot 2 observes getDurationText, whose value becomes titleText's text.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.summary
                    summaryLiveData = viewModel.getDurationText();
                }
                updateLiveDataRegistration(2, summaryLiveData);


                if (summaryLiveData != null) {
                    // read viewModel.summary.getValue()
                    summaryGetValue = summaryLiveData.getValue();
                }
            }
            // Slot 3 observes getAvgSpeedText, whose value becomes valueText's text.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.error
                    errorLiveData = viewModel.getAvgSpeedText();
                }
                updateLiveDataRegistration(3, errorLiveData);


                if (errorLiveData != null) {
                    // read viewModel.error.getValue()
                    errorGetValue = errorLiveData.getValue();
                }
            }
        }
        // Example: after only the isGarmin LiveData emits, the flags are 0x2, so this block runs
        // and the graph, text and one-time blocks below are skipped.
        if ((dirtyFlags & 0x32L) != 0) {

            BindingAdapters.setVisibleOrGone((android.view.View) this.iconImage, (boolean) loadingGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdapters.setGraphPointValues((com.github.mikephil.charting.charts.LineChart) this.paceChart, (java.util.List<com.obsavo.vitesse.data.workout.GraphPoint>) graphDataGetValue);
        }
        // Runs only on a full refresh; a new view model sets 0x10, which lies outside this mask,
        // so the chart settings and click listener are not reapplied.
        if ((dirtyFlags & 0x20L) != 0) {

            this.paceChart.setDragEnabled(false);
            this.paceChart.setDrawGridBackground(false);
            this.paceChart.setScaleEnabled(true);
            this.paceChart.setTouchEnabled(false);
            this.mboundView1.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) this.titleText, (String) summaryGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) this.valueText, (String) errorGetValue);
        }
    }

    /**
     * callbackId is not checked because mCallback1 is the only callback; a tap does nothing while
     * no view model is set.
     */
    @Override
    public final void onItemClicked(int callbackId, android.view.View callbackArg_0) {
        com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutSummaryViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The field is read into a local first so the null check and the call use the same
        // reference.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.graphClicked();
        }
    }

    /**
     * Bit 0x10 lies in every data mask (0x31, 0x32, 0x34, 0x38), so all four sources are re-read
     * and re-registered against the new model.
     */
    @Override
    public void setViewModel(com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutSummaryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 145 is the id setViewModel passes to notifyPropertyChanged; other ids return false.
        if (145 == variableId) {
            setViewModel((com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
