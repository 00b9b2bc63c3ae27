/*
 * Ends the user session and sends the app to the sign-in screen.
 */
package com.obsavo.vitesse.utils;

import android.app.Application;
import android.content.Intent;

import com.obsavo.vitesse.ui.SignInActivity;

public final class SessionExpiryNavigator {

    private final SessionPreferences userSession;
    private final Application application;

    public SessionExpiryNavigator(SessionPreferences userSession, Application application) {
        this.userSession = userSession;
        this.application = application;
    }

    public final void redirectToSignIn() {
        // The session is cleared before the sign-in activity is started.
        userSession.logout();
        final Intent signinIntent = new Intent(application, SignInActivity.class);
        // Starting an activity from the Application context needs FLAG_ACTIVITY_NEW_TASK;
        // FLAG_ACTIVITY_CLEAR_TASK removes the activities already in that task, so Back cannot
        // return to them.
        signinIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        application.startActivity(signinIntent);
    }
}
