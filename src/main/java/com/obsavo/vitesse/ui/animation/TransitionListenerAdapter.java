package com.obsavo.vitesse.ui.animation;

import androidx.transition.Transition;

/**
 * No-op transition listener; subclasses override only the callbacks they need.
 */
public class TransitionListenerAdapter implements Transition.TransitionListener {
    @Override
    public void a(Transition transition) {
    }

    @Override
    public void b(Transition transition) {
    }

    @Override
    public void d(Transition transition) {
    }

    @Override
    public void e(Transition transition) {
    }
}
