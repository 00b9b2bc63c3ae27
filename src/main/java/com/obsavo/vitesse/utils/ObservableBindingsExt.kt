/*
 * Builders of property-id arrays and pairs for ObservableBindingsKt; the pairs are then bound to
 * an ObservableViewModel.
 */
package com.obsavo.vitesse.utils

import com.obsavo.vitesse.data.ObservableViewModel

// The ObservableBindingsKt statics in the forms the Kotlin callers use.

@JvmName("propertiesOfArray")
fun propertiesOf(properties: IntArray): IntArray = ObservableBindingsKt.propertiesOf(*properties)

@JvmName("propertiesOfReceiver")
fun IntArray.propertiesOf(): IntArray = ObservableBindingsKt.propertiesOf(*this)

/**
 * The vararg form compiles to the same propertiesOf(int[]) signature as the two array forms, which
 * is why those carry their own JVM names.
 */
fun propertiesOf(vararg properties: Int): IntArray = ObservableBindingsKt.propertiesOf(*properties)

fun observeOne(propertyId: Int, properties: IntArray): Pair<Int, IntArray> =
    ObservableBindingsKt.observeOne(propertyId, properties)

/**
 * Array first goes to the static observeAll and yields Pair<IntArray, Int>, the shape bindAll
 * takes. Id first, as in observeOne and observeAll below, yields the Pair<Int, IntArray> that
 * bindOne takes.
 */
fun observeOne(properties: IntArray, propertyId: Int): Pair<IntArray, Int> =
    ObservableBindingsKt.observeAll(properties, propertyId)

fun observeAll(propertyId: Int, properties: IntArray): Pair<Int, IntArray> =
    ObservableBindingsKt.observeOne(propertyId, properties)

fun <O : ObservableViewModel> bindOne(pair: Pair<Int, IntArray>, owner: O) = ObservableBindingsKt.bindOne(pair, owner)

@JvmName("bindOneTo")
infix fun <O : ObservableViewModel> Pair<Int, IntArray>.bindOne(owner: O) = ObservableBindingsKt.bindOne(this, owner)

fun <O : ObservableViewModel> bindAll(pair: Pair<IntArray, Int>, owner: O) = ObservableBindingsKt.bindAll(pair, owner)
