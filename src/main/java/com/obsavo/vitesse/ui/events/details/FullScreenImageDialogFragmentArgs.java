/*
 * Holds the image list passed to the full-screen image dialog as a navigation argument. fromBundle
 * reads it back from the key images and rejects a missing key or a null array, while an empty
 * array passes both checks. toString prints the elements rather than the array reference.
 */
package com.obsavo.vitesse.ui.events.details;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Arrays;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FullScreenImageDialogFragmentArgs implements NavArgs {
  @NotNull
  public static final Companion Companion = new Companion();

  @NotNull
  private final String[] images;

  public FullScreenImageDialogFragmentArgs(@NotNull String[] images) {
    this.images = images;
  }

  @NotNull
  public final String[] getImages() {
    return images;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof FullScreenImageDialogFragmentArgs)) return false;
    FullScreenImageDialogFragmentArgs that = (FullScreenImageDialogFragmentArgs) other;
    if (!Intrinsics.areEqual(images, that.images)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(images);
  }

  @Override
  @NotNull
  public String toString() {
    // Arrays.toString lists the elements, for example images=[a, b], instead of the array's
    // type-and-hash text.
    return "FullScreenImageDialogFragmentArgs(images=" + Arrays.toString(images) + ")";
  }

  @JvmStatic
  @NotNull
  public static final FullScreenImageDialogFragmentArgs fromBundle(@NotNull Bundle bundle) {
    // Static shortcut that forwards to the companion.
    return Companion.fromBundle(bundle);
  }

  public static final class Companion {
    private Companion() {
    }

    @JvmStatic
    @NotNull
    public final FullScreenImageDialogFragmentArgs fromBundle(@NotNull Bundle bundle) {
      bundle.setClassLoader(FullScreenImageDialogFragmentArgs.class.getClassLoader());
      // Two separate failures: the key is absent, or it is present but holds null. Both throw
      // IllegalArgumentException.
      if (!bundle.containsKey("images")) {
        throw new IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue");
      }
      String[] images = bundle.getStringArray("images");
      if (images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
      return new FullScreenImageDialogFragmentArgs(images);
    }
  }
}
