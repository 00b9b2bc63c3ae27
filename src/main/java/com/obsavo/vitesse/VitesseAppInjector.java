/*
 * Static setters that each write one injected dependency into the matching field of a VitesseApp,
 * one field per setter.
 */
package com.obsavo.vitesse;

import com.obsavo.vitesse.utils.MixpanelEventSender;
import com.obsavo.vitesse.utils.SessionPreferences;
import com.obsavo.vitesse.utils.WorkoutSummarySync;

public final class VitesseAppInjector {

  /**
   * Nothing is checked: a null dependency is stored as it is, and a null app throws
   * NullPointerException on the write.
   */
  public static void setTimeUtils(VitesseApp injectedField, MixpanelEventSender timeUtils) {
    injectedField.timeUtils = timeUtils;
  }

  public static void setRxCrypting(
      VitesseApp injectedField, com.obsavo.androidrxcrypting.KeyStoreCipher rxCrypting) {
    injectedField.rxCrypting = rxCrypting;
  }

  public static void setPreferences(VitesseApp injectedField, SessionPreferences preferences) {
    injectedField.preferences = preferences;
  }

  public static void setWorkerFactory(VitesseApp injectedField, androidx.hilt.work.HiltWorkerFactory workerFactory) {
    injectedField.workerFactory = workerFactory;
  }

  public static void setNetworkUtils(VitesseApp injectedField, WorkoutSummarySync networkUtils) {
    injectedField.networkUtils = networkUtils;
  }
}
