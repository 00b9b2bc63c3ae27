/*
 * Fills DetailLineChart's dependencies as the LineChart is constructed, before any other code can
 * use the chart. A lazily created manager provides the component, which inject casts to
 * DetailLineChartComponent before handing it this chart.
 */
package com.obsavo.vitesse.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base for DetailLineChart: injects the view when it is constructed
public abstract class DetailLineChartBase extends LineChart implements GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;
    private boolean injected;

    DetailLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Called after super returns, so the context needed to find the component is already set.
        inject();
    }

    DetailLineChartBase(Context context, AttributeSet attrs, int defStyle) {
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
        // Passing false builds the component without fragment bindings.
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            // Setting the flag before injecting keeps this to a single injection.
            injected = true;
            ((DetailLineChartComponent) generatedComponent()).inject(UnsafeCasts.<DetailLineChart>unsafeCast(this));
        }
    }
}
