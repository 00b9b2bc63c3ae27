/*
 * Gathers stateless static helpers for the app's screens: navigation that only runs from an
 * expected destination, results passed between back stack entries, LiveData combiners built from
 * nested switchMap chains, and keyboard, snackbar, status bar, back-press and store-link handling.
 * It also converts between API and model enums, provider types, imperial height strings and Joda
 * local times. The class has no fields, so every result comes from the arguments, mostly a
 * fragment, activity or view passed first. The result helpers pair up: setNavigationResult writes
 * into the previous back stack entry, which that screen reads back from its own current entry once
 * it is on top. Each $default variant fills trailing arguments chosen by a bit mask and then calls
 * the full method.
 */
package com.obsavo.vitesse.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.arch.core.util.Function;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import com.obsavo.vitesse.api.coach.response.TrainingPlansType;
import com.obsavo.vitesse.api.error.ErrorResponse;
import com.obsavo.vitesse.api.user.parameter.ProviderType;
import com.obsavo.vitesse.data.models.coach.TrainingPlansTypeModel;
import com.obsavo.vitesse.databinding.LayoutBottomSheetDialogPickerBinding;
import com.obsavo.vitesse.ui.onboarding.OnboardingPickerAdapter;
import com.obsavo.vitesse.viewmodel.onboarding.HeightViewModel;
import com.obsavo.vitesse.viewmodel.onboarding.OnboardingBaseViewModel;
import com.obsavo.vitesse.viewmodel.onboarding.WeightViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.super_rabbit.wheel_picker.WheelPicker;
import com.vitesserunning.R;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;
import org.joda.time.base.BaseDateTime;

public final class AppExtensionsKt {
    /**
     * Navigates only when the controller's current destination id equals currentDestId. A second
     * tap arriving after the first navigation finds a different current destination and does
     * nothing, and a null current destination also skips the call.
     */
    public static final void navigateSafe(Fragment $this$navigateSafe, int currentDestId, int resId, Bundle args, NavOptions navOptions, Navigator.Extras navigatorExtras) {
        NavDestination destination = androidx.navigation.fragment.NavHostFragment.findNavController($this$navigateSafe).getCurrentDestination();
        if (destination != null && destination.getId() == currentDestId) {
            androidx.navigation.fragment.NavHostFragment.findNavController($this$navigateSafe).navigate(resId, args, navOptions, navigatorExtras);
        }
    }

    /**
     * Mask bits pick which trailing arguments become null: 4 clears args, 8 clears navOptions, 16
     * clears extras. For example a mask of 24 keeps the bundle but drops navOptions and extras;
     * bits 1 and 2 are ignored because both ids are always passed through.
     */
    public static void navigateSafe$default(Fragment fragment, int i, int i2, Bundle bundle, NavOptions navOptions, Navigator.Extras extras, int mask, Object obj) {
        if ((mask & 4) != 0) {
            bundle = null;
        }
        if ((mask & 8) != 0) {
            navOptions = null;
        }
        if ((mask & 16) != 0) {
            extras = null;
        }
        navigateSafe(fragment, i, i2, bundle, navOptions, extras);
    }

    /**
     * Same destination guard as navigateSafe, but the target and its arguments come from a
     * NavDirections object; a null navOptions is passed straight to the controller.
     */
    public static final void navigateSafeWithDirections(Fragment $this$navigateSafeWithDirections, int currentDestId, NavDirections navDirections, NavOptions navOptions) {
        NavDestination destination = androidx.navigation.fragment.NavHostFragment.findNavController($this$navigateSafeWithDirections).getCurrentDestination();
        if (destination != null && destination.getId() == currentDestId) {
            androidx.navigation.fragment.NavHostFragment.findNavController($this$navigateSafeWithDirections).navigate(navDirections, navOptions);
        }
    }

