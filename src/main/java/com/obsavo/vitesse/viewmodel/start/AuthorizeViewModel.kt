/*
 * Backs the landing screen: it records a landing analytics event when created and exposes two
 * SingleEventLiveData fields that the login and signup buttons trigger through clear().
 */
package com.obsavo.vitesse.viewmodel.start

import com.obsavo.vitesse.data.ObservableViewModel
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.utils.AnalyticsTracker
import java.util.HashMap

class AuthorizeViewModel(private val eventSender: AnalyticsTracker) : ObservableViewModel() {

    init {
        eventSender.sendEvent("LandingScreen")
    }

    val loginNavigation = SingleEventLiveData<Unit>()

    val signupNavigation = SingleEventLiveData<Unit>()

    fun onLoginClicked() {
        loginNavigation.clear()
    }

    fun onSignupClicked() {
        // Only signup sends an event, tagged with Type Email; login sends none.
        val fieldsToSend = HashMap<String, String>()
        fieldsToSend["Type"] = "Email"
        eventSender.sendEvent("SignupButton", fieldsToSend)
        signupNavigation.clear()
    }
}
