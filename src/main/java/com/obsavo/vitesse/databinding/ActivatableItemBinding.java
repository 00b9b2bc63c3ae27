/*
 * Binds a ResultsState view model to a clickable row, with three LiveData values from the model
 * feeding the row. The loading value sets the icon's visibility. The refreshing value sets the
 * row's activated state and the image's visibility. The error message becomes the name text.
 * Observer callbacks reach onFieldChange, which ORs a bit into dirtyFlags and asks for a rebind;
 * executeBindings then takes and clears the flags and re-reads only the values whose bit or mask
 * is set. A click on the root layout calls the model's refresh.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.viewmodel.ticket.ResultsState;

public class ActivatableItemBinding extends RunEventTicketCategoryBinding implements ClickHandler.ClickCallback {

    /**
     * Both tables are null, so every view slot handed to the superclass comes from the layout's
     * tagged views, with none found by resource id or through an include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ImageView imageView;
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Bit 0x1 is loading, 0x2 refreshing, 0x4 error message, 0x8 a new view model and 0x10 a full
     * invalidation; every read mask includes 0x8 and 0x10.
     */
    private long dirtyFlags;

    public ActivatableItemBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Four slots: 0 root layout, 1 ticket name, 2 image view, 3 ticket icon, matching the
        // casts in the private constructor.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivatableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, ids 0 to 2, used by
        // updateLiveDataRegistration below.
        super(bindingComponent, root, 3,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[3],
                (TextView) bindings[1]);
        // The -1 is replaced by 0x10 when invalidateAll runs at the end of this constructor.
        this.dirtyFlags = -1L;
        // Clears the layout tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.ticketIcon.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.ticketName.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isActivatedBooleanJava = false;
        boolean isSelectedBooleanJava = false;
        ResultsState viewModel = this.mViewModel;

        LiveData<Boolean> isActivatedObservable = null;
        LiveData<Boolean> isSelectedObservable = null;
        LiveData<String> titleObservable = null;
        String titleJava = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: a loading change sets 0x1. Since 0x1 & 0x19 is non-zero and 0x1 & 0x1a is
            // zero, only loading is re-read and only the icon's visibility is reapplied.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.getLoading()
                isSelectedObservable = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(0, isSelectedObservable);
                // safeUnbox turns a missing model or a null value into false.
                isSelectedBooleanJava = ViewDataBinding.safeUnbox(isSelectedObservable != null ? isSelectedObservable.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.getRefreshing()
                isActivatedObservable = viewModel != null ? viewModel.getRefreshing() : null;
                updateLiveDataRegistration(1, isActivatedObservable);
                isActivatedBooleanJava = ViewDataBinding.safeUnbox(isActivatedObservable != null ? isActivatedObservable.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.getErrorMessage()
                titleObservable = viewModel != null ? viewModel.getErrorMessage() : null;
                updateLiveDataRegistration(2, titleObservable);
                if (titleObservable != null) {
                    // read viewModel.getErrorMessage().getValue()
                    titleJava = titleObservable.getValue();
                }
            }
        }

        // The listener never changes, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // setActivated is applied only from SDK 11 upward; the image visibility below is
            // applied on every SDK.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.rootLayout.setActivated(isActivatedBooleanJava);
            }
            // api target 1

            BindingAdapters.setVisibleOrInvisible(this.imageView, isActivatedBooleanJava);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            BindingAdapters.setVisibleOrGone(this.ticketIcon, isSelectedBooleanJava);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.ticketName, titleJava);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing them, and 0x10 alone is enough because
            // every mask contains it.
            this.dirtyFlags = 0x10;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch key is the registration id given to updateLiveDataRegistration; returning
        // true marks this binding dirty.
        switch (localFieldId) {
            case 2:
                return onChangeTitle((LiveData<String>) object, fieldId);
            case 0:
                return onChangeSelected((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeActivated((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(LiveData<String> titleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivated(LiveData<Boolean> isActivatedObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelected(LiveData<Boolean> isSelectedObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * sourceId and the view are ignored; with no view model set, a click does nothing.
     */
    @Override
    public final void onItemClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ResultsState viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel != null);


        if (viewModelJavaLangObjectNull) {
            viewModel.refresh();
        }

    }


    @Override
    public void setViewModel(@Nullable ResultsState viewModel) {
        // Only the model's LiveData values are observed, and they are registered during
        // executeBindings, not here. Bit 0x8 forces all three to be re-read.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 145 is accepted; any other id returns false and changes nothing.
        if (145 == variableId) {
            setViewModel((ResultsState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
