/*
 * Backs an editable user profile screen: name, email, image, height, weight and birth date start
 * from the stored user preferences, are shown in the chosen unit system through bindable getters,
 * and are compared with the stored values to decide whether there are unsaved edits. Each
 * on...Click handler sends an analytics event and then posts a one-shot event for the view. The
 * height and weight events carry a callback that turns the entered text back into the model's
 * units. save() sends the edited details through the repository, stores the returned details on
 * success and raises an alert on error or when a name is null. Request subscriptions go into the
 * shared CompositeDisposable, which is cleared in onCleared.
 */
package com.obsavo.vitesse.viewmodel.settings

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.api.user.parameter.UserDetailsBody
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.preferences.AppSettings
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.data.theme.UserRepository
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.ObservableDelegate
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.UnitOfMeasure
import com.obsavo.vitesse.utils.bindLoadingProperty
import com.obsavo.vitesse.utils.bindOne
import com.obsavo.vitesse.utils.observeOne
import com.obsavo.vitesse.utils.parseFeet
import com.obsavo.vitesse.utils.parseInches
import com.obsavo.vitesse.utils.propertiesOf
import com.obsavo.vitesse.utils.valuesDiffer
import com.obsavo.vitesse.viewmodel.BaseViewModel
import com.obsavo.vitesse.viewmodel.Distance
import com.obsavo.vitesse.viewmodel.Weight
import com.vitesserunning.BR
import com.vitesserunning.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlin.math.roundToInt
import org.joda.time.DateTime

