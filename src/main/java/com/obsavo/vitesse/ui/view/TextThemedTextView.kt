/*
 * Colours the text by enabled state. Enabled text gets the theme's secondaryColor, and any other
 * state falls to the primaryGrey resource.
 */
package com.obsavo.vitesse.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.vitesserunning.R

class TextThemedTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private lateinit var companyTheme: CompanyTheme

    fun setCompanyTheme(theme: CompanyTheme) {
        this.companyTheme = theme

        // The empty state array matches every state, so it must stay last as the fallback.
        val states = arrayOf(intArrayOf(android.R.attr.state_enabled),
                intArrayOf())
        val colors = intArrayOf(companyTheme.secondaryColor,
                ContextCompat.getColor(context, R.color.primaryGrey))
        val colorStateList = ColorStateList(states, colors)

        this.setTextColor(colorStateList)
    }
}
