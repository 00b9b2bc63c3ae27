package com.obsavo.vitesse.viewmodel.events.details;

public final class EventRegistrationViewModelNameProvider implements k.a.a {
    public static String name() {
        // The name is passed to i.b.d.d before being returned unchanged.
        String name = EventRegistrationViewModelName.name();
        i.b.d.d(name);
        return name;
    }
}
