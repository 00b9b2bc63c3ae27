/*
 * Concrete binding for the email subscription layout. The constructor maps the inflated view tree
 * into an array of eight slots, attaches two ClickHandler listeners and marks everything dirty.
 * executeBindings later uses that dirty state to put the listeners on the buttons. On a click,
 * onItemClicked switches on the handler's id, reads the current view model and calls it. State
 * shared across threads is a dirty-flag bitmask guarded by synchronized(this): bit 0x1 marks a
 * view model change and bit 0x2 marks a full invalidation.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.viewmodel.onboarding.EmailSubscriptionViewModel;
import com.vitesserunning.R;

public class EmailSubscriptionBindingImpl extends EmailSubscriptionBinding implements ClickHandler.ClickCallback {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 3 to 7 of the bindings array. Slots 0 to 2, the root and the two
        // buttons, are filled by mapBindings from views tagged in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(com.vitesserunning.R.id.icon, 4);
        sViewsWithIds.put(com.vitesserunning.R.id.txv_info, 5);
        sViewsWithIds.put(com.vitesserunning.R.id.txv_title, 6);
        sViewsWithIds.put(com.vitesserunning.R.id.line, 7);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so a rebind is pending from creation even before invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final View.OnClickListener subscribeCallback;

    @NonNull
    private final View.OnClickListener cancelCallback;

    public EmailSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the bindings array to hold slots 0 to 7: the root, the two buttons,
        // and the five views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private EmailSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root,
            @NonNull Object[] bindings) {
        // The 1 is the number of observable local fields. Slot 0 is the view model, which
        // setViewModel registers through updateRegistration(0, ...).
        super(bindingComponent, root, 1, (Button) bindings[1], (TextView) bindings[2],
                (Guideline) bindings[3], (ImageView) bindings[4], (View) bindings[7],
                (AppCompatTextView) bindings[5], (TextView) bindings[6]);
        // Clearing the binding tags, which mapBindings used to find these views, leaves the view
        // tags free for other use.
        submitButton.setTag(null);
        skipButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Marks the root view as owned by this binding, so DataBindingUtil can find it again from
        // the view.
        setRootTag(root);
        // listeners
        subscribeCallback = new ClickHandler(this, 2);
        // The integer is the id that onItemClicked switches on. Id 1 calls acceptSubscription and
        // id 2 calls denySubscription.
        cancelCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Only field id 0, a change to the whole observable, sets the dirty bit. Changes to individual
     * properties return false and cause no rebind.
     */
    private boolean onChangeViewModel(@Nullable EmailSubscriptionViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so an update that arrives during
            // the pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only when bit 0x2 is set, which invalidateAll does, so this runs
        // once after construction. A later setViewModel sets only 0x1 and does not reattach them.
        // Clicks still reach the new model, because onItemClicked reads this.viewModel at click
        // time.
        if ((dirtyFlags & 0x2L) != 0) {
            // viewModel.acceptSubscription()
            submitButton.setOnClickListener(cancelCallback);
            // viewModel.denySubscription()
            skipButton.setOnClickListener(subscribeCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any flag bit is set, including the initial -1 before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with 0x2, not OR, so a pending 0x1 is folded into the full
            // rebind, which covers it anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object,
            int fieldId) {
        // Local field 0 is the only observed slot. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((EmailSubscriptionViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onItemClicked(int position, View view) {
        // The position is the ClickHandler id, not an adapter position. submitButton carries id 1,
        // so it reaches acceptSubscription. skipButton carries id 2, so it reaches
        // denySubscription.
        switch (position) {
            case 1: {
                // viewModel
                EmailSubscriptionViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.acceptSubscription()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click before any view model is set, or after it is set to null, does nothing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.acceptSubscription();
                }
                break;
            }
            case 2: {
                // viewModel
                EmailSubscriptionViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.denySubscription()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.denySubscription();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable EmailSubscriptionViewModel viewModel) {
        // Moves the observer registration in slot 0 to the new model, or drops it when the model
        // is null, before the field is replaced.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the view model property changed, then schedules
        // a rebind for the 0x1 flag.
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 145 is the same id setViewModel notifies with. Any other id leaves the binding unchanged
        // and returns false.
        if (145 == variableId) {
            setViewModel((com.obsavo.vitesse.viewmodel.onboarding.EmailSubscriptionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
