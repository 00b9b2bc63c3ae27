/*
 * Binds a promo-code entry screen to a PromoCodeViewModel with two-way text binding. Loading,
 * promo-code text and validity LiveData each map to a dirty bit, and executeBindings refreshes
 * only the views tied to the bits that are set. Text typed into the input flows back through
 * mPromoCodeWatcher into the view model's promo-code LiveData. That change then returns through
 * onFieldChange as slot 1 and is written back into the input on the next pass. Two click handlers,
 * ids 1 and 2, route the image and submit button taps to the view model through onItemClicked.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.ui.animation.BindingViewModelHolder;
import com.obsavo.vitesse.ui.view.AppEditText;
import com.obsavo.vitesse.viewmodel.subscriptions.PromoCodeViewModel;
import com.vitesserunning.R;

public class PromoCodeBinding extends PromoCodeFragmentBinding implements ClickHandler.ClickCallback {

    /**
     * No included layouts, so every view in the layout is either tagged or found by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id only, in slots 5 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_header, 5);
        sViewsWithIds.put(R.id.imv_promo_code, 6);
        sViewsWithIds.put(R.id.txv_promo_code_title, 7);
        sViewsWithIds.put(R.id.txv_promo_code_description, 8);
        sViewsWithIds.put(R.id.guideline_btn, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout mBoundView0;
    @NonNull
    private final ImageView mImvPromoCode;
    @NonNull
    private final ProgressBar mProgressBar;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * Handler with id 1 for the promo image. The handler above has id 2 for the submit button.
     */
    @NonNull
    private final View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mPromoCodeWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse direction of the text binding: the current input text is written into the
            // view model's promo-code LiveData. Nothing happens when the view model or that
            // LiveData is null.
            String textView = BindingAdapters.getEditTextValue(codeInput);
            PromoCodeViewModel model = viewModel;

            boolean viewModelNotNull = (model != null);
            if (viewModelNotNull) {
                MutableLiveData<String> promoCodeText = model.getPromoCode();
                boolean promoCodeTextNotNull = (promoCodeText != null);
                if (promoCodeTextNotNull) {
                    promoCodeText.setValue(textView);
                }
            }
        }
    };
    /**
     * Bits: 0x1 loading, 0x2 promo-code text, 0x4 validity, 0x8 view model, 0x10 full refresh. It
     * starts with all bits set.
     */
    private long mDirtyFlags = -1L;

    public PromoCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 root, 1 promo image, 2 input, 3 submit button, 4 progress bar, 5 to 9 found
        // by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PromoCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 3 observable slots, matching localFieldId 0 to 2.
        super(bindingComponent, root, 3
                , (Button) bindings[3]
                , (AppEditText) bindings[2]
                , (Guideline) bindings[9]
                , (Guideline) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
        );
        // Checks that a binding component was supplied, because executeBindings calls setLoading
        // through mBindingComponent.
        this.ensureBindingComponentIsNotNull(BindingViewModelHolder.class);
        this.submitButton.setTag(null);
        this.codeInput.setTag(null);
        this.mBoundView0 = (ConstraintLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mImvPromoCode = (ImageView) bindings[1];
        this.mImvPromoCode.setTag(null);
        this.mProgressBar = (ProgressBar) bindings[4];
        this.mProgressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 2);
        mCallback2 = new ClickHandler(this, 1);
        // The two ClickHandlers above, ids 2 and 1, are attached during the first full-refresh
        // pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count; there are no included bindings to ask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask below, so assigning it alone still redoes all reads and the
            // listener setup.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow updateLiveDataRegistration in executeBindings: 0 loading, 1 promo-code
        // text, 2 validity.
        switch (localFieldId) {
            case 0:
                return onChangeLoadingData((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangePromoCodeText((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeEnabledData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEnabledData(LiveData<Boolean> enabledData, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks work. Returning true
        // schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePromoCodeText(MutableLiveData<String> promoCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingData(MutableLiveData<Boolean> loadingData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 145 is the only one handled. Any other returns false.
        if (145 == variableId) {
            setViewModel((PromoCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PromoCodeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in every read mask (0x19, 0x1a, 0x1c), so a new view model re-registers all
            // three LiveData.
            mDirtyFlags |= 0x8L;
        }
        // generated BR id of this variable
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        MutableLiveData<Boolean> loadingState = null;
        Boolean loadingStateGetValue = null;
        MutableLiveData<String> promoCodeText = null;
        String promoCodeTextGetValue = null;
        LiveData<Boolean> enabledState = null;
        Boolean enabledStateGetValue = null;
        synchronized (this) {
            // The pass works from a private snapshot; changes during it set new bits and schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PromoCodeViewModel viewModel = this.viewModel;
        boolean lottieAlpha = false;
        Boolean enabled = false;

        // 0x1f is every bit, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = full refresh, view model or loading. A null view model registers null and
            // leaves the flag false.
            if ((dirtyFlags & 0x19L) != 0) {
                loadingState = null;
                if (viewModel != null) {
                    loadingState = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, loadingState);

                if (loadingState != null) {
                    loadingStateGetValue = loadingState.getValue();
                }
                lottieAlpha = safeUnbox(loadingStateGetValue);
            }

            // 0x1a = full refresh, view model or text. The value may stay null when no LiveData or
            // value exists.
            if ((dirtyFlags & 0x1aL) != 0) {
                promoCodeText = null;
                if (viewModel != null) {
                    promoCodeText = viewModel.getPromoCode();
                }
                updateLiveDataRegistration(1, promoCodeText);

                if (promoCodeText != null) {
                    promoCodeTextGetValue = promoCodeText.getValue();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                enabledState = null;
                if (viewModel != null) {
                    enabledState = viewModel.getPromoCodeValid();
                }
                updateLiveDataRegistration(2, enabledState);

                if (enabledState != null) {
                    enabledStateGetValue = enabledState.getValue();
                }
                // safeUnbox makes a null validity false, so the submit button stays disabled until
                // the view model reports a valid code.
                enabled = safeUnbox(enabledStateGetValue);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.submitButton.setEnabled(enabled);
        }

        // The click listeners and the text watcher are attached only on a full refresh, so each
        // invalidation adds them once.
        if ((dirtyFlags & 0x10L) != 0) {
            this.submitButton.setOnClickListener(mCallback1);
            BindingAdapters.bindTextWatcher(this.codeInput, mPromoCodeWatcher);
            this.mImvPromoCode.setOnClickListener(mCallback2);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // The loading flag drives both the submit button's loading state and the progress
            // bar's visibility.
            this.mBindingComponent.b().setLoading(this.submitButton, lottieAlpha);
            BindingAdapters.setVisibleOrGone(this.mProgressBar, lottieAlpha);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // Pushes the LiveData text into the input. This is the value the watcher wrote, coming
            // back after a slot 1 change.
            BindingAdapters.setEditTextValue(this.codeInput, promoCodeTextGetValue);
        }
    }

    // callback impls
    @Override
    public final void onItemClicked(int id, View view) {
        // localize variables for thread safety
        PromoCodeViewModel viewModel;
        // viewModel != null
        boolean viewModelNotNull = false;
        // Id 1 comes from the promo image handler and clears success. Id 2 comes from the submit
        // button handler and submits the code. Any other id is ignored.
        if (id == 1) {
            viewModel = this.viewModel;
            viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                viewModel.clearSuccess();
            }
        } else if (id == 2) {
            viewModel = this.viewModel;
            viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                viewModel.submitPromoCode();
            }
        }
    }
}
