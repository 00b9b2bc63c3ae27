/*
 * Stand-in for MPAndroidChart's ViewPortHandler: the chart's size, its content rectangle and the
 * current horizontal zoom and pan.
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF contentRect = new RectF();
    private float chartWidth;
    private float chartHeight;
    private float scaleX = 1f;
    private float transX;
    private float maxScaleX = Float.MAX_VALUE;
    private float transOffsetX;

    public void setChartDimens(float width, float height) {
        float left = offsetLeft(), top = offsetTop(), right = offsetRight(), bottom = offsetBottom();
        chartWidth = width;
        chartHeight = height;
        restrainViewPort(left, top, right, bottom);
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        contentRect.set(offsetLeft, offsetTop, chartWidth - offsetRight, chartHeight - offsetBottom);
    }

    public float offsetLeft() {
        return contentRect.left;
    }

    public float offsetRight() {
        return chartWidth - contentRect.right;
    }

    public float offsetTop() {
        return contentRect.top;
    }

    public float offsetBottom() {
        return chartHeight - contentRect.bottom;
    }

    public float contentTop() {
        return contentRect.top;
    }

    public float contentBottom() {
        return contentRect.bottom;
    }

    public float contentLeft() {
        return contentRect.left;
    }

    public float contentRight() {
        return contentRect.right;
    }

    public float contentWidth() {
        return contentRect.width();
    }

    public float contentHeight() {
        return contentRect.height();
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public float getChartWidth() {
        return chartWidth;
    }

    public float getChartHeight() {
        return chartHeight;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getTransX() {
        return transX;
    }

    public void setMaximumScaleX(float max) {
        // A maximum of 0 becomes 1 here, which allows no zoom; MPAndroidChart treats 0 as no
        // limit.
        maxScaleX = Math.max(1f, max);
        zoomTo(scaleX, 0f);
    }

    public void setDragOffsetX(float pixels) {
        // Taken as pixels; MPAndroidChart converts the argument from dp.
        transOffsetX = pixels;
    }

    /** Sets the zoom (kept between 1 and the maximum) keeping the pixel x where it is. */
    public void zoomTo(float newScaleX, float pivotX) {
        float clamped = Math.max(1f, Math.min(maxScaleX, newScaleX));
        float pivot = pivotX - contentRect.left;
        transX = pivot - (pivot - transX) * (clamped / scaleX);
        scaleX = clamped;
        translateBy(0f);
    }

    public void translateBy(float dx) {
        float minTrans = -(contentRect.width() * (scaleX - 1f)) - transOffsetX;
        transX = Math.max(minTrans, Math.min(transOffsetX, transX + dx));
    }

    public void resetZoom() {
        scaleX = 1f;
        transX = 0f;
    }
}
