/*
 * Span that forces one fixed Typeface onto the text it covers, applying it both when text is
 * measured and when it is drawn, so layout widths match the rendered glyphs.
 */
package com.obsavo.vitesse.utils;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class CustomTypefaceSpan extends MetricAffectingSpan {

    private final Typeface typeface;
    /**
     * Setting the typeface here as well as in updateMeasureState keeps drawing consistent with
     * measuring; a null paint fails fast.
     */
    @Override
    public void updateDrawState(TextPaint textPaint) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(textPaint, "textPaint");
        textPaint.setTypeface(this.typeface);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(textPaint, "textPaint");
        textPaint.setTypeface(this.typeface);
    }

    public CustomTypefaceSpan(Typeface typeface) {
        super();
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(typeface, "typeface");
        this.typeface = typeface;
    }
}
