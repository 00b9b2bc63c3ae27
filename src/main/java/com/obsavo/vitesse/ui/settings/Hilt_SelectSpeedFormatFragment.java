/*
 * Gives SelectSpeedFormatFragment's data-binding base the wiring needed for member injection. Each
 * attach first wraps the host context, keeping the wrapper after the first time, and then injects
 * members. Injection happens once per instance, through the component held by a lazily built
 * FragmentComponentManager. getContext returns the wrapped context, and the inflater and ViewModel
 * factory are wrapped for this fragment in the same way.
 */
package com.obsavo.vitesse.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obsavo.vitesse.ui.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_SelectSpeedFormatFragment<T extends ViewDataBinding> extends
        BaseBindingFragment<T> implements
        dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Set on the first attach, or the first getContext call that finds a host, and never cleared,
     * so later hosts are compared against it.
     */
    private ContextWrapper componentContext;
    private final Object lock = new Object();
    /**
     * Volatile so threads reading it outside the lock in getComponentManager see a fully
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The fragment must always be attached to the same activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    private void ensureComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Builds the inflater from a wrapper around the superclass inflater, so views it inflates
        // carry a context linked to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate of the returned factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Members are injected only on the first attach.
    protected void injectFragment() {
        if (this.injected) {
            return;
        }
        // Set before the injector runs, so any later call from either onAttach overload returns at
        // once.
        this.injected = true;
        // The returned component must implement SelectSpeedFormatFragmentInjector, or the cast
        // throws.
        SelectSpeedFormatFragmentInjector injector = (SelectSpeedFormatFragmentInjector) generatedComponent();
        dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
        injector.injectSelectSpeedFormatFragment((SelectSpeedFormatFragment) this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
