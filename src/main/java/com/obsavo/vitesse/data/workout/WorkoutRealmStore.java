/*
 * Persists a running workout in a Realm database and exposes each change as a lazy RxJava source.
 * Every reactive method wraps one unit of work in a create() callback: obtain a Realm from the
 * provider, run a write transaction or a query, signal the emitter, then close the instance with
 * CloseableKt.closeFinally. Nothing touches the database until subscription, and each new
 * subscription repeats the whole step. Stage edits locate the workout by its workoutId and then
 * the stage by id inside its stage list, while lap edits target the last lap. The sync state moves
 * NOT_FINISHED → NOT_SENT through finishWorkout and NOT_SENT → FINISHED through
 * markWorkoutFinished.
 */
package com.obsavo.vitesse.data.workout;

import com.obsavo.vitesse.data.HeartRateValue;
import com.obsavo.vitesse.data.Lap;
import com.obsavo.vitesse.data.Location2;
import com.obsavo.vitesse.data.Point;
import com.obsavo.vitesse.data.Stage;
import com.obsavo.vitesse.data.Workout;
import com.obsavo.vitesse.data.WorkoutMapper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.Duration;

/**
 * Holds no mutable state of its own beyond the two injected collaborators, so calls from different
 * subscribers share nothing but what the provider hands out and the database itself.
 */
public final class WorkoutRealmStore {

    /**
     * Queried once per subscription or per synchronous call. The resulting instance is closed
     * before that call ends, so no Realm stays open between calls.
     */
    private final Provider<Realm> realmProvider;
    /**
     * Converts in both directions: toWorkout turns a stored entity into the domain Workout for
     * reads, and toEntity builds the entity that createWorkout copies into Realm.
     */
    private final WorkoutMapper realmConverter;

    public WorkoutRealmStore(Provider<Realm> realmProvider, WorkoutMapper realmConverter) {
        this.realmProvider = realmProvider;
        this.realmConverter = realmConverter;
    }

    /**
     * Writes the given distance onto one stage through setDistanceAlias. If the workout or the
     * stage is absent, the transaction changes nothing and the Completable still completes.
     */
    public final Completable updateStageDuration(final String workoutId, final String stageId, final double distance) {
        Completable completable = Completable.create(new CompletableOnSubscribe() {
            @Override
            public final void subscribe(CompletableEmitter emitter) {
                Provider<Realm> provider;
                Realm.Transaction transaction;
                provider = realmProvider;
                // Obtained inside subscribe, so each subscription gets its instance on the
                // subscribing thread and closes it below.
                Realm realmInstance = (Realm) provider.get();
                Realm realm = realmInstance;
                try {
                    transaction = new Realm.Transaction() {
                        @Override
                        public final void execute(Realm realm) {
                            // findFirst yields null when nothing matches, and only the first match
                            // is edited if several share the id.
                            Workout workoutDto = realm.where(Workout.class).equalTo("workoutId", workoutId ).findFirst();
                            if (workoutDto != null) {
                                Iterable iterable = workoutDto.getStages();
                                if (iterable != null) {
                                    Iterator iterator = iterable.iterator();
                                    Object obj = null;
                                    // Linear search equivalent to firstOrNull. Intrinsics.areEqual
                                    // is null-tolerant, so a null stageId matches the first stage
                                    // whose id is also null.
                                    do {
                                        if (!iterator.hasNext()) {
                                            obj = null;
                                            break;
                                        }

                                        Object element = iterator.next();
                                        Stage it = (Stage)element;
                                        if (Intrinsics.areEqual(it.getId(), stageId )) {
                                            obj = element;
                                            break;
                                        }
                                    } while (true) ;
                                    final Stage stageDto = (Stage)obj;
                                    if (stageDto != null) {
                                        stageDto.setDistanceAlias(distance);
                                    }
                                }
                            }
                        }
                    };
                    // executeTransaction commits when execute returns normally. If execute throws,
                    // it cancels the write and rethrows, so no partial stage edit is kept.
                    realm.executeTransaction(transaction);
                    // Here completion is signalled before the Realm is closed.
                    emitter.onComplete();
                } catch (Throwable e) {
                    CloseableKt.closeFinally(realmInstance, e);
                    throw e;
                }
                // Normal-path close. A null cause means a failure in close itself propagates.
                CloseableKt.closeFinally(realmInstance, null);
            }
        });
        return completable;
    }

