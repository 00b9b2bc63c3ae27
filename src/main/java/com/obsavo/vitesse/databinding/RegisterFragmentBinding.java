/*
 * Binds the registration form to a RegisterViewModel in both directions. Getters on the view model
 * fill six AppEditText inputs, the submit button and a loading animation, and text typed into each
 * input goes back through an InverseBindingListener. setViewModel registers the view model as an
 * observable, so its property changes reach onViewModelChanged, which maps each property id to one
 * dirty bit. executeBindings then re-reads only the getters behind the set bits. An included
 * toolbar binding is kept in step for invalidation, pending checks, lifecycle owner and execution.
 * A submit-button click calls validate and the toolbar's handler calls reset, each only when a
 * view model is bound.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.BaseViewModel;
import com.obsavo.vitesse.viewmodel.register.RegisterViewModel;
import com.vitesserunning.R;

public class RegisterFragmentBinding extends RegisterBinding implements com.obsavo.vitesse.listeners.DelayedTask.TaskCallback, com.obsavo.vitesse.listeners.ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Handed to the toolbar as its click handler and built with id 1; execute does not check the
     * id.
     */
    private final Runnable delayedTask;
    /**
     * Installed on the submit button during a full rebind and built with id 2; onItemClicked does
     * not check the id.
     */
    private final View.OnClickListener clickHandler;

    /**
     * Bit 0x1 stands for the toolbar, 0x2 for the whole view model, 0x4 to 0x200 for one observed
     * property id each, and 0x400 for a full rebind. The -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root view at binding index 0, kept here so its tag can be cleared like those of the
     * other views.
     */
    private final ConstraintLayout rootLayout;

    static {
        // layout_toolbar is included under view 0 and stored at index 9. The guideline and the
        // password hint have ids but no expressions, so they are mapped to indices 10 and 11 only
        // so they can be reached as fields.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{9}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gdl_start_edittexts, 10);
        sViewsWithIds.put(R.id.txv_password_hint, 11);
    }

    public RegisterFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 matches the IncludedLayouts size and exceeds the highest index, 11, used by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RegisterFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable fields: 0 is the toolbar binding and 1 is the view
        // model.
        super(bindingComponent, root, 2, (com.airbnb.lottie.LottieAnimationView) bindings[7]
                , (android.widget.Button) bindings[8]
                , (com.obsavo.vitesse.ui.view.AppEditText) bindings[6]
                , (com.obsavo.vitesse.ui.view.AppEditText) bindings[5]
                , (com.obsavo.vitesse.ui.view.AppEditText) bindings[3]
                , (com.obsavo.vitesse.ui.view.AppEditText) bindings[1]
                , (com.obsavo.vitesse.ui.view.AppEditText) bindings[2]
                , (com.obsavo.vitesse.ui.view.AppEditText) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (com.obsavo.vitesse.databinding.ItemButtonBinding) bindings[9]
                , (android.widget.TextView) bindings[11]
        );
        // executeBindings calls mBindingComponent.b(), so a missing DataBindingComponent fails
        // here during construction rather than at the first pass.
        this.ensureBindingComponentIsNotNull(com.obsavo.vitesse.ui.animation.BindingViewModelHolder.class);

        this.animation.setTag(null);
        this.submitButton.setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmInput.setTag(null);
        this.phoneInput.setTag(null);
        this.referralInput.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        this.setRootTag(root);
        delayedTask = new com.obsavo.vitesse.listeners.DelayedTask(this, 1);
        clickHandler = new com.obsavo.vitesse.listeners.ClickHandler(this, 2);
        // Runs after every field is assigned. Java runs the inverse-listener field initialisers
        // right after super(...), so those listeners also exist by this point.
        invalidateAll();
    }

    /**
     * Also reports pending work when only the included toolbar has some, since the toolbar's
     * bindings run inside this binding's pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 1024 is bit 0x400, which is present in every mask of executeBindings; the toolbar is
     * invalidated as well, so both layouts fully rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1024;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged(((com.obsavo.vitesse.databinding.ItemButtonBinding) object), fieldId);
            case 1:
                return onViewModelChanged(((com.obsavo.vitesse.viewmodel.register.RegisterViewModel) object), fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(com.obsavo.vitesse.databinding.ItemButtonBinding ToolbarItemButton, int fieldId) {
        // Bit 0x1 is left out of 0x7fe and of every write mask, so a toolbar change runs no local
        // code; the toolbar rebinds through executeBindingsOn at the end of the pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 means all properties changed and sets 0x2, which every read mask includes; each
     * other id maps to a single bit. Example: id 26 sets 0x100, so only the 0x502 blocks run,
     * re-reading getCompanyCode into nameInput. An unknown id returns false and causes no rebind.
     */
    private boolean onViewModelChanged(com.obsavo.vitesse.viewmodel.register.RegisterViewModel RegisterViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the mask under the lock, then calls each getter only if its bit, 0x2 or
     * 0x400 is set. With no view model the values stay null or false: the inputs are enabled, the
     * submit button is disabled and each input receives null. All writes follow the reads, and the
     * toolbar's bindings run last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean isProgressing = false;
        boolean inputsEnabled = false;
        boolean isFormValid = false;
        String nameError = null;
        String confirmPasswordError = null;
        String mailError = null;
        String firstNameError = null;
        String lastNameError = null;
        String passwordError = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        com.obsavo.vitesse.viewmodel.register.RegisterViewModel viewModel = this.viewModel;

        // 0x7fe is every bit except the toolbar's 0x1.
        if ((dirtyFlags & 0x7feL) != 0) {


            // getLoading, behind bit 0x4 (property id 91), drives the animation, the button's
            // loading state and the inverse flag that enables all six inputs.
            if ((dirtyFlags & 0x406L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isProgressing
                    isProgressing = viewModel.getLoading();
                }


                // read !viewModel.isProgressing
                inputsEnabled = !isProgressing;
            }
            // Each input reads one getter and writes the matching setter: nameInput uses
            // CompanyCode, emailInput ConfirmPassword, passwordInput Mail, confirmInput FirstName,
            // phoneInput LastName and referralInput Password.
            if (((dirtyFlags & 0x502L) != 0) && (viewModel != null)) {
                // read viewModel.nameError
                nameError = viewModel.getCompanyCode();
            }
            if (((dirtyFlags & 0x482L) != 0) && (viewModel != null)) {
                // read viewModel.confirmPasswordError
                confirmPasswordError = viewModel.getConfirmPassword();
            }
            if (((dirtyFlags & 0x422L) != 0) && (viewModel != null)) {
                // read viewModel.mailError
                mailError = viewModel.getMail();
            }
            if (((dirtyFlags & 0x412L) != 0) && (viewModel != null)) {
                // read viewModel.lastNameError
                lastNameError = viewModel.getLastName();
            }
            if (((dirtyFlags & 0x442L) != 0) && (viewModel != null)) {
                // read viewModel.passwordError
                passwordError = viewModel.getPassword();
            }
            // isFormValid, behind property id 16 (bit 0x200), is the only input to the submit
            // button's enabled state.
            if (((dirtyFlags & 0x602L) != 0) && (viewModel != null)) {
                // read viewModel.isFormValid
                isFormValid = viewModel.isFormValid();
            }
            if (((dirtyFlags & 0x40aL) != 0) && (viewModel != null)) {
                // read viewModel.firstNameError
                firstNameError = viewModel.getFirstName();
            }
        }
        if ((dirtyFlags & 0x406L) != 0) {

            // The animation color is looked up from the resource on each pass where the loading
            // bits are set.
            com.obsavo.vitesse.ui.animation.LottieBindings.applyAnimation(this.animation, isProgressing, ViewDataBinding.getColorFromResource(this.animation, R.color.gradientAnimationColor));
            this.mBindingComponent.b().setButtonLoading(this.submitButton, isProgressing);
            com.obsavo.vitesse.ui.BindingAdapters.setEditTextEnabled(this.nameInput, inputsEnabled);
            com.obsavo.vitesse.ui.BindingAdapters.setEditTextEnabled(this.emailInput, inputsEnabled);
            com.obsavo.vitesse.ui.BindingAdapters.setEditTextEnabled(this.passwordInput, inputsEnabled);
            com.obsavo.vitesse.ui.BindingAdapters.setEditTextEnabled(this.confirmInput, inputsEnabled);
            com.obsavo.vitesse.ui.BindingAdapters.setEditTextEnabled(this.phoneInput, inputsEnabled);
            com.obsavo.vitesse.ui.BindingAdapters.setEditTextEnabled(this.referralInput, inputsEnabled);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.submitButton.setEnabled(isFormValid);
        }
        // Click listener, text watchers and the toolbar's handler and fixed enabled and checked
        // state are attached only on a full rebind, so a new view model does not attach them
        // again.
        if ((dirtyFlags & 0x400L) != 0) {

            this.submitButton.setOnClickListener(this.clickHandler);
            com.obsavo.vitesse.ui.BindingAdapters.bindTextWatcher(this.nameInput, nameInputandroidTextAttrChanged);
            com.obsavo.vitesse.ui.BindingAdapters.bindTextWatcher(this.emailInput, emailInputandroidTextAttrChanged);
            com.obsavo.vitesse.ui.BindingAdapters.bindTextWatcher(this.passwordInput, passwordInputandroidTextAttrChanged);
            com.obsavo.vitesse.ui.BindingAdapters.bindTextWatcher(this.confirmInput, confirmInputandroidTextAttrChanged);
            com.obsavo.vitesse.ui.BindingAdapters.bindTextWatcher(this.phoneInput, phoneInputandroidTextAttrChanged);
            com.obsavo.vitesse.ui.BindingAdapters.bindTextWatcher(this.referralInput, referralInputandroidTextAttrChanged);
            this.toolbar.setClickHandler(this.delayedTask);
            this.toolbar.setEnabled(true);
            this.toolbar.setChecked(true);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setEditTextValue(this.nameInput, nameError);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setEditTextValue(this.emailInput, confirmPasswordError);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setEditTextValue(this.passwordInput, mailError);
        }
        if ((dirtyFlags & 0x40aL) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setEditTextValue(this.confirmInput, firstNameError);
        }
        if ((dirtyFlags & 0x412L) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setEditTextValue(this.phoneInput, lastNameError);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setEditTextValue(this.referralInput, passwordError);
        }
        // Runs the toolbar's pending bindings inside this pass, after this layout's own views are
        // written.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    /**
     * Reads the input's current text through getEditTextValue and passes it to setCompanyCode, the
     * setter paired with the getter that fills nameInput. With no view model the edit is dropped;
     * the listeners below have the same shape.
     */
    private final androidx.databinding.InverseBindingListener nameInputandroidTextAttrChanged =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    String callbackArg0 = com.obsavo.vitesse.ui.BindingAdapters.getEditTextValue(RegisterFragmentBinding.this.nameInput);
                    RegisterViewModel viewModel = RegisterFragmentBinding.this.viewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.setCompanyCode(callbackArg0);
                    }
                }
            };
    /**
     * Text from emailInput goes to setConfirmPassword, the counterpart of getConfirmPassword,
     * which fills this input.
     */
    private final androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    String callbackArg0 = com.obsavo.vitesse.ui.BindingAdapters.getEditTextValue(RegisterFragmentBinding.this.emailInput);
                    RegisterViewModel viewModel = RegisterFragmentBinding.this.viewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.setConfirmPassword(callbackArg0);
                    }
                }
            };
    /**
     * Text from passwordInput goes to setMail, the counterpart of getMail, which fills this input.
     */
    private final androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    String callbackArg0 = com.obsavo.vitesse.ui.BindingAdapters.getEditTextValue(RegisterFragmentBinding.this.passwordInput);
                    RegisterViewModel viewModel = RegisterFragmentBinding.this.viewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.setMail(callbackArg0);
                    }
                }
            };
    /**
     * Text from confirmInput goes to setFirstName, the counterpart of getFirstName, which fills
     * this input.
     */
    private final androidx.databinding.InverseBindingListener confirmInputandroidTextAttrChanged =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    String callbackArg0 = com.obsavo.vitesse.ui.BindingAdapters.getEditTextValue(RegisterFragmentBinding.this.confirmInput);
                    RegisterViewModel viewModel = RegisterFragmentBinding.this.viewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.setFirstName(callbackArg0);
                    }
                }
            };
    /**
     * Text from referralInput goes to setPassword, the counterpart of getPassword, which fills
     * this input.
     */
    private final androidx.databinding.InverseBindingListener referralInputandroidTextAttrChanged =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    String callbackArg0 = com.obsavo.vitesse.ui.BindingAdapters.getEditTextValue(RegisterFragmentBinding.this.referralInput);
                    RegisterViewModel viewModel = RegisterFragmentBinding.this.viewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.setPassword(callbackArg0);
                    }
                }
            };
    /**
     * Text from phoneInput goes to setLastName, the counterpart of getLastName, which fills this
     * input.
     */
    private final androidx.databinding.InverseBindingListener phoneInputandroidTextAttrChanged =
            new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    String callbackArg0 = com.obsavo.vitesse.ui.BindingAdapters.getEditTextValue(RegisterFragmentBinding.this.phoneInput);
                    RegisterViewModel viewModel = RegisterFragmentBinding.this.viewModel;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.setLastName(callbackArg0);
                    }
                }
            };

    /**
     * Callback for delayedTask, the toolbar's click handler. It ignores callbackId and calls reset
     * only when a view model is bound.
     */
    @Override
    public final void execute(int callbackId) {

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        BaseViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.reset();
        }
    }


    /**
     * Callback for clickHandler on the submit button. It ignores both arguments and calls validate
     * only when a view model is bound.
     */
    @Override
    public final void onItemClicked(int callbackId, android.view.View view) {

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.obsavo.vitesse.viewmodel.register.RegisterViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.validate();
        }
    }

    /**
     * Passes the same owner to the included toolbar binding, so both bindings work against one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * updateRegistration on local field 1 moves the property-change listener from the old view
     * model to the new one, and a null argument removes it. Bit 0x2 makes the next pass call every
     * getter again.
     */
    @Override
    public void setViewModel(com.obsavo.vitesse.viewmodel.register.RegisterViewModel ViewModel) {
        this.updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(145);
        super.requestRebind();
    }


    /**
     * Only variable id 145 is accepted; any other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (145 == variableId) {
            setViewModel((RegisterViewModel) variable);
            return true;
        }
        return false;
    }
}