    /**
     * Overload taking navigator extras instead of NavOptions, with the same guard on the current
     * destination id.
     */
    public static final void navigateSafeWithDirections(Fragment $this$navigateSafeWithDirections, int currentDestId, NavDirections navDirections, Navigator.Extras navigatorExtras) {
        NavDestination destination = androidx.navigation.fragment.NavHostFragment.findNavController($this$navigateSafeWithDirections).getCurrentDestination();
        if (destination != null && destination.getId() == currentDestId) {
            androidx.navigation.fragment.NavHostFragment.findNavController($this$navigateSafeWithDirections).navigate(navDirections, navigatorExtras);
        }
    }

    /**
     * Bit 4 of the mask replaces navOptions with null; the call then resolves to the NavOptions
     * overload, not the extras one.
     */
    public static void navigateSafeWithDirections$default(Fragment fragment, int i, NavDirections directions, NavOptions navOptions, int i2, Object obj) {
        if ((i2 & 4) != 0) {
            navOptions = null;
        }
        navigateSafeWithDirections(fragment, i, directions, navOptions);
    }

    /**
     * Takes the value stored under key out of the current entry's SavedStateHandle and returns it.
     * The result is null when there is no back stack entry or no value. The cast to T is
     * unchecked, so a wrong type fails at the caller's use site.
     */
    public static final <T> T removeNavigationResultLiveData(Fragment $this$removeNavigationResultLiveData, String key) {
        SavedStateHandle savedStateHandle;
        NavBackStackEntry entry = androidx.navigation.fragment.NavHostFragment.findNavController($this$removeNavigationResultLiveData).getCurrentBackStackEntry();
        if (entry == null || (savedStateHandle = entry.getSavedStateHandle()) == null) {
            return null;
        }
        return (T) savedStateHandle.remove(key);
    }

    /**
     * Reads from the current entry, the screen that receives results. getLiveData creates the
     * key's entry when absent, so observers see later values written by setNavigationResult on the
     * screen above; null is returned only when there is no back stack entry.
     */
    public static final <T> MutableLiveData<T> getNavigationResultLiveData(Fragment $this$getNavigationResultLiveData, String key) {
        SavedStateHandle savedStateHandle;
        NavBackStackEntry entry = androidx.navigation.fragment.NavHostFragment.findNavController($this$getNavigationResultLiveData).getCurrentBackStackEntry();
        if (entry == null || (savedStateHandle = entry.getSavedStateHandle()) == null) {
            return null;
        }
        return savedStateHandle.getLiveData(key);
    }

    /**
     * Writes to the previous entry, the screen that will show after this one pops. With no
     * previous entry the value is silently dropped.
     */
    public static final <T> void setNavigationResult(Fragment $this$setNavigationResult, String key, T t) {
        SavedStateHandle savedStateHandle;
        NavBackStackEntry entry = androidx.navigation.fragment.NavHostFragment.findNavController($this$setNavigationResult).getPreviousBackStackEntry();
        if (entry != null && (savedStateHandle = entry.getSavedStateHandle()) != null) {
            savedStateHandle.set(key, t);
        }
    }

    /**
     * The test uses longValue, so fractions between -1 and 0 truncate to 0 and are returned as
     * they are, e.g. -0.5 stays -0.5 while -1.0 gives null.
     */
    public static final Number nonNegativeOrNull(Number $this$nonNegativeOrNull) {
        if ($this$nonNegativeOrNull.longValue() < 0) {
            return null;
        }
        return $this$nonNegativeOrNull;
    }

    /**
     * Focus is requested first because the input method shows the keyboard for the focused view.
     * If the system service is missing or of another type, the cast falls back to null and nothing
     * is shown.
     */
    public static final void openKeyboardFor(Context $this$openKeyboardFor, EditText editText) {
        editText.requestFocus();
        Object systemService = $this$openKeyboardFor.getSystemService("input_method");
        InputMethodManager imm = (InputMethodManager) (systemService instanceof InputMethodManager ? systemService : null);
        if (imm != null) {
            imm.showSoftInput(editText, 2);
        }
    }

