/*
 * Binds one TrainingPlanDetailsViewModel to a workout card. Twelve LiveData values drive texts,
 * colors, a background resource, visibility and enabled state, and a theme object styles the
 * action button. executeBindings fetches each LiveData from the view model, registers it in its
 * own observer slot and reads its current value. A later change to that LiveData comes back
 * through onFieldChange, which raises that slot's bit so the next pass redoes only the affected
 * views. Replacing the view model (0x1000) or a full invalidate (0x2000) reruns every block.
 * Button and card clicks both land in onItemClicked, told apart by source id.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;

import com.vitesserunning.R;

public class CoachLayoutBindingImpl extends ItemCoachWorkoutBinding implements com.obsavo.vitesse.listeners.ClickHandler.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two id-only views get slots 12 and 13, past the twelve bound ones, and both are
        // handed to the superclass.
        sViewsWithIds.put(R.id.cnst_root, 12);
        sViewsWithIds.put(R.id.img_detail, 13);
    }
    // views
    private final android.widget.ImageView mboundView11;
    /**
     * mCallback2 serves the action button and mCallback1 the card; their ids 2 and 1 select the
     * branch in onItemClicked.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    // number of changes and states
    private long mDirtyFlags = -1L;
    public CoachLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: indexes 0 to 11 for bound views, 12 and 13 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CoachLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observer slots this binding owns, matching the localFieldId values 0
        // to 11 passed to updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 12
            , (com.obsavo.vitesse.ui.view.ThemedButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.actionButton.setTag(null);
        this.cardView.setTag(null);
        this.workoutImage.setTag(null);
        this.coachImage.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.infoLayout.setTag(null);
        this.titleText.setTag(null);
        this.distanceText.setTag(null);
        this.durationText.setTag(null);
        this.paceText.setTag(null);
        this.dateText.setTag(null);
        this.notesText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.obsavo.vitesse.listeners.ClickHandler(this, 2);
        mCallback1 = new com.obsavo.vitesse.listeners.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 145 is accepted. Any other id returns false, and a value of another type fails
        // the cast.
        if (145 == variableId) {
            setCoachWorkoutViewModel((com.obsavo.vitesse.viewmodel.coach.TrainingPlanDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCoachWorkoutViewModel(com.obsavo.vitesse.viewmodel.coach.TrainingPlanDetailsViewModel coachWorkoutViewModel) {
        this.mCoachWorkoutViewModel = coachWorkoutViewModel;
        synchronized(this) {
            // Raising 0x1000 makes the next pass re-fetch every LiveData from the new view model,
            // move each observer slot onto it, and re-read the theme.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so the case number, not
        // the handler's name, says which value changed. Slot 0 is isLocked, 1 dateText, 2
        // buttonText, 3 durationText, 4 buttonColor, 5 title, 6 levelText, 7 tags, 8 done, 9
        // hasDuration, 10 levelColor and 11 levelResId.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelHeader((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTags((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 8 :
                return onChangeViewModelVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelBackground((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        // An id outside 0 to 11 marks nothing and reports no change.
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 counts as a change. The handler for slot n raises bit 1 << n (slot 0
        // gives 0x1) and returns true so a rebind is requested; any other fieldId returns false
        // and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeader(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTags(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 7 gives 1 << 7 = 0x80, which reruns only the tags block.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 8 (done) raises 0x100, which reruns the block that toggles the button,
                    // the card click and two visibility views.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackground(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 11 gives 1 << 11 = 0x800, the highest observer bit, just below the
                    // view-model bit 0x1000.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits raised by observers during this pass stay for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass works on the same view model even if
        // the setter runs meanwhile.
        com.obsavo.vitesse.viewmodel.coach.TrainingPlanDetailsViewModel coachWorkoutViewModel = mCoachWorkoutViewModel;
        // Every LiveData and value starts as null, false or 0, which is what the views receive
        // when the view model or one of its LiveData is null.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLockedLiveData = null;
        boolean viewModelIsLockedGet = false;
        boolean viewModelIsLockedGetNot = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateTextLiveData = null;
        java.lang.String viewModelDateTextLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelButtonTextLiveData = null;
        java.lang.String viewModelButtonTextLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDurationTextLiveData = null;
        java.lang.String viewModelDurationTextLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelButtonColorLiveData = null;
        int viewModelButtonColorLiveDataGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleLiveData = null;
        java.lang.String viewModelTitleLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLevelTextLiveData = null;
        java.lang.String viewModelLevelTextLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelTagsLiveData = null;
        java.util.List<java.lang.String> viewModelTagsLiveDataGetValue = null;
        com.obsavo.vitesse.data.theme.CompanyTheme viewModelTheme = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDoneLiveData = null;
        boolean viewModelDoneGet = false;
        boolean viewModelDoneGetNot = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasDurationLiveData = null;
        boolean viewModelHasDurationGet = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLevelColorLiveData = null;
        int viewModelLevelColorLiveDataGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLevelResIdLiveData = null;
        int viewModelLevelResIdLiveDataGetValue = 0;

        // 0x3fff is every bit, so the outer test only skips the reads when nothing is dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each block's mask is its slot bit plus 0x3000, so it runs when that LiveData
            // changed, the view model was replaced, or everything was invalidated. Here 0x3001 is
            // slot 0 with those two.
            if ((dirtyFlags & 0x3001L) != 0) {
                        if (coachWorkoutViewModel != null) {
                            // read ViewModel.isLocked
                            viewModelIsLockedLiveData = coachWorkoutViewModel.isLocked();
                        }
                        // Attaches an observer for slot 0 to this LiveData, replacing any earlier
                        // one in that slot; a null LiveData leaves the slot unobserved. A null
                        // LiveData or null value reads as false below, so an unknown lock state
                        // counts as unlocked.
                        updateLiveDataRegistration(0, viewModelIsLockedLiveData);


                        // read androidx.databinding.ViewDataBinding.safeUnboxBoolean(ViewModel.isLocked().getValue())
                        viewModelIsLockedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLockedLiveData != null ? viewModelIsLockedLiveData.getValue() : null);
                        // read !androidx.databinding.ViewDataBinding.safeUnboxBoolean(ViewModel.isLocked().getValue())
                        viewModelIsLockedGetNot = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelIsLockedGet);
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                        if (coachWorkoutViewModel != null) {
                            // read ViewModel.dateText
                            viewModelDateTextLiveData = coachWorkoutViewModel.getDateText();
                        }
                        updateLiveDataRegistration(1, viewModelDateTextLiveData);


                        // A null LiveData leaves the date text null.
                        if (viewModelDateTextLiveData != null) {
                            // read ViewModel.dateText.getValue()
                            viewModelDateTextLiveDataGetValue = viewModelDateTextLiveData.getValue();
                        }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                        if (coachWorkoutViewModel != null) {
                            // read ViewModel.buttonText
                            viewModelButtonTextLiveData = coachWorkoutViewModel.getButtonText();
                        }
                        updateLiveDataRegistration(2, viewModelButtonTextLiveData);


                        if (viewModelButtonTextLiveData != null) {
                            // read ViewModel.buttonText.getValue()
                            viewModelButtonTextLiveDataGetValue = viewModelButtonTextLiveData.getValue();
                        }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                        if (coachWorkoutViewModel != null) {
                            // read ViewModel.durationText
                            viewModelDurationTextLiveData = coachWorkoutViewModel.getDurationText();
                        }
                        updateLiveDataRegistration(3, viewModelDurationTextLiveData);


                        if (viewModelDurationTextLiveData != null) {
                            // read ViewModel.durationText.getValue()
                            viewModelDurationTextLiveDataGetValue = viewModelDurationTextLiveData.getValue();
                        }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                        if (coachWorkoutViewModel != null) {
                            // read ViewModel.buttonColor
                            viewModelButtonColorLiveData = coachWorkoutViewModel.getButtonColor();
                        }
                        // safeUnbox maps a null Integer to 0, so a missing color gives
                        // setTextColor the value 0, which is fully transparent.
                        updateLiveDataRegistration(4, viewModelButtonColorLiveData);


                        // read androidx.databinding.ViewDataBinding.safeUnboxInt(ViewModel.buttonColor().getValue())
                        viewModelButtonColorLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonColorLiveData != null ? viewModelButtonColorLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                        if (coachWorkoutViewModel != null) {
                            // read ViewModel.title
                            viewModelTitleLiveData = coachWorkoutViewModel.getTitle();
                        }
                        updateLiveDataRegistration(5, viewModelTitleLiveData);


                        if (viewModelTitleLiveData != null) {
                            // read ViewModel.title.getValue()
                            viewModelTitleLiveDataGetValue = viewModelTitleLiveData.getValue();
                        }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                        if (coachWorkoutViewModel != null) {
                            // read ViewModel.levelText
                            viewModelLevelTextLiveData = coachWorkoutViewModel.getLevelText();
                        }
                        updateLiveDataRegistration(6, viewModelLevelTextLiveData);


                        if (viewModelLevelTextLiveData != null) {
                            // read ViewModel.levelText.getValue()
                            viewModelLevelTextLiveDataGetValue = viewModelLevelTextLiveData.getValue();
                        }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                        if (coachWorkoutViewModel != null) {
                            // read ViewModel.tags
                            viewModelTagsLiveData = coachWorkoutViewModel.getTags();
                        }
                        updateLiveDataRegistration(7, viewModelTagsLiveData);


                        if (viewModelTagsLiveData != null) {
                            // read ViewModel.tags.getValue()
                            viewModelTagsLiveDataGetValue = viewModelTagsLiveData.getValue();
                        }
            }
            // The theme is read directly, not through LiveData, so it has no observer slot. It is
            // refreshed only when the view model is replaced or on a full invalidate.
            if ((dirtyFlags & 0x3000L) != 0) {
                        if (coachWorkoutViewModel != null) {
                            // read ViewModel.theme
                            viewModelTheme = coachWorkoutViewModel.getTheme();
                        }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                        if (coachWorkoutViewModel != null) {
                            // read ViewModel.done
                            viewModelDoneLiveData = coachWorkoutViewModel.isDone();
                        }
                        // done is unboxed with null as false, so an unknown state is treated as
                        // not done.
                        updateLiveDataRegistration(8, viewModelDoneLiveData);


                        // read androidx.databinding.ViewDataBinding.safeUnboxBoolean(ViewModel.done().getValue())
                        viewModelDoneGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDoneLiveData != null ? viewModelDoneLiveData.getValue() : null);
                        // read !androidx.databinding.ViewDataBinding.safeUnboxBoolean(ViewModel.done().getValue())
                        viewModelDoneGetNot = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelDoneGet);
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                        if (coachWorkoutViewModel != null) {
                            // read ViewModel.hasDuration
                            viewModelHasDurationLiveData = coachWorkoutViewModel.getHasDuration();
                        }
                        // A null hasDuration reads as false, which is passed for both workoutImage
                        // and distanceText.
                        updateLiveDataRegistration(9, viewModelHasDurationLiveData);


                        // read androidx.databinding.ViewDataBinding.safeUnboxBoolean(ViewModel.hasDuration().getValue())
                        viewModelHasDurationGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasDurationLiveData != null ? viewModelHasDurationLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                        if (coachWorkoutViewModel != null) {
                            // read ViewModel.levelColor
                            viewModelLevelColorLiveData = coachWorkoutViewModel.getLevelColor();
                        }
                        updateLiveDataRegistration(10, viewModelLevelColorLiveData);


                        // read androidx.databinding.ViewDataBinding.safeUnboxInt(ViewModel.levelColor().getValue())
                        viewModelLevelColorLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLevelColorLiveData != null ? viewModelLevelColorLiveData.getValue() : null);
            }
            // A null resource id unboxes to 0, and setBackgroundResource(0) clears durationText's
            // background.
            if ((dirtyFlags & 0x3800L) != 0) {
                        if (coachWorkoutViewModel != null) {
                            // read ViewModel.levelResId
                            viewModelLevelResIdLiveData = coachWorkoutViewModel.getLevelResId();
                        }
                        updateLiveDataRegistration(11, viewModelLevelResIdLiveData);


                        // read androidx.databinding.ViewDataBinding.safeUnboxInt(ViewModel.levelResId().getValue())
                        viewModelLevelResIdLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLevelResIdLiveData != null ? viewModelLevelResIdLiveData.getValue() : null);
            }
        }

        // Locked disables the action button and passes true for coachImage. With isLocked null
        // both read as unlocked, so the button is enabled and coachImage gets false.
        if ((dirtyFlags & 0x3001L) != 0) {

            this.actionButton.setEnabled(viewModelIsLockedGetNot);
            com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrGone(this.coachImage, viewModelIsLockedGet);
        }
        // The button listener never changes, so it is set only on a full refresh. The card
        // listener below is reapplied with the done state instead.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.actionButton.setOnClickListener(mCallback2);
        }
        // When done is true, actionButton and paceText get false and mboundView11 gets true.
        // setOnClick also makes the card clickable only while done is false, so a finished
        // workout's card ignores taps.
        if ((dirtyFlags & 0x3100L) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrGone(this.actionButton, viewModelDoneGetNot);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.cardView, mCallback1, viewModelDoneGetNot);
            com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrGone(this.mboundView11, viewModelDoneGet);
            com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrGone(this.paceText, viewModelDoneGetNot);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // setCompanyTheme receives null when the view model is null.
            this.actionButton.setCompanyTheme(viewModelTheme);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrGone(this.workoutImage, viewModelHasDurationGet);
            com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrGone(this.distanceText, viewModelHasDurationGet);
        }
        // titleText shows the dateText value from slot 1.
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDateTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // distanceText shows the durationText value (slot 3) through setRelativeSizeText
            // rather than plain setText.
            com.obsavo.vitesse.ui.BindingAdapters.setRelativeSizeText(this.distanceText, viewModelDurationTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // durationText takes its text from levelText, its color from levelColor and its
            // background from levelResId. Each has its own mask, so one changing does not reapply
            // the other two.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, viewModelLevelTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            this.durationText.setTextColor(viewModelLevelColorLiveDataGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            this.durationText.setBackgroundResource(viewModelLevelResIdLiveDataGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // paceText takes its text from buttonText (slot 2) and, below, its color from
            // buttonColor (slot 4).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paceText, viewModelButtonTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.paceText.setTextColor(viewModelButtonColorLiveDataGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // Tags from slot 7 go to dateText, with both colors resolved from resources again on
            // each run of this block.
            com.obsavo.vitesse.ui.BindingAdapters.setTags(this.dateText, viewModelTagsLiveDataGetValue, androidx.databinding.ViewDataBinding.getColorFromResource(dateText, R.color.tagsBackground), androidx.databinding.ViewDataBinding.getColorFromResource(this.dateText, R.color.tagsTextColor));
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // notesText shows the title value from slot 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesText, viewModelTitleLiveDataGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClicked(int sourceId , android.view.View callbackArg) {
        // Source 2 is the action button's listener and 1 is the card's. The view model is read at
        // click time, so a null one makes the click do nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obsavo.vitesse.viewmodel.coach.TrainingPlanDetailsViewModel coachWorkoutViewModel = mCoachWorkoutViewModel;



                viewModelJavaLangObjectNull = (coachWorkoutViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    coachWorkoutViewModel.onStartWorkoutClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.obsavo.vitesse.viewmodel.coach.TrainingPlanDetailsViewModel coachWorkoutViewModel = mCoachWorkoutViewModel;



                viewModelJavaLangObjectNull = (coachWorkoutViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    coachWorkoutViewModel.onDetailsClicked();
                }
                break;
            }
        }
    }
}
