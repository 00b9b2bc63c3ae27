/*
 * Stage helpers forwarding to StageUtilsKt: a colour resource, an event title, and a title
 * resource for a stage.
 */
package com.obsavo.vitesse.utils

import com.obsavo.vitesse.api.tags.StageEnum
import com.obsavo.vitesse.api.tags.StageSubtype
import org.joda.time.Duration

fun StageEnum.stageColorRes(): Int = StageUtilsKt.stageColorRes(this)

@JvmName("stageColorResOf")
fun stageColorRes(stageEnum: StageEnum): Int = StageUtilsKt.stageColorRes(stageEnum)

fun StageEnum.stageEventTitle(): String = StageUtilsKt.stageEventTitle(this)

/**
 * Distance, duration and subtype may each be null; they reach the static unchanged.
 */
fun stageTitleRes(stage: StageEnum, targetDistance: Int?, duration: Duration?, subtype: StageSubtype?): Int =
    StageUtilsKt.stageTitleRes(stage, targetDistance, duration, subtype)
