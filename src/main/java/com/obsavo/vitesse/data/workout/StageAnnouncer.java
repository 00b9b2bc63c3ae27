/*
 * Runs a workout one stage at a time: it starts, pauses, resumes and finishes stages, writes each
 * change through the workout store on the computation scheduler, and pushes spoken text to the
 * announcements subject. startWorkout is the hub. It announces, starts the session, subscribes
 * once to the location and distance streams, stores the resume and starts a timer for the stage. A
 * stage ends by distance in onDistanceUpdate or by time when its timer completes; both go through
 * restartWorkout, which stores the finish and then calls startWorkout again, and startWorkout ends
 * the workout once the session has no current stage. Flags such as started, needsSync,
 * restartPending, stopRequested and announcedStart carry state between these calls.
 */
package com.obsavo.vitesse.data.workout;

import android.location.Location;

import com.obsavo.vitesse.api.tags.StageEnum;
import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.utils.FitDataSource;
import com.obsavo.vitesse.utils.HeartRateMonitor;
import com.obsavo.vitesse.utils.LocationTracker;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.utils.SpeedOrPaceMode;
import com.obsavo.vitesse.utils.StageUtilsKt;
import com.obsavo.vitesse.utils.TimedTicker;
import com.obsavo.vitesse.viewmodel.DistanceFormatter;
import com.obsavo.vitesse.viewmodel.DurationFormatter;
import com.obsavo.vitesse.viewmodel.Speed;
import com.obsavo.vitesse.viewmodel.TargetRangeFormatter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.CompletableSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.base.BaseDateTime;
import org.joda.time.base.BaseDuration;

public final class StageAnnouncer {
   /**
    * Workout model whose current stage decides every branch below; it also holds laps, points and
    * heart-rate records.
    */
   private final Workout session;
   private final FitDataSource distanceTracker;
   private final LocationTracker locationTracker;
   private final WorkoutRealmStore repository;
   private final DurationFormatter durationFormatter;
   private final DistanceFormatter distanceFormatter;
   private final HeartRateMonitor heartRateTracker;
   private final ResourceProvider resourceManager;
   private final AppSettings settingsRepository;
   private final TimedTicker timer;
   /**
    * Base value that stage target speeds are added to when the goal text is built; when it is
    * null, no pace goal is spoken.
    */
   private final Double targetDistance;
   /**
    * Passed to heartRateZones to work out the heart-rate bounds of a stage.
    */
   private final int maxHeartRate;
   @NotNull
   private final CompletableSubject workoutFinished;
   @NotNull
   private final PublishSubject<Unit> stageCompleted;
   @NotNull
   private final BehaviorSubject<String> announcements;
   @NotNull
   private final PublishSubject<Unit> resumeSignal;
   @NotNull
   private final BehaviorSubject<Stage> currentStage;
   /**
    * Makes the "about to start" message for the next stage play only once per stage; it is reset
    * after each stage finish has been stored.
    */
   private boolean announcedStart;
   private boolean started;
   /**
    * True at first and after each pause. It goes to session.start and resumeStage, and it makes
    * startWorkout store the pause list; it is cleared once resumeStage completes.
    */
   private boolean needsSync = true;
   /**
    * Last speed written by LocationSpeedListener. While it is 0, onDistanceUpdate makes no
    * time-left estimate.
    */
   float currentSpeed;
   private boolean restartPending;
   /**
    * Turns true only after the resume has been stored, and is cleared in restartWorkout, so a
    * stage can end by distance only once per start.
    */
   private boolean stopRequested;
   /**
    * Remaining distance of the last finished stage that was announced; startWorkout adds it to the
    * next stage. buildStageFinishedMessage resets it to 0 on every call.
    */
   private double lastStageOffset;
   private final TargetRangeFormatter heartRateZones;
   /**
    * Location and distance streams, kept apart from the store writes so that a pause can drop only
    * these.
    */
   private final CompositeDisposable locationSubscriptions;
   private final int stageCount;
   /**
    * Meters per split, from settings; it is an integer divisor in the constructor and in
    * onDistanceUpdate, so it must not be 0.
    */
   private final int stageDistance;
   /**
    * Split number that the next completed split will have; completeStage raises it by one.
    */
   private int currentLap;
   @NotNull
   private final CompositeDisposable subscriptions;
   @Nullable
   private Disposable timerSubscription;
   @Nullable
   private Disposable heartRateSubscription;

