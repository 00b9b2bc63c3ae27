/*
 * Backs the coach settings screen by loading the user's training plan, letting the user pick a
 * plan type, switch reminders on or off and choose a time, and then submitting the result through
 * CoachRepository. Data from the fetch in init goes into LiveData fields. Those fields are
 * combined into planChanged and settingsChanged, and those in turn into the saveEnabled and
 * activateEnabled flags. Workout times are shifted by one fixed time zone offset: toward local
 * time when read and back when sent. A successful submit writes the reminder settings into
 * UserPreferences, which settingsChanged compares against. SingleEventLiveData fields carry
 * dialog, picker, error and completion requests to the view.
 */
package com.obsavo.vitesse.viewmodel.coach

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.obsavo.vitesse.VitesseResult.Status.ERROR
import com.obsavo.vitesse.VitesseResult.Status.SUCCESS
import com.obsavo.vitesse.api.coach.response.TrainingPlanBody
import com.obsavo.vitesse.api.coach.response.TrainingPlanResponse
import com.obsavo.vitesse.api.error.ErrorStatus
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.coach.CoachRepository
import com.obsavo.vitesse.data.models.coach.TrainingPlansTypeModel
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.UnlabeledTimerValues
import com.obsavo.vitesse.utils.bindLoading
import com.obsavo.vitesse.utils.combineLiveData
import com.obsavo.vitesse.utils.convertToResponse
import com.obsavo.vitesse.utils.getErrorDescription
import com.obsavo.vitesse.utils.getName
import com.obsavo.vitesse.viewmodel.settings.ThemeProvider
import com.vitesserunning.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.joda.time.LocalTime
import java.util.HashMap
import java.util.TimeZone

