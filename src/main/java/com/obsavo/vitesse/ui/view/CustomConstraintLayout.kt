/*
 * Switches its background between a theme gradient from ThemeDrawables when selected and plain
 * white otherwise.
 */
package com.obsavo.vitesse.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.ui.ThemeDrawables

class CustomConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var companyTheme: CompanyTheme? = null

    fun setCompanyTheme(companyTheme: CompanyTheme?) {
        // A null theme is ignored, so the previously set theme is kept.
        companyTheme?.let {
            this.companyTheme = it
        }
    }

    fun setSelectedBackground(selected: Boolean) {
        // If no theme has been set, a selected layout also falls back to white.
        if (selected && companyTheme != null) {
            ThemeDrawables.applyGradientBackground(this, companyTheme!!)
        } else {
            setBackgroundColor(Color.WHITE)
        }
    }
}
