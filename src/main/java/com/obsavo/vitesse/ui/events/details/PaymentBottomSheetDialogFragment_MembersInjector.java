/*
 * Static setters that each write one field of a PaymentBottomSheetDialogFragment: the company
 * theme, the analytics tracker and the FirebaseHelper. Each assignment is direct, so the fragment
 * must not read these fields before they run.
 */
package com.obsavo.vitesse.ui.events.details;

import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.FirebaseHelper;

public final class PaymentBottomSheetDialogFragment_MembersInjector {
    public static void injectRepository(PaymentBottomSheetDialogFragment instance, CompanyTheme repository) {
        instance.companyTheme = repository;
    }

    public static void injectEventSender(PaymentBottomSheetDialogFragment instance, AnalyticsTracker eventSender) {
        instance.eventSender = eventSender;
    }

    /**
     * Puts the FirebaseHelper into the fragment's firebaseInstance field.
     */
    public static void injectResourceManager(PaymentBottomSheetDialogFragment instance, FirebaseHelper resourceManager) {
        instance.firebaseInstance = resourceManager;
    }
}
