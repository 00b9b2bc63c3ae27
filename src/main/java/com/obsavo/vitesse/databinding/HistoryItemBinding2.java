/*
 * Binds a HistoryViewModel2 to a single FrameLayout root whose only bound behaviour is a click
 * listener. The listener is a ClickHandler with source id 1. It is attached on a full rebind and
 * routes clicks to onItemClicked, which reads mViewModel at click time and asks it to delete the
 * workout. Because the model is looked up when clicked, setViewModel only has to store it; no view
 * values are copied.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.viewmodel.history.HistoryViewModel2;

public class HistoryItemBinding2 extends HistoryItemBinding  implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a model change and 0x2 a full rebind. Starting at -1 keeps hasPendingBindings
     * true until the first pass.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout frameLayout;

    private final View.OnClickListener mCallback;

    public HistoryItemBinding2(DataBindingComponent bindingComponent, View view) {
        // One binding slot: the root FrameLayout at index 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }
    private HistoryItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(view);
        // listeners
        mCallback = new ClickHandler(this, 1);
        // Runs after mCallback is assigned, so the pass it requests never attaches a null
        // listener.
        invalidateAll();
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
            // 0x2 is the bit executeBindings tests, so this reattaches the listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // Only a full rebind sets the listener. The 0x1 bit from setViewModel is cleared here
        // without touching a view, because the listener finds the model when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.frameLayout.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        HistoryViewModel2 viewModel = mViewModel;
        // A click before any model is set, or after it is set to null, does nothing.
        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.deleteWorkout();
        }
    }
    @Override
    public void setViewModel(HistoryViewModel2 ViewModel) {
        // The click path reads this field directly, so a new model takes effect on the next click
        // even before any rebind runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 145 is accepted; other ids return false.
        if (145 == variableId) {
            setViewModel((HistoryViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
