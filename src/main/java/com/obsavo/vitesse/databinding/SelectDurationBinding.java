/*
 * Binds the duration selection screen to a SelectDurationViewModel: an audio switch, four radio
 * rows offering 15, 5, 10 and 3 minutes, and a toolbar. The view model is registered as an
 * observable under local id 5. onDurationFieldChange turns each of its property ids into one dirty
 * bit, so executeBindings reads only the getter behind that bit and updates only its row or the
 * switch. Row and toolbar taps go through DelayedTask instances whose ids execute switches on to
 * call the matching select or reset method, and the switch writes its state back through
 * switchListener. Bits 0x1 to 0x10 belong to the rows and toolbar, 0x20 to a new or wholly changed
 * view model, 0x40 to 0x800 to single properties and 0x1000 to a full invalidation.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.obsavo.vitesse.listeners.DelayedTask;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.ui.view.ThemedSwitch;
import com.obsavo.vitesse.viewmodel.BaseViewModel;
import com.obsavo.vitesse.viewmodel.settings.SelectDurationViewModel;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.vitesserunning.R;

public class SelectDurationBinding extends SelectDurationFragmentBinding implements DelayedTask.TaskCallback {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Fifteen slots: the root in slot 0 includes the toolbar in slot 8 and four copies of
        // layout_select_duration in slots 9 to 12.
        includes = new IncludedLayouts(15);

        includes.setIncludes(
                0, new String[]{"layout_toolbar", "layout_select_duration", "layout_select_duration", "layout_select_duration", "layout_select_duration"},
                new int[]{8, 9, 10, 11, 12},
                new int[]{R.layout.layout_toolbar, R.layout.layout_select_duration, R.layout.layout_select_duration, R.layout.layout_select_duration, R.layout.layout_select_duration});

        // Views located by id, with their slots; slots 1 and 2, the switch and the options group,
        // come from binding tags instead.
        viewIds = new SparseIntArray();
        viewIds.put(com.vitesserunning.R.id.line1, 3);
        viewIds.put(R.id.line2, 4);
        viewIds.put(com.vitesserunning.R.id.line3, 5);
        viewIds.put(R.id.line4, 6);
        viewIds.put(R.id.line5, 7);
        viewIds.put(R.id.switch_txt, 13);
        viewIds.put(R.id.bolder_space, 14);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final Group optionsGroup;
    @Nullable
    private final Runnable onFiveClick;
    @Nullable
    private final Runnable onThreeClick;
    @Nullable
    private final Runnable onOneClick;
    @Nullable
    private final Runnable onFourClick;
    @Nullable
    private final Runnable onTwoClick;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1000.
     */
    private long dirtyFlags = -1;
    // Pushes the switch state back to the view model.
    private InverseBindingListener switchListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Runs after the switch is toggled, so this is the new state. With no view model the
            // value is dropped.
            boolean viewModelIsAudioEnabled = enabledSwitch.isChecked();

            SelectDurationViewModel viewModel = SelectDurationBinding.this.mViewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                viewModel.setAudioEnabled(viewModelIsAudioEnabled);
            }

        }

    };

    public SelectDurationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIds));
    }

    private SelectDurationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of local observable ids, 0 to 5, matching the cases in onFieldChange.
        super(bindingComponent, root, 6, (View) bindings[14], (ThemedSwitch) bindings[1],
                (ItemSettingsRadioBinding) bindings[12],
                (ItemSettingsRadioBinding) bindings[10],
                (View) bindings[3],
                (View) bindings[4],
                (View) bindings[5],
                (View) bindings[6],
                (View) bindings[7],
                (TextView) bindings[13],
                (ItemSettingsRadioBinding) bindings[11],
                (ItemSettingsRadioBinding) bindings[9],
                (ItemButtonBinding) bindings[8]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.enabledSwitch.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionsGroup = (Group) bindings[2];
        this.optionsGroup.setTag(null);
        setRootTag(root);
        // Each task carries the id that execute switches on: 5 selects fifteen minutes, 3 five, 4
        // ten, 2 three, and 1 resets. The field names follow these ids, not the durations.
        this.onFiveClick = new DelayedTask(this, 5);
        this.onThreeClick = new DelayedTask(this, 3);
        this.onOneClick = new DelayedTask(this, 1);
        this.onFourClick = new DelayedTask(this, 4);
        this.onTwoClick = new DelayedTask(this, 2);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    private boolean onOptionTwoChanged(@Nullable ItemSettingsRadioBinding optionTwo, int fieldId) {
        // For each row and the toolbar, only fieldId 0, a change of the whole object, is handled;
        // each has its own bit, 0x4 here for local id 2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onOptionOneChanged(@Nullable ItemSettingsRadioBinding optionOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onOptionThreeChanged(@Nullable ItemSettingsRadioBinding optionThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onOptionFourChanged(@Nullable ItemSettingsRadioBinding optionFour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onToolbarChanged(@Nullable ItemButtonBinding toolbarItemButtonBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // Maps the view model's property ids to their dirty bits.
    private boolean onDurationFieldChange(@Nullable SelectDurationViewModel viewModel, int fieldId) {
        // fieldId 0 means every property changed. It sets 0x20, which matches every mask in
        // executeBindings except the listener-only 0x1000 block.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }

        // Each remaining id sets a bit that leads to one getter: 139 to the segment label, 54 to
        // audio enabled, 57 to three minutes, 120 to five, 138 to ten and 59 to fifteen. Any other
        // id returns false, so no rebind is requested.
        if (fieldId == 139) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }

        if (fieldId == 54) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }

        if (fieldId == 57) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }

        if (fieldId == 120) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }

        if (fieldId == 138) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }

        if (fieldId == 59) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and zeroed under the same lock the handlers use, so a property
        // change during this pass sets a new bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SelectDurationViewModel viewModel = this.mViewModel;
        boolean optionOneChecked = false;
        String optionOneTitle;
        String optionFourTitle;
        CompanyTheme viewModelTheme;
        String optionThreeTitle;
        String optionTwoTitle;
        boolean optionTwoChecked;
        boolean optionFourChecked;
        String segmentLabel;
        boolean optionThreeChecked;
        boolean enabledSwitchChecked;

        // 0x1fe0 is the union of 0x20 through 0x1000, every bit that needs a view model read. Row
        // or toolbar bits (0x1 to 0x10) alone skip straight to the included bindings at the end.
        if ((dirtyFlags & 0x1fe0L) != 0) {
            // Each getter runs only for its own property bit, a new view model (0x20) or a full
            // invalidation (0x1000); with no view model, every value falls back to false or null.
            if (((dirtyFlags & 0x1420L) != 0) && viewModel != null) {
                optionThreeChecked = viewModel.isTenMinutes();
            } else {
                optionThreeChecked = false;
            }
            // Titles and the theme have no property bit of their own, so they are refreshed only
            // on 0x20 or 0x1000.
            if (((dirtyFlags & 0x1020L) != 0) && viewModel != null) {
                // In row order the titles are 15, 5, 10 and 3 minutes, matching the checked
                // getters and click ids used for the same rows below.
                optionTwoTitle = viewModel.formatDuration(5L);
                viewModelTheme = viewModel.getTheme();
                optionOneTitle = viewModel.formatDuration(15L);
                optionThreeTitle = viewModel.formatDuration(10L);
                optionFourTitle = viewModel.formatDuration(3L);
            } else {
                optionOneTitle = null;
                optionTwoTitle = null;
                optionThreeTitle = null;
                viewModelTheme = null;
                optionFourTitle = null;
            }
            if (((dirtyFlags & 0x1220L) != 0) && viewModel != null) {
                optionTwoChecked = viewModel.isFiveMinutes();
            } else {
                optionTwoChecked = false;
            }
            if (((dirtyFlags & 0x1060L) != 0) && viewModel != null) {
                segmentLabel = viewModel.getSegmentLabel();
            } else {
                segmentLabel = null;
            }
            if (((dirtyFlags & 0x1820L) != 0) && viewModel != null) {
                optionOneChecked = viewModel.isFifteenMinutes();
            } else {
                optionOneChecked = false;
            }
            if (((dirtyFlags & 0x1120L) != 0) && viewModel != null) {
                // Example: the view model notifies property 57, so onDurationFieldChange sets
                // 0x100. 0x100 & 0x1fe0 is nonzero, and of the masks below only 0x1120 matches, so
                // only isThreeMinutes is read and only the fourth row's checked state is set.
                optionFourChecked = viewModel.isThreeMinutes();
            } else {
                optionFourChecked = false;
            }
            if (((dirtyFlags & 0x10a0L) != 0) && viewModel != null) {
                enabledSwitchChecked = viewModel.isAudioEnabled();
            } else {
                enabledSwitchChecked = false;
            }
        } else {
            enabledSwitchChecked = false;
            optionOneTitle = null;
            optionTwoTitle = null;
            optionThreeTitle = null;
            viewModelTheme = null;
            optionFourTitle = null;
            optionTwoChecked = false;
            optionThreeChecked = false;
            optionFourChecked = false;
            segmentLabel = null;
        }
        // The switch and the options group take the same value, so turning audio off also updates
        // the group through setVisibleOrGone. CompoundButtonBindingAdapter.setChecked does nothing
        // when the state already matches, so echoing a value that came from switchListener does
        // not toggle the switch again.
        if ((dirtyFlags & 0x10a0L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.enabledSwitch, enabledSwitchChecked);
            BindingAdapters.setVisibleOrGone(this.optionsGroup, enabledSwitchChecked);
        }
        // Each row gets the view model itself as well as its title, so the included row binding
        // can read from it directly.
        if ((dirtyFlags & 0x1020L) != 0) {
            this.enabledSwitch.setCompanyTheme(viewModelTheme);
            this.firstRow.setTitle(optionOneTitle);
            this.firstRow.setViewModel(viewModel);
            this.secondRow.setTitle(optionTwoTitle);
            this.secondRow.setViewModel(viewModel);
            this.thirdRow.setTitle(optionThreeTitle);
            this.thirdRow.setViewModel(viewModel);
            this.fourthRow.setTitle(optionFourTitle);
            this.fourthRow.setViewModel(viewModel);
        }
        // The listener and actions are wired only on a full invalidation; a new view model leaves
        // them in place. The actions read mViewModel when clicked, so they still reach the new
        // one.
        if ((dirtyFlags & 0x1000L) != 0) {
            // No plain OnCheckedChangeListener is passed here, only the inverse listener.
            CompoundButtonBindingAdapter.setListeners(this.enabledSwitch, null, switchListener);
            this.firstRow.setAction(onFiveClick);
            this.secondRow.setAction(onThreeClick);
            this.thirdRow.setAction(onFourClick);
            this.fourthRow.setAction(onTwoClick);
            this.toolbarLayout.setClickHandler(onOneClick);
            this.toolbarLayout.setEnabled(Boolean.TRUE);
            this.toolbarLayout.setVisible(Boolean.TRUE);
            this.toolbarLayout.setChecked(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.firstRow.setChecked(optionOneChecked);
        }
        if ((dirtyFlags & 0x1220L) != 0) {
            this.secondRow.setChecked(optionTwoChecked);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            this.thirdRow.setChecked(optionThreeChecked);
        }
        if ((dirtyFlags & 0x1120L) != 0) {
            this.fourthRow.setChecked(optionFourChecked);
        }
        if ((dirtyFlags & 0x1060L) != 0) {
            this.toolbarLayout.setLabel(segmentLabel);
        }
        // Included bindings run their pending work after this binding has pushed new titles, view
        // models and checked states into them.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(fourthRow);
        executeBindingsOn(secondRow);
        executeBindingsOn(thirdRow);
        executeBindingsOn(firstRow);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (fourthRow.hasPendingBindings()) {
            return true;
        }
        if (secondRow.hasPendingBindings()) {
            return true;
        }
        if (thirdRow.hasPendingBindings()) {
            return true;
        }
        if (firstRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x1000, which matches every mask in executeBindings, so bits already set
            // would add nothing.
            dirtyFlags = 0x1000L;
        }
        // Each included binding is invalidated as well, so the whole screen rebinds.
        toolbarLayout.invalidateAll();
        fourthRow.invalidateAll();
        secondRow.invalidateAll();
        thirdRow.invalidateAll();
        firstRow.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 lead to the rows and toolbar, and id 5 to the view model registered in
        // setViewModel.
        switch (localFieldId) {
            case 0:
                return onOptionOneChanged((ItemSettingsRadioBinding) object, fieldId);
            case 1:
                return onToolbarChanged((ItemButtonBinding) object, fieldId);
            case 2:
                return onOptionTwoChanged((ItemSettingsRadioBinding) object, fieldId);
            case 3:
                return onOptionThreeChanged((ItemSettingsRadioBinding) object, fieldId);
            case 4:
                return onOptionFourChanged((ItemSettingsRadioBinding) object, fieldId);
            case 5:
                return onDurationFieldChange((SelectDurationViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 145 is accepted; any other id returns false.
        if (145 == variableId) {
            setViewModel((SelectDurationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Every included binding gets the same owner, so their LiveData observation follows one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        fourthRow.setLifecycleOwner(lifecycleOwner);
        secondRow.setLifecycleOwner(lifecycleOwner);
        thirdRow.setLifecycleOwner(lifecycleOwner);
        firstRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable SelectDurationViewModel viewModel) {
        // Registering under local id 5 replaces the previous view model's listener, so only the
        // current view model's property changes reach onDurationFieldChange.
        updateRegistration(5, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x20 matches every read mask except the listener-only block, so all values are
            // re-read for the new view model.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    // Dispatches the toolbar and row actions by callback id.
    @Override
    public final void execute(int id) {
        // Ids come from the tasks built in the constructor. An unknown id does nothing, and every
        // case ignores the click when no view model is set.
        switch (id) {
            case 1: {
                // Id 1 is the toolbar task; reset is reached through the BaseViewModel type.
                BaseViewModel viewModel = this.mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.reset();
                }
                break;
            }
            case 2: {
                SelectDurationViewModel viewModel = this.mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.selectThreeMinutes();
                }
                break;
            }
            case 3: {
                SelectDurationViewModel viewModel = this.mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.selectFiveMinutes();
                }
                break;
            }
            case 4: {
                SelectDurationViewModel viewModel = this.mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.selectTenMinutes();
                }
                break;
            }
            case 5: {
                SelectDurationViewModel viewModel = this.mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.selectFifteenMinutes();
                }
                break;
            }
        }
    }
}
