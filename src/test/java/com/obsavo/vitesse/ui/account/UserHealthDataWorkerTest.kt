/*
 * Runs the health-data sync worker end to end. It seeds a granted Fit account with steps, sets the
 * account's time zone and its last step sync on the backend, then lets WorkManager run the worker
 * on its own threads. It checks the uploaded daily total and the analytics event. healthDataSync()
 * builds one sync from fields the test reads off b, and every worker the Hilt factory map creates
 * gets that same instance. WorkManager has to be initialised with that factory before enqueue,
 * since getInstance returns the instance that initialize made.
 */
package com.obsavo.vitesse.ui.account

import android.app.Activity
import android.os.Looper
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.obsavo.vitesse.SignedInBackend
import com.obsavo.vitesse.data.googlefit.GoogleFitDataSource
import com.obsavo.vitesse.data.googlefit.GoogleFitHelper
import com.obsavo.vitesse.data.googlefit.HealthDataSync
import com.obsavo.vitesse.data.userhealth.UserHealthRepository
import com.obsavo.vitesse.di.UserHealthApiFactory
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Provider

/** The health-data sync worker run by WorkManager through the Hilt worker factory, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserHealthDataWorkerTest {
    @get:Rule val b = SignedInBackend(true)

    init {
        // Makes AndroidSchedulers.mainThread() hand out a trampoline scheduler. Work the sync
        // observes on the main thread then runs at once on whichever thread reaches it, instead of
        // being posted to the main looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    private fun healthDataSync() = HealthDataSync(UserHealthRepository(UserHealthApiFactory.provide(b.retrofit), b.responses, b.expiry),
        GoogleFitDataSource(b.app), b.tracker, b.user)

    @Test
    fun workerUploadsTheFitStepsAndSucceeds() {
        // Fit granted (as the onboarding's permission step leaves it) and 1200 steps recorded a minute earlier
        val options = GoogleFitHelper.INSTANCE.fitnessSignInOptions
        GoogleSignIn.requestPermissions(Robolectric.buildActivity(Activity::class.java).setup().get(), 1,
            GoogleSignIn.getAccountForExtension(b.app, options), options)
        // The account's day centred on now and its steps last synced an hour ago, so that neither a day's end
        // nor the ten minutes a sync waits for fall between the last sync, the steps and the reads, at any hour
        val now = System.currentTimeMillis()
        // Worked example: if now % 86,400,000 is 36,000,000 (10:00 UTC), the offset is (43,200,000
        // − 36,000,000) / 1000 = 7,200 s, so local time is noon. The offset always lies above
        // −43,200 s and at most 43,200 s.
        b.call("PUT", "users/me/timezone", "{\"timeZoneOffset\":${(43_200_000 - now % 86_400_000) / 1000}}")
        // A zero-step entry running from two hours ago to one hour ago serves as the last steps
        // sync.
        b.call("POST", "user-health", "{\"data\":[{\"type\":\"STEPS\",\"fromTimestamp\":${now - 7_200_000},\"toTimestamp\":${now - 3_600_000},\"value\":0.0}]}")
        val end = now - 60_000
        val source = DataSource.Builder().setAppPackageName(b.app).setDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .setType(DataSource.TYPE_RAW).build()
        // The data point holds 1200 steps over the minute that ends one minute ago, so it falls
        // after the last sync's end and before now.
        val point = DataPoint.builder(source).setField(Field.FIELD_STEPS, 1200).setTimeInterval(end - 60_000, end, TimeUnit.MILLISECONDS).build()
        Fitness.getHistoryClient(b.app, GoogleSignIn.getAccountForExtension(b.app, options)).insertData(DataSet.builder(source).add(point).build())

        // A phone names the app's process after its package (Robolectric leaves it null); WorkManager runs work only there
        b.app.applicationInfo.processName = b.app.packageName
        val sync = healthDataSync()
        // The map is keyed by the worker's class name, the name WorkManager passes to the factory
        // when it creates the worker.
        val factory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOf<String, Provider<WorkerAssistedFactory<out ListenableWorker>>>(
            UserHealthDataWorker::class.java.name to Provider {
                object : UserHealthDataWorkerEntryPoint {
                    /**
                     * Every worker created here gets the single sync instance built above.
                     */
                    override fun create(context: android.content.Context, parameters: WorkerParameters) = UserHealthDataWorker(sync, context, parameters)
                }
            }))
        // The single-thread executors run the worker and WorkManager's internal tasks off the main
        // thread. That is why the loop below sleeps as well as idling the looper.
        WorkManager.initialize(b.app, Configuration.Builder().setWorkerFactory(factory).setExecutor(Executors.newSingleThreadExecutor()).setTaskExecutor(Executors.newSingleThreadExecutor()).build())
        val request = OneTimeWorkRequest.Builder(UserHealthDataWorker::class.java).build()
        WorkManager.getInstance(b.app).enqueue(request)

        var state: WorkInfo.State? = null
        // Up to 100 polls, 50 ms apart, give about five seconds for the work to reach a finished
        // state: succeeded, failed or cancelled.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            // get() blocks on the future for the work's current info, and state stays null while
            // the id is unknown.
            state = WorkManager.getInstance(b.app).getWorkInfoById(request.id).get()?.state
            if (state?.isFinished == true) break
            Thread.sleep(50)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state)
        // The backend's daily summary holds the uploaded 1200 steps as a decimal.
        assertTrue(b.call("GET", "user-health/daily-summary", null).contains("\"STEPS\":1200.0"))
        // On failure the message lists every event recorded.
        assertTrue(b.events.toString(), b.events.contains("StepsHealthDataSynced"))
    }
}
