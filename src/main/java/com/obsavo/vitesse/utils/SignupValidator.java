/*
 * Checks signup input off the caller's thread and reports at most one problem, as alert dialog
 * values built from string resources. The checks run in a fixed order: email format, then password
 * match, then password length, so the first failure hides the others. Only the mismatch case also
 * sends an analytics event.
 */
package com.obsavo.vitesse.utils;

import com.vitesserunning.R;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class SignupValidator {
    private final kotlin.text.Regex emailValidator;
    private final com.obsavo.vitesse.utils.ResourceProvider resourceManager;
    private final com.obsavo.vitesse.utils.AnalyticsTracker eventSender;

    // Emits an alert for the first failed check, or completes empty when the input is valid
    public final io.reactivex.Maybe<AlertDialogValues> validateSignup(final String email, final String password, final String confirmPassword) {
        // Nothing runs until a subscriber arrives. The callable then runs on the io scheduler, and
        // its result or completion is delivered on the Android main thread, so subscribers may
        // update the UI directly.
        io.reactivex.Maybe validation = io.reactivex.Maybe.fromCallable(new Callable<AlertDialogValues>() {
            @Override
            public final com.obsavo.vitesse.utils.AlertDialogValues call() {
                com.obsavo.vitesse.utils.AlertDialogValues alert;
                // Regex.matches requires the whole email to match, so leading or trailing spaces
                // fail the check. An address without a dot-separated ending of 2 to 64 letters
                // also fails, so "a@b" is rejected.
                if (!SignupValidator.access$getEmailValidator$p(SignupValidator.this).matches(email)) {
                    alert = new com.obsavo.vitesse.utils.AlertDialogValues(SignupValidator.access$getResourceManager$p(SignupValidator.this).getString(R.string.general_error_alert_heading), SignupValidator.access$getResourceManager$p(SignupValidator.this).getString(R.string.error_validation), null, null, null, null, 60, null);
                } else if (!Intrinsics.areEqual(password, confirmPassword)) {
                    // Intrinsics.areEqual compares with equals and treats two nulls as equal; the
                    // event is sent with no properties.
                    AnalyticsTracker.Companion.sendEvent$default(SignupValidator.access$getEventSender$p(SignupValidator.this), "SignupPasswordsDontMatch", null, 2, null);
                    alert = new com.obsavo.vitesse.utils.AlertDialogValues(SignupValidator.access$getResourceManager$p(SignupValidator.this).getString(R.string.general_error_alert_heading), SignupValidator.access$getResourceManager$p(SignupValidator.this).getString(R.string.signup_alert_different_passwords_paragraph), null, null, null, null, 60, null);
                } else if (password.length() < 8) {
                    // This check is only reached when the two passwords are equal, so testing one
                    // length is enough: a 7-character password fails and an 8-character one
                    // passes.
                    alert = new com.obsavo.vitesse.utils.AlertDialogValues(SignupValidator.access$getResourceManager$p(SignupValidator.this).getString(R.string.general_error_alert_heading), SignupValidator.access$getResourceManager$p(SignupValidator.this).getString(R.string.signup_alert_password_length_validation), null, null, null, null, 60, null);
                } else {
                    alert = null;
                }

                return alert;
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        return validation;
    }

    public SignupValidator(com.obsavo.vitesse.utils.ResourceProvider resourceManager, com.obsavo.vitesse.utils.AnalyticsTracker eventSender) {
        this.resourceManager = resourceManager;
        this.eventSender = eventSender;
        // The pattern is compiled once per validator and reused for every validation.
        this.emailValidator = new kotlin.text.Regex("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}");
    }

    /**
     * Static accessors let the anonymous callable read the private fields.
     */
    public static final kotlin.text.Regex access$getEmailValidator$p(SignupValidator validator) {
        return validator.emailValidator;
    }

    public static final AnalyticsTracker access$getEventSender$p(SignupValidator validator) {
        return validator.eventSender;
    }

    public static final ResourceProvider access$getResourceManager$p(SignupValidator validator) {
        return validator.resourceManager;
    }
}
