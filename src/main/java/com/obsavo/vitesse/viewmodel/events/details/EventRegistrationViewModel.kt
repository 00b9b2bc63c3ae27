/*
 * Collects an event-session registration form and submits it as a payment-intent request. Form
 * fields are MutableLiveData, several seeded from stored user preferences, and derived LiveData
 * (button label, location label, birth date text, formValid) recompute from them for the view.
 * register() snapshots the fields, checks them again, builds the request body and subscribes to
 * the repository stream; its outcome reaches the view only through the SingleEventLiveData outputs
 * for client secret, alerts and navigation. eventId and sessionId are plain properties that must
 * be set before the form can validate or submit. The subscription is held in the injected
 * CompositeDisposable, which onCleared disposes.
 */
package com.obsavo.vitesse.viewmodel.events.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.api.stripe.RunningEventParticipantClothingBody
import com.obsavo.vitesse.api.stripe.RunningEventParticipantClothingSize
import com.obsavo.vitesse.api.stripe.RunningEventParticipantIntentBody
import com.obsavo.vitesse.api.stripe.RunningEventParticipantIntentResponse
import com.obsavo.vitesse.api.user.request.Gender
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.payment.PaymentRepository
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.ApiEphemeralKeyProvider
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.bindLoading
import com.obsavo.vitesse.utils.AppExtensionsKt.combineLiveData
import com.obsavo.vitesse.viewmodel.settings.ThemeProvider
import com.vitesserunning.R

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import org.joda.time.DateTime

