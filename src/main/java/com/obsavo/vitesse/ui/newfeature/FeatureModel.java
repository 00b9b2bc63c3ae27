/*
 * Immutable value holding three integer ids for one feature entry, with equality and hashing based
 * on those values.
 */
package com.obsavo.vitesse.ui.newfeature;

public final class FeatureModel {
  private final int titleId;
  private final int descriptionId;
  private final int iconId;

  public FeatureModel(int titleId, int descriptionId, int iconId) {
    this.titleId = titleId;
    this.descriptionId = descriptionId;
    this.iconId = iconId;
  }

  public final int getDescriptionId() {
    return this.descriptionId;
  }

  public final int getIconId() {
    return this.iconId;
  }

  public final int getTitleId() {
    return this.titleId;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof FeatureModel) {
        FeatureModel other = (FeatureModel)o;
        // Equal only when all three ids match. Any other type, including null, yields false.
        return this.titleId == other.titleId && this.descriptionId == other.descriptionId && this.iconId == other.iconId;
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Uses the usual 31-multiplier hash. For ids 1, 2 and 3 it gives (1*31+2)*31+3 = 1026. Large
    // ids wrap silently on int overflow, which still stays consistent with equals.
    return (this.titleId * 31 + this.descriptionId) * 31 + this.iconId;
  }

  @Override
  public String toString() {
    return "FeatureModel(titleId=" + this.titleId + ", descriptionId=" + this.descriptionId + ", iconId=" + this.iconId + ")";
  }
}
