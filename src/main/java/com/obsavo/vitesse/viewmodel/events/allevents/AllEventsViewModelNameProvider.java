package com.obsavo.vitesse.viewmodel.events.allevents;

public final class AllEventsViewModelNameProvider implements k.a.a {
    public static String name() {
        // The name is passed to i.b.d.d before being returned unchanged.
        String name = AllEventsViewModelName.name();
        i.b.d.d(name);
        return name;
    }
}
