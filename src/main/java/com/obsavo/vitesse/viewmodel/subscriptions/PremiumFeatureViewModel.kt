/*
 * Exposes a feature's title, subtitle and icon to a view by mapping one FeatureModel held in
 * LiveData. All three outputs derive from featureModel, so they stay empty until setFeatureModel
 * is called.
 */
package com.obsavo.vitesse.viewmodel.subscriptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.obsavo.vitesse.ui.newfeature.FeatureModel
import com.obsavo.vitesse.utils.ResourceProvider

class PremiumFeatureViewModel(private val resourceManager: ResourceProvider) : ViewModel() {
    //region ViewModelData
    val title: LiveData<String>
    val subtitle: LiveData<String>
    val iconResId: LiveData<Int>
    //endregion ViewModelData

    private val featureModel = MutableLiveData<FeatureModel>()

    fun setFeatureModel(featureModel: FeatureModel) {
        this.featureModel.value = featureModel
    }

    init {
        // Each map runs again whenever a new model is set, but only while the output has an active
        // observer. The title and subtitle are resolved from their string resource IDs.
        this.title = Transformations.map(featureModel) { model -> resourceManager.getString(model.titleId) }
        this.subtitle = Transformations.map(featureModel) { model -> resourceManager.getString(model.descriptionId) }
        this.iconResId = Transformations.map(featureModel) { model -> model.iconId }
    }

}
