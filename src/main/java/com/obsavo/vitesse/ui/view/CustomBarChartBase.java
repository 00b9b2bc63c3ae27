/*
 * Injects CustomBarChart, which extends LineChart, during construction, so injected fields exist
 * before the chart is returned. The component comes from a manager made on first use, and inject
 * casts it to CustomBarChartComponent.
 */
package com.obsavo.vitesse.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base for CustomBarChart: injects the view when it is constructed
public abstract class CustomBarChartBase extends LineChart implements GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;
    private boolean injected;

    CustomBarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must follow super, since the component is resolved through the context the chart now
        // holds.
        inject();
    }

    CustomBarChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inject();
    }

    public final ViewComponentManager getComponentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        // Passing false means no fragment bindings are used for this view's component.
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            // Marking first makes any later call do nothing.
            injected = true;
            ((CustomBarChartComponent) generatedComponent()).inject(UnsafeCasts.<CustomBarChart>unsafeCast(this));
        }
    }
}
