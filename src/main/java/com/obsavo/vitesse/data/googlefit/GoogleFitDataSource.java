/*
 * Implements FitnessDataSource on the Google Fit API. Saving builds one raw distance data point
 * spanning the whole run, wraps it in a running Session and inserts it through the sessions
 * client; the insert listeners then complete or fail the Completable. Each read converts its
 * LocalDateTime bounds to milliseconds and hands an aggregate request to a ReadSubscriber. That
 * subscriber's success listener calls back into mapMetricName and readValue here to choose and
 * convert field values. Both paths get the account from fetchSignedInAccount, using the option set
 * from GoogleFitHelper.
 */
package com.obsavo.vitesse.data.googlefit;

import android.content.Context;

import com.obsavo.vitesse.api.userhealth.request.GoogleFitPointData;
import com.obsavo.vitesse.api.userhealth.request.HealthDataType;
import com.obsavo.vitesse.utils.AppExtensionsKt;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessActivities;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.tasks.Task;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.math.MathKt;

import org.joda.time.LocalDateTime;

public final class GoogleFitDataSource implements FitnessDataSource {

    /**
     * Package-visible so that ReadSubscriber can reach the history client with it. It also tags
     * the saved data source with the app package.
     */
    final Context context;

    public GoogleFitDataSource(Context context) {
        this.context = context;
    }

    @Override
    public boolean hasPermission() {
        return GoogleFitHelper.INSTANCE.hasGoogleOAuthPermission(context);
    }

    @Override
    public Completable saveRunningSession(RunningSession runningSession) {
        // Nothing is built or sent until subscription, and every subscription inserts the session
        // again.
        return Completable.create(emitter -> {
            DataSource dataSource = new DataSource.Builder()
                    .setAppPackageName(context)
                    .setDataType(DataType.TYPE_DISTANCE_DELTA)
                    .setStreamName("workout_data")
                    .setType(DataSource.TYPE_RAW)
                    .build();
            // A single point carries the whole run distance over the full start-to-end interval,
            // so Google Fit receives no finer split of the run.
            DataPoint dataPoint = DataPoint.builder(dataSource).setField(
                    Field.FIELD_DISTANCE,
                    runningSession.getDistance()
            ).setTimeInterval(
                    runningSession.getStartMillis(),
                    runningSession.getEndMillis(),
                    TimeUnit.MILLISECONDS
            ).build();
            DataSet dataSet = DataSet.builder(dataSource).add(dataPoint).build();
            // The identifier is a fresh random UUID on each insert, so saving the same
            // RunningSession twice yields two distinct sessions.
            Session session = new Session.Builder()
                    .setName(runningSession.getName())
                    .setDescription("Vitesse workout")
                    .setIdentifier(UUID.randomUUID().toString())
                    .setActivity(FitnessActivities.RUNNING)
                    .setStartTime(runningSession.getStartMillis(), TimeUnit.MILLISECONDS)
                    .setEndTime(runningSession.getEndMillis(), TimeUnit.MILLISECONDS)
                    .build();
            SessionInsertRequest insertRequest = new SessionInsertRequest.Builder()
                    .setSession(session)
                    .addDataSet(dataSet)
                    .build();
            Task<Void> response = Fitness.getSessionsClient(
                    context,
                    fetchSignedInAccount()
            ).insertSession(insertRequest);
            // The Completable finishes only through these listeners: success calls onComplete, and
            // failure calls onError with the task exception.
            response.addOnSuccessListener(new InsertSuccessListener<>(emitter));
            response.addOnFailureListener(new InsertFailureListener(emitter));
        });
    }

    /**
     * The account is looked up against GoogleFitHelper's option set, the same one used for the
     * permission check and request.
     */
    GoogleSignInAccount fetchSignedInAccount() {
        return GoogleSignIn.getAccountForExtension(context, GoogleFitHelper.INSTANCE.getFitnessSignInOptions());
    }

    @Override
    public Single<List<GoogleFitPointData>> getSteps(LocalDateTime from, LocalDateTime to) {
        // The start is converted with the at-midnight helper and the end with the plain one.
        // getDistance and getCalories repeat the same pair, so all three reads cover the same span
        // for the same arguments.
        long startTime = AppExtensionsKt.getMillisInDefaultTimeZoneAtMidnight(from);
        long endTime = AppExtensionsKt.getMillisInDefaultTimeZone(to);
        return queryHealthData(startTime, endTime, DataType.TYPE_STEP_COUNT_DELTA, HealthDataType.STEPS);
    }

    @Override
    public Single<List<GoogleFitPointData>> getDistance(LocalDateTime from, LocalDateTime to) {
        long startTime = AppExtensionsKt.getMillisInDefaultTimeZoneAtMidnight(from);
        long endTime = AppExtensionsKt.getMillisInDefaultTimeZone(to);
        return queryHealthData(startTime, endTime, DataType.TYPE_DISTANCE_DELTA, HealthDataType.DISTANCE);
    }

    @Override
    public Single<List<GoogleFitPointData>> getCalories(LocalDateTime from, LocalDateTime to) {
        long startTime = AppExtensionsKt.getMillisInDefaultTimeZoneAtMidnight(from);
        long endTime = AppExtensionsKt.getMillisInDefaultTimeZone(to);
        return queryHealthData(startTime, endTime, DataType.TYPE_CALORIES_EXPENDED, HealthDataType.CALORIES);
    }

    private Single<List<GoogleFitPointData>> queryHealthData(long startMillis, long endMillis, DataType dataType, HealthDataType healthDataType) {
        // A fresh empty list is made for each query and handed to ReadSubscriber, whose success
        // listener fills and emits it.
        ArrayList<GoogleFitPointData> results = new ArrayList<>();
        // Data is bucketed per day over the requested range
        DataReadRequest request = new DataReadRequest.Builder()
                .aggregate(dataType)
                .setTimeRange(
                        startMillis,
                        endMillis,
                        TimeUnit.MILLISECONDS
                )
                .bucketByTime(1, TimeUnit.DAYS)
                .build();

        // The raw bounds travel with the request because the success listener checks them again
        // when filtering points.
        return Single.create(
                new ReadSubscriber(
                        this,
                        request,
                        dataType,
                        startMillis,
                        endMillis,
                        healthDataType,
                        results
                )
        );
    }

    /**
     * Returns the field name a data point must carry for ReadSuccessListener to keep it. The three
     * types used by the reads map to the Google Fit field names distance, steps and calories.
     */
    String mapMetricName(DataType dataType) {
        if (dataType.equals(DataType.TYPE_DISTANCE_DELTA)) {
            return "distance";
        } else if (dataType.equals(DataType.TYPE_STEP_COUNT_DELTA)) {
            return "steps";
        } else if (dataType.equals(DataType.TYPE_CALORIES_EXPENDED)) {
            return "calories";
        } else {
            return "";
        }
    }

    /**
     * Converts a point's field to the number stored in GoogleFitPointData. Distance is rounded to
     * whole metres but kept as a float, so 1234.6 becomes 1235.0. Calories are rounded to an int,
     * so 87.4 becomes 87. Any other type, steps here, is read as an int.
     */
    Number readValue(DataType dataType, Field field, DataPoint it) {
        if (dataType.equals(DataType.TYPE_DISTANCE_DELTA)) {
            return (float) Math.round(it.getValue(field).asFloat());
        }

        if (dataType.equals(DataType.TYPE_CALORIES_EXPENDED)) {
            return MathKt.roundToInt(it.getValue(field).asFloat());
        }

        return it.getValue(field).asInt();
    }
}
