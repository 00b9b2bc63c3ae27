/*
 * A horizontal seek bar in which dragging the flame view moves the seekPoint view along X between
 * minX and maxX. Each drag move writes a percentage into the background view's progress and calls
 * listener. Dragging is relative: ACTION_DOWN stores touchX, and seekXFor shifts seekPoint's
 * current x by the finger's distance from that point. Setting progress from code works the other
 * way, turning the percentage back into a seekPoint x in updateSeekPoint. setGradientColors and
 * setTint only restyle the background line and the flame image.
 */
package com.obsavo.vitesse.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import com.obsavo.vitesse.databinding.GradientSliderBinding
import com.vitesserunning.R

/**
 * Custom View representing a GradientSeekBar with a Slider button.
 */
@SuppressLint("ClickableViewAccessibility")
class GradientSeekBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : GradientSeekBarBase(context, attrs, defStyleAttr) {

    /**
     * Used only by the binding initializer below.
     */
    private var inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Inflates the slider layout attached to this view. It is declared before init because
     * initializers and init blocks run in declaration order, and init reads binding.
     */
    private val binding: GradientSliderBinding =
            DataBindingUtil.inflate(inflater, R.layout.layout_feedback_slider, this, true)

    init {
        binding.apply {
            // Touches are handled on the flame view. While the seek bar is disabled the listener
            // returns false, so the event is not consumed.
            flame.setOnTouchListener { _, event ->
                if (isEnabled.not()) return@setOnTouchListener false

                // Branches are tried top to bottom, so a move landing exactly on minX or maxX
                // takes the in-range branch first.
                when {

                    // Initial touch.
                    event.action == MotionEvent.ACTION_DOWN -> {
                        // Stored once per gesture, and every later move is measured against this x
                        // by seekXFor.
                        touchX = event.x

                        // Keep the parent from intercepting the touch events while sliding.
                        root.parent.requestDisallowInterceptTouchEvent(true)
                    }

                    // Touch up.
                    event.action == MotionEvent.ACTION_UP -> {

                        // Let the parent intercept touches again.
                        root.parent.requestDisallowInterceptTouchEvent(false)
                    }

                    // Sliding in between the gradient line.
                    event.action == MotionEvent.ACTION_MOVE
                            && seekXFor(event.x) in minX..maxX -> {

                        seekPoint.x = seekXFor(event.x)

                        // Set progress to the function value of x:  f(x) = ((Slider.X - Relative.X + (Slider.width / 2)) * 100)/Relative.width.
                        imgGradientBackground.progress = computeProgress()

                        // With no listener this returns true at once. With one it falls through to
                        // the same true below.
                        listener?.invoke() ?: return@setOnTouchListener true
                    }

                    // Sliding left to zero.
                    event.action == MotionEvent.ACTION_MOVE
                            && seekXFor(event.x) <= minX -> {

                        // Past the left edge the thumb is clamped to minX and progress is forced
                        // to 0.
                        seekPoint.x = minX
                        imgGradientBackground.progress = 0f
                        listener?.invoke() ?: return@setOnTouchListener true
                    }

                    // Sliding right to the maximum.
                    event.action == MotionEvent.ACTION_MOVE
                            && seekXFor(event.x) >= maxX -> {

                        // Past the right edge the thumb is pinned to maxX and progress gets a
                        // fixed value instead of computeProgress().
                        imgGradientBackground.progress = 91f
                        seekPoint.x = maxX
                        listener?.invoke() ?: return@setOnTouchListener true
                    }
                }

                // Every event that reaches here is consumed, including actions with no branch.
                return@setOnTouchListener true
            }
        }
    }

    /**
     * Declared after init, but it is only read inside the touch lambda, which runs after
     * construction.
     */
    private var touchX: Float = 0f

    /**
     * Both bounds are recomputed on every read from cnstRoot's current layout, so they mean
     * something only after layout. minX is the root's left edge plus the feedbackMargin dimension.
     */
    private val minX: Float
        get() {
            return binding.cnstRoot.x + context.resources.getDimension(R.dimen.feedbackMargin)
        }

    /**
     * The root's right edge minus the thumb width and the same margin, so the whole thumb stays
     * inside.
     */
    private val maxX: Float
        get() {
            return (binding.cnstRoot.x + binding.cnstRoot.width) -
                    binding.seekPoint.width -
                    context.resources.getDimension(R.dimen.feedbackMargin)
        }

    /**
     * Percentage of the root width reached by the thumb's centre. Example: root x 0, root width
     * 400, thumb width 40 and thumb x 180 give (180 + 20) * 100 / 400 = 50.
     */
    private fun computeProgress(): Float {
        return (((binding.seekPoint.x -
                binding.cnstRoot.x +
                binding.seekPoint.width / 2) * 100) / binding.cnstRoot.width)
    }

    /**
     * Called after drag moves only. It is not called on down, up or when progress is set from
     * code.
     */
    var listener: (() -> Unit)? = null

    // region Public section

    var progress: Int
        get() = binding.imgGradientBackground.progress.toInt()
        set(value) {
            // Out-of-range values are ignored, so 150 leaves both bar and thumb unchanged. The
            // getter truncates the float, so 49.9 reads back as 49.
            if (value !in 0..100) return
            binding.imgGradientBackground.progress = value.toFloat()
            // Reads progress back through the getter, so the thumb is placed from the truncated
            // value.
            updateSeekPoint(context)
        }

    /**
     * Set Gradient to be the line backgrond of the seek bar.
     */
    fun setGradientColors(colors: IntArray, positions: FloatArray?) {

        binding.imgGradientBackground.apply {

            // Before layout the width is not known, so the gradient is built now only if the view
            // is laid out with no layout pending.
            if (ViewCompat.isLaidOut(this) && !this.isLayoutRequested) {
                gradient = LinearGradient(
                        0f, 0f,
                        width.toFloat(), 0f,
                        colors, positions,
                        Shader.TileMode.CLAMP
                )
            } else {
                // The listener removes itself on its first call, so the gradient is created once
                // and spans the width from that layout.
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(view: View,
                                                left: Int,
                                                top: Int,
                                                right: Int,
                                                bottom: Int,
                                                leftWas: Int,
                                                topWas: Int,
                                                rightWas: Int,
                                                bottomWas: Int) {
                        removeOnLayoutChangeListener(this)

                        binding.imgGradientBackground.apply {
                            gradient = LinearGradient(
                                    0f, 0f,
                                    view.width.toFloat(), 0f,
                                    colors, positions,
                                    Shader.TileMode.CLAMP
                            )
                        }
                    }
                })
            }
        }
    }

    fun setTint(color: Int) {
        // Only the flame image is tinted; the gradient line keeps its colours.
        binding.flame.imageTintList = ColorStateList.valueOf(color)
        this.invalidate()
    }

    // endregion

    // region Private section

    /**
     * Sliding point moves on X axis with the difference between DOWN_TOUCH.X and MOVE.X.
     */
    private fun seekXFor(x: Float) = this.binding.seekPoint.x + (x - touchX)

    /**
     * Maps progress to an x from the root's left edge plus the margin. The width * progress / 100
     * part is integer arithmetic, so width 333 and progress 50 give 166 before root x and margin
     * are added.
     */
    private fun updateSeekPoint(context: Context) {
        binding.seekPoint.x =
                binding.cnstRoot.x +
                        // slider.width * [0-100] % / 100 => number between [0 - width].
                        binding.imgGradientBackground.width * progress / 100 +
                        context.resources.getDimension(R.dimen.feedbackMargin)
    }

    // endregion

}
