/*
 * Maps a plan type label to a TrainingPlansTypeModel: the exact, case-sensitive strings 5K, 10K,
 * Half Marathon and Marathon give their own constants, and anything else, including null, Beginner
 * or unknown text, falls through to BEGINNER.
 */
package com.obsavo.vitesse.viewmodel.coach;

import com.obsavo.vitesse.data.models.coach.TrainingPlansTypeModel;

public final class TrainingPlansTypeParser {

  public static final TrainingPlansTypeModel parse(String value) {
      String string = value;

      if (string != null) {
        // Branches on the hash code first and then confirms with equals, since different strings
        // can share a hash.
        switch (string.hashCode()) {
          case 1718:
            if (string.equals("5K")) {
              return TrainingPlansTypeModel.FIVE_K;
            }
            break;
          case 48652:
            if (string.equals("10K")) {
              return TrainingPlansTypeModel.TEN_K;
            }
            break;
          case -1081968157:
            if (string.equals("Half Marathon")) {
              return TrainingPlansTypeModel.HALF_MARATHON;
            }
            break;
          case 302817462:
            if (string.equals("Marathon")) {
              return TrainingPlansTypeModel.MARATHON;
            }
            break;
          case 1554081906:
            string.equals("Beginner");
            break;
        }
      }
      return TrainingPlansTypeModel.BEGINNER;
    }
}