   @NotNull
   public final CompositeDisposable getSubscriptions() {
      return this.subscriptions;
   }

   @NotNull
   public final PublishSubject<Unit> getStageCompleted() {
      return this.stageCompleted;
   }

   @NotNull
   public final CompletableSubject getWorkoutFinished() {
      return this.workoutFinished;
   }

   public final boolean isStarted() {
      return this.started;
   }

   /**
    * Sends each reading to recordHeartRate. When the stream is cancelled, it pushes -1 to the
    * current stage's heart-rate subject, if there is a stage.
    */
   public final void startHeartRateMonitor() {
      this.heartRateSubscription = this.heartRateTracker.observeHeartRate().doOnCancel(new Action() {
         public final void run() {
            Stage stage = StageAnnouncer.this.session.getCurrentStage();
            if(stage != null) {
               BehaviorSubject<Integer> heartRate = stage.getHeartRateSubject();
               if(heartRate != null) {
                  heartRate.onNext(-1);
               }
            }
         }
      }).subscribe(new Consumer<Integer>() {
         public final void accept(Integer it) {
            StageAnnouncer announcer = StageAnnouncer.this;
            announcer.recordHeartRate(it.intValue());
         }
      });
   }

   /**
    * The steps run in order: announce the pause, set needsSync so the next start stores the
    * pauses, stop the location streams and the timer, store the pause time, then pause the
    * session.
    */
   public final void pauseWorkout() {
      this.announcements.onNext(this.resourceManager.getString(com.vitesserunning.R.string.audio_workout_paused));
      this.needsSync = true;
      this.clearSubscriptions();
      Stage stage = this.session.getCurrentStage();
      if(stage != null) {
         Disposable repositorySub = this.repository.pauseStage(this.session.getWorkoutId(), stage.getId(), DateTime.now()).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe();
         DisposableKt.addTo(repositorySub, this.subscriptions);
      }

      this.session.pause();
   }

   /**
    * With no current stage the workout is completed. Otherwise it picks the message by case: first
    * start, resume from a pause, or a further start after the first.
    */
   public final void startWorkout() {
      if(this.session.getCurrentStage() == null) {
         this.completeWorkout();
      } else {
         Stage stage = this.session.getCurrentStage();
         if(stage != null) {
            // The first call only; it also starts heart-rate tracking, which runs until the
            // workout ends.
            if(!this.started) {
               this.announcements.onNext(resourceManager.getString(com.vitesserunning.R.string.audio_workout_started) + this.buildStageMessage(stage, com.vitesserunning.R.string.audio_stage_started));
               this.started = true;
               this.startHeartRateMonitor();
            } else if(stage.getState() == WorkoutState.PAUSED) {
               this.announcements.onNext(resourceManager.getString(com.vitesserunning.R.string.audio_workout_resumed));
            } else {
               // restartPending picks between this path and announceStageStarted. Both build the
               // finished-stage text, but only this path adds the carried-over distance.
               boolean stageFinishedMessage = this.restartPending;
               if(!stageFinishedMessage) {
                  this.resumeSignal.onNext(Unit.INSTANCE);
                  String stageFinishedwfull = this.buildStageFinishedMessage();
                  if(stageFinishedwfull != null) {
                     this.announcements.onNext(stageFinishedwfull);
                  }

                  // Adds the previous stage's remaining distance, saved by
                  // buildStageFinishedMessage just above, to this stage.
                  stage.setDistance(stage.getDistance() + this.lastStageOffset);
               } else if(stageFinishedMessage) {
                  this.announceStageStarted();
               }
            }

            // The start time it returns is what resumeStage stores.
            DateTime startAt = this.session.start(this.needsSync);
            this.currentStage.onNext(stage);
            // Subscribes only when the set is empty, so repeated starts add no duplicate streams;
            // a pause clears the set so the next start subscribes again.
            if(this.locationSubscriptions.size() == 0) {
               Disposable speedSub = this.locationTracker.trackLocationUpdates().subscribe(new LocationSpeedListener(stage, this));
               DisposableKt.addTo(speedSub, this.locationSubscriptions);
               Disposable distanceSub = this.distanceTracker.getPoints().subscribe(new Consumer<DistancePoint>() {
                  public final void accept(DistancePoint it) {
                     StageAnnouncer.this.onDistanceUpdate(it);
                  }
               }, new Consumer<Throwable>() {
                  // The first fix yields 0 because no earlier fix exists; each later fix yields
                  // the straight-line meters from the fix before, for example 8.5 m between two
                  // fixes 8.5 m apart.
                  public final void accept(Throwable it) {
                     // Fall back to measuring distance between consecutive location fixes
                     final Ref.ObjectRef<Location> lastLocation = new Ref.ObjectRef<>();
                     lastLocation.element = null;
                     Disposable fallbackSub = StageAnnouncer.this.locationTracker.trackLocationUpdates().subscribe(new Consumer<List<? extends Location>>() {
                        public final void accept(List<? extends Location> locations) {
                           Location location = kotlin.collections.CollectionsKt.lastOrNull(locations);
                           float distance = StageAnnouncer.this.distanceBetween(lastLocation.element, location);
                           DateTime now = DateTime.now();
                           StageAnnouncer.this.onDistanceUpdate(new DistancePoint((double)distance, now));
                           lastLocation.element = location;
                        }
                     });
                     DisposableKt.addTo(fallbackSub, StageAnnouncer.this.locationSubscriptions);
                  }
               });
               DisposableKt.addTo(distanceSub, this.locationSubscriptions);
            }

            // Captured now because the completion action below sets needsSync to false.
            final boolean syncPauses = this.needsSync;
            // Once the resume is stored, the next start needs no pause sync, and a stage may now
            // end by reaching its distance.
            Disposable resumeSub = this.repository.resumeStage(this.session.getWorkoutId(), stage.getId(), startAt, this.needsSync).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe(new Action() {
               public final void run() {
                  StageAnnouncer.this.setNeedsSync(false);
                  StageAnnouncer.this.stopRequested = true;
               }
            });
            DisposableKt.addTo(resumeSub, this.subscriptions);
            if(syncPauses) {
               Disposable pausesSub = this.repository.updateStagePauseTime(this.session.getWorkoutId(), stage.getId(), stage.getPauses()).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe();
               DisposableKt.addTo(pausesSub, this.subscriptions);
            }

            // Starts the per-stage timer, which ends timed stages and reports elapsed time.
            this.scheduleStageTimer(stage);
         }
      }

   }

