/*
 * Binds a WorkoutSummaryViewModel to the workout summary layout. It maps the layout's views,
 * observes six LiveData values from the view model, and writes them into a bar chart, three text
 * views and several visibility settings. setViewModel, invalidateAll and LiveData callbacks routed
 * through onFieldChange each set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits, re-reads only the groups whose bits are set, and updates just the
 * matching views. Every read or write of mDirtyFlags is guarded by synchronizing on the binding.
 */
package com.obsavo.vitesse.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutSummaryViewModel;
import com.vitesserunning.R;

import java.util.List;

public class WorkoutSummaryBindingImpl extends FragmentWorkoutSummaryBinding2  {

    /**
     * There are no included layouts, so mapBindings gets null here and every slot of the bindings
     * array is a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no bound expressions to their slots, which are 8 to 15.
     * Slots 0 to 7 hold the root and the bound views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;    static {
        sViewsWithIds = new SparseIntArray();        sViewsWithIds.put(R.id.barrier_analysis, 8);        sViewsWithIds.put(R.id.txv_interval, 9);        sViewsWithIds.put(R.id.txv_time, 10);        sViewsWithIds.put(R.id.txv_distance, 11);        sViewsWithIds.put(R.id.txv_elevation_header, 12);        sViewsWithIds.put(R.id.txv_hr_header, 13);        sViewsWithIds.put(R.id.rcv_splits, 14);        sViewsWithIds.put(com.vitesserunning.R.id.guideline, 15);    }
    // views
    private final ConstraintLayout rootLayout;

    /**
     * mapBindings walks the inflated tree once and returns a 16-slot array; the private
     * constructor then wires those slots to fields.
     */
    public WorkoutSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 6 matches LiveData slots 0 to 5, used by updateLiveDataRegistration
     * and onFieldChange. Each cast assumes its slot holds that view type, so changing the layout's
     * ids or view order means updating these indices.
     */
    private WorkoutSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.obsavo.vitesse.ui.view.CustomBarChart) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the markers that let mapBindings find these views, now that
        // they are held in fields.
        this.barChart.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.durationText.setTag(null);
        this.distanceText.setTag(null);
        this.paceText.setTag(null);
        this.elevationText.setTag(null);
        this.heartRateText.setTag(null);
        this.calorieText.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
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
    public void setViewModel(WorkoutSummaryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeSummaryText((LiveData<Spanned>) object, fieldId);
            case 2 :
                return onChangeChartVisible((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeSplitsVisible((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeSplits((LiveData<List<com.obsavo.vitesse.data.workout.SplitChart>>) object, fieldId);
            case 5 :
                return onChangeWorkout((androidx.lifecycle.MutableLiveData<com.obsavo.vitesse.data.workout.WorkoutSplit>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is 0; any other fieldId is ignored and returns false, so no
     * rebind follows.
     */
    private boolean onChangeLoadingState(LiveData<Boolean> ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1, setting bit 0x2.
     */
    private boolean onChangeSummaryText(LiveData<Spanned> ViewModelSummaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 2, setting bit 0x4.
     */
    private boolean onChangeChartVisible(LiveData<Boolean> ViewModelChartVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 3, setting bit 0x8.
     */
    private boolean onChangeSplitsVisible(LiveData<Boolean> ViewModelSplitsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 4, setting bit 0x10.
     */
    private boolean onChangeSplits(LiveData<List<com.obsavo.vitesse.data.workout.SplitChart>> ViewModelSplits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 5, setting bit 0x20.
     */
    private boolean onChangeWorkout(androidx.lifecycle.MutableLiveData<com.obsavo.vitesse.data.workout.WorkoutSplit> ViewModelWorkout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a change that arrives while
        // the views are being updated sets fresh bits and triggers another pass instead of being
        // wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDuration = null;
        java.util.List<com.obsavo.vitesse.data.workout.SplitChart> viewModelSplitsGetValue = null;
        boolean viewModelChartVisibleGetValue = false;
        boolean viewModelSplitsVisibleGetValue = false;
        boolean viewModelLoadingStateGetValue = false;
        java.lang.String viewModelPace = null;
        com.obsavo.vitesse.data.workout.WorkoutSplit viewModelWorkoutGetValue = null;
        LiveData<Boolean> viewModelLoadingState = null;
        LiveData<Spanned> viewModelSummaryText = null;
        Spanned viewModelSummaryTextGetValue = null;
        LiveData<Boolean> viewModelChartVisible = null;
        LiveData<Boolean> viewModelSplitsVisible = null;
        WorkoutSummaryViewModel viewModel = this.mViewModel;
        LiveData<List<com.obsavo.vitesse.data.workout.SplitChart>> viewModelSplits = null;
        LiveData<com.obsavo.vitesse.data.workout.WorkoutSplit> viewModelWorkout = null;

        // 0xff covers all eight bits. When none is set nothing is read, and every mask in the view
        // phase is a subset of 0xff, so that phase writes nothing either.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is bit 0 plus the view model and full-invalidate bits. For example, if only the
            // isAnalysisTab LiveData changes, the flags are 0x1, so this group and its view update
            // run while the other groups are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.isAnalysisTab();
                    }
                    // Registration runs even when viewModel is null, so slot 0 always follows the
                    // LiveData just read, or none.
                    updateLiveDataRegistration(0, viewModelLoadingState);


                    // safeUnbox turns a null Boolean into false, so a LiveData holding no value is
                    // passed on as false.
                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.getValue()
                        viewModelLoadingStateGetValue = safeUnbox(viewModelLoadingState.getValue());
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.summaryText
                        viewModelSummaryText = viewModel.getSplitTipText();
                    }
                    updateLiveDataRegistration(1, viewModelSummaryText);


                    // The Spanned value is passed through unchanged, so its styling reaches the
                    // text view.
                    if (viewModelSummaryText != null) {
                        // read viewModel.summaryText.getValue()
                        viewModelSummaryTextGetValue = viewModelSummaryText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chartVisible
                        viewModelChartVisible = viewModel.getShowSplitTip();
                    }
                    updateLiveDataRegistration(2, viewModelChartVisible);


                    if (viewModelChartVisible != null) {
                        // read viewModel.chartVisible.getValue()
                        viewModelChartVisibleGetValue = safeUnbox(viewModelChartVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.splitsVisible
                        viewModelSplitsVisible = viewModel.getHasSplits();
                    }
                    updateLiveDataRegistration(3, viewModelSplitsVisible);


                    if (viewModelSplitsVisible != null) {
                        // read viewModel.splitsVisible.getValue()
                        viewModelSplitsVisibleGetValue = safeUnbox(viewModelSplitsVisible.getValue());
                    }
            }
            // Mask 0xc0 has no LiveData bit, because getSpeedLabel and getSpeedFormatTitle are
            // plain reads. These texts refresh only when the view model is replaced or everything
            // is invalidated, not when data inside the model changes.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDuration = viewModel.getSpeedLabel();
                        // read viewModel.pace
                        viewModelPace = viewModel.getSpeedFormatTitle();
                    }
            }
            // 0xf0 joins bits 4 and 5 with bits 6 and 7. A change to either the split charts or
            // the selected split re-reads both, since setChartData takes them together.
            if ((dirtyFlags & 0xf0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.splits
                        viewModelSplits = viewModel.getSplitCharts();
                        // read viewModel.workout
                        viewModelWorkout = viewModel.getSelectedSplit();
                    }
                    updateLiveDataRegistration(4, viewModelSplits);
                    updateLiveDataRegistration(5, viewModelWorkout);


                    if (viewModelSplits != null) {
                        // read viewModel.splits.getValue()
                        viewModelSplitsGetValue = viewModelSplits.getValue();
                    }
                    if (viewModelWorkout != null) {
                        // read viewModel.workout.getValue()
                        viewModelWorkoutGetValue = viewModelWorkout.getValue();
                    }
            }
        }
        // The chart receives both values in one call; either can be null if the view model, its
        // LiveData, or the LiveData's current value is absent.
        if ((dirtyFlags & 0xf0L) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setChartData(this.barChart, viewModelSplitsGetValue, viewModelWorkoutGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrGone(this.rootLayout, viewModelLoadingStateGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, viewModelDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, viewModelDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paceText, viewModelPace);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.elevationText, viewModelSummaryTextGetValue);
        }
        // A single flag drives the visibility of both elevationText and heartRateText.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrGone(this.elevationText, viewModelChartVisibleGetValue);
            com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrGone(this.heartRateText, viewModelChartVisibleGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrGone(this.calorieText, viewModelSplitsVisibleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel.summaryText
        flag 2 (0x4L): viewModel.chartVisible
        flag 3 (0x8L): viewModel.splitsVisible
        flag 4 (0x10L): viewModel.splits
        flag 5 (0x20L): viewModel.workout
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the id that setViewModel also notifies is accepted. Any other id returns false to
        // signal that the layout has no such variable, and a non-null object that is not a
        // WorkoutSummaryViewModel fails the cast.
        if (variableId == 145) {
            setViewModel((WorkoutSummaryViewModel) variable);
            return true;
        }
        return false;
    }
}
