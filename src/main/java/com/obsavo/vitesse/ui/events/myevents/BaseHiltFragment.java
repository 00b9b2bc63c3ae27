/*
 * Supplies binding fragments with a lazily built dependency-injection component, a wrapped
 * context, and a matching layout inflater and view-model factory. On attach, either onAttach
 * overload first makes sure the context wrapper exists and then calls inject. inject runs once per
 * instance because of the injected flag, and it casts this to MyEventsFragment, so a subclass of
 * any other type fails at that point. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory all go through FragmentComponentManager or Hilt's factories,
 * and the manager is created once under double-checked locking.
 */
package com.obsavo.vitesse.ui.events.myevents;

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

/**
 * Hilt base fragment: wraps the fragment context through the component manager
 * and injects {@link MyEventsFragment} once it is attached.
 */
public abstract class BaseHiltFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;
    /**
     * Set before the component call, so the second overload does not inject twice when both
     * onAttach overloads run for one attach.
     */
    private boolean injected = false;
    /**
     * Volatile so that the unlocked read in getComponentManager never sees a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();

    private void ensureContextWrapper() {
        if(this.contextWrapper == null) {
            // Uses super.getContext() because this class's getContext returns the wrapper itself.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }

    }

    /**
     * Checks once without the lock and again inside it, so createComponentManager runs at most
     * once even under concurrent first calls.
     */
    public final FragmentComponentManager getComponentManager() {
        if(this.componentManager == null) {
            synchronized(this.lock) {
                if(this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if(!this.injected) {
            this.injected = true;
            FragmentComponent component = (FragmentComponent) this.generatedComponent();
            UnsafeCasts.unsafeCast(this);
            // Throws ClassCastException if this instance is not a MyEventsFragment.
            component.inject((MyEventsFragment) this);
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    public Context getContext() {
        // Null only before the first attach; once a wrapper exists it is returned, even after
        // detach.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity, otherwise
        // checkState throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }
}
