/*
 * Animates a TextView's text size, in pixels, between the sizes captured before and after a scene
 * change. Both capture hooks store the size under one key, and createAnimator drives a shared
 * Property that writes raw pixel sizes back.
 */
package com.obsavo.vitesse.ui.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.util.Property
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.transition.Transition
import androidx.transition.TransitionValues

/**
 * Animates the text size of a [TextView] from the captured start size to the captured end size.
 */
class LabelTransition : Transition() {

    private fun captureTextSize(transitionValues: TransitionValues) {
        // Views that are not TextViews get no entry.
        if (transitionValues.view is TextView) {
            transitionValues.values[PROP_TEXT_SIZE] = (transitionValues.view as TextView).textSize
        }
    }

    override fun captureStartValues(transitionValues: TransitionValues)  {
        captureTextSize(transitionValues)
    }

    override fun captureEndValues(transitionValues: TransitionValues)  {
        captureTextSize(transitionValues)
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        if (startValues != null && endValues != null && endValues.view is TextView) {
            val view = endValues.view as TextView
            val startSize = startValues.values[PROP_TEXT_SIZE] as Float
            val endSize = endValues.values[PROP_TEXT_SIZE] as Float

            // Equal sizes need no animator, and returning null leaves the view alone. Otherwise
            // the view is first reset to the start size, because by this point it already shows
            // the end size.
            if (startSize != endSize) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, startSize)
                return ObjectAnimator.ofFloat(view, textSizeProperty, endSize)
            }
        }
        return null
    }

    /**
     * It reads and writes in COMPLEX_UNIT_PX so animated values match textSize, which reports
     * pixels. It holds no state, so one instance in the companion serves every animator.
     */
    private class TextSizeProperty : Property<TextView, Float>(Float::class.java, "text") {
        override fun get(textView: TextView) = textView.textSize

        override fun set(view: TextView?, value: Float) = setTextSize(view, value)

        fun setTextSize(view: TextView?, size: Float) {
            view?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
    }

    companion object {
        private const val PROP_TEXT_SIZE = "TextSizeTransition:progress"

        private val textSizeProperty = TextSizeProperty()
    }
}
