/*
 * Base for a data-binding fragment that Hilt injects. On attach it wraps the context and lazily
 * builds a FragmentComponentManager. It then asks the component, cast to
 * CalorieMeasurementEntryPoint, to inject the fragment once. getContext and the layout inflater
 * both hand out the Hilt context wrapper, and the default ViewModel factory goes through Hilt.
 * Only a CalorieMeasurementFragment subclass works, because inject casts this to that type.
 */
package com.obsavo.vitesse.ui.settings.calorieMeasurement;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obsavo.vitesse.ui.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBindingFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    private ContextWrapper contextWrapper;

    /**
     * Volatile, together with the lock below, for double-checked creation, so concurrent callers
     * of getComponentManager all get a single manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Builds the wrapper once and keeps it for all later calls, since nothing here ever resets it.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public final FragmentComponentManager getComponentManager() {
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
     * Creates a new component manager that provides access to a component.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects the fragment's fields once.
     */
    protected void inject() {
        // The flag makes a second onAttach call, or a reattach, skip injection, so the fields are
        // set only once per instance.
        if (!injected) {
            injected = true;

            CalorieMeasurementEntryPoint entryPoint = ((CalorieMeasurementEntryPoint) (this.generatedComponent()));

            dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            entryPoint.injectFragment((CalorieMeasurementFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach both values are null, so null is returned. Once a wrapper exists
        // it is returned, even if the base context is gone.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Attaching again to a different activity fails here, because the kept wrapper and the
        // injected fields belong to the first activity.
        dagger.hilt.internal.Preconditions.checkState(
                this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }
}
