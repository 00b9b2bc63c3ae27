/*
 * Concrete binding for the permissions screen: it finds the layout's views, observes a
 * PermissionsViewModel and writes the model's values to icons, visibility, texts, the button theme
 * and an animation. A change reported by the model sets one bit in mDirtyFlags, and requestRebind
 * schedules executeBindings. executeBindings calls only the getters whose bits are set and updates
 * only the matching views. Clicks on six views go through ClickHandler objects that call
 * onItemClicked with a source id, and onItemClicked forwards each click to a model method. Until
 * setViewModel is called, views get false, null or 0 and clicks do nothing.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.ui.animation.LottieBindings;
import com.obsavo.vitesse.viewmodel.workouts.PermissionsViewModel;

public class FragmentPermissionsBinding extends com.obsavo.vitesse.databinding.PermissionsFragmentBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view id to a fixed slot, 13 to 35, in the array that mapBindings fills; the
     * constructor reads slots 0 to 12 for the other views.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.vitesserunning.R.id.line1, 13);
        viewIds.put(com.vitesserunning.R.id.line2, 14);
        viewIds.put(com.vitesserunning.R.id.line3, 15);
        viewIds.put(com.vitesserunning.R.id.line4, 16);
        viewIds.put(com.vitesserunning.R.id.line5, 17);
        viewIds.put(com.vitesserunning.R.id.title_txv, 18);
        viewIds.put(com.vitesserunning.R.id.subtitle_txv, 19);
        viewIds.put(com.vitesserunning.R.id.info_txv, 20);
        viewIds.put(com.vitesserunning.R.id.bolder_space, 21);
        viewIds.put(com.vitesserunning.R.id.location_imgv, 22);
        viewIds.put(com.vitesserunning.R.id.location_txv, 23);
        viewIds.put(com.vitesserunning.R.id.location_info_txv, 24);
        viewIds.put(com.vitesserunning.R.id.motion_imgv, 25);
        viewIds.put(com.vitesserunning.R.id.motion_txv, 26);
        viewIds.put(com.vitesserunning.R.id.motion_info_txv, 27);
        viewIds.put(com.vitesserunning.R.id.img_google_fit, 28);
        viewIds.put(com.vitesserunning.R.id.txv_google_fit_header, 29);
        viewIds.put(com.vitesserunning.R.id.txv_google_fit_info, 30);
        viewIds.put(com.vitesserunning.R.id.img_battery_optimization, 31);
        viewIds.put(com.vitesserunning.R.id.img_battery_optimization_ic, 32);
        viewIds.put(com.vitesserunning.R.id.txv_battery_optimization_header, 33);
        viewIds.put(com.vitesserunning.R.id.txv_battery_optimization_info, 34);
        viewIds.put(com.vitesserunning.R.id.guideline, 35);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Views held only by this class: mboundView1 receives the dismiss click, mboundView10 shows
     * the settings hint text and its visibility, and mboundView3 shows the location icon.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Listeners are built once in the constructor, one ClickHandler each, and the number passed
     * with them selects the branch of onItemClicked; for example mCallback9 carries 6 and ends in
     * onFinishClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings scans root and fills a 36-slot array, which is large enough for the highest
     * slot, 35, in viewIds; the private constructor then unpacks that array.
     */
    public FragmentPermissionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, viewIds));
    }
    private FragmentPermissionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: slot 0 holds the model that setViewModel
        // registers, and changes to it reach onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.view.View) bindings[21]
            , (com.obsavo.vitesse.ui.view.ThemedButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        // Tags on the bound views are cleared once the views have been taken from the array.
        this.animationView.setTag(null);
        this.button.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.fourthLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.fifthLayout.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback8 = new ClickHandler(this, 3);
        mCallback4 = new ClickHandler(this, 1);
        mCallback6 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        mCallback7 = new ClickHandler(this, 5);
        mCallback9 = new ClickHandler(this, 6);
        // invalidateAll runs last, after every view and listener field is assigned, so the first
        // pass finds them all set. It also replaces the all-ones initial value of mDirtyFlags with
        // 0x800 alone.
        invalidateAll();
    }

    /**
     * Setting only 0x800 is enough for a full pass, because every mask tested in executeBindings
     * contains that bit; requestRebind then asks for the pass rather than running it here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, since it has no included layouts; any nonzero
        // bit means executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PermissionsViewModel ViewModel) {
        // Registering at local field 0 moves the property-change listener to the new model, so
        // later changes in it reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        // Bit 0x1 is in every mask of executeBindings, so a new model, null included, makes every
        // getter run again and every view refresh.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified with the same id that setVariable accepts for the
        // model.
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed; any other id returns false, which means no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PermissionsViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated property ids of the view model
    private boolean onChangeViewModel(PermissionsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field references
        boolean viewModelHintVisible = false;
        // Each local keeps its default, false, null or 0, when the model is null, and that default
        // is what the view receives. A skipped getter does no harm because the matching view write
        // is guarded by the same mask.
        boolean viewModelButtonVisible = false;
        boolean viewModelAnimationVisible = false;
        java.lang.String viewModelButtonText = null;
        int viewModelMotionStepIconId = 0;
        int viewModelGoogleFitStepIconId = 0;
        boolean viewModelGoogleFitStepVisible = false;
        CompanyTheme viewModelTheme = null;
        boolean viewModelMotionStepVisible = false;
        java.lang.String viewModelHintText = null;
        int viewModelBatteryStepIconId = 0;
        boolean viewModelBatteryStepVisible = false;
        int viewModelLocationStepIconId = 0;
        // Reading mViewModel once keeps the whole pass on one model even if setViewModel runs
        // meanwhile.
        PermissionsViewModel viewModel = mViewModel;

        // 0xfff covers all twelve bits, so any flag enters the read phase. Each inner mask is
        // 0x800 plus 0x1 plus at most one property bit; for example 0x881 adds 0x80 for
        // shouldGoToSettings.
        if ((dirtyFlags & 0xfffL) != 0) {

            if ((dirtyFlags & 0x881L) != 0) {

                    if (viewModel != null) {
                        viewModelHintVisible = viewModel.shouldGoToSettings();
                    }
            }
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (viewModel != null) {
                        viewModelButtonVisible = viewModel.isFinishVisible();
                    }
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        viewModelAnimationVisible = viewModel.isGoogleSignInLoading();
                    }
            }
            // Mask 0x901 adds bit 0x100, which onChangeViewModel sets for fieldId 18, so only the
            // finish label is reread.
            if ((dirtyFlags & 0x901L) != 0) {

                    if (viewModel != null) {
                        viewModelButtonText = viewModel.getFinishButtonLabel();
                    }
            }
            if ((dirtyFlags & 0x805L) != 0) {

                    if (viewModel != null) {
                        viewModelMotionStepIconId = viewModel.getMotionIconRes();
                    }
            }
            if ((dirtyFlags & 0x811L) != 0) {

                    if (viewModel != null) {
                        viewModelGoogleFitStepIconId = viewModel.getFitnessIconRes();
                    }
            }
            if ((dirtyFlags & 0x809L) != 0) {

                    if (viewModel != null) {
                        viewModelGoogleFitStepVisible = viewModel.isReadyToFinish();
                    }
            }
            // 0x801 has no property bit, so the theme, isApi29Plus and the settings label are
            // reread only for a new model or a full rebind.
            if ((dirtyFlags & 0x801L) != 0) {

                    if (viewModel != null) {
                        viewModelTheme = viewModel.getTheme();
                        viewModelMotionStepVisible = viewModel.isApi29Plus();
                        viewModelHintText = viewModel.getSettingsLabel();
                    }
            }
            if ((dirtyFlags & 0x841L) != 0) {

                    if (viewModel != null) {
                        viewModelBatteryStepIconId = viewModel.getBatteryIconRes();
                    }
            }
            if ((dirtyFlags & 0x821L) != 0) {

                    if (viewModel != null) {
                        viewModelBatteryStepVisible = viewModel.isBatteryStepVisible();
                    }
            }
            if ((dirtyFlags & 0x803L) != 0) {

                    if (viewModel != null) {
                        viewModelLocationStepIconId = viewModel.getLocationIconRes();
                    }
            }
        }
        // The animation plays while the model's sign-in loading flag is true; its color is
        // resolved from a color resource on each pass that reaches this point.
        if ((dirtyFlags & 0xc01L) != 0) {

            LottieBindings.applyAnimation(this.animationView, viewModelAnimationVisible, getColorFromResource(this.animationView, com.vitesserunning.R.color.gradientAnimationColor));
        }
        // Listeners never change after construction, so they are attached only on a full rebind
        // and not on property changes; secondLayout gets none.
        if ((dirtyFlags & 0x800L) != 0) {

            this.button.setOnClickListener(mCallback9);
            this.firstLayout.setOnClickListener(mCallback7);
            this.thirdLayout.setOnClickListener(mCallback6);
            this.fourthLayout.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback4);
            this.fifthLayout.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            TextViewBindingAdapter.setText(this.button, viewModelButtonText);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            BindingAdapters.setVisibleOrGone(this.button, viewModelButtonVisible);
        }
        // The single isApi29Plus value shows or hides firstDivider and fifthLayout together.
        if ((dirtyFlags & 0x801L) != 0) {

            this.button.setCompanyTheme(viewModelTheme);
            BindingAdapters.setVisibleOrGone(this.firstDivider, viewModelMotionStepVisible);
            TextViewBindingAdapter.setText(this.mboundView10, viewModelHintText);
            BindingAdapters.setVisibleOrGone(this.fifthLayout, viewModelMotionStepVisible);
        }
        // firstLayout follows isBatteryStepVisible, and its click goes to
        // confirmBatteryOptimization through mCallback7.
        if ((dirtyFlags & 0x821L) != 0) {

            BindingAdapters.setVisibleOrGone(this.firstLayout, viewModelBatteryStepVisible);
        }
        // The single isReadyToFinish value sets thirdLayout and two dividers, so all three appear
        // and disappear together.
        if ((dirtyFlags & 0x809L) != 0) {

            BindingAdapters.setVisibleOrGone(this.thirdLayout, viewModelGoogleFitStepVisible);
            BindingAdapters.setVisibleOrGone(this.secondDivider, viewModelGoogleFitStepVisible);
            BindingAdapters.setVisibleOrGone(this.thirdDivider, viewModelGoogleFitStepVisible);
        }
        // Icon ids come straight from the model getters; the default 0 is passed when there is no
        // model.
        if ((dirtyFlags & 0x805L) != 0) {

            BindingAdapters.setImageResourceId(this.firstIcon, viewModelMotionStepIconId);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            BindingAdapters.setImageResourceId(this.secondIcon, viewModelBatteryStepIconId);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            BindingAdapters.setImageResourceId(this.thirdIcon, viewModelGoogleFitStepIconId);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            BindingAdapters.setVisibleOrGone(this.mboundView10, viewModelHintVisible);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            BindingAdapters.setImageResourceId(this.mboundView3, viewModelLocationStepIconId);
        }
    }
    // callback impls
    @Override
    public final void onItemClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        PermissionsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the number given to each ClickHandler in the constructor: 1 comes from
        // mboundView1, 2 from fourthLayout, 3 from fifthLayout, 4 from thirdLayout, 5 from
        // firstLayout and 6 from button. Each branch checks the local copy of the model and does
        // nothing when it is null. An id outside 1 to 6 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onDismissClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onLocationResult();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onMotionResult();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestFitnessPermission();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.confirmBatteryOptimization();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onFinishClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.locationStepIconId
        flag 2 (0x4L): viewModel.motionStepIconId
        flag 3 (0x8L): viewModel.googleFitStepVisible
        flag 4 (0x10L): viewModel.googleFitStepIconId
        flag 5 (0x20L): viewModel.batteryStepVisible
        flag 6 (0x40L): viewModel.batteryStepIconId
        flag 7 (0x80L): viewModel.hintVisible
        flag 8 (0x100L): viewModel.buttonText
        flag 9 (0x200L): viewModel.buttonVisible
        flag 10 (0x400L): viewModel.animationVisible
        flag 11 (0x800L): full rebind
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 145, the id setViewModel also notifies, is accepted; the cast throws
        // ClassCastException for a value that is not a PermissionsViewModel. Any other id returns
        // false to report that the variable is not used.
        boolean variableSet = true;
        if (145 == variableId) {
            setViewModel((com.obsavo.vitesse.viewmodel.workouts.PermissionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
