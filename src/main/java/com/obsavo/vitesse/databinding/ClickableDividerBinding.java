/*
 * Binds a clickable row to three variables: an icon drawable, a nullable Boolean that shows or
 * hides an arrow, and a Runnable to run on click. Each setter stores its value, sets one dirty bit
 * and requests a rebind. executeBindings later takes and clears the bits under the lock and
 * touches only the views whose bits are set. The container's click listener is attached on a full
 * refresh and reads the current Runnable at click time, so replacing the handler needs no view
 * update.
 */
package com.obsavo.vitesse.databinding;

import com.obsavo.vitesse.listeners.ClickHandler;
import com.vitesserunning.R;

public class ClickableDividerBinding extends ClickableDividerBindingBase implements ClickHandler.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private final android.view.View.OnClickListener mCallback;
    private long mDirtyFlags;
    static {
        sIncludes = null;
        // Views with no binding expressions are placed by id into the given slots of the six-slot
        // bindings array; the rest are located by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_separator, 4);
        sViewsWithIds.put(R.id.bolder_space, 5);
    }

    public ClickableDividerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ClickableDividerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.mDirtyFlags = -1L;
        this.arrowImage.setTag(null);
        this.containerLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit: every mask in executeBindings includes it, so
                // all views refresh and the click listener is attached.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (94 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        } else if (83 == variableId) {
            setChecked((Boolean) variable);
        } else if (98 == variableId) {
            setClickHandler((Runnable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIcon(android.graphics.drawable.Drawable background) {
        this.mIcon = background;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setChecked(java.lang.Boolean enabled) {
        this.mChecked = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(java.lang.Runnable onClickAction) {
        this.mClickHandler = onClickAction;
        synchronized(this) {
            // Bit 0x4 is never tested in executeBindings, because the new Runnable is read on the
            // next click rather than pushed to a view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the 0 passed to super), so there is no field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter called during binding
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable background = this.mIcon;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;
        java.lang.Boolean enabled = this.mChecked;

        // A null checked value unboxes to false.
        androidxDatabindingViewDataBindingSafeUnboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);

        // 0xa is checked (0x2) or full refresh (0x8). For example, after setChecked(true) alone
        // the flags are 0x2, so only the arrow changes and the icon mask 0x9 fails.
        if ((dirtyFlags & 0xaL) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.arrowImage, androidxDatabindingViewDataBindingSafeUnboxEnabled);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.containerLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, background);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClicked(int callbackArg_0, android.view.View callbackArg_1) {
        // clickAction != null
        boolean clickActionJavaLangObjectNull = false;
        // clickAction
        java.lang.Runnable clickAction = this.mClickHandler;



        // With no handler set, the click does nothing.
        clickActionJavaLangObjectNull = (clickAction) != (null);
        if (clickActionJavaLangObjectNull) {



            clickAction.run();
        }
    }
}
