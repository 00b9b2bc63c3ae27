/*
 * Base fragment that connects a data-binding fragment to Hilt. On attach it wraps the host
 * context, lazily builds a FragmentComponentManager, and casts the generated component to
 * FreeRunFragmentInjector so that it fills the fragment's fields once. The overridden getContext
 * and onGetLayoutInflater hand out Hilt-wrapped contexts, and getDefaultViewModelProviderFactory
 * routes ViewModel creation through Hilt. Attaching must happen before generatedComponent is read
 * through injection, and the concrete subclass must be FreeRunFragment.
 */
package com.obsavo.vitesse.ui.freerun;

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
 * Hilt base fragment that injects {@link FreeRunFragment} the first time it is attached.
 */
public abstract class HiltInjectableFragment<T extends ViewDataBinding> extends BaseBindingFragment<T>
        implements GeneratedComponentManager<Object> {


    /**
     * Created from the first non-null base context and reused for the fragment's whole life;
     * onAttach(Activity) checks that later attaches use the same activity.
     */
    private ContextWrapper contextWrapper;

    /**
     * Declared volatile so that the double-checked lock in getComponentManager publishes a fully
     * built manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object lock = new Object();

    /**
     * A plain boolean read and written only from the attach callbacks.
     */
    private boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // This calls super.getContext() rather than the override, which would recurse back
            // into this method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // The first check skips locking once the manager exists; the second check, inside the
        // lock, stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        if (!injected) {
            // The flag is set before the injector runs, so if injection throws, a later attach
            // will not retry it.
            injected = true;
            Object generatedComponent = generatedComponent();
            FreeRunFragmentInjector injector =
                    (FreeRunFragmentInjector) generatedComponent;
            UnsafeCasts.unsafeCast(this);
            // This throws ClassCastException if the concrete subclass is not FreeRunFragment, or
            // if the component does not implement FreeRunFragmentInjector.
            injector.injectFragment((FreeRunFragment) this);

        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only before the first attach; after a detach, super.getContext() is null
        // but the cached wrapper is still returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory can create Hilt-annotated ViewModels and falls back to the default
        // factory it is given.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // If a wrapper is already cached, the activity it wraps must be the one now attaching;
        // otherwise checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt"
                        + " Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        // androidx's Fragment.onAttach(Context) also calls the Activity overload when hosted by an
        // activity, so both may run; the null check and the injected flag make the second pass a
        // no-op.
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A new wrapper is built on each call around the inflater's context, so views inflated
        // through it also see the Hilt component.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState),
                        this));
    }
}
