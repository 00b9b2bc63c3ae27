/*
 * Binds a login screen to two observable view models: AuthorizeViewModel, observed in slot 0, and
 * FacebookLoginViewModel, observed in slot 1. Three ClickHandler ids route taps on loginButton,
 * rootLayout and authorizeTextView to model methods. The Facebook model's loading value sets
 * rootLayout's loading state. mDirtyFlags bit 1 marks the authorize model, bit 2 the Facebook
 * model, bit 4 a Facebook property change and bit 8 a full invalidate. executeBindings takes and
 * clears that mask under a lock before updating views.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.login.FacebookLoginViewModel;
import com.obsavo.vitesse.viewmodel.start.AuthorizeViewModel;
import com.vitesserunning.R;

public class LoginBinding2 extends FragmentAuthorizeBinding implements com.obsavo.vitesse.listeners.ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expressions, each placed in a fixed slot of the bindings
        // array so the superclass constructor receives them.
        sViewsWithIds.put(R.id.scalableVideo, 4);
        sViewsWithIds.put(R.id.placeholder, 5);
        sViewsWithIds.put(R.id.overlay, 6);
        sViewsWithIds.put(R.id.gl_bottom, 7);
        sViewsWithIds.put(R.id.gdl_logo, 8);
        sViewsWithIds.put(R.id.img_logo, 9);
        sViewsWithIds.put(R.id.img_fb, 10);
        sViewsWithIds.put(R.id.txv_fb, 11);
    }

    private long mDirtyFlags = -1L;
    private final ScrollView scrollView;
    private final TextView authorizeTextView;
    private final View.OnClickListener closeListener;
    private final View.OnClickListener authorizeListener;
    private final View.OnClickListener facebookLoginListener;

    public LoginBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to the superclass is the number of observed slots, matching indices 0 and 1
        // in onFieldChange.
        super(bindingComponent, root, 2,
                (android.widget.Button) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (androidx.constraintlayout.widget.Guideline) bindings[8],
                (androidx.constraintlayout.widget.Guideline) bindings[7],
                (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[9],
                (android.view.View) bindings[6],
                (android.widget.ImageView) bindings[5],
                (com.yqritc.scalablevideoview.ScalableVideoView) bindings[4],
                (android.widget.TextView) bindings[11]);
        this.ensureBindingComponentIsNotNull(com.obsavo.vitesse.ui.animation.BindingViewModelHolder.class);
        this.loginButton.setTag(null);
        this.rootLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.authorizeTextView = (TextView) bindings[1];
        this.authorizeTextView.setTag(null);
        this.setRootTag(root);
        this.closeListener = new com.obsavo.vitesse.listeners.ClickHandler(this, 3);
        this.authorizeListener = new com.obsavo.vitesse.listeners.ClickHandler(this, 1);
        this.facebookLoginListener = new com.obsavo.vitesse.listeners.ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the mask with only bit 8, which both attaches the click listeners and, as part of
     * 0xe, re-reads loading.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int sourceId) {
        return switch (index) {
            case 0 -> this.onChangeAuthorizeViewModel((AuthorizeViewModel) object, sourceId);
            case 1 -> this.onChangeFacebookLoginViewModel((FacebookLoginViewModel) object, sourceId);
            default -> false;
        };
    }

    private boolean onChangeAuthorizeViewModel(AuthorizeViewModel authorizeViewModel, int sourceId) {
        switch (sourceId) {
            case 0 -> {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * SourceId 0 (the whole object changed) marks bit 2 and property id 91 marks bit 4; both fall
     * in the 0xe test, so getLoading() is read again. Any other property id returns false.
     */
    private boolean onChangeFacebookLoginViewModel(FacebookLoginViewModel facebookLoginViewModel, int sourceId) {
        switch (sourceId) {
            case 0 -> {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
            case 91 -> {
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean loading = false;
        FacebookLoginViewModel facebookLoginViewModel = this.facebookLoginViewModel;
        // With no Facebook model, loading stays false and that false is still passed to
        // setViewLoading.
        if ((dirtyFlags & 0xeL) != 0L
             && facebookLoginViewModel != null) {
            loading = facebookLoginViewModel.getLoading();
        }
        // Flag 8 is only set by invalidateAll, so listeners are attached once
        if ((dirtyFlags & 8L) != 0L) {
            // Id 3 on loginButton calls onSignupClicked, id 2 on rootLayout calls retry, and id 1
            // on authorizeTextView calls onLoginClicked.
            this.loginButton.setOnClickListener(this.closeListener);
            this.rootLayout.setOnClickListener(this.facebookLoginListener);
            this.authorizeTextView.setOnClickListener(this.authorizeListener);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            mBindingComponent.b().setViewLoading(this.rootLayout, loading);
        }
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                AuthorizeViewModel authorizeViewModel = this.authorizeViewModel;
                boolean hasViewModel = authorizeViewModel != null;
                if (!hasViewModel) break;
                authorizeViewModel.onLoginClicked();
                break;
            }
            case 2: {
                FacebookLoginViewModel facebookLoginViewModel = this.facebookLoginViewModel;
                boolean hasViewModel = facebookLoginViewModel != null;
                if (!hasViewModel) break;
                facebookLoginViewModel.retry();
                break;
            }
            case 3: {
                AuthorizeViewModel authorizeViewModel = this.authorizeViewModel;
                boolean hasViewModel = authorizeViewModel != null;
                if (!hasViewModel) break;
                authorizeViewModel.onSignupClicked();
                break;
            }
        }
    }

    @Override
    public void setFacebookLoginViewModel(FacebookLoginViewModel viewModel) {
        // Registers the new model in slot 1 before storing it, so its property notifications reach
        // onFieldChange with index 1 and mark bits 2 or 4.
        this.updateRegistration(1, viewModel);
        this.facebookLoginViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setAuthorizeViewModel(AuthorizeViewModel viewModel) {
        // Registers slot 0 and marks bit 1; no view depends on that bit, so only the stored field
        // used by onItemClicked changes.
        this.updateRegistration(0, viewModel);
        this.authorizeViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (55 == variableId) {
            setFacebookLoginViewModel((FacebookLoginViewModel) variable);
        } else if (145 == variableId) {
            setAuthorizeViewModel((AuthorizeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
