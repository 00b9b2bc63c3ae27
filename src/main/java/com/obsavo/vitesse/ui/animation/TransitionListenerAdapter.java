/*
 * Implements all five androidx Transition listener callbacks as empty methods; the class is
 * concrete and not final, so it can be instantiated as-is or extended.
 */
package com.obsavo.vitesse.ui.animation;

import androidx.transition.Transition;

/**
 * No-op transition listener; subclasses override only the callbacks they need.
 */
public class TransitionListenerAdapter implements Transition.TransitionListener {
    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }
}
