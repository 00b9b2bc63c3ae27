/*
 * Binds a goal-time editing layout to an EditGoalTimeViewModel: a root ConstraintLayout, four line
 * views, one toolbar include and four item includes that reuse the same included layout. The view
 * model's LiveData values are observed under local field ids 0–18, and each change sets the bit of
 * the same index in mDirtyFlags. executeBindings takes those bits, re-reads only the LiveData
 * whose bits are set, pushes the values into the included bindings and then runs their own
 * bindings. Six DelayedTask runnables carry clicks back through execute, which turns each source
 * id into one view model call.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.obsavo.vitesse.listeners.DelayedTask;
import com.obsavo.vitesse.viewmodel.settings.EditGoalTimeViewModel;
import com.vitesserunning.R;

/**
 * Also acts as the TaskCallback for its own DelayedTask runnables, so every click handler created
 * here ends in execute on this object.
 */
public class EditGoalTimeBinding3 extends FragmentEditGoalTimeBinding implements DelayedTask.TaskCallback {

    /**
     * Slot 0 (the root) hosts five includes at binding slots 5–9: slot 5 is the toolbar and slots
     * 6–9 share one layout. The size 10 must match the slot count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the four line view ids to binding slots 1–4, so mapBindings can find them by id rather
     * than by tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar_with_save_button", "layout_set_goal_time", "layout_set_goal_time", "layout_set_goal_time", "layout_set_goal_time"},
                new int[]{5, 6, 7, 8, 9},
                new int[]{R.layout.layout_toolbar_with_save_button, R.layout.layout_set_goal_time,
                        R.layout.layout_set_goal_time, R.layout.layout_set_goal_time, R.layout.layout_set_goal_time});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vitesserunning.R.id.line1, 1);
        sViewsWithIds.put(R.id.line2, 2);
        sViewsWithIds.put(com.vitesserunning.R.id.line3, 3);
        sViewsWithIds.put(R.id.line4, 4);
    }

    /**
     * The view in binding slot 0, held only so its tag can be cleared after mapping.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each callbackN is a DelayedTask built with source id N; execute dispatches on that id. Which
     * item or toolbar action gets which runnable is set in the one-time block of executeBindings.
     */
    private final Runnable callback4;
    private final Runnable callback5;
    private final Runnable callback1;
    private final Runnable callback6;
    private final Runnable callback2;
    private final Runnable callback3;
    /**
     * Bits 0–18 mirror the local field ids, bit 19 (0x80000) marks a new view model and bit 20
     * (0x100000) marks a full invalidation. It starts as all ones so that the state before the
     * first pass counts as pending.
     */
    private long mDirtyFlags = -1L;

