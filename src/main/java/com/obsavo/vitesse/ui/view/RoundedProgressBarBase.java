/*
 * Injects RoundedProgressBar, a ProgressBar, while it is constructed, so its dependencies are
 * ready when construction returns. The component is supplied by a manager created on first use and
 * cast to RoundedProgressBarComponent within inject.
 */
package com.obsavo.vitesse.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base for RoundedProgressBar: injects the view when it is constructed
public abstract class RoundedProgressBarBase extends ProgressBar implements GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;
    private boolean injected;

    RoundedProgressBarBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Comes after super, because finding the component uses the view's context.
        inject();
    }

    RoundedProgressBarBase(Context context, AttributeSet attrs, int defStyle) {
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
            // Flag set first, so only one injection ever runs.
            injected = true;
            ((RoundedProgressBarComponent) generatedComponent()).inject(UnsafeCasts.<RoundedProgressBar>unsafeCast(this));
        }
    }
}
