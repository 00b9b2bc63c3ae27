/*
 * Maps each runner goal to a race distance, display text, request path segment and three preset
 * goal times. It also converts between a per-kilometre pace and a total goal time. Both
 * conversions go through the distance, so they undo each other for the four race types.
 */
package com.obsavo.vitesse.api.user.request

import com.vitesserunning.R
import kotlin.math.roundToLong

enum class TypeOfRunner {
    BEGINNER, FAT_BURNING, FIVE_K, TEN_K, HALF_MARATHON, MARATHON;

    /**
     * Race length in kilometres. BEGINNER and FAT_BURNING get -1.0, so their pace and goal time
     * results come out negative.
     */
    private val distance: Double get() = when (this) {
        FIVE_K -> 5.0
        TEN_K -> 10.0
        HALF_MARATHON -> 21.0975
        MARATHON -> 42.195
        else -> -1.0
    }

    /**
     * Example: FIVE_K at 240 s per km gives 240 × 5.0 = 1200 s, rounded to whole seconds.
     */
    fun getGoalTimeFromPace(paceInSeconds: Double) = (paceInSeconds * distance).roundToLong()

    fun getPaceInSeconds(goalTimeInSeconds: Long) = goalTimeInSeconds / distance

    val tag
        get() = when (this) {
            FIVE_K -> "5K"
            TEN_K -> "10K"
            HALF_MARATHON -> "Half Marathon"
            MARATHON -> "Marathon"
            else -> ""
        }

    val textId get() = when (this) {
        BEGINNER -> R.string.onboarding_type_of_runner_beginner
        FAT_BURNING -> R.string.onboarding_type_of_runner_fat_burning
        FIVE_K -> R.string.onboarding_type_of_runner_5k
        TEN_K -> R.string.onboarding_type_of_runner_10k
        HALF_MARATHON -> R.string.onboarding_type_of_runner_half_marathon
        MARATHON -> R.string.onboarding_type_of_runner_marathon
    }

    val requestPath
        get() = when (this) {
            FIVE_K -> "five-k"
            TEN_K -> "ten-k"
            HALF_MARATHON -> "half-marathon"
            MARATHON -> "marathon"
            else -> ""
        }

    /**
     * Turns the three preset times into paces and compares them with exact Double equality, so a
     * null or rounded pace never matches. For example, HALF_MARATHON's 5400 s gives a pace of
     * about 255.95 s per km.
     */
    fun isPredefinedPace(pace: Double?): Boolean = listOf(
            firstPredefinedGoalTime,
            secondPredefinedGoalTime,
            thirdPredefinedGoalTime
    ).map(::getPaceInSeconds).contains(pace)

    /**
     * Each of the three preset times is written in minutes and multiplied by 60 into seconds.
     */
    val firstPredefinedGoalTime
        get() = when (this) {
            FIVE_K -> 20L
            TEN_K -> 40L
            HALF_MARATHON -> 90L
            MARATHON -> 180L
            else -> 0L
        }.times(60L)

    val secondPredefinedGoalTime
        get() = when (this) {
            FIVE_K -> 25L
            TEN_K -> 50L
            HALF_MARATHON -> 105L
            MARATHON -> 210L
            else -> 0L
        }.times(60L)

    val thirdPredefinedGoalTime
        get() = when (this) {
            FIVE_K -> 30L
            TEN_K -> 60L
            HALF_MARATHON -> 120L
            MARATHON -> 240L
            else -> 0L
        }.times(60L)
}
