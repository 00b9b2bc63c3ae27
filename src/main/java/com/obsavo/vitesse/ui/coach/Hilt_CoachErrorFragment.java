package com.obsavo.vitesse.ui.coach;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.s0;

import com.obsavo.vitesse.ui.BaseBindingFragment;

import dagger.hilt.android.internal.managers.f_2;

/**
 * Fragment base that wraps its context and injects CoachErrorFragment once, when it is first
 * attached.
 */
public abstract class Hilt_CoachErrorFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements i.a.c.b {
  private ContextWrapper contextWrapper;

  private volatile f_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A retained fragment that is reattached to a different activity would keep the old wrapper,
    // so the check fails in that case.
    i.a.c.c.c(wrapper == null || f_2.e(wrapper) == activity, "onAttach called multiple times with different Context! "
              + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Wraps the host context so later lookups go through this fragment's component; it is
      // created only once.
      contextWrapper = f_2.b(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflated views get the wrapped context, so they can reach the fragment's component.
    return LayoutInflater.from(f_2.d(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final Object c() {
    return getComponentManager().c();
  }

  public final f_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager that should be returned by the
   * {@link #getComponentManager()} method. Subclasses can override this method to provide
   * a custom component manager.
   */
  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set first because both onAttach overloads may run and call inject.
      injected = true;
      CoachErrorFragmentInjector injector = (CoachErrorFragmentInjector) c();
      i.a.c.d.a(this);
      injector.injectCoachErrorFragment((CoachErrorFragment) this);
    }
  }
  @Override
  public Context getContext() {
    // Returns null only when the fragment is detached and no wrapper was built; otherwise it
    // returns the wrapper, never the raw context.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public s0.b getDefaultViewModelProviderFactory() {
    return i.a.b.d.d.a.b(this, super.getDefaultViewModelProviderFactory());
  }
}
