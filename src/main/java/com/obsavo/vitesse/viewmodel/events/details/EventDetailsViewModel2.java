/*
 * Drives an image gallery over a fixed array of URLs: currentImage starts at the first URL, or
 * null for an empty array, and the previous and next methods step through the array by locating
 * the current URL in it.
 */
package com.obsavo.vitesse.viewmodel.events.details;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.obsavo.vitesse.data.SingleEventLiveData;

import kotlin.Unit;
import kotlin.collections.ArraysKt;

public final class EventDetailsViewModel2 extends ViewModel {
    private final SingleEventLiveData<Unit> closeEvent;
    private final MutableLiveData<String> currentImage;
    private final String[] imageUrls;

    public EventDetailsViewModel2(String[] images) {
        this.imageUrls = images;
        this.currentImage = new MutableLiveData<>(ArraysKt.firstOrNull(this.imageUrls));
        this.closeEvent = new SingleEventLiveData<>();
    }

    public final SingleEventLiveData<Unit> getCloseEvent() {
        return this.closeEvent;
    }

    public final MutableLiveData<String> getCurrentImage() {
        return this.currentImage;
    }

    public final void clearCloseEvent() {
        this.closeEvent.clear();
    }

    public final void showPreviousImage() {
        // indexOf finds the first match, so with duplicate URLs stepping continues from the first
        // copy; an unmatched value gives -1 and nothing changes.
        int index = ArraysKt.indexOf(this.imageUrls, this.currentImage.getValue());
        if (index > 0) {
            String[] urls = this.imageUrls;
            if (index < urls.length) {
                this.currentImage.setValue(urls[index - 1]);
            }
        }
    }

    public final void showNextImage() {
        int index = ArraysKt.indexOf(this.imageUrls, this.currentImage.getValue());
        // At the last URL this bound fails, so next does nothing rather than wrapping.
        if (index >= 0 && index < this.imageUrls.length - 1) {
            this.currentImage.setValue(this.imageUrls[index + 1]);
        }
    }
}