class CoachSettingsViewModel(
        private val resourceManager: ResourceProvider,
        private val coachRepository: CoachRepository,
        private val userSharedPreferences: UserPreferences,
        private val eventSender: AnalyticsTracker,
        private val companyTheme: CompanyTheme
) : ViewModel(), ThemeProvider {

    /**
     * All seven colour fields start as primaryGrey, and nothing in this class assigns them
     * afterwards.
     */
    val primaryColor = MutableLiveData(resourceManager.getColor(R.color.primaryGrey))
    val secondaryColor = MutableLiveData(resourceManager.getColor(R.color.primaryGrey))
    val tertiaryColor = MutableLiveData(resourceManager.getColor(R.color.primaryGrey))
    val quaternaryColor = MutableLiveData(resourceManager.getColor(R.color.primaryGrey))
    val dayColor = MutableLiveData(resourceManager.getColor(R.color.primaryGrey))
    val dayTextColor = MutableLiveData(resourceManager.getColor(R.color.primaryGrey))
    val timeColor = MutableLiveData(resourceManager.getColor(R.color.primaryGrey))

    // Local time zone offset, used to shift the preferred workout time between the server and local time
    private val timeZoneOffsetSeconds = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000

    /**
     * Set only by the plan type dialog callback, and read by planTypeLabel, planChanged and every
     * submit.
     */
    val trainingPlanType = MutableLiveData<TrainingPlansTypeModel>()
    val deleteEvent = SingleEventLiveData<Unit>()
    val errorEvent = SingleEventLiveData<AlertDialogValues>()
    /**
     * Carries either the fetched plan's days or the Monday, Wednesday, Friday default when no plan
     * exists.
     */
    val trainingDaysEvent = SingleEventLiveData<List<WeekDay>>()
    /**
     * This is the list that is submitted and logged to analytics; this class only reads it.
     */
    val trainingDays: MutableList<WeekDay> = arrayListOf()
    /**
     * Read by planChanged and dayCountLabel; this class never assigns it.
     */
    val trainingDaysState = MutableLiveData<List<WeekDay>>()

    /**
     * Each submit path gets its own flag, and only saveLoading feeds into saveEnabled.
     */
    val saveLoading = MutableLiveData(false)

    val activateLoading = MutableLiveData(false)

    /**
     * Seeded from UserPreferences, the same store that settingsChanged compares against.
     */
    val reminderEnabled = MutableLiveData(userSharedPreferences.isRemindersEnabled)
    val saveEvent = SingleEventLiveData<Unit>()
    /**
     * The view is handed a callback that takes the chosen plan name.
     */
    val dialogEvent = SingleEventLiveData<(planName: String) -> Unit>()
    val timePickerEvent = SingleEventLiveData<UnlabeledTimerValues>()
    /**
     * Starts as UPDATE and becomes NEW only when the fetch fails with NOT_FOUND.
     */
    private val planStatus = MutableLiveData(EditMode.UPDATE)
    private var planResponse = MutableLiveData<TrainingPlanResponse>()

    private val disposables = CompositeDisposable()

    val planTypeLabel: LiveData<String> = trainingPlanType.map { it.getName() }

    val newPlanVisible: LiveData<Boolean> = planStatus.map { it == EditMode.NEW }

    /**
     * Holds the reminder time in local time; null means no time is chosen.
     */
    private val selectedTime: MutableLiveData<LocalTime> = MutableLiveData(userSharedPreferences.reminderTime)

    /**
     * Formats in 24-hour form, for example 7:05 pm becomes "19:05"; null shows the placeholder
     * string.
     */
    val timeLabel: LiveData<String> = selectedTime.map {
        it?.toString("HH:mm") ?: resourceManager.getString(R.string.coach_settings_select_time_label)
    }

    /**
     * True when the loaded plan's type or days differ from the current selection; see
     * ShowPlanChangedFunction.
     */
    private val planChanged = combineLiveData(
            liveData1 = planResponse,
            liveData2 = trainingPlanType,
            liveData3 = trainingDaysState,
            function = ShowPlanChangedFunction
    )

    /**
     * True when either the reminder switch or the time differs from what is stored in
     * UserPreferences.
     */
    private val settingsChanged = combineLiveData(reminderEnabled, selectedTime) { enabled, time ->
        enabled != userSharedPreferences.isRemindersEnabled ||
                time != userSharedPreferences.reminderTime
    }

    /**
     * True only in UPDATE mode while no save is running and the plan or the settings have changed.
     */
    val saveEnabled: LiveData<Boolean> = combineLiveData(
            liveData1 = planStatus,
            liveData2 = planChanged,
            liveData3 = saveLoading,
            liveData4 = settingsChanged,
            function = ActivateEnabledFunction
    )

    /**
     * True only in UPDATE mode when nothing has changed, so it is never true together with
     * saveEnabled; in NEW mode both are false.
     */
    val activateEnabled: LiveData<Boolean> = combineLiveData(
            liveData1 = planStatus,
            liveData2 = planChanged,
            liveData3 = settingsChanged,
            function = SaveEnabledFunction
    )

    /**
     * The plural form is chosen by the number of selected days.
     */
    val dayCountLabel: LiveData<String> = trainingDaysState.map {
        resourceManager.getQuantityString2(
                R.plurals.coach_number_of_days_label,
                it.size
        )
    }

    init {
        // The LiveData value setters below must run on the main thread, so this stream has to
        // deliver its items there.
        coachRepository.fetchTrainingPlans()
                .doOnNext {
                    when (it.status) {
                        SUCCESS -> {
                            val plan = it.data
                            // A stored workout time turns reminders on, but a missing one never
                            // turns them off here.
                            if (plan?.preferredTimeForWorkout != null) {
                                reminderEnabled.value = true
                            }
                            planResponse.value = plan
                            // The server time is turned into local time; with a +7200 s offset,
                            // 06:00 becomes 08:00, and because Joda LocalTime wraps at midnight,
                            // 23:00 becomes 01:00.
                            selectedTime.value = plan?.preferredTimeForWorkout
                                    ?.plusSeconds(timeZoneOffsetSeconds)
                            trainingDaysEvent.value = plan?.trainingDays

                            // Stores the local form, so the next screen start seeds selectedTime
                            // in local time.
                            userSharedPreferences.reminderTime =
                                    plan?.preferredTimeForWorkout?.plusSeconds(timeZoneOffsetSeconds)
                        }
                        ERROR -> {
                            // NOT_FOUND means the user has no plan yet, so the screen switches to
                            // new-plan setup instead of showing an error.
                            if (it.error?.applicationStatus != ErrorStatus.NOT_FOUND) {
                                errorEvent.value =
                                        AlertDialogValues(
                                                resourceManager.getString(R.string.general_error_alert_heading),
                                                getErrorDescription(it.error, resourceManager)
                                        )
                            } else {
                                trainingDaysEvent.value = listOf(
                                        WeekDay.MONDAY,
                                        WeekDay.WEDNESDAY,
                                        WeekDay.FRIDAY
                                )
                                planStatus.value = EditMode.NEW
                            }
                        }
                        else -> Unit
                    }
                }
                .subscribe()
                .addTo(disposables)
    }

    /**
     * Sends the current type, days and time; the caller's loading flag and event let save and
     * activate be tracked apart.
     */
    private fun submitTrainingPlan(
            loading: MutableLiveData<Boolean>,
            event: SingleEventLiveData<Unit>
    ) {
        // Nothing is sent when no type is chosen or when convertToResponse gives null. The time is
        // shifted back to server time (local 08:00 with +7200 s gives 06:00), and it is sent as
        // null when reminders are off.
        trainingPlanType.value?.convertToResponse()?.let { type ->
            coachRepository.submitTrainingPlan(TrainingPlanBody(
                    trainingPlansType = type,
                    trainingDays = trainingDays,
                    preferredTimeForWorkout = selectedTime.value?.minusSeconds(timeZoneOffsetSeconds)
            )).bindLoading(loading)
                    .doOnNext {
                        when (it.status) {
                            SUCCESS -> {
                                val plan = it.data
                                // The stored time comes from the server's reply, not from the
                                // value that was picked.
                                userSharedPreferences.reminderTime = plan?.preferredTimeForWorkout
                                        ?.plusSeconds(timeZoneOffsetSeconds)
                                // Reminder settings are saved only on success, so settingsChanged
                                // keeps measuring against the last accepted values.
                                reminderEnabled.value?.let { remindersEnabled ->
                                    userSharedPreferences.isRemindersEnabled = remindersEnabled
                                }
                                event.clear()
                            }
                            ERROR -> {
                                // Here every error is shown, including NOT_FOUND, unlike the fetch
                                // in init.
                                errorEvent.value =
                                        AlertDialogValues(
                                                resourceManager.getString(R.string.general_error_alert_heading),
                                                getErrorDescription(it.error, resourceManager)
                                        )
                            }
                            else -> Unit
                        }
                    }
                    .subscribe()
                    .addTo(disposables)
        }
    }

    /**
     * The plan name that the dialog passes back is parsed into the type model.
     */
    fun openPlanTypeDialog() {
        dialogEvent.value = {
            trainingPlanType.value = TrainingPlansTypeParser.parse(it)
        }
    }

    fun dismiss() {
        saveEvent.clear()
        eventSender.sendEvent("CoachSettingsScreenDismiss")
    }

    /**
     * value?.not() leaves a null value as null. Turning reminders off clears the time, so the
     * label shows the placeholder and the submit sends no time; turning them on opens the picker
     * right away.
     */
    fun toggleReminder() {
        reminderEnabled.value = reminderEnabled.value?.not()
        if (reminderEnabled.value == false) {
            selectedTime.value = null
        } else {
            openTimePicker()
        }
    }

    fun openTimePicker() {
        // Uses the current time when none is chosen; the picked result replaces selectedTime.
        val time = selectedTime.value ?: LocalTime.now()
        timePickerEvent.value = UnlabeledTimerValues(
                time.hourOfDay to time.minuteOfHour,
                {
                    selectedTime.value = it
                }
        )
    }

    /**
     * The analytics event is sent right after the request starts, so it is logged even when the
     * submit fails or is skipped for lack of a type.
     */
    fun save() {
        submitTrainingPlan(
                loading = saveLoading,
                event = saveEvent
        )
        val params = HashMap<String, Any?>()
        params["Days"] = trainingDays
        params["RunnerType"] = trainingPlanType.value
        eventSender.sendEvent("CoachSettingsScreenSave", params)
    }

    /**
     * Runs the same request as save, but with activateLoading and deleteEvent, and logs the days
     * and the category as two separate events.
     */
    fun activate() {
        submitTrainingPlan(
                loading = activateLoading,
                event = deleteEvent
        )
        val daysParams = HashMap<String, Any?>()
        daysParams["Days"] = trainingDays
        val categoryParams = hashMapOf<String, Any?>("RunnerType" to trainingPlanType.value)
        eventSender.sendEvent("ActivateCoachSettingsDays", daysParams)
        eventSender.sendEvent("ActivateCoachSettingsCategory", categoryParams)
    }

    public override fun onCleared() {
        super.onCleared()
        // Disposing stops pending subscriptions, so their callbacks no longer write to LiveData
        // once the view model is cleared.
        disposables.dispose()
    }

    override fun getTheme(): CompanyTheme = companyTheme

    /**
     * Used for activateEnabled.
     */
    private object SaveEnabledFunction : (EditMode, Boolean, Boolean) -> Boolean {
        override fun invoke(planStatus: EditMode, planChanged: Boolean, settingsChanged: Boolean) =
                planStatus == EditMode.UPDATE && !planChanged && !settingsChanged
    }

    /**
     * Used for saveEnabled.
     */
    private object ActivateEnabledFunction : (EditMode, Boolean, Boolean, Boolean) -> Boolean {
        override fun invoke(
                planStatus: EditMode,
                planChanged: Boolean,
                saveLoading: Boolean,
                settingsChanged: Boolean
        ) = planStatus == EditMode.UPDATE && !saveLoading && (planChanged || settingsChanged)
    }

    private object ShowPlanChangedFunction : (TrainingPlanResponse, TrainingPlansTypeModel, List<WeekDay>) -> Boolean {
        override fun invoke(
                plan: TrainingPlanResponse,
                type: TrainingPlansTypeModel,
                days: List<WeekDay>
        ): Boolean {
            // Order is ignored but membership is not: plan [MON, WED, FRI] against [FRI, MON, WED]
            // is unchanged, while against [MON, WED, SAT] it is changed because FRI is missing.
            return plan.trainingType != type.convertToResponse() ||
                    plan.trainingDays.size != days.size || !days.containsAll(plan.trainingDays)
        }
    }
}
