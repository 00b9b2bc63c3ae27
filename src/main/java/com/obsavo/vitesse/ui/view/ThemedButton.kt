/*
 * Button whose background becomes a left-to-right gradient from the theme's main colour to its
 * secondary colour, with rounded ends and white text. This is applied only when a non-null theme
 * is passed in.
 */
package com.obsavo.vitesse.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.obsavo.vitesse.data.theme.CompanyTheme

class ThemedButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {

  private lateinit var companyTheme: CompanyTheme

  private fun applyThemeBackground() {
    // A disabled button keeps the background it already had, and enabling it later does not
    // reapply the theme.
    if (!isEnabled) return

    val gradientDrawable = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        intArrayOf(this.companyTheme.mainColor, this.companyTheme.secondaryColor)
    )
    // Large radius gives fully rounded ends
    gradientDrawable.cornerRadius = 1024f
    this.background = gradientDrawable

    setTextColor(Color.WHITE)
  }

  fun setCompanyTheme(companyTheme: CompanyTheme?) {
    // A null theme is ignored, leaving any earlier theme and background as they were.
    if (companyTheme != null) {
      this.companyTheme = companyTheme

      applyThemeBackground()
    }
  }

}
