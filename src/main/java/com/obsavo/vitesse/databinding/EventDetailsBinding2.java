/*
 * Binds a ConstraintLayout holding a PhotoView and three ImageViews to an EventDetailsViewModel2,
 * loading the view model's current image URL into the PhotoView and wiring four click listeners.
 * Pending work lives in the dirtyFlags bit set. setViewModel, invalidateAll and LiveData change
 * callbacks raise those bits under the instance lock, and executeBindings reads and clears them.
 * Clicks travel through ClickHandler objects, each tagged with a source id, back into
 * onItemClicked, which calls the matching view model method.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.obsavo.vitesse.ui.BindingAdapters;
import com.github.chrisbanes.photoview.PhotoView;

public class EventDetailsBinding2 extends EventDetailsBinding implements com.obsavo.vitesse.listeners.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    @Nullable
    private final View.OnClickListener retryListener;

    @Nullable
    private final View.OnClickListener backListener;

    @Nullable
    private final ImageView firstImage;

    @Nullable
    private final ImageView secondImage;

    @Nullable
    private final View.OnClickListener shareListener;

    @Nullable
    private final View.OnClickListener closeListener;

    /**
     * Bit 0x1 means the image LiveData changed, 0x2 means a view model was set, and 0x4 means a
     * full rebind. It starts at -1, with all bits set, until the constructor's invalidateAll
     * replaces it.
     */
    private long dirtyFlags = -1L;

    public EventDetailsBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EventDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes up as the ImageView and slot 1 as the PhotoView. The one local field slot is
        // for the image LiveData handled in onFieldChange.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (PhotoView) bindings[1]
        );
        this.imageView.setTag(null);
        this.photoView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstImage = (ImageView) bindings[3];
        this.firstImage.setTag(null);
        this.secondImage = (ImageView) bindings[4];
        this.secondImage.setTag(null);
        setRootTag(root);
        // listeners
        this.shareListener = new com.obsavo.vitesse.listeners.ClickHandler(this, 3);
        // Each ClickHandler hands its second argument back as sourceId in onItemClicked: 3 and 4
        // for firstImage and secondImage, 1 for the root and 2 for imageView.
        this.closeListener = new com.obsavo.vitesse.listeners.ClickHandler(this, 4);
        this.backListener = new com.obsavo.vitesse.listeners.ClickHandler(this, 1);
        this.retryListener = new com.obsavo.vitesse.listeners.ClickHandler(this, 2);
        // Leaves dirtyFlags at 0x4, so the first pass both reads the image and attaches every
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned here rather than ORed, because 0x4 alone already passes every
            // mask tested in executeBindings.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.obsavo.vitesse.viewmodel.events.details.EventDetailsViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the LiveData registered in executeBindings through
                // updateLiveDataRegistration(0, ...).
                return onChangeImageUrl((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeImageUrl(MutableLiveData<String> imageUrl, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelImageUrl = null;
        com.obsavo.vitesse.viewmodel.events.details.EventDetailsViewModel2 viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelImageUrlValue = null;

        // Any of the three bits re-reads the image. For example, after setViewModel alone the
        // flags are 0x2: 0x2 & 0x7 is nonzero, so the URL is read and loaded, but 0x2 & 0x4 is
        // zero, so the listeners stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getCurrentImage()
                    viewModelImageUrlValue = viewModel.getCurrentImage();
                }
            // This call runs on every pass of the branch, even when no view model is set, so slot
            // 0 follows whichever LiveData getCurrentImage now returns.
            updateLiveDataRegistration(0, viewModelImageUrlValue);


            if (viewModelImageUrlValue != null) {
                // read viewModel.getCurrentImage().getValue()
                viewModelImageUrl = viewModelImageUrlValue.getValue();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(retryListener);
            this.rootLayout.setOnClickListener(backListener);
            this.firstImage.setOnClickListener(shareListener);
            this.secondImage.setOnClickListener(closeListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or a null LiveData value reaches loadImage as a null URL.
            BindingAdapters.loadImage(this.photoView, viewModelImageUrl);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClicked(int sourceId, View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.obsavo.vitesse.viewmodel.events.details.EventDetailsViewModel2 viewModel = mViewModel;



        // The view model is read once into a local, and a null model or an unknown id does
        // nothing. Root and imageView clicks both call clearCloseEvent, firstImage calls
        // showPreviousImage and secondImage calls showNextImage.
        switch (sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                viewModel.clearCloseEvent();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                viewModel.clearCloseEvent();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                viewModel.showPreviousImage();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                viewModel.showNextImage();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for the view model's id, the same one setViewModel notifies; any other
        // variable is left unset.
        if (145 == variableId) {
            setViewModel((com.obsavo.vitesse.viewmodel.events.details.EventDetailsViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
