/*
 * Step view model for picking a runner type. The picker's strings come from TypeOfRunner values,
 * and a chosen label is parsed back into a TypeOfRunner that is stored in userDetails and
 * published through runnerType.
 */
package com.obsavo.vitesse.viewmodel.onboarding

import com.obsavo.vitesse.AppDefaults
import com.obsavo.vitesse.api.user.request.TypeOfRunner
import com.obsavo.vitesse.data.SingleEventLiveData
import com.obsavo.vitesse.utils.ResourceProvider
import com.vitesserunning.R

class TypeOfRunnerViewModel(private val resourceManager: ResourceProvider) : OnboardingBaseViewModel(resourceManager){

    val runnerType = SingleEventLiveData<TypeOfRunner>()
    override fun getStringForIndex(index: Int): String {
        // Indexes below buttonResId or above descriptionResId yield an empty string instead of
        // reaching values()[index].
        return if(buttonResId > index || descriptionResId < index) "" else getRunnerText(TypeOfRunner.values()[index])
    }

    override fun onValueChanged(value: String?) {
        userDetails.runnerType = parseRunnerType(value)
        runnerType.value = parseRunnerType(value)
    }

    override fun getAnalyticsName() = resourceManager.getString(R.string.onboarding_type_of_runner_half_marathon)

    override fun getDescriptionResId(): Int =
        TypeOfRunner.values().size - 1

    override fun getTitleResId(): Int =
        userDetails.runnerType!!.ordinal

    private fun getRunnerText(runner: TypeOfRunner): String {
        return resourceManager.getString(runner.textId)
    }

    override fun getButtonResId(): Int =
        0

    override fun getResIdForValue(value: String): Int {
        return parseRunnerType(value).ordinal
    }

    /**
     * Matches the label against each localized string. Null or any unmatched text falls back to
     * AppDefaults.INSTANCE.defaultRunner.
     */
    fun parseRunnerType(s: String?) = when (s){
        resourceManager.getString(R.string.onboarding_type_of_runner_beginner) -> TypeOfRunner.BEGINNER
        resourceManager.getString(R.string.onboarding_type_of_runner_fat_burning) -> TypeOfRunner.FAT_BURNING
        resourceManager.getString(R.string.onboarding_type_of_runner_5k) -> TypeOfRunner.FIVE_K
        resourceManager.getString(R.string.onboarding_type_of_runner_10k) -> TypeOfRunner.TEN_K
        resourceManager.getString(R.string.onboarding_type_of_runner_half_marathon) -> TypeOfRunner.HALF_MARATHON
        resourceManager.getString(R.string.onboarding_type_of_runner_marathon) -> TypeOfRunner.MARATHON
        else -> AppDefaults.INSTANCE.defaultRunner
    }
}
