/*
 * Binds a workout diagram screen to a WorkoutDiagramsViewModel: each LiveData the view model
 * exposes is observed in its own slot, and a change marks one bit in mDirtyFlags that
 * executeBindings later turns into view updates. Slot n maps to bit 1L << n, so slot 9 (graph
 * points) sets 0x200; slots 3, 8 and 12 are typed in onFieldChange as included-layout bindings
 * rather than view-model data. executeBindings snapshots and clears the flags, reads only the
 * LiveData whose bits are set, pushes the values into the chart, text views and headers, then runs
 * the included bindings. Click listeners built in the constructor call back into execute and
 * onItemClicked, which forward to the view model.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.obsavo.vitesse.data.workout.GraphPoint;
import com.obsavo.vitesse.data.workout.StageInterval;
import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.listeners.DelayedTask;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.ui.view.DetailLineChart;
import com.obsavo.vitesse.utils.IntensityMetric;
import com.obsavo.vitesse.utils.SpeedOrPaceMode;
import com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutDiagramsViewModel;
import com.vitesserunning.R;

import java.util.List;

/**
 * Implements both callback interfaces so the DelayedTask and ClickHandler instances built in the
 * constructor can route clicks back here by id.
 */
public class WorkoutDiagramsBinding2 extends WorkoutDiagramsBinding implements DelayedTask.TaskCallback, ClickHandler.ClickCallback {

    /**
     * Describes the three included layouts (two diagram buttons and the heart-rate empty state)
     * under root index 0; 19 matches the total view count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to their indexes, 13 to 18, in the array mapBindings
     * returns.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view the parent class does not expose; kept only so its tag can be cleared.
     */
    private final ConstraintLayout mRootLayout;
    /**
     * Shown or gone as the inverse of hasNoData in executeBindings.
     */
    private final Group mGroup;
    /**
     * These three listeners are created once and handed to the headers and close button only in
     * the full-rebind pass, so the same instances stay in place across rebinds.
     */
    private final Runnable mHeartRateClickListener;
    private final Runnable mSpeedClickListener;
    private final View.OnClickListener mDiagramClickListener;
    // Pending-change bits; 0x4000 marks a new view model and 0x8000 a full rebind.
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Indexes 10, 11 and 12 are where the included bindings land in the mapped array; the
        // constructor casts array[10] and array[11] to DiagramButtonBinding and array[12] to
        // GuidelineBinding.
        sIncludes.setIncludes(0,
            new String[] {"layout_diagram_button", "layout_diagram_button", "layout_heart_rate_diagram_empty_state"},
            new int[] {10, 11, 12},
            new int[] {R.layout.layout_diagram_button, R.layout.layout_diagram_button, R.layout.layout_heart_rate_diagram_empty_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vitesserunning.R.id.guideline, 13);
        sViewsWithIds.put(R.id.txv_stage_label, 14);
        sViewsWithIds.put(R.id.img_highlighted_value_bubble, 15);
        sViewsWithIds.put(R.id.highlighter, 16);
        sViewsWithIds.put(R.id.img_triangle, 17);
        sViewsWithIds.put(R.id.img_line_bubble, 18);
    }

