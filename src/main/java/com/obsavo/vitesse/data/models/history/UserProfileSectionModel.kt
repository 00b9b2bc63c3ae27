/*
 * Holds the display state of a user-profile section, read from UserPreferences. The name,
 * initials, image URL and premium flag are MutableLiveData seeded once at construction. The
 * subscription text, expiry text and has-image flag are mapped from isPremium and imageUrl, so
 * they update whenever those are set. The click handlers call clear() on the one-shot
 * SingleEventLiveData fields. updateUserValues re-reads preferences and sets the base fields
 * again, which refreshes the mapped values.
 */
package com.obsavo.vitesse.data.models.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.theme.UserPreferences
import com.obsavo.vitesse.utils.AnalyticsTracker
import com.obsavo.vitesse.utils.DateFormatter
import com.obsavo.vitesse.utils.ResourceProvider
import com.vitesserunning.R

class UserProfileSectionModel(
    private val userSharedPreferences: UserPreferences,
    private val resourceManager: ResourceProvider,
    private val eventSender: AnalyticsTracker,
    private val dateFormatter: DateFormatter
) {

    val openUserProfile: SingleEventLiveData<Unit> = SingleEventLiveData()
    val subscriptionScreen: SingleEventLiveData<Unit> = SingleEventLiveData()

    val imageUrl = MutableLiveData<String>(userSharedPreferences.getImageUrl())
    val isPremium = MutableLiveData<Boolean>(userSharedPreferences.isPremiumUser())
    /**
     * getInitials and getCachedUserName run during property initialization; they use only
     * constructor properties, which are already set at that point.
     */
    val userInitials = MutableLiveData<String>(getInitials())
    val userName = MutableLiveData<String>(getCachedUserName())

    val subscriptionStatus: LiveData<String> = Transformations.map(isPremium) {
        resourceManager.getString(
            if (it) {
                R.string.settings_premium_subscription_text
            } else {
                R.string.settings_upgrade_to_premium_text
            }
        )
    }

    /**
     * The mapped Boolean is ignored; isPremium is the source only so the expiry text is rebuilt
     * from preferences each time isPremium is set. The result is null whenever no expiry date is
     * stored, whatever the premium state.
     */
    val validUntil: LiveData<String?> = Transformations.map(isPremium) {
        userSharedPreferences.getSubscriptionsExpiryDate()?.let { expiryDate ->
            resourceManager.formatString(
                R.string.settings_premium_valid_until_text,
                dateFormatter.formatDate(expiryDate)
            )
        }
    }

    val hasImage: LiveData<Boolean> = Transformations.map(imageUrl) { !it.isNullOrEmpty() }

    private fun getCachedUserName(): String {
        val firstName = userSharedPreferences.getFirstName()
        val lastName = userSharedPreferences.getLastName()

        // Both names must be present, otherwise the default label is used; "Ana" and "Lee" give
        // "Ana Lee".
        return if (firstName != null && lastName != null) {
            "$firstName $lastName"
        } else {
            resourceManager.getString(R.string.user_profile_default_name_label)
        }
    }

    private fun getInitials(): String {
        val firstName = userSharedPreferences.getFirstName()
        val lastName = userSharedPreferences.getLastName()

        // Uses the first character of each name, so "Ana" and "Lee" give "AL"; a missing name
        // falls back to the default initials label.
        return if (firstName != null && lastName != null) {
            "${firstName.first()}${lastName.first()}"
        } else {
            resourceManager.getString(R.string.user_profile_default_initials_label)
        }
    }

    fun onSubscriptionStatusClick() {
        // Only a non-premium user logs the analytics event and triggers the subscription screen; a
        // premium user's click does nothing.
        if (isPremium.value == false) {
            eventSender.sendEvent("SubscriptionsScreen", hashMapOf("Source" to "Settings"))
            subscriptionScreen.clear()
        }
    }

    fun onUserProfileClick() = openUserProfile.clear()

    fun updateUserValues() {
        userName.value = getCachedUserName()
        userInitials.value = getInitials()
        val userImageUrl = userSharedPreferences.getImageUrl()
        // A null stored URL leaves the previous imageUrl value in place rather than clearing it.
        if (userImageUrl != null) {
            imageUrl.value = userImageUrl
        }
        // Setting isPremium recomputes both subscriptionStatus and validUntil for active
        // observers.
        isPremium.value = userSharedPreferences.isPremiumUser()
    }
}
