/*
 * Stand-in for the wheel picker library's WheelPicker (com.super_rabbit.wheel_picker, not served):
 * a small working wheel. Values come from the adapter for positions between its min and max index
 * (without an adapter, the positions themselves); the selected position moves with a vertical
 * drag (one item height per step) or a tap above or below the middle row, and each move by the
 * user is reported to the value-change listener. scrollTo/scrollToValue select without reporting,
 * as in the library. Shows the selected value with one neighbour above and below.
 */
package com.super_rabbit.wheel_picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class WheelPicker extends View {
    private static final int WHEEL_ITEM_COUNT = 3;

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private OnValueChangeListener onValueChangeListener;
    private int minIndex = 0;
    private int maxIndex = Integer.MAX_VALUE;
    private int selectedIndex;
    private float touchStartY;
    private int dragSteps;
    private boolean dragged;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Apart from what View itself reads, attrs is ignored in this stub: the text is always 18sp,
     * black in the middle row and gray in the others, and three rows show. The library instead
     * takes its text colours, text size and item count from its own XML attributes.
     */
    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = 18f * getResources().getDisplayMetrics().scaledDensity;
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setTextSize(textSize);
        selectedPaint.setColor(Color.BLACK);
        unselectedPaint.setTextAlign(Paint.Align.CENTER);
        unselectedPaint.setTextSize(textSize);
        unselectedPaint.setColor(Color.GRAY);
        setClickable(true);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            minIndex = adapter.getMinIndex();
            maxIndex = adapter.getMaxIndex();
        } else {
            minIndex = 0;
            maxIndex = Integer.MAX_VALUE;
        }
        selectedIndex = validatePosition(selectedIndex);
        requestLayout();
        invalidate();
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.onValueChangeListener = listener;
    }

    public String getValue(int position) {
        return adapter != null ? adapter.getValue(position) : String.valueOf(position);
    }

    public int getPosition(String value) {
        if (adapter != null) {
            return validatePosition(adapter.getPosition(value));
        }
        try {
            return validatePosition(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return minIndex;
        }
    }

    public String getCurrentItem() {
        return getValue(selectedIndex);
    }

    public int getMinIndex() {
        return minIndex;
    }

    public int getMaxIndex() {
        return maxIndex;
    }

    /** Selects the position (kept within min and max) without telling the listener. */
    public void scrollTo(int position) {
        selectedIndex = validatePosition(position);
        invalidate();
    }

    public void scrollToValue(String value) {
        scrollTo(getPosition(value));
    }

    /**
     * Clamps to the min and max index, so the wheel stops at both ends. This stub has no wrapping,
     * unlike the library, whose selector wheel can be set to wrap around.
     */
    private int validatePosition(int position) {
        return Math.max(minIndex, Math.min(maxIndex, position));
    }

    /** A move by the user: selects and reports the new value. */
    private void changeValueBySteps(int steps) {
        int newIndex = validatePosition(selectedIndex + steps);
        if (newIndex == selectedIndex) {
            return;
        }
        String oldValue = getCurrentItem();
        selectedIndex = newIndex;
        invalidate();
        if (onValueChangeListener != null) {
            onValueChangeListener.onValueChange(this, oldValue, getCurrentItem());
        }
    }

    private float itemHeight() {
        Paint.FontMetrics metrics = selectedPaint.getFontMetrics();
        // Where the canvas measures no glyphs (Robolectric's), a row is the text size high.
        return Math.max(metrics.descent - metrics.ascent, selectedPaint.getTextSize()) * 1.6f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        String longest = adapter != null ? adapter.getTextWithMaximumLength() : String.valueOf(maxIndex);
        int width = (int) Math.ceil(selectedPaint.measureText(longest == null ? "" : longest)) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(itemHeight() * WHEEL_ITEM_COUNT) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rowHeight = getHeight() / (float) WHEEL_ITEM_COUNT;
        float x = getWidth() / 2f;
        Paint.FontMetrics metrics = selectedPaint.getFontMetrics();
        float baselineOffset = -(metrics.ascent + metrics.descent) / 2f;
        for (int row = 0; row < WHEEL_ITEM_COUNT; row++) {
            int position = selectedIndex + row - WHEEL_ITEM_COUNT / 2;
            if (position < minIndex || position > maxIndex) {
                continue;
            }
            Paint paint = row == WHEEL_ITEM_COUNT / 2 ? selectedPaint : unselectedPaint;
            canvas.drawText(getValue(position), x, rowHeight * (row + 0.5f) + baselineOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float rowHeight = getHeight() > 0 ? getHeight() / (float) WHEEL_ITEM_COUNT : itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = event.getY();
                dragSteps = 0;
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                // Dragging up brings the following values into the middle.
                int steps = (int) ((touchStartY - event.getY()) / rowHeight);
                if (steps != dragSteps) {
                    dragged = true;
                    changeValueBySteps(steps - dragSteps);
                    dragSteps = steps;
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    if (event.getY() < rowHeight) {
                        changeValueBySteps(-1);
                    } else if (event.getY() > rowHeight * (WHEEL_ITEM_COUNT - 1)) {
                        changeValueBySteps(1);
                    }
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
