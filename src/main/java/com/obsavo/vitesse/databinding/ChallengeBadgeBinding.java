/*
 * Shows or hides two parts of an event list row from an EventItem: the badge container follows
 * isChallenge() and the label follows isVirtual(). setViewModel stores the item, sets a dirty bit
 * and requests a rebind. executeBindings later takes and clears the bits under the lock, then
 * applies both visibilities together. A null view model passes false for both.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.viewmodel.events.allevents.EventItem;
import com.vitesserunning.R;

public class ChallengeBadgeBinding extends ItemEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 of the four-slot bindings array are found through these ids. Slots 0 and 1
        // come from the layout's own binding tags.
        sViewsWithIds.put(R.id.imv_challenge_badge, 2);
        sViewsWithIds.put(R.id.txv_challenge_title, 3);
    }

    // views
    @NonNull
    private final LinearLayout containerLayout;

    public ChallengeBadgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChallengeBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones start value with just the invalidate bit 0x2. That bit
        // falls inside the 0x3 mask, so the first pass still applies both visibilities.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A setter that runs during the pass sets
        // a fresh bit and schedules another pass, so its change is not wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLabelVisible = false;
        EventItem viewModel = mViewModel;
        boolean viewModelContainerVisible = false;

        // 0x3 is the viewModel bit 0x1 plus the invalidate bit 0x2, and either bit rereads both
        // values. For example, with no item set both locals stay false.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.labelVisible
                viewModelLabelVisible = viewModel.isVirtual();
                // read viewModel.containerVisible
                viewModelContainerVisible = viewModel.isChallenge();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setVisibleOrGone(this.containerLayout, viewModelContainerVisible);
            BindingAdapters.setVisibleOrGone(this.label, viewModelLabelVisible);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending viewModel bit is dropped. 0x2 alone runs
            // the same full pass, so nothing is skipped.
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
    public void setViewModel(@Nullable EventItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 145 is the same variable id that setViewModel announces. Any other id returns false
        // and changes nothing, and a value that isn't an EventItem fails the cast with
        // ClassCastException.
        if (145 == variableId) {
            setViewModel((EventItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