   /**
    * Sets the flag even when there is no next stage, so the last stage does not check again on
    * each update.
    */
   private final void announceAboutToStart() {
      if(!this.announcedStart) {
         Stage nextStage = this.session.getNextStage();
         if(nextStage != null) {
            String nextStageMessage = this.buildStageMessage(nextStage, com.vitesserunning.R.string.audio_stage_about_to_start);
            this.announcements.onNext(nextStageMessage);
         }

         this.announcedStart = true;
      }

   }

   /**
    * The point carries the meters added since the last update. The stored workout point is shifted
    * by the last lap's distance, while the stage distance grows by the raw meters.
    */
   private final void onDistanceUpdate(DistancePoint point) {
      Stage stage = this.session.getCurrentStage();
      if(stage != null) {
         Workout workout = this.session;
         WorkoutTracker lastLap = kotlin.collections.CollectionsKt.lastOrNull(this.session.getLaps());
         double meters = point.getMeters();
         double lapOffset;
         if(lastLap != null) {
            lapOffset = lastLap.getDistanceMeters();
         } else {
            lapOffset = 0.0D;
         }

         // Example: last lap at 1000 m and a point of 12 m give a stored point of 1012 m, and the
         // stage grows by 12 m.
         DistancePoint adjusted = new DistancePoint(meters + lapOffset, point.getTime());
         workout.addPoint(adjusted);
         stage.setDistance(stage.getDistance() + point.getMeters());
         Disposable pointSub = this.repository.addPause(this.session.getWorkoutId(), adjusted).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.schedulers.Schedulers.computation()).andThen(this.repository.updateStageDuration(this.session.getWorkoutId(), stage.getId(), stage.getDistance())).subscribe();
         DisposableKt.addTo(pointSub, this.subscriptions);
         // Split index from the rounded stage distance. With 1000 m splits, 1499.6 m rounds to
         // 1500 and gives 1.
         int lap = MathKt.roundToInt(stage.getDistance()) / this.stageDistance;
         // Splits are announced only when the workout has exactly one counted stage. Since
         // completeStage raises currentLap, each split is spoken once; for example, currentLap 1
         // and 1000 m reached gives lap 1, an announcement, and currentLap 2.
         if(this.stageCount == 1 && lap == this.currentLap) {
            this.completeStage(stage, adjusted);
         }

         if(stage.getTargetDistance() != null) {
            // Meters left to the stage target; it goes negative once the target is passed.
            double goal = (double)stage.getTargetDistance().intValue() - stage.getDistance();
            // Seconds left at the current speed, truncated to an int. For example, 15 m left at 3
            // m/s gives 5, which is at most 6, so the next stage is announced. Negative values
            // also pass.
            if(this.currentSpeed != 0.0F && (goal == 0.0D || (int)(goal / (double)this.currentSpeed) <= 6)) {
               this.announceAboutToStart();
            }

            // Ends the stage once its target is reached, but only after the resume for this start
            // has been stored.
            if(this.stopRequested && goal <= 0) {
               this.restartWorkout();
            }
         }
      }

   }

   /**
    * Announces a split without ending the stage. It estimates when the split boundary
    * (stageDistance × currentLap, read before the increment) was crossed. Then it moves the stage
    * start offset to that moment and clears the pauses and the end time, so the next split is
    * measured from there.
    */
   private final void completeStage(Stage stage, DistancePoint endPoint) {
      stage.setEndTime(this.session.estimateFinishTime(endPoint, this.stageDistance * this.currentLap));
      ++this.currentLap;
      String finishedMsg = this.resourceManager.formatString(com.vitesserunning.R.string.audio_stage_finished, new Object[]{this.distanceFormatter.formatDistanceWithUnit(this.stageDistance, stage.getUnitOfMeasure()), this.durationFormatter.formatMinutesOrSeconds(Duration.standardSeconds(MathKt.roundToLong(stage.getMovingTime()))), this.resourceManager.formatString(com.vitesserunning.R.string.audio_stage_goal_pace, new Object[]{this.durationFormatter.formatStage(stage)})});
      BaseDateTime endTime = stage.getEndTime();
      stage.setStartOffset(endTime != null?Long.valueOf(endTime.getMillis()):null);
      stage.getPauses().clear();
      stage.setEndTime(null);
      this.announcements.onNext(finishedMsg);
   }

   /**
    * Gives an empty string unless both bounds are known.
    */
   private final String formatHeartRateGoal(Stage stage) {
      Pair<Integer, Integer> stageHeartRate = this.heartRateZones.heartRateBounds(stage.getSubtype(), stage.getType(), this.maxHeartRate);
      Integer lower = stageHeartRate.getFirst();
      Integer higher = stageHeartRate.getSecond();
      return lower != null && higher != null?this.resourceManager.formatString(com.vitesserunning.R.string.audio_stage_goal_heart_rate, new Object[]{lower, higher}):"";
   }

   /**
    * Adds the stage's target value to the base one. The speed format setting decides whether this
    * is spoken as a speed or as a pace; any other mode throws.
    */
   private final String formatGoalTarget(double runnerPace, double stagePace) {
      String goal;
      SpeedOrPaceMode mode = this.settingsRepository.getSpeedFormat();
      switch(mode) {
      case DISTANCE_PER_TIME:
         goal = this.formatPaceZone(runnerPace + stagePace);
         break;
      case TIME_PER_DISTANCE:
         goal = this.formatPace(runnerPace + stagePace);
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      return goal;
   }

   /**
    * Returns null for rest stages, for stages with zero distance, and for stages whose pace value
    * is not below 30; a NaN pace also fails the check. It resets lastStageOffset on every call and
    * sets it only when a message is returned.
    */
   private final String buildStageFinishedMessage() {
      Stage finishedStage = this.session.getLastFinishedStage();
      String message;
      this.lastStageOffset = 0.0D;
      if(finishedStage != null) {
         // Rest stages, stages without distance and too slow stages are not announced
         boolean skip;
         if(finishedStage.getType() == StageEnum.REST) {
            skip = true;
         } else {
            skip = finishedStage.getDistance() == 0.0D || !(finishedStage.formatPace((Double) null) < 30.0F);
         }

         if(skip) {
            finishedStage = null;
         }

         if(finishedStage != null) {
            this.lastStageOffset = finishedStage.getRemainingDistance();
            message = this.resourceManager.formatString(com.vitesserunning.R.string.audio_stage_finished, new Object[]{this.distanceFormatter.formatDistanceWithUnit(MathKt.roundToInt(finishedStage.getCappedDistance()), finishedStage.getUnitOfMeasure()), this.durationFormatter.formatMinutesOrSeconds(Duration.standardSeconds(MathKt.roundToLong(finishedStage.getMovingTime()))), this.resourceManager.formatString(com.vitesserunning.R.string.audio_stage_goal_pace, new Object[]{this.durationFormatter.formatStageTarget(finishedStage)})});
            return message;
         }
      }

      message = null;
      return message;
   }

   /**
    * The timer runs from now minus the elapsed time already recorded, so time carries on across
    * pauses. For example, 20000 ms elapsed on a 60000 ms stage gives a target 40000 ms from now.
    * Without a duration the target is Long.MAX_VALUE, and completion does not end the stage.
    */
   private final void scheduleStageTimer(final Stage stage) {
      Long targetMillis = null;
      BaseDuration duration = stage.getDuration();
      if(duration != null) {
         targetMillis = Long.valueOf(duration.getMillis());
      }

      DateTime now = DateTime.now();
      final long startOffset = now.getMillis() - stage.getElapsedTime();
      long target = targetMillis != null?targetMillis.longValue() + startOffset:Long.MAX_VALUE;
      this.timerSubscription = this.timer.tickUntil(target).doOnComplete(new Action() {
         public final void run() {
            if(stage.getDuration() != null) {
               StageAnnouncer.this.restartWorkout();
            }

         }
      }).subscribe(new Consumer<Long>() {
         // On each tick it recomputes the elapsed time, stores it, and announces the next stage
         // once at most 6 seconds remain.
         public final void accept(Long it) {
            DateTime now = DateTime.now();
            final long passedTime = now.getMillis() - startOffset;
            stage.setElapsedTime(passedTime);
            StageAnnouncer.this.repository.updateStageTime(StageAnnouncer.this.session.getWorkoutId(), stage.getId(), passedTime).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe();
            if(stage.getDuration() != null) {
               Duration remaining = stage.getDuration().minus(new Duration(passedTime));
               if(remaining.getStandardSeconds() <= 6) {
                  StageAnnouncer.this.announceAboutToStart();
               }
            }

         }
      });
   }

   /**
    * Gives 0 when either fix is missing.
    */
   private final float distanceBetween(Location lastLocation, Location location) {
      return lastLocation != null && location != null?lastLocation.distanceTo(location):0.0F;
   }

   /**
    * Format arguments are the amount, the title and the detail. A target distance wins over a
    * duration; with neither, the amount and the detail are empty.
    */
   private final String buildStageMessage(Stage stage, int messageId) {
      String title = this.resourceManager.getString(StageUtilsKt.stageTitleRes(stage.getType(), stage.getTargetDistance(), stage.getDuration(), stage.getSubtype()));
      String message;
      if(stage.getTargetDistance() != null) {
         message = this.resourceManager.formatString(messageId, new Object[]{this.distanceFormatter.formatDistanceWithUnit(stage.getTargetDistance().intValue(), stage.getUnitOfMeasure()), title, this.formatStageDetail(stage)});
      } else if(stage.getDuration() != null) {
         message = this.resourceManager.formatString(messageId, new Object[]{this.durationFormatter.formatMinutesOrSeconds(stage.getDuration()), title, this.formatStageDetail(stage)});
      } else {
         message = this.resourceManager.formatString(messageId, new Object[]{"", title, ""});
      }

      return message;
   }

   /**
    * A pace goal needs both the base value and the stage's target speed. Failing that, a
    * heart-rate goal is used if the stage has a subtype, otherwise nothing.
    */
   private final String formatStageDetail(Stage stage) {
      String detail;
      if(this.targetDistance != null && stage.getTargetSpeed() != null) {
         detail = this.formatGoalTarget(this.targetDistance.doubleValue(), stage.getTargetSpeed().doubleValue());
      } else if(stage.getSubtype() != null) {
         detail = this.formatHeartRateGoal(stage);
      } else {
         detail = "";
      }

      return detail;
   }

   /**
    * The value is rounded to whole seconds and spoken as a duration; for example, 305.4 becomes
    * 305 seconds.
    */
   private final String formatPace(double metersPerSecond) {
      Duration pace = Duration.standardSeconds(MathKt.roundToLong(metersPerSecond));
      String formatted = this.durationFormatter.formatPace(pace);
      return this.resourceManager.formatString(com.vitesserunning.R.string.audio_stage_goal_pace, new Object[]{formatted});
   }

   /**
    * Converts through Speed.fromPace and speaks the result as a speed.
    */
   private final String formatPaceZone(double metersPerSecond) {
      Speed speed = Speed.Companion.fromPace(metersPerSecond);
      String formatted = this.durationFormatter.formatSpeed(speed.getMetersPerSecond());
      return this.resourceManager.formatString(com.vitesserunning.R.string.audio_stage_goal_pace, new Object[]{formatted});
   }

   public final void setHeartRateSubscription(@Nullable Disposable subscription) {
      this.heartRateSubscription = subscription;
   }

   public final void setNeedsSync(boolean needsSync) {
      this.needsSync = needsSync;
   }

   public final void setRestartPending(boolean restartPending) {
      this.restartPending = restartPending;
   }

   /**
    * The started text comes before the finished text. restartPending is cleared even when there is
    * no current stage.
    */
   private final void announceStageStarted() {
      Stage stage = this.session.getCurrentStage();
      if(stage != null) {
         String finishedMessage = this.buildStageFinishedMessage();
         if(finishedMessage == null) {
            finishedMessage = "";
         }

         String stageMessage = this.buildStageMessage(stage, com.vitesserunning.R.string.audio_stage_started);
         this.announcements.onNext(stageMessage + finishedMessage);
      }

      this.restartPending = false;
   }

   /**
    * CompositeDisposable.clear disposes the streams but keeps the set usable, so startWorkout's
    * size check lets it subscribe again. Store writes in subscriptions keep running.
    */
   public final void clearSubscriptions() {
      this.locationSubscriptions.clear();
      Disposable timerSub = this.timerSubscription;
      if(timerSub != null) {
         timerSub.dispose();
      }

   }

   /**
    * Ends the current stage. Clearing stopRequested first stops further distance updates from
    * ending it again. After the finish is stored, announcedStart is reset and startWorkout runs,
    * which completes the workout if the session has no current stage.
    */
   public final void restartWorkout() {
      this.stopRequested = false;
      Disposable timerSub = this.timerSubscription;
      if(timerSub != null) {
         timerSub.dispose();
      }

      Stage stage = this.session.getCurrentStage();
      if(stage != null) {
         DateTime endTime = stage.finish();
         this.stageCompleted.onNext(Unit.INSTANCE);
         Disposable resumeSub = this.repository.finishStage(this.session.getWorkoutId(), stage.getId(), endTime).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe(new Action() {
            public final void run() {
               StageAnnouncer.this.announcedStart = false;
               StageAnnouncer.this.startWorkout();
            }
         });
         DisposableKt.addTo(resumeSub, this.subscriptions);
      }

   }

   /**
    * Stops every stream, including heart rate. Only after the store confirms the finish does it
    * speak the finished text and complete workoutFinished.
    */
   private final void completeWorkout() {
      this.clearSubscriptions();
      Disposable heartRateSub = this.heartRateSubscription;
      if(heartRateSub != null) {
         heartRateSub.dispose();
      }

      Disposable finishSub = this.repository.finishWorkout(this.session.getWorkoutId()).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe(new Action() {
         public final void run() {
            StageAnnouncer.this.getAnnouncements().onNext(resourceManager.getString(com.vitesserunning.R.string.audio_workout_finished));
            StageAnnouncer.this.getWorkoutFinished().onComplete();
         }
      });
      DisposableKt.addTo(finishSub, this.subscriptions);
   }

   /**
    * Finishes the current stage and then the workout, in that order, before announcing. With no
    * current stage only the streams are stopped.
    */
   public final void endWorkout() {
      this.clearSubscriptions();
      Disposable heartRateSub = this.heartRateSubscription;
      if(heartRateSub != null) {
         heartRateSub.dispose();
      }

      Stage stage = this.session.getCurrentStage();
      if(stage != null) {
         DateTime endTime = stage.finish();
         final Disposable finishSub = this.repository.finishStage(this.session.getWorkoutId(), stage.getId(), endTime).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.schedulers.Schedulers.computation()).andThen(this.repository.finishWorkout(this.session.getWorkoutId())).subscribe(new Action() {
            public final void run() {
               StageAnnouncer.this.announcedStart = false;
               StageAnnouncer.this.getAnnouncements().onNext(resourceManager.getString(com.vitesserunning.R.string.audio_workout_finished));
               StageAnnouncer.this.getWorkoutFinished().onComplete();
            }
         });
         DisposableKt.addTo(finishSub, this.subscriptions);
      }

   }

   /**
    * Matches the fixes to the route through the session and stores the result.
    */
   final void recordLocations(List<? extends Location> locations) {
      List<LocationPoint> stagedLocations = this.session.matchToRoute(locations);
      Disposable dispose = this.repository.addStages(this.session.getWorkoutId(), stagedLocations).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe();
      DisposableKt.addTo(dispose, this.subscriptions);
   }

   /**
    * Every reading is kept in the session, but it is stored only while the current stage is not
    * paused; it is also stored when there is no stage, since null is not PAUSED.
    */
   private final void recordHeartRate(int heartRate) {
      HeartRatePoint point = this.session.recordHeartRate(heartRate);
      Stage stage = this.session.getCurrentStage();
      if((stage != null?stage.getState():null) != WorkoutState.PAUSED) {
         this.repository.addRecord(this.session.getWorkoutId(), point).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.schedulers.Schedulers.computation()).subscribe();
      }

   }

   @NotNull
   public final BehaviorSubject<String> getAnnouncements() {
      return this.announcements;
   }

   @NotNull
   public final PublishSubject<Unit> getResumeSignal() {
      return this.resumeSignal;
   }

   @NotNull
   public final BehaviorSubject<Stage> getCurrentStage() {
      return this.currentStage;
   }

   @Nullable
   public final Disposable getHeartRateSubscription() {
      return this.heartRateSubscription;
   }

   public StageAnnouncer(@NotNull Workout session, @NotNull FitDataSource rxDistanceTracker, @NotNull LocationTracker rxLocationTracker, @NotNull WorkoutRealmStore realmWorkoutRepository, @NotNull DurationFormatter durationParser, @NotNull DistanceFormatter distanceParser, @NotNull HeartRateMonitor rxHeartRateTracker, @NotNull ResourceProvider resourceManager, @NotNull AppSettings runSettingsRepository, @NotNull TimedTicker rxTimer, @Nullable Double targetDistance, int maxHeartRate) {
      this.session = session;
      this.distanceTracker = rxDistanceTracker;
      this.locationTracker = rxLocationTracker;
      this.repository = realmWorkoutRepository;
      this.durationFormatter = durationParser;
      this.distanceFormatter = distanceParser;
      this.heartRateTracker = rxHeartRateTracker;
      this.resourceManager = resourceManager;
      this.settingsRepository = runSettingsRepository;
      this.timer = rxTimer;
      this.targetDistance = targetDistance;
      this.maxHeartRate = maxHeartRate;
      this.workoutFinished = CompletableSubject.create();
      this.stageCompleted = PublishSubject.create();
      this.announcements = BehaviorSubject.create();
      this.resumeSignal = PublishSubject.create();
      this.currentStage = BehaviorSubject.create();
      this.heartRateZones = new TargetRangeFormatter(this.durationFormatter, this.resourceManager, this.settingsRepository);
      this.locationSubscriptions = new CompositeDisposable();
      Iterable stages = this.session.getStages();
      Collection<Object> mainStages = new ArrayList<>();
      Iterator iterator = stages.iterator();

      // Warm-up and cool-down stages are not counted
      while(iterator.hasNext()) {
         Object element = iterator.next();
         Stage it = (Stage)element;
         if(it.getType() != StageEnum.WARM_UP && it.getType() != StageEnum.COOL_DOWN) {
            mainStages.add(element);
         }
      }

      // Used in onDistanceUpdate, where split announcements happen only when this is 1.
      this.stageCount = mainStages.size();
      this.stageDistance = StageUtilsKt.unitMetersPerSplit(this.settingsRepository);
      // Starts after the distance already covered; for example, 2500 m done with 1000 m splits
      // gives 2 + 1 = 3, so the next split announced is the third.
      this.currentLap = MathKt.roundToInt(this.session.getTotalDistance()) / this.stageDistance + 1;
      this.subscriptions = new CompositeDisposable();
   }
}
