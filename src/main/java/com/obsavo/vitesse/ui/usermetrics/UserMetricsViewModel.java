/*
 * Holds a header and a description as LiveData strings, both starting empty. setConnectionState
 * fills them from string resources.
 */
package com.obsavo.vitesse.ui.usermetrics;

import androidx.lifecycle.MutableLiveData;

import com.obsavo.vitesse.utils.ResourceProvider;
import com.vitesserunning.R;

public final class UserMetricsViewModel {

    private final ResourceProvider resourceManager;

    private final MutableLiveData<String> header;

    private final MutableLiveData<String> description;

    public final void setConnectionState(boolean isConnected, boolean isAppInstalled) {

        // Only the disconnected-but-installed case picks the disconnected texts. For example,
        // (false, true) gives them, while (false, false) and any call with isConnected true go to
        // the not-installed texts.
        if (!isConnected && isAppInstalled) {
            this.header.setValue(this.resourceManager.getString(R.string.user_metrics_provider_disconnected_header));
            this.description.setValue(this.resourceManager.getString(R.string.user_metrics_provider_disconnected_description));
        } else {
            this.header.setValue(this.resourceManager.getString(R.string.google_fit_app_not_installed));
            this.description.setValue(this.resourceManager.getString(R.string.google_fit_app_not_installed_description));
        }
    }

    /**
     * Returns the mutable LiveData itself, so anyone holding it can also set values.
     */
    public final MutableLiveData<String> getHeader() {
        return this.header;
    }

    public final MutableLiveData<String> getDescription() {
        return this.description;
    }

    public UserMetricsViewModel(ResourceProvider resourceManager) {
        this.resourceManager = resourceManager;
        this.header = new MutableLiveData<>("");
        this.description = new MutableLiveData<>("");
    }
}
