package com.obsavo.vitesse.ui.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.LineHeightSpan;
import android.text.style.ReplacementSpan;

/**
 * Draws text in its own size and colour on a rounded pill background, and sets the line height to
 * fit the padding.
 */
public final class RoundedBackgroundSpan extends ReplacementSpan implements LineHeightSpan {

    private final int backgroundColor;
    private final int textColor;
    private final float textSize;
    private final float verticalPadding;
    private final float horizontalPadding;

    //measures the width of the span: the text width plus the horizontal padding on both sides;
    //start and end index the text as in CharSequence.subSequence
    private int measureTextWidth(CharSequence text, int start, int end, Paint paint) {
        // For example, with 10 of padding and 50 of text the result is 70, rounded to the nearest
        // int.
        return Math.round(
                horizontalPadding
                        + paint.measureText(text.subSequence(start, end).toString())
                        + horizontalPadding
        );
    }

    public RoundedBackgroundSpan(int backgroundColor, int textColor, float textSize, float verticalPadding, float horizontalPadding) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.textSize = textSize;
        this.verticalPadding = verticalPadding;
        this.horizontalPadding = horizontalPadding;
    }


    //sets the height of a line containing the draw span
    @Override
    public void chooseHeight(CharSequence text, int start, int end, int top, int bottom, Paint.FontMetricsInt fm) {
        // Both bottom and descent become the truncated vertical padding, so 6.7 becomes 6. The
        // text's own descent is replaced by this value.
        if (fm != null) {
            fm.bottom = (int) verticalPadding;
        }
        if (fm != null) {
            fm.descent = (int) verticalPadding;
        }
    }

    //paints the span onto the canvas
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint newPaint = new Paint(paint);
//        paint the rounded background of the span
        newPaint.setTextSize(textSize);
        newPaint.setColor(backgroundColor);

        // The pill starts at the line top; its height is the padding, plus ascent to descent of
        // the span's text size, plus the padding again.
        float top2 = top;

        float bottom2 = (top + verticalPadding +
                (newPaint.getFontMetrics().descent - newPaint.getFontMetrics().ascent)
                + verticalPadding);

        // right already includes both paddings, and 2 more are added to the rect, so the pill
        // spans text plus 4 paddings. getSize reserves only text plus 5 paddings, as the next note
        // shows.
        float right = measureTextWidth(text, start, end, newPaint) + x;
        canvas.drawRoundRect(new RectF(
                x,
                top2,
                right + (horizontalPadding * 2),
                bottom2), 200f, 200f, newPaint
        );

//        paint the text itself

        newPaint.setColor(textColor);

        // The baseline sits 2 paddings above the pill bottom, and the text starts 2 paddings in
        // from x.
        canvas.drawText(text,
                start,
                end,
                x + (horizontalPadding * 2),
                bottom2 - (verticalPadding * 2),
                newPaint
        );
    }

    //returns the width the span occupies, based on the width of the text plus the horizontal padding
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint newPaint = new Paint(paint);
        newPaint.setTextSize(textSize);
        // For example, with 10 of padding and 50 of text this returns 70 + 30 = 100, while draw
        // paints the pill 90 wide.
        return measureTextWidth(text, start, end, newPaint) + (int) (horizontalPadding * 3);
    }
}
