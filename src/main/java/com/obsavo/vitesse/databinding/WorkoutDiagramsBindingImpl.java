/*
 * Drives a workout diagram screen from a WorkoutDiagramsViewModel: a line chart with graph points
 * and stage intervals, several text labels, a tinted mode icon, a close button, an empty-state
 * group and three nested bindings. Observed LiveData values set bits in mDirtyFlags through
 * onFieldChange. executeBindings snapshots the mask, rereads each value whose bit is set (or when
 * the view model bit 0x4000 or static bit 0x8000 is set), writes the matching views, then runs the
 * nested bindings' own passes. Two nested button bindings each get a fixed metric, label, icon and
 * a DelayedTask Runnable routed to execute, and the close button routes to onItemClicked.
 * Invalidation, pending checks and the lifecycle owner are passed on to all three nested bindings.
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

public class WorkoutDiagramsBindingImpl extends WorkoutDiagramsBinding implements ClickHandler.ClickCallback, DelayedTask.TaskCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The include table is sized for all 20 slots. At root index 0 the three included layouts take
    // slots 10, 11 and 12: two diagram buttons, then the empty-state layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(
        0,
        new String[]{"layout_diagram_button", "layout_diagram_button", "layout_heart_rate_diagram_empty_state"},
        new int[]{10, 11, 12},
        new int[]{R.layout.layout_diagram_button,
                R.layout.layout_diagram_button,
                R.layout.layout_heart_rate_diagram_empty_state});
    // Views found only by id take slots 13 to 19. The others in 0 to 9 are the views whose tags
    // the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_header, 13);
    sViewsWithIds.put(com.vitesserunning.R.id.guideline, 14);
    sViewsWithIds.put(R.id.txv_stage_label, 15);
    sViewsWithIds.put(R.id.img_highlighted_value_bubble, 16);
    sViewsWithIds.put(R.id.highlighter, 17);
    sViewsWithIds.put(R.id.img_triangle, 18);
    sViewsWithIds.put(R.id.img_line_bubble, 19);
  }
  // views
  private final Group mEmptyStateGroup;
  private final ConstraintLayout mRootLayout;
  // listeners
  private final View.OnClickListener mButtonClickListener;
  /**
   * Handed to the two button bindings through setClickAction. Ids 2 and 3 are the ones execute
   * switches on to call showSpeed or showHeartRate.
   */
  private final Runnable mSpeedCallback;
  private final Runnable mHeartRateCallback;

  public WorkoutDiagramsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills 20 entries because the highest index read is 19.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private WorkoutDiagramsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 14 observable slots, matching localFieldId 0 to 13 in onFieldChange.
    super(bindingComponent, root, 14
        , (DiagramButtonBinding) bindings[11]
        , (DiagramButtonBinding) bindings[10]
        , (Guideline) bindings[14]
        , (Guideline) bindings[13]
        , (View) bindings[17]
        , (ImageButton) bindings[1]
        , (ImageView) bindings[16]
        , (ImageView) bindings[19]
        , (ImageView) bindings[2]
        , (ImageView) bindings[18]
        , (GuidelineBinding) bindings[12]
        , (DetailLineChart) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[15]
        , (TextView) bindings[6]
        );
    this.closeButton.setTag(null);
    this.modeIcon.setTag(null);
    this.chart.setTag(null);
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.mEmptyStateGroup = (Group) bindings[9];
    this.mEmptyStateGroup.setTag(null);
    this.unitText.setTag(null);
    this.subtitleText.setTag(null);
    this.footerText.setTag(null);
    this.valueText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    mButtonClickListener = new ClickHandler(this, 1);
    this.mSpeedCallback = new DelayedTask(this, 2);
    this.mHeartRateCallback = new DelayedTask(this, 3);
    // Starts with only the static bit and a full rebind of the nested bindings, so the first pass
    // sets up the buttons and chart and reads every LiveData.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The screen counts as pending while any of the three nested bindings still is, not only while
    // its own mask is nonzero.
    if (descriptionHeader.hasPendingBindings()) {
        return true;
    }
    if (companyHeader.hasPendingBindings()) {
        return true;
    }
    if (guideline.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x8000 is part of every read mask in executeBindings (0xc0xx, 0xe000), so this
            // single bit forces every value to be reread, along with the one-time setup.
            mDirtyFlags = 0x8000L;
    }
    // The nested bindings are invalidated here as well, so the executeBindingsOn calls at the end
    // of the next pass rebind them fully.
    descriptionHeader.invalidateAll();
    companyHeader.invalidateAll();
    guideline.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Go by the slot, not by the handler name. As executeBindings registers them, slot 0 is
    // getTitle, 1 getStageColor, 2 getValueText, 4 getUnitLabel, 5 getMode, 6 getStageTitle, 7
    // getStageIntervals, 9 getGraphPoints, 10 getXMax, 11 getHasNoData and 13 getTimeLabel. Slots
    // 3, 8 and 12 take the nested binding types. Each handler sets the bit 1 shifted by its slot.
    switch (localFieldId) {
        case 0 :
            return onChangeModelTitle((LiveData<String>) object, fieldId);
        case 1 :
            return onChangeModelIconRes((LiveData<Integer>) object, fieldId);
        case 2 :
            return onChangeModelValueText((LiveData<String>) object, fieldId);
        case 3 :
            return onChangeEmptyStateLayout((GuidelineBinding) object, fieldId);
        case 4 :
            return onChangeModelUnitText((LiveData<String>) object, fieldId);
        case 5 :
            return onChangeDiagramType((androidx.lifecycle.MutableLiveData<IntensityMetric>) object, fieldId);
        case 6 :
            return onChangeModelTextColor((LiveData<Integer>) object, fieldId);
        case 7 :
            return onChangeStageIntervals((LiveData<List<StageInterval>>) object, fieldId);
        case 8 :
            return onChangeSpeedButtonLayout((DiagramButtonBinding) object, fieldId);
        case 9 :
            return onChangeGraphPoints((LiveData<List<GraphPoint>>) object, fieldId);
        case 10 :
            return onChangeModelProgress((LiveData<Float>) object, fieldId);
        case 11 :
            return onChangeModelLoading((LiveData<Boolean>) object, fieldId);
        case 12 :
            return onChangeHeartRateButtonLayout((DiagramButtonBinding) object, fieldId);
        case 13 :
            return onChangeStageLabel((LiveData<String>) object, fieldId);
    }
    return false;
  }
    private boolean onChangeStageLabel(LiveData<String> ModelStageLabel, int fieldId) {
        // Only field id 0, a change of the whole value, marks the bit. Any other id returns false
        // and leaves the mask as it was.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeGraphPoints(LiveData<List<GraphPoint>> GraphPoints, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeStageIntervals(LiveData<List<StageInterval>> StageIntervals, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelLoading(LiveData<Boolean> ModelLoading, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelProgress(LiveData<Float> ModelProgress, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelIconRes(LiveData<Integer> ModelIconRes, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelValueText(LiveData<String> ModelValueText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelUnitText(LiveData<String> ModelUnitText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeSpeedButtonLayout(DiagramButtonBinding SpeedButtonLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeHeartRateButtonLayout(DiagramButtonBinding HeartRateButtonLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateLayout(GuidelineBinding EmptyStateLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(LiveData<String> ModelTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeDiagramType(androidx.lifecycle.MutableLiveData<IntensityMetric> DiagramType, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelTextColor(LiveData<Integer> ModelTextColor, int fieldId) {
        switch (fieldId) {
            case 0:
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
      // The mask is taken and zeroed under the lock, so a change arriving during the pass sets a
      // new bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    WorkoutDiagramsViewModel viewModel = this.viewModel;
    String viewModelTitleValue;
    Integer viewModelStageColorValue;
    androidx.lifecycle.MutableLiveData<IntensityMetric> viewModelMode;
    IntensityMetric viewModelModeValue;
    int viewModelStageTitleValue;
    List<StageInterval> viewModelStageIntervalsValue;
    List<GraphPoint> viewModelGraphPointsValue;
    Boolean viewModelHasNoDataValue;
    String viewModelUnitLabelValue;
    float viewModelXMaxValue;
    SpeedOrPaceMode viewModelRunSettings;
    String viewModelValueTextValue;
    // true while there is data, i.e. the empty state group is hidden
    boolean viewModelHasData;
    String viewModelStageLabelValue;

    // 0xeef7 is the union of every read mask below. When none of those bits is set, all locals
    // keep their defaults, and only the nested bindings run at the end.
    if ((dirtyFlags & 0xeef7L) != 0) {
        if ((dirtyFlags & 0xc001L) != 0) {
            LiveData<String> viewModelTitle = null;
            if (viewModel != null) {
                viewModelTitle = viewModel.getTitle();
            }
            updateLiveDataRegistration(0, viewModelTitle);
            viewModelTitleValue = viewModelTitle != null ? viewModelTitle.getValue() : null;
        } else {
            viewModelTitleValue = null;
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            LiveData<Integer> viewModelStageColor = null;
            if (viewModel != null) {
                viewModelStageColor = viewModel.getStageColor();
            }
            updateLiveDataRegistration(1, viewModelStageColor);
            viewModelStageColorValue = viewModelStageColor != null ? viewModelStageColor.getValue() : null;
        } else {
            viewModelStageColorValue = null;
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            LiveData<String> viewModelValueText = null;
            if (viewModel != null) {
                viewModelValueText = viewModel.getValueText();
            }
            updateLiveDataRegistration(2, viewModelValueText);
            viewModelValueTextValue = viewModelValueText != null ? viewModelValueText.getValue() : null;
        } else {
            viewModelValueTextValue = null;
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            LiveData<String> viewModelUnitLabel = null;
            if (viewModel != null) {
                viewModelUnitLabel = viewModel.getUnitLabel();
            }
            updateLiveDataRegistration(4, viewModelUnitLabel);
            viewModelUnitLabelValue = viewModelUnitLabel != null ? viewModelUnitLabel.getValue() : null;
        } else {
            viewModelUnitLabelValue = null;
        }
        // Run settings come from a plain getter and are not observed. They are refreshed only
        // alongside mode under 0xc020, since bindSpeedFormat needs both.
        if ((dirtyFlags & 0xc020L) != 0) {
            if (viewModel != null) {
                viewModelMode = viewModel.getMode();
                viewModelRunSettings = viewModel.getRunSettings();
            } else {
                viewModelMode = null;
                viewModelRunSettings = null;
            }
            // The MutableLiveData itself is kept, not just its value, because both button bindings
            // are handed it through setMetricLiveData.
            updateLiveDataRegistration(5, viewModelMode);
            viewModelModeValue = viewModelMode != null ? viewModelMode.getValue() : null;
        } else {
            viewModelMode = null;
            viewModelModeValue = null;
            viewModelRunSettings = null;
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            LiveData<Integer> viewModelStageTitle = null;
            if (viewModel != null) {
                viewModelStageTitle = viewModel.getStageTitle();
            }
            updateLiveDataRegistration(6, viewModelStageTitle);
            // A stage title with no value unboxes to 0, and that int is later passed to setText on
            // subtitleText.
            viewModelStageTitleValue = ViewDataBinding.safeUnbox(viewModelStageTitle != null ? viewModelStageTitle.getValue() : null);
        } else {
            viewModelStageTitleValue = 0;
        }
        // 0xc480 joins stageIntervals (0x80) and xMax (0x400), because setIntervals needs both. A
        // change to either one redraws the intervals.
        if ((dirtyFlags & 0xc480L) != 0) {
            LiveData<List<StageInterval>> viewModelStageIntervals = null;
            LiveData<Float> viewModelXMax = null;
            if (viewModel != null) {
                viewModelStageIntervals = viewModel.getStageIntervals();
                viewModelXMax = viewModel.getXMax();
            }
            updateLiveDataRegistration(7, viewModelStageIntervals);
            // Both slots are re-registered on every pass through this branch, so a change to just
            // one of them never drops the observation of the other.
            updateLiveDataRegistration(10, viewModelXMax);
            viewModelStageIntervalsValue = viewModelStageIntervals != null ? viewModelStageIntervals.getValue() : null;
            // A missing xMax becomes 0.0 before it reaches setIntervals.
            viewModelXMaxValue = ViewDataBinding.safeUnbox(viewModelXMax != null ? viewModelXMax.getValue() : null);
        } else {
            viewModelStageIntervalsValue = null;
            viewModelXMaxValue = 0.0F;
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            LiveData<List<GraphPoint>> viewModelGraphPoints = null;
            if (viewModel != null) {
                viewModelGraphPoints = viewModel.getGraphPoints();
            }
            updateLiveDataRegistration(9, viewModelGraphPoints);
            viewModelGraphPointsValue = viewModelGraphPoints != null ? viewModelGraphPoints.getValue() : null;
        } else {
            viewModelGraphPointsValue = null;
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            LiveData<Boolean> viewModelHasNoData = null;
            if (viewModel != null) {
                viewModelHasNoData = viewModel.getHasNoData();
            }
            updateLiveDataRegistration(11, viewModelHasNoData);
            viewModelHasNoDataValue = viewModelHasNoData != null ? viewModelHasNoData.getValue() : null;
            // Traced: a null hasNoData unboxes to false, and negating it gives true, so a missing
            // value counts as having data. The boxed hasNoData value is kept as well, for
            // guideline.setFlag.
            viewModelHasData = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelHasNoDataValue));
        } else {
            viewModelHasNoDataValue = null;
            viewModelHasData = false;
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            LiveData<String> viewModelStageLabel = null;
            if (viewModel != null) {
                viewModelStageLabel = viewModel.getTimeLabel();
            }
            updateLiveDataRegistration(13, viewModelStageLabel);
            viewModelStageLabelValue = viewModelStageLabel != null ? viewModelStageLabel.getValue() : null;
        } else {
            viewModelStageLabelValue = null;
        }
    } else {
        viewModelHasData = false;
        viewModelXMaxValue = 0.0F;
        viewModelRunSettings = null;
        viewModelHasNoDataValue = null;
        viewModelTitleValue = null;
        viewModelStageColorValue = null;
        viewModelValueTextValue = null;
        viewModelMode = null;
        viewModelStageTitleValue = 0;
        viewModelStageIntervalsValue = null;
        viewModelGraphPointsValue = null;
        viewModelStageLabelValue = null;
        viewModelModeValue = null;
        viewModelUnitLabelValue = null;
    }
        // batch finished
        if ((dirtyFlags & 0xc020L) != 0) {
            this.companyHeader.setMetricLiveData(viewModelMode);
            this.descriptionHeader.setMetricLiveData(viewModelMode);
            BindingAdapters.bindSpeedFormat(this.chart, viewModelModeValue, viewModelRunSettings);
        }
        // One-time setup, run only on the static bit: each button binding gets its metric, icon,
        // label and Runnable, then the close listener is attached and chart dragging and touch are
        // turned on. setViewModel does not repeat any of this.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.companyHeader.setMetric(IntensityMetric.HEART_RATE);
            this.companyHeader.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131165426));
            this.companyHeader.setLabel(getRoot().getResources().getString(R.string.workout_diagrams_heart_rate_button_label));
            this.companyHeader.setClickAction(mHeartRateCallback);
            this.descriptionHeader.setMetric(IntensityMetric.SPEED);
            this.descriptionHeader.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131165482));
            this.descriptionHeader.setLabel(getRoot().getResources().getString(R.string.workout_diagrams_speed_button_label));
            this.descriptionHeader.setClickAction(mSpeedCallback);
            this.closeButton.setOnClickListener(mButtonClickListener);
            this.chart.setDragEnabled(true);
            this.chart.setTouchEnabled(true);
        }
        // A background tint needs API 21, so on older devices the mode icon's tint is never set.
        if ((dirtyFlags & 0xc002L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.modeIcon.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelStageColorValue));
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            this.guideline.setFlag(viewModelHasNoDataValue);
            // The group shown is tied to having data. guideline is given the opposite flag,
            // hasNoData.
            BindingAdapters.setVisibleOrGone(this.mEmptyStateGroup, viewModelHasData);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            BindingAdapters.setGraphPointValues(this.chart, viewModelGraphPointsValue);
        }
        if ((dirtyFlags & 0xc480L) != 0) {
            BindingAdapters.setIntervals(this.chart, viewModelStageIntervalsValue, viewModelXMaxValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(this.unitText, viewModelTitleValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // stageTitle is bound as an int, so this goes through the TextView setText overload
            // that takes an int.
            this.subtitleText.setText(viewModelStageTitleValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, viewModelValueTextValue);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, viewModelStageLabelValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelUnitLabelValue);
        }
        // The nested bindings run after this binding's own writes, so the mode LiveData, flag and
        // setup values handed to them above take effect in this same pass.
        ViewDataBinding.executeBindingsOn(descriptionHeader);
        ViewDataBinding.executeBindingsOn(companyHeader);
        ViewDataBinding.executeBindingsOn(guideline);
    }
    // callback impls
        @Override
        public final void execute(int callbackId) {
                // Each case copies viewModel once, so a setViewModel on another thread cannot swap
                // it between the check and the call. When no view model is set, nothing happens.
                switch(callbackId) {
                    case 2: {
                    // localize variables for thread safety
                    WorkoutDiagramsViewModel viewModel = this.viewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.showSpeed();
                    }
                    break;
                }
                case 3: {
                    // localize variables for thread safety
                    WorkoutDiagramsViewModel viewModel = this.viewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.showHeartRate();
                    }
                    break;
                }
            }
                }
        /**
         * Any click routed here calls resetDiagram when a view model is set, whatever actionId it
         * carries.
         */
        @Override
        public final void onItemClicked(int actionId, View view) {
                    // localize variables for thread safety
                    WorkoutDiagramsViewModel viewModel = this.viewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.resetDiagram();
                    }
                }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // LiveData registrations only deliver updates while a lifecycle owner is set, so the same
    // owner is also given to all three nested bindings.
    super.setLifecycleOwner(lifecycleOwner);
    descriptionHeader.setLifecycleOwner(lifecycleOwner);
    companyHeader.setLifecycleOwner(lifecycleOwner);
    guideline.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(WorkoutDiagramsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // 0x4000 is part of every read mask, so a new view model causes every value to be reread.
        // The static setup under 0x8000 is not repeated.
        mDirtyFlags |= 0x4000L;
    }
    // Notifies property observers under the same variable id that setVariable accepts, then
    // schedules a pass.
    notifyPropertyChanged(145);
    super.requestRebind();
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.stageColor
        flag 2 (0x4L): viewModel.valueText
        flag 3 (0x8L): guideline
        flag 4 (0x10L): viewModel.unitLabel
        flag 5 (0x20L): viewModel.mode
        flag 6 (0x40L): viewModel.stageTitle
        flag 7 (0x80L): viewModel.stageIntervals
        flag 8 (0x100L): diagram button binding
        flag 9 (0x200L): viewModel.graphPoints
        flag 10 (0x400L): viewModel.xMax
        flag 11 (0x800L): viewModel.hasNoData
        flag 12 (0x1000L): diagram button binding
        flag 13 (0x2000L): viewModel.stageLabel
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): static bindings
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 145 is handled, and any other id returns false, so the caller knows
        // this layout has no such variable.
        if (variableId == 145) {
            setViewModel((WorkoutDiagramsViewModel) variable);
            return true;
        }
        return false;
    }
}
