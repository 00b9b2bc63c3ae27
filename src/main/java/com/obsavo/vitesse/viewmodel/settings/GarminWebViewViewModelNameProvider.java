package com.obsavo.vitesse.viewmodel.settings;

public final class GarminWebViewViewModelNameProvider implements k.a.a {
    /**
     * Returns the GarminWebViewViewModel name after passing it through i.b.d.d.
     */
    public static String getViewModelName() {
        String name = GarminWebViewViewModelName.getViewModelName();
        i.b.d.d(name);

        return name;
    }
}
