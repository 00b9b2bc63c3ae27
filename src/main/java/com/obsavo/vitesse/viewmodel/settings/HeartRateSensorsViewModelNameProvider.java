package com.obsavo.vitesse.viewmodel.settings;

public final class HeartRateSensorsViewModelNameProvider implements k.a.a {
    /**
     * Returns the HeartRateSensorsViewModel name after passing it through i.b.d.d.
     */
    public static String getViewModelName() {
        String name = HeartRateSensorsViewModelName.getViewModelName();
        i.b.d.d(name);

        return name;
    }
}
