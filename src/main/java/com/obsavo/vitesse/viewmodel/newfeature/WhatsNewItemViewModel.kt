package com.obsavo.vitesse.viewmodel.newfeature

import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.obsavo.vitesse.ui.newfeature.FeatureModel
import com.obsavo.vitesse.utils.ResourceProvider

/**
 * One page of the feature list; every value is derived from the model set last.
 */
class WhatsNewItemViewModel(private val resourceManager: ResourceProvider) : ViewModel() {

    private val featureModel = MutableLiveData<FeatureModel>()
    /**
     * The title is read from iconId, the description from titleId and the icon from descriptionId;
     * keep these in step with how FeatureModel fills its fields.
     */
    val title = featureModel.map {
        resourceManager.getString(it.iconId)
    }
    val description = featureModel.map {
        HtmlCompat.fromHtml(resourceManager.getString(it.titleId), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
    val iconResId = featureModel.map { it.descriptionId }

    fun setFeatureModel(featureModel: FeatureModel) {
        this.featureModel.value = featureModel
    }
}
