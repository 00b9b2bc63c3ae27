/*
 * Hilt base class for WorkoutSummaryFragment. Attaching builds a component-aware wrapper around
 * the host context and injects the fragment once through a component manager that
 * getComponentManager creates on first use. The same wrapper backs getContext and the layout
 * inflater, and ViewModels are built through Hilt's fragment factory layered over the default one.
 */
package com.obsavo.vitesse.ui.workouts.summary;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.obsavo.vitesse.ui.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class InjectableSummaryFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   private ContextWrapper componentContext;
   /**
    * Volatile so a manager created inside the synchronized block is seen fully built by threads
    * reading it outside the lock.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object lock;
   /**
    * Stays true after the first inject, so repeated onAttach calls skip injection.
    */
   private boolean injected;

   public InjectableSummaryFragment() {
      this.lock = new Object();
      this.injected = false;
   }

   private void ensureComponentContext() {
      if (this.componentContext == null) {
         // Created on the first attach and then reused for the fragment's life.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      }
   }

   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         Object monitor = this.lock;
         synchronized (monitor) {
            // The second check inside the lock stops two threads that both saw null from creating
            // two managers.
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

   protected void inject() {
      if (!this.injected) {
         // Marked before the component call, so an injection that throws is not attempted again.
         this.injected = true;
         ((SummaryFragmentInjector) this.generatedComponent()).inject((WorkoutSummaryFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Null only when detached with no wrapper built; otherwise the wrapper, created on demand,
      // replaces the host context.
      if (super.getContext() == null && this.componentContext == null) {
         return null;
      }
      this.ensureComponentContext();
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity = true;
      ContextWrapper wrapper = this.componentContext;
      // A saved wrapper tied to another activity means the fragment was reattached elsewhere, and
      // checkState then throws.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      }

      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Gives the inflater a component-aware context so inflated views see this fragment's
      // component.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
