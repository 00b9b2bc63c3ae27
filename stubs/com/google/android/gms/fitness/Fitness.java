/*
 * Stand-in for Google Fit's Fitness entry point (play-services-fitness), whose clients talk to the
 * Google Fit service. Here they work on this process's own Fit store (see HistoryClient,
 * SensorsClient, SessionsClient); each call needs the account to hold the matching scope, as Fit
 * answers a missing one with SIGN_IN_REQUIRED.
 */
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataType;

public final class Fitness {
    private Fitness() {
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient(account);
    }

    public static SensorsClient getSensorsClient(Context context, GoogleSignInAccount account) {
        return new SensorsClient(context, account);
    }

    public static SessionsClient getSessionsClient(Context context, GoogleSignInAccount account) {
        return new SessionsClient(account);
    }

    /** Null when the account may use the data type with the access, otherwise Fit's refusal. */
    static ApiException checkScope(GoogleSignInAccount account, DataType dataType, int access) {
        // Needs the exact type-and-access name, so a write grant does not cover reads, while Fit's
        // write scopes include read access.
        if (account != null && account.getGrantedScopes().contains(FitnessOptions.scope(dataType, access))) {
            return null;
        }
        return new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED,
                "The user must be signed in to make this API call."));
    }
}
