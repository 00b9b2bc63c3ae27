/*
 * Connects the views of a login screen to a LoginViewModel and a FacebookLoginViewModel. The
 * setters and onFieldChange record changes as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, reads only the view-model values the bits
 * call for, works out the loading and enabled states, and pushes them onto the views and the
 * included toolbar binding. Going the other way, two text watchers copy edits back into the login
 * model. The ClickHandler and DelayedTask listeners call back into execute and onItemClicked with
 * an integer code, which picks the view-model method to run.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.listeners.DelayedTask;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.ui.animation.BindingViewModelHolder;
import com.obsavo.vitesse.ui.animation.LottieBindings;
import com.obsavo.vitesse.ui.view.AppEditText;
import com.obsavo.vitesse.viewmodel.BaseViewModel;
import com.obsavo.vitesse.viewmodel.login.FacebookLoginViewModel;
import com.obsavo.vitesse.viewmodel.login.LoginViewModel;
import com.vitesserunning.R;

public class FragmentLoginBinding extends LoginBinding implements ClickHandler.ClickCallback, DelayedTask.TaskCallback {

    /**
     * Twelve binding slots in all. The root at index 0 includes layout_toolbar, whose binding goes
     * into slot 8.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(0,
            new String[]{"layout_toolbar"},
            new int[]{8},
            new int[]{R.layout.layout_toolbar});
        // Views that have ids but no binding expressions are found by id and put into slots 9 to
        // 11. The private constructor then casts those slots to the image and text fields.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.txv_login_title, 9);
        SPARSE_VIEW_IDS.put(R.id.img_fb, 10);
        SPARSE_VIEW_IDS.put(R.id.txv_fb, 11);
    }

    /**
     * Inverse binding for the email field. It reads mLoginViewModel when the text changes, not
     * when the watcher is created, so a model set later still receives edits. With no model set,
     * the edit is dropped.
     */
    private InverseBindingListener emailTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = BindingAdapters.getEditTextValue(emailField);
            LoginViewModel viewModel = mLoginViewModel;
            if (viewModel != null) {
                viewModel.setMail(value);
            }
        }
    };
    /**
     * Works the same way as emailTextWatcher, but for the password field and setPassword.
     */
    private InverseBindingListener passwordTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = BindingAdapters.getEditTextValue(passwordField);
            LoginViewModel viewModel = mLoginViewModel;
            if (viewModel != null) {
                viewModel.setPassword(value);
            }
        }
    };
    /*
        dirty flags:
        0x1 toolbar, 0x2 facebookLoginViewModel, 0x4 loginViewModel,
        0x8 facebookLoginViewModel property 91, 0x10 loginViewModel property 91,
        0x20 loginViewModel property 95, 0x40 loginViewModel property 106,
        0x80 loginViewModel property 93, 0x100 full rebind,
        0x200 / 0x400 login not loading / loading, 0x800 / 0x1000 login disabled / enabled
    */
    private long mDirtyFlags = -1L;
    /**
     * The code given to each ClickHandler or DelayedTask in the constructor picks the branch in
     * onItemClicked or execute: 1 retry task, 2 login, 3 facebook, 4 back.
     */
    private final View.OnClickListener mFacebookClickListener;
    private final Runnable mRetryRunnable;
    private final View.OnClickListener mLoginClickListener;
    private final View.OnClickListener mBackClickListener;

    public FragmentLoginBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 12-slot array from the tagged views, the include table and the id
        // table. The private constructor relies on each slot's position for its cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, SPARSE_VIEW_IDS));
    }

    private FragmentLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: toolbar as 0, Facebook model as 1 and
        // login model as 2, which are the cases handled in onFieldChange.
        super(bindingComponent, root, 3
            , (LottieAnimationView) bindings[3]
            , (Button) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (AppEditText) bindings[1]
            , (AppEditText) bindings[2]
            , (ImageView) bindings[10]
            , (LottieAnimationView) bindings[5]
            , (ItemButtonBinding) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        // executeBindings calls mBindingComponent, so the component must supply
        // BindingViewModelHolder before any binding runs.
        ensureBindingComponentIsNotNull(BindingViewModelHolder.class);
        // Clears the tags that mapBindings used to find these views, so they carry no binding tags
        // afterwards.
        this.animationView.setTag(null);
        this.loginButton.setTag(null);
        this.rootLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.emailField.setTag(null);
        this.passwordField.setTag(null);
        this.videoView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mFacebookClickListener = new ClickHandler(this, 3);
        mRetryRunnable = new DelayedTask(this, 1);
        mLoginClickListener = new ClickHandler(this, 2);
        mBackClickListener = new ClickHandler(this, 4);
        // Marks a full rebind, so the first executeBindings attaches all listeners and watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or the included toolbar binding
        // still has its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x100, so
                // this single bit makes each step run.
                mDirtyFlags = 0x100L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setFacebookLoginViewModel(FacebookLoginViewModel FacebookLoginViewModel) {
        // updateRegistration moves observation from the previous model to this one in slot 1, so
        // that model's notifications arrive as case 1 of onFieldChange.
        updateRegistration(1, FacebookLoginViewModel);
        this.mFacebookLoginViewModel = FacebookLoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same variable id that setVariable maps to this setter.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLoginViewModel(LoginViewModel LoginViewModel) {
        updateRegistration(2, LoginViewModel);
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ItemButtonBinding) object, fieldId);
            case 1 :
                return onChangeFacebookLoginViewModel((FacebookLoginViewModel) object, fieldId);
            case 2 :
                return onChangeLoginViewModel((LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ItemButtonBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFacebookLoginViewModel(FacebookLoginViewModel FacebookLoginViewModel, int fieldId) {
        // fieldId 0 means the whole object changed, so it sets the same bit as assigning a new
        // model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each recognised property id sets its own bit. Any other id returns false and triggers no
     * rebind.
     */
    private boolean onChangeLoginViewModel(LoginViewModel LoginViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FacebookLoginViewModel facebookLoginViewModel = this.mFacebookLoginViewModel;
        LoginViewModel loginViewModel = this.mLoginViewModel;

        boolean facebookLoading = false;
        // 0x10a is full rebind, the Facebook model, or its property 91. With no Facebook model,
        // loading stays false.
        if ((dirtyFlags & 0x10aL) != 0 && facebookLoginViewModel != null) {
            facebookLoading = facebookLoginViewModel.getLoading();
        }

        String mail = null;
        String password = null;
        boolean loginLoading = false;
        boolean loginEnabled = false;
        // Skips every login-model read unless at least one of the bits from 0x2 to 0x100 is set.
        if ((dirtyFlags & 0x1feL) != 0) {

            // The branch bits 0x200 or 0x400 are added only to this local copy, to steer the later
            // steps. For example, loading false adds 0x200, which makes the check at 0x1200 below
            // re-read the Facebook state.
            if ((dirtyFlags & 0x11eL) != 0) {
                if (loginViewModel != null) {
                    loginLoading = loginViewModel.getLoading();
                }
                dirtyFlags |= loginLoading ? 0x400L : 0x200L;
            }

            // canSubmit true adds 0x1000, the bit that lets loginButtonEnabled be computed below.
            // A null model counts as cannot submit.
            if ((dirtyFlags & 0x18eL) != 0) {
                if (loginViewModel != null) {
                    loginEnabled = loginViewModel.canSubmit();
                }
                dirtyFlags |= loginEnabled ? 0x1000L : 0x800L;
            }

            // 0x124 means mail is re-read only on a full rebind, a new login model, or property
            // 95. A change to property 106 alone leaves the email field untouched.
            if ((dirtyFlags & 0x124L) != 0 && loginViewModel != null) {
                mail = loginViewModel.getMail();
            }

            if ((dirtyFlags & 0x144L) != 0 && loginViewModel != null) {
                password = loginViewModel.getPassword();
            }
        }

        // the facebook loading state is also needed when login is idle or enabled
        boolean loginButtonEnabled = false;
        // Example: login is not loading, canSubmit is true and Facebook is not loading, so 0x200
        // and 0x1000 are set and loginButtonEnabled becomes true. If Facebook is loading, it stays
        // false.
        if ((dirtyFlags & 0x1200L) != 0) {
            if (facebookLoginViewModel != null) {
                facebookLoading = facebookLoginViewModel.getLoading();
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                loginButtonEnabled = !facebookLoading;
            }
        }

        boolean inputEnabled = false;
        if ((dirtyFlags & 0x11eL) != 0) {
            // Inputs are disabled while either model reports loading. A null model counts as not
            // loading.
            inputEnabled = !(loginLoading || facebookLoading);
        }
        // Forces the button off whenever canSubmit returned false or was not evaluated in this
        // pass.
        if ((dirtyFlags & 0x18eL) == 0 || !loginEnabled) {
            loginButtonEnabled = false;
        }

        if ((dirtyFlags & 0x114L) != 0) {
            // The same loginLoading value drives both the loading animation and the login button's
            // loading state.
            LottieBindings.applyAnimation(this.animationView, loginLoading, ViewDataBinding.getColorFromResource(this.animationView, R.color.gradientAnimationColor));
            mBindingComponent.b().applyLoadingState(this.loginButton, loginLoading);
        }
        if ((dirtyFlags & 0x18eL) != 0) {
            this.loginButton.setEnabled(loginButtonEnabled);
        }
        // Listeners and watchers are attached only on a full rebind. They read the view-model
        // fields when they fire, so swapping a model does not require attaching them again.
        if ((dirtyFlags & 0x100L) != 0) {
            this.loginButton.setOnClickListener(mLoginClickListener);
            this.rootLayout.setOnClickListener(mFacebookClickListener);
            BindingAdapters.bindTextWatcher(this.emailField, emailTextWatcher);
            BindingAdapters.bindTextWatcher(this.passwordField, passwordTextWatcher);
            this.toolbarLayout.setClickHandler(mRetryRunnable);
            this.toolbarLayout.setEnabled(Boolean.TRUE);
            this.toolbarLayout.setChecked(Boolean.TRUE);
            this.titleText.setOnClickListener(mBackClickListener);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            mBindingComponent.b().setLayoutLoading(this.rootLayout, facebookLoading);
            LottieBindings.applyAnimation(this.videoView, facebookLoading, ViewDataBinding.getColorFromResource(this.videoView, R.color.com_facebook_button_background_color));
        }
        if ((dirtyFlags & 0x11eL) != 0) {
            // Both fields share one enabled state, taken from the combined loading check above.
            BindingAdapters.setEditTextEnabled(this.emailField, inputEnabled);
            BindingAdapters.setEditTextEnabled(this.passwordField, inputEnabled);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            BindingAdapters.setEditTextValue(this.emailField, mail);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            BindingAdapters.setEditTextValue(this.passwordField, password);
        }
        // Runs the included toolbar binding's pending work inside this same pass, after its click
        // handler and flags have been set above.
        executeBindingsOn(toolbarLayout);
    }
    // Listener Stub Implementations

    @Override
    public final void execute(int code) {
        // localize variables for thread safety
        BaseViewModel viewModel = mLoginViewModel;
        boolean loginViewModelJavaLangObjectNull = false;

        loginViewModelJavaLangObjectNull = (viewModel) != (null);
        if (loginViewModelJavaLangObjectNull) {
            viewModel.reset();
        }
    }
    @Override
    public final void onItemClicked(int code, View view) {
        // Code 2 comes from loginButton, 3 from rootLayout and 4 from titleText. Any other code
        // does nothing, and every branch is skipped when its model is null.
        switch((code)) {
            case (2): {
                LoginViewModel viewModel = mLoginViewModel;
                boolean loginViewModelJavaLangObjectNull = false;

                loginViewModelJavaLangObjectNull = (viewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {
                    viewModel.onLoginClicked();
                }
                break;
            }
            case (3): {
                FacebookLoginViewModel viewModel = mFacebookLoginViewModel;
                boolean facebookLoginViewModelJavaLangObjectNull = false;

                facebookLoginViewModelJavaLangObjectNull = (viewModel) != (null);
                if (facebookLoginViewModelJavaLangObjectNull) {
                    viewModel.retry();
                }
                break;
            }
            case (4): {
                LoginViewModel viewModel = mLoginViewModel;
                boolean loginViewModelJavaLangObjectNull = false;

                loginViewModelJavaLangObjectNull = (viewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {
                    viewModel.dismissAlert();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 55 and 145 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false to signal that this binding does not handle it, and a variable of the
        // wrong type fails at the cast.
        if (55 == variableId) {
            setFacebookLoginViewModel((FacebookLoginViewModel) variable);
        } else if (145 == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
