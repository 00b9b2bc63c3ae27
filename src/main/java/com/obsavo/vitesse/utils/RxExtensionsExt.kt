/*
 * Loading-flag hooks and a Single-to-Flowable result conversion for Rx chains, mostly forwarding
 * to RxExtensionsKt.
 */
package com.obsavo.vitesse.utils

import androidx.lifecycle.MutableLiveData
import com.obsavo.vitesse.VitesseResult
import io.reactivex.Flowable
import io.reactivex.Single
import kotlin.reflect.KMutableProperty0

// Extension forms of the RxExtensionsKt statics, as the Kotlin callers use them.

fun <T> Flowable<T>.bindLoading(property: MutableLiveData<Boolean>): Flowable<T> =
    RxExtensionsKt.bindLoading(this, property)

fun <T> Flowable<T>.bindLoadingProperty(property: KMutableProperty0<Boolean>): Flowable<T> =
    RxExtensionsKt.bindLoadingProperty(this, property)

/**
 * Sets the flag true on subscribe and false in doFinally, which runs after completion, error or
 * disposal, so the flag is cleared however the chain ends.
 */
fun <T> Flowable<T>.bindLoadingProperty(setter: (Boolean) -> Unit): Flowable<T> =
    doOnSubscribe { setter(true) }.doFinally { setter(false) }

fun <T> Single<T>.toResponseFlowFromSingle(): Flowable<VitesseResult<T>> =
    RxExtensionsKt.toResponseFlowFromSingle(this)
