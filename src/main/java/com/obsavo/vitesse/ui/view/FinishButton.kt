/*
 * Turns a press-and-hold on a button into a finish action. Pressing vibrates and animates a
 * progress bar to full over 1250 ms. If the hold lasts until the animation ends, the onFinish
 * callback runs. Releasing or cancelling earlier stops the animation and resets the bar, and
 * onUnsuccessfulFinish runs unless finished is already set. Once finished is true it is never
 * reset here, so later early releases no longer report failure.
 */
package com.obsavo.vitesse.ui.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import com.obsavo.vitesse.databinding.ButtonFinishBinding

class FinishButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FinishButtonBase(context, attrs, defStyleAttr) {

    private var onFinish: (() -> Unit)? = null
    private var onUnsuccessfulFinish: (() -> Unit)? = null
    /**
     * Set only after the animation completes. No other code here clears it.
     */
    private var finished = false

    private var animator: ObjectAnimator? = null

    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * May be null, in which case vibrate does nothing.
     */
    private val vibrator: Vibrator? = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
    private val binding = ButtonFinishBinding.inflate(inflater, this, true)

    init {
        binding.mFinishButton.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        vibrate()

                        // setAutoCancel stops any earlier progress animator on the same bar, so
                        // repeated presses do not stack.
                        animator = ObjectAnimator.ofInt(binding.progressBar, "progress", 1000)?.apply {
                            setAutoCancel(true)
                            duration = 1250
                            start()
                        }
                        v.isPressed = true

                        // Fills the secondary track so the whole bar outline shows while holding.
                        binding.progressBar.secondaryProgress = 1000

                        animator?.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator) {}

                            override fun onAnimationEnd(animation: Animator) {
                                // The callback runs before finished is set, so it sees the old
                                // value.
                                onFinish?.invoke()
                                finished = true
                            }

                            override fun onAnimationCancel(animation: Animator) {}

                            override fun onAnimationStart(animation: Animator) {}
                        })

                        return true
                    }
                    // Consuming moves keeps the gesture going, so the later UP still arrives here.
                    MotionEvent.ACTION_MOVE -> return true
                    MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // cancel() also fires onAnimationEnd. Removing the listeners first keeps
                        // an early release from triggering onFinish.
                        animator?.removeAllListeners()
                        animator?.cancel()

                        if (!finished) {
                            onUnsuccessfulFinish?.invoke()
                        }
                        binding.progressBar.progress = 0
                        binding.progressBar.secondaryProgress = 0

                        v.isPressed = false

                        return true
                    }
                }

                // Other actions are not consumed and leave the progress as
                // it is.
                return false
            }

        })
    }

    private fun vibrate() {
        // VibrationEffect exists only from API 26. Older devices use the duration-only call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator?.vibrate(100)
        }
    }

    fun setOnFinish(callback: () -> Unit) {
        onFinish = callback
    }

    fun setOnUnsuccessfulFinish(callback: () -> Unit) {
        onUnsuccessfulFinish = callback
    }
}
