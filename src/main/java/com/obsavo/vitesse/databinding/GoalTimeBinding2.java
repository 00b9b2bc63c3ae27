/*
 * Binds a goal-time picker to a GoalTimeViewModel. Three buttons show the first, second and third
 * goal texts and reflect whether each is selected, while an icon, a title and a subtitle show the
 * custom goal. Ten LiveData values are registered as observed fields 0 to 9, each with its own
 * dirty bit. Bit 0x400 marks a new view model and 0x800 a full invalidate, and each value mask in
 * executeBindings combines one value bit with those two. Taps go through five ClickHandler ids
 * into onItemClicked, which calls a select method for the three buttons and prepareGoalTimeState
 * for the title and subtitle.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.obsavo.vitesse.viewmodel.onboarding.goalTime.GoalTimeViewModel;
import com.vitesserunning.R;

public class GoalTimeBinding2 extends GoalTimeBinding implements com.obsavo.vitesse.listeners.ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two fade views are only looked up, never bound. They take slots 7 and 8, which gives
        // the array size 9 passed to mapBindings.
        sViewsWithIds.put(R.id.view_left_fade, 7);
        sViewsWithIds.put(R.id.view_right_fade, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener firstButtonClickListener;
    @Nullable
    private final android.view.View.OnClickListener fourthButtonClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondButtonClickListener;
    @Nullable
    private final android.view.View.OnClickListener fifthButtonClickListener;
    @Nullable
    private final android.view.View.OnClickListener thirdButtonClickListener;

    public GoalTimeBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GoalTimeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the observed-field count, one for each case in onFieldChange and each registration
        // index from 0 to 9.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        // The tags were only needed for mapBindings to locate these views, so they are cleared
        // once the fields hold them.
        this.backButton.setTag(null);
        this.oneHourButton.setTag(null);
        this.twoHoursButton.setTag(null);
        this.timeIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        firstButtonClickListener = new com.obsavo.vitesse.listeners.ClickHandler(this, 1);
        fourthButtonClickListener = new com.obsavo.vitesse.listeners.ClickHandler(this, 4);
        secondButtonClickListener = new com.obsavo.vitesse.listeners.ClickHandler(this, 2);
        fifthButtonClickListener = new com.obsavo.vitesse.listeners.ClickHandler(this, 5);
        thirdButtonClickListener = new com.obsavo.vitesse.listeners.ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 appears in every mask below. A full invalidate re-reads all ten values and
                // is the only case that reattaches the five click listeners.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable GoalTimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every value mask, from 0xc01 to 0xe00, but not in the listener block. A
            // new view model re-reads all ten values and moves every registration, while the
            // listeners stay as they are.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index used in updateLiveDataRegistration, and each index has its own
        // handler and bit. Any index outside 0 to 9 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSecondGoalText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSecondGoalSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeThirdGoalText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSecondGoalActivated((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeCustomGoalText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeFirstGoalText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeThirdGoalSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeFirstGoalSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeCustomGoalTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeHasCustomGoal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondGoalText(androidx.lifecycle.LiveData<java.lang.String> secondGoalText, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which makes the base class schedule a
        // rebind. Any other id changes nothing.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeSecondGoalSelected(androidx.lifecycle.LiveData<java.lang.Boolean> secondGoalSelected, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeThirdGoalText(androidx.lifecycle.LiveData<java.lang.String> thirdGoalText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Handles index 3, which executeBindings registers with the same isSecondGoalSelected LiveData
     * as index 1. When both registrations hold it, one change sets both 0x2 and 0x8, refreshing
     * the oneHourButton's alpha and its activated state together.
     */
    private boolean onChangeSecondGoalActivated(androidx.lifecycle.LiveData<java.lang.Boolean> secondGoalSelected, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeCustomGoalText(androidx.lifecycle.LiveData<java.lang.String> customGoalText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeFirstGoalText(androidx.lifecycle.LiveData<java.lang.String> firstGoalText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeThirdGoalSelected(androidx.lifecycle.LiveData<java.lang.Boolean> thirdGoalSelected, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeFirstGoalSelected(androidx.lifecycle.LiveData<java.lang.Boolean> firstGoalSelected, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeCustomGoalTitle(androidx.lifecycle.LiveData<java.lang.String> customGoalTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeHasCustomGoal(androidx.lifecycle.LiveData<java.lang.Boolean> hasCustomGoal, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every value in this pass comes from the same instance
        // even if setViewModel runs meanwhile.
        GoalTimeViewModel viewModel = mViewModel;
        String secondGoalTextValue = null;
        boolean secondGoalSelectedValue = false;
        String thirdGoalTextValue = null;
        boolean secondGoalActivatedValue = false;
        String customGoalTextValue = null;
        String firstGoalTextValue = null;
        boolean thirdGoalSelectedValue = false;
        boolean firstGoalSelectedValue = false;
        String customGoalTitleValue = null;
        boolean hasCustomGoalValue = false;

        // Worked example: if only the first goal text changed, dirtyFlags is 0x20. Only the 0xc20
        // mask matches, because 0x20 & 0xc01, 0x20 & 0xc80 and the rest are all zero. So only
        // firstGoalText is read, and only the backButton's text is set.
        if ((dirtyFlags & 0xc01L) != 0) {
            LiveData<String> secondGoalText = null;
            if (viewModel != null) {
                secondGoalText = viewModel.getSecondGoalText();
            }
            // Registering even when the LiveData is null drops the observer kept for a previous
            // view model.
            updateLiveDataRegistration(0, secondGoalText);
            if (secondGoalText != null) {
                secondGoalTextValue = secondGoalText.getValue();
            }
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            LiveData<Boolean> secondGoalSelected = null;
            if (viewModel != null) {
                secondGoalSelected = viewModel.isSecondGoalSelected();
            }
            updateLiveDataRegistration(1, secondGoalSelected);
            // safeUnbox maps a null Boolean, from no view model or an unset value, to false, so
            // the button shows as not selected.
            secondGoalSelectedValue = androidx.databinding.ViewDataBinding.safeUnbox(secondGoalSelected != null ? secondGoalSelected.getValue() : null);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            LiveData<String> thirdGoalText = null;
            if (viewModel != null) {
                thirdGoalText = viewModel.getThirdGoalText();
            }
            updateLiveDataRegistration(2, thirdGoalText);
            if (thirdGoalText != null) {
                thirdGoalTextValue = thirdGoalText.getValue();
            }
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            LiveData<Boolean> secondGoalActivated = null;
            if (viewModel != null) {
                // This reads isSecondGoalSelected again under index 3. Index 1 feeds the alpha,
                // and this value feeds setActivated.
                secondGoalActivated = viewModel.isSecondGoalSelected();
            }
            updateLiveDataRegistration(3, secondGoalActivated);
            secondGoalActivatedValue = androidx.databinding.ViewDataBinding.safeUnbox(secondGoalActivated != null ? secondGoalActivated.getValue() : null);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            LiveData<String> customGoalText = null;
            if (viewModel != null) {
                customGoalText = viewModel.getCustomGoalText();
            }
            updateLiveDataRegistration(4, customGoalText);
            if (customGoalText != null) {
                customGoalTextValue = customGoalText.getValue();
            }
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            LiveData<String> firstGoalText = null;
            if (viewModel != null) {
                firstGoalText = viewModel.getFirstGoalText();
            }
            updateLiveDataRegistration(5, firstGoalText);
            if (firstGoalText != null) {
                firstGoalTextValue = firstGoalText.getValue();
            }
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            LiveData<Boolean> thirdGoalSelected = null;
            if (viewModel != null) {
                thirdGoalSelected = viewModel.isThirdGoalSelected();
            }
            updateLiveDataRegistration(6, thirdGoalSelected);
            thirdGoalSelectedValue = androidx.databinding.ViewDataBinding.safeUnbox(thirdGoalSelected != null ? thirdGoalSelected.getValue() : null);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            LiveData<Boolean> firstGoalSelected = null;
            if (viewModel != null) {
                firstGoalSelected = viewModel.isFirstGoalSelected();
            }
            updateLiveDataRegistration(7, firstGoalSelected);
            firstGoalSelectedValue = androidx.databinding.ViewDataBinding.safeUnbox(firstGoalSelected != null ? firstGoalSelected.getValue() : null);
        }
        // 0xd00 is 0x100 for the custom goal title plus the view-model and invalidate bits.
        if ((dirtyFlags & 0xd00L) != 0) {
            LiveData<String> customGoalTitle = null;
            if (viewModel != null) {
                customGoalTitle = viewModel.getCustomGoalTitle();
            }
            updateLiveDataRegistration(8, customGoalTitle);
            if (customGoalTitle != null) {
                customGoalTitleValue = customGoalTitle.getValue();
            }
        }
        // 0xe00 is 0x200 for hasCustomGoal plus the view-model and invalidate bits.
        if ((dirtyFlags & 0xe00L) != 0) {
            LiveData<Boolean> hasCustomGoal = null;
            if (viewModel != null) {
                hasCustomGoal = viewModel.hasCustomGoal();
            }
            updateLiveDataRegistration(9, hasCustomGoal);
            hasCustomGoalValue = androidx.databinding.ViewDataBinding.safeUnbox(hasCustomGoal != null ? hasCustomGoal.getValue() : null);
        }
        // The title gets id 5 and the subtitle id 4, and both end in prepareGoalTimeState. The
        // three buttons get ids 1 to 3 in order.
        if ((dirtyFlags & 0x800L) != 0) {
            this.backButton.setOnClickListener(firstButtonClickListener);
            this.oneHourButton.setOnClickListener(secondButtonClickListener);
            this.twoHoursButton.setOnClickListener(thirdButtonClickListener);
            this.titleText.setOnClickListener(fifthButtonClickListener);
            this.subtitleText.setOnClickListener(fourthButtonClickListener);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // backButton shows the first goal's text. Its activated state and alpha below follow
            // the first goal's selection.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backButton, firstGoalTextValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // View.setActivated exists only from API level 11. On older builds only
            // setAlphaForState reflects the selection.
            if (getBuildSdkInt() >= 11) {
                this.backButton.setActivated(firstGoalSelectedValue);
            }
            com.obsavo.vitesse.ui.BindingAdapters.setAlphaForState(this.backButton, firstGoalSelectedValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneHourButton, secondGoalTextValue);
        }
        // The activated state follows index 3, while the alpha below follows index 1. Both come
        // from isSecondGoalSelected but refresh under separate bits.
        if ((dirtyFlags & 0xc08L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.oneHourButton.setActivated(secondGoalActivatedValue);
            }
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            com.obsavo.vitesse.ui.BindingAdapters.setAlphaForState(this.oneHourButton, secondGoalSelectedValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twoHoursButton, thirdGoalTextValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.twoHoursButton.setActivated(thirdGoalSelectedValue);
            }
            com.obsavo.vitesse.ui.BindingAdapters.setAlphaForState(this.twoHoursButton, thirdGoalSelectedValue);
        }
        // hasCustomGoal sets the icon's alpha and activated state and the title's activated state.
        // The subtitle's state is not changed here.
        if ((dirtyFlags & 0xe00L) != 0) {
            com.obsavo.vitesse.ui.BindingAdapters.setAlphaForState(this.timeIcon, hasCustomGoalValue);
            if (getBuildSdkInt() >= 11) {
                this.timeIcon.setActivated(hasCustomGoalValue);
                this.titleText.setActivated(hasCustomGoalValue);
            }
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // The custom goal text goes to titleText, and the custom goal title goes to
            // subtitleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, customGoalTextValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, customGoalTitleValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClicked(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        GoalTimeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // sourceId is the ClickHandler id given in the constructor. Any id outside 1 to 5 does
        // nothing, and the clicked view is not used.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the tap is ignored.
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectFirstGoalTime();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectSecondGoalTime();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectThirdGoalTime();
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Ids 4 and 5 both run prepareGoalTimeState, so tapping the subtitle and tapping
                // the title have the same effect.
                if (viewModelJavaLangObjectNull) {


                    viewModel.prepareGoalTimeState();
                }
                break;
            }
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.prepareGoalTimeState();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getSecondGoalText()
        flag 1 (0x2L): viewModel.isSecondGoalSelected()
        flag 2 (0x4L): viewModel.getThirdGoalText()
        flag 3 (0x8L): viewModel.isSecondGoalSelected()
        flag 4 (0x10L): viewModel.getCustomGoalText()
        flag 5 (0x20L): viewModel.getFirstGoalText()
        flag 6 (0x40L): viewModel.isThirdGoalSelected()
        flag 7 (0x80L): viewModel.isFirstGoalSelected()
        flag 8 (0x100L): viewModel.getCustomGoalTitle()
        flag 9 (0x200L): viewModel.hasCustomGoal()
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 145 matches the id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false, and a non-GoalTimeViewModel value would fail the cast.
        if (145 == variableId) {
            setViewModel((com.obsavo.vitesse.viewmodel.onboarding.goalTime.GoalTimeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
