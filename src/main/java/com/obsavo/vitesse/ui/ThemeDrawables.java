/*
 * Builds themed drawables in code from a CompanyTheme's main and secondary colors and installs
 * them on views: a two-state ring for checkboxes, an oval left-to-right gradient for a text
 * button, and a rectangular gradient for a layout background. Each call creates new drawable
 * objects, so views never share drawable state.
 */
package com.obsavo.vitesse.ui;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obsavo.vitesse.data.theme.CompanyTheme;

import group.infotech.drawable.dsl.Stroke;
import group.infotech.drawable.dsl.ViewStates;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeDrawables {
    public static final void applyCheckBoxBorder(AppCompatCheckBox checkBox, CompanyTheme companyTheme) {
        Intrinsics.checkNotNullParameter(checkBox, "$this$checkBoxBorder");
        Intrinsics.checkNotNullParameter(companyTheme, "companyTheme");
        // States are matched in the order they are added, so the checked ring is tested before the
        // unchecked one.
        StateListDrawable stateListDrawable = new StateListDrawable();
        int[] themedStateSet = ViewStates.INSTANCE.checked();
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Type 0 is a linear gradient and shape 1 is an oval. With only a stroke set and no fill
        // color, this draws a ring.
        gradientDrawable.setGradientType(0);
        gradientDrawable.setShape(1);
        Stroke strokeSpec = new Stroke();
        strokeSpec.setWidth(2);
        strokeSpec.setColor(companyTheme.getMainColor());
        gradientDrawable.setStroke(strokeSpec.getWidth(), strokeSpec.getColor(), strokeSpec.getDashWidth(), strokeSpec.getDashGap());
        // The 100 by 100 pixel intrinsic size sets how large the checkbox button draws; the stroke
        // width of 2 is also in pixels.
        gradientDrawable.setSize(100, 100);
        stateListDrawable.addState(themedStateSet, gradientDrawable);
        int[] whiteStateSet = ViewStates.INSTANCE.unchecked();
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setGradientType(0);
        gradientDrawable2.setShape(1);
        Stroke whiteStrokeSpec = new Stroke();
        whiteStrokeSpec.setWidth(2);
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white; it is used for the unchecked ring.
        whiteStrokeSpec.setColor(-1);
        gradientDrawable2.setStroke(whiteStrokeSpec.getWidth(), whiteStrokeSpec.getColor(), whiteStrokeSpec.getDashWidth(), whiteStrokeSpec.getDashGap());
        gradientDrawable2.setSize(100, 100);
        stateListDrawable.addState(whiteStateSet, gradientDrawable2);
        Unit unit = Unit.INSTANCE;
        checkBox.setButtonDrawable(stateListDrawable);
    }

    public static final void applyFreeRunButtonBackground(AppCompatTextView appCompatTextView, CompanyTheme companyTheme) {
        Intrinsics.checkNotNullParameter(appCompatTextView, "$this$freeRunButtonBackground");
        Intrinsics.checkNotNullParameter(companyTheme, "companyTheme");
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setGradientType(0);
        gradientDrawable.setShape(1);
        gradientDrawable.setGradientRadius(135.0f);
        gradientDrawable.setGradientType(0);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        // Colors run from main on the left to secondary on the right, spread across the oval's
        // bounds.
        gradientDrawable.setColors(new int[]{companyTheme.getMainColor(), companyTheme.getSecondaryColor()});
        Unit unit = Unit.INSTANCE;
        appCompatTextView.setBackground(gradientDrawable);
    }

    public static final void applyGradientBackground(ConstraintLayout constraintLayout, CompanyTheme companyTheme) {
        Intrinsics.checkNotNullParameter(constraintLayout, "$this$gradientBackground");
        Intrinsics.checkNotNullParameter(companyTheme, "companyTheme");
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setGradientType(0);
        // Shape 0 is a rectangle, so the gradient fills the whole layout rather than an oval
        // inside it.
        gradientDrawable.setShape(0);
        gradientDrawable.setGradientRadius(135.0f);
        gradientDrawable.setGradientType(0);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        gradientDrawable.setColors(new int[]{companyTheme.getMainColor(), companyTheme.getSecondaryColor()});
        Unit unit = Unit.INSTANCE;
        constraintLayout.setBackground(gradientDrawable);
    }
}
