/*
 * Injects OvalProgressBar, a ProgressBar, inside its constructors, so injected fields are set
 * before anyone uses the bar. The component comes from a lazily made manager and is cast to
 * OvalProgressBarComponent by inject.
 */
package com.obsavo.vitesse.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base for OvalProgressBar: injects the view when it is constructed
public abstract class OvalProgressBarBase extends ProgressBar implements GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;
    private boolean injected;

    OvalProgressBarBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Needs super to finish first, since the component is resolved through the context.
        inject();
    }

    OvalProgressBarBase(Context context, AttributeSet attrs, int defStyle) {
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
        // Passing false means no fragment bindings for this view.
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            // Marking before injecting makes later calls no-ops.
            injected = true;
            ((OvalProgressBarComponent) generatedComponent()).inject(UnsafeCasts.<OvalProgressBar>unsafeCast(this));
        }
    }
}