class EventRegistrationViewModel(
        private val userSharedPreferences: UserPreferences,
        private val compositeDisposable: CompositeDisposable,
        private val keyProvider: ApiEphemeralKeyProvider,
        private val paymentRepository: PaymentRepository,
        private val resourceManager: ResourceProvider,
        private val eventSender: AnalyticsTracker,
        private val companyTheme: CompanyTheme
) : ViewModel(), ThemeProvider {

    override fun getTheme(): CompanyTheme = companyTheme

    val cancelRequest = SingleEventLiveData<Unit>()
    /**
     * Set from a successful intent response only when that response carries a secret; a response
     * without one produces a success alert instead.
     */
    val clientSecret = SingleEventLiveData<String>()
    val alerts = SingleEventLiveData<AlertDialogValues>()
    val birthDateSelected = SingleEventLiveData<DateTime>()
    val dismissRequest = SingleEventLiveData<Unit>()
    val successNavigation = SingleEventLiveData<Unit>()
    val backNavigation = SingleEventLiveData<Unit>()

    /**
     * Not observable: setting eventId or sessionId does not re-run formValid, which reads them
     * only when one of the form LiveData changes.
     */
    var eventId: String? = null
    var sessionId: String? = null
    /**
     * gender and clothingSize are read directly by register(); clothingSize is sent only when
     * clothingRequired is true, otherwise the XS default goes unused.
     */
    var gender: Gender = userSharedPreferences.gender
    var clothingSize: RunningEventParticipantClothingSize = RunningEventParticipantClothingSize.XS

    val firstName = MutableLiveData(userSharedPreferences.firstName)
    val lastName = MutableLiveData(userSharedPreferences.lastName)
    val email = MutableLiveData(userSharedPreferences.email)
    /**
     * Country, city and referral code start empty, so formValid stays false until country and city
     * are filled in.
     */
    val country = MutableLiveData("")
    val city = MutableLiveData("")
    val referralCode = MutableLiveData("")
    val isPrivate = MutableLiveData(false)
    val clothingRequired = MutableLiveData(false)
    val loading = MutableLiveData(false)
    val birthDate = MutableLiveData(userSharedPreferences.birthDate)
    /**
     * Uses a Joda pattern, e.g. 5 March 1990 becomes "05 Mar 1990"; the month abbreviation follows
     * the default locale.
     */
    val formattedBirthDate = birthDate.map { it.toString("dd MMM yyyy") }

    val isPaymentRequired = MutableLiveData(false)

    /**
     * isPaymentRequired starts false, so the plain register label shows until payment is marked as
     * required.
     */
    val registerButtonText: LiveData<String> = isPaymentRequired.map { isPaymentRequired ->
        if (isPaymentRequired) {
            resourceManager.getString(R.string.event_registration_proceed_to_payment_button)
        } else {
            resourceManager.getString(R.string.event_registration_register_button)
        }
    }

    /**
     * Example: city "Sofia" and country "Bulgaria" give "Sofia, Bulgaria". An empty country still shows
     * "Sofia, " because only the city is checked.
     */
    val locationText: LiveData<String> = combineLiveData(country, city) { country, city ->
        if (city.isNotEmpty()) {
            "$city, $country"
        } else {
            resourceManager.getString(R.string.events_registration_location_hint)
        }
    }

    val formValid: LiveData<Boolean> = firstName.switchMap { firstName ->
        lastName.switchMap { lastName ->
            birthDate.switchMap { birthDate ->
                country.switchMap { country ->
                    city.switchMap { city ->
                        referralCode.switchMap { referralCode ->
                            isPrivate.switchMap { isPrivate ->
                                email.map { email ->
                                    !firstName.isNullOrEmpty() &&
                                            !lastName.isNullOrEmpty() &&
                                            birthDate != null &&
                                            !country.isNullOrEmpty() &&
                                            !city.isNullOrEmpty() &&
                                            email != null &&
                                            Regex("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}").matches(email) &&
                                            eventId != null &&
                                            sessionId != null &&
                                            if (isPrivate) {
                                                // Private event: a referral code is required, e.g.
                                                // isPrivate true with "" gives false.
                                                !referralCode.isNullOrEmpty()
                                            } else {
                                                // Public event: the code must be null or empty, so
                                                // any entered code makes the form invalid.
                                                referralCode.isNullOrEmpty()
                                            }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Republishes the current date as a one-off event; does nothing while birthDate is null.
     */
    fun confirmBirthDate() {
        birthDate.value?.let {
            birthDateSelected.value = it
        }
    }

    /**
     * Also records an "EventRegistrationCancel" analytics event with no parameters.
     */
    fun cancelRegistration() {
        cancelRequest.clear()
        eventSender.sendEvent("EventRegistrationCancel", null)
    }

    fun dismiss() {
        dismissRequest.clear()
    }

    /**
     * Works on local snapshots, so the checks and the request body use the same values even if the
     * LiveData change meanwhile.
     */
    fun register() {
        val firstName = firstName.value
        val lastName = lastName.value
        val birthDate = birthDate.value
        val eventId = eventId
        val sessionId = sessionId
        val country = country.value
        val city = city.value
        val email = email.value
        val referralCode = referralCode.value
        val isPrivate = isPrivate.value

        // Without an isPrivate value the referral rule cannot be applied, so submission stops with
        // no alert.
        if (isPrivate == null) {
            return
        }

        // Same rules as formValid except that email only has to be non-empty here, with no pattern
        // check; an invalid form returns silently.
        val formValid = !firstName.isNullOrEmpty() &&
                !lastName.isNullOrEmpty() &&
                birthDate != null &&
                !country.isNullOrEmpty() &&
                !city.isNullOrEmpty() &&
                !email.isNullOrEmpty() &&
                eventId != null &&
                sessionId != null &&
                if (isPrivate) {
                    !referralCode.isNullOrEmpty()
                } else {
                    referralCode.isNullOrEmpty()
                }
        if (!formValid) {
            return
        }


        // Only the calendar date is sent; toLocalDate drops the time of day.
        val dateOfBirth = birthDate!!.toLocalDate();
        val customerId = keyProvider.customerId
        val body = RunningEventParticipantIntentBody(
                eventId!!,
                sessionId!!,
                firstName!!,
                lastName!!,
                gender!!,
                dateOfBirth,
                email!!,
                country!!,
                city!!,
                if (clothingRequired.value == true) {
                    // The clothing block is attached only when clothingRequired is exactly true;
                    // false or null sends null.
                    RunningEventParticipantClothingBody(clothingSize!!)
                } else {
                    null
                },
                referralCode,
                customerId
        )
        // Both doOnNext handlers see every emitted result: the first acts only on SUCCESS, the
        // second only on ERROR, and any other status passes through without an alert or secret.
        val disposable = paymentRepository.createPaymentIntent(body)
                .bindLoading(loading)
                .doOnNext {
                    if (it.status == VitesseResult.Status.SUCCESS) {
                        // A SUCCESS carrying null data sets no secret and shows no alert.
                        val data = it.data as RunningEventParticipantIntentResponse?
                        if (data != null) {
                            // A non-null secret goes to clientSecret; without one, a success alert
                            // is shown whose positive button calls successNavigation.clear().
                            if (data.secret != null) {
                                clientSecret.value = data.secret
                            } else {
                                alerts.value = AlertDialogValues.AlertDialogValuesBuilder().apply {
                                    setTitle(resourceManager.getString(R.string.event_registration_purchase_success_alert_title))
                                    setBody(resourceManager.getString(R.string.events_successful_registration))
                                    setPositiveMethod {
                                        successNavigation.clear()
                                    }
                                }.build()
                            }
                        }
                    }
                }
                .doOnNext {
                    if (it.status == VitesseResult.Status.ERROR) {
                        val errorResponse = it.error
                        // Prefers the error's own message and falls back to the generic
                        // description when it is null; the same possibly-null message is logged as
                        // ErrorMessage.
                        alerts.value = AlertDialogValues(
                                resourceManager.getString(R.string.general_error_alert_heading),
                                errorResponse?.message ?: resourceManager.getString(R.string.general_error_alert_description)
                        )
                        eventSender.sendEvent(
                                "EventRegistrationFailed",
                                hashMapOf(
                                        "ErrorMessage" to errorResponse?.message
                                )
                        )
                    }
                }.subscribe()
        // Held in the composite so the request is disposed in onCleared if the view model is
        // cleared first.
        disposable.addTo(compositeDisposable)
    }

    fun goBack() {
        backNavigation.clear()
    }

    override fun onCleared() {
        super.onCleared()
        // After this, any disposable added to the same composite is disposed immediately.
        compositeDisposable.dispose()
    }
}
