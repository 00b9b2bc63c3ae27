/*
 * Binds a WorkoutViewModel to a workout layout. Each property change the model reports becomes one
 * bit in dirtyFlags. executeBindings later reads only the getters whose bits are set and writes
 * the results into the matching views. The view tree is first resolved by mapBindings into a
 * 28-slot array, whose entries feed both the WorkoutFragmentBinding constructor and this class's
 * four private views. Button presses return through onItemClicked and onPosition, which pause,
 * start or stop the current model. The included binding timerLayout is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.ui.view.FinishButton;
import com.obsavo.vitesse.ui.view.OvalProgressBar;
import com.obsavo.vitesse.ui.view.TimerBackground;
import com.obsavo.vitesse.viewmodel.workouts.WorkoutViewModel;
import com.vitesserunning.R;

public class WorkoutDetailBinding extends com.obsavo.vitesse.databinding.WorkoutFragmentBinding implements com.obsavo.vitesse.listeners.PositionAction.PositionCallback, com.obsavo.vitesse.listeners.ClickHandler.ClickCallback {

    /**
     * Describes the single include: under slot 0, the root, sits layout_workout_debug_info, and
     * its binding is stored in slot 24 of the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Maps plain view ids to slots 25 to 27, so mapBindings also collects the three guidelines
     * that the super constructor receives.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        // 28 is the size of the bindings array. It has to equal the count passed to mapBindings in
        // the public constructor.
        includedLayouts = new ViewDataBinding.IncludedLayouts(28);
        includedLayouts.setIncludes(0
                , new String[]{"layout_workout_debug_info"}
                , new int[]{24}
                , new int[]{R.layout.layout_workout_debug_info});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.gdl_botBezier, 25);
        viewsWithIds.put(R.id.gld_start, 26);
        viewsWithIds.put(R.id.gld_end, 27);
    }

    private final ImageView backgroundImage;

    private final ConstraintLayout rootLayout;

    private final TextView titleText;

    private final TextView subtitleText;

    /**
     * Handed to btnFinish on a full rebind. This binding is its PositionCallback, and onPosition
     * stops the workout.
     */
    private final kotlin.jvm.functions.Function0 finishCallback;

    private final View.OnClickListener startClickListener;

    private final View.OnClickListener stopClickListener;

    // To Track Changes, in order to re-bind views only if required
    private long dirtyFlags = -1;

    /**
     * Public entry point. It resolves every tagged view, the include and the id-mapped guidelines
     * under root into one array, then delegates to the private constructor.
     */
    public WorkoutDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includedLayouts, viewsWithIds));
    }

    private WorkoutDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a fixed slot of the mapped array, so the slot numbers must stay in step
        // with the layout. The null arguments pass no view for those parameters.
        super(bindingComponent, root, 2, (FinishButton) bindings[19], (ImageButton) bindings[17], (ImageButton) bindings[20],
                (ConstraintLayout) bindings[11], null, (ConstraintLayout) bindings[0], (Guideline) bindings[25],
                (Guideline) bindings[27], (Guideline) bindings[26], (TimerBackground) bindings[2], (ImageView) bindings[21],
                null, (com.obsavo.vitesse.databinding.TextLabelsBinding) bindings[24], (OvalProgressBar) bindings[3], null,
                (TextView) bindings[13], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[12],
                (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[9], null, (TextView) bindings[16],
                (TextView) bindings[15], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[14]);
        // executeBindings calls mBindingComponent.a() for two views. This check therefore makes a
        // missing binding component fail at construction, with WorkoutDebugInfoScope named in the
        // error, instead of failing in the middle of a binding pass.
        ensureBindingComponentIsNotNull(com.obsavo.vitesse.ui.animation.WorkoutDebugInfoScope.class);
        // Each view taken from the array has the tag that mapBindings used to find it cleared
        // here.
        this.btnFinish.setTag(null);
        this.btnAction.setTag(null);
        this.btnStart.setTag(null);
        this.layoutStats.setTag(null);
        this.bottomPanel.setTag(null);
        this.timerBackground.setTag(null);
        this.imgStage.setTag(null);
        // Slots 1, 18, 22 and 23 are held only in this class, so they are stored in private fields
        // instead of going to the super constructor.
        this.backgroundImage = ( /* android.widget.ImageView */ (android.widget.ImageView) bindings[1]);
        this.backgroundImage.setTag(null);
        this.rootLayout = ( /* androidx.constraintlayout.widget.ConstraintLayout */ (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]);
        this.rootLayout.setTag(null);
        this.titleText = ( /* android.widget.TextView */ (android.widget.TextView) bindings[22]);
        this.titleText.setTag(null);
        this.subtitleText = ( /* android.widget.TextView */ (android.widget.TextView) bindings[23]);
        this.subtitleText.setTag(null);
        this.speedProgress.setTag(null);
        this.tvCurrentValue.setTag(null);
        this.tvCurrentCaption.setTag(null);
        this.tvDistanceValue.setTag(null);
        this.tvStatsLabel.setTag(null);
        this.tvDuration.setTag(null);
        this.tvDurationLabel.setTag(null);
        this.tvWorkoutState.setTag(null);
        this.tvTargetDistance.setTag(null);
        this.tvTargetValue.setTag(null);
        this.tvHeartRate.setTag(null);
        this.tvCurrentLabel.setTag(null);
        this.tvDurationCaption.setTag(null);
        // Links the root view to this binding so the library can find the binding from the view.
        setRootTag(root);
        // listeners
        this.finishCallback = new com.obsavo.vitesse.listeners.PositionAction(this, 2);
        // Index 3 goes to onItemClicked and calls start; it is attached to the start button, not
        // the pause button.
        this.startClickListener = new com.obsavo.vitesse.listeners.ClickHandler(this, 3);
        // Index 1 goes to onItemClicked and pauses the workout; it is attached to the pause button.
        this.stopClickListener = new com.obsavo.vitesse.listeners.ClickHandler(this, 1);
        // Replaces the initial -1 with the full-rebind bit. The first pass therefore reads every
        // getter and attaches the three listeners.
        invalidateAll();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if the included timerLayout still
     * has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding keeps its own flags, so its pending work has to be checked
        // separately.
        if (timerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns the single bit 0x20000000, which every check in executeBindings includes, so the
     * next pass rebinds everything. Because it assigns rather than ORs, any narrower bits already
     * set are dropped.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20000000L;
        }
        // The included binding has separate state, so it is invalidated too. Without this, its
        // views would not be rebound on the next pass.
        timerLayout.invalidateAll();
        // Schedules executeBindings instead of running it inside this call.
        requestRebind();
    }

    /**
     * The library calls this when an object registered under a local field id reports a change,
     * and a true result asks for a rebind. Id 0 routes to the debug-info handler. Id 1 is the
     * model registered in setViewModel. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDebugInfo((com.obsavo.vitesse.databinding.TextLabelsBinding) object, fieldId);
            case 1:
                return onChangeViewModel((WorkoutViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only property id 0 counts here, and it sets bit 0x1. No view write in executeBindings tests
     * that bit, so such a change only leads to a pass that re-executes timerLayout.
     */
    private boolean onChangeDebugInfo(TextLabelsBinding TextLabelsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Turns a property id of the model into one dirty bit. Id 0, the library's all-properties id,
     * sets 0x2, which every model check in executeBindings includes, so a whole-object change
     * rereads every getter. Each other listed id owns one bit between 0x4 and 0x10000000. For
     * example, id 81 sets 0x4, and only the blocks tested with 0x20000006 run: canSkipStage and
     * the four visibilities it drives.
     */
    private boolean onChangeViewModel(WorkoutViewModel WorkoutViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 81) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 104) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 56) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 111) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 156) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 47) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 43) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 129) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 128) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 96) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 113) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 135) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 134) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        } else if (fieldId == 155) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        } else if (fieldId == 131) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        } else if (fieldId == 154) {
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                dirtyFlags |= 0x2000000L;
            }
            return true;
        } else if (fieldId == 48) {
            synchronized (this) {
                dirtyFlags |= 0x4000000L;
            }
            return true;
        } else if (fieldId == 123) {
            synchronized (this) {
                dirtyFlags |= 0x8000000L;
            }
            return true;
        } else if (fieldId == 39) {
            synchronized (this) {
                dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        // An id not listed above is a property this binding never reads, so no rebind is
        // requested.
        return false;
    }

    /**
     * Applies pending changes in two phases: first every needed getter is read into locals, then
     * the views are written. Each read and each write is gated on a mask that combines the
     * full-rebind bit 0x20000000, the new-model bit 0x2 and one property bit. Views whose inputs
     * did not change are not touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the same lock the change handlers use. A property
        // change that arrives during this pass therefore sets fresh bits for a later pass instead
        // of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the model once, so every getter below uses the same instance even if setViewModel
        // runs in the meantime.
        com.obsavo.vitesse.viewmodel.workouts.WorkoutViewModel viewModel = this.viewModel;
        // These defaults are what gets written when the model is null. A value whose read block is
        // skipped is never written, because each write below uses exactly the same mask as its
        // read.
        int viewModelIconRes = 0;
        int viewModelProgress = 0;
        boolean viewModelPauseButtonVisible = false;
        java.lang.String viewModelSpeedLabelText = null;
        boolean viewModelSubtitleActive = false;
        int viewModelSubtitleValue = 0;
        java.lang.String viewModelHeartRateValueText = null;
        java.lang.String viewModelFirstLabel = null;
        java.lang.String viewModelCaloriesValueText = null;
        java.lang.String viewModelTimeValueText = null;
        java.lang.String viewModelCaloriesLabelText = null;
        boolean viewModelBackgroundActive = false;
        boolean viewModelLabelSelected = false;
        java.lang.String viewModelDistanceLabelText = null;
        boolean viewModelSubtitleShown = false;
        boolean viewModelMainStatsShown = false;
        java.lang.String viewModelPaceValueText = null;
        java.lang.String viewModelSecondLabel = null;
        java.lang.String viewModelThirdLabel = null;
        java.lang.String viewModelStatusText = null;
        boolean viewModelLockButtonHidden = false;
        boolean viewModelLockButtonVisible = false;
        boolean viewModelProgressVisible = false;
        java.lang.String viewModelPaceLabelText = null;
        java.lang.String viewModelSpeedValueText = null;
        java.lang.String viewModelTitleText = null;
        int viewModelTimerColor = 0;
        boolean viewModelCaloriesHighlighted = false;
        boolean viewModelRootLayoutVisible = false;

        // 0x3ffffffe covers bits 1 to 29, which is everything except the debug-info bit 0x1. A
        // pass triggered only by the debug-info binding therefore skips all model reads.
        if ((dirtyFlags & 0x3ffffffeL) != 0) {

            // Example: id 104 sets 0x8, and 0x2000000a = 0x20000000 | 0x8 | 0x2. This read
            // therefore runs on a full rebind, on a new model, or when that one property changes.
            if ((dirtyFlags & 0x2000000aL) != 0) {
                if (viewModel != null) {
                    viewModelIconRes = viewModel.getNextStageColor();
                }
            }
            if ((dirtyFlags & 0x20000082L) != 0) {
                if (viewModel != null) {
                    viewModelProgress = viewModel.getProgress();
                }
            }
            if ((dirtyFlags & 0x20080002L) != 0) {
                if (viewModel != null) {
                    viewModelPauseButtonVisible = viewModel.canFinishStage();
                }
            }
            if ((dirtyFlags & 0x20000402L) != 0) {
                if (viewModel != null) {
                    viewModelSpeedLabelText = viewModel.getDistance();
                }
            }
            // Both getters share one mask, 0x20000000 | 0x1000000 | 0x800000 | 0x2, which holds
            // the bits of ids 154 and 25. They feed the single applyTextState call on
            // subtitleText, so a change to either property reapplies both.
            if ((dirtyFlags & 0x21800002L) != 0) {
                if (viewModel != null) {
                    viewModelSubtitleActive = viewModel.getWorkoutLoaded();
                    viewModelSubtitleValue = viewModel.getStageColor();
                }
            }
            if ((dirtyFlags & 0x20000202L) != 0) {
                if (viewModel != null) {
                    viewModelHeartRateValueText = viewModel.getStageLabel();
                }
            }
            if ((dirtyFlags & 0x22000002L) != 0) {
                if (viewModel != null) {
                    viewModelFirstLabel = viewModel.getDistanceDebugLabel();
                }
            }
            if ((dirtyFlags & 0x20040002L) != 0) {
                if (viewModel != null) {
                    viewModelCaloriesValueText = viewModel.getTargetLabel();
                }
            }
            if ((dirtyFlags & 0x20000802L) != 0) {
                if (viewModel != null) {
                    viewModelTimeValueText = viewModel.getSecondaryLabel();
                }
            }
            if ((dirtyFlags & 0x20010002L) != 0) {
                if (viewModel != null) {
                    viewModelCaloriesLabelText = viewModel.getStageTargetText();
                }
            }
            if ((dirtyFlags & 0x20000012L) != 0) {
                if (viewModel != null) {
                    viewModelBackgroundActive = viewModel.getFinishStageAnimation();
                }
            }
            if ((dirtyFlags & 0x30000002L) != 0) {
                if (viewModel != null) {
                    viewModelLabelSelected = viewModel.isRunning();
                }
            }
            if ((dirtyFlags & 0x20002002L) != 0) {
                if (viewModel != null) {
                    viewModelDistanceLabelText = viewModel.getDuration();
                }
            }
            if ((dirtyFlags & 0x20000022L) != 0) {
                if (viewModel != null) {
                    viewModelSubtitleShown = viewModel.isPaused();
                }
                // The negation sits outside the null check. With no model, isPaused stays false
                // and the main stats end up shown.
                viewModelMainStatsShown = !viewModelSubtitleShown;
            }
            if ((dirtyFlags & 0x20000102L) != 0) {
                if (viewModel != null) {
                    viewModelPaceValueText = viewModel.getWorkoutState();
                }
            }
            if ((dirtyFlags & 0x24000002L) != 0) {
                if (viewModel != null) {
                    viewModelSecondLabel = viewModel.getDurationDebugLabel();
                }
            }
            if ((dirtyFlags & 0x28000002L) != 0) {
                if (viewModel != null) {
                    viewModelThirdLabel = viewModel.getPaceDebugLabel();
                }
            }
            if ((dirtyFlags & 0x20008002L) != 0) {
                if (viewModel != null) {
                    viewModelStatusText = viewModel.getSecondaryValueText();
                }
            }
            if ((dirtyFlags & 0x20200002L) != 0) {
                if (viewModel != null) {
                    viewModelLockButtonHidden = viewModel.isWorkoutComplete();
                }
                // Computed outside the null check as well, so with no model btnStart is made
                // visible.
                viewModelLockButtonVisible = !viewModelLockButtonHidden;
            }
            if ((dirtyFlags & 0x20000006L) != 0) {
                if (viewModel != null) {
                    viewModelProgressVisible = viewModel.canSkipStage();
                }
            }
            if ((dirtyFlags & 0x20001002L) != 0) {
                if (viewModel != null) {
                    viewModelPaceLabelText = viewModel.getCurrentValueText();
                }
            }
            if ((dirtyFlags & 0x20004002L) != 0) {
                if (viewModel != null) {
                    viewModelSpeedValueText = viewModel.getCurrentLabel();
                }
            }
            if ((dirtyFlags & 0x20400002L) != 0) {
                if (viewModel != null) {
                    viewModelTitleText = viewModel.getFinishOrNextLabel();
                }
            }
            if ((dirtyFlags & 0x20000042L) != 0) {
                if (viewModel != null) {
                    viewModelTimerColor = viewModel.getCurrentStageColor();
                }
            }
            if ((dirtyFlags & 0x20020002L) != 0) {
                if (viewModel != null) {
                    viewModelCaloriesHighlighted = viewModel.hasStageTarget();
                }
            }
            if ((dirtyFlags & 0x20100002L) != 0) {
                if (viewModel != null) {
                    viewModelRootLayoutVisible = viewModel.canResume();
                }
            }
        }
        // The listener objects are created once in the constructor and attached only on a full
        // rebind. Property changes and model swaps leave them in place.
        if ((dirtyFlags & 0x20000000L) != 0) {
            this.btnFinish.setOnFinish(this.finishCallback);
            this.btnAction.setOnClickListener(this.stopClickListener);
            this.btnStart.setOnClickListener(this.startClickListener);
        }
        // btnAction's visibility follows canFinishStage, which id 13 (bit 0x80000) marks dirty.
        if ((dirtyFlags & 0x20080002L) != 0) {
            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.btnAction, viewModelPauseButtonVisible);
        }
        if ((dirtyFlags & 0x20200002L) != 0) {
            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.btnStart, viewModelLockButtonVisible);
        }
        // One isPaused value drives the whole stats block: subtitleText is shown while paused, and
        // the ten other views are shown while not paused.
        if ((dirtyFlags & 0x20000022L) != 0) {
            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.layoutStats, viewModelMainStatsShown);
            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.timerBackground, viewModelMainStatsShown);
            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.subtitleText, viewModelSubtitleShown);
            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.tvCurrentCaption, viewModelMainStatsShown);
            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.tvDistanceValue, viewModelMainStatsShown);
            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.tvStatsLabel, viewModelMainStatsShown);
            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.tvDuration, viewModelMainStatsShown);
            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.tvWorkoutState, viewModelMainStatsShown);
            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.tvHeartRate, viewModelMainStatsShown);
            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.tvCurrentLabel, viewModelMainStatsShown);
            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.tvDurationCaption, viewModelMainStatsShown);
        }
        // The timer color changes only through id 34 (bit 0x40), a new model or a full rebind.
        if ((dirtyFlags & 0x20000042L) != 0) {
            this.timerBackground.setColor(viewModelTimerColor);
        }
        // canSkipStage shows or hides these four views together. imgStage and backgroundImage also
        // receive the next-stage color in the next block.
        if ((dirtyFlags & 0x20000006L) != 0) {
            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.imgStage, viewModelProgressVisible);
            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.backgroundImage, viewModelProgressVisible);
            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.titleText, viewModelProgressVisible);
            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.speedProgress, viewModelProgressVisible);
        }
        if ((dirtyFlags & 0x2000000aL) != 0) {
            com.obsavo.vitesse.ui.BindingAdapters.setColorBackground(this.imgStage, viewModelIconRes);
            com.obsavo.vitesse.ui.BindingAdapters.setColorBackground(this.backgroundImage, viewModelIconRes);
        }
        // These values go to the included binding. Its views are brought up to date when
        // timerLayout is executed at the end of this method.
        if ((dirtyFlags & 0x22000002L) != 0) {
            this.timerLayout.setFirstLabel(viewModelFirstLabel);
        }
        if ((dirtyFlags & 0x24000002L) != 0) {
            this.timerLayout.setSecondLabel(viewModelSecondLabel);
        }
        if ((dirtyFlags & 0x28000002L) != 0) {
            this.timerLayout.setThirdLabel(viewModelThirdLabel);
        }
        if ((dirtyFlags & 0x30000002L) != 0) {
            this.timerLayout.setSelected(viewModelLabelSelected);
        }
        // The finish-stage animation flag (id 56, bit 0x10) is passed through
        // mBindingComponent.a() for backgroundImage. This call is the reason the constructor
        // requires the binding component.
        if ((dirtyFlags & 0x20000012L) != 0) {
            this.mBindingComponent.a().applyImageState(
                backgroundImage,
                viewModelBackgroundActive
            );
        }
        if ((dirtyFlags & 0x20100002L) != 0) {
            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.rootLayout, viewModelRootLayoutVisible);
        }
        if ((dirtyFlags & 0x20400002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleText);
        }
        // getWorkoutLoaded and getStageColor are passed together with a fixed 3, so they are
        // always applied as a pair.
        if ((dirtyFlags & 0x21800002L) != 0) {
            this.mBindingComponent.a().applyTextState(
                subtitleText,
                3,
                viewModelSubtitleValue,
                viewModelSubtitleActive
            );
        }
        // The progress value comes from getProgress, which id 111 (bit 0x80) marks dirty.
        if ((dirtyFlags & 0x20000082L) != 0) {
            com.obsavo.vitesse.ui.BindingAdapters.setProgress(this.speedProgress, viewModelProgress);
        }
        if ((dirtyFlags & 0x20004002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentValue, viewModelSpeedValueText);
        }
        if ((dirtyFlags & 0x20000402L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentCaption, viewModelSpeedLabelText);
        }
        if ((dirtyFlags & 0x20002002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatsLabel, viewModelDistanceLabelText);
        }
        if ((dirtyFlags & 0x20000102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, viewModelPaceValueText);
        }
        if ((dirtyFlags & 0x20001002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDurationLabel, viewModelPaceLabelText);
        }
        if ((dirtyFlags & 0x20000802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkoutState, viewModelTimeValueText);
        }
        if ((dirtyFlags & 0x20040002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTargetDistance, viewModelCaloriesValueText);
        }
        // hasStageTarget highlights both target views at once. Their texts come from separate
        // getters with their own bits.
        if ((dirtyFlags & 0x20020002L) != 0) {
            com.obsavo.vitesse.ui.BindingAdapters.setHighlighted(this.tvTargetDistance, viewModelCaloriesHighlighted);
            com.obsavo.vitesse.ui.BindingAdapters.setHighlighted(this.tvTargetValue, viewModelCaloriesHighlighted);
        }
        if ((dirtyFlags & 0x20010002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTargetValue, viewModelCaloriesLabelText);
        }
        if ((dirtyFlags & 0x20000202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeartRate, viewModelHeartRateValueText);
        }
        if ((dirtyFlags & 0x20008002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDurationCaption, viewModelStatusText);
        }
        // Runs the included binding's pending work in this same pass, after the values above have
        // been handed to it. This happens on every pass, including debug-info-only ones.
        ViewDataBinding.executeBindingsOn(timerLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClicked(int viewIndex, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.obsavo.vitesse.viewmodel.workouts.WorkoutViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewIndex is the index each ClickHandler was built with: 1 pauses the workout and 3
        // starts it. Any other index does nothing, and a null model turns both cases into no-ops.
        switch (viewIndex) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.pauseWorkout();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.start();
                }
                break;
            }
        }
    }
    /**
     * Finish callback from btnFinish. The position argument is ignored, and the model, if one is
     * set, is told to stop the workout.
     */
    @Override
    public final kotlin.Unit onPosition(int callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.obsavo.vitesse.viewmodel.workouts.WorkoutViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.stopWorkout();
        }
        return null;
    }

    /**
     * Forwards the lifecycle owner to the included binding as well, so both bindings follow the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timerLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Swaps the observed model. Registering it under local field id 1 routes its change events to
     * onChangeViewModel. Bit 0x2 marks every model-backed view dirty. 145 is the id of this
     * variable, the same id setVariable accepts.
     */
    @Override
    public void setViewModel(WorkoutViewModel Viewmodel) {
        // Registration comes before the field is assigned, so change events from the new model are
        // already routed here before the rebind is scheduled.
        updateRegistration(1, Viewmodel);
        this.viewModel = Viewmodel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies anyone observing this binding itself that variable 145 has changed.
        notifyPropertyChanged(145);
        // Schedules a pass, so the views update later rather than within this call.
        super.requestRebind();
    }


    /**
     * Generic setter used by the library. Only variable id 145 is accepted, and its value must be
     * a WorkoutViewModel or the cast fails. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (145 == variableId) {
            setViewModel((WorkoutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
