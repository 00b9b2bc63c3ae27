/*
 * Shows the company logo from a theme. A null or empty companyLogoUrl gets the bundled logo
 * drawable, and otherwise Picasso loads the URL into this view. A null theme leaves the current
 * image as it is.
 */
package com.obsavo.vitesse.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.squareup.picasso.Picasso
import com.vitesserunning.R

/**
 * Class needed to load Company theme logo into the [ImageView].
 */
class LogoImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun setCompanyTheme(theme: CompanyTheme?) {

        theme?.let {
            if (theme.companyLogoUrl.isNullOrEmpty()) {
                this.setImageResource(R.drawable.logo)
            } else {
                Picasso.get().load(theme.companyLogoUrl).into(this)
            }
        }
    }
}
