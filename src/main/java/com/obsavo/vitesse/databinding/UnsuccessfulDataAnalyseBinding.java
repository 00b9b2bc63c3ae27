/*
 * Binds a retry screen to an UnsuccessfulDataAnalyseViewModel, with a single click listener on
 * retryButton that calls onCheckHistoryClicked. Nothing is observed: the superclass gets zero
 * observable slots and onFieldChange always returns false. setViewModel sets bit 0x1 and requests
 * a rebind, but executeBindings acts only on bit 0x2 from invalidateAll, which attaches the
 * listener. The click handler reads mViewModel at click time, so a view model set later is still
 * used.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.ui.view.ThemedButton;
import com.obsavo.vitesse.viewmodel.workouts.UnsuccessfulDataAnalyseViewModel;
import com.vitesserunning.R;

public class UnsuccessfulDataAnalyseBinding extends
        FragmentUnsuccessfulDataAnalyseBinding implements com.obsavo.vitesse.listeners.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without binding expressions are placed in slots 2 and 3 of the four-slot array;
        // slot 1 is retryButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txv_analyse, 2);
        sViewsWithIds.put(R.id.img_empty_arrow, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;


    // fields
    private long mDirtyFlags = -1L;

    public UnsuccessfulDataAnalyseBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private UnsuccessfulDataAnalyseBinding(DataBindingComponent component, View root, Object[] bindings) {
        // There are zero observable slots, so onFieldChange never has anything to handle.
        super(component, root, 0,
                // views
                (ThemedButton) bindings[1],
                (ImageView) bindings[3],
                (TextView) bindings[2]
        );
        // views
        retryButton.setTag(null);

        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickHandler(this, 1);
        // Called after mCallback6 exists, because the pass it schedules attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit that executeBindings acts on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 145 is accepted; any other id returns false.
        if (145 == variableId) {
            setViewModel((UnsuccessfulDataAnalyseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 from setViewModel alone changes no view here.
        if ((dirtyFlags & 0x2L) != 0) {
            retryButton.setOnClickListener(mCallback6);
        }
    }

    /**
     * There is one listener, so the id is not inspected; a click with no view model set does
     * nothing.
     */
    @Override
    public final void onItemClicked(int buttonResource, View view) {
        // localize variables for thread safety
        UnsuccessfulDataAnalyseViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onCheckHistoryClicked();
        }
    }

    @Override
    public void setViewModel(@Nullable UnsuccessfulDataAnalyseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable 145 after storing the view model.
        notifyPropertyChanged(145);
        super.requestRebind();
    }

}
