/*
 * Stand-in for MPAndroidChart's LineChart (a chart renderer served only from JitPack): holds the
 * LineData, axes and viewport the code gives it, maps entries to pixels and back, pans and zooms
 * horizontally, reports touches to its gesture listener, and draws each data set as a plain
 * polyline.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A plain View, whereas MPAndroidChart's charts are ViewGroups, and it offers only the members
 * shown here.
 */
public class LineChart extends View {
    protected ViewPortHandler mViewPortHandler;
    protected LineData mData;
    protected XAxis mXAxis;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Legend mLegend;
    protected Description mDescription;
    protected DataRenderer mRenderer;

    private OnChartGestureListener gestureListener;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private boolean pinchZoomEnabled;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean drawGridBackground;
    private float extraLeftOffset, extraTopOffset, extraRightOffset, extraBottomOffset;
    private float[] customViewPortOffsets;
    private float touchStartX;
    private float lastTouchX;
    private boolean dragging;

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        mViewPortHandler = new ViewPortHandler();
        mXAxis = new XAxis();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLegend = new Legend();
        mDescription = new Description();
        mRenderer = new DataRenderer();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public LineData getData() {
        return mData;
    }

    public void setData(LineData data) {
        mData = data;
        notifyDataSetChanged();
    }

    /** Recomputes the axis ranges from the data and the offsets from the axes. */
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        mData.notifyDataChanged();
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        calculateOffsets();
    }

    public void calculateOffsets() {
        if (customViewPortOffsets != null) {
            mViewPortHandler.restrainViewPort(customViewPortOffsets[0], customViewPortOffsets[1],
                    customViewPortOffsets[2], customViewPortOffsets[3]);
            return;
        }
        float left = dp(extraLeftOffset) + dp(15f);
        float top = dp(extraTopOffset) + dp(15f);
        float right = dp(extraRightOffset) + dp(15f);
        float bottom = dp(extraBottomOffset) + dp(15f);
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            // Label width is guessed as three text sizes, whereas MPAndroidChart measures the
            // longest formatted label, so wide or narrow labels get a different inset here.
            left += dp(mAxisLeft.getTextSize()) * 3f + dp(mAxisLeft.getXOffset());
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) {
            right += dp(mAxisRight.getTextSize()) * 3f + dp(mAxisRight.getXOffset());
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float labelHeight = dp(mXAxis.getTextSize()) + dp(mXAxis.getYOffset());
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom += labelHeight;
            }
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
                top += labelHeight;
            }
        }
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        customViewPortOffsets = new float[]{left, top, right, bottom};
        calculateOffsets();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
        calculateOffsets();
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public float getYMin() {
        return mData != null ? mData.getYMin() : 0f;
    }

    public float getYMax() {
        return mData != null ? mData.getYMax() : 0f;
    }

    public float getXChartMax() {
        return mXAxis.getAxisMaximum();
    }

    public float getXChartMin() {
        return mXAxis.getAxisMinimum();
    }

    public float getExtraRightOffset() {
        return extraRightOffset;
    }

    public void setExtraRightOffset(float offset) {
        extraRightOffset = offset;
    }

    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoomEnabled = enabled;
    }

    /** With touch off the chart takes no gestures at all. */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** Fills the content area behind the lines in light grey. */
    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    /** In dp: how far the content may be dragged past its ends. */
    public void setDragOffsetX(float offset) {
        mViewPortHandler.setDragOffsetX(dp(offset));
    }

    /** As in MPAndroidChart, the chart's horizontal zoom (not the view's scale). */
    @Override
    public float getScaleX() {
        return mViewPortHandler == null ? 1f : mViewPortHandler.getScaleX();
    }

    /** Zooms by the given factor around the pixel x. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // Only the horizontal scale changes and y is ignored, whereas MPAndroidChart's zoom scales
        // both axes around the point (x, y).
        mViewPortHandler.zoomTo(mViewPortHandler.getScaleX() * scaleX, x);
        invalidate();
    }

    public void fitScreen() {
        mViewPortHandler.resetZoom();
        calculateOffsets();
        invalidate();
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return gestureListener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    private float yFraction(YAxis axis, float y) {
        float range = axis.getAxisRange();
        float fraction = range == 0f ? 0f : (y - axis.getAxisMinimum()) / range;
        return axis.isInverted() ? 1f - fraction : fraction;
    }

    /** The pixel position of the entry. */
    public MPPointF getPosition(Entry entry, YAxis.AxisDependency axis) {
        float xRange = mXAxis.getAxisRange();
        float xFraction = xRange == 0f ? 0f : (entry.getX() - mXAxis.getAxisMinimum()) / xRange;
        float px = mViewPortHandler.contentLeft() + mViewPortHandler.getTransX()
                + xFraction * mViewPortHandler.contentWidth() * mViewPortHandler.getScaleX();
        YAxis yAxis = axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
        float py = mViewPortHandler.contentBottom() - yFraction(yAxis, entry.getY()) * mViewPortHandler.contentHeight();
        return new MPPointF(px, py);
    }

    /** The entry nearest, along x, to the touched pixel; null without data. */
    public Entry getEntryByTouchPoint(float x, float y) {
        if (mData == null || mViewPortHandler.contentWidth() <= 0f) {
            return null;
        }
        float fraction = (x - mViewPortHandler.contentLeft() - mViewPortHandler.getTransX())
                / (mViewPortHandler.contentWidth() * mViewPortHandler.getScaleX());
        float xValue = mXAxis.getAxisMinimum() + fraction * mXAxis.getAxisRange();
        // Scans every entry of every set and ignores y, whereas the library's highlighter also
        // weighs the distance in y when sets share an x.
        Entry nearest = null;
        for (ILineDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                if (nearest == null || Math.abs(entry.getX() - xValue) < Math.abs(nearest.getX() - xValue)) {
                    nearest = entry;
                }
            }
        }
        return nearest;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || !isEnabled() || !touchEnabled) {
            return false;
        }
        // Only a one-finger horizontal drag and a tap are handled: the scale, double-tap and pinch
        // flags are never read, and a tap highlights nothing, whereas MPAndroidChart zooms on
        // pinch and double tap and highlights the tapped value.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = lastTouchX = event.getX();
                dragging = false;
                if (gestureListener != null) {
                    gestureListener.onChartGestureStart(event, ChartTouchListener.ChartGesture.NONE);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragEnabled && !dragging && Math.abs(event.getX() - touchStartX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    lastTouchX = event.getX();
                }
                if (dragging) {
                    float dx = event.getX() - lastTouchX;
                    lastTouchX = event.getX();
                    mViewPortHandler.translateBy(dx);
                    if (gestureListener != null) {
                        gestureListener.onChartTranslate(event, dx, 0f);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                ChartTouchListener.ChartGesture gesture = dragging ? ChartTouchListener.ChartGesture.DRAG : ChartTouchListener.ChartGesture.SINGLE_TAP;
                if (gestureListener != null) {
                    if (!dragging && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        gestureListener.onChartSingleTapped(event);
                    }
                    gestureListener.onChartGestureEnd(event, gesture);
                }
                if (!dragging && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                dragging = false;
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        // Only the polylines are drawn, with no axes, grid lines, labels, legend, description,
        // circles or fills, all of which MPAndroidChart draws from these same settings.
        Paint paint = mRenderer.getPaintRender();
        canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        if (drawGridBackground) {
            canvas.drawColor(Color.rgb(240, 240, 240));
        }
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                // Every set is placed against the left axis, even one that depends on the right,
                // whereas MPAndroidChart draws each set against its own axis.
                MPPointF point = getPosition(set.getEntryForIndex(i), YAxis.AxisDependency.LEFT);
                if (i == 0) {
                    path.moveTo(point.x, point.y);
                } else {
                    path.lineTo(point.x, point.y);
                }
            }
            if (paint.getShader() == null) {
                paint.setColor(set.getColor());
            }
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }
}
