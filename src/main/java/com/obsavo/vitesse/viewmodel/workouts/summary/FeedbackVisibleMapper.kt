/*
 * True unless progress is exactly 0 and feedback isn't pending; null progress counts as nonzero.
 */
package com.obsavo.vitesse.viewmodel.workouts.summary

class FeedbackVisibleMapper(private val integer: Int?) : (Boolean) -> Boolean {
    override fun invoke(pending: Boolean): Boolean {
        return integer != 0 || pending
    }
}
