/*
 * Binds an error-state layout. A Boolean decides, through setVisibleOrGone, whether the root
 * ConstraintLayout is shown, and clicks on the button run a Runnable supplied by the caller. Each
 * setter records a dirty bit under the instance lock and then requests a rebind: 0x1 is the click
 * listener, 0x2 is enabled, and 0x4 is a full rebind. executeBindings later takes those bits and
 * applies only the views they cover. The Runnable is read at click time, so the 0x1 bit never
 * drives a view update.
 */
package com.obsavo.vitesse.databinding;

public class ErrorStateBinding extends com.obsavo.vitesse.databinding.ThemedButtonBinding2 implements com.obsavo.vitesse.listeners.ClickHandler.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 2 to 4 are located by id in a five-slot array filled by mapBindings. Slot 0 is the
        // root and slot 1 is the button, and the constructor clears their tags once they are
        // mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vitesserunning.R.id.img_imv, 2);
        sViewsWithIds.put(com.vitesserunning.R.id.errorTitle_txv, 3);
        sViewsWithIds.put(com.vitesserunning.R.id.txv_errorDescription, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    // listeners
    private final android.view.View.OnClickListener mCallback7;

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // then marks a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabledBoolean = false;
        java.lang.Boolean enabled = this.mEnabled;

        // Runs when enabled changed (0x2) or on a full rebind (0x4). For example, setEnabled(null)
        // sets 0x2, safeUnbox turns the null into false, and setVisibleOrGone receives false for
        // the root.
        if ((dirtyFlags & 0x6L) != 0) {





                // read androidx.databinding.ViewDataBinding.safeUnbox(enabled)
                enabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrGone(this.mboundView0, enabledBoolean);
        }
        // The listener is attached only on a full rebind, because mCallback7 never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

                this.mboundView1.setOnClickListener(mCallback7);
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
                // Assigns the bits instead of ORing them, because 0x4 alone reaches every branch
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * The super call reserves zero observer slots, so no observed field can report here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(java.lang.Runnable clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Property id 98 is announced to observers of this binding; the view side needs nothing
        // more, because the Runnable is read when a click arrives.
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setEnabled(java.lang.Boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public final void onItemClicked(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Runnable clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // Reads the listener at click time, so a Runnable set after the last rebind is still the
        // one that runs. A null listener makes the click do nothing. The callback id is not
        // checked, because only one ClickHandler exists.
        clickListenerJavaLangObjectNull = (clickListener) != null;
        if (clickListenerJavaLangObjectNull) {


            clickListener.run();
        }
    }

    public ErrorStateBinding(
      androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root) {
      this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ErrorStateBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.obsavo.vitesse.ui.view.ThemedButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.obsavo.vitesse.listeners.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 98 and 126 are accepted; any other id returns false. A value of the wrong type
        // throws ClassCastException.
        if (98 == variableId) {
            setClickListener((java.lang.Runnable) variable);
        } else if (126 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
