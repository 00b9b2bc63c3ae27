/*
 * Binds a coach-settings screen to a CoachSettingsViewModel. It maps the inflated view tree into
 * fields, watches the model's LiveData values, pushes their current values into views and into
 * eight included layouts, and routes view clicks back to model methods. Change tracking runs
 * through one long bit set, mDirtyFlags: each watched LiveData owns bit 1<<id for its local field
 * id, bit 24 marks a new view model, and bit 25 marks a full refresh. Setters and change handlers
 * only set bits and request a rebind; executeBindings later reads and clears the bits and updates
 * only the views whose masks match.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.listeners.DelayedTask;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.ui.animation.BindingViewModelHolder;
import com.obsavo.vitesse.ui.animation.LottieBindings;
import com.obsavo.vitesse.viewmodel.coach.CoachSettingsViewModel;
import com.vitesserunning.R;

/**
 * Extends CoachSettingsBinding, which supplies the view fields and the viewModel field used below.
 * It also acts as its own ClickCallback and TaskCallback, so onItemClicked and execute handle
 * every listener built in the constructor.
 */
public class CoachSettingsFragmentBinding extends CoachSettingsBinding implements ClickHandler.ClickCallback, DelayedTask.TaskCallback {

    /**
     * Describes the layouts included under the root (bindings slot 0): eight include tags, their
     * slots 15 to 22 in the bindings array, and the layout resource each one inflates. The size 28
     * matches the bindings array size passed to mapBindings in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar_with_save_button", "layout_training_day", "layout_training_day", "layout_training_day", "layout_training_day", "layout_training_day", "layout_training_day", "layout_training_day"},
                new int[]{15, 16, 17, 18, 19, 20, 21, 22},
                new int[]{R.layout.layout_toolbar_with_save_button, R.layout.layout_training_day, R.layout.layout_training_day, R.layout.layout_training_day, R.layout.layout_training_day, R.layout.layout_training_day, R.layout.layout_training_day, R.layout.layout_training_day});
        // Maps view ids that carry no binding expression to their slots in the bindings array, so
        // mapBindings can still hand those ten views to the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_separator_category, 10);
        sViewsWithIds.put(R.id.line_separator_training_plan, 11);
        sViewsWithIds.put(R.id.line_top_separator_reminder, 12);
        sViewsWithIds.put(R.id.line_bottom_separator_reminder, 13);
        sViewsWithIds.put(R.id.line_bottom_picker_separator, 14);
        sViewsWithIds.put(R.id.txv_training_days_title, 23);
        sViewsWithIds.put(R.id.txv_number_of_days_requirements, 24);
        sViewsWithIds.put(R.id.space_separator, 25);
        sViewsWithIds.put(R.id.txv_reminder, 26);
        sViewsWithIds.put(R.id.guideline, 27);
    }

    /**
     * Root view from bindings slot 0; the cast requires the layout's root to be a
     * ConstraintLayout, otherwise the constructor throws ClassCastException.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Click listeners are created once in the constructor and attached only during a full refresh
     * (bit 25). mFridayClickListener, for example, sits on actionButton and carries source id 8,
     * which onItemClicked turns into activate().
     */
    private final android.view.View.OnClickListener mFridayClickListener;
    private final android.view.View.OnClickListener mTrainingDayClickListener;
    private final android.view.View.OnClickListener mSaturdayClickListener;
    private final android.view.View.OnClickListener mWednesdayClickListener;
    private final android.view.View.OnClickListener mThursdayClickListener;
    private final android.view.View.OnClickListener mMondayClickListener;
    private final android.view.View.OnClickListener mSundayClickListener;
    /**
     * Handed to includedSwitchSix as its callback; it is built with this binding as its
     * DelayedTask.TaskCallback, and execute below calls save() on the view model.
     */
    private final Runnable mHeaderCheckedRunnable;
    /**
     * Pending-change bits, always read and written under synchronized(this). The field starts at
     * -1 (every bit set), but the constructor's invalidateAll call replaces that with 0x2000000
     * before the first bind.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 28-slot array with the views and included bindings
     * described by sIncludes and sViewsWithIds. The private constructor then casts each slot into
     * its field.
     */
    public CoachSettingsFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private CoachSettingsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Gives the parent 24 local field slots, one for each id 0 to 23 handled in onFieldChange.
        // The slots are passed out of numeric order, so each slot must stay paired with the
        // parent's matching parameter.
        super(bindingComponent, root, 24
                , (com.airbnb.lottie.LottieAnimationView) bindings[9]
                , (com.obsavo.vitesse.ui.view.ThemedButton) bindings[8]
                , (CoachSettingsFragmentBinding2) bindings[20]
                , (androidx.constraintlayout.widget.Guideline) bindings[27]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[12]
                , (CoachSettingsFragmentBinding2) bindings[16]
                , (CoachSettingsFragmentBinding2) bindings[21]
                , (android.view.View) bindings[25]
                , (CoachSettingsFragmentBinding2) bindings[22]
                , (com.obsavo.vitesse.ui.view.ThemedSwitch) bindings[5]
                , (CoachSettingsFragmentBinding2) bindings[19]
                , (SettingsActionBinding) bindings[15]
                , (CoachSettingsFragmentBinding2) bindings[17]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[4]
                , (CoachSettingsFragmentBinding2) bindings[18]
        );
        // Throws at construction if the DataBindingComponent lacks BindingViewModelHolder, because
        // executeBindings calls mBindingComponent.b() whenever the loading state changes.
        ensureBindingComponentIsNotNull(BindingViewModelHolder.class);
        // Clears the binding tags that mapBindings read from the bound views, the root included.
        // setRootTag below then stores this binding on root so it can be found from the view.
        this.animationView.setTag(null);
        this.actionButton.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchView.setTag(null);
        this.textViewOne.setTag(null);
        this.textViewTwo.setTag(null);
        this.textViewThree.setTag(null);
        this.textViewFour.setTag(null);
        this.textViewFive.setTag(null);
        this.setRootTag(root);
        // listeners
        mThursdayClickListener = new ClickHandler(this, 6);
        // The number given to each ClickHandler matches a case label in onItemClicked: 2 dismiss,
        // 3 and 4 openPlanTypeDialog, 5 toggleReminder, 6 and 7 openTimePicker, 8 activate.
        mMondayClickListener = new ClickHandler(this, 2);
        mSaturdayClickListener = new ClickHandler(this, 5);
        mHeaderCheckedRunnable = new DelayedTask(this, 1);
        mFridayClickListener = new ClickHandler(this, 8);
        mTrainingDayClickListener = new ClickHandler(this, 4);
        mSundayClickListener = new ClickHandler(this, 7);
        mWednesdayClickListener = new ClickHandler(this, 3);
        // The final step of construction sets the full-refresh bit, so every view gets its first
        // values on the next executeBindings pass.
        invalidateAll();
    }

    /**
     * Assigns bit 25 rather than ORing it in, which drops any other pending bits. Nothing is
     * skipped in effect, because every mask tested in executeBindings includes 0x2000000, so each
     * block still runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000000L;
        }
        // Included bindings keep their own dirty flags, so each one is invalidated too.
        // requestRebind then schedules one pass, which also runs them through executeBindingsOn.
        includedSwitchSix.invalidateAll();
        includedLayoutTwo.invalidateAll();
        includedLayoutSeven.invalidateAll();
        includedLayoutEight.invalidateAll();
        includedLayoutFive.invalidateAll();
        includedLayoutOne.invalidateAll();
        includedLayoutThree.invalidateAll();
        includedLayoutFour.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or any of its eight included bindings still has unapplied
     * changes. Its own flags are read under the same lock that executeBindings uses to clear them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts here, including the included-binding bits that no
            // executeBindings mask acts on; such a bit keeps this true until the next pass clears
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedSwitchSix.hasPendingBindings()) {
            return true;
        }
        if (includedLayoutTwo.hasPendingBindings()) {
            return true;
        }
        if (includedLayoutSeven.hasPendingBindings()) {
            return true;
        }
        if (includedLayoutEight.hasPendingBindings()) {
            return true;
        }
        if (includedLayoutFive.hasPendingBindings()) {
            return true;
        }
        if (includedLayoutOne.hasPendingBindings()) {
            return true;
        }
        if (includedLayoutThree.hasPendingBindings()) {
            return true;
        }
        if (includedLayoutFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 145, the id that setViewModel also announces through
     * notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
     * such variable. An object of the wrong type for id 145 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (145 == variableId) {
            setViewModel((CoachSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, then sets bit 24, which every mask in executeBindings except the listener
     * block (0x2000000) includes. The next pass therefore re-reads every getter and re-registers
     * observers on the new model's objects. Passing null is allowed: that pass drops each
     * registration and pushes null or false values into the views.
     */
    @Override
    public void setViewModel(@Nullable CoachSettingsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // The bit is set under the lock after the field is assigned, so a pass that takes the
            // lock and sees the bit also sees the new model.
            mDirtyFlags |= 0x1000000L;
        }
        // Notifies property observers of this binding that variable 145 changed; this is separate
        // from scheduling the rebind on the next line.
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    /**
     * Forwards the owner to each included binding so their LiveData observers follow the same
     * lifecycle as this binding's observers.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedSwitchSix.setLifecycleOwner(lifecycleOwner);
        includedLayoutTwo.setLifecycleOwner(lifecycleOwner);
        includedLayoutSeven.setLifecycleOwner(lifecycleOwner);
        includedLayoutEight.setLifecycleOwner(lifecycleOwner);
        includedLayoutFive.setLifecycleOwner(lifecycleOwner);
        includedLayoutOne.setLifecycleOwner(lifecycleOwner);
        includedLayoutThree.setLifecycleOwner(lifecycleOwner);
        includedLayoutFour.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when the object observed under localFieldId reports a change; each case sets bit
     * 1<<localFieldId. The cast in each case must fit the object registered under that id in
     * executeBindings. An id outside 0 to 23 returns false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleText((LiveData<String>) object, fieldId);
            case 1:
                return onChangeThemeRow((CoachSettingsFragmentBinding2) object, fieldId);
            case 2:
                return onChangeMondayCount((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeTuesdayCount((MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeWednesdayRow((CoachSettingsFragmentBinding2) object, fieldId);
            case 5:
                return onChangeMondayRow((CoachSettingsFragmentBinding2) object, fieldId);
            case 6:
                return onChangeThemeLoading((MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeSubtitleText((LiveData<String>) object, fieldId);
            case 8:
                return onChangeFridayRow((CoachSettingsFragmentBinding2) object, fieldId);
            case 9:
                return onChangeThursdayCount((MutableLiveData<Integer>) object, fieldId);
            case 10:
                return onChangeHeaderVisible((LiveData<Boolean>) object, fieldId);
            case 11:
                return onChangeFridayCount((MutableLiveData<Integer>) object, fieldId);
            case 12:
                return onChangeSundayCount((MutableLiveData<Integer>) object, fieldId);
            case 13:
                return onChangeReminderEnabled((LiveData<Boolean>) object, fieldId);
            case 14:
                return onChangeToolbarRow((SettingsActionBinding) object, fieldId);
            case 15:
                return onChangeSundayRow((CoachSettingsFragmentBinding2) object, fieldId);
            case 16:
                return onChangeWeekCount((MutableLiveData<Boolean>) object, fieldId);
            case 17:
                return onChangeWednesdayCount((MutableLiveData<Integer>) object, fieldId);
            case 18:
                return onChangeSaturdayRow((CoachSettingsFragmentBinding2) object, fieldId);
            case 19:
                return onChangeTuesdayRow((CoachSettingsFragmentBinding2) object, fieldId);
            case 20:
                return onChangeTrainingDaysLoaded((LiveData<Boolean>) object, fieldId);
            case 21:
                return onChangeFooterText((LiveData<String>) object, fieldId);
            case 22:
                return onChangeSaveEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 23:
                return onChangeViewModelSessionCount((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-value notification that LiveData observers send, sets bit 0x1 and
     * returns true to request a rebind; other ids return false. Every handler below follows this
     * pattern with its own bit, e.g. id 21 sets 0x200000.
     */
    private boolean onChangeTitleText(LiveData<String> TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handlers that take an included binding set bits 1, 4, 5, 8, 14, 15, 18 and 19. None of these
     * bits appears in any executeBindings mask, so they request a rebind without updating a view
     * here.
     */
    private boolean onChangeThemeRow(CoachSettingsFragmentBinding2 ThemeRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMondayCount(MutableLiveData<Integer> MondayCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTuesdayCount(MutableLiveData<Integer> TuesdayCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWednesdayRow(CoachSettingsFragmentBinding2 WednesdayRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMondayRow(CoachSettingsFragmentBinding2 MondayRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThemeLoading(MutableLiveData<Boolean> ThemeLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitleText(LiveData<String> SubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFridayRow(CoachSettingsFragmentBinding2 FridayRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThursdayCount(MutableLiveData<Integer> ThursdayCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderVisible(LiveData<Boolean> HeaderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFridayCount(MutableLiveData<Integer> FridayCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSundayCount(MutableLiveData<Integer> SundayCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReminderEnabled(LiveData<Boolean> ReminderEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarRow(SettingsActionBinding ToolbarRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSundayRow(CoachSettingsFragmentBinding2 SundayRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWeekCount(MutableLiveData<Boolean> WeekCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWednesdayCount(MutableLiveData<Integer> WednesdayCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSaturdayRow(CoachSettingsFragmentBinding2 SaturdayRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTuesdayRow(CoachSettingsFragmentBinding2 TuesdayRow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTrainingDaysLoaded(LiveData<Boolean> TrainingDaysLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterText(LiveData<String> FooterText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSaveEnabled(MutableLiveData<Boolean> SaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 23 owns bit 0x800000, the highest LiveData bit. Bit 24 above it belongs to the view model
     * and bit 25 to the full refresh, so a new observed value would need an unused bit and
     * matching masks throughout executeBindings.
     */
    private boolean onChangeViewModelSessionCount(MutableLiveData<Integer> SessionCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads values in a first phase and writes views in a second phase, each gated by the same
     * per-value mask. Afterwards the included bindings apply their own pending changes.
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works with one model even if setViewModel runs
        // meanwhile.
        CoachSettingsViewModel viewModel = this.viewModel;
        LiveData<String> titleText = null;
        String titleTextGetValue = null;
        LiveData<Integer> saturdaySelection = null;
        Integer saturdaySelectionGetValue = null;
        LiveData<Integer> sundaySelection = null;
        Integer sundaySelectionGetValue = null;
        LiveData<Boolean> reminderEnabled = null;
        Boolean reminderEnabledGetValue = null;
        boolean reminderEnabledDataBindingUtilSafeUnbox = false;
        LiveData<String> subtitleText = null;
        String subtitleTextGetValue = null;
        LiveData<Integer> tuesdaySelection = null;
        Integer tuesdaySelectionGetValue = null;
        LiveData<Boolean> headerVisible = null;
        Boolean headerVisibleGetValue = null;
        boolean headerVisibleDataBindingUtilSafeUnbox = false;
        LiveData<Integer> wednesdaySelection = null;
        Integer wednesdaySelectionGetValue = null;
        LiveData<Integer> thursdaySelection = null;
        Integer thursdaySelectionGetValue = null;
        CompanyTheme theme = null;
        LiveData<Boolean> actionButtonVisible = null;
        Boolean actionButtonVisibleGetValue = null;
        boolean actionButtonVisibleDataBindingUtilSafeUnbox = false;
        LiveData<Boolean> loading = null;
        Boolean loadingGetValue = null;
        boolean loadingDataBindingUtilSafeUnbox = false;
        LiveData<Integer> mondaySelection = null;
        Integer mondaySelectionGetValue = null;
        LiveData<Boolean> trainingDaysLoaded = null;
        Boolean trainingDaysLoadedGetValue = null;
        boolean trainingDaysLoadedGetValueInverse = false;
        LiveData<String> footerText = null;
        String footerTextGetValue = null;
        LiveData<Boolean> saveEnabled = null;
        Boolean saveEnabledGetValue = null;
        LiveData<Integer> fridaySelection = null;
        Integer fridaySelectionGetValue = null;

        // The outer mask ORs every LiveData bit read below together with bits 24 and 25. When only
        // included-binding bits are set, every read is skipped.
        if ((dirtyFlags & 0x3f33ecdL) != 0) {
            // Each block tests 0x3000000 plus its own bit, so it runs on a full refresh, on a new
            // model, or when its own LiveData changed. updateLiveDataRegistration ties slot 0 to
            // the current object, and a null object drops the old observer. Example: if only id 21
            // changed, dirtyFlags is 0x200000, this block is skipped and only the 0x3200000 block
            // runs.
            if ((dirtyFlags & 0x3000001L) != 0) {
                if (viewModel != null) {
                    titleText = viewModel.getPlanTypeLabel();
                }
                updateLiveDataRegistration(0, titleText);

                if (titleText != null) {
                    titleTextGetValue = titleText.getValue();
                }
            }
            if ((dirtyFlags & 0x3000004L) != 0) {
                if (viewModel != null) {
                    saturdaySelection = viewModel.getDayTextColor();
                }
                updateLiveDataRegistration(2, saturdaySelection);

                if (saturdaySelection != null) {
                    saturdaySelectionGetValue = saturdaySelection.getValue();
                }
            }
            if ((dirtyFlags & 0x3000008L) != 0) {
                if (viewModel != null) {
                    sundaySelection = viewModel.getTimeColor();
                }
                updateLiveDataRegistration(3, sundaySelection);

                if (sundaySelection != null) {
                    sundaySelectionGetValue = sundaySelection.getValue();
                }
            }
            if ((dirtyFlags & 0x3000040L) != 0) {
                if (viewModel != null) {
                    reminderEnabled = viewModel.getReminderEnabled();
                }
                updateLiveDataRegistration(6, reminderEnabled);

                if (reminderEnabled != null) {
                    reminderEnabledGetValue = reminderEnabled.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a model with no value yet leaves
                // the switch unchecked and textViewThree and textViewFour gone.
                reminderEnabledDataBindingUtilSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(reminderEnabledGetValue);
            }
            if ((dirtyFlags & 0x3000080L) != 0) {
                if (viewModel != null) {
                    subtitleText = viewModel.getTimeLabel();
                }
                updateLiveDataRegistration(7, subtitleText);

                if (subtitleText != null) {
                    subtitleTextGetValue = subtitleText.getValue();
                }
            }
            if ((dirtyFlags & 0x3000200L) != 0) {
                if (viewModel != null) {
                    tuesdaySelection = viewModel.getSecondaryColor();
                }
                updateLiveDataRegistration(9, tuesdaySelection);

                if (tuesdaySelection != null) {
                    tuesdaySelectionGetValue = tuesdaySelection.getValue();
                }
            }
            // The same getNewPlanVisible() object is registered under id 10 here and under id 13
            // below. Id 10 drives imageView visibility and id 13 drives actionButton visibility.
            if ((dirtyFlags & 0x3000400L) != 0) {
                if (viewModel != null) {
                    headerVisible = viewModel.getNewPlanVisible();
                }
                updateLiveDataRegistration(10, headerVisible);

                if (headerVisible != null) {
                    headerVisibleGetValue = headerVisible.getValue();
                }

                headerVisibleDataBindingUtilSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(headerVisibleGetValue);
            }
            if ((dirtyFlags & 0x3000800L) != 0) {
                if (viewModel != null) {
                    wednesdaySelection = viewModel.getTertiaryColor();
                }
                updateLiveDataRegistration(11, wednesdaySelection);

                if (wednesdaySelection != null) {
                    wednesdaySelectionGetValue = wednesdaySelection.getValue();
                }
            }
            if ((dirtyFlags & 0x3001000L) != 0) {
                if (viewModel != null) {
                    thursdaySelection = viewModel.getQuaternaryColor();
                }
                updateLiveDataRegistration(12, thursdaySelection);

                if (thursdaySelection != null) {
                    thursdaySelectionGetValue = thursdaySelection.getValue();
                }
            }
            // theme is a plain value rather than LiveData, so it is read again only on a new model
            // or a full refresh, and no observer is registered for it.
            if ((dirtyFlags & 0x3000000L) != 0) {
                if (viewModel != null) {
                    theme = viewModel.getTheme();
                }
            }
            if ((dirtyFlags & 0x3002000L) != 0) {
                if (viewModel != null) {
                    actionButtonVisible = viewModel.getNewPlanVisible();
                }
                updateLiveDataRegistration(13, actionButtonVisible);

                if (actionButtonVisible != null) {
                    actionButtonVisibleGetValue = actionButtonVisible.getValue();
                }

                actionButtonVisibleDataBindingUtilSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(actionButtonVisibleGetValue);
            }
            if ((dirtyFlags & 0x3010000L) != 0) {
                if (viewModel != null) {
                    loading = viewModel.getActivateLoading();
                }
                updateLiveDataRegistration(16, loading);

                if (loading != null) {
                    loadingGetValue = loading.getValue();
                }

                loadingDataBindingUtilSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(loadingGetValue);
            }
            if ((dirtyFlags & 0x3020000L) != 0) {
                if (viewModel != null) {
                    mondaySelection = viewModel.getPrimaryColor();
                }
                updateLiveDataRegistration(17, mondaySelection);

                if (mondaySelection != null) {
                    mondaySelectionGetValue = mondaySelection.getValue();
                }
            }
            if ((dirtyFlags & 0x3100000L) != 0) {
                if (viewModel != null) {
                    // getSaveLoading() is read raw for includedSwitchSix.setVisible and inverted
                    // after unboxing for setChecked: null or false gives true, and true gives
                    // false.
                    trainingDaysLoaded = viewModel.getSaveLoading();
                }
                updateLiveDataRegistration(20, trainingDaysLoaded);

                if (trainingDaysLoaded != null) {
                    trainingDaysLoadedGetValue = trainingDaysLoaded.getValue();
                }

                trainingDaysLoadedGetValueInverse = !androidx.databinding.ViewDataBinding.safeUnbox(trainingDaysLoadedGetValue);
            }
            if ((dirtyFlags & 0x3200000L) != 0) {
                if (viewModel != null) {
                    footerText = viewModel.getDayCountLabel();
                }
                updateLiveDataRegistration(21, footerText);

                if (footerText != null) {
                    footerTextGetValue = footerText.getValue();
                }
            }
            if ((dirtyFlags & 0x3400000L) != 0) {
                if (viewModel != null) {
                    saveEnabled = viewModel.getSaveEnabled();
                }
                updateLiveDataRegistration(22, saveEnabled);

                if (saveEnabled != null) {
                    saveEnabledGetValue = saveEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0x3800000L) != 0) {
                if (viewModel != null) {
                    fridaySelection = viewModel.getDayColor();
                }
                updateLiveDataRegistration(23, fridaySelection);

                if (fridaySelection != null) {
                    fridaySelectionGetValue = fridaySelection.getValue();
                }
            }
        }
        // Write phase. The loading flag drives both the Lottie animation, which takes its color
        // from R.color.gradientAnimationColor, and the action button's loading state through the
        // binding component.
        if ((dirtyFlags & 0x3010000L) != 0) {
            LottieBindings.applyAnimation(this.animationView, loadingDataBindingUtilSafeUnbox, androidx.databinding.ViewDataBinding.getColorFromResource(animationView, R.color.gradientAnimationColor));
            this.mBindingComponent.b().setLoading(this.actionButton, loadingDataBindingUtilSafeUnbox);
        }
        // Runs only on a full refresh. Click listeners, day titles from string resources and the
        // fixed switch settings are set here and are not revisited on later partial passes.
        if ((dirtyFlags & 0x2000000L) != 0) {
            this.actionButton.setOnClickListener(mFridayClickListener);
            this.includedLayoutOne.setTitle(getRoot().getResources().getString(R.string.coach_settings_friday));
            this.imageView.setOnClickListener(mMondayClickListener);
            this.includedLayoutTwo.setTitle(getRoot().getResources().getString(R.string.coach_settings_monday));
            this.includedLayoutThree.setTitle(getRoot().getResources().getString(R.string.coach_settings_saturday));
            this.includedLayoutFour.setTitle(getRoot().getResources().getString(R.string.coach_settings_sunday));
            this.switchView.setOnClickListener(mSaturdayClickListener);
            this.includedLayoutFive.setTitle(getRoot().getResources().getString(R.string.coach_settings_thursday));
            // includedSwitchSix gets fixed selected, label, checked and highlighted values, plus
            // mHeaderCheckedRunnable as its callback.
            this.includedSwitchSix.setSelected(Boolean.FALSE);
            this.includedSwitchSix.setCallback(mHeaderCheckedRunnable);
            this.includedSwitchSix.setLabel(getRoot().getResources().getString(R.string.coach_settings_header));
            // This TRUE is overridden later in the same pass, because the 0x3100000 block also
            // matches bit 25 and calls setChecked again with the inverted save-loading value.
            this.includedSwitchSix.setChecked(Boolean.TRUE);
            this.includedSwitchSix.setHighlighted(Boolean.TRUE);
            this.includedLayoutSeven.setTitle(getRoot().getResources().getString(R.string.coach_settings_tuesday));
            this.textViewOne.setOnClickListener(mTrainingDayClickListener);
            this.textViewTwo.setOnClickListener(mWednesdayClickListener);
            this.textViewThree.setOnClickListener(mThursdayClickListener);
            this.textViewFour.setOnClickListener(mSundayClickListener);
            this.includedLayoutEight.setTitle(getRoot().getResources().getString(R.string.coach_settings_wednesday));
        }
        if ((dirtyFlags & 0x3002000L) != 0) {
            // actionButton visibility follows id 13 alone; imageView follows id 10, even though
            // both ids hold the same LiveData object.
            BindingAdapters.setVisibleOrGone(this.actionButton, actionButtonVisibleDataBindingUtilSafeUnbox);
        }
        // Passes the model itself into each included layout so those layouts can bind their own
        // expressions to it; this runs on a new model or a full refresh.
        if ((dirtyFlags & 0x3000000L) != 0) {
            this.actionButton.setCompanyTheme(theme);
            this.includedLayoutOne.setViewModel(viewModel);
            this.includedLayoutTwo.setViewModel(viewModel);
            this.includedLayoutThree.setViewModel(viewModel);
            this.includedLayoutFour.setViewModel(viewModel);
            this.switchView.setCompanyTheme(theme);
            this.includedLayoutFive.setViewModel(viewModel);
            this.includedSwitchSix.setViewModel(viewModel);
            this.includedLayoutSeven.setViewModel(viewModel);
            this.includedLayoutEight.setViewModel(viewModel);
        }
        // Each included day layout receives one Integer value, which is null while its LiveData
        // holds none or no model is set.
        if ((dirtyFlags & 0x3800000L) != 0) {
            this.includedLayoutOne.setSelectedDay(fridaySelectionGetValue);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {
            BindingAdapters.setVisibleOrGone(this.imageView, headerVisibleDataBindingUtilSafeUnbox);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {
            this.includedLayoutTwo.setSelectedDay(mondaySelectionGetValue);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {
            this.includedLayoutThree.setSelectedDay(saturdaySelectionGetValue);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {
            this.includedLayoutFour.setSelectedDay(sundaySelectionGetValue);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {
            // One reminder flag both checks the switch and shows or hides textViewThree and
            // textViewFour together.
            CompoundButtonBindingAdapter.setChecked(this.switchView, reminderEnabledDataBindingUtilSafeUnbox);
            BindingAdapters.setVisibleOrGone(this.textViewThree, reminderEnabledDataBindingUtilSafeUnbox);
            BindingAdapters.setVisibleOrGone(this.textViewFour, reminderEnabledDataBindingUtilSafeUnbox);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {
            this.includedLayoutFive.setSelectedDay(thursdaySelectionGetValue);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {
            // setEnabled and setVisible receive the raw Boolean, so a null value reaches the
            // included binding without unboxing.
            this.includedSwitchSix.setEnabled(saveEnabledGetValue);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {
            this.includedSwitchSix.setVisible(trainingDaysLoadedGetValue);
            this.includedSwitchSix.setChecked(trainingDaysLoadedGetValueInverse);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {
            this.includedLayoutSeven.setSelectedDay(tuesdaySelectionGetValue);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {
            // textViewOne shows the plan-type label, textViewFour the time label and textViewFive
            // the day-count label; a null value is passed on as null text.
            TextViewBindingAdapter.setText(this.textViewOne, titleTextGetValue);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {
            TextViewBindingAdapter.setText(this.textViewFour, subtitleTextGetValue);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {
            TextViewBindingAdapter.setText(this.textViewFive, footerTextGetValue);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {
            this.includedLayoutEight.setSelectedDay(wednesdaySelectionGetValue);
        }
        // Included bindings run after this binding's writes, so the titles, models and values set
        // above are applied in this same pass.
        executeBindingsOn(includedSwitchSix);
        executeBindingsOn(includedLayoutTwo);
        executeBindingsOn(includedLayoutSeven);
        executeBindingsOn(includedLayoutEight);
        executeBindingsOn(includedLayoutFive);
        executeBindingsOn(includedLayoutOne);
        executeBindingsOn(includedLayoutThree);
        executeBindingsOn(includedLayoutFour);
    }

    // Listener Stub Implementations
    @Override
    public final void execute(int sourceId) {
        // Reached through mHeaderCheckedRunnable. sourceId is ignored, so any task built with this
        // binding as its callback triggers save(). Nothing happens while no view model is set.
        CoachSettingsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.save();
        }
    }

    /**
     * Dispatches on the number each ClickHandler was built with. Two pairs share an action: 3 and
     * 4 open the plan-type dialog, and 6 and 7 open the time picker. A missing model or an unknown
     * id makes the click do nothing.
     */
    @Override
    public final void onItemClicked(int sourceId, android.view.View callbackArg_0) {
        CoachSettingsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        switch (sourceId) {
            case 2:
                if (viewModelJavaLangObjectNull) {
                    viewModel.dismiss();
                }
                break;
            case 3:
            case 4:
                if (viewModelJavaLangObjectNull) {
                    viewModel.openPlanTypeDialog();
                }
                break;
            case 5:
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleReminder();
                }
                break;
            case 6:
            case 7:
                if (viewModelJavaLangObjectNull) {
                    viewModel.openTimePicker();
                }
                break;
            case 8:
                if (viewModelJavaLangObjectNull) {
                    viewModel.activate();
                }
                break;
            default:
                break;
        }
    }

}
