/*
 * Builds and shows a themed two-button alert from an AlertDialogValues bundle of title, body,
 * button labels and callbacks. Callers go through the companion's create or one of its aliases,
 * which set cancelability and a transparent window. The layout is inflated and bound in onCreate,
 * when the dialog is first shown. Each button dismisses the dialog before running its callback,
 * and the back key runs the positive callback too.
 */
package com.obsavo.vitesse.ui.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.obsavo.vitesse.data.theme.CompanyTheme
import com.obsavo.vitesse.utils.AlertDialogValues
import com.vitesserunning.R

class DialogFactory(context: Context, private val dialogValues: AlertDialogValues, private val companyTheme: CompanyTheme) : Dialog(context) {
    companion object DialogBuilder {
        fun create(context: Context,
                   alert: AlertDialogValues,
                   companyTheme: CompanyTheme,
                   cancelable: Boolean = false): DialogFactory {
            // cancelable defaults to false, and none of the aliases below pass it, so their
            // dialogs are not cancelable unless create is called with true.
            return DialogFactory(context, alert, companyTheme).apply {
                setCancelable(cancelable)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        // The other names callers use for create
        fun createDialog(context: Context, alert: AlertDialogValues, companyTheme: CompanyTheme) = create(context, alert, companyTheme)
        fun createAlertDialog(context: Context, alert: AlertDialogValues, companyTheme: CompanyTheme) = create(context, alert, companyTheme)
        fun build(context: Context, alert: AlertDialogValues, companyTheme: CompanyTheme) = create(context, alert, companyTheme)
        fun buildDialog(context: Context, alert: AlertDialogValues, companyTheme: CompanyTheme) = create(context, alert, companyTheme)
        operator fun invoke(context: Context, alert: AlertDialogValues, companyTheme: CompanyTheme) = create(context, alert, companyTheme)
        val dialogBuilder: DialogBuilder get() = this
        val factory: DialogBuilder get() = this
    }

    /**
     * Back press acts like the positive button: dismiss, then the positive callback, then the
     * default back handling.
     */
    override fun onBackPressed() {
        this.dismiss()
        this.dialogValues.positiveMethod.invoke()

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_custom_alert)

        this.findViewById<TextView>(R.id.txv_alert_title).text = this.dialogValues.title
        this.findViewById<TextView>(R.id.txv_alert_body).text = this.dialogValues.body

        // The layout must hold a ThemedButton under this id, since any other view type makes this
        // cast throw.
        val positiveButton = this.findViewById<View>(R.id.positive_button) as ThemedButton
        val negativeButton = this.findViewById<Button>(R.id.negative_button)

        positiveButton.setCompanyTheme(companyTheme)

        // A null or empty label keeps the text set in the layout.
        if (!this.dialogValues.positiveButtonText.isNullOrEmpty()) {
            positiveButton.text = this.dialogValues.positiveButtonText
        }

        positiveButton.setOnClickListener {
            this.dismiss()
            this.dialogValues.positiveMethod.invoke()
        }

        // With no negative label, the button is hidden and gets no listener, so negativeMethod
        // runs only when a label is given.
        if (this.dialogValues.negativeButtonText.isNullOrEmpty()) {
            negativeButton.visibility = View.GONE
        } else {
            negativeButton.text = this.dialogValues.negativeButtonText
            negativeButton.setOnClickListener {
                this.dismiss()
                this.dialogValues.negativeMethod.invoke()
            }
        }
    }

}
