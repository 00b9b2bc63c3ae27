package com.obsavo.vitesse.data;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A lifecycle-aware observable that delivers each newly set value only once after it is set.
 */
public final class SingleEventLiveData<T> extends MutableLiveData<T> {

  /**
   * Atomic Boolean that is set to true when a new value is to be propagated just to one observer.
   */
  private final AtomicBoolean pending = new AtomicBoolean(false);

  @Override
  public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
    // The result of this call is discarded.
    this.hasActiveObservers();

    Observer<T> fobserver = new Observer<T>() {
      @Override
      public final void onChanged(T t) {
        // The pending flag is cleared by the first wrapper to see the value, so with several
        // observers only one receives each value.
        if (SingleEventLiveData.this.pending.compareAndSet(true, false)) {
          observer.onChanged(t);
        }
      }
    };

    super.observe(owner, fobserver);
  }

  @Override
  public void setValue(T t) {
    // The flag is set before super.setValue so the observers that super.setValue notifies see it
    // as pending.
    this.pending.set(true);
    super.setValue(t);
  }

  /**
   * Clearing sets a null value, which is itself delivered once as an event, so observers must
   * accept null.
   */
  public final void clear() {
    setValue(null);
  }

  public final void call() {
    clear();
  }

  public final void notifyObserver() {
    clear();
  }
}
