/*
 * Three orientation cases: LEFT, RIGHT and PORTRAIT.
 */
package com.obsavo.vitesse.utils;

public enum Orientation { LEFT, RIGHT, PORTRAIT }
