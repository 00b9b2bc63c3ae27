/*
 * Base fragment that brings Hilt injection to an EventTeamParticipantsLeaderboardFragment.
 * Attaching wraps the host context for Hilt and, the first time only, fetches the component from a
 * lazily built FragmentComponentManager. It casts that component to
 * TeamParticipantsLeaderboardComponent and injects this fragment. Both getContext and
 * onGetLayoutInflater expose the wrapped context, and the default view model factory is replaced
 * by Hilt's. The cast in injectIfNeeded ties this base to EventTeamParticipantsLeaderboardFragment
 * as its subclass.
 */
package com.obsavo.vitesse.ui.events.leaderboard;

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

public abstract class HiltEventTeamParticipantsLeaderboardFragment<T extends ViewDataBinding>
        extends BaseBindingFragment<T>
        implements GeneratedComponentManager<Object> {
    /**
     * Null until the first call to initContextWrapper after the fragment has a context. After that
     * it is kept for the life of the instance.
     */
    private ContextWrapper contextWrapper;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Keeps injection to a single run per instance, however many times onAttach is called.
     */
    private boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Null is returned only before any context or wrapper exists. From then on callers always
        // receive the wrapper, never the superclass context.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }

        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Returns the {@link FragmentComponentManager} that manages the component. */
    public final FragmentComponentManager getComponentManager() {
        // The volatile read lets later calls skip the lock once the manager exists. The second
        // check inside the lock stops a racing thread from building a duplicate.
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
     * Creates a {@link FragmentComponentManager}.
     *
     * <p>Override this method to customize the {@link FragmentComponentManager} used by this fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach no wrapper exists yet and the check passes. A re-attach to another
        // activity fails with the message below.
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Marked before the inject call, so any later attach on this instance skips injection
            // entirely.
            injected = true;
            TeamParticipantsLeaderboardComponent eventTeamParticipantsLeaderboardComponent =
                    ((TeamParticipantsLeaderboardComponent) generatedComponent());
            // This unsafeCast call's return value is unused. The plain cast in the inject call
            // below is what takes effect.
            UnsafeCasts.unsafeCast(this);
            eventTeamParticipantsLeaderboardComponent.inject(
                    (EventTeamParticipantsLeaderboardFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the superclass inflater's context, so views created through it see this fragment's
        // Hilt context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
