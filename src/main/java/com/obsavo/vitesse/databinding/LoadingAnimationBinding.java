/*
 * Drives a Lottie animation view from a LiveData<Boolean>, passing the unboxed value and a
 * resource color to LottieBindings.applyAnimation. setLoading registers the LiveData in observer
 * slot 0. Each emission then reaches onFieldChange and onChangeLoading, which sets dirty bit 0x1
 * and makes the next pass reapply the animation. invalidateAll uses bit 0x2, and executeBindings
 * handles both bits under one mask.
 */
package com.obsavo.vitesse.databinding;

import com.vitesserunning.R;

public class LoadingAnimationBinding extends com.obsavo.vitesse.databinding.ItemHistoryFooterBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are listed, so mapBindings finds the root and the animation view by their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Field id 0 is the whole-value change reported for the LiveData. Returning true marks a
     * rebind as needed; other field ids are ignored.
     */
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = mLoading;
        boolean loading = false;
        java.lang.Boolean viewModelLoadingGetValue = null;

        // Mask 0x3 covers a new or emitting LiveData (0x1) and a full rebind (0x2). A null
        // LiveData or a null value unboxes to false, so the animation receives false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModelLoading != null) {
                    // read loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(loading.getValue())
                loading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The color is looked up from resources on every pass that reaches this branch.
            com.obsavo.vitesse.ui.animation.LottieBindings.applyAnimation(this.animationView, loading, getColorFromResource(animationView, R.color.gradientAnimationColor));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLoading(androidx.lifecycle.LiveData<java.lang.Boolean> loading) {
        // Registration comes first, so the slot-0 observer moves from the old LiveData to the new
        // one, or is dropped when the new one is null, before the dirty bit is set.
        updateLiveDataRegistration(0, loading);
        this.mLoading = loading;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    public LoadingAnimationBinding(
      androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root) {
      // Two slots: 0 is the root and 1 is the animation view.
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoadingAnimationBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 reserves the single observer slot that setLoading fills.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        this.animationView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (91 == variableId) {
            setLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
