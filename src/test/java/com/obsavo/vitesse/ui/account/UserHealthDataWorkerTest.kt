package com.obsavo.vitesse.ui.account

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.datatype.joda.JodaModule
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.obsavo.vitesse.api.userhealth.UserHealthApi
import com.obsavo.vitesse.data.ResponseMapper
import com.obsavo.vitesse.data.googlefit.GoogleFitDataSource
import com.obsavo.vitesse.data.googlefit.GoogleFitHelper
import com.obsavo.vitesse.data.googlefit.HealthDataSync
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.data.userhealth.UserHealthRepository
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.SessionExpiryNavigator
import com.obsavo.vitesse.utils.SessionPreferences
import com.vitesserunning.stub.StubBackend
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Provider

/** The health-data sync worker run by WorkManager through the Hilt worker factory, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UserHealthDataWorkerTest {
    private val http = OkHttpClient()
    private lateinit var backend: StubBackend
    private lateinit var token: String
    private lateinit var app: Application
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        backend = StubBackend.start(0)
        token = call("POST", "users", """{"email":"runner@example.org","password":"secret1","firstName":"Ann","lastName":"Lee"}""")
            .substringAfter("\"sessionToken\":\"").substringBefore("\"")
        app = ApplicationProvider.getApplicationContext()
    }

    @After
    fun tearDown() {
        RxAndroidPlugins.reset()
        backend.stop()
    }

    private fun call(method: String, path: String, body: String? = null): String {
        val request = Request.Builder().url(backend.url() + path).header("Authorization", if (::token.isInitialized) token else "")
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        return http.newCall(request).execute().use { it.body!!.string() }
    }

    private fun healthDataSync(): HealthDataSync {
        val prefs = app.getSharedPreferences("userSharedPreferences", 0)
        val mapper = jacksonObjectMapper().registerModule(JodaModule())
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        val retrofit = Retrofit.Builder().baseUrl(backend.url())
            .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", token).build()) }.build())
            .addConverterFactory(JacksonConverterFactory.create(mapper))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
        val repository = UserHealthRepository(retrofit.create(UserHealthApi::class.java), ResponseMapper(ObjectMapper()),
            SessionExpiryNavigator(SessionPreferences(prefs, prefs, prefs), app))
        val tracker = object : AnalyticsTracker {
            override fun flush() {}
            override fun sendEvent(eventName: String?, params: HashMap<String, *>?) { events.add(eventName!!) }
            override fun startSession(activity: Activity?) {}
            override fun trackScreen(screenName: String?, params: HashMap<String, *>?) {}
            override fun trackValue(name: String?, value: Double) {}
        }
        return HealthDataSync(repository, GoogleFitDataSource(app), tracker, UserPreferences(prefs))
    }

    @Test
    fun workerUploadsTheFitStepsAndSucceeds() {
        // Fit granted (as the onboarding's permission step leaves it) and 1200 steps recorded a little earlier today
        val options = GoogleFitHelper.INSTANCE.fitnessSignInOptions
        GoogleSignIn.requestPermissions(Robolectric.buildActivity(Activity::class.java).setup().get(), 1,
            GoogleSignIn.getAccountForExtension(app, options), options)
        val end = System.currentTimeMillis() - 60_000
        val source = DataSource.Builder().setAppPackageName(app).setDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .setType(DataSource.TYPE_RAW).build()
        val point = DataPoint.builder(source).setField(Field.FIELD_STEPS, 1200).setTimeInterval(end - 60_000, end, TimeUnit.MILLISECONDS).build()
        Fitness.getHistoryClient(app, GoogleSignIn.getAccountForExtension(app, options)).insertData(DataSet.builder(source).add(point).build())

        // A phone names the app's process after its package (Robolectric leaves it null); WorkManager runs work only there
        app.applicationInfo.processName = app.packageName
        val sync = healthDataSync()
        val factory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOf<String, Provider<WorkerAssistedFactory<out ListenableWorker>>>(
            UserHealthDataWorker::class.java.name to Provider {
                object : UserHealthDataWorkerEntryPoint {
                    override fun create(context: android.content.Context, parameters: WorkerParameters) = UserHealthDataWorker(sync, context, parameters)
                }
            }))
        WorkManager.initialize(app, Configuration.Builder().setWorkerFactory(factory).setExecutor(Executors.newSingleThreadExecutor()).setTaskExecutor(Executors.newSingleThreadExecutor()).build())
        val request = OneTimeWorkRequest.Builder(UserHealthDataWorker::class.java).build()
        WorkManager.getInstance(app).enqueue(request)

        var state: WorkInfo.State? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            state = WorkManager.getInstance(app).getWorkInfoById(request.id).get()?.state
            if (state?.isFinished == true) break
            Thread.sleep(50)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state)
        assertTrue(call("GET", "user-health/daily-summary"), call("GET", "user-health/daily-summary").contains("\"STEPS\":1200.0"))
        assertTrue(events.toString(), events.contains("StepsHealthDataSynced"))
    }
}
