/*
 * Stores the signed-in user's profile, subscription, reminder, health-provider and company-style
 * settings in one SharedPreferences, each under its own string key. Every setter opens a fresh
 * editor and calls apply, so each value is written on its own and asynchronously, and each getter
 * reads back with a per-key default. saveUserDetails copies a whole UserDetailsResponse into these
 * keys, while CompanyTheme and SubscriptionRepository read them back. Enums and dates are kept as
 * strings and rebuilt with valueOf and DateTime.parse, so a getter works only on values its
 * matching setter wrote.
 */
package com.obsavo.vitesse.data.theme;

import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;
import com.obsavo.vitesse.api.tags.ImageResponse;
import com.obsavo.vitesse.api.user.parameter.ProviderType;
import com.obsavo.vitesse.api.user.request.Gender;
import com.obsavo.vitesse.api.user.response.Authority;
import com.obsavo.vitesse.api.user.response.CompanyForUserResponse;
import com.obsavo.vitesse.api.user.response.CompanyStyleResponse;
import com.obsavo.vitesse.api.user.response.GarminApiType;
import com.obsavo.vitesse.api.user.response.UserDetailsResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;
import org.joda.time.Years;

public final class UserPreferences {

    /**
     * Shared by every accessor, and each getter's key must match its setter's key exactly.
     */
    private final SharedPreferences preferences;

