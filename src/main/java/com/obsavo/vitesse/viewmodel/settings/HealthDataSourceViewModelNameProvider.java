package com.obsavo.vitesse.viewmodel.settings;

public final class HealthDataSourceViewModelNameProvider implements k.a.a {
    /**
     * Returns the HealthDataSourceViewModel name after passing it through i.b.d.d.
     */
    public static String getViewModelName() {
        String name = HealthDataSourceViewModelName.getViewModelName();
        i.b.d.d(name);

        return name;
    }
}