    public EditGoalTimeBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects exactly 10 slots from the inflated view tree: the root, the four lines and the
        // five includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private EditGoalTimeBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of local field ids the observers can use, 0 through 18. The included
        // bindings and line views are cast from slots 5–9 and 1–4 in the order the superclass
        // constructor expects.
        super(bindingComponent, root, 19, (EditGoalTimeBinding) bindings[6], (EditGoalTimeBinding) bindings[8], (View) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4], (EditGoalTimeBinding) bindings[9], (EditGoalTimeBinding) bindings[7], (SettingsActionBinding) bindings[5]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared after mapping, and setRootTag then ties the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.callback4 = new DelayedTask(this, 4);
        this.callback5 = new DelayedTask(this, 5);
        this.callback1 = new DelayedTask(this, 1);
        this.callback6 = new DelayedTask(this, 6);
        this.callback2 = new DelayedTask(this, 2);
        this.callback3 = new DelayedTask(this, 3);
        // Sets only the full-invalidation bit and asks for a rebind, so the first pass installs
        // callbacks, subtitles and fixed toolbar state before any view model data arrives.
        invalidateAll();
    }

    /**
     * Field 3 holds the LiveData from getFiveKColor, which feeds firstItem.setValue. Like every
     * handler here, it reacts only to fieldId 0 (a whole-value change, as LiveData observers
     * report). Returning true makes the base class schedule a rebind, and any other fieldId is
     * ignored.
     */
    private boolean onChangeIntegerData3(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 16 is the half-marathon label, which becomes secondItem's title.
     */
    private boolean onChangeStringData16(LiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 11 is the half-marathon colour, which goes to secondItem.setValue.
     */
    private boolean onChangeIntegerData11(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 18 is the ten-k has-value flag, which drives fourthItem.setEnabled.
     */
    private boolean onChangeBooleanData18(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 1 is the five-k has-value flag, which drives firstItem.setEnabled.
     */
    private boolean onChangeBooleanData1(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 2 is the half-marathon has-value flag, which drives secondItem.setEnabled.
     */
    private boolean onChangeBooleanData2(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 7 is the marathon has-value flag, which drives thirdItem.setEnabled.
     */
    private boolean onChangeBooleanData7(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 10 is the loading LiveData, which is handled here as MutableLiveData and feeds both
     * setChecked and setEnabled on the toolbar.
     */
    private boolean onChangeBooleanData10(androidx.lifecycle.MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 13 is the save-enabled flag, which sets the toolbar's visibility.
     */
    private boolean onChangeBooleanData13(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 4 is the marathon label, which becomes thirdItem's title.
     */
    private boolean onChangeStringData4(LiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 0 is the marathon colour. For example, a new value sets 0x1. The next pass then finds
     * 0x1 inside both 0x1dbd9f and 0x180001, re-reads only that LiveData and calls only
     * thirdItem.setValue.
     */
    private boolean onChangeIntegerData0(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 8 is the ten-k label, which becomes fourthItem's title.
     */
    private boolean onChangeStringData8(LiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 15 is the LiveData from getTenKColor, which goes to fourthItem.setValue.
     */
    private boolean onChangeIntegerData15(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Fields 5, 6, 9, 14 and 17 belong to the included bindings. Their bits lie outside the
     * 0x1dbd9f read mask, so setting one re-reads no LiveData; it only makes hasPendingBindings
     * true and leads to a pass that runs the child bindings.
     */
    private boolean onChangeLayoutData14(EditGoalTimeBinding layoutData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutData9(EditGoalTimeBinding layoutData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutData17(EditGoalTimeBinding layoutData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutData6(EditGoalTimeBinding layoutData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 5 is the toolbar include, and its bit 0x20 is not tested by any setter block in
     * executeBindings.
     */
    private boolean onChangeToolbarData5(SettingsActionBinding toolbarData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 12 is the five-k label, which becomes firstItem's title.
     */
    private boolean onChangeStringData12(LiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed in one synchronized step. A change that lands after this
        // sets fresh bits and triggers another pass, rather than being wiped out by a later reset.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditGoalTimeViewModel viewModel = this.mViewModel;

        // Every value starts as null and stays null when the view model or its LiveData is null,
        // so the setters below can receive null boxed values.
        Integer viewModelGetMarathonColorValue = null;
        Boolean viewModelFiveKEnabledValue = null;
        Boolean viewModelHalfMarathonHasValueValue = null;
        Integer viewModelTenKColorValue = null;
        String viewModelMarathonLabelValue = null;
        String viewModelFiveKLabelValue = null;
        Boolean viewModelMarathonHasValueValue = null;
        String viewModelTenKLabelValue = null;
        Integer viewModelHalfMarathonColorValue = null;
        Boolean viewModelLoadingValue = null;
        Boolean viewModelSaveEnabledValue = null;
        String viewModelHalfMarathonLabelValue = null;
        Boolean viewModelTenKHasValueValue = null;
        Integer viewModelTenKValueValue = null;

        // 0x1dbd9f covers bits 0–4, 7, 8, 10–13, 15, 16, 18, 19 and 20, which are every LiveData
        // field plus the view-model and invalidate bits. If only include bits are set, all reads
        // are skipped.
        if ((dirtyFlags & 0x1dbd9fL) != 0) {

            // Each read mask is that field's own bit plus 0x180000. A new view model (bit 19) or a
            // full invalidation (bit 20) therefore re-reads and re-registers every LiveData.
            if ((dirtyFlags & 0x180001L) != 0) {
                // read viewModel.getMarathonColor()
                {
                    LiveData<Integer> marathonColor = null;
                    if (viewModel != null) {
                        marathonColor = viewModel.getMarathonColor();
                    }
                    // Re-registering under the same id points the observer at the current view
                    // model's LiveData. A null argument drops the earlier observer for that id.
                    updateLiveDataRegistration(0, marathonColor);

                    if (marathonColor != null) {
                        viewModelGetMarathonColorValue = marathonColor.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                // read viewModel.getFiveKHasValue()
                {
                    LiveData<Boolean> fiveKEnabled = null;
                    if (viewModel != null) {
                        fiveKEnabled = viewModel.getFiveKHasValue();
                    }
                    updateLiveDataRegistration(1, fiveKEnabled);

                    if (fiveKEnabled != null) {
                        viewModelFiveKEnabledValue = fiveKEnabled.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                // read viewModel.getHalfMarathonHasValue()
                {
                    LiveData<Boolean> halfMarathonHasValue = null;
                    if (viewModel != null) {
                        halfMarathonHasValue = viewModel.getHalfMarathonHasValue();
                    }
                    updateLiveDataRegistration(2, halfMarathonHasValue);

                    if (halfMarathonHasValue != null) {
                        viewModelHalfMarathonHasValueValue = halfMarathonHasValue.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                // read viewModel.getFiveKColor()
                {
                    LiveData<Integer> tenKColor = null;
                    if (viewModel != null) {
                        tenKColor = viewModel.getFiveKColor();
                    }
                    updateLiveDataRegistration(3, tenKColor);

                    if (tenKColor != null) {
                        viewModelTenKColorValue = tenKColor.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                // read viewModel.getMarathonLabel()
                {
                    LiveData<String> marathonLabel = null;
                    if (viewModel != null) {
                        marathonLabel = viewModel.getMarathonLabel();
                    }
                    updateLiveDataRegistration(4, marathonLabel);

                    if (marathonLabel != null) {
                        viewModelMarathonLabelValue = marathonLabel.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x180080L) != 0) {
                // read viewModel.getMarathonHasValue()
                {
                    LiveData<Boolean> marathonHasValue = null;
                    if (viewModel != null) {
                        marathonHasValue = viewModel.getMarathonHasValue();
                    }
                    updateLiveDataRegistration(7, marathonHasValue);

                    if (marathonHasValue != null) {
                        viewModelMarathonHasValueValue = marathonHasValue.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                // read viewModel.getTenKLabel()
                {
                    LiveData<String> tenKLabel = null;
                    if (viewModel != null) {
                        tenKLabel = viewModel.getTenKLabel();
                    }
                    updateLiveDataRegistration(8, tenKLabel);

                    if (tenKLabel != null) {
                        viewModelTenKLabelValue = tenKLabel.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x180400L) != 0) {
                // read viewModel.getLoading()
                {
                    // This LiveData is raw-typed, so its value is cast to Boolean when read.
                    LiveData loading = null;
                    if (viewModel != null) {
                        loading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(10, loading);

                    if (loading != null) {
                        viewModelLoadingValue = (Boolean) loading.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                // read viewModel.getHalfMarathonColor()
                {
                    LiveData<Integer> halfMarathonColor = null;
                    if (viewModel != null) {
                        halfMarathonColor = viewModel.getHalfMarathonColor();
                    }
                    updateLiveDataRegistration(11, halfMarathonColor);

                    if (halfMarathonColor != null) {
                        viewModelHalfMarathonColorValue = halfMarathonColor.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x181000L) != 0) {
                // read viewModel.getFiveKLabel()
                {
                    LiveData<String> fiveKLabel = null;
                    if (viewModel != null) {
                        fiveKLabel = viewModel.getFiveKLabel();
                    }
                    updateLiveDataRegistration(12, fiveKLabel);

                    if (fiveKLabel != null) {
                        viewModelFiveKLabelValue = fiveKLabel.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x182000L) != 0) {
                // read viewModel.getSaveEnabled()
                {
                    LiveData<Boolean> saveEnabled = null;
                    if (viewModel != null) {
                        saveEnabled = viewModel.getSaveEnabled();
                    }
                    updateLiveDataRegistration(13, saveEnabled);

                    if (saveEnabled != null) {
                        viewModelSaveEnabledValue = saveEnabled.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                // read viewModel.getTenKColor()
                {
                    LiveData<Integer> tenKValue = null;
                    if (viewModel != null) {
                        tenKValue = viewModel.getTenKColor();
                    }
                    updateLiveDataRegistration(15, tenKValue);

                    if (tenKValue != null) {
                        viewModelTenKValueValue = tenKValue.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x190000L) != 0) {
                // read viewModel.getHalfMarathonLabel()
                {
                    LiveData<String> halfMarathonLabel = null;
                    if (viewModel != null) {
                        halfMarathonLabel = viewModel.getHalfMarathonLabel();
                    }
                    updateLiveDataRegistration(16, halfMarathonLabel);

                    if (halfMarathonLabel != null) {
                        viewModelHalfMarathonLabelValue = halfMarathonLabel.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x1c0000L) != 0) {
                // read viewModel.getTenKHasValue()
                {
                    LiveData<Boolean> tenKHasValue = null;
                    if (viewModel != null) {
                        tenKHasValue = viewModel.getTenKHasValue();
                    }
                    updateLiveDataRegistration(18, tenKHasValue);

                    if (tenKHasValue != null) {
                        viewModelTenKHasValueValue = tenKHasValue.getValue();
                    }
                }
            }
        }
        // Each setter is guarded by the same mask as its read. A value is therefore only pushed
        // when it was just read, and never from a stale null.
        if ((dirtyFlags & 0x181000L) != 0) {
            this.firstItem.setTitle(viewModelFiveKLabelValue);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            this.firstItem.setEnabled(viewModelFiveKEnabledValue);
        }
        // This block runs only on bit 20, which invalidateAll sets. Callbacks, subtitles from
        // string resources and the fixed toolbar flags are applied once per full invalidation, not
        // on every data change.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.firstItem.setCallback(callback3);
            this.firstItem.setSubtitle(getRoot().getResources().getString(R.string.onboarding_type_of_runner_5k));
            this.secondItem.setCallback(callback5);
            this.secondItem.setSubtitle(getRoot().getResources().getString(R.string.onboarding_type_of_runner_half_marathon));
            this.thirdItem.setCallback(callback6);
            this.thirdItem.setSubtitle(getRoot().getResources().getString(R.string.onboarding_type_of_runner_marathon));
            this.fourthItem.setCallback(callback4);
            this.fourthItem.setSubtitle(getRoot().getResources().getString(R.string.onboarding_type_of_runner_10k));
            this.toolbarLayout.setOnClick(callback1);
            this.toolbarLayout.setSelected(true);
            this.toolbarLayout.setCallback(callback2);
            this.toolbarLayout.setLabel(getRoot().getResources().getString(R.string.settings_user_profile_goal_time_navbar_title));
            this.toolbarLayout.setHighlighted(true);
            this.toolbarLayout.setLoading(true);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            this.firstItem.setValue(viewModelTenKColorValue);
        }
        // 0x180000 hands the current view model to all five included bindings whenever it is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x180000L) != 0) {
            this.firstItem.setViewModel(viewModel);
            this.secondItem.setViewModel(viewModel);
            this.thirdItem.setViewModel(viewModel);
            this.fourthItem.setViewModel(viewModel);
            this.toolbarLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            this.secondItem.setTitle(viewModelHalfMarathonLabelValue);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            this.secondItem.setEnabled(viewModelHalfMarathonHasValueValue);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            this.secondItem.setValue(viewModelHalfMarathonColorValue);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            this.thirdItem.setTitle(viewModelMarathonLabelValue);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            this.thirdItem.setEnabled(viewModelMarathonHasValueValue);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            this.thirdItem.setValue(viewModelGetMarathonColorValue);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            this.fourthItem.setTitle(viewModelTenKLabelValue);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            this.fourthItem.setEnabled(viewModelTenKHasValueValue);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            this.fourthItem.setValue(viewModelTenKValueValue);
        }
        // The single loading value drives both the toolbar's checked state and its enabled state.
        if ((dirtyFlags & 0x180400L) != 0) {
            this.toolbarLayout.setChecked(viewModelLoadingValue);
            this.toolbarLayout.setEnabled(viewModelLoadingValue);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            this.toolbarLayout.setVisible(viewModelSaveEnabledValue);
        }
        // The child bindings run after the parent has pushed values into them, so they work from
        // the values just set in this pass.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
        ViewDataBinding.executeBindingsOn(firstItem);
        ViewDataBinding.executeBindingsOn(fourthItem);
        ViewDataBinding.executeBindingsOn(secondItem);
        ViewDataBinding.executeBindingsOn(thirdItem);
    }

    /**
     * The own flags are checked under the lock first; then each included binding is asked in turn,
     * and the first one with pending work ends the check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (fourthItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any earlier bits, and bit 20 alone is enough because every
            // read and setter mask includes 0x100000. Each child is invalidated too, so the whole
            // tree is rebuilt on the next pass.
            mDirtyFlags = 0x100000L;
        }
        toolbarLayout.invalidateAll();
        firstItem.invalidateAll();
        fourthItem.invalidateAll();
        secondItem.invalidateAll();
        thirdItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIntegerData0((LiveData<Integer>) object, fieldId);
            case 1:
                return onChangeBooleanData1((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeBooleanData2((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeIntegerData3((LiveData<Integer>) object, fieldId);
            case 4:
                return onChangeStringData4((LiveData<String>) object, fieldId);
            case 5:
                return onChangeToolbarData5((SettingsActionBinding) object, fieldId);
            case 6:
                return onChangeLayoutData6((EditGoalTimeBinding) object, fieldId);
            case 7:
                return onChangeBooleanData7((LiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeStringData8((LiveData<String>) object, fieldId);
            case 9:
                return onChangeLayoutData9((EditGoalTimeBinding) object, fieldId);
            case 10:
                return onChangeBooleanData10((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11:
                return onChangeIntegerData11((LiveData<Integer>) object, fieldId);
            case 12:
                return onChangeStringData12((LiveData<String>) object, fieldId);
            case 13:
                return onChangeBooleanData13((LiveData<Boolean>) object, fieldId);
            case 14:
                return onChangeLayoutData14((EditGoalTimeBinding) object, fieldId);
            case 15:
                return onChangeIntegerData15((LiveData<Integer>) object, fieldId);
            case 16:
                return onChangeStringData16((LiveData<String>) object, fieldId);
            case 17:
                return onChangeLayoutData17((EditGoalTimeBinding) object, fieldId);
            case 18:
                return onChangeBooleanData18((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void execute(int sourceId) {
        // Listener Stub Implementations
        switch (sourceId) {
            case 1: {
                // callback1
                EditGoalTimeViewModel viewModel = this.mViewModel;

                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onAlertDismissed();
                }
                break;
            }
            case 2: {
                // callback2
                EditGoalTimeViewModel viewModel = this.mViewModel;

                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.saveGoalTimes();
                }
                break;
            }
            case 3: {
                // callback3
                EditGoalTimeViewModel viewModel = this.mViewModel;

                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.selectFiveK();
                }
                break;
            }
            case 4: {
                // callback4
                EditGoalTimeViewModel viewModel = this.mViewModel;

                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.selectTenK();
                }
                break;
            }
            case 5: {
                // callback5
                EditGoalTimeViewModel viewModel = this.mViewModel;

                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.selectHalfMarathon();
                }
                break;
            }
            case 6: {
                // callback6
                EditGoalTimeViewModel viewModel = this.mViewModel;

                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.selectMarathon();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 145 is accepted, and it is routed through setViewModel so the dirty bit
        // and the notification follow. Any other id returns false, so the caller can tell this
        // layout has no such variable.
        boolean variableSet = true;
        if (145 == variableId) {
            setViewModel((EditGoalTimeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to every included binding so their own LiveData observation follows
        // the same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        fourthItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        thirdItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(EditGoalTimeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 19 is set instead of a full invalidation, so only the data reads and the view
            // model hand-off rerun, not the one-time callback block. notifyPropertyChanged(145)
            // then tells any observers of this binding that its view model variable changed.
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

}
