/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.obsavo.vitesse;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.obsavo.vitesse";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  // Field from product flavor: prod
  public static final long HealthDataSyncIntervalHour = 24L;
  // Field from product flavor: prod
  public static final long RemoteConfigFetchTimeInSeconds = 3600L;
}
