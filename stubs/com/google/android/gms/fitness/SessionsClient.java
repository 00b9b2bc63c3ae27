/*
 * Stand-in for Google Fit's SessionsClient: an inserted session's data sets go into this
 * process's Fit store (see HistoryClient).
 */
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Only the data sets are stored here; Google Fit also stores the session itself.
 */
public class SessionsClient {
    private final GoogleSignInAccount account;

    SessionsClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Void> insertSession(SessionInsertRequest request) {
        for (DataSet dataSet : request.getDataSets()) {
            ApiException refused = Fitness.checkScope(account, dataSet.getDataType(), FitnessOptions.ACCESS_WRITE);
            if (refused != null) {
                return Tasks.forException(refused);
            }
        }
        for (DataSet dataSet : request.getDataSets()) {
            HistoryClient.store(dataSet);
        }
        return Tasks.forResult(null);
    }
}
