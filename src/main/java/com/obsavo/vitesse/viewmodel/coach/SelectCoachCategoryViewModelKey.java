package com.obsavo.vitesse.viewmodel.coach;

public final class SelectCoachCategoryViewModelKey implements k.a.a {

  public static String getClassName() {
    String className = SelectCoachCategoryViewModelName.getClassName();
    i.b.d.d(className);
    return className;
  }
}
