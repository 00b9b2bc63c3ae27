/*
 * Backs a change-password form bound through data binding. Three ObservableFields hold the inputs,
 * and any edit to them triggers notifyChange so bindings such as isFormFilled are re-evaluated.
 * validateAndSubmit checks the inputs locally and only then calls submitPasswordChange. That call
 * sends the request, tracks isRequestLoading, and reports success or failure through errorEvent as
 * dialog values.
 */
package com.obsavo.vitesse.viewmodel.settings

import androidx.databinding.ObservableField
import com.obsavo.vitesse.VitesseResult
import com.obsavo.vitesse.api.user.parameter.ChangePasswordBody
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.theme.UserRepository
import com.obsavo.vitesse.utils.AlertDialogValues
import com.obsavo.vitesse.utils.ObservableDelegate
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.bindLoadingProperty
import com.obsavo.vitesse.viewmodel.BaseViewModel
import com.vitesserunning.R

class ChangePasswordViewModel(
    private val resourceManager: ResourceProvider,
    private val userRepository: UserRepository
) : BaseViewModel(resourceManager) {

    val currentPassword = ObservableField<String>()
    val newPassword = ObservableField<String>()
    val confirmPassword = ObservableField<String>()
    /**
     * Carries both failure alerts and the success dialog, despite its name.
     */
    val errorEvent = SingleEventLiveData<AlertDialogValues>()
    // bindable property with binding id 115
    var isRequestLoading: Boolean by ObservableDelegate.forBindingId(115).withInitialValue(false)

    /**
     * The response stream has two doOnNext steps, one for SUCCESS and one for ERROR; other
     * statuses pass through with no dialog, and bindLoadingProperty ties isRequestLoading to the
     * request while it runs.
     */
    private fun submitPasswordChange(oldPassword: String, newPassword: String) {
        userRepository.changePassword(ChangePasswordBody(oldPassword, newPassword))
            .bindLoadingProperty(::isRequestLoading)
            .doOnNext {
                if (it.status == VitesseResult.Status.SUCCESS) {
                    errorEvent.value = AlertDialogValues.AlertDialogValuesBuilder()
                        .setTitle(resourceManager.getString(R.string.settings_user_password_changed_title))
                        .setBody(resourceManager.getString(R.string.settings_user_password_changed_message))
                        .setPositiveMethod { reset() }
                        .build()
                }
            }
            .doOnNext {
                if (it.status == VitesseResult.Status.ERROR) {
                    // An ERROR result with a null error shows no dialog at all.
                    it.error?.let { error ->
                        errorEvent.value = AlertDialogValues(
                            resourceManager.getString(R.string.user_profile_error_title),
                            error.message)

                    }
                }
            }.subscribe()
    }

    /**
     * Any field that is still null ends the call silently, with no alert.
     */
    fun validateAndSubmit() {
        val oldPassword = currentPassword.get() ?: return
        val newPassword = newPassword.get() ?: return
        val confirmPassword = confirmPassword.get() ?: return

        // A mismatch is checked before length, so "abc" against "abd" gives the
        // different-passwords alert, while "abc" against "abc" gives the length alert because 3 is
        // below 8.
        if (newPassword != confirmPassword || newPassword.length < PASSWORD_MIN_LENGTH) {
            when {
                newPassword != confirmPassword -> {
                    errorEvent.value = AlertDialogValues(
                        resourceManager.getString(R.string.general_error_alert_heading),
                        resourceManager.getString(R.string.signup_alert_different_passwords_paragraph)
                    )
                    return
                }

                // At this point the two passwords are equal, so the confirmPassword test adds
                // nothing beyond the newPassword test.
                newPassword.length < PASSWORD_MIN_LENGTH || confirmPassword.length < PASSWORD_MIN_LENGTH -> {
                    errorEvent.value = AlertDialogValues(
                        resourceManager.getString(R.string.general_error_alert_heading),
                        resourceManager.getString(R.string.signup_alert_password_length_validation)
                    )
                    return
                }
            }
        }

        submitPasswordChange(oldPassword, newPassword)

    }

    /**
     * Declared before the init block so that it is already initialized when init registers it,
     * since property initializers and init blocks run in source order.
     */
    private val changeListener = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
            notifyChange()
        }
    }

    init {
        currentPassword.addOnPropertyChangedCallback(changeListener)
        newPassword.addOnPropertyChangedCallback(changeListener)
        confirmPassword.addOnPropertyChangedCallback(changeListener)
    }

    /**
     * A field counts as unfilled when it is null or empty, so the result is true only when all
     * three hold at least one character.
     */
    fun isFormFilled(): Boolean = !(currentPassword.get()?.isEmpty() ?: true ||
            newPassword.get()?.isEmpty() ?: true ||
            confirmPassword.get()?.isEmpty() ?: true)

}

/**
 * The minimum is counted in characters, and a password of exactly 8 passes.
 */
private const val PASSWORD_MIN_LENGTH = 8
