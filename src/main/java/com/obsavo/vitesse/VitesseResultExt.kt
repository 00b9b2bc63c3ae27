/*
 * Top-level Kotlin form of VitesseResultKt.flowableEmptyError; it passes the factory through
 * unchanged.
 */
package com.obsavo.vitesse

import io.reactivex.Flowable

fun <T> flowableEmptyError(factory: VitesseResult.Factory): Flowable<VitesseResult<T>> =
    VitesseResultKt.flowableEmptyError(factory)
