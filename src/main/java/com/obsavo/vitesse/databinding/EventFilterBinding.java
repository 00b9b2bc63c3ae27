/*
 * Binds an EventItem to a LinearLayout holding seven icons and a title view, showing or hiding
 * each view from one boolean read off the item. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the item's flags and hands each one to BindingAdapters.setVisible. The item is not
 * observed, so a change inside it shows only after setViewModel or invalidateAll is called again.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.events.allevents.EventItem;

public class EventFilterBinding extends ItemAllEventsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind; starting at -1 keeps every bit set
     * until the first executeBindings clears them.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.ImageView mboundView4;
    private final android.widget.ImageView mboundView5;
    private final android.widget.ImageView mboundView6;
    private final android.widget.ImageView mboundView7;

    public EventFilterBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array with views found by their binding tags; both lookup
        // tables are null because the layout has no included layouts and no views found only by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private EventFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is the title TextView, which the superclass keeps as eventTitle; a local field
        // count of 0 means no observable fields are registered.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the binding tag mapBindings used to find the view, leaving the
        // view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.eventTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x2, the full-rebind bit, which the 0x3 mask in
                // executeBindings accepts.
                mDirtyFlags = 0x2L;
        }
        // This schedules executeBindings rather than running it at once.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void setViewModel(@Nullable EventItem ViewModel) {
        // Null is accepted: with no item every flag reads false, so the next pass hides or shows
        // each view from false, except the root, which gets true.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one synchronized block means a setter that runs
            // during binding sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsPistolStart = false;
        boolean viewModelVisibility = false;
        boolean viewModelIsTshirt = false;
        boolean viewModelTimeVisible = false;
        boolean viewModelIsMedal = false;
        boolean viewModelIsScores = false;
        boolean viewModelIsGear = false;
        boolean viewModelIsBib = false;
        boolean viewModelEventIconsAvailable = false;
        com.obsavo.vitesse.viewmodel.events.allevents.EventItem viewModel = this.viewModel;

        // Either bit, a new item (0x1) or invalidateAll (0x2), leads to rereading every flag.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isPistolStart
                        viewModelIsPistolStart = viewModel.isFiveK();
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.isOneK();
                        // read viewModel.isTshirt
                        viewModelIsTshirt = viewModel.isVirtual();
                        // read viewModel.timeVisible
                        viewModelTimeVisible = viewModel.isChallenge();
                        // read viewModel.isMedal
                        viewModelIsMedal = viewModel.isFullMarathon();
                        // read viewModel.isScores
                        viewModelIsScores = viewModel.isTenK();
                        // read viewModel.isGear
                        viewModelIsGear = viewModel.isCustom();
                        // read viewModel.isBib
                        viewModelIsBib = viewModel.isThreeK();
                        // read viewModel.eventIconsAvailable
                        viewModelEventIconsAvailable = viewModel.isHalfMarathon();
                    }


                    // read !viewModel.timeVisible
                    viewModelTimeVisible = !viewModelTimeVisible;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The root uses the inverted challenge flag, so an item whose isChallenge() returns
            // true passes false here; each later line pairs one view with one item method, for
            // example mboundView1 with isOneK() and eventTitle with isVirtual().
            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.mboundView0, viewModelTimeVisible);
            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.mboundView1, viewModelVisibility);
            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.mboundView2, viewModelIsBib);
            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.mboundView3, viewModelIsPistolStart);
            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.mboundView4, viewModelIsScores);
            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.mboundView5, viewModelEventIconsAvailable);
            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.mboundView6, viewModelIsMedal);
            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.mboundView7, viewModelIsGear);
            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.eventTitle, viewModelIsTshirt);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 145, the view model variable, is accepted; other ids return false so the caller
        // learns the variable does not belong to this layout.
        if (145 == variableId) {
            setViewModel((EventItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