    /**
     * Shows a non-cancelable bottom sheet with a wheel picker scrolled to value. Because the sheet
     * cannot be cancelled, the title and subtitle clicks below are the only ways to close it.
     */
    public static final void openPicker(Activity $this$openPicker, final OnboardingBaseViewModel pickerViewModel, String value, final Function1<? super String, Unit> callback) {
        final BottomSheetDialog dialog = new BottomSheetDialog($this$openPicker);
        LayoutBottomSheetDialogPickerBinding binding = LayoutBottomSheetDialogPickerBinding.inflate($this$openPicker.getLayoutInflater(), null, false);
        binding.setViewModel(pickerViewModel);
        dialog.setContentView(binding.getRoot());
        final WheelPicker wp = binding.picker.wpOnboarding;
        wp.setAdapter(new OnboardingPickerAdapter(pickerViewModel));
        wp.scrollToValue(value);
        // Only the height and weight pickers get both header texts recoloured; other view models
        // keep the layout's colours.
        if ((pickerViewModel instanceof HeightViewModel) || (pickerViewModel instanceof WeightViewModel)) {
            binding.pickerTitle.setTextColor(ContextCompat.getColor($this$openPicker, R.color.soSo));
            binding.pickerSubtitle.setTextColor(ContextCompat.getColor($this$openPicker, R.color.soSo));
        }
        // The subtitle acts as the confirm button: it hands the wheel's current item to the
        // callback before dismissing.
        binding.pickerSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                callback.invoke(wp.getCurrentItem());
                dialog.dismiss();
            }
        });
        // The title acts as the cancel button: it dismisses without calling the callback.
        binding.pickerTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Each step fetches the activity and window again and skips when the fragment is detached.
     * Translucent status must be cleared and system bar backgrounds enabled before
     * setStatusBarColor has any visible effect, which is why those two flag changes come first.
     */
    public static final void restoreNotificationColorToDefault(Fragment $this$restoreNotificationColorToDefault) {
        Activity it = $this$restoreNotificationColorToDefault.getActivity();
        if (it != null) {
            Window it2 = it.getWindow();
            if (it2 != null) {
                // FLAG_TRANSLUCENT_STATUS
                it2.clearFlags(67108864);
            }
        }
        Activity it3 = $this$restoreNotificationColorToDefault.getActivity();
        if (it3 != null) {
            Window it4 = it3.getWindow();
            if (it4 != null) {
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                it4.addFlags(Integer.MIN_VALUE);
            }
        }
        Activity it5 = $this$restoreNotificationColorToDefault.getActivity();
        if (it5 != null) {
            Window it6 = it5.getWindow();
            if (it6 != null) {
                it6.setStatusBarColor(ContextCompat.getColor($this$restoreNotificationColorToDefault.requireContext(), R.color.primaryGrey));
            }
        }
    }

    /**
     * Anchors on the activity's content root view, so the activity must already have a content
     * view set.
     */
    public static final void showSnackbarShort(Activity $this$showSnackbarShort, int text) {
        Snackbar.make($this$showSnackbarShort.findViewById(android.R.id.content), text, -1).show();
    }

    /**
     * Bit 2 of the mask drops the listener, giving a snackbar with no action button.
     */
    public static void showSnackbarShort$default(Activity activity, String str, View.OnClickListener onClickListener, int i, Object obj) {
        if ((i & 2) != 0) {
            onClickListener = null;
        }
        showSnackbarShort(activity, str, onClickListener);
    }

    /**
     * The action button, labelled with the platform's OK string, is added only when a listener is
     * given; without one the snackbar just times out.
     */
    public static final void showSnackbarShort(Activity $this$showSnackbarShort, String text, View.OnClickListener listener) {
        Snackbar snack = Snackbar.make($this$showSnackbarShort.findViewById(android.R.id.content), text, -1);
        if (listener != null) {
            snack.setAction(android.R.string.ok, listener);
        }
        snack.show();
    }

    /**
     * Because the task is cleared, back from the target does not return to this activity or any
     * earlier one.
     */
    public static final void startNewActivity(Activity $this$startNewActivity, Class<? extends Activity> target) {
        Intent intent = new Intent($this$startNewActivity, target);
        // NEW_TASK | CLEAR_TASK: the target becomes the root of a fresh task
        intent.setFlags(268468224);
        $this$startNewActivity.startActivity(intent);
    }

    /**
     * Multiplies as a double and only then narrows to float, e.g. 1.5 gives 1500.0. A float holds
     * whole numbers exactly only up to 2^24, so inputs beyond about 16777 seconds come back
     * rounded.
     */
    public static final float secondsToMillis(double $this$secondsToMillis) {
        return (float) ($this$secondsToMillis * 1000.0d);
    }

    /**
     * The long is widened before dividing, so 1500 gives 1.5 rather than the integer result 1.
     */
    public static final double millisToSeconds(long $this$millisToSeconds) {
        return (double) $this$millisToSeconds / 1000;
    }

    /**
     * Nests one switchMap per source and maps the last. Nothing is emitted until all four sources
     * have held a value. A change in an outer source rebuilds every inner chain, which
     * resubscribes and replays the inner sources' current values, so the transform reruns with the
     * newest set of all four.
     */
    public static final <Y, T1, T2, T3, T4> LiveData<Y> combineLiveData(LiveData<T1> t1, final LiveData<T2> t2, final LiveData<T3> t3, final LiveData<T4> t4, final Function4<? super T1, ? super T2, ? super T3, ? super T4, ? extends Y> transform) {
        LiveData<Y> c = Transformations.switchMap(t1, new Function<T1, LiveData<Y>>() {
            @Override
            public final LiveData<Y> apply(final T1 first) {
                LiveData<Y> c2 = Transformations.switchMap(t2, new Function<T2, LiveData<Y>>() {
                    @Override
                    public final LiveData<Y> apply(final T2 second) {
                        LiveData<Y> c3 = Transformations.switchMap(t3, new Function<T3, LiveData<Y>>() {
                            @Override
                            public final LiveData<Y> apply(final T3 third) {
                                return Transformations.map(t4, new Function<T4, Y>() {
                                    @Override
                                    public final Y apply(T4 fourth) {
                                        // The first three values come from the enclosing lambdas'
                                        // captured parameters, fixed when that level of the chain
                                        // was built.
                                        return transform.invoke(first, second, third, fourth);
                                    }
                                });
                            }
                        });
                        return c3;
                    }
                });
                return c2;
            }
        });
        return c;
    }

    /**
     * Three-source version of the same switchMap chain: it emits only after all three sources have
     * values and reruns on any change.
     */
    public static final <Y, T1, T2, T3> LiveData<Y> combineLiveData(LiveData<T1> t1, final LiveData<T2> t2, final LiveData<T3> t3, final Function3<? super T1, ? super T2, ? super T3, ? extends Y> transform) {
        LiveData<Y> c = Transformations.switchMap(t1, new Function<T1, LiveData<Y>>() {
            @Override
            public final LiveData<Y> apply(final T1 first) {
                LiveData<Y> c2 = Transformations.switchMap(t2, new Function<T2, LiveData<Y>>() {
                    @Override
                    public final LiveData<Y> apply(final T2 second) {
                        LiveData<Y> b = Transformations.map(t3, new Function<T3, Y>() {
                            @Override
                            public final Y apply(T3 third) {
                                return transform.invoke(first, second, third);
                            }
                        });
                        return b;
                    }
                });
                return c2;
            }
        });
        return c;
    }

    /**
     * Two-source version: each value from t1 builds a new map over t2, and the result emits once
     * t2 has a value.
     */
    public static final <Y, T1, T2> LiveData<Y> combineLiveData(LiveData<T1> t1, final LiveData<T2> t2, final Function2<? super T1, ? super T2, ? extends Y> transform) {
        LiveData<Y> c = Transformations.switchMap(t1, new Function<T1, LiveData<Y>>() {
            @Override
            public final LiveData<Y> apply(final T1 first) {
                LiveData<Y> b = Transformations.map(t2, new Function<T2, Y>() {
                    @Override
                    public final Y apply(T2 second) {
                        return transform.invoke(first, second);
                    }
                });
                return b;
            }
        });
        return c;
    }

    /**
     * Only an exact default of Germany (de_DE) or plain German (de) gives Locale.GERMANY; anything
     * else, e.g. de_AT or fr_FR, falls back to Locale.US.
     */
    public static final Locale getLocale() {
        if (!Locale.getDefault().equals(Locale.GERMANY) && !Locale.getDefault().equals(Locale.GERMAN)) {
            Locale locale = Locale.US;
            return locale;
        }
        Locale locale2 = Locale.GERMANY;
        return locale2;
    }

    /**
     * Loads the animation resource anew on each call and starts it on this image view.
     */
    public static final void animateImageRotation(ImageView $this$animateImageRotation) {
        Animation aniRotate = AnimationUtils.loadAnimation($this$animateImageRotation.getContext(), R.anim.anim_last_sync);
        $this$animateImageRotation.startAnimation(aniRotate);
    }

    /**
     * Builds a two-colour gradient running from colorStart to colorEnd. The corner radius is drawn
     * only when the shape is a rectangle.
     */
    public static final GradientDrawable createGradientDrawable(int colorStart, int colorEnd, int shape, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        drawable.setColors(new int[]{colorStart, colorEnd});
        drawable.setGradientType(0);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    /**
     * Bit 8 of the mask sets the corner radius to 0, giving square corners.
     */
    public static GradientDrawable createGradientDrawable$default(int i, int i2, int i3, float f2, int i4, Object obj) {
        if ((i4 & 8) != 0) {
            f2 = 0.0f;
        }
        return createGradientDrawable(i, i2, i3, f2);
    }

    /**
     * Maps the API enum to the model enum constant with the same name. A null receiver throws
     * NullPointerException at the switch, and a constant with no case here throws
     * NoWhenBranchMatchedException.
     */
    public static final TrainingPlansTypeModel convertToModel(TrainingPlansType $this$convertToModel) {
        switch ($this$convertToModel) {
            case BEGINNER:
                return TrainingPlansTypeModel.BEGINNER;
            case FIVE_K:
                return TrainingPlansTypeModel.FIVE_K;
            case TEN_K:
                return TrainingPlansTypeModel.TEN_K;
            case HALF_MARATHON:
                return TrainingPlansTypeModel.HALF_MARATHON;
            case MARATHON:
                return TrainingPlansTypeModel.MARATHON;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Reverse of convertToModel, with the same behaviour on null and on constants that have no
     * case.
     */
    public static final TrainingPlansType convertToResponse(TrainingPlansTypeModel $this$convertToResponse) {
        switch ($this$convertToResponse) {
            case BEGINNER:
                return TrainingPlansType.BEGINNER;
            case FIVE_K:
                return TrainingPlansType.FIVE_K;
            case TEN_K:
                return TrainingPlansType.TEN_K;
            case HALF_MARATHON:
                return TrainingPlansType.HALF_MARATHON;
            case MARATHON:
                return TrainingPlansType.MARATHON;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * A null error, or one whose formatted message is null, falls back to the generic error string
     * from resources.
     */
    public static final String getErrorDescription(ErrorResponse $this$getErrorDescription, ResourceProvider resourceManager) {
        String formatErrorMessage;
        if ($this$getErrorDescription != null && (formatErrorMessage = ErrorMessagesKt.formatErrorMessage($this$getErrorDescription)) != null) {
            return formatErrorMessage;
        }
        String string = resourceManager.getString(R.string.general_error_alert_description);
        return string;
    }

    /**
     * A null provider and VITESSE both fall through to the label built with the Vitesse source
     * name. GOOGLE and GARMIN fill the same format string with their own source names, and UNKNOWN
     * returns an empty string so no label text is shown.
     */
    public static final String getDataSourceLabel(ProviderType $this$getDataSourceLabel, ResourceProvider resourceManager) {
        String formatString;
        if ($this$getDataSourceLabel != null) {
            switch ($this$getDataSourceLabel) {
                case GOOGLE:
                    formatString = resourceManager.formatString(R.string.user_metrics_data_source, resourceManager.getString(R.string.data_source_google_fit));
                    return formatString;
                case VITESSE:
                    break;
                case GARMIN:
                    formatString = resourceManager.formatString(R.string.user_metrics_data_source, resourceManager.getString(R.string.data_source_garmin));
                    return formatString;
                case UNKNOWN:
                    return "";
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        formatString = resourceManager.formatString(R.string.user_metrics_data_source, resourceManager.getString(R.string.data_source_vitesse_running));
        return formatString;
    }

    /**
     * A null provider falls back to the Vitesse logo. UNKNOWN returns 0, which is not a valid
     * resource id, so callers must check for it before loading a drawable.
     */
    public static final int getProviderLogo(ProviderType $this$getProviderLogo) {
        if ($this$getProviderLogo == null) {
            return R.drawable.ic_logo_vitesse;
        }
        switch ($this$getProviderLogo) {
            case GARMIN:
                return R.drawable.ic_logo_garmin;
            case GOOGLE:
                return R.drawable.ic_logo_google_fit;
            case VITESSE:
                return R.drawable.ic_logo_vitesse;
            case UNKNOWN:
                return 0;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Takes everything before the apostrophe, e.g. 5' 10" gives 5. A string with no apostrophe
     * makes indexOf return -1 and the substring call throw.
     */
    public static final int parseFeet(String imperialHeight) {
        String substring = imperialHeight.substring(0, imperialHeight.indexOf("'"));
        return Integer.parseInt(substring);
    }

    // Expects the form 5' 10": the inches start two characters after the apostrophe.
    public static final int parseInches(String imperialHeight) {
        // For 5' 10" the apostrophe is at 1 and the quote at 5, so characters 3 to 4 give 10. For
        // 5' 9" they give 9.
        String substring = imperialHeight.substring(imperialHeight.indexOf("'") + 2, imperialHeight.indexOf("\""));
        return Integer.parseInt(substring);
    }

    /**
     * The enabled callback consumes every back press while the fragment's view exists. It is tied
     * to the view lifecycle owner, so it must be called between onCreateView and onDestroyView and
     * is removed with the view.
     */
    public static final void doNothingOnBackPressed(Fragment $this$doNothingOnBackPressed) {
        ComponentActivity requireActivity = $this$doNothingOnBackPressed.requireActivity();
        requireActivity.getOnBackPressedDispatcher().addCallback($this$doNothingOnBackPressed.getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
            }
        });
    }

    /**
     * Concatenates every digit regardless of position, e.g. 5' 10" gives 510 and -3 gives 3. A
     * string with no digits, or with more digits than an int can hold, makes parseInt throw
     * NumberFormatException.
     */
    public static final int getIntNumber(String $this$getIntNumber) {
        StringBuilder digits = new StringBuilder();
        int length = $this$getIntNumber.length();
        for (int i = 0; i < length; i++) {
            char charAt = $this$getIntNumber.charAt(i);
            if (Character.isDigit(charAt)) {
                digits.append(charAt);
            }
        }
        return Integer.parseInt(digits.toString());
    }

    /**
     * Reads the local fields as UTC. withZone changes only the zone used for field access, not the
     * instant, so the returned millis are those of the fields taken as UTC time.
     */
    public static final long getMillisInDefaultTimeZone(LocalDateTime $this$millisInDefaultTimeZone) {
        BaseDateTime millis = $this$millisInDefaultTimeZone.toDateTime(DateTimeZone.UTC).withZone(DateTimeZone.getDefault());
        return millis.getMillis();
    }

    /**
     * Midnight is taken in the default zone after the UTC reading. With fields of 23:30 and a
     * default zone of UTC+2, the instant is 01:30 local on the next day, so the result is midnight
     * of that next day.
     */
    public static final long getMillisInDefaultTimeZoneAtMidnight(LocalDateTime $this$millisInDefaultTimeZoneAtMidnight) {
        BaseDateTime millis = $this$millisInDefaultTimeZoneAtMidnight.toDateTime(DateTimeZone.UTC).withZone(DateTimeZone.getDefault()).withTime(0, 0, 0, 0);
        return millis.getMillis();
    }

    /**
     * Hard-coded English display names. A null receiver throws at the switch, and constants with
     * no case throw NoWhenBranchMatchedException.
     */
    public static final String getName(TrainingPlansTypeModel $this$name) {
        switch ($this$name) {
            case BEGINNER:
                return "Beginner";
            case FIVE_K:
                return "5K";
            case TEN_K:
                return "10K";
            case HALF_MARATHON:
                return "Half Marathon";
            case MARATHON:
                return "Marathon";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Replaces back navigation with finishing the host activity; the null check covers a press
     * that arrives after the fragment has detached.
     */
    public static final void finishActivityOnBackPressed(final Fragment $this$finishActivityOnBackPressed) {
        ComponentActivity requireActivity = $this$finishActivityOnBackPressed.requireActivity();
        requireActivity.getOnBackPressedDispatcher().addCallback($this$finishActivityOnBackPressed.getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Activity activity = $this$finishActivityOnBackPressed.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * Matching is exact and case-sensitive on the hyphenated keys. Any other value, including
     * "beginner", gives an empty string, and a null receiver throws at the switch.
     */
    public static final String getTextRepresentation(String $this$getTextRepresentation) {
        switch ($this$getTextRepresentation) {
            case "five-k":
                return "5K";
            case "ten-k":
                return "10K";
            case "marathon":
                return "Marathon";
            case "half-marathon":
                return "Half Marathon";
            default:
                return "";
        }
    }

    /**
     * Tries the store app's market scheme first with the given package id.
     */
    public static final void goToStore(Activity $this$goToStore, String appPath) {
        Uri uri = Uri.parse("market://details?id=" + appPath);
        Intent storeIntent = new Intent("android.intent.action.VIEW", uri);
        // NO_HISTORY | NEW_DOCUMENT | MULTIPLE_TASK
        storeIntent.addFlags(1208483840);
        try {
            $this$goToStore.startActivity(storeIntent);
        } catch (ActivityNotFoundException e2) {
            // No store app installed: fall back to the web page
            $this$goToStore.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + appPath)));
        }
    }

    /**
     * Uses the view's window token, so the view must be attached to a window for the keyboard to
     * close.
     */
    public static final void hideKeyboard(View $this$hideKeyboard) {
        Context context = $this$hideKeyboard.getContext();
        Object systemService = context.getSystemService("input_method");
        InputMethodManager inputMethodManager = (InputMethodManager) (systemService instanceof InputMethodManager ? systemService : null);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow($this$hideKeyboard.getWindowToken(), 0);
        }
    }

    // Values within 0.001 of each other count as equal.
    public static final boolean valuesDiffer(Double $this$valuesDiffer, Double newValue) {
        // Two nulls count as equal, while exactly one null counts as a difference.
        if ($this$valuesDiffer == null && newValue == null) {
            return false;
        }
        // For example 1.0 and 1.0005 are treated as equal, while 1.0 and 1.002 differ.
        if ($this$valuesDiffer != null && newValue != null && Math.abs($this$valuesDiffer.doubleValue() - newValue.doubleValue()) <= 0.001d) {
            return false;
        }
        return true;
    }

    /**
     * getPackageInfo throws NameNotFoundException when no package of that name is visible to the
     * app, and that exception is turned into false.
     */
    public static final boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e2) {
            return false;
        }
    }

    /**
     * Starts from the fragment so the launch goes through its host. requireActivity throws if the
     * fragment is detached, and clearing the task means back does not return to the caller.
     */
    public static final <T extends Fragment> void launchActivity(T $this$launchActivity, Class<? extends Activity> target) {
        Intent intent = new Intent($this$launchActivity.requireActivity(), target);
        // NEW_TASK | CLEAR_TASK: the target becomes the root of a fresh task
        intent.setFlags(268468224);
        $this$launchActivity.startActivity(intent);
    }

    /** Emits whether the two sources' current values match by the given test, e.g. a row's workout and the id being loaded. */
    public static final <T1, T2> LiveData<Boolean> observeMatch(LiveData<T1> t1, LiveData<T2> t2, Function2<? super T1, ? super T2, Boolean> matches) {
        // Reuses the two-source combiner, so nothing is emitted until both sources have a value,
        // and a change in either recomputes the match.
        return combineLiveData(t1, t2, matches);
    }
}
