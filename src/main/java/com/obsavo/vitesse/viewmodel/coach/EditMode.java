/*
 * Two-valued mode, NEW or UPDATE, carrying no fields or behaviour.
 */
package com.obsavo.vitesse.viewmodel.coach;

public enum EditMode {
  NEW, UPDATE
}
