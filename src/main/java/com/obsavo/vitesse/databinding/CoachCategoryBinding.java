/*
 * Binds a layout of five category cards and a title to a SelectCoachCategoryViewModel, and turns
 * each card tap into one of five select calls on that view model. The constructor maps the
 * inflated views, gives each card a ClickHandler that carries an id from 1 to 5, and calls
 * invalidateAll. executeBindings then attaches those handlers when the 0x2 bit is set.
 * onItemClicked reads mViewModel at tap time, so a view model set later still receives clicks
 * without the listeners being reattached. mDirtyFlags is shared between these methods and is only
 * read or written while synchronized on this.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vitesserunning.R;

public class CoachCategoryBinding extends SelectCoachCategoryBinding implements com.obsavo.vitesse.listeners.ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title is the only view mapped by id here, and it sits in slot 6 of the bindings
        // array. That is why 7 is passed to mapBindings as the array size, covering slots 0
        // through 6.
        sViewsWithIds.put(R.id.txv_coach_category_title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener fourthCardClickListener;
    @Nullable
    private final android.view.View.OnClickListener fifthCardClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondCardClickListener;
    @Nullable
    private final android.view.View.OnClickListener thirdCardClickListener;
    @Nullable
    private final android.view.View.OnClickListener firstCardClickListener;

    public CoachCategoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the views under root into an array, and the private constructor
        // casts them out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CoachCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields. This layout registers no LiveData, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The tags were only needed for mapBindings to find these views, so they are reset to null
        // afterwards.
        this.categoryCardOne.setTag(null);
        this.categoryCardTwo.setTag(null);
        this.categoryCardThree.setTag(null);
        this.categoryCardFour.setTag(null);
        this.categoryCardFive.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        fourthCardClickListener = new com.obsavo.vitesse.listeners.ClickHandler(this, 4);
        fifthCardClickListener = new com.obsavo.vitesse.listeners.ClickHandler(this, 5);
        secondCardClickListener = new com.obsavo.vitesse.listeners.ClickHandler(this, 2);
        thirdCardClickListener = new com.obsavo.vitesse.listeners.ClickHandler(this, 3);
        firstCardClickListener = new com.obsavo.vitesse.listeners.ClickHandler(this, 1);
        // Schedules the first executeBindings, which is what actually attaches the listeners to
        // the cards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces every pending bit, including the all-ones value the field starts
                // with, by 0x2 alone. 0x2 is the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit makes this true, including 0x1 from setViewModel, even though
            // executeBindings does nothing for 0x1 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 145 is the same id that setViewModel announces through notifyPropertyChanged. Any other
        // id returns false, telling the caller this layout has no such variable.
        if (145 == variableId) {
            setViewModel((com.obsavo.vitesse.viewmodel.coach.SelectCoachCategoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obsavo.vitesse.viewmodel.coach.SelectCoachCategoryViewModel ViewModel) {
        // The field is written before the 0x1 bit is set. Clicks read it directly, so the new view
        // model takes effect for taps at once.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to turn into a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a bit set while this pass runs stays
        // set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The view model call each card triggers follows from the handler id it receives here,
            // traced through the switch in onItemClicked. Reassigning a listener between cards
            // changes which select method that card calls.
            this.categoryCardOne.setOnClickListener(thirdCardClickListener);
            this.categoryCardTwo.setOnClickListener(secondCardClickListener);
            this.categoryCardThree.setOnClickListener(firstCardClickListener);
            this.categoryCardFour.setOnClickListener(fourthCardClickListener);
            this.categoryCardFive.setOnClickListener(fifthCardClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClicked(int sourceId , android.view.View callbackArg_0) {
        // viewModelSelectLead
        com.obsavo.vitesse.viewmodel.coach.SelectCoachCategoryViewModel viewModelSelectLead = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // sourceId is the id given to the ClickHandler: 1 calls selectBeginner, 2 selectFiveK, 3
        // selectTenK, 4 selectHalfMarathon and 5 selectMarathon. Any other id does nothing, and
        // the clicked view is not used.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModelSelectLead = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModelSelectLead) != (null);
                // With no view model set, the tap is dropped without any error.
                if (viewModelJavaLangObjectNull) {


                    viewModelSelectLead.selectBeginner();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModelSelectLead = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModelSelectLead) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSelectLead.selectFiveK();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModelSelectLead = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModelSelectLead) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSelectLead.selectTenK();
                }
                break;
            }
            case 4: {
                // viewModel
                viewModelSelectLead = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModelSelectLead) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSelectLead.selectHalfMarathon();
                }
                break;
            }
            case 5: {
                // viewModel
                viewModelSelectLead = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModelSelectLead) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelSelectLead.selectMarathon();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
