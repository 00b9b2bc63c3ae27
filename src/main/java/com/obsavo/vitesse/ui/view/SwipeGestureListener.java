/*
 * Detects a swipe toward smaller Y in portrait or smaller X in landscape and runs a callback at
 * most once per touch gesture. Each ACTION_DOWN records the start position on that orientation's
 * axis and clears the trigger flag. Every event then goes to a GestureDetector, which calls back
 * into onScroll and onFling. Either of these sets the flag and runs the callback. Orientations
 * other than portrait and landscape never trigger.
 */
package com.obsavo.vitesse.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.vitesserunning.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwipeGestureListener implements View.OnTouchListener, GestureDetector.OnGestureListener {
  private final Context context;
  private final Function0<Unit> swipeCallback;
  private GestureDetector gestureDetector;
  private boolean swipeTriggered;
  private float swipeThreshold;
  private float startCoordinate;

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    float coordinate;
    // 0 is ACTION_DOWN; the 2 and 1 used in this class are landscape and portrait.
    if (event.getAction() == 0) {
      Resources resources = this.context.getResources();
      if (resources.getConfiguration().orientation == 2) {
        coordinate = event.getX();
      } else {
        coordinate = event.getY();
      }

      this.startCoordinate = coordinate;
      // Cleared on each down, so every new gesture may fire once.
      this.swipeTriggered = false;
    }

    return this.gestureDetector.onTouchEvent(event);
  }

  @Override
  public boolean onDown(MotionEvent event) {
    // Consuming the down keeps the rest of the gesture's events coming to this listener.
    return true;
  }

  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    boolean handled = true;
    Resources resources;
    if (!this.swipeTriggered) {
      resources = this.context.getResources();
      // A landscape fling runs the callback when it moves toward smaller X. 1450
      // is a raw pixel position the gesture must start beyond.
      if (resources.getConfiguration().orientation == 2 && e1.getX() > e2.getX() && e1.getX() > 1450.0F) {
        this.swipeTriggered = true;
        this.swipeCallback.invoke();
        return handled;
      }

      resources = this.context.getResources();
      // The same rule applies in portrait on Y, with the same start limit.
      if (resources.getConfiguration().orientation == 1 && e1.getY() > e2.getY() && e1.getY() > 1450.0F) {
        this.swipeTriggered = true;
        this.swipeCallback.invoke();
        return handled;
      }
    }

    return handled;
  }

  @Override
  public void onLongPress(MotionEvent event) {
  }

  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    boolean handled = true;
    Resources resources;
    if (!this.swipeTriggered) {
      resources = this.context.getResources();
      // Example in landscape with a 60 px threshold and a start X of 800: at X 730 it has moved
      // 70, which is at least 60 and toward smaller X, so it triggers; at X 760 it has moved only
      // 40 and waits.
      if (resources.getConfiguration().orientation != 2 || !(Math.abs(e2.getX() - this.startCoordinate) >= this.swipeThreshold) || !(e2.getX() < this.startCoordinate)) {
        resources = this.context.getResources();
        if (resources.getConfiguration().orientation != 1 || !(Math.abs(e2.getY() - this.startCoordinate) >= this.swipeThreshold) || !(e2.getY() < this.startCoordinate)) {
          handled = true;
          return handled;
        }
      }

      // The flag stops later scroll or fling events in this gesture from firing again.
      this.swipeTriggered = true;
      this.swipeCallback.invoke();
    }

    handled = true;
    return handled;
  }

  @Override
  public void onShowPress(MotionEvent event) {
  }

  @Override
  public boolean onSingleTapUp(MotionEvent event) {
    return true;
  }

  public SwipeGestureListener(Context context, Function0<Unit> onSwipeCallback) {
    super();
    this.context = context;
    this.swipeCallback = onSwipeCallback;
    this.gestureDetector = new GestureDetector(this.context, this);
    Resources resources = this.context.getResources();
    // getDimension returns pixels, the same unit as MotionEvent coordinates.
    this.swipeThreshold = resources.getDimension(R.dimen.scrollLenght);
  }
}
