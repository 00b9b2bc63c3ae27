/*
 * Injects GradientSeekBar, a ConstraintLayout, from both constructors, so its dependencies are
 * present before it is used. The component is produced by a manager built on first use and cast to
 * GradientSeekBarComponent inside inject.
 */
package com.obsavo.vitesse.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base for GradientSeekBar: injects the view when it is constructed
public abstract class GradientSeekBarBase extends ConstraintLayout implements GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;
    private boolean injected;

    GradientSeekBarBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Placed after super because the component is found through the view's context.
        inject();
    }

    GradientSeekBarBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ViewComponentManager getComponentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected ViewComponentManager createComponentManager() {
        // Passing false gives a component without fragment bindings.
        return new ViewComponentManager(this, false);
    }

    protected void inject() {
        if (!injected) {
            // Setting the flag before the call means only the first call injects.
            injected = true;
            ((GradientSeekBarComponent) generatedComponent()).inject(UnsafeCasts.<GradientSeekBar>unsafeCast(this));
        }
    }
}
