/*
 * Builds a domain Workout from a RunDetailResponse. Stages of all cycles are flattened in cycle
 * order and copied into Stage objects. Unless one of them is a free run, AppSettings can add a
 * warm-up stage first and a cool-down stage last, each lasting its configured number of minutes.
 * The workout also gets a race flag from the tags, the main tag's title, a NOT_FINISHED sync
 * status, a fresh random UUID and an empty list.
 */
package com.obsavo.vitesse.data;

import com.obsavo.vitesse.api.tags.CycleResponse;
import com.obsavo.vitesse.api.tags.RunDetailResponse;
import com.obsavo.vitesse.api.tags.RunStageResponse;
import com.obsavo.vitesse.api.tags.StageEnum;
import com.obsavo.vitesse.api.tags.TagResponse;
import com.obsavo.vitesse.api.tags.WorkoutModelsKt;
import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.data.workout.Stage;
import com.obsavo.vitesse.data.workout.Workout;
import com.obsavo.vitesse.data.workout.WorkoutSyncStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.Duration;

/**
 * Mapper to convert the API workout object, {@link RunDetailResponse} to a workout object of the
 * domain model, {@link Workout}
 */
public final class RunWorkoutMapper {
  private final AppSettings runSettingsRepository;

  private final boolean hasRaceOrPaceTag(RunDetailResponse detailResponse) {
    // Stops at the first tag titled "Race" or "GoalPaceCalculation". areEqual compares null titles
    // without throwing.
    for (TagResponse tag : detailResponse.getTags()) {
      if (Intrinsics.areEqual(tag.getTitle(), "Race")
          || Intrinsics.areEqual(tag.getTitle(), "GoalPaceCalculation")) {
        return true;
      }
    }
    return false;
  }

  public final Workout toWorkout(
      RunDetailResponse detailResponse, String tagId, String runCategory) {
    List<RunStageResponse> runStages = new ArrayList<>();
    // Stages keep their response order across cycles, and a cycle with no stages adds nothing.
    for (CycleResponse cycle : detailResponse.getCycles()) {
      CollectionsKt.addAll(runStages, cycle.getStages());
    }

    Collection<Stage> mappedStages =
        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(runStages, 10));
    for (RunStageResponse stageResponse : runStages) {
      mappedStages.add(
          new Stage(
              stageResponse.getId(),
              stageResponse.getType(),
              stageResponse.getStageSubtype(),
              stageResponse.getGoalPaceOffset(),
              stageResponse.getMeasuringSystem(),
              stageResponse.getDistance(),
              stageResponse.getDuration()));
    }

    // Mutable copy so the warm-up and cool-down stages can be inserted below.
    List<Stage> stages = CollectionsKt.toMutableList(mappedStages);

    Stage freeRunStage = null;
    for (Stage stage : stages) {
      if (stage.getType() == StageEnum.FREE_RUN) {
        freeRunStage = stage;
        break;
      }
    }

    // Warm-up and cool-down stages are only added to workouts without a free run stage
    if (freeRunStage == null) {
      if (this.runSettingsRepository.isWarmUpEnabled()) {
        // Index 0 puts the warm-up before every response stage. For example, a warm-up value of 10
        // gives Duration.standardMinutes(10), which is 600000 ms.
        stages.add(
            0,
            new Stage(
                "WarmUp",
                StageEnum.WARM_UP,
                null,
                null,
                null,
                null,
                Duration.standardMinutes(this.runSettingsRepository.getWarmUpValue())));
      }

      if (this.runSettingsRepository.isCoolDownEnabled()) {
        // Inserting at stages.size() appends, so the cool-down comes last, after any warm-up added
        // above.
        stages.add(
            stages.size(),
            new Stage(
                "CoolDown",
                StageEnum.COOL_DOWN,
                null,
                null,
                null,
                null,
                Duration.standardMinutes(this.runSettingsRepository.getCoolDownValue())));
      }
    }

    TagResponse mainTag;
    // A new random UUID is drawn on each call, so mapping the same response twice gives two
    // workouts that differ in that field.
    return new Workout(
        detailResponse.getId(),
        tagId,
        this.hasRaceOrPaceTag(detailResponse),
        runCategory,
        (mainTag = WorkoutModelsKt.getMainTag(detailResponse.getTags())) != null
            ? mainTag.getTitle()
            : null,
        detailResponse.getDuration(),
        stages,
        WorkoutSyncStatus.NOT_FINISHED,
        UUID.randomUUID().toString(),
        detailResponse.getTitle(),
        new ArrayList<>());
  }

  public RunWorkoutMapper(AppSettings runSettingsRepository) {
    super();
    this.runSettingsRepository = runSettingsRepository;
  }
}
