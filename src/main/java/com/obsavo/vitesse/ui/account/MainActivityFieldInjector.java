/*
 * Assigns MainActivity's dependencies from outside the class, with one static method per field.
 * Each method writes its argument straight into a package-visible field of the given instance.
 * There is no null check, so a null argument is stored as null, and any earlier value is replaced.
 * Go by the assigned field rather than the method name: setUserSettings fills firebaseInstance,
 * setSessionStore fills healthDataProvider, setCompanyConfig fills userRepository and setAnalytics
 * fills userSession.
 */
package com.obsavo.vitesse.ui.account;

import com.obsavo.vitesse.data.googlefit.FitnessDataSource;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.data.theme.UserPreferences;
import com.obsavo.vitesse.data.theme.UserRepository;
import com.obsavo.vitesse.utils.FirebaseHelper;
import com.obsavo.vitesse.utils.SessionPreferences;

public final class MainActivityFieldInjector {

    public static void setCompanyTheme(final MainActivity instance,
                                       CompanyTheme companyTheme) {
        instance.companyTheme = companyTheme;
    }

    public static void setUserSettings(final MainActivity instance,
                                       FirebaseHelper firebaseHelper) {
        instance.firebaseInstance = firebaseHelper;
    }

    public static void setSessionStore(final MainActivity instance,
                                       FitnessDataSource fitnessDataSource) {
        instance.healthDataProvider = fitnessDataSource;
    }

    public static void setCompanyConfig(final MainActivity instance,
                                        UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void setAnalytics(final MainActivity instance,
                                    SessionPreferences userSession) {
        instance.userSession = userSession;
    }

    public static void setCompanyFeatures(final MainActivity instance,
                                          UserPreferences userSharedPreferences) {
        instance.userSharedPreferences = userSharedPreferences;
    }
}
