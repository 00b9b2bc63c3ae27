/*
 * Wraps a WorkoutsFilterListViewModel's loading flag as a Kotlin mutable property reference named
 * isBrowsableTagsLoading. Reads and writes go to static accessors on that class for the bound
 * receiver.
 */
package com.obsavo.vitesse.viewmodel.workouts;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

final class BrowsableTagsLoadingProperty extends MutablePropertyReference0Impl {
  BrowsableTagsLoadingProperty(WorkoutsFilterListViewModel model) {
    super(model, WorkoutsFilterListViewModel.class, "isBrowsableTagsLoading", "isBrowsableTagsLoading()Z", 0);
  }

  @Override
  public Object get() {
    return (WorkoutsFilterListViewModel.isLoading((WorkoutsFilterListViewModel) receiver));
  }

  @Override
  public void set(Object value) {
    // The value must be a Boolean, or the cast throws ClassCastException.
    WorkoutsFilterListViewModel.setLoading((WorkoutsFilterListViewModel)this.receiver, (Boolean) value);
  }
}
