/*
 * Declares the single call that supplies dependencies to a registration fragment.
 */
package com.obsavo.vitesse.ui.events.details;

import org.jetbrains.annotations.NotNull;

public interface EventRegistrationFragmentInjector  {
  void inject(@NotNull EventRegistrationFragment fragment);
}
