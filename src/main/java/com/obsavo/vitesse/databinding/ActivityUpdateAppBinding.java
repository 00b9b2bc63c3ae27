/*
 * Binds an app-update screen layout to an AppUpdateViewModel. The static id table and mapBindings
 * fill an array of views, and the constructor takes the root layout and the button from slots 0
 * and 1. executeBindings then pushes the view model's theme and a click listener onto that button.
 * Pending work is a bit set in mDirtyFlags, guarded by synchronized(this): setters and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears them before
 * choosing which updates to run. A button click returns through onItemClicked, which hands it to
 * the view model's onUpdateClicked.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.appupdate.AppUpdateViewModel;

public class ActivityUpdateAppBinding extends AppUpdateBinding implements com.obsavo.vitesse.listeners.ClickHandler.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers line up with the casts in the private constructor: 2 guideline, 3 image, 4
        // title, 5 body. Slots 0 and 1, the root layout and the button, are found without ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vitesserunning.R.id.gl_img_top, 2);
        sViewsWithIds.put(com.vitesserunning.R.id.imv_update, 3);
        sViewsWithIds.put(com.vitesserunning.R.id.txv_update_title, 4);
        sViewsWithIds.put(com.vitesserunning.R.id.txv_update_body, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final com.obsavo.vitesse.ui.view.ThemedButton themedButton;
    @Nullable
    private final android.view.View.OnClickListener updateClickListener;

    public ActivityUpdateAppBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the length of the array mapBindings fills, covering slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed by mapBindings to locate these views. They are cleared once
        // the views are held in fields.
        this.rootLayout.setTag(null);
        this.themedButton = (com.obsavo.vitesse.ui.view.ThemedButton) bindings[1];
        this.themedButton.setTag(null);

        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        updateClickListener = new com.obsavo.vitesse.listeners.ClickHandler(this, 1);
        // Sets the invalidate-all bit, so the first pass both installs the click listener and
        // applies the theme.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by 0x2, which
                // both masks in executeBindings (0x3 and 0x2) include.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because it contains no included bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Always false, since no observable field was registered with the base class.
     */
    @Override
    protected boolean onFieldChange(int index, Object viewModel, int bindingField) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so bits set by a change arriving during
            // the update stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavo.vitesse.data.theme.CompanyTheme viewModelTheme = null;
        com.obsavo.vitesse.viewmodel.appupdate.AppUpdateViewModel viewModel = mViewModel;
        // 0x3 means the view model changed or everything was invalidated. Example: after
        // setViewModel alone the flags are 0x1. Then 0x1 & 0x3 is nonzero, so the theme is
        // re-read, but 0x1 & 0x2 is zero, so the listener is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model, viewModelTheme stays null, and null is what reaches
                // setCompanyTheme.
                if (viewModel != null) {
                    // read viewModel.theme
                    viewModelTheme = viewModel.getTheme();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.themedButton.setOnClickListener(updateClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.themedButton.setCompanyTheme(viewModelTheme);
        }
    }
    /**
     * Both callback arguments are ignored. Any click goes to onUpdateClicked as long as a view
     * model is set.
     */
    @Override
    public final void onItemClicked(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.obsavo.vitesse.viewmodel.appupdate.AppUpdateViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call use the same
        // reference even if setViewModel runs in between.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onUpdateClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 145 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false, telling the caller nothing was set.
        if (145 == variableId) {
            setViewModel((AppUpdateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AppUpdateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The OR keeps bits that are already pending, such as invalidate-all, so a pass that
            // has not run yet still does all of its work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(145);
        // requestRebind schedules executeBindings for later rather than running it immediately.
        super.requestRebind();
    }
}