class UserProfileViewModel constructor(
    resourceManager: ResourceProvider,
    private val userRepository: UserRepository,
    private val runSettingsRepository: AppSettings,
    private val eventSender: AnalyticsTracker,
    private val userSharedPreferences: UserPreferences,
    private val compositeDisposable: CompositeDisposable,
    private val companyTheme: CompanyTheme
) : BaseViewModel(resourceManager), ThemeProvider {

    /**
     * Kept so the getters and save() can look up and format string resources.
     */
    private val resources = resourceManager
    override fun getTheme(): CompanyTheme = companyTheme
    val alertEvent = SingleEventLiveData<AlertDialogValues>()
    val dateOfBirthEvent = SingleEventLiveData<DateTime>()
    /**
     * The view calls this callback with the entered text, and the callback parses it for the unit
     * system that was active at click time and assigns height.
     */
    val heightEvent = SingleEventLiveData<((String) -> Unit)>()
    val weightEvent = SingleEventLiveData<((String) -> Unit)>()
    val dismissEvent = SingleEventLiveData<Unit>()
    val goalTimeEvent = SingleEventLiveData<Unit>()

    /**
     * Two-way editable names; a missing stored name starts as "".
     */
    val firstName = ObservableField(userSharedPreferences.firstName.orEmpty())
    val lastName = ObservableField(userSharedPreferences.lastName.orEmpty())
    /**
     * save() passes this property to bindLoadingProperty as the flag to drive while the update
     * request runs.
     */
    @get:Bindable
    var isRequestLoading: Boolean by ObservableDelegate.bindable(BR.requestLoading).withValue(false)
    val email by ObservableDelegate.bindable(BR.email).withValue(userSharedPreferences.email.orEmpty())
    val imageURL by ObservableDelegate.bindable(BR.imageURL).withValue(userSharedPreferences.imageUrl.orEmpty())
    /**
     * Stored height is in centimeters. Each setter below calls notifyChange so every binding,
     * including hasChanges and the text getters, is re-read.
     */
    var height: Distance = Distance.factory.fromCentimeters(userSharedPreferences.height)
        set(value) {
            field = value
            notifyChange()
        }
    var weight: Weight = Weight(userSharedPreferences.weight)
        set(value) {
            field = value
            notifyChange()
        }
    /**
     * getHasChanges compares this by local date only, so changing just the time of day does not
     * count as an edit.
     */
    var dateOfBirth: DateTime = userSharedPreferences.birthDate
        set(value) {
            field = value
            notifyChange()
        }

    // Any edit of the name fields refreshes all bindings
    private val namesChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            notifyChange()
        }
    }

    /**
     * Uses a Joda pattern with two-digit day, abbreviated month name and four-digit year; the
     * month text depends on the default locale.
     */
    @Bindable
    fun getDateOfBirthText(): String = dateOfBirth.toString("dd MMM yyyy")

    /**
     * Rounds to a whole number in the current unit, e.g. 70.6 kg shows "71" in metric, while
     * imperial converts to pounds first and then rounds.
     */
    @Bindable
    fun getWeightText(): String =
        when (runSettingsRepository.unitOfMeasure) {
            UnitOfMeasure.METRIC -> weight.kilograms
            UnitOfMeasure.IMPERIAL -> weight.toPounds()
        }.roundToInt().toString()

    @Bindable
    fun getHasImageUrl(): Boolean = imageURL.isNotEmpty()

    /**
     * Feet and inches are both parsed from the same text, and the result is converted to meters;
     * only the imperial height callback uses this.
     */
    private fun toHeightValue(text: String): Double =
        Distance.factory.fromFeetAndInches(text.parseFeet(), text.parseInches()).meters

    /**
     * Metric truncates rather than rounds, e.g. 180.9 cm shows "180". Imperial fills the format
     * resource with whole feet and the remaining inches.
     */
    @Bindable
    fun getHeightText(): String =
        when (runSettingsRepository.unitOfMeasure) {
            UnitOfMeasure.METRIC -> height.toCentimeters().toInt().toString()
            UnitOfMeasure.IMPERIAL -> resources.formatString(
                R.string.imperial_distance_format,
                height.wholeFeet,
                height.remainingInches
            )
        }

    /**
     * Built from the stored names, not the fields being edited, using the first character of each;
     * if either stored name is null or empty, the default label is used instead.
     */
    @Bindable
    fun getInitials(): String =
        if (userSharedPreferences.firstName.isNullOrEmpty() || userSharedPreferences.lastName.isNullOrEmpty())
            resources.getString(R.string.user_profile_default_initials_label)
        else
            "${userSharedPreferences.firstName?.first()}${userSharedPreferences.lastName?.first()}"

    /**
     * Returns false while either edited name is null or empty, whatever else changed. Otherwise it
     * returns true if any field differs from preferences; weight and height are compared through
     * valuesDiffer instead of plain equality.
     */
    @Bindable
    fun getHasChanges(): Boolean {
        return when {
            firstName.get().isNullOrEmpty() -> false
            lastName.get().isNullOrEmpty() -> false
            else -> {
                userSharedPreferences.firstName != firstName.get() ||
                        userSharedPreferences.lastName != lastName.get() ||
                        userSharedPreferences.birthDate.toLocalDate() != dateOfBirth.toLocalDate() ||
                        valuesDiffer(userSharedPreferences.weight, weight.kilograms) ||
                        valuesDiffer(userSharedPreferences.height, height.toCentimeters())
            }
        }
    }

    /**
     * Sends the screen analytics event once, when the view model is created.
     */
    init {
        eventSender.sendEvent(TRACK_USER_PROFILE_SCREEN)

        // Ties each derived bindable id to the ids it reads from: hasImageUrl to imageURL,
        // initials to the names, and hasChanges to every editable field.
        observeOne(BR.hasImageUrl, propertiesOf(BR.imageURL))
            .bindOne(this)

        observeOne(BR.initials, propertiesOf(BR.firstName, BR.lastName))
            .bindOne(this)

        observeOne(
            BR.hasChanges,
            propertiesOf(BR.firstName, BR.lastName, BR.dateOfBirth, BR.weight, BR.height)
        )
            .bindOne(this)

        firstName.addOnPropertyChangedCallback(namesChangedCallback)
        lastName.addOnPropertyChangedCallback(namesChangedCallback)
    }

    fun dismiss() {
        dismissEvent.clear()
    }

    fun onFirstNameClick() {
        eventSender.sendEvent(TRACK_USER_PROFILE_FIRST_NAME)
    }

    fun onLastNameClick() {
        eventSender.sendEvent(TRACK_USER_PROFILE_LAST_NAME)
    }

    /**
     * Presets the picker to today's month and day sixteen years back, e.g. opening it in year Y
     * gives the same day in year Y−16.
     */
    fun onDateOfBirthClick() {
        eventSender.sendEvent(TRACK_USER_PROFILE_BIRTHDAY)

        val now = DateTime.now()

        // DateTime() is the current instant, so the time of day stays at now and only the date
        // fields are replaced.
        dateOfBirthEvent.value = DateTime()
            .withYear(now.year - 16)
            .withMonthOfYear(now.monthOfYear)
            .withDayOfMonth(now.dayOfMonth)
    }

    fun onGoalTimeClick() {
        eventSender.sendEvent(TRACK_USER_PROFILE_GOAL_TIME_SCREEN)
        goalTimeEvent.clear()
    }

    fun onHeightClick() {
        eventSender.sendEvent(TRACK_USER_PROFILE_HEIGHT)

        when (runSettingsRepository.unitOfMeasure) {
            UnitOfMeasure.METRIC -> heightEvent.value = { height = Distance.factory.fromCentimeters(it.toDouble()) }
            UnitOfMeasure.IMPERIAL -> heightEvent.value = { height = Distance(toHeightValue(it)) }
        }
    }

    /**
     * Metric text is taken as kilograms. Imperial text is taken as pounds and converted through
     * the Weight factory.
     */
    fun onWeightClick() {
        eventSender.sendEvent(TRACK_USER_PROFILE_WEIGHT)

        when (runSettingsRepository.unitOfMeasure) {
            UnitOfMeasure.METRIC -> weightEvent.value = { weight = Weight(it.toDouble()) }
            UnitOfMeasure.IMPERIAL -> weightEvent.value =
                { weight = Weight.FACTORY.fromPounds(it.toDouble()) }
        }
    }

    /**
     * Height is sent in centimeters and weight in kilograms.
     */
    fun save() {
        val first = firstName.get()
        val last = lastName.get()

        // Both names must be non-null before a request is made; otherwise only the general error
        // alert is shown.
        if (first != null && last != null) {
            userRepository.updateUser(
                UserDetailsBody(
                    first,
                    last,
                    height.toCentimeters(),
                    weight.kilograms,
                    dateOfBirth
                )
            )
                .bindLoadingProperty(this::isRequestLoading)
                .doOnNext { response ->
                    if (response.status == VitesseResult.Status.SUCCESS) {
                        // On success, the details returned by the server are written to
                        // preferences and resetEvent fires.
                        response.data?.let(userSharedPreferences::saveUserDetails)
                        resetEvent.clear()
                    }
                }
                .doOnNext { response ->
                    if (response.status == VitesseResult.Status.ERROR) {
                        response.error
                        // The error alert's positive button calls reset().
                        alertEvent.value = AlertDialogValues.AlertDialogValuesBuilder().apply {
                            setTitle(resources.getString(R.string.user_profile_error_title))
                            setBody(resources.getString(R.string.user_profile_error_message))
                            setPositiveMethod { reset() }
                        }.build()
                    }
                }
                .subscribe()
                .addTo(compositeDisposable)
        } else {
            alertEvent.value = AlertDialogValues(
                resources.getString(R.string.general_error_alert_heading),
                resources.getString(R.string.general_error_alert_description)
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every request subscription made by save().
        compositeDisposable.clear()
    }

    /**
     * Analytics event names sent by the handlers above.
     */
    companion object {
        private const val TRACK_USER_PROFILE_SCREEN = "UserProfileScreen"
        private const val TRACK_USER_PROFILE_FIRST_NAME = "UserProfileFirstName"
        private const val TRACK_USER_PROFILE_LAST_NAME = "UserProfileLastName"
        private const val TRACK_USER_PROFILE_BIRTHDAY = "UserProfileBirthday"
        private const val TRACK_USER_PROFILE_GOAL_TIME_SCREEN = "UserProfileGoalTimeScreen"
        private const val TRACK_USER_PROFILE_HEIGHT = "UserProfileHeight"
        private const val TRACK_USER_PROFILE_WEIGHT = "UserProfileWeight"
    }
}
