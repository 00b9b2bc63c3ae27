/*
 * Background work, run by the periodic request MainActivity schedules, that syncs health activity
 * data.
 */
package com.obsavo.vitesse.ui.account

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.obsavo.vitesse.data.googlefit.HealthDataSync
import io.reactivex.Single

class UserHealthDataWorker(
    private val syncHealthDataUseCase: HealthDataSync,
    context: Context,
    userParameters: WorkerParameters
) : RxWorker(context, userParameters) {

    /**
     * Succeeds on exactly one emitted item, whose value is discarded. An empty stream, extra items
     * or an error make the Single fail, and RxWorker reports that as failure.
     */
    override fun createWork(): Single<Result> =
        syncHealthDataUseCase.syncHealthActivity(false)
            .singleOrError()
            .map { Result.success() }

}
