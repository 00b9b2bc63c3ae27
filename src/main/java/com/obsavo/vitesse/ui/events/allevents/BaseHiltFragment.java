/*
 * Adds Hilt injection to a data-binding fragment. On attach, it wraps the host context in a
 * component-aware ContextWrapper and injects the fragment once through AllEventsFragmentInjector.
 * The component manager is created lazily with double-checked locking on lock, and
 * generatedComponent delegates to it. getContext and onGetLayoutInflater hand out wrapped
 * contexts, and the default ViewModel factory is swapped for Hilt's so lazily created view models
 * can be injected. inject casts this to AllEventsFragment, so the instance must be that subclass.
 */
package com.obsavo.vitesse.ui.events.allevents;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obsavo.vitesse.ui.BaseBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;
    /**
     * volatile so that the unlocked first check in getComponentManager sees a fully built manager
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object lock;
    /**
     * The framework's onAttach(Context) also calls onAttach(Activity) when there is a host
     * activity, so both overloads run for one attach; this flag limits injection to the first.
     */
    private boolean injected = false;

    public BaseHiltFragment() {
        this.lock = new Object();
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Built once from the base fragment context and reused for the rest of the fragment's
            // life.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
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

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach, both values are null and null is returned, as a plain Fragment would.
        // Once the wrapper exists it is returned, even after the base context is gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are built by Hilt's factory; other view models fall back to the factory
        // passed in from super.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            AllEventsFragmentInjector allEventsFragmentInjector = (AllEventsFragmentInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            allEventsFragmentInjector.injectFragment((AllEventsFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // A fragment re-attached to another activity would keep a wrapper around the old one, so
        // this fails fast unless no wrapper exists yet or it wraps the same activity.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Each call wraps the inflater's context anew, so layouts inflated through it can reach
        // the fragment's Hilt component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }
}
