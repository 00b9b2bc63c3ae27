/*
 * Turns one FeatureModel into display values: title text, description parsed as legacy-mode HTML,
 * and icon id. All three stay empty until setFeatureModel is called, and each call recomputes them
 * from the new model.
 */
package com.obsavo.vitesse.viewmodel.newfeature

import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.obsavo.vitesse.ui.newfeature.FeatureModel
import com.obsavo.vitesse.utils.ResourceProvider

class WhatsNewItemViewModel(private val resourceManager: ResourceProvider) : ViewModel() {

    private val featureModel = MutableLiveData<FeatureModel>()
    val title = featureModel.map {
        resourceManager.getString(it.titleId)
    }
    val description = featureModel.map {
        HtmlCompat.fromHtml(resourceManager.getString(it.descriptionId), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
    val iconResId = featureModel.map { it.iconId }

    fun setFeatureModel(featureModel: FeatureModel) {
        this.featureModel.value = featureModel
    }
}
