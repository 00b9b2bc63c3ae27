/*
 * Stand-in for Stripe's CardMultilineWidget: card number, expiry (MM/YY) and CVC fields. It gives
 * payment method parameters only for a complete, valid card (number passing the Luhn check, an
 * expiry not in the past, a 3- or 4-digit CVC), and null otherwise.
 */
package com.stripe.android.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.stripe.android.model.PaymentMethodCreateParams
import java.util.Calendar

class CardMultilineWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val cardNumberEditText = field("et_card_number", "Card number", InputType.TYPE_CLASS_NUMBER)
    val expiryDateEditText = field("et_expiry", "MM/YY", InputType.TYPE_CLASS_DATETIME)
    val cvcEditText = field("et_cvc", "CVC", InputType.TYPE_CLASS_NUMBER)

    init {
        orientation = VERTICAL
    }

    /** A field with the id that Stripe's widget layout gives it (resolved in the app's merged resources). */
    private fun field(idName: String, hint: String, inputType: Int): EditText =
        EditText(context).also {
            it.id = resources.getIdentifier(idName, "id", context.packageName)
            it.hint = hint
            it.inputType = inputType
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }

    val paymentMethodCreateParams: PaymentMethodCreateParams?
        get() {
            val number = cardNumberEditText.text.toString().filter { it.isDigit() }
            val cvc = cvcEditText.text.toString().trim()
            val expiry = Regex("""\s*(\d{1,2})\s*/\s*(\d{2})\s*""").matchEntire(expiryDateEditText.text.toString())
            // Any 12 to 19 digits and any 3- or 4-digit CVC pass here, whereas Stripe's widget
            // checks both against the detected card brand.
            if (number.length !in 12..19 || !passesLuhn(number) || !cvc.matches(Regex("""\d{3,4}""")) || expiry == null) {
                return null
            }
            val month = expiry.groupValues[1].toInt()
            val year = 2000 + expiry.groupValues[2].toInt()
            val now = Calendar.getInstance()
            val currentMonth = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
            if (month !in 1..12 || year * 12 + month < currentMonth) {
                return null
            }
            return PaymentMethodCreateParams(number, month, year, cvc)
        }

    private fun passesLuhn(number: String): Boolean {
        var sum = 0
        number.reversed().forEachIndexed { index, c ->
            var digit = c - '0'
            if (index % 2 == 1) {
                digit *= 2
                if (digit > 9) digit -= 9
            }
            sum += digit
        }
        return sum % 10 == 0
    }
}
