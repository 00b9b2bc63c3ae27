/*
 * Binds the workout screen's views to a WorkoutViewModel and sends button events back to it. A
 * change reported by the view model, or a new view model set through setViewModel, is recorded as
 * a bit in the shared mDirtyFlags word. executeBindings later takes and clears that word under the
 * instance lock, reads only the properties whose bits are set, and pushes them to the matching
 * views and to the included timerLayout binding. Three listener objects, created once in the
 * constructor, route clicks and the finish action to pauseWorkout, start and stopWorkout. A full
 * invalidation sets one dedicated bit that forces every property to be re-read and the listeners
 * to be attached.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.listeners.PositionAction;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.ui.animation.WorkoutDebugInfoScope;
import com.obsavo.vitesse.ui.view.FinishButton;
import com.obsavo.vitesse.ui.view.OvalProgressBar;
import com.obsavo.vitesse.ui.view.TimerBackground;
import com.obsavo.vitesse.viewmodel.workouts.WorkoutViewModel;
import com.vitesserunning.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements both callback interfaces itself, so the ClickHandler and PositionAction instances
 * built in the constructor can call back into onItemClicked and onPosition with their numeric ids.
 */
public class WorkoutBinding extends WorkoutFragmentBinding implements ClickHandler.ClickCallback, PositionAction.PositionCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 is the size of the bindings array that mapBindings fills, so indexes 0 to 27 are
        // valid in the constructor below.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // The root, slot 0, includes layout_workout_debug_info, and the binding for that include
        // is placed at index 24 of the bindings array.
        sIncludes.setIncludes(
            0, new String[]{"layout_workout_debug_info"}, new int[]{24}, new int[]{R.layout.layout_workout_debug_info});
        // These views have ids but no binding expressions; mapping the three guidelines to slots
        // 25, 26 and 27 lets mapBindings find them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gld_start, 25);
        sViewsWithIds.put(R.id.gld_end, 26);
        sViewsWithIds.put(R.id.gdl_botBezier, 27);
    }
    /**
     * Kept here rather than in the superclass; it is taken from slot 23 and is the target of both
     * the pause-driven visibility and the startAnimation call in executeBindings.
     */
    private final TextView tvDebugInfo;
    // callbacks
    private final View.OnClickListener mCallback1;
    /**
     * Kept separate from the two click listeners because FinishButton.setOnFinish takes a
     * Function0 rather than a View.OnClickListener.
     */
    private final Function0<Unit> mCallback2;
    private final View.OnClickListener mCallback3;

    public WorkoutBinding(DataBindingComponent bindingComponent, View root) {
        // Walks the root once, using the include and id tables above, and hands the filled array
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private WorkoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the included binding and 1 for the
        // view model, matching the cases in onFieldChange. Slot 24 holds the binding of the
        // included layout.
        super(bindingComponent, root, 2
            , (FinishButton) bindings[21]
            , (ImageButton) bindings[19]
            , (ImageButton) bindings[22]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[27]
            , (Guideline) bindings[26]
            , (Guideline) bindings[25]
            , (TimerBackground) bindings[2]
            , (ImageView) bindings[17]
            , (ImageView) bindings[1]
            , (TextLabelsBinding) bindings[24]
            , null
            , (OvalProgressBar) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            );
        // executeBindings calls mBindingComponent.a(), so a missing component fails here at
        // construction rather than on the first bind.
        ensureBindingComponentIsNotNull(WorkoutDebugInfoScope.class);
        // Clears the tags that mapBindings used to locate views, leaving each view's tag free once
        // mapping is done.
        this.btnFinish.setTag(null);
        this.btnAction.setTag(null);
        this.btnStart.setTag(null);
        this.layoutStats.setTag(null);
        this.layoutResume.setTag(null);
        this.bottomPanel.setTag(null);
        this.timerBackground.setTag(null);
        this.imgStage.setTag(null);
        this.imgCoach.setTag(null);
        // tvDebugInfo is assigned before its tag is cleared because, unlike the fields above, the
        // superclass constructor does not set it.
        this.tvDebugInfo = (TextView) bindings[23];
        this.tvDebugInfo.setTag(null);
        this.progressBar.setTag(null);
        this.tvCurrentCaption.setTag(null);
        this.tvDistanceValue.setTag(null);
        this.tvStatsLabel.setTag(null);
        this.tvDuration.setTag(null);
        this.tvWorkoutState.setTag(null);
        this.tvCurrentValue.setTag(null);
        this.tvHeartRate.setTag(null);
        this.tvTargetLabel.setTag(null);
        this.tvTargetDistance.setTag(null);
        this.tvTargetValue.setTag(null);
        this.tvDurationLabel.setTag(null);
        this.tvDurationCaption.setTag(null);
        this.tvCurrentLabel.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // The ids 1 and 3 given to the ClickHandler instances are the sourceId values that
        // onItemClicked switches on; id 2 belongs to this PositionAction, whose event arrives at
        // onPosition.
        mCallback2 = new PositionAction(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        // Runs last, after the listeners exist, because the first bind attaches mCallback1 to
        // mCallback3 to the buttons. It also replaces the all-ones starting value of mDirtyFlags
        // with only the full-rebind bit.
        invalidateAll();
    }

    /**
     * Sets only flag 29 (0x20000000). Every read and apply mask in executeBindings includes that
     * bit, so this one bit causes every property to be re-read and the listeners to be reattached.
     * The included binding is invalidated too before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000000L;
        }
        timerLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any local dirty bit is set, or when the included binding still has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by the local field id given to updateRegistration: 0 is the included binding, 1
     * the view model. Returning true tells the caller a rebind is needed; any other id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDebugInfo((TextLabelsBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((WorkoutViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDebugInfo(TextLabelsBinding DebugInfo, int fieldId) {
        // Only fieldId 0 on the included binding sets flag 0x1; any other change returns false and
        // leaves this binding unmarked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // fieldId values are the generated BR property ids
    private boolean onChangeViewModel(WorkoutViewModel ViewModel, int fieldId) {
        // fieldId 0 means every property may have changed, so it sets 0x2, which appears in every
        // read mask. Each other recognised id sets exactly one bit named in the flag mapping; for
        // example, 34 sets 0x40 (currentStageColor) and 39 sets 0x10000000 (running).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 156) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        // A property change with no binding on this screen falls through to here and causes no
        // rebind.
        return false;
    }

    /**
     * Each block tests a mask made of the property's own bit plus 0x2 (view model replaced) and
     * 0x20000000 (full invalidation). Example: fieldId 34 sets 0x40. Then 0x40 & 0x3ffffffe is
     * non-zero and 0x40 & 0x20000042 is non-zero, so getCurrentStageColor is read and passed to
     * timerBackground.setColor, while every other block is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step. A change that arrives during the bind
        // therefore sets a fresh bit for the next pass instead of being wiped unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local. With a null view model, every local keeps its default of null,
        // false or 0, and those defaults are still applied to the views.
        WorkoutViewModel viewModel = this.viewModel;
        String viewModelTargetLabel = null;
        boolean viewModelAnimateDuration = false;
        int viewModelDurationProgressValue = 0;
        boolean viewModelResumeVisibleViewVisibleViewGONE = false;
        boolean viewModelProgressVisibleViewVisibleViewGONE = false;
        String viewModelDistanceValue = null;
        boolean viewModelCurrentStrokesVisibleViewVisibleViewGONE = false;
        int viewModelCurrentStrokesValue = 0;
        String viewModelDurationLabel = null;
        String viewModelDistanceLabel = null;
        String viewModelTargetDistance = null;
        String viewModelCurrentHeartRate = null;
        String viewModelTargetValue = null;
        boolean viewModelAnimateProgress = false;
        String viewModelDurationText = null;
        boolean viewModelIsWorkoutPaused = false;
        boolean viewModelIsWorkoutPausedViewVisibleViewGONE = false;
        String viewModelWorkoutStateLabel = null;
        String viewModelDurationValue = null;
        String viewModelDurationProgressText = null;
        String viewModelCurrentLabel = null;
        boolean viewModelIsCompleteViewVisibleViewGONE = false;
        boolean viewModelIsSkipVisibleViewVisibleViewGONE = false;
        String viewModelCurrentValue = null;
        String viewModelCurrentCaption = null;
        int viewModelStagePhaseColor = 0;
        boolean viewModelIsTargetPending = false;
        int viewModelStageBackgroundResValue = 0;

        // 0x3ffffffe covers flags 1 to 29, so when only flag 0 (the included binding) is set,
        // every read is skipped.
        if ((dirtyFlags & 0x3ffffffeL) != 0) {

            // nextStageColor (0x8) colours both imgStage and imgCoach further down through
            // setColorBackground.
            if ((dirtyFlags & 0x2000000aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.nextStageColor
                    viewModelStageBackgroundResValue = viewModel.getNextStageColor();
                }
            }
            if ((dirtyFlags & 0x20000082L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelDurationProgressValue = viewModel.getProgress();
                }
            }
            if ((dirtyFlags & 0x20100002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canFinishStage()
                    viewModelProgressVisibleViewVisibleViewGONE = viewModel.canFinishStage();
                }
            }
            if ((dirtyFlags & 0x20000402L) != 0) {

                if (viewModel != null) {
                    // read viewModel.distance
                    viewModelDistanceValue = viewModel.getDistance();
                }
            }
            // workoutLoaded (0x800000) and stageColor (0x1000000) share one mask because both
            // values feed the single startAnimation call on tvDebugInfo further down.
            if ((dirtyFlags & 0x21800002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.workoutLoaded
                    viewModelCurrentStrokesVisibleViewVisibleViewGONE = viewModel.getWorkoutLoaded();
                    // read viewModel.stageColor
                    viewModelCurrentStrokesValue = viewModel.getStageColor();
                }
            }
            if ((dirtyFlags & 0x20000202L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stageLabel
                    viewModelDurationLabel = viewModel.getStageLabel();
                }
            }
            if ((dirtyFlags & 0x22000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.distanceDebugLabel
                    viewModelDistanceLabel = viewModel.getDistanceDebugLabel();
                }
            }
            if ((dirtyFlags & 0x20040002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.targetLabel
                    viewModelTargetDistance = viewModel.getTargetLabel();
                }
            }
            if ((dirtyFlags & 0x20000802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.secondaryLabel
                    viewModelCurrentHeartRate = viewModel.getSecondaryLabel();
                }
            }
            if ((dirtyFlags & 0x20010002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stageTargetText
                    viewModelTargetValue = viewModel.getStageTargetText();
                }
            }
            if ((dirtyFlags & 0x20000012L) != 0) {

                if (viewModel != null) {
                    // read viewModel.finishStageAnimation
                    viewModelAnimateProgress = viewModel.getFinishStageAnimation();
                }
            }
            // running (0x10000000) ends up as the selected state of the included timerLayout.
            if ((dirtyFlags & 0x30000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.running
                    viewModelAnimateDuration = viewModel.isRunning();
                }
            }
            if ((dirtyFlags & 0x20002002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.duration
                    viewModelDurationText = viewModel.getDuration();
                }
            }
            // The negation runs even when the view model is null, so a missing model gives paused
            // false and the negated value true.
            if ((dirtyFlags & 0x20000022L) != 0) {

                if (viewModel != null) {
                    // read viewModel.paused
                    viewModelIsWorkoutPaused = viewModel.isPaused();
                }


                // read !viewModel.paused
                viewModelIsWorkoutPausedViewVisibleViewGONE = !viewModelIsWorkoutPaused;
            }
            if ((dirtyFlags & 0x20000102L) != 0) {

                if (viewModel != null) {
                    // read viewModel.workoutState
                    viewModelWorkoutStateLabel = viewModel.getWorkoutState();
                }
            }
            if ((dirtyFlags & 0x24000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.durationDebugLabel
                    viewModelDurationValue = viewModel.getDurationDebugLabel();
                }
            }
            if ((dirtyFlags & 0x28000002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.paceDebugLabel
                    viewModelDurationProgressText = viewModel.getPaceDebugLabel();
                }
            }
            if ((dirtyFlags & 0x20008002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.secondaryValueText
                    viewModelCurrentLabel = viewModel.getSecondaryValueText();
                }
            }
            // A null view model counts as not complete, so the negated value is true.
            if ((dirtyFlags & 0x20400002L) != 0) {

                // read !viewModel.workoutComplete
                viewModelIsCompleteViewVisibleViewGONE = !(viewModel != null ? viewModel.isWorkoutComplete() : false);
            }
            // canSkipStage (0x4) sets the visibility of imgStage, imgCoach, progressBar and
            // tvTargetLabel together.
            if ((dirtyFlags & 0x20000006L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canSkipStage()
                    viewModelIsSkipVisibleViewVisibleViewGONE = viewModel.canSkipStage();
                }
            }
            if ((dirtyFlags & 0x20001002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentValueText
                    viewModelCurrentValue = viewModel.getCurrentValueText();
                }
            }
            if ((dirtyFlags & 0x20004002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentLabel
                    viewModelCurrentCaption = viewModel.getCurrentLabel();
                }
            }
            if ((dirtyFlags & 0x20080002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.finishOrNextLabel
                    viewModelTargetLabel = viewModel.getFinishOrNextLabel();
                }
            }
            if ((dirtyFlags & 0x20000042L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentStageColor
                    viewModelStagePhaseColor = viewModel.getCurrentStageColor();
                }
            }
            if ((dirtyFlags & 0x20020002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasStageTarget()
                    viewModelIsTargetPending = viewModel.hasStageTarget();
                }
            }
            if ((dirtyFlags & 0x20200002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canResume()
                    viewModelResumeVisibleViewVisibleViewGONE = viewModel.canResume();
                }
            }
        }
        // The listeners never change after construction, so they are attached only on a full
        // invalidation, not on each property change.
        if ((dirtyFlags & 0x20000000L) != 0) {

            this.btnFinish.setOnFinish(mCallback2);
            this.btnAction.setOnClickListener(mCallback1);
            this.btnStart.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x20100002L) != 0) {

            BindingAdapters.setVisibleOrGone(this.btnAction, viewModelProgressVisibleViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x20400002L) != 0) {

            BindingAdapters.setVisibleOrGone(this.btnStart, viewModelIsCompleteViewVisibleViewGONE);
        }
        // One paused value drives two opposite groups. The stats views and timer background
        // receive the negated value, while tvDebugInfo receives paused itself, so the two groups
        // trade places when the workout pauses.
        if ((dirtyFlags & 0x20000022L) != 0) {

            BindingAdapters.setVisibleOrGone(this.layoutStats, viewModelIsWorkoutPausedViewVisibleViewGONE);
            BindingAdapters.setVisibleOrGone(this.timerBackground, viewModelIsWorkoutPausedViewVisibleViewGONE);
            BindingAdapters.setVisibleOrGone(this.tvDebugInfo, viewModelIsWorkoutPaused);
            BindingAdapters.setVisibleOrGone(this.tvDistanceValue, viewModelIsWorkoutPausedViewVisibleViewGONE);
            BindingAdapters.setVisibleOrGone(this.tvStatsLabel, viewModelIsWorkoutPausedViewVisibleViewGONE);
            BindingAdapters.setVisibleOrGone(this.tvDuration, viewModelIsWorkoutPausedViewVisibleViewGONE);
            BindingAdapters.setVisibleOrGone(this.tvWorkoutState, viewModelIsWorkoutPausedViewVisibleViewGONE);
            BindingAdapters.setVisibleOrGone(this.tvCurrentValue, viewModelIsWorkoutPausedViewVisibleViewGONE);
            BindingAdapters.setVisibleOrGone(this.tvHeartRate, viewModelIsWorkoutPausedViewVisibleViewGONE);
            BindingAdapters.setVisibleOrGone(this.tvDurationLabel, viewModelIsWorkoutPausedViewVisibleViewGONE);
            BindingAdapters.setVisibleOrGone(this.tvDurationCaption, viewModelIsWorkoutPausedViewVisibleViewGONE);
            BindingAdapters.setVisibleOrGone(this.tvCurrentLabel, viewModelIsWorkoutPausedViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x20200002L) != 0) {

            BindingAdapters.setVisibleOrGone(this.layoutResume, viewModelResumeVisibleViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x20000042L) != 0) {

            this.timerBackground.setColor(viewModelStagePhaseColor);
        }
        if ((dirtyFlags & 0x20000006L) != 0) {

            BindingAdapters.setVisibleOrGone(this.imgStage, viewModelIsSkipVisibleViewVisibleViewGONE);
            BindingAdapters.setVisibleOrGone(this.imgCoach, viewModelIsSkipVisibleViewVisibleViewGONE);
            BindingAdapters.setVisibleOrGone(this.progressBar, viewModelIsSkipVisibleViewVisibleViewGONE);
            BindingAdapters.setVisibleOrGone(this.tvTargetLabel, viewModelIsSkipVisibleViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x2000000aL) != 0) {

            BindingAdapters.setColorBackground(this.imgStage, viewModelStageBackgroundResValue);
            BindingAdapters.setColorBackground(this.imgCoach, viewModelStageBackgroundResValue);
        }
        // Passes imgCoach and the finishStageAnimation value to animateSwipe on the object
        // returned by mBindingComponent.a(); the constructor has already checked that the
        // component is present.
        if ((dirtyFlags & 0x20000012L) != 0) {

            mBindingComponent.a().animateSwipe(this.imgCoach, viewModelAnimateProgress);
        }
        // The three debug label strings are sent to the included binding's setters; its views
        // update when executeBindingsOn runs at the end.
        if ((dirtyFlags & 0x22000002L) != 0) {

            this.timerLayout.setFirstLabel(viewModelDistanceLabel);
        }
        if ((dirtyFlags & 0x24000002L) != 0) {

            this.timerLayout.setSecondLabel(viewModelDurationValue);
        }
        if ((dirtyFlags & 0x28000002L) != 0) {

            this.timerLayout.setThirdLabel(viewModelDurationProgressText);
        }
        if ((dirtyFlags & 0x30000002L) != 0) {

            this.timerLayout.setSelected(viewModelAnimateDuration);
        }
        if ((dirtyFlags & 0x21800002L) != 0) {

            mBindingComponent.a().startAnimation(this.tvDebugInfo, 3, viewModelCurrentStrokesValue, viewModelCurrentStrokesVisibleViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x20000082L) != 0) {

            BindingAdapters.setProgressValue(this.progressBar, viewModelDurationProgressValue);
        }
        if ((dirtyFlags & 0x20004002L) != 0) {

            TextViewBindingAdapter.setText(this.tvCurrentCaption, viewModelCurrentCaption);
        }
        if ((dirtyFlags & 0x20000402L) != 0) {

            TextViewBindingAdapter.setText(this.tvDistanceValue, viewModelDistanceValue);
        }
        if ((dirtyFlags & 0x20002002L) != 0) {

            TextViewBindingAdapter.setText(this.tvDuration, viewModelDurationText);
        }
        if ((dirtyFlags & 0x20000102L) != 0) {

            TextViewBindingAdapter.setText(this.tvWorkoutState, viewModelWorkoutStateLabel);
        }
        if ((dirtyFlags & 0x20001002L) != 0) {

            TextViewBindingAdapter.setText(this.tvCurrentValue, viewModelCurrentValue);
        }
        if ((dirtyFlags & 0x20000802L) != 0) {

            TextViewBindingAdapter.setText(this.tvHeartRate, viewModelCurrentHeartRate);
        }
        if ((dirtyFlags & 0x20080002L) != 0) {

            TextViewBindingAdapter.setText(this.tvTargetLabel, viewModelTargetLabel);
        }
        if ((dirtyFlags & 0x20040002L) != 0) {

            TextViewBindingAdapter.setText(this.tvTargetDistance, viewModelTargetDistance);
        }
        // hasStageTarget shows or hides both target views with setVisibleOrInvisible, unlike the
        // other toggles here, which use setVisibleOrGone.
        if ((dirtyFlags & 0x20020002L) != 0) {

            BindingAdapters.setVisibleOrInvisible(this.tvTargetDistance, viewModelIsTargetPending);
            BindingAdapters.setVisibleOrInvisible(this.tvTargetValue, viewModelIsTargetPending);
        }
        if ((dirtyFlags & 0x20010002L) != 0) {

            TextViewBindingAdapter.setText(this.tvTargetValue, viewModelTargetValue);
        }
        if ((dirtyFlags & 0x20000202L) != 0) {

            TextViewBindingAdapter.setText(this.tvDurationLabel, viewModelDurationLabel);
        }
        if ((dirtyFlags & 0x20008002L) != 0) {

            TextViewBindingAdapter.setText(this.tvCurrentLabel, viewModelCurrentLabel);
        }
        // Runs the included binding's pending work after this binding's own, so the labels and
        // selected state set above reach its views in the same pass.
        executeBindingsOn(timerLayout);
    }

    /**
     * Receives clicks from the ClickHandler listeners by id: 1 (btnAction) pauses the workout and
     * 3 (btnStart) starts it. Any other id, or a null view model, does nothing.
     */
    @Override
    public final void onItemClicked(int sourceId, View callbackArg_0) {

        switch(sourceId) {
            case 1: {

                WorkoutViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.pauseWorkout();
                }
                break;
            }
            case 3: {

                WorkoutViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.start();
                }
                break;
            }
        }
    }

    /**
     * Reached through mCallback2, which btnFinish holds as its onFinish hook; it stops the workout
     * when a view model is set and returns null.
     */
    @Override
    public final Unit onPosition(int position) {

        WorkoutViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.stopWorkout();
        }
        return null;
    }

    /**
     * Also hands the owner to the included binding, so both bindings observe with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.timerLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Registers the new model under local field 1, so its change notifications reach
     * onChangeViewModel; registering under that id also drops observation of the previous model.
     * Flag 0x2 is in every read mask, so the rebind re-reads every view-model property.
     */
    @Override
    public void setViewModel(WorkoutViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 145 is the same variable id that setVariable accepts, so observers of this binding learn
        // that its view model changed.
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timerLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.canSkipStage()
        flag 3 (0x8L): viewModel.nextStageColor
        flag 4 (0x10L): viewModel.finishStageAnimation
        flag 5 (0x20L): viewModel.paused
        flag 6 (0x40L): viewModel.currentStageColor
        flag 7 (0x80L): viewModel.progress
        flag 8 (0x100L): viewModel.workoutState
        flag 9 (0x200L): viewModel.stageLabel
        flag 10 (0x400L): viewModel.distance
        flag 11 (0x800L): viewModel.secondaryLabel
        flag 12 (0x1000L): viewModel.currentValueText
        flag 13 (0x2000L): viewModel.duration
        flag 14 (0x4000L): viewModel.currentLabel
        flag 15 (0x8000L): viewModel.secondaryValueText
        flag 16 (0x10000L): viewModel.stageTargetText
        flag 17 (0x20000L): viewModel.hasStageTarget()
        flag 18 (0x40000L): viewModel.targetLabel
        flag 19 (0x80000L): viewModel.finishOrNextLabel
        flag 20 (0x100000L): viewModel.canFinishStage()
        flag 21 (0x200000L): viewModel.canResume()
        flag 22 (0x400000L): viewModel.workoutComplete
        flag 23 (0x800000L): viewModel.workoutLoaded
        flag 24 (0x1000000L): viewModel.stageColor
        flag 25 (0x2000000L): viewModel.distanceDebugLabel
        flag 26 (0x4000000L): viewModel.durationDebugLabel
        flag 27 (0x8000000L): viewModel.paceDebugLabel
        flag 28 (0x10000000L): viewModel.running
        flag 29 (0x20000000L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 145, the view model, is accepted. Any other id leaves the binding
        // unchanged and returns false, and a non-null object that is not a WorkoutViewModel makes
        // the cast throw ClassCastException.
        boolean variableSet = true;
        if (145 == variableId) {
            setViewModel((WorkoutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
