/*
 * Supplies the app-wide objects that other code receives through dependency injection: named
 * private SharedPreferences files, a Realm configuration and the Realm opened with it, random
 * identifiers, and clients for billing, Bluetooth LE and keystore encryption. No method keeps
 * state of its own; each builds or fetches its result from its arguments, so the single INSTANCE
 * can be used from anywhere. The one ordering need is that provideRealm takes the configuration
 * built by provideRealmConfiguration. Each non-null check throws NullPointerException at once
 * rather than letting a null reach the caller.
 */
package com.obsavo.vitesse.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.obsavo.androidrxcrypting.KeyStoreCipher;

import java.util.UUID;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import kotlin.jvm.internal.Intrinsics;

public final class AppModule {
    /**
     * Sole instance, created in the static block; the private constructor stops any other from
     * being made.
     */
    public static final AppModule INSTANCE;

    private AppModule() {
    }

    public final String getVersion() {
        return "4.4.2";
    }

    public final SharedPreferences getUserPreferences(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file. Android keeps one
        // SharedPreferences object per file name in a process, so repeated calls share the same
        // data and listeners.
        SharedPreferences sharedPreferences = application.getSharedPreferences("userSharedPreferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "application.getSharedPre\u2026xt.MODE_PRIVATE\n        )");
        return sharedPreferences;
    }

    public final SharedPreferences getGoalPacePreferences(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // The file name starts with a space. Anything else that opens this file must use the exact
        // same name, space included, or it reads a different, empty file.
        SharedPreferences sharedPreferences = application.getSharedPreferences(" goalPace", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "application.getSharedPre\u2026xt.MODE_PRIVATE\n        )");
        return sharedPreferences;
    }

    public final SharedPreferences getWhatsNewPreferences(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        SharedPreferences sharedPreferences = application.getSharedPreferences("whatsNewPreference", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "application.getSharedPre\u2026xt.MODE_PRIVATE\n        )");
        return sharedPreferences;
    }

    public final String createUuid() {
        // Returns a new random (version 4) UUID as a 36-character hyphenated string on every call,
        // so it is not a stable identifier between calls.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "UUID.randomUUID().toString()");
        return uuid;
    }

    public final Realm provideRealm(RealmConfiguration realmConfiguration) {
        Intrinsics.checkNotNullParameter(realmConfiguration, "realmConfiguration");
        // Realm instances are bound to the calling thread and reference-counted, so the receiver
        // must close this one on the same thread when done.
        Realm realm = Realm.getInstance(realmConfiguration);
        Intrinsics.checkNotNullExpressionValue(realm, "Realm.getInstance(realmConfiguration)");
        return realm;
    }

    public final RealmConfiguration provideRealmConfiguration() {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        // Schema version 0 combined with deleteRealmIfMigrationNeeded means that any model change
        // needing a migration wipes the whole database file on the next open instead of failing.
        // Stored data is lost rather than converted.
        builder.schemaVersion(0L);
        builder.deleteRealmIfMigrationNeeded();
        // Compaction runs when the file is first opened in a process, using Realm's default size
        // test.
        builder.compactOnLaunch();
        RealmConfiguration configuration = builder.build();
        Intrinsics.checkNotNullExpressionValue(configuration, "RealmConfiguration.Build\u2026ch()\n            .build()");
        return configuration;
    }

    public final SharedPreferences getRunSettingsPreferences(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        SharedPreferences sharedPreferences = application.getSharedPreferences("runSettings", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "application.getSharedPre\u2026xt.MODE_PRIVATE\n        )");
        return sharedPreferences;
    }

    public final SharedPreferences getCalorieMeasurementPreferences(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        SharedPreferences sharedPreferences = application.getSharedPreferences("calorieMeasurementPreference", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "application.getSharedPre\u2026xt.MODE_PRIVATE\n        )");
        return sharedPreferences;
    }

    public final com.gen.rxbilling.client.RxBilling provideRxBilling(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // The billing client factory takes its default transformer.
        return new com.gen.rxbilling.client.RxBillingImpl(new com.gen.rxbilling.connection.BillingClientFactory(application));
    }

    public final com.polidea.rxandroidble2.RxBleClient provideRxBleClient(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // updateLogOptions is static, so it changes logging for every RxBleClient in the process,
        // not just the one created above.
        com.polidea.rxandroidble2.RxBleClient rxBleClient = com.polidea.rxandroidble2.RxBleClient.create(application);
        com.polidea.rxandroidble2.LogOptions.Builder optionsBuilder = new com.polidea.rxandroidble2.LogOptions.Builder();
        optionsBuilder.setLogLevel(4);
        optionsBuilder.setMacAddressLogSetting(Integer.valueOf(2));
        optionsBuilder.setUuidsLogSetting(Integer.valueOf(2));
        optionsBuilder.setShouldLogAttributeValues(Boolean.TRUE);
        com.polidea.rxandroidble2.RxBleClient.updateLogOptions(optionsBuilder.build());
        Intrinsics.checkNotNullExpressionValue(rxBleClient, "rxBleClient");
        return rxBleClient;
    }

    public final KeyStoreCipher provideCrypting(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // A new KeyStoreCipher is built on every call; nothing here caches it.
        return new KeyStoreCipher(application);
    }

    public final SharedPreferences getCredentialsPreferences(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        SharedPreferences sharedPreferences = application.getSharedPreferences("credentialsPreferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "application.getSharedPre\u2026xt.MODE_PRIVATE\n        )");
        return sharedPreferences;
    }

    static {
        INSTANCE = new AppModule();
    }
}
