/*
 * Hilt base class for HistoryFragment, paralleling the free-run base. It wraps the host context on
 * attach, creates the FragmentComponentManager lazily under a double-checked lock, and injects
 * fields once through HistoryFragmentInjector. Contexts handed out by getContext and by the layout
 * inflater are Hilt wrappers, and ViewModels come from Hilt's default factory. The concrete
 * subclass must be HistoryFragment, or the cast during injection fails.
 */
package com.obsavo.vitesse.ui.history;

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

public abstract class HiltHistoryFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager {
    /**
     * Built once from the first base context and kept after detach; reattaching to another
     * activity is rejected in onAttach(Activity).
     */
    private ContextWrapper contextWrapper;

    /**
     * Volatile, so that a manager written inside the lock is seen complete by threads that skip
     * the lock.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object lock = new Object();

    /**
     * Guards injectOnce; it is never reset, so a fragment instance is injected at most once.
     */
    private boolean injected = false;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            // This goes through super.getContext() because the overridden getContext calls this
            // method.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the outer test avoids the lock after creation, and the inner
        // test stops a second creation.
        if (this.componentManager == null) {
            synchronized(this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        if (!this.injected) {
            // Set before injecting, so an exception during injection is not retried on the next
            // attach.
            this.injected = true;
            Object generatedComponent = this.generatedComponent();
            HistoryFragmentInjector injector = (HistoryFragmentInjector)generatedComponent;
            UnsafeCasts.unsafeCast(this);
            // This throws ClassCastException unless this instance is a HistoryFragment and the
            // component implements HistoryFragmentInjector.
            injector.injectFragment((HistoryFragment)this);
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach both contexts are null and null is returned; after a detach, the
        // stale wrapper is still returned.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt-annotated ViewModels are created by Hilt and
        // others by the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The field is read once into a local for the state check that follows.
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a cached wrapper belongs to a different activity than
        // the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        // The androidx super call may itself invoke onAttach(Activity), so this path can run
        // twice; both steps are guarded and repeat as no-ops.
        super.onAttach(context);
        this.initContextWrapper();
        this.injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater's context on every call, so views inflated for this fragment resolve
        // through Hilt.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }
}
