/*
 * Presents one split of a workout summary as LiveData values for a list item. setSplit pushes the
 * split and its index into two private sources, and each exposed text, color, bar length or flag
 * is a Transformations.map over them, so it follows each new split. Selection goes through the
 * selectedSplit passed in: saveSelection writes this item's split into it, and isSelected compares
 * it with the current split. Values mapped from the split have nothing to show until setSplit is
 * called, while the split number starts from index 0.
 */
package com.obsavo.vitesse.viewmodel.workouts.summary;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.obsavo.vitesse.data.workout.WorkoutSplit;
import com.obsavo.vitesse.utils.AppExtensionsKt;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.utils.StageUtilsKt;
import com.obsavo.vitesse.viewmodel.DistanceFormatter;
import com.obsavo.vitesse.viewmodel.DurationFormatter;

import kotlin.math.MathKt;

public final class WorkoutSplitViewModel extends ViewModel {
    public final LiveData<String> getTitleText() {
        return titleText;
    }

    public final LiveData<String> getSpeedText() {
        return speedText;
    }

    public final LiveData<String> getSplitNumberText() {
        return splitNumberText;
    }

    public final LiveData<Integer> getTitleColor() {
        return titleColor;
    }

    public final LiveData<String> getDurationText() {
        return durationText;
    }

    /**
     * selectedSplit is kept by reference, so any other holder of the same MutableLiveData sees
     * selections saved here.
     */
    public WorkoutSplitViewModel(MutableLiveData<WorkoutSplit> selectedSplit, DistanceFormatter distanceParser,
                                 DurationFormatter durationParser, ResourceProvider resourceManager) {
        this.selectedSplit = selectedSplit;
        this.distanceParser = distanceParser;
        this.durationParser = durationParser;
        this.resourceManager = resourceManager;
        this.currentSplit = new MutableLiveData<>();
        // Starts at 0, so splitNumberText reads "1" before any split is set.
        this.splitIndex = new MutableLiveData<>(0);

        splitNumberText = Transformations.map(splitIndex, new SplitNumberMapper());

        // The title resource comes from the split's stage type plus its required distance,
        // duration and subtype, through the same stageTitleRes used for run stages.
        titleText = Transformations.map(currentSplit, new Function() {
            public final Object apply(Object arg0) {
                WorkoutSplit workoutSplit = (WorkoutSplit) arg0;
                return WorkoutSplitViewModel.this.resourceManager.getString(
                        StageUtilsKt.stageTitleRes(workoutSplit.getStageType(),
                                workoutSplit.getStageRequiredDistance(), workoutSplit.getStageRequiredDuration(),
                                workoutSplit.getStageSubtype()));
            }
        });

        // The color depends on the stage type alone.
        titleColor = Transformations.map(currentSplit, (arg0) -> {
            WorkoutSplit workoutSplit = (WorkoutSplit) arg0;
            return resourceManager.getColor(StageUtilsKt.stageColorRes(workoutSplit.getStageType()));
        });

        durationText = Transformations.map(currentSplit, (arg0) -> {
            WorkoutSplit workoutSplit = (WorkoutSplit) arg0;
            return durationParser.formatHoursMinutesSeconds(workoutSplit.getDividedSplit().getTime());
        });

        // The distance is rounded to a whole number, then formatted in the split's own measuring
        // system.
        distanceText = Transformations.map(currentSplit, (arg0) -> {
            WorkoutSplit workoutSplit = (WorkoutSplit) arg0;
            return distanceParser.formatDistance(MathKt.roundToInt(workoutSplit.getDividedSplit().getDistance()),
                    workoutSplit.getDividedSplit().getMeasuringSystem());
        });

        // The speed is narrowed to float for formatSpeed.
        speedText = Transformations.map(currentSplit, (arg0) -> {
            WorkoutSplit workoutSplit = (WorkoutSplit) arg0;
            return distanceParser.formatSpeed((float) workoutSplit.getDividedSplit().getSpeed());
        });

        // The speed bar's length, unlike speedText, which formats the average speed.
        speed = Transformations.map(currentSplit, new SpeedMapper());

        // A missing heart rate shows as an en dash.
        heartRateText = Transformations.map(currentSplit, (arg0) -> {
            Integer heartRate = ((WorkoutSplit) arg0).getDividedSplit().getHeartRateValue();
            return heartRate != null ? heartRate.toString() : "\u2013";
        });

        // true while this item's split equals the shared selected split
        isSelected = AppExtensionsKt.combineLiveData(currentSplit, selectedSplit, SplitEqualityComparator.INSTANCE);

        hasEvaluationIssue = Transformations.map(currentSplit, new EvaluationIssueMapper());

        altitudeText = Transformations.map(currentSplit, new ElevationGainMapper());
    }

    public final LiveData<Float> getSpeed() {
        return speed;
    }

    public final LiveData<String> getDistanceText() {
        return distanceText;
    }

    public final LiveData<String> getHeartRateText() {
        return heartRateText;
    }

    public final LiveData<Boolean> getEvaluationIssue() {
        return hasEvaluationIssue;
    }

    public final LiveData<String> getAltitudeText() {
        return altitudeText;
    }

    public final LiveData<Boolean> getSelected() {
        return isSelected;
    }

    /**
     * The split is set before the index, and both calls use setValue, which LiveData requires on
     * the main thread.
     */
    public final void setSplit(WorkoutSplit workoutSplit, int itemIndex) {
        this.currentSplit.setValue(workoutSplit);
        this.splitIndex.setValue(itemIndex);
    }

    /**
     * Copies the current split into the selection; before setSplit this writes null.
     */
    public final void saveSelection() {
        this.selectedSplit.setValue(this.currentSplit.getValue());
    }

    private final MutableLiveData<WorkoutSplit> selectedSplit;
    private final DistanceFormatter distanceParser;
    private final DurationFormatter durationParser;
    private final ResourceProvider resourceManager;
    private final MutableLiveData<WorkoutSplit> currentSplit;
    private final MutableLiveData<Integer> splitIndex;

    private final LiveData<String> speedText;
    private final LiveData<String> splitNumberText;
    private final LiveData<String> titleText;
    private final LiveData<Integer> titleColor;
    private final LiveData<String> durationText;
    private final LiveData<String> heartRateText;
    private final LiveData<Boolean> isSelected;
    private final LiveData<String> distanceText;
    private final LiveData<Float> speed;
    private final LiveData<Boolean> hasEvaluationIssue;
    private final LiveData<String> altitudeText;
}
