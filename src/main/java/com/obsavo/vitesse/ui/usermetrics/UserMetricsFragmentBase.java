/*
 * Gives the summary fragment a Hilt component and injects it when the fragment attaches. Both
 * onAttach overloads wrap the host context once and then inject. getContext and
 * onGetLayoutInflater hand out that wrapped context, so lookups made through them reach this
 * fragment's component. The component manager is built lazily under a lock and is shared by
 * generatedComponent and inject.
 */
package com.obsavo.vitesse.ui.usermetrics;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.obsavo.vitesse.ui.BaseBindingFragment;

// Hilt base for UserMetricsSummaryFragment: wraps the context and injects on attach
public abstract class UserMetricsFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Null until it is first built from a non-null base context; after that it is kept, even once
     * super.getContext() turns null.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext() because the overridden getContext calls this method and
            // would otherwise recurse.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * Double-checked locking: the field is volatile, so a thread that sees it non-null also sees a
     * fully built manager.
     */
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
     * Called at most once, inside the lock; a subclass may override it to supply another manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a second onAttach does nothing, since both
            // overloads inject.
            injected = true;
            ((UserMetricsSummaryFragmentComponent) generatedComponent()).inject(UnsafeCasts.<UserMetricsSummaryFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before any attach, both are null and null is returned; if only the wrapper is left, the
        // wrapper is still returned.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so that view models can receive injected
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context wrappedActivityContext = componentContext;
        // A wrapper left from an earlier attach must belong to this same activity, otherwise
        // checkState fails with the message.
        Preconditions.checkState(wrappedActivityContext == null || FragmentComponentManager.findActivity(wrappedActivityContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // super.onAttach has already run, so the base context exists when the wrapper is made and
        // the component is built.
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Rebinding the inflater to a wrapped context lets views inflated here resolve this
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

}
