/*
 * Immutable value holding a run collection's icon URL, header, description, id and gradient
 * background. Equality and hashing cover all five fields and tolerate nulls, and toString prints
 * each field by name.
 */
package com.obsavo.vitesse.viewmodel.workouts;

import android.graphics.drawable.GradientDrawable;

import kotlin.jvm.internal.Intrinsics;

public final class RunCollectionModel {
  private final String iconUrl;

  private final String header;

  private final String description;

  private final String id;

  /**
   * Included in equals and hashCode like the string fields, using the drawable's own equals and
   * hashCode, so it affects set and map lookups.
   */
  private final GradientDrawable background;

  public RunCollectionModel(String iconUrl,
      String header,
      String description,
      String id,
      GradientDrawable background) {
    super();
    this.iconUrl = iconUrl;
    this.header = header;
    this.description = description;
    this.id = id;
    this.background = background;
  }

  public final String getIconUrl() {
    return this.iconUrl;
  }

  public final String getHeader() {
    return this.header;
  }

  public final String getDescription() {
    return this.description;
  }

  public final String getId() {
    return this.id;
  }

  public final GradientDrawable getBackground() {
    return this.background;
  }

  @Override
  public boolean equals(Object o) {
    // The same instance short-circuits to true; otherwise the other object must be a
    // RunCollectionModel whose five fields each match.
    if (this != o) {
      if (o instanceof RunCollectionModel) {
        RunCollectionModel other = (RunCollectionModel) o;
        // Intrinsics.areEqual treats two nulls as equal and a null against a non-null value as
        // unequal.
        if (Intrinsics.areEqual(this.iconUrl, other.iconUrl) && Intrinsics.areEqual(this.header, other.header)
            && Intrinsics.areEqual(this.description, other.description)
            && Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.background, other.background)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields with a multiplier of 31, and a null field contributes 0; for example, a
    // model with all fields null hashes to 0.
    int result = (this.iconUrl != null ? this.iconUrl.hashCode() : 0) * 31;
    result = (result + (this.header != null ? this.header.hashCode() : 0)) * 31;
    result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
    result = (result + (this.id != null ? this.id.hashCode() : 0)) * 31;
    return result + (this.background != null ? this.background.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "RunCollectionModel(iconUrl=" + this.iconUrl + ", header=" + this.header + ", description=" + this.description
        + ", id=" + this.id + ", background=" + this.background + ")";
  }
}
