/*
 * Binds an activate-subscription screen to its view model: four Boolean LiveData values drive the
 * visibility of views, and clicks and delayed tasks are routed back to view model methods. Two
 * included subscription-card bindings act as the plan buttons, and they get fixed colors,
 * drawables and task callbacks. Changes arrive through onFieldChange or setViewModel, which set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * then runs only the blocks whose mask overlaps them. The included bindings share this binding's
 * invalidation, pending-binding checks and lifecycle owner.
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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.listeners.DelayedTask;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.viewmodel.subscriptions.ActivateSubscriptionViewModel;
import com.google.android.material.tabs.TabLayout;
import com.vitesserunning.R;

public class ActivateSubscriptionBindingImpl extends ActivateSubscriptionBinding implements DelayedTask.TaskCallback, ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout maps 19 view slots; slot 3, the inner ConstraintLayout, holds two includes of
        // the same card layout, stored in binding slots 11 and 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(
            3,
            new String[] {"layout_subscription_button", "layout_subscription_button"},
            new int[] {11, 12},
            new int[] {R.layout.layout_subscription_button,
                R.layout.layout_subscription_button});
        // Views that have ids but no bound expressions get slots 13 to 18, so the base binding can
        // still expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_header, 13);
        sViewsWithIds.put(R.id.imv_premium_icon, 14);
        sViewsWithIds.put(R.id.txv_subscription_title, 15);
        sViewsWithIds.put(R.id.vp_premium_features, 16);
        sViewsWithIds.put(R.id.view_touch, 17);
        sViewsWithIds.put(R.id.tab_dots_features, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView3;
    @NonNull
    private final TextView mboundView9;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final Runnable mCallback4;
    @Nullable
    private final Runnable mCallback3;
    // bit flags of the bindings that need to be re-executed
    private long mDirtyFlags = -1L;
    // Task callbacks
    @Override
    public final void execute(int taskId) {
            // Task ids match the DelayedTask instances built in the constructor: 3 belongs to the
            // first plan card and 4 to the second.
            switch (taskId) {
                case 3: {
                    // viewModel
                    ActivateSubscriptionViewModel viewModel = this.viewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    // A task that fires before setViewModel, or after the view model is set to
                    // null, does nothing.
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModel.onAnnualClicked();
                    }
                    break;
                }
                case 4: {
                    // viewModel
                    ActivateSubscriptionViewModel viewModel = this.viewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModel.onMonthlyClicked();
                    }
                    break;
                }
            }
    }
    // Click Event Handlers
    @Override
    public final void onItemClicked(int id, View view) {
        // Click ids match the ClickHandler instances built in the constructor: 5 is
        // activateButton, 1 is headerImage, 6 is primaryButton, 2 is priceText and 7 is titleText.
        switch (id) {
            case 2: {
                // viewModel
                ActivateSubscriptionViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Every case reads the view model field at click time and skips the call when it
                // is null, so early clicks are dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSeeFullPlansClicked();
                }
                break;
            }
            case 7: {
                // viewModel
                ActivateSubscriptionViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.retryPurchase();
                }
                break;
            }
            case 1: {
                // viewModel
                ActivateSubscriptionViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCloseClicked();
                }
                break;
            }
            case 5: {
                // viewModel
                ActivateSubscriptionViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFreeTrialClicked();
                }
                break;
            }
            case 6: {
                // viewModel
                ActivateSubscriptionViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPromoCodeClicked();
                }
                break;
            }
        }
    }

    public ActivateSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 19 slots, using sIncludes and
        // sViewsWithIds to place the included bindings and the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivateSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed here is the number of observable slots that onFieldChange handles, ids 0 to
        // 5; the casts depend on the slot numbers set in the static block.
        super(bindingComponent, root, 6
            , (Button) bindings[5]
            , (SubscriptionCardBinding) bindings[11]
            , (SubscriptionCardBinding) bindings[12]
            , (Button) bindings[8]
            , (Guideline) bindings[13]
            , (ImageView) bindings[1]
            , (ImageView) bindings[14]
            , (ProgressBar) bindings[10]
            , (TabLayout) bindings[18]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (View) bindings[17]
            , (ViewPager2) bindings[16]
            );
        // Clearing the tags after mapping removes the markers that mapBindings used to find bound
        // views, which leaves the views with no tag.
        this.activateButton.setTag(null);
        this.titleText.setTag(null);
        this.headerImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar.setTag(null);
        this.priceText.setTag(null);
        this.messageText.setTag(null);
        this.primaryButton.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickHandler(this, 5);
        mCallback1 = new ClickHandler(this, 1);
        mCallback6 = new ClickHandler(this, 6);
        mCallback2 = new ClickHandler(this, 2);
        mCallback7 = new ClickHandler(this, 7);
        mCallback4 = new DelayedTask(this, 4);
        mCallback3 = new DelayedTask(this, 3);
        // Run last, after every field and callback exists, so the first executeBindings sees 0x80
        // and runs every block, including the one-time listener and styling setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x80 is in every mask tested by executeBindings, so
                // this single bit already forces all blocks to run.
                mDirtyFlags = 0x80L;
        }
        // The included card bindings are invalidated as well, so their own bindings run again on
        // the next pass.
        firstPlanButton.invalidateAll();
        secondPlanButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if this binding has any dirty bit, or if either included card
            // still has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstPlanButton.hasPendingBindings()) {
            return true;
        }
        if (secondPlanButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 2, 4 and 5 are the LiveData registered in executeBindings; slots 1 and 3 are
        // the two included card bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstLiveData(((androidx.lifecycle.MutableLiveData<Boolean>) object), fieldId );
            case 1 :
                return onChangeFirstButton(((SubscriptionCardBinding) object), fieldId );
            case 2 :
                return onChangeSecondLiveData(((androidx.lifecycle.MutableLiveData<Boolean>) object), fieldId );
            case 3 :
                return onChangeSecondButton(((SubscriptionCardBinding) object), fieldId );
            case 4 :
                return onChangeThirdLiveData(((LiveData<Boolean>) object), fieldId );
            case 5 :
                return onChangeFifthLiveData(((androidx.lifecycle.MutableLiveData<Boolean>) object), fieldId );
        }
        return false;
    }
    private boolean onChangeFirstLiveData(androidx.lifecycle.MutableLiveData<Boolean> LiveData, int fieldId) {
        // Only fieldId 0 marks a change; any other property id is ignored and returns false, so no
        // rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstButton(SubscriptionCardBinding FirstButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondLiveData(androidx.lifecycle.MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondButton(SubscriptionCardBinding SecondButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdLiveData(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 belongs to the plans-visible LiveData; it matches mask 0xd0, which
                    // controls activateButton, messageText and primaryButton.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFifthLiveData(androidx.lifecycle.MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The same purchase-failed LiveData is observed in both slot 2 and slot 5, so
                    // one new value sets 0x4 and 0x20 and refreshes titleText and mboundView9
                    // together.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included cards need the same owner so the LiveData they observe follows this
        // screen's lifecycle.
        firstPlanButton.setLifecycleOwner(lifecycleOwner);
        secondPlanButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 145 is the only variable id this binding accepts; any other id leaves the binding
        // unchanged and returns false.
        if (145 == variableId) {
            setViewModel((ActivateSubscriptionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActivateSubscriptionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in all four LiveData masks but not in 0x80, so a new view model causes all
            // four values to be read again without setting the listeners again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside one lock, so a change that arrives during
            // this pass sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> ViewModelIsProgressVisible = null;
        LiveData<Boolean> ViewModelIsSecondaryButtonVisible = null;
        java.lang.Boolean ViewModelIsProgressVisibleGet = null;
        java.lang.Boolean ViewModelIsSecondaryButtonVisibleGet = null;
        ActivateSubscriptionViewModel viewModel = this.viewModel;
        LiveData<Boolean> ViewModelIsActivateButtonVisible = null;
        java.lang.Boolean ViewModelIsActivateButtonVisibleGet = null;
        LiveData<Boolean> ViewModelIsInfoTextVisible = null;
        java.lang.Boolean ViewModelIsInfoTextVisibleGet = null;

        // 0xc1 is 0x80 | 0x40 | 0x1. For example, setViewModel alone leaves flags at 0x40, and
        // 0x40 & 0xc1 = 0x40, so this block runs.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    ViewModelIsProgressVisible = viewModel.getPurchaseCompleted();
                }
            // Points slot 0 at the current LiveData so that a later value reaches onFieldChange
            // with localFieldId 0. This happens even when the view model is null, so the slot does
            // not keep observing an old view model's data.
            updateLiveDataRegistration(0, ViewModelIsProgressVisible);

                if (ViewModelIsProgressVisible != null) {
                    ViewModelIsProgressVisibleGet = ViewModelIsProgressVisible.getValue();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    ViewModelIsSecondaryButtonVisible = viewModel.getPurchaseFailed();
                }
            updateLiveDataRegistration(2, ViewModelIsSecondaryButtonVisible);

                if (ViewModelIsSecondaryButtonVisible != null) {
                    ViewModelIsSecondaryButtonVisibleGet = ViewModelIsSecondaryButtonVisible.getValue();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    ViewModelIsActivateButtonVisible = viewModel.getPlansVisible();
                }
            updateLiveDataRegistration(4, ViewModelIsActivateButtonVisible);

                if (ViewModelIsActivateButtonVisible != null) {
                    ViewModelIsActivateButtonVisibleGet = ViewModelIsActivateButtonVisible.getValue();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    ViewModelIsInfoTextVisible = viewModel.getPurchaseFailed();
                }
            updateLiveDataRegistration(5, ViewModelIsInfoTextVisible);

                if (ViewModelIsInfoTextVisible != null) {
                    ViewModelIsInfoTextVisibleGet = ViewModelIsInfoTextVisible.getValue();
                }
        }
        // safeUnbox turns a null value, or a null view model, into false. Both progressBar and
        // footerText follow the purchase-completed value.
        if ((dirtyFlags & 0xc1L) != 0) {

            BindingAdapters.setVisibleOrGone(this.progressBar, safeUnbox(ViewModelIsProgressVisibleGet));
            BindingAdapters.setVisibleOrGone(this.footerText, safeUnbox(ViewModelIsProgressVisibleGet));
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            BindingAdapters.setVisibleOrGone(this.titleText, safeUnbox(ViewModelIsSecondaryButtonVisibleGet));
        }
        // Only invalidateAll sets 0x80, so listeners, drawables and colors are set here on the
        // first pass and after each full invalidation, not on LiveData changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.activateButton.setOnClickListener(mCallback5);
            // The first card takes the highlighted background with white and light pink colors,
            // and the second card takes the border drawable. Both are resolved from the root
            // view's context.
            this.firstPlanButton.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.bg_highlighted_option));
            this.firstPlanButton.setTitleRes(getColorFromResource(getRoot(), R.color.white));
            // Each card gets a Runnable rather than an OnClickListener; running it calls execute
            // with id 3 for this card or 4 for the second.
            this.firstPlanButton.setClickListener(mCallback3);
            this.firstPlanButton.setSubtitleRes(getColorFromResource(getRoot(), R.color.lightPink));
            this.secondPlanButton.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.border));
            this.secondPlanButton.setTitleRes(getColorFromResource(getRoot(), R.color.shark));
            this.secondPlanButton.setClickListener(mCallback4);
            this.secondPlanButton.setSubtitleRes(getColorFromResource(getRoot(), R.color.rest));
            this.titleText.setOnClickListener(mCallback7);
            this.headerImage.setOnClickListener(mCallback1);
            this.priceText.setOnClickListener(mCallback2);
            this.primaryButton.setOnClickListener(mCallback6);
        }
        // 0xd0 is 0x80 | 0x40 | 0x10, so the plans-visible value shows or hides three views at
        // once.
        if ((dirtyFlags & 0xd0L) != 0) {

            BindingAdapters.setVisibleOrGone(this.activateButton, safeUnbox(ViewModelIsActivateButtonVisibleGet));
            BindingAdapters.setVisibleOrGone(this.messageText, safeUnbox(ViewModelIsActivateButtonVisibleGet));
            BindingAdapters.setVisibleOrGone(this.primaryButton, safeUnbox(ViewModelIsActivateButtonVisibleGet));
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            BindingAdapters.setVisibleOrGone(this.mboundView9, safeUnbox(ViewModelIsInfoTextVisibleGet));
        }
        // The included cards run their own pending bindings last, after this pass has handed them
        // new icons, colors and callbacks.
        executeBindingsOn(firstPlanButton);
        executeBindingsOn(secondPlanButton);
    }
}
