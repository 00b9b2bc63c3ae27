/*
 * Injects FinishButton, a ConstraintLayout, while it is constructed, so its dependencies are ready
 * once construction ends. The component is made by a manager created on first use and cast to
 * FinishButtonComponent in inject.
 */
package com.obsavo.vitesse.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base for FinishButton: injects the view when it is constructed
public abstract class FinishButtonBase extends ConstraintLayout implements GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;
    private boolean injected;

    FinishButtonBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Follows super, because looking up the component needs the view's context.
        inject();
    }

    FinishButtonBase(Context context, AttributeSet attrs, int defStyle) {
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
        // Passing false means the component is built without fragment bindings.
        return new ViewComponentManager(this, false);
    }

    protected void inject() {
        if (!injected) {
            // Flag set first, so later calls skip injection.
            injected = true;
            ((FinishButtonComponent) generatedComponent()).inject(UnsafeCasts.<FinishButton>unsafeCast(this));
        }
    }
}
