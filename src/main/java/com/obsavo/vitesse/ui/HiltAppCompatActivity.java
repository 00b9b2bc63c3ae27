/*
 * Base activity that wires Hilt injection. A listener registered in the constructor calls inject
 * once a context becomes available; inject lazily builds the activity component manager and
 * injects the activity through it. The default view-model factory is wrapped so Hilt can supply
 * view models.
 */
package com.obsavo.vitesse.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltAppCompatActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    private final Object componentLock = new Object();
    /**
     * Declared volatile so that a thread which sees the manager as non-null in getComponentManager
     * also sees it fully built.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private boolean injected = false;

    /**
     * Package-private, so subclasses must live in this package. The listener is registered here,
     * before any context exists, so injection happens at the first context.
     */
    HiltAppCompatActivity() {
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltAppCompatActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Checked once without the lock to avoid locking on every call, and again inside the lock
        // so two threads cannot each create a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    /* Injects the activity's dependencies once, as soon as a context is available. */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component must implement SignInActivityInjector and this activity must be a
            // SignInActivity, or these casts throw ClassCastException.
            SignInActivityInjector injector = (SignInActivityInjector) generatedComponent();
            dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            injector.inject((SignInActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
