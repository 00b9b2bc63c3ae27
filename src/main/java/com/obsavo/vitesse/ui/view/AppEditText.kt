/*
 * Wraps an EditText and a TextView label from LayoutEditTextBinding into one field whose label
 * moves between a hint position inside the field and a smaller caption above it. Styled attributes
 * are read once in init and pushed to the child views through the property setters. Focus changes,
 * the text setter and state restore each decide the label position, and every move runs the shared
 * fade-and-label TransitionSet. Instance state is saved as a Bundle holding the text, while the
 * inner views' own state saving is turned off.
 */
package com.obsavo.vitesse.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.vitesserunning.R.styleable
import com.obsavo.vitesse.databinding.LayoutEditTextBinding
import com.obsavo.vitesse.ui.animation.LabelTransition
import com.vitesserunning.R

class AppEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppEditTextBase(context, attrs, defStyleAttr) {

    private val fadeTransition: Fade = Fade()
    private val labelTransition: LabelTransition = LabelTransition()
    private val transitionSet: TransitionSet = TransitionSet()
    private val interpolator: AccelerateInterpolator = AccelerateInterpolator(1.5f)
    private var inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Attached to this view on creation; this runs before init because property initializers
     * execute in declaration order.
     */
    private var binding: LayoutEditTextBinding = LayoutEditTextBinding.inflate(inflater, this, true)

    lateinit var editText: EditText
    lateinit var label: TextView

    /**
     * The value is in pixels, because the setter applies it with COMPLEX_UNIT_PX and init reads it
     * with getDimension.
     */
    var textSize: Float = 0f
        set(value) {
            field = value
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, field)
        }

    var labelTextSize: Float = 0f
        set(value) {
            field = value
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }

    var labelColor = 0
        set(value) {
            field = value
            label.setTextColor(labelColor)
        }

    var textColor = 0
        set(value) {
            field = value
            editText.setTextColor(textColor)
        }

    var labelText = ""
        set(value) {
            field = value
            label.text = value
        }

    /**
     * Use the constants provided by android.text.InputType
     */
    var inputType = InputType.TYPE_CLASS_TEXT
        set(value) {
            field = value
            editText.inputType = inputType
        }

    /**
     * Reads straight from the EditText; setting a value always moves the label above the field,
     * even when the new value is empty.
     */
    var text: String
        get() = editText.text.toString()
        set(value) {
            binding.edtInput.setText(value)
            positionLabelAboveField()
        }

    init {
        // These must be assigned before the attribute assignments below, because those go through
        // the custom setters, which touch editText and label.
        editText = binding.edtInput
        label = binding.txvLabel

        val typedArray: TypedArray =
            context.theme.obtainStyledAttributes(attrs, styleable.AppEditText, 0, 0)

        try {
            // Each attribute is read by its index in the AppEditText styleable array and falls
            // back to a default when unset: text input, internationalOrange label, black text,
            // empty label, and the editTextSize and editTextLabelSize dimensions.
            inputType = typedArray.getInt(
                0,
                InputType.TYPE_CLASS_TEXT
            )
            labelColor = typedArray.getColor(
                1,
                ContextCompat.getColor(context, R.color.internationalOrange)
            )
            textColor =
                typedArray.getColor(
                    4,
                    ContextCompat.getColor(context, android.R.color.black)
                )
            labelText = typedArray.getString(2) ?: ""
            textSize =
                typedArray.getDimension(5, context.resources.getDimension(R.dimen.editTextSize))
            labelTextSize =
                typedArray.getDimension(
                    3,
                    context.resources.getDimension(R.dimen.editTextLabelSize)
                )
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            typedArray.recycle()
        }

        // Both transitions use 167 ms and the same accelerating interpolator, so the fade and the
        // move finish together.
        fadeTransition.duration = 167
        fadeTransition.interpolator = interpolator

        labelTransition.duration = 167
        labelTransition.interpolator = interpolator

        transitionSet.addTransition(fadeTransition)
        transitionSet.addTransition(labelTransition)

        // If focus is lost while the text is empty, the label drops back into the field; if focus
        // is gained while it is empty, the label rises above it. Any change of focus while there
        // is text leaves the label where it is.
        editText.setOnFocusChangeListener { view, gainFocus ->
            if (!gainFocus && TextUtils.isEmpty(editText.text)) {
                positionLabelAsHint()
            } else if (TextUtils.isEmpty(binding.edtInput.text)) {
                positionLabelAboveField()
            }
        }
    }

    /**
     * With top and bottom both tied to the root, the label is centred vertically; width 0 between
     * the EditText start and the root end stretches it across the field. At textSize it reads like
     * placeholder text.
     */
    private fun positionLabelAsHint() {
        val constraintLayoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        constraintLayoutParams.setMargins(0, 0, 0, 0)
        constraintLayoutParams.topToTop = binding.root.id
        constraintLayoutParams.bottomToBottom = binding.root.id
        constraintLayoutParams.endToEnd = binding.root.id
        constraintLayoutParams.startToStart = editText.id
        constraintLayoutParams.width = 0

        // Must come before the layoutParams change, so the transition records the old bounds and
        // animates to the new ones.
        TransitionManager.beginDelayedTransition(this, transitionSet)
        label.layoutParams = constraintLayoutParams
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * With only a top constraint plus the labelMarginTop margin, the label sits at the top of the
     * root at labelTextSize.
     */
    private fun positionLabelAboveField() {
        val constraintLayoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        constraintLayoutParams.setMargins(
            0,
            resources.getDimension(R.dimen.labelMarginTop).toInt(),
            0,
            0
        )
        constraintLayoutParams.startToStart = editText.id
        constraintLayoutParams.endToEnd = binding.root.id
        constraintLayoutParams.topToTop = binding.root.id
        constraintLayoutParams.width = 0

        TransitionManager.beginDelayedTransition(this, transitionSet)
        label.layoutParams = constraintLayoutParams
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize)
    }

    /**
     * Only this view's own state is frozen and thawed. The inner views carry the same IDs in every
     * instance, so their state is skipped, and the text travels in this view's bundle instead.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        super.dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable?>) {
        super.dispatchFreezeSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable? {
        super.onSaveInstanceState()
        val bundle = Bundle()
        // The superclass state is nested under "instanceState" so that onRestoreInstanceState can
        // unwrap it before passing it up.
        bundle.putParcelable("instanceState", super.onSaveInstanceState())
        bundle.putString("text", editText.text.toString())
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var decodedState = state
        if (decodedState is Bundle) {
            val bundle = decodedState
            val text = bundle.getString("text")
            decodedState = bundle.getParcelable("instanceState")
            // Only non-empty saved text is restored and lifts the label; an empty field keeps its
            // current label position.
            if (!TextUtils.isEmpty(text)) {
                editText.setText(text)
                positionLabelAboveField()
            }
        }
        super.onRestoreInstanceState(decodedState)
    }
}
