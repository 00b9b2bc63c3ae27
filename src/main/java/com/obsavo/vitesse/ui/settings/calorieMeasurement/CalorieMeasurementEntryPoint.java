package com.obsavo.vitesse.ui.settings.calorieMeasurement;

// Injects the fragment's fields from the Hilt component.
public interface CalorieMeasurementEntryPoint {
    /**
     * Called once per fragment, from HiltBindingFragment.inject, after the fragment is cast to
     * this type.
     */
    void injectFragment(CalorieMeasurementFragment fragment);
}
