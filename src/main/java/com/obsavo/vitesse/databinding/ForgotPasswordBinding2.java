/*
 * Binds a forgot-password screen (an e-mail input, a submit button, a Lottie loading animation and
 * an included toolbar binding) to a ForgotPasswordViewModel. The view model is observed as an
 * object, so its property notifications arrive in onFieldChange and set dirty bits.
 * executeBindings then reads the loading state, the e-mail text and whether an e-mail is present,
 * updating only the groups whose bits are set. Edits in the input flow back through textWatcher,
 * the submit button's ClickHandler calls submit, and the toolbar's DelayedTask calls reset.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;

import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.listeners.DelayedTask;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.viewmodel.BaseViewModel;
import com.vitesserunning.R;

public class ForgotPasswordBinding2 extends ForgotPasswordBinding implements DelayedTask.TaskCallback, ClickHandler.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: slot 4 holds the included toolbar binding and slots 5 and 6 the title and
        // subtitle text views found by id; the private constructor reads them by index.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0
                , new String[]{"layout_toolbar"}
                , new int[]{4}
                , new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txv_title, 5);
        sViewsWithIds.put(R.id.txv_sub_title, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final Runnable mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    /**
     * Bits: 0x1 toolbar binding, 0x2 view model replaced or changed as a whole, 0x4, 0x8 and 0x10
     * the view-model field ids 91, 52 and 17, 0x20 full refresh. Starts at -1, and the
     * constructor's invalidateAll sets it to 0x20.
     */
    private long mDirtyFlags = -1;

    public ForgotPasswordBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ForgotPasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers id 0, the toolbar, and id 1, the view model.
        super(bindingComponent, root, 2
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                , (android.widget.Button) bindings[3]
                , (com.obsavo.vitesse.ui.view.AppEditText) bindings[1]
                , (com.obsavo.vitesse.databinding.ItemButtonBinding) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        // Construction fails without a binding component, which executeBindings calls into for the
        // submit button's loading animation.
        ensureBindingComponentIsNotNull(com.obsavo.vitesse.ui.animation.BindingViewModelHolder.class);
        this.animation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        this.emailInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new DelayedTask(this, 1);
        mCallback8 = new ClickHandler(this, 2);
        // textWatcher, initialised as a field before this constructor body runs, is attached in
        // the first pass that this full refresh schedules.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Local id 0; only fieldId 0 marks 0x1 and asks for a rebind.
     */
    private boolean onToolbarChanged(com.obsavo.vitesse.databinding.ItemButtonBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles notifications from the view model registered as local id 1. Each recognised id sets
     * one bit that selects one group in executeBindings: 91 the loading group (0x26), 52 the
     * e-mail text (0x2a), 17 the submit enabled state (0x32). fieldId 0 sets 0x2, which all three
     * masks contain. Any other id returns false and triggers nothing.
     */
    private boolean onViewModelIsLoading(com.obsavo.vitesse.viewmodel.login.ForgotPasswordViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 91: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 52: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 17: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((com.obsavo.vitesse.databinding.ItemButtonBinding) object, fieldId);
            case 1:
                return onViewModelIsLoading((com.obsavo.vitesse.viewmodel.login.ForgotPasswordViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoading = false;
        java.lang.String viewModelEmail = null;
        com.obsavo.vitesse.viewmodel.login.ForgotPasswordViewModel viewModel = this.viewModel;

            boolean viewModelIsLoadingBoxViewModelIsLoading = false;
            boolean viewModelIsLoadingViewModelHasEmail = false;
        // 0x3e is the union of the three groups below. Example: a notification with id 52 gives
        // flags 0x8. Since 0x8 & 0x26 and 0x8 & 0x32 are both 0, only the e-mail is read and
        // applied.
        if ((dirtyFlags & 0x3eL) != 0) {
                if ((dirtyFlags & 0x26L) != 0) {
                        if (viewModel != null) {
                            viewModelIsLoading = viewModel.getLoading();
                        }
                    // The input is enabled only while not loading; with a null view model, loading
                    // stays false and the input stays enabled.
                    viewModelIsLoadingBoxViewModelIsLoading = !viewModelIsLoading;
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                        if (viewModel != null) {
                            viewModelEmail = viewModel.getEmail();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            viewModelIsLoadingViewModelHasEmail = viewModel.hasEmail();
                        }
                }
        }
        // The loading flag drives three views: the animation, the submit button's loading state
        // through the binding component, and the input's enabled state.
        if ((dirtyFlags & 0x26L) != 0) {
            com.obsavo.vitesse.ui.animation.LottieBindings.applyAnimation(this.animation, viewModelIsLoading, getColorFromResource(animation, R.color.gradientAnimationColor));
            this.mBindingComponent.b().animateLoading(this.submitButton, viewModelIsLoading);
            BindingAdapters.setEditTextEnabled(this.emailInput, viewModelIsLoadingBoxViewModelIsLoading);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.submitButton.setEnabled(viewModelIsLoadingViewModelHasEmail);
        }
        // Listeners and the text watcher are attached only on a full refresh, once per
        // invalidateAll rather than on every property change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.submitButton.setOnClickListener(this.mCallback8);
            BindingAdapters.bindTextWatcher(this.emailInput, textWatcher);
            this.toolbar.setClickHandler(this.mCallback7);
            this.toolbar.setEnabled(Boolean.TRUE);
            this.toolbar.setVisible(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Runs when bit 0x2, 0x8 or 0x20 is set, for example after a property notification
            // with id 52.
            BindingAdapters.setEditTextValue(this.emailInput, viewModelEmail);
        }
        // The toolbar binding runs after its handler and flags were set above.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void execute(int position) {
        boolean viewModelJavaLangObjectNull = false;
        BaseViewModel viewModel = this.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.reset();
        }
    }

    @Override
    public final void onItemClicked(int position, android.view.View v) {
        boolean viewModelJavaLangObjectNull = false;
        com.obsavo.vitesse.viewmodel.login.ForgotPasswordViewModel viewModel = this.viewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.submit();
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable com.obsavo.vitesse.viewmodel.login.ForgotPasswordViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

        // Writes the edited e-mail back into the view model.
        private InverseBindingListener textWatcher = new InverseBindingListener() {
            // Runs for each change reported to the listener attached by bindTextWatcher. It reads
            // the current text and passes it to setEmail, dropping the edit when no view model is
            // set.
            @Override
            public void onChange() {
                java.lang.String emailInputGetEditTextValue = BindingAdapters.getEditTextValue(emailInput);
                com.obsavo.vitesse.viewmodel.login.ForgotPasswordViewModel classBinding = ForgotPasswordBinding2.this.viewModel;
                boolean classBindingJavaLangObjectNull = false;
                classBindingJavaLangObjectNull = (classBinding) != (null);
                if (classBindingJavaLangObjectNull) {
                        classBinding.setEmail(emailInputGetEditTextValue);
                }
            }
        };

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (145 == variableId) {
            setViewModel((com.obsavo.vitesse.viewmodel.login.ForgotPasswordViewModel) variable);
            return true;
        }
        return false;
    }
}
