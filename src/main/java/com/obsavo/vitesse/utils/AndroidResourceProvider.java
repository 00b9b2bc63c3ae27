/*
 * Resolves strings, plurals and colors by resource id through the Application given to the
 * constructor, letting code that depends on ResourceProvider look up resources without holding a
 * Context.
 */
package com.obsavo.vitesse.utils;

import android.app.Application;

import java.util.Arrays;

/**
 * Implementation of {@link ResourceProvider} where resources are retrieved
 * via the Android SDK.
 */
public class AndroidResourceProvider implements ResourceProvider {

    private final Application application;

    public AndroidResourceProvider(Application application) {
        this.application = application;
    }

    @Override
    public String formatString(int resId, Object... formatArgs) {
        // A copy of the varargs array is what getString formats into the resource's placeholders.
        String string = application.getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
        return string;
    }

    @Override
    public String getQuantityString2(int resId, int count) {
        // count both selects the plural form and fills its format argument.
        String quantityString = application.getResources().getQuantityString(resId, count, count);
        return quantityString;
    }

    @Override
    public int getColor(int resId) {
        return androidx.core.content.ContextCompat.getColor(application, resId);
    }

    @Override
    public String getString(int resourceId) {
        String string = application.getString(resourceId);
        return string;
    }

}
