package com.obsavo.vitesse.viewmodel.settings;

public final class RunSettingsViewModelNameProvider implements k.a.a {
    /**
     * Returns the RunSettingsViewModel name after passing it through i.b.d.d.
     */
    public static String getViewModelName(){
        String name = RunSettingsViewModelName.getViewModelName();
        i.b.d.d(name);

        return (String)name;
    }
}
