/*
 * Declares the single call that supplies dependencies to a full-screen image dialog.
 */
package com.obsavo.vitesse.ui.events.details;

import org.jetbrains.annotations.NotNull;

public interface FullScreenImageDialogFragmentInjector  {
  void inject(@NotNull FullScreenImageDialogFragment fragment);
}
