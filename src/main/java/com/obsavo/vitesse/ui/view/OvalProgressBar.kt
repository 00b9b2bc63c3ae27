/*
 * The draw first clips to a large circle, then clips out a concentric circle strokeWidth smaller,
 * and only then lets super.onDraw paint, so only the band between them shows. The circle sits
 * against the right edge in landscape and the bottom edge in portrait, keeping margin from that
 * edge.
 */
package com.obsavo.vitesse.ui.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import com.vitesserunning.R

// Progress bar clipped to the ring of a large circle that forms an oval edge.
class OvalProgressBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : OvalProgressBarBase(context, attrs, defStyleAttr) {

    private var path: Path = Path()
    /**
     * Sizes are read from dimension resources once, at construction. ovalHeight is truncated to
     * whole pixels.
     */
    private var strokeWidth = resources.getDimension(R.dimen.progressBarHeight)
    private var margin = resources.getDimension(R.dimen.progressMargin)
    private var ovalHeight = resources.getDimension(R.dimen.ovalHeight).toInt()
    private val paint: Paint = Paint().apply {
        color = Color.BLUE
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {

        // The path is reused across draws, so it is cleared first.
        this.path.reset()

        // If Landscape
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            // The radius comes from the chord rule r = (bulge + (chord/2)^2 / bulge) / 2, with
            // height as chord and ovalHeight as bulge. Example: height 200 and ovalHeight 20 give
            // (20 + 10000/20) / 2 = 260. The centre x puts the circle's rightmost point margin
            // inside the right edge.
            val squaredHeight = ((height / 2) * (height / 2)).toFloat()

            // Create completed oval mask.
            path.addCircle(
                    width.toFloat() - (((ovalHeight + squaredHeight / ovalHeight) / 2)) - margin,
                    (height / 2).toFloat(),
                    ((ovalHeight + squaredHeight / ovalHeight) / 2).toFloat(),
                    Path.Direction.CW
            )
            // The first clip keeps only the inside of the full circle.
            canvas.clipPath(this.path)
            this.path.reset()

            // Cut interior.
            path.addCircle(
                    width - (((ovalHeight + squaredHeight / ovalHeight) / 2)) - margin,
                    (height / 2).toFloat(),
                    (((ovalHeight + squaredHeight / ovalHeight) / 2) - strokeWidth),
                    Path.Direction.CW
            )

        }

        // If Portrait
        else {

            // The same chord rule is used across the width, but 2 * margin is taken off the
            // diameter. Example: width 400, ovalHeight 40 and margin 10 give (40 + 1000 - 20) / 2
            // = 510. The centre y puts the lowest point margin above the bottom.
            val squaredWidth = ((width / 2) * (width / 2)).toFloat()

            // Create completed oval mask.
            path.addCircle(
                    (width / 2).toFloat(),
                    height.toFloat() - ((ovalHeight + squaredWidth / ovalHeight) - 2 * margin) / 2 - margin,
                    ((ovalHeight + squaredWidth / ovalHeight) - 2 * margin) / 2,
                    Path.Direction.CW
            )
            canvas.clipPath(this.path)
            this.path.reset()

            // Cut interior.
            path.addCircle(
                    (width / 2).toFloat(),
                    height - ((ovalHeight + squaredWidth / ovalHeight) - 2 * margin) / 2 - margin,
                    ((ovalHeight + squaredWidth / ovalHeight) - 2 * margin) / 2 - strokeWidth,
                    Path.Direction.CW
            )
        }

        // Subtracts the inner circle from the clip. Below API O this is done with the DIFFERENCE
        // region op, and on later levels with clipOutPath.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            canvas.clipPath(path, Region.Op.DIFFERENCE)
        } else {
            canvas.clipOutPath(path)
        }
        // Super draws after both clips, so anything it paints outside the ring is dropped.
        super.onDraw(canvas)
    }

}
