/*
 * Draws a time-based line chart with a left Y axis for speed or pace, coloured bands behind the
 * data for each training interval, and duration labels on the X axis. init applies the fixed
 * styling once. fitAxes reads the data's yMin/yMax and the left offset that results from them, so
 * it belongs after the data is set. zoomToLastEntry scales the X axis from lastChartEntry. onDraw
 * paints bands from intervals, clipped at lastChartEntry, before the inherited drawing runs.
 */
package com.obsavo.vitesse.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.obsavo.vitesse.api.tags.StageEnum
import com.obsavo.vitesse.utils.SpeedOrPaceMode
import com.obsavo.vitesse.utils.formatDuration
import com.obsavo.vitesse.utils.stageColorRes
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.vitesserunning.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

class DetailLineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0) : DetailLineChartBase(context, attrs, defStyle) {

    /**
     * Selects the Y-axis layout in fitAxes: only TIME_PER_DISTANCE inverts the axis, and null
     * takes the non-inverted branch.
     */
    var speedFormat: SpeedOrPaceMode? = null

    /**
     * Each pair is a stage and its cumulative end position as a fraction of the unzoomed content
     * width, in ascending order. For example, (A, 0.25), (B, 0.5) means A covers the first quarter
     * and B the second.
     */
    var intervals: List<Pair<StageEnum, Float>>? = null
    /**
     * When null, onDraw paints no bands and zoomToLastEntry does nothing.
     */
    var lastChartEntry: Entry? = null

    private val paint: Paint = Paint()

    init {
        paint.style = Paint.Style.FILL
    }

    /**
     * Sets the Y range, then mirrors the left axis offset on the right, so it needs current data
     * and a measured view.
     */
    fun fitAxes() {
        setScaleYEnabled(false)
        setDoubleTapToZoomEnabled(false)

        val yAxis = axisLeft

        val speedFormat = speedFormat
        val maxAxis: Float
        if (speedFormat == SpeedOrPaceMode.TIME_PER_DISTANCE) {
            // Pace is shown on an inverted axis that spans at least 10 units
            val offset: Float

            // Example: yMin 4, yMax 7 gives yScale 3 and offset 7, so the axis runs from 3 to 13
            // and always spans at least 10 units.
            val yScale = abs(yMax - yMin)
            if (yScale < 10f) {
                offset = 10f - yScale
            } else {
                offset = 0f
            }

            yAxis.isInverted = true
            yAxis.axisMinimum = yMin - 1
            maxAxis = yMax - 1 + offset
        } else {
            yAxis.isInverted = false
            // Truncates down and rounds up with one unit of margin, never going below 0. For
            // example, yMin 4.6 and yMax 7.4 give an axis from 3 to 8.
            yAxis.axisMinimum = max(0f, yMin.toInt() - 1f)
            maxAxis = yMax.roundToInt() + 1f
        }
        yAxis.axisMaximum = maxAxis

        // Recomputes the viewport offsets for the new axis range, so offsetLeft below reflects the
        // new label width.
        notifyDataSetChanged()

        // offsetLeft is in pixels while extraRightOffset takes dp, hence the division by density.
        extraRightOffset = viewPortHandler.offsetLeft() / context.resources.displayMetrics.density

        // Half of the content width after removing the left offset from both sides. It is
        // converted to dp for the drag offset.
        val chartCenter = (viewPortHandler.chartWidth - viewPortHandler.offsetLeft() * 2) / 2f
        setDragOffsetX(1f + chartCenter / context.resources.displayMetrics.density)
    }

    fun zoomToLastEntry() {
        lastChartEntry?.let {
            // Both values come from the last entry's x. For example, x = 600000 caps zoom at 60
            // and zooms in by a factor of 2.
            viewPortHandler.setMaximumScaleX(it.x / 10000f)
            zoom(it.x / 300000f, 0f, 1f, 1f)
        }
    }