    /**
     * Appends a heart-rate sample, made of value and epoch millis, to the last lap of the workout.
     */
    public final Completable addRecord(final String workoutId, final HeartRatePoint heartRatePoint) {
        Completable completable = Completable.create(new CompletableOnSubscribe() {
            @Override
            public final void subscribe(CompletableEmitter emitter) {
                // A null point skips all work: no Realm is obtained and the emitter receives no
                // signal.
                if (heartRatePoint != null) {
                    Provider<Realm> provider;
                    Realm.Transaction transaction;
                    provider = realmProvider;
                    Realm realmInstance = (Realm) provider.get();
                    Realm realm = realmInstance;
                    try {
                        transaction = new Realm.Transaction() {
                            @Override
                            public final void execute(Realm realm) {
                                Workout workoutDto = realm.where(Workout.class).equalTo("workoutId", workoutId ).findFirst();
                                if (workoutDto != null) {
                                    // lastOrNull returns null for an empty lap list, so a workout
                                    // without laps is left untouched.
                                    final Lap lastLap = (Lap)CollectionsKt.lastOrNull(workoutDto.getLaps());
                                    if (lastLap != null) {
                                        RealmList<HeartRateValue> heartRateValues = lastLap.getHeartRateValues();
                                        if (heartRateValues != null) {
                                            // The sample's time is stored as epoch milliseconds
                                            // taken from its DateTime.
                                            heartRateValues.add(
                                                    new HeartRateValue(heartRatePoint.getValue(), heartRatePoint.getTime().getMillis())
                                            );
                                        }
                                    }
                                }
                            }
                        };
                        realm.executeTransaction(transaction);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(realmInstance, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(realmInstance, null);
                    // Unlike the stage updates, completion comes after the Realm has been closed.
                    emitter.onComplete();
                }
            }
        });
        return completable;
    }

    /**
     * Converts each LocationPoint into a Location2 and appends them all to the last lap's location
     * list in one transaction.
     */
    public final Completable addStages(final String workoutId, final List<LocationPoint> locationPoints) {
        Completable completable = Completable.create(new CompletableOnSubscribe() {
            @Override
            public final void subscribe(CompletableEmitter emitter) {
                // A null list skips all work and sends no signal, while an empty list runs the
                // transaction and adds nothing.
                if (locationPoints != null) {
                    Provider<Realm> provider;
                    Realm.Transaction transaction;
                    provider = realmProvider;
                    Realm realmInstance = (Realm) provider.get();
                    Realm realm = realmInstance;
                    try {
                        transaction = new Realm.Transaction() {
                            @Override
                            public final void execute(Realm realm) {
                                Workout workoutDto = realm.where(Workout.class).equalTo("workoutId", workoutId ).findFirst();
                                if (workoutDto != null) {
                                    Iterable iterable = locationPoints;
                                    // collectionSizeOrDefault presizes to the list's size, falling
                                    // back to 10 only for non-Collection iterables.
                                    Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

                                    for (Object item : iterable) {
                                        LocationPoint it = (LocationPoint) item;
                                        // Copies the six fields one to one in this order, so the
                                        // Location2 constructor must keep the same parameter
                                        // order.
                                        destination.add(new Location2(
                                                it.getLatitude(),
                                                it.getLongitude(),
                                                it.getAltitude(),
                                                it.getTime(),
                                                it.getSpeed(),
                                                it.getHorizontalAccuracy()));
                                    }
                                    final List convertedStages = (List) destination;
                                    final Lap laps = (Lap)CollectionsKt.lastOrNull(workoutDto.getLaps());
                                    if (laps != null) {
                                        AbstractList locations = laps.getLocations();
                                        if (locations != null) {
                                            // addAll keeps the input order, so locations stay in
                                            // the order the caller supplied them.
                                            locations.addAll(convertedStages);
                                        }
                                    }
                                }
                            }
                        };
                        realm.executeTransaction(transaction);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(realmInstance, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(realmInstance, null);
                    emitter.onComplete();
                }
            }
        });
        return completable;
    }

    /**
     * Sums the given durations and stores the total in milliseconds on the stage through
     * setElapsedTimeAlias. For example, pauses of 30 s and 45 s give 75000.
     */
    public final Completable updateStagePauseTime(final String workoutId, final String stageId, final List<Duration> pauseTime) {
        Completable completable = Completable.create(new CompletableOnSubscribe() {
            @Override
            public final void subscribe(CompletableEmitter emitter) {
                Iterable<Duration> iterable = pauseTime;
                // The sum is computed before any Realm is obtained. A null list or a null element
                // therefore throws here, reaching the subscriber as onError with nothing yet to
                // close.
                Collection<Long> pauseMillis = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Duration duration : iterable) {
                    pauseMillis.add(duration.getMillis());
                }
                // An empty list sums to 0, which is then written and replaces any earlier value.
                final long totalPauseTime = CollectionsKt.sumOfLong(pauseMillis);
                Provider<Realm> provider;
                Realm.Transaction transaction;
                provider = realmProvider;
                Realm realmInstance = (Realm) provider.get();
                Realm realm = realmInstance;
                try {
                    transaction = new Realm.Transaction() {
                        @Override
                        public final void execute(Realm realm) {
                            Workout workoutDto = realm.where(Workout.class).equalTo("workoutId", workoutId ).findFirst();
                            if (workoutDto != null) {
                                Iterable iterable = workoutDto.getStages();
                                if (iterable != null) {
                                    Iterator iterator = iterable.iterator();
                                    Object obj = null;
                                    do {
                                        if (!iterator.hasNext()) {
                                            obj = null;
                                            break;
                                        }

                                        Object element = iterator.next();
                                        Stage it = (Stage)element;
                                        if (Intrinsics.areEqual(it.getId(), stageId)) {
                                            obj = element;
                                            break;
                                        }
                                    } while (true);

                                    final Stage stageDto = (Stage)obj;
                                    if (stageDto != null) {
                                        // Overwrites rather than adds, so calling again with a
                                        // longer list replaces the total.
                                        stageDto.setElapsedTimeAlias(totalPauseTime);
                                    }
                                }
                            }
                        }
                    };
                    realm.executeTransaction(transaction);
                    emitter.onComplete();
                } catch (Throwable e) {
                    CloseableKt.closeFinally(realmInstance, e);
                    throw e;
                }
                CloseableKt.closeFinally(realmInstance, null);
            }
        });
        return completable;
    }

    /**
     * Appends a distance point to the last lap, but only when it extends beyond the lap's last
     * recorded distance.
     */
    public final Completable addPause(final String workoutId, final DistancePoint distancePoint) {
        Completable completable = Completable.create(new CompletableOnSubscribe() {
            @Override
            public final void subscribe(CompletableEmitter emitter) {
                if (distancePoint != null) {
                    Provider<Realm> provider;
                    Realm.Transaction transaction;
                    provider = realmProvider;
                    Realm realmInstance = (Realm) provider.get();
                    Realm realm = realmInstance;
                    try {
                        transaction = new Realm.Transaction() {
                            @Override
                            public final void execute(Realm realm) {
                                Workout workoutDto = realm.where(Workout.class).equalTo("workoutId", workoutId ).findFirst();
                                if (workoutDto != null) {
                                    final Lap lastLap = (Lap)CollectionsKt.lastOrNull(workoutDto.getLaps());
                                    if (lastLap != null) {
                                        // Only points that go further than the last recorded one are added
                                        if (!lastLap.getPoints().isEmpty()) {
                                            Point lastPoint = (Point)CollectionsKt.lastOrNull(lastLap.getPoints());
                                            // Strictly greater is required. With a last point at
                                            // 120.0 m, an incoming 150 is added, while 120 or 90
                                            // returns without writing, though the empty
                                            // transaction still commits.
                                            if (lastPoint == null || !(lastPoint.getDistance() < distancePoint.getMeters())) {
                                                return;
                                            }
                                        }
                                        // An empty points list skips the check above, so the first
                                        // point of a lap is always stored.
                                        lastLap.getPoints().add(new Point(distancePoint.getMeters(), distancePoint.getTime().getMillis()));
                                    }
                                }
                            }
                        };
                        realm.executeTransaction(transaction);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(realmInstance, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(realmInstance, null);
                    emitter.onComplete();
                }
            }
        });
        return completable;
    }

    /**
     * Stores the given duration on the stage through setDurationAlias exactly as passed, with no
     * unit conversion.
     */
    public final Completable updateStageTime(final String workoutId, final String stageId, final long duration) {
        Completable completable = Completable.create(new CompletableOnSubscribe() {
            @Override
            public final void subscribe(CompletableEmitter emitter) {
                Provider<Realm> provider;
                Realm.Transaction transaction;
                provider = realmProvider;
                Realm realmInstance = (Realm) provider.get();
                Realm realm = realmInstance;
                try { transaction = new Realm.Transaction() {
                    @Override
                    public final void execute(Realm realm) {
                        Workout workoutDto = realm.where(Workout.class).equalTo("workoutId", workoutId ).findFirst();
                        if (workoutDto != null) {
                            Iterable iterable = workoutDto.getStages();
                            if (iterable != null) {
                                Iterator iterator = iterable.iterator();
                                Object obj = null;
                                do {
                                    if (!iterator.hasNext()) {
                                        obj = null;
                                        break;
                                    }

                                    Object element = iterator.next();
                                    Stage stage = (Stage)element;
                                    if (Intrinsics.areEqual(stage.getId(), stageId)) {
                                        obj = element;
                                        break;
                                    }
                                } while (true);

                                final Stage stageDto = (Stage)obj;
                                if (stageDto != null) {
                                    stageDto.setDurationAlias(duration);
                                }
                            }
                        }
                    }
                };
                    realm.executeTransaction(transaction);
                    emitter.onComplete();
                } catch (Throwable e) {
                    CloseableKt.closeFinally(realmInstance, e);
                    throw e;
                }
                CloseableKt.closeFinally(realmInstance, null);
            }
        });
        return completable;
    }

    /**
     * Marks the stage FINISHED and fills in its pause time from the given moment if none has been
     * recorded yet.
     */
    public final Completable finishStage(final String workoutId, final String stageId, final DateTime time) {
        Completable completable = Completable.create(new CompletableOnSubscribe() {
            @Override
            public final void subscribe(final CompletableEmitter emitter) {
                Provider<Realm> provider;
                Realm.Transaction transaction;
                provider = realmProvider;
                Realm realmInstance = (Realm) provider.get();
                Realm realm = realmInstance;
                try {
                    transaction = new Realm.Transaction() {
                        @Override
                        public final void execute(Realm realm) {
                            Workout workoutDto = realm.where(Workout.class).equalTo("workoutId", workoutId ).findFirst();
                            if (workoutDto != null) {
                                Iterable iterable = workoutDto.getStages();
                                if (iterable != null) {
                                    Iterator iterator = iterable.iterator();
                                    Object obj = null;
                                    do {
                                        if (!iterator.hasNext()) {
                                            obj = null;
                                            break;
                                        }

                                        Object element = iterator.next();
                                        Stage it = (Stage)element;
                                        if (Intrinsics.areEqual(it.getId(), stageId )) {
                                            obj = element;
                                            break;
                                        }
                                    } while (true);

                                    final Stage stageDto = (Stage)obj;
                                    if (stageDto != null) {
                                        // A pause time set earlier by pauseStage is kept. Only a
                                        // still-null one is filled, and a null time leaves it
                                        // null.
                                        if (stageDto.getPauseTime() == null) {
                                            Long pauseTime = null;
                                            if (time != null) {
                                                pauseTime = time.getMillis();
                                            }
                                            stageDto.setPauseTimeAlias(pauseTime);
                                        }
                                        // The state changes even when the stage already had a
                                        // pause time, so finishing a paused stage still moves it
                                        // to FINISHED.
                                        stageDto.setStateAlias(WorkoutState.FINISHED.name());
                                    }
                                }
                            }
                        }
                    };
                    realm.executeTransaction(transaction);
                    emitter.onComplete();
                } catch (Throwable e) {
                    CloseableKt.closeFinally(realmInstance, e);
                    throw e;
                }
                CloseableKt.closeFinally(realmInstance, null);
            }
        });
        return completable;
    }

    /**
     * Moves an unfinished workout to NOT_SENT and closes its last lap if that lap has no end time.
     */
    public final Completable finishWorkout(final String workoutId) {
        Completable completable = Completable.create(new CompletableOnSubscribe() {
            @Override
            public final void subscribe(final CompletableEmitter emitter) {
                Provider<Realm> provider;
                Realm.Transaction transaction;
                provider = realmProvider;
                Realm realmInstance = (Realm) provider.get();
                Realm realm = realmInstance;
                try {
                    transaction = new Realm.Transaction() {
                          @Override
                          public final void execute(Realm realm) {
                              // Both conditions must hold, so a workout already NOT_SENT or
                              // FINISHED is not touched again and keeps its lap times.
                              Workout workoutDto = realm.where(Workout.class)
                                      .equalTo("workoutId", workoutId)
                                      .equalTo("workoutState", WorkoutSyncStatus.NOT_FINISHED.name())
                                      .findFirst();
                              if (workoutDto != null) {
                                  workoutDto.setWorkoutStateAlias(WorkoutSyncStatus.NOT_SENT.name());
                                  final Lap lastLap = (Lap)CollectionsKt.lastOrNull(workoutDto.getLaps());
                                  // Evaluates to null both when there are no laps and when the
                                  // last lap is open. The following null check on lap covers the
                                  // no-laps case.
                                  if ((lastLap != null ? lastLap.getEndTime() : null) == null) {
                                      Lap lap = (Lap)CollectionsKt.lastOrNull(workoutDto.getLaps());
                                      if (lap != null) {
                                          // Uses the wall clock at transaction time, not a
                                          // caller-supplied time, unlike pauseStage and
                                          // resumeStage.
                                          lap.setEndTimeAlias(DateTime.now().getMillis());
                                      }
                                  }
                              }
                          }
                      };
                    realm.executeTransaction(transaction);
                    // Completion is signalled after the commit, and it is signalled even when no
                    // workout matched.
                    emitter.onComplete();
                } catch (Throwable e) {
                    CloseableKt.closeFinally(realmInstance, e);
                    throw e;
                }
                CloseableKt.closeFinally(realmInstance, null);
            }
        });
        return completable;
    }

    /**
     * Emits the domain form of the first NOT_FINISHED workout, if one exists, and otherwise emits
     * nothing.
     */
    public final Flowable<com.obsavo.vitesse.data.workout.Workout> observeUnfinishedWorkout() {
        Flowable flowable = Flowable.create(new FlowableOnSubscribe<com.obsavo.vitesse.data.workout.Workout>() {
            @Override
            public final void subscribe(FlowableEmitter<com.obsavo.vitesse.data.workout.Workout> emitter) {
                Provider<Realm> provider = realmProvider;
                Realm realmInstance = (Realm) provider.get();
                Realm realm = realmInstance;
                try { Workout workoutDto = realm.where(Workout.class).equalTo("workoutState", WorkoutSyncStatus.NOT_FINISHED.name()).findFirst();
                    if (workoutDto != null) {
                        // The entity is converted while the Realm is still open, so the subscriber
                        // receives a domain object rather than a Realm-managed one.
                        emitter.onNext(realmConverter.toWorkout(workoutDto));
                    }
                } catch (Throwable e) {
                    CloseableKt.closeFinally(realmInstance, e);
                    throw e;
                }
                CloseableKt.closeFinally(realmInstance, null);
            }
        }, BackpressureStrategy.DROP);
        return flowable;
    }

    /**
     * Looks up a workout by id and delivers its domain form through onSuccess.
     */
    public final Single<com.obsavo.vitesse.data.workout.Workout> getWorkout(final String id) {
        Single single = Single.create(new SingleOnSubscribe<com.obsavo.vitesse.data.workout.Workout>() {
            @Override
            public final void subscribe(SingleEmitter<com.obsavo.vitesse.data.workout.Workout> emitter) {
                Provider<Realm> provider;
                provider = realmProvider;
                Realm realmInstance = (Realm) provider.get();
                Realm realm = realmInstance;
                try { Workout workoutDto = realm.where(Workout.class).equalTo("workoutId", id).findFirst();
                    if (workoutDto != null) {
                        // Conversion happens before the Realm is closed at the end of subscribe.
                        emitter.onSuccess(realmConverter.toWorkout(workoutDto));
                    }
                } catch (Throwable e) {
                    CloseableKt.closeFinally(realmInstance, e);
                    throw e;
                }
                CloseableKt.closeFinally(realmInstance, null);
            }
        });
        return single;
    }

    /**
     * Runs synchronously on the calling thread. It returns the id of the first workout in NOT_SENT
     * state, or null when there is none.
     */
    public final String getNotSentWorkoutId() {
        Provider<Realm> provider = realmProvider;
        Realm realmInstance = (Realm) provider.get();
        Realm realm = realmInstance;
        String workoutId;
        try {
            Workout workout = realm.where(Workout.class).equalTo("workoutState", WorkoutSyncStatus.NOT_SENT.name()).findFirst();
            // Only the id string is returned, so nothing Realm-managed escapes after the close
            // below.
            workoutId = workout != null ? workout.getWorkoutId() : null;
        } catch (Throwable e) {
            CloseableKt.closeFinally(realmInstance, e);
            throw e;
        }
        CloseableKt.closeFinally(realmInstance, null);
        return workoutId;
    }

    /**
     * Runs synchronously and reports whether any workout is in NOT_FINISHED state, the same filter
     * observeUnfinishedWorkout uses.
     */
    public final boolean hasUnfinishedWorkout() {
        Provider<Realm> provider = realmProvider;
        Realm realmInstance = (Realm) provider.get();
        Realm realm = realmInstance;
        boolean hasWorkout;
        try {
            Workout workout = realm.where(Workout.class).equalTo("workoutState", WorkoutSyncStatus.NOT_FINISHED.name()).findFirst();
            hasWorkout = workout != null;
        } catch (Throwable e) {
            CloseableKt.closeFinally(realmInstance, e);
            throw e;
        }
        CloseableKt.closeFinally(realmInstance, null);
        return hasWorkout;
    }

    /**
     * Marks the stage PAUSED, records the pause moment on it, and ends the workout's last lap at
     * that same moment.
     */
    public final Completable pauseStage(final String workoutId, final String stageId, final DateTime time) {
        Completable completable = Completable.create(new CompletableOnSubscribe() {
            @Override
            public final void subscribe(final CompletableEmitter emitter) {
                Provider<Realm> provider;
                Realm.Transaction transaction;
                provider = realmProvider;
                Realm realmInstance = (Realm) provider.get();
                Realm realm = realmInstance;
                try {
                    // A null time skips the transaction entirely, but the Completable still
                    // completes.
                    if (time != null) {
                        transaction = new Realm.Transaction() {
                            @Override
                            public final void execute(Realm realm) {
                                Workout workoutDto = realm.where(Workout.class)
                                        .equalTo("workoutId", workoutId)
                                        .findFirst();
                                if (workoutDto != null) {
                                    Iterable iterable = workoutDto.getStages();
                                    if (iterable != null) {
                                        Iterator iterator = iterable.iterator();
                                        Object obj = null;
                                        do {
                                            if (!iterator.hasNext()) {
                                                obj = null;
                                                break;
                                            }

                                            Object element = iterator.next();
                                            Stage it = (Stage)element;
                                            if (Intrinsics.areEqual(it.getId(), stageId )) {
                                                obj = element;
                                                break;
                                            }
                                        } while (true);

                                        final Stage workoutStageEntity = (Stage)obj;
                                        if (workoutStageEntity != null) {
                                            workoutStageEntity.setStateAlias(WorkoutState.PAUSED.name());
                                            // The pause time is overwritten on every call, unlike
                                            // finishStage, which keeps an existing one.
                                            workoutStageEntity.setPauseTimeAlias(time.getMillis());
                                            // The lap end is written only when the stage was
                                            // found. A missing stage leaves laps untouched.
                                            final Lap lastLap = (Lap)workoutDto.getLaps().last();
                                            if (lastLap != null) {
                                                lastLap.setEndTimeAlias(time.getMillis());
                                            }
                                        }
                                    }
                                }
                            }
                        };
                        realm.executeTransaction(transaction);
                    }
                    emitter.onComplete();
                } catch (Throwable e) {
                    CloseableKt.closeFinally(realm, e);
                    throw e;
                }
                CloseableKt.closeFinally(realm, null);
            }
        });
        return completable;
    }

    /**
     * Returns a paused stage to STARTED and clears its pause time. When addLap is true, it also
     * closes the current open lap and opens a new one that starts at the resume time.
     */
    public final Completable resumeStage(final String workoutId, final String stageId, final DateTime time, final boolean addLap) {
        Completable completable = Completable.create(new CompletableOnSubscribe() {
            @Override
            public final void subscribe(final CompletableEmitter emitter) {
                Provider<Realm> provider;
                Realm.Transaction transaction;
                provider = realmProvider;
                Realm realmInstance = (Realm) provider.get();
                Realm realm = realmInstance;
                try {
                    // As in pauseStage, a null time means no write while completion is still
                    // signalled.
                    if (time != null) {
                        transaction = new Realm.Transaction() {
                            @Override
                            public final void execute(Realm realm) {
                                Workout workoutDto = realm.where(Workout.class).equalTo("workoutId", workoutId ).findFirst();
                                if (workoutDto != null) {
                                    Iterable iterable = workoutDto.getStages();
                                    if (iterable != null) {
                                        Iterator iterator = iterable.iterator();
                                        Object obj = null;
                                        do {
                                            if (!iterator.hasNext()) {
                                                obj = null;
                                                break;
                                            }

                                            Object element = iterator.next();
                                            Stage it = (Stage)element;
                                            if (Intrinsics.areEqual(it.getId(),stageId)) {
                                                obj = element;
                                                break;
                                            }
                                        } while (true);

                                        final Stage workoutStageEntity = (Stage)obj;
                                        if (workoutStageEntity != null) {
                                            Point lastPoint;
                                            if (addLap) {
                                                final Lap lastLap = (Lap)CollectionsKt.lastOrNull(workoutDto.getLaps());
                                                // A lap that already has an end time, for example
                                                // one closed by pauseStage, keeps it, and only an
                                                // open lap is closed here.
                                                if (lastLap != null && null == lastLap.getEndTime()) {
                                                    lastPoint = (Point)CollectionsKt.lastOrNull(lastLap.getPoints());
                                                    // The open lap ends at its last point's time rather
                                                    // than the resume time. For a last point at 1000 ms
                                                    // and a resume at 5000 ms, the lap ends at 1000.
                                                    // With no points, it ends at 5000.
                                                    long endTime = lastPoint != null ? lastPoint.getTime() : time.getMillis();
                                                    lastLap.setEndTimeAlias(endTime);
                                                }

                                                // Only the start time is set, the other fields keep their defaults
                                                workoutDto.getLaps().add(new Lap(time.getMillis(), null, null, null, null, 30, null));
                                            }

                                            // The stage end time is set only once, by the first
                                            // resume that finds it null, and later resumes keep
                                            // that value.
                                            if (null == workoutStageEntity.getEndTime()) {
                                                workoutStageEntity.setEndTimeAlias(time.getMillis());
                                            }

                                            workoutStageEntity.setStateAlias(WorkoutState.STARTED.name());
                                            // Clearing the pause time is what lets a later
                                            // finishStage record a new pause moment.
                                            workoutStageEntity.setPauseTimeAlias(null);
                                        }
                                    }
                                }
                            }
                        };
                        realm.executeTransaction(transaction);
                    }
                    emitter.onComplete();
                } catch (Throwable e) {
                    CloseableKt.closeFinally(realm, e);
                    throw e;
                }
                CloseableKt.closeFinally(realm, null);
            }
        });
        return completable;
    }

    /**
     * Inserts the workout only if no entity with its workoutId exists, emitting the newly managed
     * entity. A duplicate id commits an empty transaction and emits nothing.
     */
    public final Flowable<Workout> createWorkout(final com.obsavo.vitesse.data.workout.Workout workout) {
        Flowable flowable = Flowable.create(new FlowableOnSubscribe<Workout>() {
            @Override
            public final void subscribe(final FlowableEmitter<Workout> emitter) {
                Provider<Realm> provider;
                Realm.Transaction transaction;
                provider = realmProvider;
                final Realm realmInstance = (Realm) provider.get();
                Realm realm = realmInstance;
                try { transaction = new Realm.Transaction() {
                    @Override
                    public final void execute(Realm realm) {
                        // Queries through the outer instance, which is the same Realm the
                        // transaction runs on, so the check and the insert share one write
                        // transaction.
                        Workout savedWorkout = realmInstance.where(Workout.class).equalTo("workoutId", workout.getWorkoutId()).findFirst();
                        if (savedWorkout == null) {
                            // copyToRealm stores a new managed object built by the mapper, and
                            // that managed object is what gets emitted.
                            Workout workoutDto = realm.copyToRealm(realmConverter.toEntity(workout));
                            if (workoutDto != null) {
                                emitter.onNext(workoutDto);
                            }
                        }
                    }
                };
                    // No onComplete is ever sent, so subscribers see at most one item and no
                    // completion signal.
                    realm.executeTransaction(transaction);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(realm, e);
                    throw e;
                }
                CloseableKt.closeFinally(realm, null);
            }
        }, BackpressureStrategy.DROP);
        return flowable;
    }

    /**
     * Finishes the sync lifecycle by moving a NOT_SENT workout to FINISHED. A workout in any other
     * state is left as is.
     */
    public final Completable markWorkoutFinished(final String workoutId) {
        Completable completable = Completable.create(new CompletableOnSubscribe() {
             @Override
             public final void subscribe(final CompletableEmitter emitter) {
                 Provider<Realm> provider;
                 Realm.Transaction transaction;
                 provider = realmProvider;
                 Realm realmInstance = (Realm) provider.get();
                 Realm realm = realmInstance;
                 try {
                     transaction = new Realm.Transaction() {
                          @Override
                          public final void execute(Realm realm) {
                              Workout workoutDto = realm.where(Workout.class)
                                      .equalTo("workoutId", workoutId)
                                      .equalTo("workoutState", WorkoutSyncStatus.NOT_SENT.name())
                                      .findFirst();
                              if (workoutDto != null) {
                                  workoutDto.setWorkoutStateAlias(WorkoutSyncStatus.FINISHED.name());
                              }
                          }
                      };
                     realm.executeTransaction(transaction);
                     // Completes whether or not a matching workout was found, so callers cannot
                     // tell the two cases apart from this signal.
                     emitter.onComplete();
                 } catch (Throwable e) {
                     CloseableKt.closeFinally(realm, e);
                     throw e;
                 }
                 CloseableKt.closeFinally(realm, null);
             }
        });
        return completable;
    }

}
