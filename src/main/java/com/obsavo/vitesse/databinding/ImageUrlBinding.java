/*
 * Binds one URL string to the root ImageView, which is the whole layout (a single mapping slot),
 * through BindingAdapters.loadImageUrl. Setting the URL marks bit 0x1 and requests a rebind. The
 * constructor's invalidateAll sets 0x2, so the first pass loads whatever URL is set, including
 * null.
 */
package com.obsavo.vitesse.databinding;

public class ImageUrlBinding extends ImageUrlBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.widget.ImageView imageView;

    private long mDirtyFlags;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ImageUrlBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ImageUrlBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mDirtyFlags = -1L;
        this.imageView = (android.widget.ImageView) bindings[0];
        this.imageView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and the 0x3 mask in executeBindings includes both
                // it and the URL bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setImageUrl(java.lang.String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (0 passed to super), so nothing is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = this.imageUrl;

        // Runs on a URL change (0x1) or a full refresh (0x2). Setting the same URL again still
        // reloads it, since no equality check is made.
        if ((dirtyFlags & 0x3L) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.loadImageUrl(this.imageView, imageUrl);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false.
        if (143 == variableId) {
            setImageUrl((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
