package com.obsavo.vitesse.viewmodel.settings;

public final class PrivacyViewModelNameProvider implements k.a.a {
    /**
     * Returns the PrivacyViewModel name after passing it through i.b.d.d.
     */
    public static String getViewModelName() {
        String name = PrivacyViewModelName.getViewModelName();
        i.b.d.d(name);

        return name;
    }
}
