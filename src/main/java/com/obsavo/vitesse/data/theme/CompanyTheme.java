/*
 * Turns the company colours and logo kept in UserPreferences into values the UI can use, parsing
 * each stored colour string into an Android colour int with a fixed fallback when none is saved.
 */
package com.obsavo.vitesse.data.theme;

import android.graphics.Color;

public final class CompanyTheme {

    private final UserPreferences userPreferences;

    public CompanyTheme(final UserPreferences userSharedPreferences) {
        this.userPreferences = userSharedPreferences;
    }

    private final String defaultMainColor = "#FF006E";
    private final String defaultSecondaryColor = "#FA5506";

    public final String getCompanyLogoUrl() {
        return userPreferences.getCompanyLogoUrl();
    }

    /**
     * A null stored colour, which saveUserDetails leaves when the company has no style, falls back
     * to the default. A stored string that Color.parseColor cannot read makes it throw
     * IllegalArgumentException.
     */
    public final int getMainColor() {
        String mainColor = userPreferences.getMainColor();

        if (mainColor == null) {
            mainColor = defaultMainColor;
        }

        return Color.parseColor(mainColor);
    }

    public final int getSecondaryColor() {
        String secondaryColor = userPreferences.getSecondaryColor();

        if (secondaryColor == null) {
            secondaryColor = defaultSecondaryColor;
        }

        return Color.parseColor(secondaryColor);
    }
}
