/*
 * Tracks whether the terms are accepted and whether the terms screen is shown. Opening the
 * conditions sends an acceptance request unless termsAccepted is already true. termsAccepted
 * starts at true, and no code here changes it. The two nested consumers log the success or error
 * results of that request. showConditions emits true on open and false on close.
 */
package com.obsavo.vitesse.viewmodel.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.terms.TermsRepository
import io.reactivex.functions.Consumer

class SignInConditionViewModel(
    private val termsAndConditionsRepository: TermsRepository
) : ViewModel() {

    private val termsAccepted = MutableLiveData<Boolean>(true)

    private val showConditions = SingleEventLiveData<Boolean>()

    fun getShowConditions(): SingleEventLiveData<Boolean> {
        return showConditions
    }

    fun getTermsAccepted(): MutableLiveData<Boolean> {
        return termsAccepted
    }

    fun openConditions() {
        // Any value other than true, including null, triggers the request.
        if (termsAccepted.value != true) {
            termsAndConditionsRepository.acceptTermsAndConditions()
                .doOnNext(TermsSuccessLogger())
                .doOnNext(TermsFailureLogger())
                .subscribe()
        }
        // Emitted whether or not the acceptance request was sent.
        showConditions.setValue(true)
    }

    fun closeConditions() {
        showConditions.setValue(false)
    }

    /**
     * Generic so it works with any result payload. Each logger checks a single status, so running
     * both logs each result at most once.
     */
    class TermsSuccessLogger<T> : Consumer<VitesseResult<T>> {
        override fun accept(value: VitesseResult<T>) {
            if (value.status == VitesseResult.Status.SUCCESS) {
                timber.log.Timber.d("terms accepted")
            }
        }
    }

    class TermsFailureLogger<T> : Consumer<VitesseResult<T>> {
        override fun accept(value: VitesseResult<T>) {
            if (value.status == VitesseResult.Status.ERROR) {
                timber.log.Timber.e("terms request failed")
            }
        }
    }
}
