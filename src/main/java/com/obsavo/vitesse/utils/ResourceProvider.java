/*
 * Declares resource lookups by id (formatted strings, plurals chosen by count, colors and plain
 * strings), so callers need no Android Context.
 */
package com.obsavo.vitesse.utils;

import androidx.annotation.ColorRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

public interface ResourceProvider {
    String formatString(@StringRes int resId, Object... formatArgs);

    String getQuantityString2(@PluralsRes int resId, int count);

    int getColor(@ColorRes int resId);

    String getString(@StringRes int resourceId);
}
