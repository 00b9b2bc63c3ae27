/*
 * SpannableStringBuilder that keeps a parallel plain String copy of its content. appendSpan uses
 * that copy to add text with a span over exactly the new piece, and applyRegexSpan matches a regex
 * over the copy, giving each match a freshly created span. applyRegexSpan returns the builder for
 * chaining.
 */
package com.obsavo.vitesse.utils;

import android.text.SpannableStringBuilder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StyledTextBuilder extends SpannableStringBuilder {

    private String text;

    public StyledTextBuilder(String text) {
        super(text);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(text, "text");
        this.text = text;
    }
    public final void appendSpan(String newString, Object span) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(newString, "newString");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(span, "span");
        append(newString);
        // The String copy must grow with the builder, because span offsets here and regex matching
        // both use it; for example, text "ab" plus "cd" gives a span over 2..4.
        this.text += newString;
        // 33 = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        setSpan(span, this.text.length() - newString.length(), this.text.length(), 33);
    }


    public final StyledTextBuilder applyRegexSpan(String regex, com.obsavo.vitesse.utils.ResultProvider span) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(regex, "regex");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(span, "span");
        Matcher matcher = Pattern.compile(regex).matcher(this.text);
        while (matcher.find()) {
            // createResult runs once per match, so each match gets its own span object; setting
            // one object twice would only move it to the last range.
            setSpan(span.createResult(), matcher.start(), matcher.end(), 33);
        }
        return this;
    }

    public char charAtInternal(int i) {
        return super.charAt(i);
    }

    public int lengthInternal() {
        return super.length();
    }

    @Override
    public final char charAt(int i) {
        return charAtInternal(i);
    }

    @Override
    public final int length() {
        return lengthInternal();
    }
}
