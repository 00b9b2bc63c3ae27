/*
 * Injects TimerBackground, a plain View, from both constructors, so its dependencies are set
 * before it is drawn. A manager built on first use provides the component, which inject casts to
 * TimerBackgroundComponent.
 */
package com.obsavo.vitesse.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base for TimerBackground: injects the view when it is constructed
public abstract class TimerBackgroundBase extends View implements GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;
    private boolean injected;

    TimerBackgroundBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Follows super so the context used to look up the component is in place.
        inject();
    }

    TimerBackgroundBase(Context context, AttributeSet attrs, int defStyle) {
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
            // Setting the flag before injecting makes repeat calls do nothing.
            injected = true;
            ((TimerBackgroundComponent) generatedComponent()).inject(UnsafeCasts.<TimerBackground>unsafeCast(this));
        }
    }
}
