/*
 * Runs two view animations: a one-shot swipe slide and a countdown pulse that ends by inflating
 * the label into a large oval. The countdown runs startAnimation, which calls startAnimating, then
 * animatePulse. The final pulse of animatePulse hands off to animateOut, which calls stopAnimating
 * when it ends. Landscape switches both slides from the Y axis to the X axis. The cancel callbacks
 * are empty, so cancelling either animation never reaches stopAnimating.
 */
package com.obsavo.vitesse.ui.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obsavo.vitesse.ui.setColorBackground
import com.vitesserunning.R
import timber.log.Timber

class WorkoutDebugInfoScope(private val animationManager: AnimationStateManager) {

    // Other names the binding classes use for the two adapters
    fun applyImageState(view: View, shouldAnimate: Boolean) = animateSwipe(view, shouldAnimate)
    fun applyTextState(textView: TextView, count: Int, redColor: Int, shouldAnimate: Boolean) =
        startAnimation(textView, count, redColor, shouldAnimate)

    fun animateSwipe(view: View, shouldAnimate: Boolean) {
        if (!shouldAnimate) return

        val length = view.context.resources.getDimension(R.dimen.swipeAnimationLength)

        val orientation = view.resources.configuration.orientation
        // Landscape slides horizontally and portrait slides vertically. The string is the property
        // name that ObjectAnimator animates.
        val everything = if (orientation == Configuration.ORIENTATION_LANDSCAPE) "translationX" else "translationY"

        ObjectAnimator.ofFloat(view, everything, -length).apply {
            duration = 300
            interpolator = AccelerateInterpolator(1.5f)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator?) {}

                // Both translations snap back, so the view shows at its rest position once the
                // slide finishes.
                override fun onAnimationEnd(p0: Animator?) {
                    view.translationY = 0f
                    view.translationX = 0f
                    animationManager.stopAnimating()
                }

                override fun onAnimationCancel(p0: Animator?) {}

                override fun onAnimationStart(p0: Animator?) {}
            })
            start()
        }
    }

    fun startAnimation(textView: TextView, count: Int, redColor: Int, shouldAnimate: Boolean) {
        if (!shouldAnimate) return

        // Each pulse shrinks back to a slightly larger scale, 1 + pulse/count. With count 4 that
        // gives 1.25, 1.5 and 1.75, while every expand goes to 2.
        val scale = 1f / count

        // apply the color before starting
        textView.setColorBackground(redColor)

        animationManager.startAnimating()
        animatePulse(textView, count, redColor, scale)
    }

    private fun animatePulse(textView: TextView, count: Int, redColor: Int, initialScale: Float) {

        val animator = AnimatorSet()
        Timber.d(initialScale.toString())

        // count must be at least 2. With 1, the only pass takes the last-pulse branch with two
        // children and reads index 2 - 5 = -3. With 0 the loop never runs, the empty set starts
        // and animateOut is never reached.
        for (pulse in 1..count) {
            val pulseScale = 2f
            val scaleParam = pulse * initialScale + 1f

            val expand = ObjectAnimator.ofFloat(textView, "scaleX", pulseScale)

            val expandy = ObjectAnimator.ofFloat(textView, "scaleY", pulseScale)

            val shrink = ObjectAnimator.ofFloat(textView, "scaleX", scaleParam)

            val shrinky = ObjectAnimator.ofFloat(textView, "scaleY", scaleParam)

            val paint = ObjectAnimator.ofObject(textView, "textColor", ArgbEvaluator(),
                    ContextCompat.getColor(textView.context, R.color.white), redColor)

            animator.playTogether(expand, expandy)
            if (pulse != count) {
                animator.playTogether(shrink, shrinky, paint)

                // Ordering depends on child positions. Each shrink follows its expand, and from
                // the second pulse on, the expand also waits for the previous pulse's paint, six
                // children back. For count 3 at pulse 2, index 10 - 6 = 4 is the first paint.
                animator.play(shrink).after(expand)
                if (animator.childAnimations.size > 5) {
                    animator.play(expand).after(animator.childAnimations[animator.childAnimations.size - 6])
                }
            } else {
                // On the last pulse, five children back is the previous shrink. For count 2 the
                // set holds expand, expandy, shrink, shrinky, paint, expand, expandy, so index 7 -
                // 5 = 2 is the first shrink.
                animator.play(expand).after(animator.childAnimations[animator.childAnimations.size - 5])
            }

            if (pulse == count) animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator?) {}

                override fun onAnimationEnd(p0: Animator?) {
                    animateOut(textView, redColor)
                }

                override fun onAnimationCancel(p0: Animator?) {}

                override fun onAnimationStart(p0: Animator?) {}
            })

            expand.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator?) {}

                override fun onAnimationEnd(p0: Animator?) {}

                override fun onAnimationCancel(p0: Animator?) {}

                override fun onAnimationStart(p0: Animator?) {
                    // The label counts down as each expand starts, so with count 3 it reads 3, 2,
                    // then 1.
                    textView.text = (count - pulse + 1).toString()
                    textView.setTextColor(Color.WHITE)
                    paint.cancel()
                }
            })
        }
        // Set on the AnimatorSet, 500 ms applies to every child, so each expand, shrink and paint
        // lasts that long.
        animator.duration = 500
        animator.start()
    }

    private fun animateOut(textView: TextView, redColor: Int) {
        val animator = AnimatorSet()

        textView.text = ""

        val parent = (textView.parent as View)
        var parentSize = parent.width
        var flow = "translationY"

        val orientation = textView.resources.configuration.orientation

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            parentSize = parent.height
            flow = "translationX"
        }

        val rotationMultiplier = 0.6

        // radius is an integer half of the parent size, and newSize adds radius squared over
        // ovalHeight. A 1000 px side with a 100 px ovalHeight gives radius 500 and 100 + 250000 /
        // 100 = 2600.
        val radius = parentSize / 2
        val length = textView.context.resources.getDimension(R.dimen.ovalHeight)
        val jarringWidthTransformation = radius * radius / length
        val newSize = length + jarringWidthTransformation

        // partOfParent uses the parent's height even in landscape, where the slide runs along X.
        val partOfParent = parent.height * rotationMultiplier
        val offset = (partOfParent - (newSize / 2))

        val translation = -(textView.y - offset + (textView.height / 2)).toFloat()

        // A width of 0 cannot be scaled from, so the animation is skipped
        if (textView.width != 0) {
            // scale maps the label's current width onto newSize, so a 200 px label grows 13 times
            // in the 2600 example.
            val scale = newSize / textView.width

            val enlargeX = ObjectAnimator.ofFloat(textView, "scaleX", scale)
            val enlargeY = ObjectAnimator.ofFloat(textView, "scaleY", scale)

            val goldColor = ObjectAnimator.ofObject(textView, "textColor", ArgbEvaluator(),
                    ContextCompat.getColor(textView.context, R.color.white), redColor)

            val slideY = ObjectAnimator.ofFloat(textView, flow, translation)

            animator.playTogether(enlargeX, enlargeY, goldColor, slideY)
            animator.duration = 500
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator?) {}

                override fun onAnimationEnd(p0: Animator?) {
                    // Only this callback releases the manager after a countdown. When the width
                    // check skips the set, stopAnimating is not called.
                    animationManager.stopAnimating()
                }

                override fun onAnimationCancel(p0: Animator?) {}

                override fun onAnimationStart(p0: Animator?) {}
            })
            animator.start()
        }
    }
}
