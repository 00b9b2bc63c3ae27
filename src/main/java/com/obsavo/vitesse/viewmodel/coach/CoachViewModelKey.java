/*
 * A javax.inject.Provider whose get and static getClassName both return CoachViewModelName's
 * string after the Dagger null check on provided values.
 */
package com.obsavo.vitesse.viewmodel.coach;

public final class CoachViewModelKey implements javax.inject.Provider<String> {
  @Override
  public String get() {
    return getClassName();
  }


  public static String getClassName() {
    String className = CoachViewModelName.getClassName();
    dagger.internal.Preconditions.checkNotNullFromProvides(className);
    return className;
  }
}
