/*
 * Runs the onboarding flow as a walk through OnboardingStep values, holding the current step and
 * the UserDetailsRequest that is submitted at the end. setStep logs a screen event and notifies
 * observers. onNextClicked either advances to the next step or, on the last counted step, submits
 * the request. isSkipLast drops the final step, which moves the submit point, the progress
 * percentage and the button label together. Submission results become one-off events: saved
 * details and the onboarding flag on success, or an error alert on failure.
 */
package com.obsavo.vitesse.viewmodel.onboarding

import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.api.user.request.TypeOfRunner
import com.obsavo.vitesse.api.user.request.UserDetailsRequest
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.data.theme.UserRepository
import com.obsavo.vitesse.ui.onboarding.OnboardingStep
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.ObservableDelegate
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.SessionPreferences
import com.obsavo.vitesse.utils.bindLoadingProperty
import com.obsavo.vitesse.utils.formatErrorMessage
import com.obsavo.vitesse.utils.getIdentifyingProperties
import com.obsavo.vitesse.viewmodel.BaseViewModel
import com.vitesserunning.R
import kotlin.math.roundToInt

class OnboardingViewModel(
        private val resourceManager: ResourceProvider,
        private val userRepository: UserRepository,
        private val userSession: SessionPreferences,
        private val userSharedPreferences: UserPreferences,
        private val eventSender: AnalyticsTracker
) : BaseViewModel(resourceManager)
{

    // 91 is the binding field id handed to the delegate
    var isLoading: Boolean by ObservableDelegate.forField(91).withInitialValue(false)
        private set
    /**
     * When true, getStepCount leaves out the final OnboardingStep value, so the second-to-last
     * step becomes the one that submits and the last one is never reached by onNextClicked.
     */
    var isSkipLast: Boolean = false
        internal set
    var currentStep = OnboardingStep.GENDER
        internal set

    val userDetailsRequest = UserDetailsRequest()

    val advanceEvent = SingleEventLiveData<Unit>()
    val errorAlert = SingleEventLiveData<AlertDialogValues>()
    val navigateToNext = SingleEventLiveData<Unit>()
    val navigateToSkip = SingleEventLiveData<Unit>()

    init
    {
        // The starting step never passes through setStep, so its screen event is sent here.
        eventSender.sendEvent(currentStep.screenName)

        if (userDetailsRequest.runnerType == null)
        {
        }
    }

    fun setStep(step: OnboardingStep)
    {
        eventSender.sendEvent(step.screenName)
        currentStep = step
        // Called after the assignment so observers that re-read stepTitle, nextButtonText or the
        // progress see the new step.
        notifyChange()
    }

    fun onRunnerTypeChanged(runnerType: TypeOfRunner) {
        notifyChange()
    }

    fun onNextClicked()
    {
        when (currentStep.ordinal == getStepCount() - 1)
        {
            true -> submitUserDetails()
            else -> advanceStep()
        }
    }

    private fun getStepCount(): Int
    {
        return when (isSkipLast)
        {
            true -> OnboardingStep.values().size - 1
            else -> OnboardingStep.values().size
        }
    }

    private fun advanceStep()
    {
        advanceEvent.clear()
        // Only reached when the ordinal is below getStepCount() - 1, which is at most the last
        // enum index, so ordinal + 1 stays inside values().
        setStep(OnboardingStep.values()[currentStep.ordinal + 1])
    }

    private fun submitUserDetails()
    {
        // Two doOnNext stages inspect every emitted result: the first acts only on SUCCESS and the
        // second only on ERROR, and any other status passes through both untouched.
        userRepository.updateDetails(userDetailsRequest)
                .bindLoadingProperty(::isLoading)
                .doOnNext {
                    when (it.status)
                    {
                        VitesseResult.Status.SUCCESS ->
                        {
                            it.data?.let {
                                userSharedPreferences.saveUserDetails(it)
                                eventSender.trackScreen(
                                        it.id,
                                        it.getIdentifyingProperties()
                                )
                            }
                            // Set on any SUCCESS, even when the response carries no data and
                            // nothing was saved or tracked.
                            userSession.isOnboardingComplete = true
                            when (isSkipLast)
                            {
                                true -> navigateToSkip.clear()
                                else -> navigateToNext.clear()
                            }
                        }
                        else ->
                        { /* no-op */
                        }
                    }
                }
                .doOnNext {
                    when (it.status)
                    {
                        VitesseResult.Status.ERROR ->
                        {
                            errorAlert.value = AlertDialogValues(
                                    resourceManager.getString(R.string.general_error_alert_heading),
                                    it.error.formatErrorMessage()
                            )
                        }
                        else ->
                        { /* no-op */
                        }
                    }
                }
                .subscribe()
    }

    fun getProgressPercent(): Int
    {
        val answeredCount = currentStep.ordinal + 1

        // Counts the current step as answered. For example, five counted steps at ordinal 1 give 2
        // / 5 * 100 = 40, and ordinal 0 of three steps gives 33.33, which rounds to 33. The last
        // counted step gives 100.
        val percent = (answeredCount.toDouble() / getStepCount().toDouble()) * 100
        return percent.roundToInt()
    }

    val nextButtonText: String
        get()
        {
            return when (currentStep.ordinal)
            {
                // Uses the same last-step test as onNextClicked, so the ready label appears on
                // exactly the step that submits.
                getStepCount() - 1 -> resourceManager.getString(R.string.onboarding_now_youre_ready_button)
                else               -> resourceManager.getString(R.string.onboarding_next_button)
            }
        }

    val stepTitle: String
        get() = resourceManager.getString(currentStep.titleRes)

    val isStepSkippable: Boolean
        get() = currentStep.isSkippable

    companion object {
        // The write that OnboardingLoadingProperty goes through, as the setter is private.
        @JvmStatic
        fun updateLoading(viewModel: OnboardingViewModel, loading: Boolean) {
            viewModel.isLoading = loading
        }
    }
}
