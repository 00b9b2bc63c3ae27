/*
 * Implemented by view models that hand out a CompanyTheme, such as CalorieMeasurementViewModel2.
 */
package com.obsavo.vitesse.viewmodel.settings;

import com.obsavo.vitesse.data.theme.CompanyTheme;

public interface ThemeProvider {
    CompanyTheme getTheme();
}