    /**
     * Maps the inflated view tree once into a 19-entry array and hands it to the private
     * constructor, which casts each entry to its view or binding type.
     */
    public WorkoutDiagramsBinding2(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, WorkoutDiagramsBinding2.sIncludes, WorkoutDiagramsBinding2.sViewsWithIds));
    }

    private WorkoutDiagramsBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // 14 is the count of observable local slots, 0 to 13, that onFieldChange dispatches on.
        super(bindingComponent, view, 14, (DiagramButtonBinding)array[11], (DiagramButtonBinding)array[10], (Guideline)array[13], null, (View)array[16], (ImageButton)array[1], (ImageView)array[15], (ImageView)array[18], (ImageView)array[2], (ImageView)array[17], (GuidelineBinding)array[12], (DetailLineChart)array[7], (TextView)array[4], (TextView)array[3], (TextView)array[8], (TextView)array[5], (TextView)array[14], (TextView)array[6]);
        // invalidateAll at the end of the constructor replaces this with the full-rebind bit
        // alone.
        this.mDirtyFlags = -1L;
        // Clears the binding tags mapBindings read, so the views keep no leftover tag values.
        this.closeButton.setTag(null);
        this.chartContainer.setTag(null);
        this.chart.setTag(null);
        this.mRootLayout = (ConstraintLayout)array[0];
        this.mRootLayout.setTag(null);
        this.mGroup = (Group)array[9];
        this.mGroup.setTag(null);
        this.unitText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.valueText.setTag(null);
        this.titleText.setTag(null);
        // Tags the root so the binding can be found from the view later.
        this.setRootTag(view);
        // Ids 3 and 2 are what execute switches on to pick showHeartRate or showSpeed.
        this.mHeartRateClickListener = new DelayedTask(this, 3);
        this.mSpeedClickListener = new DelayedTask(this, 2);
        // onItemClicked ignores this id and always calls resetDiagram.
        this.mDiagramClickListener = new ClickHandler(this, 1);
        // Sets only the full-rebind bit and schedules the first pass, which installs the fixed
        // header and chart setup.
        this.invalidateAll();
    }

    /**
     * Slot 13, the LiveData from getValueText: only change id 0 marks bit 0x2000; returning true
     * lets ViewDataBinding schedule a rebind, while false means nothing is queued.
     */
    private boolean onChangeViewModelStageLabel(final LiveData<String> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9, the graph points list; bit 0x200.
     */
    private boolean onChangeViewModelGraphPoints(final LiveData<List<GraphPoint>> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7, the stage intervals; bit 0x80 shares its executeBindings block with xMax.
     */
    private boolean onChangeViewModelStageIntervals(final LiveData<List<StageInterval>> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11, the getHasNoData LiveData; bit 0x800 drives the group visibility and the guideline
     * flag.
     */
    private boolean onChangeViewModelHasData(final LiveData<Boolean> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10, the xMax float; bit 0x400 re-runs setIntervals together with the stage intervals.
     */
    private boolean onChangeViewModelFloatValue(final LiveData<Float> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1, the stage color; bit 0x2 retints the chart container.
     */
    private boolean onChangeViewModelIntValue(final LiveData<Integer> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2, the time label shown in footerText; bit 0x4.
     */
    private boolean onChangeViewModelSubtitle(final LiveData<String> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4, the title; bit 0x10.
     */
    private boolean onChangeViewModelTitle(final LiveData<String> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8, an included DiagramButtonBinding; bit 0x100 lies outside 0xEEF7, so it triggers no
     * view-model reads, only the child executeBindingsOn calls.
     */
    private boolean onChangeDiagramButtonUnselected(final DiagramButtonBinding diagramButtonBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 12, the other DiagramButtonBinding; bit 0x1000 is likewise outside 0xEEF7.
     */
    private boolean onChangeDiagramButtonSelected(final DiagramButtonBinding diagramButtonBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3, the included GuidelineBinding; bit 0x8 is also left out of 0xEEF7.
     */
    private boolean onChangeEmptyStateView(final GuidelineBinding guidelineBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0, the unit label; bit 0x1.
     */
    private boolean onChangeViewModelDescription(final LiveData<String> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5, the mode LiveData; bit 0x20 refreshes the headers' metric source and the chart's
     * speed format.
     */
    private boolean onChangeViewModelDetailState(final androidx.lifecycle.MutableLiveData<IntensityMetric> e0, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6, the stage title resource id; bit 0x40.
     */
    private boolean onChangeViewModelTabIndex(final LiveData<Integer> liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Copy and clear under the lock so a change arriving mid-pass sets fresh bits and
        // schedules another pass instead of being wiped out.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read into a local once so every block in this pass sees the same view model.
        final WorkoutDiagramsViewModel viewModel = this.viewModel;
        String s;
        Integer stageColor;
        androidx.lifecycle.MutableLiveData<IntensityMetric> mode;
        IntensityMetric intensity;
        int n;
        List stageIntervals;
        List graphPoints;
        Boolean b2;
        String title;
        float xMax;
        SpeedOrPaceMode runSettings;
        String value;
        boolean groupVisible;
        String valueTextValue;
        // 0xEEF7 is every bit except 0x8, 0x100 and 0x1000, the included-binding bits; when only
        // those changed, all values keep the defaults in the else branch and no view setter runs.
        if ((0xEEF7L & mDirtyFlags) != 0x0L) {
            // Each block's mask adds 0xC000, the new-view-model and full-rebind bits, to its own
            // slot bit, so either of those re-reads every LiveData; 0xC001 is slot 0's bit 0x1
            // plus 0xC000.
            if ((mDirtyFlags & 0xC001L) != 0x0L) {
                LiveData<String> unitLabel;
                if (viewModel != null) {
                    unitLabel = viewModel.getUnitLabel();
                }
                else {
                    unitLabel = null;
                }
                // Re-points slot 0 at the current LiveData and drops the observer on any previous
                // one; with a null view model the slot is cleared and the unit text is set to
                // null.
                this.updateLiveDataRegistration(0, unitLabel);
                if (unitLabel != null) {
                    s = unitLabel.getValue();
                }
                else {
                    s = null;
                }
            }
            else {
                s = null;
            }
            if ((mDirtyFlags & 0xC002L) != 0x0L) {
                LiveData<Integer> stageColor2;
                if (viewModel != null) {
                    stageColor2 = viewModel.getStageColor();
                }
                else {
                    stageColor2 = null;
                }
                this.updateLiveDataRegistration(1, stageColor2);
                if (stageColor2 != null) {
                    stageColor = stageColor2.getValue();
                }
                else {
                    stageColor = null;
                }
            }
            else {
                stageColor = null;
            }
            if ((mDirtyFlags & 0xC004L) != 0x0L) {
                LiveData<String> timeLabel;
                if (viewModel != null) {
                    timeLabel = viewModel.getTimeLabel();
                }
                else {
                    timeLabel = null;
                }
                this.updateLiveDataRegistration(2, timeLabel);
                if (timeLabel != null) {
                    value = timeLabel.getValue();
                }
                else {
                    value = null;
                }
            }
            else {
                value = null;
            }
            if ((mDirtyFlags & 0xC010L) != 0x0L) {
                LiveData<String> titleData;
                if (viewModel != null) {
                    titleData = viewModel.getTitle();
                }
                else {
                    titleData = null;
                }
                this.updateLiveDataRegistration(4, titleData);
                if (titleData != null) {
                    title = titleData.getValue();
                }
                else {
                    title = null;
                }
            }
            else {
                title = null;
            }
            // runSettings is a plain value, not registered for changes, so it is refreshed only
            // when mode or the view model changes.
            if ((mDirtyFlags & 0xC020L) != 0x0L) {
                if (viewModel != null) {
                    mode = viewModel.getMode();
                    runSettings = viewModel.getRunSettings();
                }
                else {
                    mode = null;
                    runSettings = null;
                }
                this.updateLiveDataRegistration(5, mode);
                intensity = (mode != null) ? mode.getValue() : null;
            }
            else {
                mode = null;
                intensity = null;
                runSettings = null;
            }
            if ((mDirtyFlags & 0xC040L) != 0x0L) {
                LiveData<Integer> stageTitle;
                if (viewModel != null) {
                    stageTitle = viewModel.getStageTitle();
                }
                else {
                    stageTitle = null;
                }
                this.updateLiveDataRegistration(6, stageTitle);
                // safeUnbox turns a missing value into 0; n is later passed to setText as a string
                // resource id.
                n = ViewDataBinding.safeUnbox((stageTitle != null) ? stageTitle.getValue() : null);
            }
            else {
                n = 0;
            }
            // Stage intervals and xMax share one block because setIntervals needs both; a change
            // to either re-reads both.
            if ((mDirtyFlags & 0xC480L) != 0x0L) {
                LiveData<List<StageInterval>> stageIntervals2;
                LiveData<Float> xMax2;
                if (viewModel != null) {
                    stageIntervals2 = viewModel.getStageIntervals();
                    xMax2 = viewModel.getXMax();
                }
                else {
                    stageIntervals2 = null;
                    xMax2 = null;
                }
                // 0xC480 is slot 7's 0x80 plus slot 10's 0x400 plus 0xC000.
                this.updateLiveDataRegistration(7, stageIntervals2);
                this.updateLiveDataRegistration(10, xMax2);
                stageIntervals = (stageIntervals2 != null) ? stageIntervals2.getValue() : null;
                // A missing xMax becomes 0.0f.
                xMax = ViewDataBinding.safeUnbox((xMax2 != null) ? xMax2.getValue() : null);
            }
            else {
                stageIntervals = null;
                xMax = 0.0f;
            }
            if ((mDirtyFlags & 0xC200L) != 0x0L) {
                LiveData<List<GraphPoint>> graphPoints2;
                if (viewModel != null) {
                    graphPoints2 = viewModel.getGraphPoints();
                }
                else {
                    graphPoints2 = null;
                }
                this.updateLiveDataRegistration(9, graphPoints2);
                if (graphPoints2 != null) {
                    graphPoints = graphPoints2.getValue();
                }
                else {
                    graphPoints = null;
                }
            }
            else {
                graphPoints = null;
            }
            if ((mDirtyFlags & 0xC800L) != 0x0L) {
                LiveData<Boolean> hasNoData;
                if (viewModel != null) {
                    hasNoData = viewModel.getHasNoData();
                }
                else {
                    hasNoData = null;
                }
                this.updateLiveDataRegistration(11, hasNoData);
                if (hasNoData != null) {
                    b2 = hasNoData.getValue();
                }
                else {
                    b2 = null;
                }
                // Inverts hasNoData with null counted as false: null or false gives groupVisible
                // true, true gives false.
                groupVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(b2));
            }
            else {
                b2 = null;
                groupVisible = false;
            }
            // 0xE000 is slot 13's bit 0x2000 plus 0xC000.
            if ((mDirtyFlags & 0xE000L) != 0x0L) {
                LiveData<String> valueText;
                if (viewModel != null) {
                    valueText = viewModel.getValueText();
                }
                else {
                    valueText = null;
                }
                this.updateLiveDataRegistration(13, valueText);
                if (valueText != null) {
                    valueTextValue = valueText.getValue();
                }
                else {
                    valueTextValue = null;
                }
            }
            else {
                valueTextValue = null;
            }
        }
        else {
            // Only included-binding bits can be set here, and every setter block below is gated by
            // a bit outside that set, so these defaults never reach a view.
            groupVisible = false;
            xMax = 0.0f;
            runSettings = null;
            b2 = null;
            s = null;
            stageColor = null;
            value = null;
            mode = null;
            n = 0;
            stageIntervals = null;
            graphPoints = null;
            valueTextValue = null;
            intensity = null;
            title = null;
        }
        // Headers receive the mode LiveData itself, not its value, so they can observe it on their
        // own.
        if ((mDirtyFlags & 0xC020L) != 0x0L) {
            this.companyHeader.setMetricLiveData(mode);
            this.descriptionHeader.setMetricLiveData(mode);
            BindingAdapters.bindSpeedFormat(this.chart, intensity, runSettings);
        }
        // Runs only when invalidateAll set 0x8000, including the first pass after construction;
        // the fixed metrics, icons, labels and click actions are installed here.
        if ((mDirtyFlags & 0x8000L) != 0x0L) {
            this.companyHeader.setMetric(IntensityMetric.HEART_RATE);
            this.companyHeader.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131165426));
            this.companyHeader.setLabel(this.getRoot().getResources().getString(R.string.workout_diagrams_heart_rate_button_label));
            this.companyHeader.setClickAction(this.mHeartRateClickListener);
            this.descriptionHeader.setMetric(IntensityMetric.SPEED);
            this.descriptionHeader.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), 2131165482));
            this.descriptionHeader.setLabel(this.getRoot().getResources().getString(R.string.workout_diagrams_speed_button_label));
            this.descriptionHeader.setClickAction(this.mSpeedClickListener);
            this.closeButton.setOnClickListener(this.mDiagramClickListener);
            this.chart.setDragEnabled(true);
            this.chart.setTouchEnabled(true);
        }
        // View.setBackgroundTintList exists from API 21, so older builds keep the layout's own
        // background.
        if ((mDirtyFlags & 0xC002L) != 0x0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.chartContainer.setBackgroundTintList(Converters.convertColorToColorStateList(stageColor));
        }
        if ((mDirtyFlags & 0xC800L) != 0x0L) {
            // The guideline binding gets the raw Boolean, which may be null, while the group uses
            // the unboxed inverse.
            this.guideline.setFlag(b2);
            BindingAdapters.setVisibleOrGone(this.mGroup, groupVisible);
        }
        if ((mDirtyFlags & 0xC200L) != 0x0L) {
            BindingAdapters.setGraphPointValues(this.chart, graphPoints);
        }
        if ((mDirtyFlags & 0xC480L) != 0x0L) {
            // Needs both values from the 0xC480 block; 0.0f is passed when xMax has no value.
            BindingAdapters.setIntervals(this.chart, stageIntervals, xMax);
        }
        if ((mDirtyFlags & 0xC001L) != 0x0L) {
            TextViewBindingAdapter.setText(this.unitText, s);
        }
        if ((mDirtyFlags & 0xC040L) != 0x0L) {
            // setText(int) looks n up as a string resource id.
            this.subtitleText.setText(n);
        }
        if ((mDirtyFlags & 0xC004L) != 0x0L) {
            TextViewBindingAdapter.setText(this.footerText, value);
        }
        if ((mDirtyFlags & 0xE000L) != 0x0L) {
            TextViewBindingAdapter.setText(this.valueText, valueTextValue);
        }
        if ((mDirtyFlags & 0xC010L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Children run after the setters above so values pushed into them in this pass are applied
        // in the same pass.
        ViewDataBinding.executeBindingsOn(this.descriptionHeader);
        ViewDataBinding.executeBindingsOn(this.companyHeader);
        ViewDataBinding.executeBindingsOn(this.guideline);
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding or any included binding still has work pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.descriptionHeader.hasPendingBindings()) {
            return true;
        }
        if (this.companyHeader.hasPendingBindings()) {
            return true;
        }
        if (this.guideline.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier pending bits are replaced by the full-rebind
            // bit, which alone matches every block's mask.
            this.mDirtyFlags = 32768L;
        }
        this.descriptionHeader.invalidateAll();
        this.companyHeader.invalidateAll();
        this.guideline.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the slot passed to updateLiveDataRegistration and n2 the change id the handlers
        // test for 0; each cast relies on the slot holding the type registered in executeBindings.
        switch (n) {
            case 0: {
                return this.onChangeViewModelDescription((LiveData<String>)o, n2);
            }
            case 1: {
                return this.onChangeViewModelIntValue((LiveData<Integer>)o, n2);
            }
            case 2: {
                return this.onChangeViewModelSubtitle((LiveData<String>)o, n2);
            }
            case 3: {
                return this.onChangeEmptyStateView((GuidelineBinding)o, n2);
            }
            case 4: {
                return this.onChangeViewModelTitle((LiveData<String>)o, n2);
            }
            case 5: {
                return this.onChangeViewModelDetailState((androidx.lifecycle.MutableLiveData<IntensityMetric>) o, n2);
            }
            case 6: {
                return this.onChangeViewModelTabIndex((LiveData<Integer>)o, n2);
            }
            case 7: {
                return this.onChangeViewModelStageIntervals((LiveData<List<StageInterval>>)o, n2);
            }
            case 8: {
                return this.onChangeDiagramButtonUnselected((DiagramButtonBinding)o, n2);
            }
            case 9: {
                return this.onChangeViewModelGraphPoints((LiveData<List<GraphPoint>>)o, n2);
            }
            case 10: {
                return this.onChangeViewModelFloatValue((LiveData<Float>)o, n2);
            }
            case 11: {
                return this.onChangeViewModelHasData((LiveData<Boolean>)o, n2);
            }
            case 12: {
                return this.onChangeDiagramButtonSelected((DiagramButtonBinding)o, n2);
            }
            case 13: {
                return this.onChangeViewModelStageLabel((LiveData<String>)o, n2);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void execute(final int n) {
        // Ids match the DelayedTask instances: 3 for heart rate, 2 for speed; any other id, or a
        // null view model, does nothing.
        switch (n) {
            case 3: {
                if (this.viewModel != null) {
                    this.viewModel.showHeartRate();
                    break;
                }
                break;
            }
            case 2: {
                if (this.viewModel != null) {
                    this.viewModel.showSpeed();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public final void onItemClicked(final int n, final View view) {
        // The click id and view are ignored; a null view model makes the click a no-op.
        if (this.viewModel != null) {
            this.viewModel.resetDiagram();
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Passes the owner to the included bindings so their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.descriptionHeader.setLifecycleOwner(lifecycleOwner);
        this.companyHeader.setLifecycleOwner(lifecycleOwner);
        this.guideline.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(final WorkoutDiagramsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
        }
        // 145 is the variable id setVariable accepts; property observers of this binding learn the
        // view model changed.
        this.notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 145 is handled; false for any other id tells the caller this layout has no such
        // variable, and a wrong object type for 145 fails at the cast.
        if (variableId == 145) {
            setViewModel((WorkoutDiagramsViewModel) variable);
            return true;
        }
        return false;
    }
}
