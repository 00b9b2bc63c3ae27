/*
 * Implements DataBindingComponent so that bindings built with it get their adapter holders from
 * this factory, and each holder receives the one AnimationStateManager passed to the constructor.
 */
package com.obsavo.vitesse.ui.animation;

import androidx.databinding.DataBindingComponent;


/**
 * Supplies data binding adapters that share the global animation manager.
 */
public final class AnimationBindingFactory implements DataBindingComponent {
    private final AnimationStateManager animationManager;

    public AnimationBindingFactory(AnimationStateManager animationManager) {
        this.animationManager = animationManager;
    }

    @Override
    public WorkoutDebugInfoScope a() {
        // Each call builds a new WorkoutDebugInfoScope; only the manager instance is shared
        // between holders.
        return new WorkoutDebugInfoScope(animationManager);
    }

    @Override
    public BindingViewModelHolder b() {
        // Also a fresh holder per call, wired to the same manager as the one returned by the other
        // method.
        return new BindingViewModelHolder(animationManager);
    }
}
