package com.obsavo.vitesse.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.vitesserunning.R

/**
 * Custom View with gradient background and rounded corners.
 */
class GradientSliderBackground @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : GradientSliderBackgroundBase(context, attrs, defStyleAttr) {

    /**
     * Gradient background.
     */
    var gradient: LinearGradient? = null
        set(value) {
            // Redraws so the new shader shows at once.
            field = value
            invalidate()
        }

    /**
     * Progress of the Seek Bar
     */
    var progress: Float = 0f
        set(value) {
            // Redraws so the clip follows the new progress.
            field = value
            invalidate()
        }

    /**
     * Background color; each set applies the previously set value to the paint.
     */
    var color: Int = 0
        set(value) {
            // Applies the old value to the paint and stores the new one, so the paint always lags
            // one set behind.
            paint.color = field
            field = value

            invalidate()
        }

    private val path = Path()
    private val paint = Paint()

    init {
        // Default fill used when no gradient shader is set.
        paint.color = ContextCompat.getColor(context, R.color.tagsBackground)
    }

    override fun onDraw(canvas: Canvas) {

        // This ensures that the background to the right of the Progress stays transparent.
        canvas.apply {
            // Clips to the rectangle from 0 to progress% of the width. Example: width 200,
            // progress 25 keeps x 0..50.
            path.reset()
            path.moveTo(0f, 0f)
            path.lineTo(width * progress / 100, 0f)
            path.lineTo(width * progress / 100, height.toFloat())
            path.lineTo(0f, height.toFloat())
            path.lineTo(0f, 0f)
            clipPath(path)
        }

        // Draw line with rounded corners.
        path.reset()
        // Starts at the left middle and ends in a half circle of diameter height at the right,
        // giving the rounded end.
        path.moveTo(0f, (height / 2).toFloat())
        path.lineTo(width.toFloat() - height, 0f)
        path.arcTo(
                RectF(
                        (width - height).toFloat(),
                        0f, width.toFloat(),
                        height.toFloat()
                ),
                -90f, 180f
        )
        path.lineTo(0f, (height / 2).toFloat())

        // A null gradient clears the shader, and the paint color is used instead.
        paint.shader = gradient
        paint.isAntiAlias = true
        canvas.drawPath(path, paint)
    }

}
