/*
 * Binds a WhatsNewScreenViewModel to a screen with a next button, a second clickable text, a
 * TabLayout page indicator and a ViewPager2. Three LiveData properties are observed: notLastPage
 * sets the visibility of the clickable text, hasMultiplePages sets the visibility of the indicator
 * and buttonLabel sets the button text. The button's click calls onNextClicked and the text's
 * click calls onSkipClicked. Changes are bits in mDirtyFlags (0x1 to 0x4 for slots 0 to 2, 0x8 for
 * the view model, 0x10 for a full rebind), and executeBindings applies only the parts whose masks
 * match.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import com.vitesserunning.R;

public class WhatsNewScreenBindingImpl extends WhatsNewScreenBinding implements com.obsavo.vitesse.listeners.ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The guidelines, the general title and the pager are found by id at indices 4 to 7;
        // indices 0 to 3 come from binding tags, 8 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_title, 4);
        sViewsWithIds.put(R.id.txv_general_title, 5);
        sViewsWithIds.put(R.id.vp_new_features, 6);
        sViewsWithIds.put(R.id.gl_button, 7);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public WhatsNewScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Builds the 8-element view array from the root view and passes it to the private
        // constructor, which casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WhatsNewScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observer slots, one per observed LiveData.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Binding tags are only needed during mapping, so they are cleared from each bound view.
        this.nextButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.pageIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obsavo.vitesse.listeners.ClickHandler(this, 1);
        // Source id 1 belongs to the clickable text and 2 to the next button; onItemClicked tells
        // them apart.
        mCallback2 = new com.obsavo.vitesse.listeners.ClickHandler(this, 2);
        // Starts with a full rebind so listeners are attached and views filled in the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock; a change during the pass sets bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textViewValueViewModelGetButtonLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetButtonLabel = null;
        com.obsavo.vitesse.viewmodel.newfeature.WhatsNewScreenViewModel viewModel = mViewModel;
        boolean textViewBooleanViewModelGetHasMultiplePagesGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetHasMultiplePages = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetNotLastPage = null;
        boolean viewModelGetNotLastPageGetValue = false;

        // 0x1f covers all five bits, and each mask pairs one slot bit with 0x8 and 0x10. Example:
        // hasMultiplePages changes, bit 0x2 alone matches 0x1a, and only pageIndicator visibility
        // is reapplied.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                            // read viewModel.notLastPage
                            viewModelGetNotLastPage = viewModel.getNotLastPage();
                        }
                    // With no view model, registering null drops any observer left in slot 0 from
                    // an earlier one.
                    updateLiveDataRegistration(0, viewModelGetNotLastPage);

                // read viewModel.notLastPage.getValue()
                viewModelGetNotLastPageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetNotLastPage != null ? viewModelGetNotLastPage.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                            // read viewModel.hasMultiplePages
                            viewModelGetHasMultiplePages = viewModel.getHasMultiplePages();
                        }
                    updateLiveDataRegistration(1, viewModelGetHasMultiplePages);

                // read viewModel.hasMultiplePages.getValue()
                textViewBooleanViewModelGetHasMultiplePagesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetHasMultiplePages != null ? viewModelGetHasMultiplePages.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                            // read viewModel.buttonLabel
                            viewModelGetButtonLabel = viewModel.getButtonLabel();
                        }
                    updateLiveDataRegistration(2, viewModelGetButtonLabel);


                    // A missing label leaves the button text null.
                    if (viewModelGetButtonLabel != null) {
                        // read viewModel.buttonLabel.getValue()
                        textViewValueViewModelGetButtonLabelGetValue = viewModelGetButtonLabel.getValue();
                    }
            }
        }
        // Listeners are attached only on a full rebind; the view model is looked up at click time,
        // so a new one does not need them reattached.
        if ((dirtyFlags & 0x10L) != 0) {

            this.nextButton.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, textViewValueViewModelGetButtonLabelGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setVisibility(this.mboundView1, viewModelGetNotLastPageGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setVisibility(this.pageIndicator, textViewBooleanViewModelGetHasMultiplePagesGetValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClicked(int sourceId, android.view.View callbackArg_0) {
        // Unknown source ids do nothing, and both cases ignore the click while mViewModel is null.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obsavo.vitesse.viewmodel.newfeature.WhatsNewScreenViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNextClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obsavo.vitesse.viewmodel.newfeature.WhatsNewScreenViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSkipClicked();
                }
                break;
            }
        }
    }

    /**
     * Handles slot 0, which holds notLastPage: it sets bit 0x1 when fieldId is 0 and returns true
     * so a rebind is scheduled.
     */
    private boolean onChangeHasNext(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, which holds hasMultiplePages, setting bit 0x2.
     */
    private boolean onChangeIsLastPage(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, which holds buttonLabel, setting bit 0x4.
     */
    private boolean onChangeTitle(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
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

    /**
     * Writes 0x10 alone, which is enough to match every mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Slots 0 to 2 go to their handlers; any other slot returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHasNext((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIsLastPage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Stores the view model, sets bit 0x8 so all three LiveData are re-read and re-registered,
     * notifies listeners of variable 145 and schedules a rebind.
     */
    @Override
    public void setViewModel(com.obsavo.vitesse.viewmodel.newfeature.WhatsNewScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }


    // dirty flags of the pending bindings
    private long mDirtyFlags = -1L;


    /**
     * Accepts only variable id 145. A null value is passed on, and the next pass then clears all
     * registrations, gives false to both visibility adapters and sets a null button label.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (145 == variableId) {
            setViewModel((com.obsavo.vitesse.viewmodel.newfeature.WhatsNewScreenViewModel) variable);
            return true;
        }
        return false;
    }
}
