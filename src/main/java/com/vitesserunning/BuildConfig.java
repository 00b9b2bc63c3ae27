/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.vitesserunning;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.vitesserunning";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 38;
  public static final String VERSION_NAME = "4.4.2";
}
