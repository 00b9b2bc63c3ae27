/*
 * Singleton holding the Google Fit option set and three account helpers built on it. One reads the
 * account for those options, one checks whether the last signed-in account has granted them, and
 * one asks an Activity to request them. Every helper rebuilds the same FitnessOptions, so the
 * check and the request always agree on scope.
 */
package com.obsavo.vitesse.data.googlefit;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;

public final class GoogleFitHelper {

    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    public static final GoogleFitHelper INSTANCE = new GoogleFitHelper();

    private GoogleFitHelper() { }

    public final FitnessOptions getFitnessSignInOptions() {
        // Read and write access is requested for each type in the list except the step aggregate,
        // which is read only. Changing this set changes which permissions hasGoogleOAuthPermission expects.
        FitnessOptions fitnessOptions = FitnessOptions.builder()
                .addDataType(DataType.TYPE_DISTANCE_DELTA, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_DISTANCE_DELTA, FitnessOptions.ACCESS_WRITE)
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
                .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_WRITE)
                .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_WRITE)
                .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                .build();
        return fitnessOptions;
    }

    /**
     * Returns the account for the Fit options. GoogleFitDataSource.fetchSignedInAccount performs
     * the same lookup on its own.
     */
    public final GoogleSignInAccount getGoogleAccount(Context $this$getGoogleAccount) {
        GoogleSignInAccount account = GoogleSignIn.getAccountForExtension($this$getGoogleAccount, getFitnessSignInOptions());
        return account;
    }

    public final boolean hasGoogleOAuthPermission(Context $this$hasGoogleOAuthPermission) {
        FitnessOptions fitnessOptions = getFitnessSignInOptions();
        // Uses the last signed-in account rather than the extension account. The check passes only
        // when every read and write entry in the option set has been granted.
        return GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount($this$hasGoogleOAuthPermission), fitnessOptions);
    }

    public final void requestGoogleOAuthPermission(Activity $this$requestGoogleOAuthPermission) {
        FitnessOptions fitnessOptions = getFitnessSignInOptions();
        // The outcome is delivered to the Activity's result callback under request code 77, which
        // the caller must match.
        GoogleSignIn.requestPermissions($this$requestGoogleOAuthPermission, 77, GoogleSignIn.getLastSignedInAccount($this$requestGoogleOAuthPermission), fitnessOptions);
    }
}
