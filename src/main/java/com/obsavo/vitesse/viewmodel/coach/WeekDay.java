/*
 * Seven weekday constants in order, MONDAY at ordinal 0 through SUNDAY.
 */
package com.obsavo.vitesse.viewmodel.coach;

public enum WeekDay {
  MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY
}