    public UserPreferences(final SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    public final int getAge() {
        // Counts whole years elapsed since the birth date.
        // Throws if no birth date is stored.
        return Years.yearsBetween(getBirthDate(), DateTime.now()).getYears();
    }

    public final String getEmail() {
        return preferences.getString("email", "");
    }

    /**
     * Weight is kept as a float, so the double returned is that float widened, and it is 0.0 when
     * nothing was saved.
     */
    public final double getWeight() {
        return preferences.getFloat("weight", 0.0f);
    }

    /**
     * Parses the text that setBirthDate writes with DateTime.toString.
     */
    public final DateTime getBirthDate() {
        final String value = preferences.getString("birthDate", "");
        return DateTime.parse(value);
    }

    /**
     * Returns null when the key is absent. setSubscriptionsExpiryDate leaves that same state for a
     * null date, because SharedPreferences treats putString with null as a remove.
     */
    public final DateTime getSubscriptionsExpiryDate() {
        final String value = preferences.getString("subscriptionsExpiryDate", null);

        return value != null
                ? DateTime.parse(value)
                : null;
    }

    public final String getFirstName() {
        return preferences.getString("firstName", null);
    }

    /**
     * The list follows the stored set's iteration order, which carries no meaning. A stored name
     * that is not a GarminApiType constant makes valueOf throw IllegalArgumentException.
     */
    public final List<GarminApiType> getGarminAuthorizedApis() {
        Set<String> set = preferences.getStringSet("garminAuthorizedApis", null);

        if (set == null) {
            set = SetsKt.emptySet();
        }

        final Iterable<String> iterable = set;
        // Presizes the list to the set's size; the 10 applies only to an iterable that is not a
        // Collection, and a Set always is one.
        final Collection<GarminApiType> apiTypeCollection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (final String str : iterable) {
            apiTypeCollection.add(GarminApiType.valueOf(str));
        }

        return (List<GarminApiType>) apiTypeCollection;
    }

    public final Gender getGender() {
        final String value = preferences.getString("gender", "");

        return (value != null) ? Gender.valueOf(value) : Gender.MALE;
    }

    public final String getLastName() {
        return preferences.getString("lastName", null);
    }

    public final String getCompanyName() {
        final String value = preferences.getString("companyName", "");

        return value != null ? value : "";
    }

    public final String getCompanyLogoUrl() {
        return preferences.getString("companyLogoURL", null);
    }

    /**
     * Never returns null: an absent id comes back as the empty string.
     */
    public final String getUserId() {
        final String value = preferences.getString("userId", "");

        return value != null ? value : "";
    }

    public final boolean isPremiumUser() {
        return preferences.getBoolean("isPremiumUser", false);
    }

    public final boolean isTermsAccepted() {
        return preferences.getBoolean("isTermsAccepted", false);
    }

    public final boolean hasCompany() {
        return preferences.getBoolean("hasCompany", false);
    }

    public final double getHeight() {
        return preferences.getFloat("height", 0.0f);
    }

    public final boolean isRemindersEnabled() {
        return preferences.getBoolean("isRemindersEnabled", false);
    }

    /**
     * Time of day is stored as milliseconds since midnight, with 0 meaning no reminder. For
     * example, 07:30 is stored as 27,000,000 and rebuilt with fromMillisOfDay, while a time of
     * exactly 00:00 also maps to 0 and so reads back as null.
     */
    public final LocalTime getReminderTime() {
        final int value = preferences.getInt("reminderTime", 0);

        return value != 0
                ? LocalTime.fromMillisOfDay(value)
                : null;
    }

    /**
     * Returns 0 when no sync time was saved; the unit is whatever the caller passed to
     * setHealthProviderLastSync.
     */
    public final long getHealthProviderLastSync() {
        return preferences.getLong("healthProviderLastSync", 0);
    }

    /**
     * Returns null when no provider is saved; setHealthProviderType stores the enum name so that
     * valueOf can rebuild it.
     */
    public final ProviderType getHealthProviderType() {
        final String value = preferences.getString("healthProviderType", null);

        return value != null
                ? ProviderType.valueOf(value)
                : null;
    }

    public final String getSecondaryColor() {
        return preferences.getString("secondaryColor", null);
    }

    public final String getImageUrl() {
        return preferences.getString("imageUrl", "");
    }

    public final String getMainColor() {
        return preferences.getString("mainColor", null);
    }

    /**
     * Falls back to the literal "4.4.2" when setUserVersion has never been called.
     */
    public final String getUserVersion() {
        return preferences.getString("userVersion", "4.4.2");
    }

    public final boolean isNewsletterSubscription() {
        return preferences.getBoolean("newsletterSubscription", false);
    }

    public final boolean isRateAlertShown() {
        return preferences.getBoolean("isRateAlertShown", false);
    }

    public final String getUserPurchase() {
        return preferences.getString("userPurchase", null);
    }

    public final String getSubscriptionId() {
        return preferences.getString("subscriptionId", null);
    }

    /**
     * Copies the stored list into a mutable one, appends the type only if it is absent, then
     * rewrites the whole set, so adding a type that is already present leaves the stored contents
     * unchanged.
     */
    public final void addGarminApi(final GarminApiType type) {
        List<GarminApiType> list = getGarminAuthorizedApis();
        list = CollectionsKt.toMutableList(list);

        if (!list.contains(type)) {
            list.add(type);
        }

        setGarminAuthorizedApis(list);
    }

    /**
     * Copies the profile fields from the response in sequence, and each setter commits separately,
     * so this is not one atomic update. setAuthority, setGender and setBirthDate call toString on
     * their value, so the response must carry all three or a NullPointerException is thrown
     * partway through.
     */
    public final void saveUserDetails(final UserDetailsResponse userDetailsResponse) {
        setFirstName(userDetailsResponse.getFirstName());
        setLastName(userDetailsResponse.getLastName());
        setAuthority(userDetailsResponse.getAuthority());
        setEmail(userDetailsResponse.getEmail());
        setImageUrl(userDetailsResponse.getImageURL());
        setGender(userDetailsResponse.getGender());
        setHeight(userDetailsResponse.getHeight());
        setWeight(userDetailsResponse.getWeight());
        setBirthDate(userDetailsResponse.getBirthDay());
        setUserId(userDetailsResponse.getId());
        setGarminAuthorizedApis(userDetailsResponse.getAuthorizedGarminAPITypes());
        setTermsAccepted(userDetailsResponse.getHasAcceptedTermsAndCondition());
        setPremiumUser(userDetailsResponse.isSubscribed());
        setSubscriptionsExpiryDate(userDetailsResponse.getExpiryDate());
        // True exactly when the response carries a company object.
        setHasCompany(userDetailsResponse.getCompanyForUserResponse() != null);
        // The company, its style and its logo are each optional
        final CompanyForUserResponse company = userDetailsResponse.getCompanyForUserResponse();
        final CompanyStyleResponse companyStyle = company != null ? company.getCompanyStyle() : null;
        // A missing style passes null, which removes the colour keys, so CompanyTheme then falls
        // back to its default colours.
        setMainColor(companyStyle != null ? companyStyle.getMainColor() : null);
        setSecondaryColor(companyStyle != null ? companyStyle.getSecondaryColor() : null);
        final ImageResponse appLogo = companyStyle != null ? companyStyle.getAppLogo() : null;
        // Only the high-DPI logo URL is kept.
        setCompanyLogoUrl(appLogo != null ? appLogo.getHighDpiImageUrl() : null);
        setHealthProviderType(userDetailsResponse.getHealthDataProviderType());
        final String companyName = company != null ? company.getName() : null;
        // A missing company or company name is stored as the empty string.
        setCompanyName(companyName != null ? companyName : "");
    }

    /**
     * Copies the list, removes the type if present and rewrites the set. Here remove takes the
     * enum as an Object, not as an index.
     */
    public final void removeGarminApi(final GarminApiType type) {
        List<GarminApiType> list = getGarminAuthorizedApis();
        list = CollectionsKt.toMutableList(list);

        if (list.contains(type)) {
            list.remove(type);
        }

        setGarminAuthorizedApis(list);
    }

    /**
     * Removes both purchase keys in two separate edits; afterwards getUserPurchase and
     * getSubscriptionId return null.
     */
    public final void clearPurchase() {
        preferences.edit().remove("subscriptionId").apply();
        preferences.edit().remove("userPurchase").apply();
    }

    /**
     * Keeps the purchase token and only the first SKU of the Play Billing purchase; a purchase
     * with no SKUs makes get(0) throw.
     */
    public final void savePurchase(final Purchase purchase) {
        saveUserPurchase(purchase.getPurchaseToken());
        saveSubscriptionId(purchase.getSkus().get(0));
    }

    public final void setAuthority(final Authority value) {
        preferences.edit().putString("authority", value.toString()).apply();
    }

    /**
     * Stored with DateTime.toString so that getBirthDate can parse it back; a null date throws
     * NullPointerException.
     */
    public final void setBirthDate(final DateTime value) {
        preferences.edit().putString("birthDate", value.toString()).apply();
    }

    public final void setCompanyLogoUrl(final String url) {
        preferences.edit().putString("companyLogoURL", url).apply();
    }

    public final void setCompanyName(final String value) {
        preferences.edit().putString("companyName", value).apply();
    }

    public final void setEmail(final String email) {
        preferences.edit().putString("email", email).apply();
    }

    public final void setSubscriptionsExpiryDate(final DateTime date) {
        preferences.edit().putString("subscriptionsExpiryDate", date != null ? date.toString() : null).apply();
    }

    public final void setFirstName(final String firstName) {
        preferences.edit().putString("firstName", firstName).apply();
    }

    /**
     * Replaces the stored set entirely. Each entry is the constant's toString, which
     * getGarminAuthorizedApis turns back with valueOf, so the strings must equal the constant
     * names. Duplicates in the list collapse into one entry.
     */
    public final void setGarminAuthorizedApis(final List<? extends GarminApiType> value) {
        final Set<String> stringSet = new HashSet<>();

        for (final GarminApiType garminApiType: value) {
            stringSet.add(garminApiType.toString());
        }

        preferences.edit().putStringSet("garminAuthorizedApis", stringSet).apply();
    }

    public final void setGender(final Gender value) {
        preferences.edit().putString("gender", value.toString()).apply();
    }

    public final void setSecondaryColor(final String secondaryColor) {
        preferences.edit().putString("secondaryColor", secondaryColor).apply();
    }

    public final void setTermsAccepted(final boolean accepted) {
        preferences.edit().putBoolean("isTermsAccepted", accepted).apply();
    }

    public final void setHasCompany(final boolean hasCompany) {
        preferences.edit().putBoolean("hasCompany", hasCompany).apply();
    }

    /**
     * Stores the constant's name, or removes the key when the type is null.
     */
    public final void setHealthProviderType(final ProviderType type) {
        preferences.edit().putString("healthProviderType", type != null ? type.name() : null).apply();
    }

    /**
     * Narrowed to float for storage, so the value read back may differ slightly from the double
     * passed in.
     */
    public final void setHeight(final double height) {
        preferences.edit().putFloat("height", (float) height).apply();
    }

    public final void setImageUrl(final String imageUrl) {
        preferences.edit().putString("imageUrl", imageUrl).apply();
    }

    public final void setLastName(final String lastName) {
        preferences.edit().putString("lastName", lastName).apply();
    }

    public final void setHealthProviderLastSync(final long lastSync) {
        preferences.edit().putLong("healthProviderLastSync", lastSync).apply();
    }

    public final void setMainColor(final String mainColor) {
        preferences.edit().putString("mainColor", mainColor).apply();
    }

    public final void setNewsletterSubscription(final boolean subscribed) {
        preferences.edit().putBoolean("newsletterSubscription", subscribed).apply();
    }

    public final void setPremiumUser(final boolean premium) {
        preferences.edit().putBoolean("isPremiumUser", premium).apply();
    }

    public final void setRateAlertShown(final boolean shown) {
        preferences.edit().putBoolean("isRateAlertShown", shown).apply();
    }

    /**
     * Stores millisOfDay, or 0 for a null time; getReminderTime reads 0 as no reminder.
     */
    public final void setReminderTime(final LocalTime time) {
        preferences.edit().putInt("reminderTime", time != null ? time.getMillisOfDay() : 0).apply();
    }

    public final void setRemindersEnabled(final boolean enabled) {
        preferences.edit().putBoolean("isRemindersEnabled", enabled).apply();
    }

    public final void setUserId(final String value) {
        preferences.edit().putString("userId", value).apply();
    }

    public final void setUserVersion(final String userVersion) {
        preferences.edit().putString("userVersion", userVersion).apply();
    }

    public final void setWeight(final double weight) {
        preferences.edit().putFloat("weight", (float) weight).apply();
    }

    /**
     * Called only by savePurchase, which is paired with clearPurchase for the same key.
     */
    private void saveUserPurchase(final String s) {
        preferences.edit().putString("userPurchase", s).apply();
    }

    private void saveSubscriptionId(final String s) {
        preferences.edit().putString("subscriptionId", s).apply();
    }
}
