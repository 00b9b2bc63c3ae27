/*
 * Concrete binding for a what's-new item: it fills an icon, a title and a description from three
 * LiveData values of a WhatsNewItemViewModel. setViewModel and LiveData changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings then copies and clears the bits under the
 * object lock, re-reads only the LiveData whose bits are set, renews each one's observation and
 * writes the results into the views. Observation slots 0, 1 and 2 hold the title, description and
 * icon LiveData, and onFieldChange maps each slot to its own bit.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WhatsNewItemBinding2 extends WhatsNewItemBinding {

    /**
     * Both stay null: the layout has no included layouts and no views found only by id, so
     * mapBindings locates every view by its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WhatsNewItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 the root layout, 1 an ImageView and 2 and 3 TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WhatsNewItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observation slots, one for each LiveData the layout reads.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.description.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Sets the full-refresh flag so the first executeBindings fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to every mask tested in executeBindings (0x19, 0x1a, 0x1c), so all
                // views are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no nested bindings here, so the flags alone decide whether work is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of the updateLiveDataRegistration calls in
        // executeBindings; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDescription((androidx.lifecycle.LiveData<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.LiveData<java.lang.String> title, int fieldId) {
        // A LiveData change is reported with field id 0, and it marks only the title for refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(androidx.lifecycle.LiveData<android.text.Spanned> description, int fieldId) {
        // A change of the description LiveData sets bit 0x2, so only the description is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.lifecycle.LiveData<java.lang.Integer> count, int fieldId) {
        // Slot 2 holds the LiveData from getIconResId, and its change sets the icon bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a LiveData change during this pass sets
            // fresh bits and leads to another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String whatsNewItemViewModelTitleGetValue = null;
        // Read once, so the whole pass uses the same view model even if setViewModel runs
        // meanwhile.
        com.obsavo.vitesse.viewmodel.newfeature.WhatsNewItemViewModel whatsNewItemViewModel = viewModel;
        int whatsNewItemViewModelCountGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> whatsNewItemViewModelTitle = null;
        android.text.Spanned whatsNewItemViewModelDescriptionGetValue = null;
        java.lang.Integer whatsNewItemViewModelCountValue = null;
        androidx.lifecycle.LiveData<android.text.Spanned> whatsNewItemViewModelDescription = null;
        androidx.lifecycle.LiveData<java.lang.Integer> whatsNewItemViewModelCount = null;

        // 0x1f is the union of all five bits, so any set bit enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is title, viewModel and everything: a new view model or a full invalidation
            // re-reads all three values, while a title change alone sets just 0x1.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (whatsNewItemViewModel != null) {
                        // read whatsNewItemViewModel.title
                        whatsNewItemViewModelTitle = whatsNewItemViewModel.getTitle();
                    }
                    // Registration runs even when the LiveData is null, which stops observing the
                    // previous title; a non-null one is observed in slot 0 so its changes reach
                    // onChangeTitle.
                    updateLiveDataRegistration(0, whatsNewItemViewModelTitle);


                    // A null LiveData, or one with no value, leaves the title null.
                    if (whatsNewItemViewModelTitle != null) {
                        // read whatsNewItemViewModel.title.getValue()
                        whatsNewItemViewModelTitleGetValue = whatsNewItemViewModelTitle.getValue();
                    }
            }
            // 0x1a is description, viewModel and everything.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (whatsNewItemViewModel != null) {
                        // read whatsNewItemViewModel.description
                        whatsNewItemViewModelDescription = whatsNewItemViewModel.getDescription();
                    }
                    // Like the title, the description LiveData is re-registered in slot 1 on every
                    // read, so a replaced view model's old LiveData is no longer observed.
                    updateLiveDataRegistration(1, whatsNewItemViewModelDescription);


                    if (whatsNewItemViewModelDescription != null) {
                        // read whatsNewItemViewModel.description.getValue()
                        whatsNewItemViewModelDescriptionGetValue = whatsNewItemViewModelDescription.getValue();
                    }
            }
            // 0x1c is icon, viewModel and everything. Example: when only the icon LiveData fires,
            // dirtyFlags is 0x4; 0x4 & 0x1c is nonzero while 0x4 & 0x19 and 0x4 & 0x1a are zero,
            // so only the icon is re-read and set.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (whatsNewItemViewModel != null) {
                        // read whatsNewItemViewModel.iconResId
                        whatsNewItemViewModelCount = whatsNewItemViewModel.getIconResId();
                    }
                    updateLiveDataRegistration(2, whatsNewItemViewModelCount);


                    if (whatsNewItemViewModelCount != null) {
                        // read whatsNewItemViewModel.iconResId.getValue()
                        whatsNewItemViewModelCountValue = whatsNewItemViewModelCount.getValue();
                    }


                    // unbox whatsNewItemViewModel.iconResId.getValue(), null becomes 0
                    whatsNewItemViewModelCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(whatsNewItemViewModelCountValue);
            }
        }
        // The icon receives resource id 0 whenever the view model, its LiveData or the value is
        // null.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setImageResourceId(this.icon, whatsNewItemViewModelCountGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The description is a Spanned, so its styling is passed to the view unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, whatsNewItemViewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, whatsNewItemViewModelTitleGetValue);
        }
    }
    @Override
    public void setViewModel(@Nullable com.obsavo.vitesse.viewmodel.newfeature.WhatsNewItemViewModel ViewModel) {
        // The view model object itself is not observed; a new one is picked up only through this
        // setter, which sets bit 0x8.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Announces a change of variable 145, the id accepted by setVariable, to listeners of this
        // binding.
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): viewModel.iconResId
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): everything (invalidateAll)
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 145, the view model, is accepted; false for any other id tells the
        // caller this layout has no such variable.
        if (145 == variableId) {
            setViewModel((com.obsavo.vitesse.viewmodel.newfeature.WhatsNewItemViewModel) variable);
            return true;
        }
        return false;
    }
}
