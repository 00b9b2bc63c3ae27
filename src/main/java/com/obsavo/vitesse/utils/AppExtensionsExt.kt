/*
 * Kotlin-side wrappers that forward every argument unchanged to the AppExtensionsKt statics and
 * return their result. All behaviour, from navigation and keyboard handling to snackbars and
 * parsing, lives in those statics. None of the wrappers holds state or needs a call order.
 * Defaults are filled with null or 0f before forwarding, so Kotlin call sites can leave out the
 * trailing arguments the static forms require.
 */
package com.obsavo.vitesse.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.obsavo.vitesse.api.coach.response.TrainingPlansType
import com.obsavo.vitesse.api.error.ErrorResponse
import com.obsavo.vitesse.api.user.parameter.ProviderType
import com.obsavo.vitesse.data.models.coach.TrainingPlansTypeModel
import com.obsavo.vitesse.viewmodel.onboarding.OnboardingBaseViewModel

// The AppExtensionsKt statics in the forms the Kotlin callers use: as extensions and, where a
// caller passes the receiver first, as plain functions (JVM names kept apart with @JvmName).

fun Fragment.navigateSafe(currentDestId: Int, resId: Int, args: Bundle? = null, navOptions: NavOptions? = null,
                          navigatorExtras: Navigator.Extras? = null) =
    AppExtensionsKt.navigateSafe(this, currentDestId, resId, args, navOptions, navigatorExtras)

/**
 * Plain form with the fragment first. It always passes null navOptions and navigatorExtras.
 */
@JvmName("navigateSafeFrom")
fun navigateSafe(fragment: Fragment, currentDestId: Int, resId: Int, args: Bundle? = null) =
    AppExtensionsKt.navigateSafe(fragment, currentDestId, resId, args, null, null)

/**
 * Has the same JVM parameter list as the extension form above, so it needs its own JVM name to
 * compile.
 */
@JvmName("navigateSafeFromWithExtras")
fun navigateSafe(fragment: Fragment, currentDestId: Int, resId: Int, args: Bundle?, navOptions: NavOptions?,
                 navigatorExtras: Navigator.Extras?) =
    AppExtensionsKt.navigateSafe(fragment, currentDestId, resId, args, navOptions, navigatorExtras)

/**
 * Forwards to the NavOptions overload of the static; navOptions defaults to null.
 */
fun Fragment.navigateSafeWithDirections(currentDestId: Int, navDirections: NavDirections, navOptions: NavOptions? = null) =
    AppExtensionsKt.navigateSafeWithDirections(this, currentDestId, navDirections, navOptions)

/**
 * The cast to NavOptions? picks the NavOptions overload of the static. A bare null would also fit
 * the Navigator.Extras overload that navigateSafeWithDirectionsExtras uses.
 */
@JvmName("navigateSafeWithDirectionsFrom")
fun navigateSafeWithDirections(fragment: Fragment, currentDestId: Int, navDirections: NavDirections) =
    AppExtensionsKt.navigateSafeWithDirections(fragment, currentDestId, navDirections, null as NavOptions?)

/**
 * Same static name as above, but its Navigator.Extras overload, chosen by the parameter type.
 */
fun Fragment.navigateSafeWithDirectionsExtras(currentDestId: Int, navDirections: NavDirections, navigatorExtras: Navigator.Extras) =
    AppExtensionsKt.navigateSafeWithDirections(this, currentDestId, navDirections, navigatorExtras)

/**
 * The nullable result comes from the static. T is only the caller's claim and is not checked here.
 */
fun <T> Fragment.getNavigationResultLiveData(key: String): MutableLiveData<T>? =
    AppExtensionsKt.getNavigationResultLiveData(this, key)

/**
 * Goes through AppExtensionsKt.removeNavigationResultLiveData, a different static from the
 * LiveData getter above, and returns its value typed as T.
 */
fun <T> Fragment.getNavigationResult(key: String): T? = AppExtensionsKt.removeNavigationResultLiveData(this, key)

fun <T> setNavigationResult(fragment: Fragment, key: String, value: T) = AppExtensionsKt.setNavigationResult(fragment, key, value)

/**
 * Generic over the fragment type so it can be called on any Fragment subclass; the target must be
 * an Activity class.
 */
fun <T : Fragment> T.launchActivity(target: Class<out Activity>) = AppExtensionsKt.launchActivity(this, target)

fun openKeyboardFor(context: Context?, editText: EditText) = AppExtensionsKt.openKeyboardFor(context, editText)

fun Activity.openPicker(pickerViewModel: OnboardingBaseViewModel, value: String?, callback: (String) -> Unit) =
    AppExtensionsKt.openPicker(this, pickerViewModel, value, callback)

@JvmName("openPickerFor")
fun openPicker(activity: Activity, pickerViewModel: OnboardingBaseViewModel, value: String?, callback: (String) -> Unit) =
    AppExtensionsKt.openPicker(activity, pickerViewModel, value, callback)

fun Fragment.restoreNotificationColorToDefault() = AppExtensionsKt.restoreNotificationColorToDefault(this)

fun showSnackbarShort(activity: Activity, text: Int) = AppExtensionsKt.showSnackbarShort(activity, text)

fun Activity.showSnackbarShort(text: String, listener: View.OnClickListener? = null) =
    AppExtensionsKt.showSnackbarShort(this, text, listener)

