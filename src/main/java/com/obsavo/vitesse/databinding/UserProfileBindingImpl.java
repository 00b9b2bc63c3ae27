/*
 * Binds a UserProfileViewModel, plus separate WeightViewModel and HeightViewModel instances, onto
 * a profile layout with six included sub-bindings, text labels, an avatar, a save control and a
 * progress bar. Changes arrive from the view model (slot 10), its first and last name
 * ObservableFields (slots 3 and 4) and the weight and height view models (slots 7 and 8), and each
 * sets a bit in mDirtyFlags. executeBindings takes a snapshot of those bits, calls only the
 * matching getters, writes the views, and last of all runs the included bindings. Clicks come back
 * through ClickHandler and DelayedTask objects tagged with numeric ids, which onItemClicked and
 * execute send to view-model actions after a null check. Lifecycle owner, invalidation and
 * pending-binding checks are all passed on to the six includes.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.settings.UserProfileViewModel;
import com.vitesserunning.R;

/**
 * Implements both callback interfaces so the ClickHandler and DelayedTask listeners built in the
 * constructor can call back into this object with their ids.
 */
public class UserProfileBindingImpl extends UserProfileBindingBase implements com.obsavo.vitesse.listeners.ClickHandler.ClickCallback, com.obsavo.vitesse.listeners.DelayedTask.TaskCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 23 is the size of the bindings array; the six included layouts are placed under view
        // index 4 and take indices 14 to 19, with the edit-text layout twice, the picker layout
        // three times and the new-screen layout once.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(4,
                new String[]{"layout_description_edit_text", "layout_description_edit_text", "layout_description_picker", "layout_description_picker", "layout_description_picker", "layout_description_new_screen"},
                new int[]{14, 15, 16, 17, 18, 19},
                new int[]{R.layout.layout_description_edit_text, R.layout.layout_description_edit_text, R.layout.layout_description_picker, R.layout.layout_description_picker, R.layout.layout_description_picker, R.layout.layout_description_new_screen});
        // Indices 11, 12, 13, 20, 21 and 22 are views that have ids but no binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.line3, 13);
        sViewsWithIds.put(R.id.barrier, 20);
        sViewsWithIds.put(R.id.information_separator, 21);
        sViewsWithIds.put(R.id.txv_section_label, 22);
    }

    private final com.obsavo.vitesse.ui.view.TextThemedTextView mboundView2;
    private final android.widget.ProgressBar mboundView3;
    /**
     * Each listener's numeric suffix equals the id it passes back, so mCallback7 reports id 7 to
     * onItemClicked and mCallback8 reports id 8 to execute.
     */
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;
    private final Runnable mCallback8;
    private final Runnable mCallback4;
    private final Runnable mCallback5;
    private final Runnable mCallback9;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits 0x1 to 0x400 match observable slots 0 to 10, bits 0x800 to 0x80000 match individual
     * view-model property ids in onChangeViewModel, and 0x100000 is the invalidate-all bit.
     */
    private long mDirtyFlags = -1L;

    public UserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 23 matches the IncludedLayouts size, so the included bindings and the id-only views all
        // get entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private UserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 observable slots, matching localFieldId 0 to 10 in onFieldChange.
        super(bindingComponent, root, 11
                , (androidx.constraintlayout.widget.Barrier) bindings[20]
                , (com.obsavo.vitesse.databinding.TitleSubtitleBinding) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.obsavo.vitesse.databinding.TextActionBinding) bindings[19]
                , (com.obsavo.vitesse.databinding.SearchInputBinding) bindings[14]
                , (com.obsavo.vitesse.databinding.TitleSubtitleBinding) bindings[17]
                , (com.mikhaellopez.circularimageview.CircularImageView) bindings[8]
                , (android.widget.ImageButton) bindings[1]
                , (android.view.View) bindings[21]
                , (com.obsavo.vitesse.databinding.SearchInputBinding) bindings[15]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[13]
                , (com.obsavo.vitesse.ui.view.ChangePasswordTextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[9]
                , (com.obsavo.vitesse.databinding.TitleSubtitleBinding) bindings[18]
        );
        this.dismissKeyboardArea.setTag(null);
        this.avatarImage.setTag(null);
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.obsavo.vitesse.ui.view.TextThemedTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.changePasswordText.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.obsavo.vitesse.listeners.ClickHandler(this, 7);
        // ClickHandler objects (ids 1, 2, 3, 6, 7) reach onItemClicked, and DelayedTask objects
        // (ids 4, 5, 8, 9) reach execute.
        mCallback3 = new com.obsavo.vitesse.listeners.ClickHandler(this, 3);
        mCallback8 = new com.obsavo.vitesse.listeners.DelayedTask(this, 8);
        mCallback4 = new com.obsavo.vitesse.listeners.DelayedTask(this, 4);
        mCallback5 = new com.obsavo.vitesse.listeners.DelayedTask(this, 5);
        mCallback9 = new com.obsavo.vitesse.listeners.DelayedTask(this, 9);
        mCallback6 = new com.obsavo.vitesse.listeners.ClickHandler(this, 6);
        mCallback1 = new com.obsavo.vitesse.listeners.ClickHandler(this, 1);
        mCallback2 = new com.obsavo.vitesse.listeners.ClickHandler(this, 2);
        // Called after every listener is created, because the first pass assigns those listeners
        // in the 0x100000 block.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 145 is accepted here; the weight and height view models can be set only
        // through their own setters.
        if (145 == variableId) {
            setViewModel((UserProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives each included binding the same lifecycle owner as the parent, so any
        // lifecycle-bound observation inside the includes follows the parent screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstNameInput.setLifecycleOwner(lifecycleOwner);
        this.lastNameInput.setLifecycleOwner(lifecycleOwner);
        this.birthdayInclude.setLifecycleOwner(lifecycleOwner);
        this.titleInclude.setLifecycleOwner(lifecycleOwner);
        this.weightInclude.setLifecycleOwner(lifecycleOwner);
        this.goalTimeInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if its own flags or any one of the six includes still has
        // work.
        if (firstNameInput.hasPendingBindings()) {
            return true;
        }
        if (lastNameInput.hasPendingBindings()) {
            return true;
        }
        if (birthdayInclude.hasPendingBindings()) {
            return true;
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        if (weightInclude.hasPendingBindings()) {
            return true;
        }
        if (goalTimeInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100000 is in every mask in executeBindings, so this rebinds everything; it is also
            // the only place that sets the bit, so the static setup block runs only after an
            // invalidateAll.
            mDirtyFlags = 0x100000L;
        }
        // Each include is invalidated too, because the executeBindingsOn calls at the end of the
        // pass only run work that the include already has pending.
        firstNameInput.invalidateAll();
        lastNameInput.invalidateAll();
        birthdayInclude.invalidateAll();
        titleInclude.invalidateAll();
        weightInclude.invalidateAll();
        goalTimeInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setViewModel(UserProfileViewModel viewModel) {
        // Registering in slot 10 before storing the field means property notifications from this
        // view model come back through onChangeViewModel.
        updateRegistration(10, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setWeightViewModel(com.obsavo.vitesse.viewmodel.onboarding.WeightViewModel weightViewModel) {
        // The weight view model is observed in slot 7 and marks bit 0x80, which is read only by
        // the weight-hint mask 0x100080.
        updateRegistration(7, weightViewModel);
        this.weightViewModel = weightViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        super.requestRebind();
    }

    @Override
    public void setHeightViewModel(com.obsavo.vitesse.viewmodel.onboarding.HeightViewModel heightViewModel) {
        // The height view model uses slot 8 and bit 0x100, which feed the secondLabel text through
        // the height hint.
        updateRegistration(8, heightViewModel);
        this.heightViewModel = heightViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot given to updateRegistration; slots 3, 4, 7, 8 and 10 are the
        // ones executeBindings and the setters register.
        switch (localFieldId) {
            case 0:
                return onChangeTxvWeight((com.obsavo.vitesse.databinding.TitleSubtitleBinding) object, fieldId);
            case 1:
                return onChangeEetName((com.obsavo.vitesse.databinding.SearchInputBinding) object, fieldId);
            case 2:
                return onChangeTxvAge((com.obsavo.vitesse.databinding.TitleSubtitleBinding) object, fieldId);
            case 3:
                return onChangeViewModelLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeTxvHeight((com.obsavo.vitesse.databinding.TitleSubtitleBinding) object, fieldId);
            case 6:
                return onChangeTxvGoalTime((com.obsavo.vitesse.databinding.TextActionBinding) object, fieldId);
            case 7:
                return onChangeViewModelWeightViewModel((com.obsavo.vitesse.viewmodel.onboarding.WeightViewModel) object, fieldId);
            case 8:
                return onChangeViewModelHeightViewModel((com.obsavo.vitesse.viewmodel.onboarding.HeightViewModel) object, fieldId);
            case 9:
                return onChangeEehHeight((com.obsavo.vitesse.databinding.SearchInputBinding) object, fieldId);
            case 10:
                return onChangeViewModel((com.obsavo.vitesse.viewmodel.settings.UserProfileViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTxvWeight(com.obsavo.vitesse.databinding.TitleSubtitleBinding TxvWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEetName(com.obsavo.vitesse.databinding.SearchInputBinding EetName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTxvAge(com.obsavo.vitesse.databinding.TitleSubtitleBinding TxvAge, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLastName(androidx.databinding.ObservableField<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFirstName(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTxvHeight(com.obsavo.vitesse.databinding.TitleSubtitleBinding TxvHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTxvGoalTime(com.obsavo.vitesse.databinding.TextActionBinding TxvGoalTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWeightViewModel(com.obsavo.vitesse.viewmodel.onboarding.WeightViewModel ViewModelWeightViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeightViewModel(com.obsavo.vitesse.viewmodel.onboarding.HeightViewModel ViewModelHeightViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEehHeight(com.obsavo.vitesse.databinding.SearchInputBinding EehHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(com.obsavo.vitesse.viewmodel.settings.UserProfileViewModel ViewModel, int fieldId) {
        // fieldId 0 sets 0x400, a bit that every view-model read mask contains, so all getters are
        // called again; each other id sets one bit. For example, 118 sets 0x800, which passes only
        // 0x100c00 and refreshes the enabled state of mboundView2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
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
        java.lang.String viewModelShortWeightGet = null;
        java.lang.String viewModelShortHeightGet = null;
        // All three variables are copied into locals once, so a setter running on another thread
        // cannot change them partway through this pass.
        com.obsavo.vitesse.viewmodel.onboarding.WeightViewModel viewModelWeightViewModel = this.weightViewModel;
        com.obsavo.vitesse.viewmodel.settings.UserProfileViewModel viewModel = this.viewModel;
        com.obsavo.vitesse.viewmodel.onboarding.HeightViewModel viewModelHeightViewModel = this.heightViewModel;
        java.lang.String viewModelUserImageUrl = null;
        java.lang.String viewModelBirthday = null;
        boolean viewModelLoadingNot = false;
        java.lang.String viewModelWeightLastUpdate = null;
        com.obsavo.vitesse.data.theme.CompanyTheme viewModelGetTheme = null;
        java.lang.String viewModelEmail = null;
        boolean viewModelLoading = false;
        androidx.databinding.ObservableField<java.lang.String> ViewModelLastNameGet = null;
        boolean viewModelSaveEnabled = false;
        java.lang.String viewModelUserImageInitials = null;
        java.lang.String viewModelHeightLastUpdate = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelFirstNameGet = null;
        boolean viewModelShowUserImage = false;

        // With a null weight view model the hint stays null and fourthLabel receives null text.
        if ((dirtyFlags & 0x100080L) != 0) {
            if (viewModelWeightViewModel != null) {
                // read viewModel.weightViewModel.shortWeight
                viewModelShortWeightGet = viewModelWeightViewModel.getHint();
            }
        }
        if ((dirtyFlags & 0x100100L) != 0) {
            if (viewModelHeightViewModel != null) {
                // read viewModel.heightViewModel.shortHeight
                viewModelShortHeightGet = viewModelHeightViewModel.getHint();
            }
        }

        // 0x1ffc18 is the union of every inner mask below, so this block is skipped when none of
        // the view-model bits or the invalidate bit is set.
        if ((dirtyFlags & 0x1ffc18L) != 0) {
            if ((dirtyFlags & 0x110400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userImageUrl
                    viewModelUserImageUrl = viewModel.getImageURL();
                }
            }
            if ((dirtyFlags & 0x104400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
            }
            if ((dirtyFlags & 0x120400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.birthday
                    viewModelBirthday = viewModel.getDateOfBirthText();
                }
            }
            // Worked case: a notification with id 115 sets 0x1000, so 0x101400 passes and
            // isRequestLoading is read; if it returns true, mboundView2 is hidden and the
            // mboundView3 progress bar is shown.
            if ((dirtyFlags & 0x101400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isRequestLoading();
                }


                // read !viewModel.loading
                viewModelLoadingNot = (viewModelLoading) == (false);
            }
            if ((dirtyFlags & 0x102400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userImageInitials
                    viewModelUserImageInitials = viewModel.getInitials();
                }
            }
            if ((dirtyFlags & 0x100400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.theme
                    viewModelGetTheme = viewModel.getTheme();
                }
            }
            // The ObservableField itself is registered in slot 3, so a set() on it reaches
            // onChangeViewModelLastName through bit 0x8; the field object, not its value, is
            // handed to lastNameInput below.
            if ((dirtyFlags & 0x100408L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastName
                    ViewModelLastNameGet = viewModel.getLastName();
                }
                updateRegistration(3, ViewModelLastNameGet);

                if (ViewModelLastNameGet != null) {
                    // read viewModel.lastName.get()
                    ViewModelLastNameGet.get();
                }
            }
            if ((dirtyFlags & 0x100410L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstName
                    ViewModelFirstNameGet = viewModel.getFirstName();
                }
                updateRegistration(4, ViewModelFirstNameGet);

                if (ViewModelFirstNameGet != null) {
                    // read viewModel.firstName.get()
                    ViewModelFirstNameGet.get();
                }
            }
            if ((dirtyFlags & 0x108400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showUserImage
                    viewModelShowUserImage = viewModel.getHasImageUrl();
                }
            }
            if ((dirtyFlags & 0x140400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.heightLastUpdate
                    viewModelHeightLastUpdate = viewModel.getHeightText();
                }
            }
            if ((dirtyFlags & 0x180400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.weightLastUpdate
                    viewModelWeightLastUpdate = viewModel.getWeightText();
                }
            }
            // Fires on 0x800, on a whole-view-model change (0x400) or on invalidation.
            if ((dirtyFlags & 0x100c00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.saveEnabled
                    viewModelSaveEnabled = viewModel.getHasChanges();
                }
            }
        }
        if ((dirtyFlags & 0x120400L) != 0) {
            // The date-of-birth text goes into the include's title, and the fixed label goes into
            // its subtitle in the static block.
            this.birthdayInclude.setTitle(viewModelBirthday);
        }
        // Static setup: click actions, labels taken from string resources, input types and
        // listeners are applied only on a pass that follows invalidateAll.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.birthdayInclude.setClickAction(mCallback4);
            this.birthdayInclude.setSubtitle(getRoot().getResources().getString(R.string.settings_user_birthday_label));
            this.goalTimeInclude.setClickAction(mCallback9);
            this.goalTimeInclude.setPrimaryText(getRoot().getResources().getString(R.string.user_profile_goal_time_label));
            // Plain text input with suggestions turned off, set on both name inputs.
            this.firstNameInput.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            this.firstNameInput.setText(getRoot().getResources().getString(R.string.settings_user_first_name_label));
            this.titleInclude.setClickAction(mCallback5);
            this.titleInclude.setSubtitle(getRoot().getResources().getString(R.string.settings_user_height_label));
            this.backButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.backButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.backButton.getContext(), 2131165422));
            this.lastNameInput.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            this.lastNameInput.setText(getRoot().getResources().getString(R.string.settings_user_last_name_label));
            this.mboundView2.setOnClickListener(mCallback2);
            this.changePasswordText.setOnClickListener(mCallback3);
            this.secondLabel.setOnClickListener(mCallback7);
            this.fourthLabel.setOnClickListener(mCallback6);
            this.weightInclude.setClickAction(mCallback8);
            this.weightInclude.setSubtitle(getRoot().getResources().getString(R.string.settings_user_weight_label));
        }
        if ((dirtyFlags & 0x100410L) != 0) {
            // Hands over the ObservableField so the include can observe the first name itself,
            // rather than getting a copy of the current string.
            this.firstNameInput.setTextObservable(ViewModelFirstNameGet);
        }
        if ((dirtyFlags & 0x140400L) != 0) {
            this.titleInclude.setTitle(viewModelHeightLastUpdate);
        }
        if ((dirtyFlags & 0x108400L) != 0) {
            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.avatarImage, viewModelShowUserImage);
        }
        if ((dirtyFlags & 0x110400L) != 0) {
            com.obsavo.vitesse.ui.BindingAdapters.loadImage(this.avatarImage, viewModelUserImageUrl);
        }
        if ((dirtyFlags & 0x100408L) != 0) {
            this.lastNameInput.setTextObservable(ViewModelLastNameGet);
        }
        if ((dirtyFlags & 0x100c00L) != 0) {
            // Save is enabled only while getHasChanges returns true.
            this.mboundView2.setEnabled(viewModelSaveEnabled);
        }
        // Both views share one mask and opposite values, so exactly one of the save control and
        // the progress bar is shown at a time.
        if ((dirtyFlags & 0x101400L) != 0) {
            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.mboundView2, viewModelLoadingNot);
            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.mboundView3, viewModelLoading);
        }
        if ((dirtyFlags & 0x100400L) != 0) {
            // The same theme object goes to both themed views whenever bit 0x400 or the invalidate
            // bit is set.
            this.mboundView2.setCompanyTheme(viewModelGetTheme);
            this.changePasswordText.setCompanyTheme(viewModelGetTheme);
        }
        if ((dirtyFlags & 0x104400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, viewModelEmail);
        }
        if ((dirtyFlags & 0x100100L) != 0) {
            // secondLabel shows the height view model's hint, and its click (id 7) also calls
            // onHeightClick.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, viewModelShortHeightGet);
        }
        if ((dirtyFlags & 0x102400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdLabel, viewModelUserImageInitials);
        }
        if ((dirtyFlags & 0x100080L) != 0) {
            // fourthLabel shows the weight view model's hint, and its click (id 6) calls
            // onWeightClick.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthLabel, viewModelShortWeightGet);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            this.weightInclude.setTitle(viewModelWeightLastUpdate);
        }
        // The includes run last, after this pass has set their titles, subtitles and observables,
        // so they render with the new values in the same frame.
        executeBindingsOn(this.firstNameInput);
        executeBindingsOn(this.lastNameInput);
        executeBindingsOn(this.birthdayInclude);
        executeBindingsOn(this.titleInclude);
        executeBindingsOn(this.weightInclude);
        executeBindingsOn(this.goalTimeInclude);
    }

    /**
     * Receives ids 4, 5, 8 and 9 from the DelayedTask runnables set as click actions on the
     * birthday, height, weight and goal-time includes.
     */
    @Override
    public final void execute(int mCallbackId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.obsavo.vitesse.viewmodel.settings.UserProfileViewModel viewModel = this.viewModel;


        // Each id calls its action only when a view model is set; an unknown id does nothing.
        switch (mCallbackId) {
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDateOfBirthClick();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Id 5 comes from titleInclude; id 7 in onItemClicked leads to this same
                    // height action.
                    viewModel.onHeightClick();
                }
                break;
            }
            case 9: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onGoalTimeClick();
                }
                break;
            }
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onWeightClick();
                }
                break;
            }
        }
    }

    /**
     * Receives ids 1, 2, 3, 6 and 7 from the ClickHandler listeners; the clicked View argument is
     * not read.
     */
    @Override
    public final void onItemClicked(int mCallbackId, android.view.View callbackArg0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.obsavo.vitesse.viewmodel.settings.UserProfileViewModel viewModel = this.viewModel;


        switch (mCallbackId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Id 1 is the back button's listener.
                    viewModel.reset();
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onHeightClick();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onWeightClick();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Id 3 is changePasswordText's listener.
                    viewModel.dismiss();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Id 2 is mboundView2's listener; that view can be disabled through
                    // getHasChanges and hidden while loading.
                    viewModel.save();
                }
                break;
            }
        }
    }
}
