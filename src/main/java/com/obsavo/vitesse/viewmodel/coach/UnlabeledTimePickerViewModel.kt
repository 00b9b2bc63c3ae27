/*
 * Builds zero-padded hour (00–23) and minute (00–59) string pickers; setSelectedTime scrolls both
 * to the given values.
 */
package com.obsavo.vitesse.viewmodel.coach

import androidx.lifecycle.ViewModel
import com.obsavo.vitesse.utils.ResourceProvider

class UnlabeledTimePickerViewModel(resourceManager: ResourceProvider) : ViewModel() {

	/**
	 * Example: 7 becomes "07", while 12 stays "12".
	 */
	private fun Int.padTwoDigits(): String = if (this < 10) "0$this" else this.toString()

	val hoursPicker = run {
		val hoursToDisplay = (0..23).map {
			it.padTwoDigits()
		}
		StringListPickerViewModel(hoursToDisplay, resourceManager)
	}

	val minutesPicker = run {
		val minutesToDisplay = (0..59).map {
			it.padTwoDigits()
		}
		StringListPickerViewModel(minutesToDisplay, resourceManager)
	}

	fun setSelectedTime(hours: Int, minutes: Int) {
		hoursPicker.scrollTo(hours)
		minutesPicker.scrollTo(minutes)
	}
}
