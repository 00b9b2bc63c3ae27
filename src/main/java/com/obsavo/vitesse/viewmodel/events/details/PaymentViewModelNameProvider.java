package com.obsavo.vitesse.viewmodel.events.details;

public final class PaymentViewModelNameProvider implements javax.inject.Provider<String> {
    @Override
    public String get() {
        return name();
    }

    public static String name() {
        // The name is passed to the null check before being returned unchanged.
        String name = PaymentViewModelName.name();
        dagger.internal.Preconditions.checkNotNullFromProvides(name);
        return name;
    }
}
