/*
 * Binds a sign-in conditions screen to a SignInConditionViewModel: a button and a title text get
 * click listeners, and the title's visibility follows the view model's termsAccepted LiveData.
 * setViewModel and invalidateAll set dirty bits, and executeBindings reads and observes the
 * LiveData. A later LiveData change returns through onFieldChange and triggers another pass.
 * Clicks arrive at onItemClicked with callback id 1 or 2 and are forwarded to the view model only
 * when one is set.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.viewmodel.register.SignInConditionViewModel;

public class SignInConditionsBinding extends SignInConditionBinding implements ClickHandler.ClickCallback {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    private final ConstraintLayout mRoot;

    private final View.OnClickListener mAgreeListener;

    private final View.OnClickListener mCancelListener;

    static {
        // These six views are found by id and take slots 3 to 8. Slots 0 to 2 (root, button,
        // title) come from binding tags, for nine slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vitesserunning.R.id.guideline, 3);
        sViewsWithIds.put(com.vitesserunning.R.id.wv_details, 4);
        sViewsWithIds.put(com.vitesserunning.R.id.webView, 5);
        sViewsWithIds.put(com.vitesserunning.R.id.pgb_loading, 6);
        sViewsWithIds.put(com.vitesserunning.R.id.imv_shadow, 7);
        sViewsWithIds.put(com.vitesserunning.R.id.txt_info, 8);
    }


    public SignInConditionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SignInConditionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the single LiveData slot registered in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ProgressBar) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.webkit.WebView) bindings[5]
                , (android.widget.ScrollView) bindings[4]
        );
        // The tags used for mapping are cleared once each view is held in a field.
        this.button.setTag(null);
        this.titleText.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Callback ids 1 and 2 pick the branch in onItemClicked. The agree listener goes on the
        // button and the cancel listener on the title text.
        mAgreeListener = new ClickHandler(this, 1);
        mCancelListener = new ClickHandler(this, 2);

        invalidateAll();
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is inside both masks in executeBindings (0x4 and 0x7), so a full pass attaches
            // both listeners and recomputes the title's visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Reports whether changes are still waiting to be applied.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the termsAccepted LiveData registered in executeBindings().
                return onChangeConditionsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConditionsLoading(androidx.lifecycle.MutableLiveData<Boolean> ConditionsLoading, int fieldId) {
        // LiveData changes are reported with field id 0; any other id sets no bit and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Pushes the dirty values into the views.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means changes made during the pass set bits for the next
            // pass.
            mDirtyFlags = 0;
        }
        boolean javaLangObjectTermsAcceptedBoolean = false;
        com.obsavo.vitesse.viewmodel.register.SignInConditionViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelTermsAccepted = null;
        LiveData<java.lang.Boolean> viewModelTermsAccepted1 = null;

        // Mask 0x7 matches a LiveData change (0x1), a new view model (0x2) or a full invalidation
        // (0x4).
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.termsAccepted
                viewModelTermsAccepted1 = viewModel.getTermsAccepted();
            }
            // Registering again on each pass moves the observer to the current view model's
            // LiveData, or drops it when that is null. The LiveData is only observed once a
            // LifecycleOwner has been set on this binding.
            updateLiveDataRegistration(0, viewModelTermsAccepted1);


            if (viewModelTermsAccepted1 != null) {
                // read viewModel.termsAccepted.value
                viewModelTermsAccepted = viewModelTermsAccepted1.getValue();
            }


            // Example: a null view model, a null LiveData or a LiveData holding null all leave the
            // value null, and safeUnbox turns that into false.
            javaLangObjectTermsAcceptedBoolean = safeUnbox(viewModelTermsAccepted);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full invalidation. They read mViewModel at click
            // time, so a later setViewModel needs no re-attach.
            this.button.setOnClickListener(mAgreeListener);
            this.titleText.setOnClickListener(mCancelListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setVisibleOrInvisible(this.titleText, javaLangObjectTermsAcceptedBoolean);
        }
    }

    @Override
    public final void onItemClicked(int callbackId, View view) {
        switch (callbackId) {
            case 1: {
                com.obsavo.vitesse.viewmodel.register.SignInConditionViewModel viewModel = mViewModel;
                // null != viewModel
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                // A click before any view model is set does nothing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.openConditions();
                }
                break;
            }
            case 2: {
                com.obsavo.vitesse.viewmodel.register.SignInConditionViewModel viewModel = mViewModel;
                // null != viewModel
                boolean viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.closeConditions();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(com.obsavo.vitesse.viewmodel.register.SignInConditionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is only in mask 0x7, so a new model re-reads termsAccepted but does not
            // re-attach the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 145 is handled, the same id that setViewModel notifies; any other id returns
        // false.
        boolean variableSet = true;
        if (145 == variableId) {
            setViewModel((com.obsavo.vitesse.viewmodel.register.SignInConditionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.termsAccepted
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
