package com.obsavo.vitesse.ui;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obsavo.vitesse.data.theme.CompanyTheme;

import kotlin.Unit;
import kotlin.j0.e.m_2;

public final class ThemeDrawables {
    /**
     * Gives the checkbox a circular button with a 2-pixel stroke in the theme's main color for one
     * state set and white for the other.
     */
    public static final void applyCheckBoxBorder(androidx.appcompat.widget.f_2 checkBox, CompanyTheme companyTheme) {
        m_2.f(checkBox, "$this$checkBoxBorder");
        m_2.f(companyTheme, "companyTheme");
        StateListDrawable stateListDrawable = new StateListDrawable();
        int[] themedStateSet = j.a.a.a.b.a.a();
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setGradientType(0);
        // Shape 1 is GradientDrawable.OVAL; gradient type 0 is LINEAR.
        gradientDrawable.setShape(1);
        j.a.a.a.a strokeSpec = new j.a.a.a.a();
        strokeSpec.f(2);
        strokeSpec.e(companyTheme.getMainColor());
        gradientDrawable.setStroke(strokeSpec.d(), strokeSpec.a(), strokeSpec.c(), strokeSpec.b());
        // Sets an intrinsic size of 100 by 100 pixels so the button has dimensions even without
        // layout constraints.
        gradientDrawable.setSize(100, 100);
        // StateListDrawable picks the first matching state, so the themed state must be added
        // before the white fallback.
        stateListDrawable.addState(themedStateSet, gradientDrawable);
        int[] whiteStateSet = j.a.a.a.b.a.b();
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setGradientType(0);
        gradientDrawable2.setShape(1);
        j.a.a.a.a whiteStrokeSpec = new j.a.a.a.a();
        whiteStrokeSpec.f(2);
        // -1 as an ARGB int is opaque white, 0xFFFFFFFF.
        whiteStrokeSpec.e(-1);
        gradientDrawable2.setStroke(whiteStrokeSpec.d(), whiteStrokeSpec.a(), whiteStrokeSpec.c(), whiteStrokeSpec.b());
        gradientDrawable2.setSize(100, 100);
        stateListDrawable.addState(whiteStateSet, gradientDrawable2);
        Unit unit = Unit.INSTANCE;
        checkBox.setButtonDrawable(stateListDrawable);
    }

    /**
     * Oval background with a left-to-right gradient from the theme's main color to its secondary
     * color.
     */
    public static final void applyFreeRunButtonBackground(AppCompatTextView appCompatTextView, CompanyTheme companyTheme) {
        m_2.f(appCompatTextView, "$this$freeRunButtonBackground");
        m_2.f(companyTheme, "companyTheme");
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setGradientType(0);
        gradientDrawable.setShape(1);
        // The radius only applies to radial gradients, so it has no visible effect while the type
        // stays linear.
        gradientDrawable.setGradientRadius(135.0f);
        gradientDrawable.setGradientType(0);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        gradientDrawable.setColors(new int[]{companyTheme.getMainColor(), companyTheme.getSecondaryColor()});
        Unit unit = Unit.INSTANCE;
        appCompatTextView.setBackground(gradientDrawable);
    }

    public static final void applyGradientBackground(ConstraintLayout constraintLayout, CompanyTheme companyTheme) {
        m_2.f(constraintLayout, "$this$gradientBackground");
        m_2.f(companyTheme, "companyTheme");
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setGradientType(0);
        // Shape 0 is RECTANGLE, unlike the oval used for the free-run button.
        gradientDrawable.setShape(0);
        gradientDrawable.setGradientRadius(135.0f);
        gradientDrawable.setGradientType(0);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        gradientDrawable.setColors(new int[]{companyTheme.getMainColor(), companyTheme.getSecondaryColor()});
        Unit unit = Unit.INSTANCE;
        constraintLayout.setBackground(gradientDrawable);
    }
}
