/*
 * Checkbox that passes itself and its theme to ThemeDrawables.applyCheckBoxBorder on each
 * setCompanyTheme call, so nothing themes it before that call.
 */
package com.obsavo.vitesse.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.ui.ThemeDrawables

class TrainingDaysCheckbox @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppCompatCheckBox(
  context,
  attrs,
  defStyleAttr
) {

  private lateinit var companyTheme: CompanyTheme

  private fun applyTheme() {
    ThemeDrawables.applyCheckBoxBorder(this, companyTheme)
  }

  fun setCompanyTheme(theme: CompanyTheme) {
    this.companyTheme = theme
    this.applyTheme()
  }
}
