package com.obsavo.vitesse.viewmodel.events.myevents;

public final class MyEventsViewModelKeyProvider implements k.a.a {
    @Override
    public String get() {
        return provide();
    }

    /**
     * The key is always the fixed class-name string and is checked by i.b.d.d before it is
     * returned.
     */
    public static String provide() {
        String key = MyEventsViewModelClassName.getClassName();
        i.b.d.d(key);
        return (String) key;
    }
}