    override fun init() {
        super.init()

        isEnabled = true
        legend.isEnabled = false
        description.isEnabled = false

        extraBottomOffset = 22f

        val rightYAxis = axisRight
        rightYAxis.isEnabled = false

        val yAxis = axisLeft
        yAxis.isEnabled = true
        yAxis.setDrawAxisLine(false)
        yAxis.setXOffset(10f)
        yAxis.textSize = 12f
        yAxis.textColor = ContextCompat.getColor(context, R.color.white)
        // Gives the grid lines white at alpha 51 (20%).
        yAxis.gridColor = ColorUtils.setAlphaComponent(ContextCompat.getColor(context, R.color.white), (255 * 0.2).roundToInt())

        val xAxis = xAxis
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.setYOffset(10f)
        xAxis.textSize = 12f
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = ContextCompat.getColor(context, R.color.white)
        // Negative X values get an empty label; the rest are shown as durations.
        xAxis.valueFormatter = AxisLabelFormatter()
    }

    override fun onDraw(canvas: Canvas) {
        // Shades each interval in its stage color; consecutive intervals of the same stage get a dashed separator
        lastChartEntry?.let {
            val contentLeft = viewPortHandler.contentRect.left
            val contentRight = viewPortHandler.contentRect.right

            // The first band starts at the left edge of the content, shifted by the current pan.
            var left = viewPortHandler.transX + contentLeft
            // Pixel x of the last entry. Any band area past it is cut off.
            val currentIntervalStart: Float = getPosition(
                it,
                axisLeft.axisDependency
            ).x
            // Tracks the stage of the previous visible band. Since it only updates for visible
            // bands, the dashed separators only compare bands that are on screen.
            var currentStage = StageEnum.UNKNOWN
            var previousIntervalStart = 0f

            val contentWidth = (contentRight - viewPortHandler.contentRect.left).toFloat()
            intervals?.forEach { interval ->
                paint.color = ContextCompat.getColor(context, interval.first.stageColorRes())
                paint.alpha = 255 * 20 / 100

                // Scales the interval's fraction by the zoom. For example, with contentWidth 800
                // and scaleX 1, the pair (A, 0.25) after 0 is 200 px wide.
                val intervalWidth = (interval.second - previousIntervalStart) * contentWidth * scaleX
                val right = left + intervalWidth

                // Skips bands that lie fully outside the content area. Even so, left still
                // advances for them below.
                if (right > contentLeft && left < contentRight) {
                    val overLeft = if (right > currentIntervalStart) right - currentIntervalStart else 0f
                    val outerLeft = if (left < contentLeft) abs(left - contentLeft) else 0f
                    val overRight = if (right > (contentRight + overLeft)) right - contentRight else 0f
                    // The trim amounts make the rect end at contentRight when the band runs past
                    // it. Otherwise it ends at the last entry's x when the band runs past that,
                    // and at the band's own end when neither applies.
                    val outerRight = if (right > (contentRight + overLeft)) 0f else overLeft

                    // A dashed vertical line (40 on, 10 off, 10 px wide) at the band's left edge
                    // separates two adjacent bands of the same stage.
                    if (currentStage == interval.first) {
                        val linePath = Path()

                        linePath.moveTo(left, viewPortHandler.contentBottom())
                        linePath.lineTo(left, viewPortHandler.contentTop())

                        val linePaint = Paint()
                        linePaint.color = ContextCompat.getColor(context, R.color.shark)
                        linePaint.style = Paint.Style.STROKE
                        linePaint.strokeWidth = 10f
                        linePaint.pathEffect = DashPathEffect(floatArrayOf(40f, 10f), 0f)

                        canvas.drawPath(linePath, linePaint)
                    } else {
                        currentStage = interval.first
                    }

                    canvas.drawRect(
                        left + outerLeft,
                        mViewPortHandler.contentTop(),
                        left + outerLeft + intervalWidth - outerLeft - overRight - outerRight,
                        mViewPortHandler.contentBottom(),
                        paint
                    )
                }

                // Advances by the unclipped width so that later bands stay aligned.
                left += (interval.second - previousIntervalStart) * contentWidth * scaleX
                previousIntervalStart = interval.second
            }
        }

        // Drawing the bands first keeps them beneath the axes and the data line.
        super.onDraw(canvas)
    }

    inner class AxisLabelFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // Both overloads truncate toward zero and give the same text.
            if (value < 0) {
                return ""
            }

            return value.toLong().formatDuration()
        }

        override fun getFormattedValue(value: Float, axis: AxisBase?): String {
            if (value < 0) {
                return ""
            }

            return value.toLong().formatDuration()
        }
    }
}
