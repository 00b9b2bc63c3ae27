/*
 * Gives this text view its background from the company theme through
 * ThemeDrawables.applyFreeRunButtonBackground, applied again on every setCompanyTheme call.
 */
package com.obsavo.vitesse.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.ui.ThemeDrawables

/**
 * Custom TextView styled as the start button from the company theme.
 */
class StartButtonTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Only setCompanyTheme assigns this, so applyTheme must run after it, or reading the lateinit
     * throws.
     */
    private lateinit var companyTheme: CompanyTheme

    private fun applyTheme() {
        ThemeDrawables.applyFreeRunButtonBackground(this, companyTheme)
    }

    fun setCompanyTheme(theme: CompanyTheme) {
        this.companyTheme = theme

        applyTheme()
    }
}
