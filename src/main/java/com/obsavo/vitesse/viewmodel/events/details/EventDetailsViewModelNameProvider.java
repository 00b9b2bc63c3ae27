package com.obsavo.vitesse.viewmodel.events.details;

public final class EventDetailsViewModelNameProvider implements k.a.a {
    public static String name() {
        // The name is passed to i.b.d.d before being returned unchanged.
        String name = EventDetailsViewModelName.name();
        i.b.d.d(name);
        return name;
    }
}
