/*
 * Separates metric from imperial units and maps each to its spoken pace label string.
 */
package com.obsavo.vitesse.utils

import com.vitesserunning.R

enum class UnitOfMeasure {
    METRIC,
    IMPERIAL;

    val paceLabel: Int
        get() = when (this) {
            METRIC -> R.string.audio_pace_metric
            IMPERIAL -> R.string.audio_pace_imperial
        }
}
