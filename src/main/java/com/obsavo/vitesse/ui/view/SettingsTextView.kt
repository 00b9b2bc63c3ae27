/*
 * Colours the text from the theme's secondaryColor. setCompanyTheme stores the theme and then
 * builds a two-entry state list from it.
 */
package com.obsavo.vitesse.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.ColorUtils
import com.obsavo.vitesse.data.theme.CompanyTheme

/**
 * TextView with pressed-state text colors taken from the company theme.
 */
class SettingsTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private lateinit var companyTheme: CompanyTheme

    private fun applyThemeColors() {
        // Alpha 80 out of 255 makes pressed text faint. The empty state array comes last because
        // ColorStateList uses the first matching entry, and an empty set matches everything.
        val pressedColor = ColorUtils.setAlphaComponent(companyTheme.secondaryColor, 80)

        val states = arrayOf(intArrayOf(android.R.attr.state_pressed),
                intArrayOf())
        val colors = intArrayOf(pressedColor,
                companyTheme.secondaryColor)

        this.setTextColor(ColorStateList(states, colors))
    }

    fun setCompanyTheme(theme: CompanyTheme) {
        this.companyTheme = theme

        applyThemeColors()
    }
}
