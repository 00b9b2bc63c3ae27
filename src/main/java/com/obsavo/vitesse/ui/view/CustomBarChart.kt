/*
 * A bar chart built on the MPAndroidChart API that hides the legend, description, zoom and right
 * axis and draws a bottom x axis without labels. On each draw it walks graphPoints in order and
 * records the horizontal pixel span each one occupies on screen. Each span is clipped to the
 * content area and to the x position of lastEntry. Callers set graphPoints and lastEntry, then
 * read the spans back as (start, stop, id) triples through getIntervalRange. The list stays empty
 * while lastEntry is null.
 */
package com.obsavo.vitesse.ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.obsavo.vitesse.data.workout.SplitChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.vitesserunning.R
import kotlin.math.abs

class CustomBarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CustomBarChartBase(context, attrs, defStyle) {
    private var lastEntry: Entry? = null

    init {

        isEnabled = true

        legend.isEnabled = false

        description.isEnabled = false
        setPinchZoom(false)

        axisRight.isEnabled = false
        axisLeft.isEnabled = true
        axisLeft.setDrawAxisLine(true)
        axisLeft.setDrawGridLines(false)
        axisLeft.xOffset = 10f
        axisLeft.textSize = 12f
        axisLeft.gridColor = ContextCompat.getColor(context, R.color.gallery)

        setScaleEnabled(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.isEnabled = true
        xAxis.setDrawLabels(false)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        xAxis.gridColor = ContextCompat.getColor(context, R.color.gallery)
    }


    fun getLastEntry() = lastEntry

    fun setLastEntry(entry: Entry?) {
        this.lastEntry = entry
    }

    fun getGraphPoints() = graphPoints

    fun setGraphPoints(graphPoints: List<SplitChart>?) {
        this.graphPoints = graphPoints

    }

    fun getIntervalRange(): List<Triple<Float, Float, String>> = intervalRange

    private val intervalRange = ArrayList<Triple<Float, Float, String>>()

    private var graphPoints: List<SplitChart>? = null


    // Collects the visible horizontal span of every graph point for the current scroll and zoom
    override fun onDraw(canvas: Canvas) {
        intervalRange.clear()
        var completeDistance = 0F
        if (graphPoints != null) {
            completeDistance = graphPoints!!
                .sumOf { v -> v.graphPointValue.xCoordinate.toDouble() }
                .toFloat()

        }
        // Widths are clamped relative to the total: with xCoordinates summing to 1000, every point
        // counts as 30 to 400 units, plus 3 units of padding.
        val minValue = completeDistance * 0.003F
        val maxValue = completeDistance * 0.4F
        val lowerThreshold = completeDistance * 0.03F
        val entry = lastEntry
        if (entry != null) {
            // Begins at the content's left edge shifted by the current pan offset, so points
            // scrolled off to the left start at negative positions.
            var rangeStart = viewPortHandler.contentRect.left + viewPortHandler.transX

            // This is the pixel x of lastEntry; any part of a span to its right is trimmed off.
            val overflowRX = getPosition(entry, axisLeft.axisDependency).x
            val width = viewPortHandler.contentRect.right - viewPortHandler.contentRect.left
            if (graphPoints != null) {
                for (graphPoint in graphPoints!!) {
                    // Example: an xCoordinate of 10 with a total of 1000 clamps to 30, plus 3
                    // gives 33. With xChartMax 1000, a content width of 800 and scaleX 1, that is
                    // 26.4 px.
                    val segmentWidth = (Math.min(
                        Math.max(graphPoint.graphPointValue.xCoordinate, lowerThreshold),
                        maxValue
                    ) + minValue) / xChartMax * width * scaleX
                    var rangeStop: Float = rangeStart + segmentWidth
                    // Only spans overlapping the content rectangle are recorded, but rangeStart
                    // still advances past every point.
                    if (rangeStop > viewPortHandler.contentRect.left && rangeStart < viewPortHandler.contentRect.right) {
                        var overflowRSX = 0F
                        if (rangeStop > overflowRX) {
                            overflowRSX = rangeStop - overflowRX


                        }
                        var overflowLSX = 0F
                        if (rangeStart < viewPortHandler.contentRect.left) {
                            overflowLSX = abs(rangeStart - viewPortHandler.contentRect.left)
                        }
                        var additionalDelta = 0f
                        // A span past the right edge is cut at the edge itself, and overflowRSX is
                        // cleared below so the trim is not subtracted twice.
                        if (rangeStop > viewPortHandler.contentRect.right + overflowRSX) {
                            additionalDelta = rangeStop - viewPortHandler.contentRect.right
                        }
                        if (rangeStop > viewPortHandler.contentRect.right + overflowRSX) {
                            overflowRSX = 0f
                        }

                        val newRangeStart = rangeStart + overflowLSX;
                        // This is a length, so the stored stop is the start plus this length.
                        val newRangeStop = segmentWidth - overflowLSX - additionalDelta - overflowRSX

                        intervalRange.add(
                            Triple(
                                newRangeStart,
                                newRangeStop + newRangeStart,
                                graphPoint.id
                            )
                        )
                    }

                    rangeStart = rangeStop
                }
            }
        }
        // The ranges are computed before the chart draws, so getIntervalRange reflects the most
        // recent frame.
        super.onDraw(canvas)
    }
}
