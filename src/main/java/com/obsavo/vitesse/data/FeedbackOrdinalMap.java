/*
 * Holds a static int array sized to the number of Feedback constants and indexed by each
 * constant's ordinal, mapping EASY, SO_SO, INTENSE and BRUTAL to 1, 2, 3 and 4, while any other
 * ordinal stays 0.
 */
package com.obsavo.vitesse.data;

import com.obsavo.vitesse.api.tags.request.Feedback;

/** Switch lookup table mapping {@link Feedback} ordinals to case indices */
public final class FeedbackOrdinalMap {
  public static final int[] $SwitchMap$com$obsavo$vitesse$api$tags$request$Feedback =
      new int[Feedback.values().length];

  static {
    $SwitchMap$com$obsavo$vitesse$api$tags$request$Feedback[Feedback.EASY.ordinal()] = 1;
    $SwitchMap$com$obsavo$vitesse$api$tags$request$Feedback[Feedback.SO_SO.ordinal()] = 2;
    $SwitchMap$com$obsavo$vitesse$api$tags$request$Feedback[Feedback.INTENSE.ordinal()] = 3;
    $SwitchMap$com$obsavo$vitesse$api$tags$request$Feedback[Feedback.BRUTAL.ordinal()] = 4;
  }
}
