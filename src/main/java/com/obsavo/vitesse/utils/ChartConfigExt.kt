/*
 * Wrappers over ChartConfigKt: styleDataSet forwards the chart to configureDataSet, and
 * formatDuration exists as both extension and plain function.
 */
package com.obsavo.vitesse.utils

import com.github.mikephil.charting.charts.LineChart

fun styleDataSet(chart: LineChart) = ChartConfigKt.configureDataSet(chart)

fun Long.formatDuration(): String = ChartConfigKt.formatDuration(this)

@JvmName("formatDurationOf")
fun formatDuration(duration: Long): String = ChartConfigKt.formatDuration(duration)
