/*
 * A javax.inject.Provider whose get and static getClassName both return
 * SelectCoachCategoryViewModelName's string after the Dagger null check on provided values.
 */
package com.obsavo.vitesse.viewmodel.coach;

public final class SelectCoachCategoryViewModelKey implements javax.inject.Provider<String> {
  @Override
  public String get() {
    return getClassName();
  }


  public static String getClassName() {
    String className = SelectCoachCategoryViewModelName.getClassName();
    dagger.internal.Preconditions.checkNotNullFromProvides(className);
    return className;
  }
}
