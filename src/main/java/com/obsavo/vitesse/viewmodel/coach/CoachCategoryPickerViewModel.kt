/*
 * Adapts the onboarding picker base to choose a training plan type. The base's title and button
 * hooks give the lower bound 0, and the description hook gives the upper bound, the last index of
 * TrainingPlansTypeModel. Indices map to entries by ordinal.
 */
package com.obsavo.vitesse.viewmodel.coach

import com.obsavo.vitesse.data.models.coach.TrainingPlansTypeModel
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.getName
import com.obsavo.vitesse.viewmodel.onboarding.OnboardingBaseViewModel

class CoachCategoryPickerViewModel(resourceManager: ResourceProvider) :
    OnboardingBaseViewModel(resourceManager) {

    override fun getTitleResId(): Int = 0
    override fun getButtonResId(): Int = 0
    /**
     * This is the last valid index, not a resource id.
     */
    override fun getDescriptionResId(): Int = TrainingPlansTypeModel.values().size - 1
    override fun getAnalyticsName(): String = "Half Marathon"
    /**
     * Returning the ordinal keeps this in step with getStringForIndex, which indexes values() by
     * the same position.
     */
    override fun getResIdForValue(value: String) = TrainingPlansTypeParser.parse(value).ordinal

    override fun getStringForIndex(index: Int): String {
        // With three plan types, valid indices are 0 to 2: index -1 or 3 returns "", and index 1
        // returns the second type's name.
        return if (getButtonResId() > index || getDescriptionResId() < index) {
            ""
        } else {
            TrainingPlansTypeModel.values()[index].getName()
        }
    }

    override fun onValueChanged(value: String) {
    }
}
