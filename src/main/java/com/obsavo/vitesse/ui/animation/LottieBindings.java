/*
 * Drives a Lottie view from binding values: it recolours the animation, then either shows and
 * plays it or cancels and hides it, depending on shouldPlay.
 */
package com.obsavo.vitesse.ui.animation;

import android.annotation.SuppressLint;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

public final class LottieBindings {

    /**
     * Tints every layer with the given color, then shows and plays or stops and hides the animation.
     */
    @SuppressLint("RestrictedApi")
    public static final void applyAnimation(LottieAnimationView lottie, boolean shouldPlay, int color) {
        SimpleColorFilter colorFilter = new SimpleColorFilter(color);
        // The "**" key path matches every content at any depth, and a new value callback is added
        // on each call, so the latest color is applied.
        lottie.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new LottieValueCallback<>(colorFilter));
        if (shouldPlay) {
            lottie.setVisibility(View.VISIBLE);
            lottie.playAnimation();
        } else {
            // The animation is cancelled before hiding, so a hidden view does not keep running
            // frames.
            lottie.cancelAnimation();
            // INVISIBLE keeps the view's layout space, unlike GONE, so surrounding views do not
            // shift.
            lottie.setVisibility(View.INVISIBLE);
        }
    }
}
