/*
 * Turns calorie amounts into display strings through string resources. It covers totals in
 * calories or kilocalories, and counts of a reference food item, which are calories divided by
 * that item's calories. formatFoodCountWithIcon builds on formatFoodCount, which passes any ratio
 * of 0.1 or more to actualFormat, and toWholeCount rounds for integer use.
 */
package com.obsavo.vitesse.viewmodel

import com.obsavo.vitesse.ui.settings.calorieMeasurement.CalorieOption
import com.obsavo.vitesse.utils.ResourceProvider
import com.vitesserunning.R
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import kotlin.math.floor
import kotlin.math.roundToInt

class CalorieFormatter(private val resourceManager: ResourceProvider) {

    // When calories are very few, compare the fraction are less than 10% of calories amount and display 0
    fun formatFoodCount(calories: Double?, minCalories: Int): String {
        // A null amount or a ratio under 0.1 shows "0"; e.g. 20 calories against a 250-calorie
        // item gives 0.08, so "0".
        return if (calories != null &&
            !(calories / minCalories < 0.1)
        ) {
            (calories / minCalories)
                .let {
                    actualFormat(it)
                }
        } else {
            "0"
        }
    }

    fun formatCalories(calories: Double?): String {
        // Null or NaN amounts show as zero calories.
        return if (calories == null || calories.isNaN()) {
            resourceManager.formatString(R.string.calories_label, 0)
        } else {
            val roundedCalories = calories.roundToInt()
            // At 1000 or more the value over 1000 gets up to two decimals with the locale's
            // separator, e.g. 1250 gives 1.25 in the kilocalorie string.
            if (roundedCalories >= 1000) {
                val kcalFormat = (NumberFormat.getNumberInstance() as DecimalFormat).apply {
                    applyPattern("###.##")
                }
                resourceManager.formatString(
                    R.string.history_kilocalories,
                    kcalFormat.format(calories / 1000)
                )
            } else {
                resourceManager.formatString(R.string.calories_label, roundedCalories)
            }
        }
    }

    /*
    * When calories are very few, compare the fraction are less than 10% of calories amount and display 0
    */
    fun formatFoodCountWithIcon(calories: Double?, calorieOption: CalorieOption): String =
        formatFoodCount(calories, calorieOption.calories)
            .let {
                // The option's icon value is treated as a Unicode code point and turned into its
                // character with Character.toChars.
                resourceManager.formatString(
                    R.string.history_item_number_food_and_drinks,
                    it, String(Character.toChars(calorieOption.iconRes))
                )
            }

    private fun actualFormat(calories: Double) = when {
        // Whole ratios print as bare integers, e.g. 3.0 gives "3"; others round half-up to one
        // decimal and go into the foods-and-drinks string, e.g. 2.46 gives "2.5".
        floor(calories) == calories -> calories.roundToInt().toString()

        else -> DecimalFormat("#.#").apply {
            roundingMode = RoundingMode.HALF_UP
        }.format(calories)
            .let {
                resourceManager.formatString(
                    R.string.history_number_foods_and_drinks,
                    it
                )
            }
    }

    /**
     * toInt truncates, so anything below 1 (e.g. 0.9, or a negative) gives 0; from 1 up it rounds
     * to nearest, e.g. 1.6 gives 2.
     */
    fun toWholeCount(calories: Double?) = if (calories != null && calories.toInt() >= 1) {
        calories.roundToInt()
    } else {
        0
    }
}
