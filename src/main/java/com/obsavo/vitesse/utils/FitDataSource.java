/*
 * Streams distance deltas from the Google Fit sensors API as a Flowable of DistancePoint.
 * getPoints builds the stream around FitPointsOnSubscribe, which registers a FitPointListener. A
 * failed registration goes to FitRetryListener, which re-enters connectFit here with a bounded
 * attempt count. The helper classes reach this object's private state through the static accessors
 * at the bottom, and FitPointListener reads and advances lastTimestamp to turn each delta into a
 * speed. A shared listener reference lets FitCancelAction remove the same listener when the stream
 * ends.
 */
package com.obsavo.vitesse.utils;

import android.app.Application;

import com.obsavo.vitesse.data.googlefit.GoogleFitHelper;
import com.obsavo.vitesse.data.theme.UserPreferences;
import com.obsavo.vitesse.data.workout.DistancePoint;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.SensorsClient;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.OnDataPointListener;
import com.google.android.gms.fitness.request.SensorRequest;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Ref;

import org.joda.time.DateTime;

public final class FitDataSource {
    private final Application application;
    private final FirebaseHelper firebaseHelper;
    private final UserPreferences userPreferences;
    private static final DataType DISTANCE_TYPE = DataType.TYPE_DISTANCE_DELTA;

    /**
     * Time of the previous sensor point; it starts at construction time, so the first point's
     * speed is measured over the interval since this object was built.
     */
    private DateTime lastTimestamp;
    /**
     * Resolved once at construction; the same account is used both for registering and for
     * removing listeners.
     */
    private final GoogleSignInAccount googleAccount;

    public FitDataSource(Application application, FirebaseHelper firebaseHelper, UserPreferences userSharedPreferences) {
        this.application = application;
        this.firebaseHelper = firebaseHelper;
        this.userPreferences = userSharedPreferences;
        this.googleAccount = GoogleFitHelper.INSTANCE.getGoogleAccount(this.application);
        this.lastTimestamp = DateTime.now();
    }

    /**
     * Each call makes a fresh listener holder, and every subscription to the returned Flowable
     * overwrites its element, so it refers to the latest subscriber's listener.
     */
    public final Flowable<DistancePoint> getPoints() {
        // Holds the sensor listener so it can be removed when the stream is cancelled
        Ref.ObjectRef<OnDataPointListener> listenerRef = new Ref.ObjectRef<>();

        // Every point is buffered under backpressure, registration runs on the io scheduler, and
        // points are delivered on the Android main thread.
        return Flowable.create(new FitPointsOnSubscribe<>(this, listenerRef), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private final void connectFit(OnDataPointListener listener,
                                  GoogleSignInAccount account,
                                  FlowableEmitter<DistancePoint> emitter,
                                  int attempt) {
        // FitRetryListener starts counting at 0, so attempts 0 through 3 each call add once; a
        // failure at attempt 3 calls back with 4, which ends the stream with an error instead of
        // another add.
        if (attempt > 3) {
            Throwable throwable = new Throwable("Unable to connect to google fit after 4 attempts.");
            firebaseHelper.logMessage(userPreferences.getUserId());
            firebaseHelper.logMessage("Fallback to location points");
            firebaseHelper.logException(throwable);


            emitter.onError(throwable);
            return;
        }
        SensorsClient historyClient = Fitness.getSensorsClient(this.application.getApplicationContext(), account);

        // Same request settings as the first registration in FitPointsOnSubscribe, so a retry asks
        // for the same stream.
        SensorRequest.Builder request =
                new SensorRequest.Builder()
                        .setDataType(DISTANCE_TYPE)
                        .setSamplingRate(2L, TimeUnit.SECONDS);
        request.setAccuracyMode(3);
        request.setFastestRate(3, TimeUnit.SECONDS);
        request.setMaxDeliveryLatency(1, TimeUnit.SECONDS);

        SensorRequest fitPointRequest = request.build();
        Task<Void> task = historyClient.add(fitPointRequest, listener);

        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public final void onSuccess(Void it) {
                firebaseHelper.logException(new Throwable("Successful retry"));
            }
        });

        // Each failure logs the user id and the attempt number, then starts the next attempt with
        // attempt + 1 using the same listener and emitter.
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception exception) {
                firebaseHelper.logMessage(userPreferences.getUserId());
                firebaseHelper.logMessage("Retried: " + attempt);
                firebaseHelper.logException(exception);
                connectFit(listener, account, emitter, attempt + 1);
            }
        });
    }

    /**
     * Skips the remove call when no listener was stored.
     */
    private final void removeFitRequest(OnDataPointListener listener) {
        if (listener != null) {
            Fitness.getSensorsClient(application.getApplicationContext(), googleAccount).remove(listener);
        }
    }

    /**
     * These static accessors expose private state to the package's listener and subscribe classes;
     * setLastTimestamp is the only one that changes a field.
     */
    public static final GoogleSignInAccount getGoogleAccount(FitDataSource $this) {
        return $this.googleAccount;
    }

    public static final DateTime getLastTimestamp(FitDataSource $this) {
        return $this.lastTimestamp;
    }

    public static final void removeFitRequestFor(FitDataSource $this, OnDataPointListener listener) {
        $this.removeFitRequest(listener);
    }

    public static final Application getApplication(FitDataSource $this) {
        return $this.application;
    }

    public static final void setLastTimestamp(FitDataSource $this, DateTime dateTime1) {
        $this.lastTimestamp = dateTime1;
    }

    public static final FirebaseHelper getFirebaseHelper(FitDataSource $this) {
        return $this.firebaseHelper;
    }

    /**
     * Lets FitRetryListener start the bounded retry chain at a chosen attempt number.
     */
    public static final void retryConnect(FitDataSource $this, OnDataPointListener listener, GoogleSignInAccount account, FlowableEmitter emitter, int attempt) {
        $this.connectFit(listener, account, emitter, attempt);
    }

    public static final UserPreferences getUserPreferences(FitDataSource $this) {
        return $this.userPreferences;
    }
}
