/*
 * Switch tinted from a theme. When checked, the thumb takes the secondary colour and the track a
 * faint version of it. When unchecked, both use the fixed colours below. Tints are set on each
 * setCompanyTheme call.
 */
package com.obsavo.vitesse.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.ColorUtils
import com.obsavo.vitesse.data.theme.CompanyTheme

class ThemedSwitch(context: Context, attrs: AttributeSet?) : SwitchCompat(context, attrs) {

  private lateinit var companyTheme: CompanyTheme

  private val thumbOffColor = Color.parseColor("#f1f1f1")
  private val trackOffColor = Color.parseColor("#b2b2b2")

  private fun applySwitchTint() {
    val thumbStates = arrayOf(
        intArrayOf(android.R.attr.state_checked),
        intArrayOf()
    )

    val thumbColors = intArrayOf(
        this.companyTheme.secondaryColor,
        this.thumbOffColor
    )

    // An alpha of 60 out of 255 leaves the checked track about 24% opaque, a pale tint of the
    // thumb colour.
    val trackColors = intArrayOf(
        ColorUtils.setAlphaComponent(this.companyTheme.secondaryColor, 60),
        this.trackOffColor
    )

    thumbTintList = ColorStateList(thumbStates, thumbColors)
    // The track reuses the thumb's state list, so the same checked-first order decides both.
    trackTintList = ColorStateList(thumbStates, trackColors)
  }

  fun setCompanyTheme(theme: CompanyTheme) {
    this.companyTheme = theme

    applySwitchTint()
  }
}
