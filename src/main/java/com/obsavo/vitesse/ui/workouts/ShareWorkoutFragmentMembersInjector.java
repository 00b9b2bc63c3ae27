/*
 * Static setters that write a ShareWorkoutFragment's theme, analytics tracker and two image
 * helpers directly into its fields. The method names do not match the fields they set:
 * injectWorkoutStore sets companyTheme, injectPreferences sets saveTemplateCreator and
 * injectUnitConverter sets shareTemplateCreator. Go by the parameter type.
 */
package com.obsavo.vitesse.ui.workouts;

import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.utils.ImageSharer;
import com.obsavo.vitesse.utils.ScreenshotSaver;

public final class ShareWorkoutFragmentMembersInjector {
    public static void injectWorkoutStore(ShareWorkoutFragment instance, CompanyTheme companyTheme) {
        instance.companyTheme = companyTheme;
    }

    public static void injectEventSender(ShareWorkoutFragment instance, AnalyticsTracker eventSender) {
        instance.eventSender = eventSender;
    }

    public static void injectPreferences(ShareWorkoutFragment instance, ScreenshotSaver saveTemplateCreator) {
        instance.saveTemplateCreator = saveTemplateCreator;
    }

    public static void injectUnitConverter(ShareWorkoutFragment instance, ImageSharer shareTemplateCreator) {
        instance.shareTemplateCreator = shareTemplateCreator;
    }
}
