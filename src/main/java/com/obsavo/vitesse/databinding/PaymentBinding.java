/*
 * Binds a payment bottom sheet to a PaymentViewModel, observing one LiveData of loading state. A
 * change to that LiveData or a new view model sets a dirty bit and asks for a rebind.
 * executeBindings then reads the value once and uses it both for the submit button, through the
 * binding component's adapter, and for the progress bar's visibility. Clicks on the submit button
 * return through onItemClicked, which calls the view model's submit action.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.ui.animation.BindingViewModelHolder;
import com.obsavo.vitesse.viewmodel.events.details.PaymentViewModel;
import com.stripe.android.view.CardMultilineWidget;
import com.vitesserunning.R;

public class PaymentBinding extends FragmentPaymentBottomSheetBinding
        implements ClickHandler.ClickCallback {
    /**
     * The layout has no included layouts, so the mapping step is given null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The card input widget is found by its id and fills slot 3, after root 0, progress bar 1
        // and submit button 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_input, 3);
    }

    private final ConstraintLayout rootLayout;
    private final ProgressBar progressBar;
    private final View.OnClickListener clickCallback;
    // One bit per observed source; 0x4 requests a full rebind.
    private long mDirtyFlags;

    public PaymentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 passed to the parent is the single observed field, id 0, the loading LiveData. The
     * click listener built below passes this object as its callback, and onItemClicked ignores the
     * source 1.
     */
    private PaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                1,
                (Button) bindings[2],
                (CardMultilineWidget) bindings[3]);
        this.mDirtyFlags = -1L;
        // Fails at construction, with an exception from the library, if no DataBindingComponent
        // was supplied, since executeBindings calls through mBindingComponent.
        ensureBindingComponentIsNotNull(BindingViewModelHolder.class);
        this.submitButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickHandler(this, 1);
        // End of listeners.
        invalidateAll();
    }

    /**
     * Bit 0x4 alone is enough for a full pass, because mask 0x7 in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

    /**
     * Only local field 0 exists. A change with fieldId 0 sets bit 0x1 and returns true to request
     * a rebind, and anything else is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 makes the next pass re-read getLoading from the new view model and move the observer
     * to it.
     */
    @Override
    public void setViewModel(PaymentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    /**
     * Flags are taken and cleared under the lock, so a change during binding schedules another
     * pass instead of being dropped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentViewModel viewModel = this.viewModel;
        Boolean viewModelLoadingGetValue_1 = null;
        boolean viewModelLoadingGetValue = false;
        LiveData<Boolean> viewModelLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
            // With no view model the LiveData is null, which drops the old observation and leaves
            // the loading state false.
            updateLiveDataRegistration(0, viewModelLoading);


            if (viewModelLoading != null) {
                // read viewModel.loading.getValue()
                viewModelLoadingGetValue_1 = viewModelLoading.getValue();
            }


            viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue_1);
        }
        // The click listener is attached only on a full rebind, since it never depends on the view
        // model.
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButton.setOnClickListener(clickCallback);
        }
        // Worked case: loading holds null, safeUnbox gives false, setLoading receives false and
        // the progress bar is gone. With true, both switch to the loading state together.
        if ((dirtyFlags & 0x7L) != 0) {
            mBindingComponent.b().setLoading(this.submitButton, viewModelLoadingGetValue);

            BindingAdapters.setVisibleOrGone(this.progressBar, viewModelLoadingGetValue);
        }
    }

    


    /**
     * Submits through the view model on a button click; without a view model the click does
     * nothing.
     */
    @Override
    public final void onItemClicked(int source, View view) {
        boolean deal = (viewModel != null);
        if (deal) {
            viewModel.triggerSubmit();
        }
    }

    /**
     * Variable id 145 sets the view model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (145 == variableId) {
            setViewModel((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
