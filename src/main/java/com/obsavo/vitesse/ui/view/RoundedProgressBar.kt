/*
 * The clip is a rectangle ending radius short of the progress point plus a circle of radius
 * height/2 centred at that end. Because it is applied before super.onDraw, the base drawing shows
 * only inside that shape.
 */
package com.obsavo.vitesse.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet

/**
 * Progress bar whose filled part ends with a rounded cap while the progress
 * is below 100%; at 100% it is drawn unclipped.
 */
class RoundedProgressBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RoundedProgressBarBase(context, attrs, defStyleAttr) {

    private val path = Path()

    override fun onDraw(canvas: Canvas) {

        val radius = height / 2f

        if (progress != 100) {
            path.reset()
            // Example: width 300, height 20 and progress 50 give radius 10, a rectangle to x 140
            // and a circle centred at 140, so the cap ends at 150.
            path.addRect(
                    0f,
                    0f,
                    progress * width / 100f - radius,
                    height.toFloat(),
                    Path.Direction.CW
            )

            path.addCircle(
                    progress * width / 100f - radius,
                    radius,
                    radius,
                    Path.Direction.CW
            )
            canvas.clipPath(path)
        }

        super.onDraw(canvas)
    }
}
