/*
 * Turns a tap on one of five runner categories into a TrainingPlansTypeModel emitted once through
 * planTypeEvent. Each select method first reports the choice to analytics, then emits.
 */
package com.obsavo.vitesse.viewmodel.coach

import androidx.lifecycle.ViewModel
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.data.models.coach.TrainingPlansTypeModel
import com.obsavo.vitesse.utils.AnalyticsTracker

class SelectCoachCategoryViewModel(private val eventSender: AnalyticsTracker)
	: ViewModel() {

	val planTypeEvent = SingleEventLiveData<TrainingPlansTypeModel>()

	init {
		eventSender.trackScreen("CoachSelectCategoryScreen")
	}

	fun selectTenK() {
		trackCategory("10K")
		planTypeEvent.value = TrainingPlansTypeModel.TEN_K
	}

	fun selectFiveK() {
		trackCategory("5K")
		planTypeEvent.value = TrainingPlansTypeModel.FIVE_K
	}

	fun selectBeginner() {
		trackCategory("Beginner")
		planTypeEvent.value = TrainingPlansTypeModel.BEGINNER
	}

	fun selectHalfMarathon() {
		trackCategory("HalfMarathon")
		planTypeEvent.value = TrainingPlansTypeModel.HALF_MARATHON
	}

	fun selectMarathon() {
		trackCategory("Marathon")
		planTypeEvent.value = TrainingPlansTypeModel.MARATHON
	}

	/**
	 * Sends the category event with its RunnerType, then records the settings screen view for
	 * every category.
	 */
	private fun trackCategory(runnerType: String) {
		val params = hashMapOf("RunnerType" to runnerType)
		eventSender.sendEvent("CoachSelectCategory", params)
		eventSender.trackScreen("ActivateCoachSettingsScreen")
	}

}
