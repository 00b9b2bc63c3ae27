/*
 * Holds two separate paths. formatErrorMessage reduces an ErrorResponse to one string. showError
 * runs a BleScanException through errorText, which builds either throttle text or a mapped
 * resource string, then picks the snackbar form by comparing that text with two known messages.
 * The private reason map is filled once at class initialization and afterwards is only read.
 */
package com.obsavo.vitesse.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import com.obsavo.vitesse.api.error.ErrorResponse;
import com.polidea.rxandroidble2.exceptions.BleScanException;
import com.vitesserunning.R;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Formats API error messages, and turns a scan failure into snackbar text and, for two reasons, a tap action that lets the user
 * fix the cause.
 */
public final class ErrorMessagesKt {
    /**
     * When the error list is non-empty, joins every ObjectError message with newlines, with no
     * prefix, suffix or length limit, so two errors "A" and "B" give "A\nB". A null or empty list
     * falls back to the top-level message.
     */
    public static final String formatErrorMessage(ErrorResponse receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$createValues");
        String message = receiver.getErrorModel() != null && !receiver.getErrorModel().isEmpty() ? CollectionsKt.joinToString(receiver.getErrorModel(), "\n", "", "", -1, "...", MessageSelector.INSTANCE) : receiver.getMessage();
        return message;
    }

    // Scan error reasons mapped to their message resources.
    private static final Map<Integer, Integer> ERROR_MESSAGES = new HashMap<>();

    static {
        // Integer.MAX_VALUE maps to the generic unknown-error text, which errorText also uses for
        // any reason absent from the map.
        ERROR_MESSAGES.put(2, R.string.error_bluetooth_not_available);
        ERROR_MESSAGES.put(1, R.string.error_bluetooth_disabled);
        ERROR_MESSAGES.put(3, R.string.error_location_permission_missing);
        ERROR_MESSAGES.put(4, R.string.error_location_services_disabled);
        ERROR_MESSAGES.put(5, R.string.error_scan_failed_already_started);
        ERROR_MESSAGES.put(6, R.string.error_scan_failed_application_registration_failed);
        ERROR_MESSAGES.put(8, R.string.error_scan_failed_feature_unsupported);
        ERROR_MESSAGES.put(7, R.string.error_scan_failed_internal_error);
        ERROR_MESSAGES.put(9, R.string.error_scan_failed_out_of_hardware_resources);
        ERROR_MESSAGES.put(0, R.string.error_bluetooth_cannot_start);
        ERROR_MESSAGES.put(Integer.MAX_VALUE, R.string.error_unknown_error);
    }

    private static String errorText(Activity activity, BleScanException exception) {
        String message;
        // Reason 2147483646 skips the map and builds throttle text, with a countdown when the
        // exception suggests a retry date.
        if (exception.getReason() == 2147483646) {
            message = throttleMessage(activity, exception.getRetryDateSuggestion());
        } else {
            Integer messageId = ERROR_MESSAGES.get(exception.getReason());
            if (messageId == null || (message = activity.getString(messageId)) == null) {
                message = activity.getString(R.string.error_unknown_error);
            }
        }
        return message;
    }

    private static String throttleMessage(Activity activity, Date retryDate) {
        StringBuilder builder = new StringBuilder(activity.getString(R.string.error_undocumented_scan_throttle));
        // Without a suggested retry date, only the base throttle text is returned.
        if (retryDate != null) {
            builder.append(String.format(
                    Locale.getDefault(),
                    activity.getString(R.string.error_undocumented_scan_throttle_retry),
                    secondsUntil(retryDate)
            ));
        }
        return builder.toString();
    }

    private static long secondsUntil(Date date) {
        // The conversion truncates toward zero: a date 1500 ms ahead gives 1, and a date already
        // past gives a negative count.
        return TimeUnit.MILLISECONDS.toSeconds(date.getTime() - System.currentTimeMillis());
    }

    public static void showError(Activity activity, BleScanException exception) {
        String message = errorText(activity, exception);
        View.OnClickListener listener;
        // The action follows the final text, not the reason code, so only the Bluetooth-disabled
        // and location-disabled texts get a tap action; both launch with request code 777.
        if (message.equals(activity.getString(R.string.error_bluetooth_disabled))) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            listener = view -> activity.startActivityForResult(intent, 777);
        } else if (message.equals(activity.getString(R.string.error_location_services_disabled))) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            listener = view -> activity.startActivityForResult(intent, 777);
        } else {
            // Any other text is shown with no listener passed, and the method returns before
            // reaching the listener form below.
            AppExtensionsKt.showSnackbarShort$default(activity, message, null, 2, null);
            return;
        }
        AppExtensionsKt.showSnackbarShort(activity, message, listener);
    }
}
