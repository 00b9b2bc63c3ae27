/*
 * Radio button whose circle is tinted with the theme's secondary colour when checked and with the
 * primaryGrey colour resource otherwise. The tint is set each time setCompanyTheme is called.
 */
package com.obsavo.vitesse.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.vitesserunning.R

class ThemedRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    private lateinit var companyTheme: CompanyTheme

    private fun applyButtonTint() {
        // ColorStateList uses the first entry that matches, so the checked state must come before
        // the empty set. The empty set matches every state and acts as the fallback.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        )

        val colors = intArrayOf(
            companyTheme.secondaryColor,
            ContextCompat.getColor(context, R.color.primaryGrey)
        )
        buttonTintList = ColorStateList(states, colors)
    }

    fun setCompanyTheme(theme: CompanyTheme) {
        this.companyTheme = theme

        applyButtonTint()
    }
}
