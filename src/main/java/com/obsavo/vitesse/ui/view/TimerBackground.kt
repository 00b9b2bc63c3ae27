/*
 * Paints a large filled circle whose edge forms a shallow arc at the bottom of the view in
 * portrait, or at the right side in landscape. It is white until setColor changes it, which also
 * colours the status bar. That call and the landscape fullscreen flag in init both need the
 * context to be an Activity.
 */
package com.obsavo.vitesse.ui.view

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.WindowManager
import com.vitesserunning.R

class TimerBackground @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : TimerBackgroundBase(
  context,
  attrs,
  defStyleAttr
) {

  private val path: Path = Path()
  private var paint: Paint = Paint()
  private var ovalHeight: Int = resources.getDimension(R.dimen.ovalHeight).toInt()

  init {
    paint.color = Color.WHITE
    paint.isAntiAlias = true

    if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      (context as Activity).window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
  }

  override fun onDraw(canvas: Canvas) {
    path.reset()

    // Radius of the circle whose arc bulges ovalHeight over the view's half-size chord
    val c = if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      (((height / 2 * (height / 2)).toFloat() / ovalHeight + ovalHeight) / 2).toFloat()
    } else {
      (((width / 2 * (width / 2)).toFloat() / ovalHeight + ovalHeight) / 2).toFloat()
    }

    // In portrait, a width of 400 and an ovalHeight of 40 give c = (200*200/40 + 40)/2 = 520. A
    // circle centred 520 above the bottom then touches the bottom at mid-width and meets the side
    // edges 40 above it. Halving uses integer division, so an odd size drops half a pixel.
    if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      path.addCircle((width - c), (height / 2).toFloat(), c.toFloat(), Path.Direction.CW)
    } else {
      path.addCircle((width / 2).toFloat(), (height - c).toFloat(), c.toFloat(), Path.Direction.CW)
    }

    canvas.drawPath(path, paint)
  }

  fun setColor(color: Int) {
    this.paint.color = color
    (context as Activity).window.statusBarColor = color

    invalidate()
  }

}
