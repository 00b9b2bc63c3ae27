/*
 * Sets up a LineChart as a bare, full-bleed line: updateConfiguration strips the description,
 * legend, axes and padding, then configureDataSet installs one empty smoothed data set. The line
 * gradient depends on the chart's height, so it is applied in a one-shot pre-draw listener once
 * layout is known. formatDuration turns milliseconds into an hours:minutes:seconds label.
 */
package com.obsavo.vitesse.utils;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.core.content.ContextCompat;
import androidx.core.view.OneShotPreDrawListener;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.vitesserunning.R;

import java.util.concurrent.TimeUnit;

public final class ChartConfigKt {

    public static void configureDataSet(LineChart chart) {
        // Created with null entries and an empty label, so the chart starts with one data set and
        // no points.
        LineDataSet dataSet = new LineDataSet(null, "");
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        dataSet.setDrawValues(false);
        dataSet.setDrawHighlightIndicators(false);
        dataSet.setDrawFilled(false);
        dataSet.setDrawCircles(false);
        dataSet.setLineWidth(2.5f);
        chart.setData(new LineData(dataSet));
        OneShotPreDrawListener.add(chart, () -> {
            // Vertical gradient from the bottom edge (y = height) to the top. Amber fills the
            // lowest quarter via CLAMP, then blends to rose at the top.
            LinearGradient shader = new LinearGradient(
                    0F, chart.getHeight(), 0F, 0F,
                    new int[]{
                            ContextCompat.getColor(com.facebook.FacebookSdk.getApplicationContext(), R.color.amber),
                            ContextCompat.getColor(com.facebook.FacebookSdk.getApplicationContext(), R.color.rose)
                    },
                    new float[]{0.25f, 1f}, Shader.TileMode.CLAMP
            );
            DataRenderer renderer = chart.getRenderer();
            Paint paint = renderer.getPaintRender();
            paint.setShader(shader);
        });
    }

    public static void updateConfiguration(LineChart chart) {
        // Zero offsets let the plotted line use the whole view, with no room kept for the hidden
        // axes or labels.
        chart.setViewPortOffsets(0f, 0f, 0f, 0f);
        chart.setBackgroundColor(ContextCompat.getColor(com.facebook.FacebookSdk.getApplicationContext(), R.color.shark));

        chart.getDescription().setEnabled(false);

        chart.setPinchZoom(false);

        chart.getLegend().setEnabled(false);
        chart.getXAxis().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setEnabled(false);

        configureDataSet(chart);
    }

    public static void applyChartDefaults(LineChart chart) {
        updateConfiguration(chart);
    }

    public static String formatDuration(long duration) {
        // Each field subtracts the larger units already counted. For example, 3,723,500 ms gives 1
        // h, 62 - 60 = 2 min and 3723 - 3720 = 3 s, so "01:02:03". Hours are not wrapped, so 100 h
        // prints as 100.
        return String.format(
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(duration),
                TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(
                                duration
                        )
                ),
                TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(
                                duration
                        )
                )
        );
    }
}
