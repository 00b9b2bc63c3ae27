/*
 * Holds a web view screen's title: callers post text to titleEvent, and getTitle exposes it as
 * LiveData.
 */
package com.obsavo.vitesse.viewmodel.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.obsavo.vitesse.utils.ResourceProvider
import com.obsavo.vitesse.utils.TitleProvider
import com.obsavo.vitesse.viewmodel.BaseViewModel

class WebViewViewModel constructor(resourceManager: ResourceProvider) :
    BaseViewModel(resourceManager), TitleProvider {

    val titleEvent = MutableLiveData<String>()

    /**
     * An identity map gives read-only LiveData that mirrors titleEvent.
     */
    private val titleText: LiveData<String> =
        titleEvent.map { it }

    override fun getTitle(): LiveData<String> = titleText

    override fun clear() {
        reset()
    }
}
