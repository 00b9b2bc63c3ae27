/*
 * Injects GradientSliderBackground, a plain View, as part of construction, so its dependencies
 * exist before it is drawn or used. A manager made on first use yields the component, and inject
 * casts it to GradientSliderBackgroundComponent.
 */
package com.obsavo.vitesse.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base for GradientSliderBackground: injects the view when it is constructed
public abstract class GradientSliderBackgroundBase extends View implements GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;
    private boolean injected;

    GradientSliderBackgroundBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super has stored the context, which the component lookup depends on.
        inject();
    }

    GradientSliderBackgroundBase(Context context, AttributeSet attrs, int defStyle) {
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
            // The flag is set first, so a repeat call changes nothing.
            injected = true;
            ((GradientSliderBackgroundComponent) generatedComponent()).inject(UnsafeCasts.<GradientSliderBackground>unsafeCast(this));
        }
    }
}