@JvmName("showSnackbarShortOn")
fun showSnackbarShort(activity: Activity, text: String, listener: View.OnClickListener? = null) =
    AppExtensionsKt.showSnackbarShort(activity, text, listener)

fun Long.millisToSeconds(): Double = AppExtensionsKt.millisToSeconds(this)

/**
 * Two-source combine. The three- and four-source versions below follow the same pattern with the
 * static's matching overload.
 */
fun <Y, T1, T2> combineLiveData(t1: LiveData<T1>, t2: LiveData<T2>, transform: (T1, T2) -> Y): LiveData<Y> =
    AppExtensionsKt.combineLiveData(t1, t2, transform)

fun <Y, T1, T2, T3> combineLiveData(liveData1: LiveData<T1>, liveData2: LiveData<T2>, liveData3: LiveData<T3>,
                                    function: (T1, T2, T3) -> Y): LiveData<Y> =
    AppExtensionsKt.combineLiveData(liveData1, liveData2, liveData3, function)

fun <Y, T1, T2, T3, T4> combineLiveData(liveData1: LiveData<T1>, liveData2: LiveData<T2>, liveData3: LiveData<T3>, liveData4: LiveData<T4>,
                                        function: (T1, T2, T3, T4) -> Y): LiveData<Y> =
    AppExtensionsKt.combineLiveData(liveData1, liveData2, liveData3, liveData4, function)

/**
 * Forwards to the same two-source combineLiveData static as combineLiveData, so the two names
 * behave identically.
 */
fun <Y, T1, T2> combineLatestLiveData(t1: LiveData<T1>, t2: LiveData<T2>, transform: (T1, T2) -> Y): LiveData<Y> =
    AppExtensionsKt.combineLiveData(t1, t2, transform)

fun ImageView.animateImageRotation() = AppExtensionsKt.animateImageRotation(this)

/**
 * cornerRadius defaults to 0f and is passed on as an explicit value.
 */
fun createGradientDrawable(colorStart: Int, colorEnd: Int, shape: Int, cornerRadius: Float = 0f): GradientDrawable =
    AppExtensionsKt.createGradientDrawable(colorStart, colorEnd, shape, cornerRadius)

fun TrainingPlansType.convertToModel(): TrainingPlansTypeModel = AppExtensionsKt.convertToModel(this)

fun TrainingPlansTypeModel.convertToResponse(): TrainingPlansType = AppExtensionsKt.convertToResponse(this)

/**
 * Nullable receiver, so it can be called on a missing error response. Null goes straight to the
 * static, which takes ErrorResponse?.
 */
fun ErrorResponse?.getErrorDescription(resourceManager: ResourceProvider): String =
    AppExtensionsKt.getErrorDescription(this, resourceManager)

@JvmName("getErrorDescriptionOf")
fun getErrorDescription(response: ErrorResponse?, resourceManager: ResourceProvider): String =
    AppExtensionsKt.getErrorDescription(response, resourceManager)

/**
 * Nullable receiver as well; a null ProviderType is forwarded as it is.
 */
fun ProviderType?.getDataSourceLabel(resourceManager: ResourceProvider): String =
    AppExtensionsKt.getDataSourceLabel(this, resourceManager)

fun ProviderType?.getProviderLogo(): Int = AppExtensionsKt.getProviderLogo(this)

@JvmName("getProviderLogoOf")
fun getProviderLogo(type: ProviderType?): Int = AppExtensionsKt.getProviderLogo(type)

/**
 * Function and property forms of the same parse. The property getter compiles to getParseFeet, so
 * its JVM name does not clash with parseFeet.
 */
fun String.parseFeet(): Int = AppExtensionsKt.parseFeet(this)

fun String.parseInches(): Int = AppExtensionsKt.parseInches(this)

val String.parseFeet: Int get() = AppExtensionsKt.parseFeet(this)

val String.parseInches: Int get() = AppExtensionsKt.parseInches(this)

/**
 * The name differs from the static it calls, getIntNumber.
 */
fun String.parseIntNumber(): Int = AppExtensionsKt.getIntNumber(this)

fun Fragment.doNothingOnBackPressed() = AppExtensionsKt.doNothingOnBackPressed(this)

/**
 * JVM name kept apart from the extension above, which compiles to the same
 * doNothingOnBackPressed(Fragment) signature.
 */
@JvmName("doNothingOnBackPressedIn")
fun doNothingOnBackPressed(fragment: Fragment) = AppExtensionsKt.doNothingOnBackPressed(fragment)

fun TrainingPlansTypeModel.getName(): String = AppExtensionsKt.getName(this)

fun finishActivityOnBackPressed(fragment: Fragment) = AppExtensionsKt.finishActivityOnBackPressed(fragment)

fun Activity.goToStore(appPath: String) = AppExtensionsKt.goToStore(this, appPath)

@JvmName("goToStoreFrom")
fun goToStore(activity: Activity, appPath: String) = AppExtensionsKt.goToStore(activity, appPath)

fun View.hideKeyboard() = AppExtensionsKt.hideKeyboard(this)

@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View) = AppExtensionsKt.hideKeyboard(view)

/**
 * Both values may be null; the comparison rule lives in the static.
 */
fun valuesDiffer(value: Double?, newValue: Double?): Boolean = AppExtensionsKt.valuesDiffer(value, newValue)

fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean =
    AppExtensionsKt.isPackageInstalled(packageName, packageManager)
