/*
 * Factory type through which Hilt's WorkManager support creates UserHealthDataWorker instances.
 */
package com.obsavo.vitesse.ui.account;

public abstract interface UserHealthDataWorkerEntryPoint extends androidx.hilt.work.WorkerAssistedFactory<UserHealthDataWorker> {
}
