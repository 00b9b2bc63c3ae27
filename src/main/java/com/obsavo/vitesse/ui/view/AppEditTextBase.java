/*
 * Injects AppEditText, a ConstraintLayout, from inside both constructors, so its dependencies are
 * set before any caller gets the view. The component manager is created on first use and supplies
 * the component that inject casts to AppEditTextComponent.
 */
package com.obsavo.vitesse.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

// Hilt base for AppEditText: injects the view when it is constructed
public abstract class AppEditTextBase extends ConstraintLayout implements GeneratedComponentManager<Object> {
    private ViewComponentManager componentManager;
    private boolean injected;

    AppEditTextBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super so the view's context is set, because the component is looked up
        // through that context.
        inject();
    }

    AppEditTextBase(Context context, AttributeSet attrs, int defStyle) {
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
        // Passing false builds the component without fragment bindings.
        return new ViewComponentManager(this, false);
    }

    protected void inject() {
        if (!injected) {
            // The flag is set first, so repeat calls are no-ops.
            injected = true;
            ((AppEditTextComponent) generatedComponent()).inject(UnsafeCasts.<AppEditText>unsafeCast(this));
        }
    }
}
