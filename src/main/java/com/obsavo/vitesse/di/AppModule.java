package com.obsavo.vitesse.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.obsavo.androidrxcrypting.AppCryptor;

import java.util.UUID;

import kotlin.j0.e.m_2;

/**
 * Singleton holder of app-level factories; INSTANCE is set once in the static initializer.
 */
public final class AppModule {
    public static final AppModule INSTANCE;

    private AppModule() {
    }

    public final String getVersion() {
        return "4.4.2";
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app; the same holds for
     * every preferences getter here.
     */
    public final SharedPreferences getUserPreferences(Application application) {
        m_2.f(application, "application");
        SharedPreferences sharedPreferences = application.getSharedPreferences("userSharedPreferences", 0);
        m_2.e(sharedPreferences, "application.getSharedPre\u2026xt.MODE_PRIVATE\n        )");
        return sharedPreferences;
    }

    public final SharedPreferences getGoalPacePreferences(Application application) {
        m_2.f(application, "application");
        // The file name includes a leading space; changing it would open a different, empty
        // preferences file and lose stored values.
        SharedPreferences sharedPreferences = application.getSharedPreferences(" goalPace", 0);
        m_2.e(sharedPreferences, "application.getSharedPre\u2026xt.MODE_PRIVATE\n        )");
        return sharedPreferences;
    }

    public final SharedPreferences getWhatsNewPreferences(Application application) {
        m_2.f(application, "application");
        SharedPreferences sharedPreferences = application.getSharedPreferences("whatsNewPreference", 0);
        m_2.e(sharedPreferences, "application.getSharedPre\u2026xt.MODE_PRIVATE\n        )");
        return sharedPreferences;
    }

    /**
     * Returns a fresh random UUID string on each call, so callers must store it if they need it to
     * persist.
     */
    public final String createUuid() {
        String uuid = UUID.randomUUID().toString();
        m_2.e(uuid, "UUID.randomUUID().toString()");
        return uuid;
    }

    /**
     * Each call opens a Realm instance for the configuration, which the caller is responsible for
     * closing.
     */
    public final io.realm.v provideRealm(io.realm.y realmConfiguration) {
        m_2.f(realmConfiguration, "realmConfiguration");
        io.realm.v realm = io.realm.v.k0(realmConfiguration);
        m_2.e(realm, "Realm.getInstance(realmConfiguration)");
        return realm;
    }

    public final io.realm.y provideRealmConfiguration() {
        io.realm.y.a builder = new io.realm.y.a();
        // Sets schema version 0 on the builder before building.
        builder.f(0L);
        builder.d();
        builder.b();
        io.realm.y configuration = builder.a();
        m_2.e(configuration, "RealmConfiguration.Build\u2026ch()\n            .build()");
        return configuration;
    }

    public final SharedPreferences getRunSettingsPreferences(Application application) {
        m_2.f(application, "application");
        SharedPreferences sharedPreferences = application.getSharedPreferences("runSettings", 0);
        m_2.e(sharedPreferences, "application.getSharedPre\u2026xt.MODE_PRIVATE\n        )");
        return sharedPreferences;
    }

    public final SharedPreferences getCalorieMeasurementPreferences(Application application) {
        m_2.f(application, "application");
        SharedPreferences sharedPreferences = application.getSharedPreferences("calorieMeasurementPreference", 0);
        m_2.e(sharedPreferences, "application.getSharedPre\u2026xt.MODE_PRIVATE\n        )");
        return sharedPreferences;
    }

    public final com.gen.rxbilling.a.b provideRxBilling(Application application) {
        m_2.f(application, "application");
        // The null and 2 arguments follow the Kotlin default-argument convention, so the second
        // constructor parameter takes its default.
        return new com.gen.rxbilling.a.c(new com.gen.rxbilling.b.a(application, null, 2, null));
    }

    public final h.j.a.d0 provideRxBleClient(Application application) {
        m_2.f(application, "application");
        h.j.a.d0 rxBleClient = h.j.a.d0.a(application);
        h.j.a.z.a optionsBuilder = new h.j.a.z.a();
        optionsBuilder.b(4);
        optionsBuilder.c(Integer.valueOf(2));
        optionsBuilder.e(Integer.valueOf(2));
        optionsBuilder.d(Boolean.TRUE);
        // Applies the options globally through a static call, so they affect every client, not
        // only the one returned.
        h.j.a.d0.d(optionsBuilder.a());
        m_2.e(rxBleClient, "rxBleClient");
        return rxBleClient;
    }

    public final AppCryptor provideCrypting(Application application) {
        m_2.f(application, "application");
        return new AppCryptor(application);
    }

    public final SharedPreferences getCredentialsPreferences(Application application) {
        m_2.f(application, "application");
        SharedPreferences sharedPreferences = application.getSharedPreferences("credentialsPreferences", 0);
        m_2.e(sharedPreferences, "application.getSharedPre\u2026xt.MODE_PRIVATE\n        )");
        return sharedPreferences;
    }

    static {
        // Eager initialization makes INSTANCE available as soon as the class loads.
        INSTANCE = new AppModule();
    }
}
