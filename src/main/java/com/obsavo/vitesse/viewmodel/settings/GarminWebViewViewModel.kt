/*
 * Runs the OAuth 1.0a flow that links a Garmin account for the API type held in apiType, and posts
 * results to the screen through single-event LiveData fields. The order is fixed:
 * fetchConsumerSecret gets the consumer secret, SecretConsumer builds the OAuth service and calls
 * fetchRequestToken, and RequestTokenConsumer stores the request token and posts the authorization
 * URL. Then the web view's redirects reach handleRedirect, which reads the verifier and calls
 * exchangeAccessToken. That method sends the access token to the repository and, on success,
 * records the API type in preferences. The service, request token and verifier are shared state
 * between these steps.
 */
package com.obsavo.vitesse.viewmodel.settings

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.api.error.ErrorResponse
import com.obsavo.vitesse.api.garmin.body.GarminUserCredentialBody
import com.obsavo.vitesse.api.garmin.response.GarminAPIConsumerSecretResponse
import com.obsavo.vitesse.api.user.response.GarminApiType
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.garmin.GarminRepository
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.GarminOAuthService
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.TitleProvider
import com.obsavo.vitesse.utils.formatErrorMessage
import com.obsavo.vitesse.utils.getEvent
import com.obsavo.vitesse.utils.getPath
import com.github.scribejava.core.model.OAuth1RequestToken
import com.github.scribejava.core.oauth.OAuth10aService
import com.vitesserunning.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class GarminWebViewViewModel(
    private val eventSender: AnalyticsTracker,
    private val garminRepository: GarminRepository,
    private val resourceManager: ResourceProvider,
    private val userSharedPreferences: UserPreferences,
    private val garminApiAuthorizationManager: GarminOAuthService
    ) : ViewModel(), TitleProvider {

    val apiType = MutableLiveData<GarminApiType>()
    val closeEvent = SingleEventLiveData<Unit>()
    val alertEvent = SingleEventLiveData<AlertDialogValues>()
    val authUrlEvent = SingleEventLiveData<String>()
    val connectedEvent = SingleEventLiveData<Unit>()

    /**
     * The title stays empty for any API type other than TRAINING or HEALTH, and nothing is emitted
     * until apiType is first set.
     */
    private val titleText = apiType.map { type ->
        when (type) {
            GarminApiType.TRAINING -> resourceManager.getString(R.string.settings_garmin_connect_training)

            GarminApiType.HEALTH -> resourceManager.getString(R.string.settings_garmin_connect_health)

            else -> ""
        }
    }

    override fun getTitle(): LiveData<String> = titleText

    /**
     * These three fields carry state from one step of the flow to the next, so exchangeAccessToken
     * only works after the earlier steps have filled them.
     */
    private var requestToken: OAuth1RequestToken? = null
    private var verifier: String? = null
    private var service: OAuth10aService? = null

    fun fetchConsumerSecret() {
        // Does nothing while apiType is unset, so callers must set the type before starting the
        // flow.
        apiType.value?.let { type ->
            garminRepository.fetchApiConsumerSecret(type.getPath())
                .doOnNext(SecretConsumer(type, this))
                .doOnNext { if (it.status == VitesseResult.Status.ERROR) showErrorAlert(it.error) }
                .subscribe()
        }
    }

    fun handleRedirect(uri: Uri, url: String) {
        // Redirects without a verifier, such as the web pages before the user authorizes, are
        // ignored. For example, a URL ending "oauth_token=x&oauth_verifier=abc" sets verifier to
        // "abc" and starts the exchange.
        if (url.contains("oauth_verifier")) {
            verifier = uri.getQueryParameter("oauth_verifier")
            // toString() yields "null" when the query parameter is absent
            if (verifier.toString() != "null") {
                connectedEvent.clear()
                exchangeAccessToken()
            } else {
                // The URL mentioned the verifier but the parameter had no value, so the attempt is
                // reported as not connected and the screen is cleared.
                sendConnectionEvent(false)
                clear()
            }
        }
    }

    private fun fetchRequestToken() {
        service?.let {
            garminApiAuthorizationManager.getRequestToken(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RequestTokenConsumer(it, this), Consumer<Throwable> { showErrorAlert(null) })
        }
    }

    private fun exchangeAccessToken() {
        val currentRequestToken = requestToken
        val type = apiType.value

        // Returns silently if a redirect arrives before a request token exists or after apiType is
        // cleared.
        if (currentRequestToken == null || type == null) return
        service?.let {
            garminApiAuthorizationManager.getAccessToken(it, currentRequestToken, verifier)
                .subscribeOn(Schedulers.io()).toFlowable()
                .flatMap { garminRepository
                        .updateUserCredentials(GarminUserCredentialBody(type, it.token, it.tokenSecret)) }
                .doOnNext {  if (it.status == VitesseResult.Status.SUCCESS) {
                    apiType.value?.let { apiType ->
                        userSharedPreferences.addGarminApi(apiType)
                    }
                    sendConnectionEvent(true)
                    clear()
                } }
                .doOnNext { if (it.status == VitesseResult.Status.ERROR) showErrorAlert(it.error) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { showErrorAlert(null) })
        }
    }

    private fun sendConnectionEvent(isConnected: Boolean) {
        // No analytics event is sent if apiType is unset or its type has no event.
        apiType.value?.getEvent()?.let {
            eventSender.sendEvent(it, hashMapOf("IsConnected" to isConnected))
        }
    }

    private fun showErrorAlert(errorResponse: ErrorResponse?) {
        AlertDialogValues.AlertDialogValuesBuilder().apply {
            setTitle(resourceManager.getString(R.string.general_error_alert_heading))
            // Falls back to the generic description when there is no error response or it gives no
            // message.
            setBody(errorResponse?.formatErrorMessage() ?: resourceManager.getString(R.string.general_error_alert_description))
            setPositiveMethod { clear() }
        }.build().let {
            alertEvent.value = it
        }
    }

    /**
     * Reached after a successful link, after a redirect with no verifier, and from the error
     * alert's positive button.
     */
    override fun clear() {
        closeEvent.clear()
    }

    class SecretConsumer<T>(
        private val type: GarminApiType,
        private val model: GarminWebViewViewModel) : Consumer<VitesseResult<T>> {

        override fun accept(result: VitesseResult<T>) {
            if (result.status == VitesseResult.Status.SUCCESS) {
                // A missing or null payload passes a null secret to buildService.
                val response = result.data as GarminAPIConsumerSecretResponse?
                model.service = model.garminApiAuthorizationManager.buildService(type, response?.secret)
                model.fetchRequestToken()
            }
        }
    }

    private class RequestTokenConsumer(
        private val service: OAuth10aService, private val model: GarminWebViewViewModel) : Consumer<OAuth1RequestToken> {

        override fun accept(token: OAuth1RequestToken) {
            model.requestToken = token
            // Sets the token before posting the URL, so it is already stored when the redirect
            // comes back.
            model.authUrlEvent.value = service.getAuthorizationUrl(token)
        }
    }
}
