/*
 * Styles a text view with a rounded left-to-right gradient, running from the company theme's main
 * color to its secondary color, and sets the text to the theme's primaryWhiteColor. Nothing is
 * applied until setCompanyTheme is called, since that is the only place companyTheme gets set.
 */
package com.obsavo.vitesse.ui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.vitesserunning.R

class ChangePasswordTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private lateinit var companyTheme: CompanyTheme

    private fun applyGradientBackground() {
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(companyTheme.mainColor, companyTheme.secondaryColor)
        )
        // A radius this large gives the background fully rounded ends
        gradientDrawable.cornerRadius = 512f
        background = gradientDrawable
        val typedValue = TypedValue()
        // The attribute is resolved with references followed, so typedValue.data holds the final
        // color value.
        context.theme.resolveAttribute(R.attr.primaryWhiteColor, typedValue, true)
        setTextColor(typedValue.data)
    }

    fun setCompanyTheme(theme: CompanyTheme) {
        this.companyTheme = theme
        applyGradientBackground()
    }
}
