/*
 * Tints the bottom navigation items from the company theme. Checked items get secondaryColor for
 * both icon and label, and all other items get primaryGrey.
 */
package com.obsavo.vitesse.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vitesserunning.R

class ThemedBottomNavigationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BottomNavigationView(context, attrs, defStyleAttr) {

    private lateinit var companyTheme: CompanyTheme

    private fun applyTheme() {
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        val colors = intArrayOf(companyTheme.secondaryColor, ContextCompat.getColor(context, R.color.primaryGrey))
        val colorStateList = ColorStateList(states, colors)

        itemIconTintList = colorStateList
        itemTextColor = colorStateList
    }

    /**
     * A null theme is ignored and the current tint stays. applyTheme runs only after the lateinit
     * field is assigned, so it never reads it unset.
     */
    fun setCompanyTheme(companyTheme: CompanyTheme?) {
        companyTheme?.let {
            this.companyTheme = it

            applyTheme()
        }
    }
}
