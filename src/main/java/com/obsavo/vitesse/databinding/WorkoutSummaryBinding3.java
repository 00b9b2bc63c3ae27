/*
 * Binds one workout split row to a WorkoutSplitViewModel that exposes eleven LiveData values.
 * These are text for several columns, a title color, a guideline position, a selected flag and an
 * evaluation-issue flag. executeBindings refetches each LiveData whose bit is set, re-registers it
 * under local field ids 0 to 10, and then writes the matching views. When a registered LiveData
 * changes, onFieldChange sets that field's bit, so the next pass refreshes only its views.
 * Replacing the view model or invalidating everything refreshes every view, and clicking the row
 * root calls the view model's saveSelection.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutSplitViewModel;
import com.vitesserunning.R;

public class WorkoutSummaryBinding3 extends ItemWorkoutSplitBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 15 and 16 are located by view id. The other slots of the seventeen come from the
        // layout's binding tags.
        sViewsWithIds.put(R.id.guideline, 15);
        sViewsWithIds.put(com.vitesserunning.R.id.cnts_stage_values, 16);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final View dividerView;
    // listeners
    private final View.OnClickListener clickListener;

    public WorkoutSummaryBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private WorkoutSummaryBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed local fields: one per LiveData registered in
        // executeBindings, and the id range onFieldChange dispatches on.
        super(bindingComponent, root, 11
                , (ConstraintLayout) bindings[16]
                , (Guideline) bindings[5]
                , (Guideline) bindings[15]
                , (ImageView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (View) bindings[13]
                , (View) bindings[14]
                , (View) bindings[12]
        );
        this.startGuideline.setTag(null);
        this.icon.setTag(null);
        // Slots 0, 2 and 4 are not handed to the parent, so this class keeps them itself. The root
        // receives the click listener, the divider follows selected, and the icon follows
        // evaluationIssue.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[2];
        this.dividerView.setTag(null);
        this.iconView = (ImageView) bindings[4];
        this.iconView.setTag(null);
        this.distanceText.setTag(null);
        this.paceText.setTag(null);
        this.timeText.setTag(null);
        this.heartRateText.setTag(null);
        this.elevationText.setTag(null);
        this.splitLabel.setTag(null);
        this.cadenceText.setTag(null);
        this.topDivider.setTag(null);
        this.middleDivider.setTag(null);
        this.bottomDivider.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Replaces the all-ones start value with 0x1000, which every mask in executeBindings
        // contains. So the first pass fetches each LiveData the view model offers and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock. A LiveData callback that arrives
            // mid-pass sets a new bit for a later pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // These locals start as null, 0, 0f and false. Those defaults are what reach the views
        // when the view model or a LiveData is missing.
        java.lang.String viewModelSplitNumberTextValue = null;
        int viewModelTitleColorValue = 0;
        LiveData<String> viewModelSplitNumberText = null;
        LiveData<Integer> viewModelTitleColor = null;
        LiveData<Float> viewModelSpeed = null;
        float viewModelSpeedValue = 0f;
        LiveData<String> viewModelTitleText = null;
        java.lang.String viewModelDurationTextValue = null;
        LiveData<String> viewModelDurationText = null;
        java.lang.String viewModelAltitudeTextValue = null;
        java.lang.String viewModelTitleTextValue = null;
        boolean viewModelSelectedValue = false;
        java.lang.String viewModelDistanceTextValue = null;
        java.lang.String viewModelSpeedTextValue = null;
        boolean viewModelEvaluationIssueValue = false;
        LiveData<String> viewModelSpeedText = null;
        LiveData<Boolean> viewModelEvaluationIssue = null;
        WorkoutSplitViewModel viewModel = mViewModel;
        java.lang.String viewModelHeartRateTextValue = null;
        LiveData<String> viewModelAltitudeText = null;
        LiveData<String> viewModelDistanceText = null;
        LiveData<Boolean> viewModelSelected = null;
        LiveData<String> viewModelHeartRateText = null;

        // 0x1fff is the union of all thirteen bits. Each inner mask is 0x1000 (invalidate) plus
        // 0x800 (viewModel) plus one LiveData bit. For example, when distanceText emits, its
        // handler sets 0x8: 0x8 & 0x1808 is nonzero, while every other inner mask misses, so only
        // that value is refetched.
        if ((dirtyFlags & 0x1fffL) != 0) {


            if ((dirtyFlags & 0x1801L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleColor
                    viewModelTitleColor = viewModel.getTitleColor();
                }
                // Registering the LiveData just fetched moves the observer for field 0 onto the
                // current view model's LiveData. With a null view model this passes null and drops
                // the registration, and the color stays 0.
                updateLiveDataRegistration(0, viewModelTitleColor);


                if (viewModelTitleColor != null) {
                    // read viewModel.titleColor.getValue()
                    viewModelTitleColorValue = ViewDataBinding.safeUnbox(viewModelTitleColor.getValue());
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.durationText
                    viewModelDurationText = viewModel.getDurationText();
                }
                updateLiveDataRegistration(1, viewModelDurationText);


                if (viewModelDurationText != null) {
                    // read viewModel.durationText.getValue()
                    viewModelDurationTextValue = viewModelDurationText.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                if (viewModel != null) {
                    // read viewModel.altitudeText
                    viewModelAltitudeText = viewModel.getAltitudeText();
                }
                updateLiveDataRegistration(2, viewModelAltitudeText);


                if (viewModelAltitudeText != null) {
                    // read viewModel.altitudeText.getValue()
                    viewModelAltitudeTextValue = viewModelAltitudeText.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                if (viewModel != null) {
                    // read viewModel.distanceText
                    viewModelDistanceText = viewModel.getDistanceText();
                }
                updateLiveDataRegistration(3, viewModelDistanceText);


                if (viewModelDistanceText != null) {
                    // read viewModel.distanceText.getValue()
                    viewModelDistanceTextValue = viewModelDistanceText.getValue();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                if (viewModel != null) {
                    // read viewModel.splitNumberText
                    viewModelSplitNumberText = viewModel.getSplitNumberText();
                }
                updateLiveDataRegistration(4, viewModelSplitNumberText);


                if (viewModelSplitNumberText != null) {
                    // read viewModel.splitNumberText.getValue()
                    viewModelSplitNumberTextValue = viewModelSplitNumberText.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                if (viewModel != null) {
                    // read viewModel.evaluationIssue
                    viewModelEvaluationIssue = viewModel.getEvaluationIssue();
                }
                updateLiveDataRegistration(5, viewModelEvaluationIssue);


                if (viewModelEvaluationIssue != null) {
                    // read viewModel.evaluationIssue.getValue()
                    viewModelEvaluationIssueValue = ViewDataBinding.safeUnbox(viewModelEvaluationIssue.getValue());
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                }
                updateLiveDataRegistration(6, viewModelSelected);


                if (viewModelSelected != null) {
                    // read viewModel.selected.getValue()
                    viewModelSelectedValue = ViewDataBinding.safeUnbox(viewModelSelected.getValue());
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                if (viewModel != null) {
                    // read viewModel.speedText
                    viewModelSpeedText = viewModel.getSpeedText();
                }
                updateLiveDataRegistration(7, viewModelSpeedText);


                if (viewModelSpeedText != null) {
                    // read viewModel.speedText.getValue()
                    viewModelSpeedTextValue = viewModelSpeedText.getValue();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                if (viewModel != null) {
                    // read viewModel.speed
                    viewModelSpeed = viewModel.getSpeed();
                }
                updateLiveDataRegistration(8, viewModelSpeed);


                if (viewModelSpeed != null) {
                    // read viewModel.speed.getValue()
                    viewModelSpeedValue = ViewDataBinding.safeUnbox(viewModelSpeed.getValue());
                }
            }
            // For example, setViewModel sets 0x800, and 0x800 & 0x1a00 is nonzero. So titleText is
            // fetched from the new model and registered as field 9, replacing the old model's
            // titleText.
            if ((dirtyFlags & 0x1a00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                }
                updateLiveDataRegistration(9, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.titleText.getValue()
                    viewModelTitleTextValue = viewModelTitleText.getValue();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.heartRateText
                    viewModelHeartRateText = viewModel.getHeartRateText();
                }
                updateLiveDataRegistration(10, viewModelHeartRateText);


                if (viewModelHeartRateText != null) {
                    // read viewModel.heartRateText.getValue()
                    viewModelHeartRateTextValue = viewModelHeartRateText.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1900L) != 0) {

            // The speed float, or 0f when it is null, is used directly as the guideline's percent
            // position.
            this.startGuideline.setGuidelinePercent(viewModelSpeedValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            BindingAdapters.setBackgroundColorValue(this.icon, viewModelTitleColorValue);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // The listener is attached only on full invalidation. It reaches onItemClicked through
            // ClickHandler, which reads mViewModel at click time, so a new view model needs no new
            // listener.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // setActivated runs only at API level HONEYCOMB or above. The three divider
            // visibilities below update regardless.
            if (getBuildSdkInt() >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                this.dividerView.setActivated(viewModelSelectedValue);
            }
            // A null selected LiveData, or a null value, counts as false for the activation and
            // all three visibility calls.
            BindingAdapters.setVisibleOrGone(this.topDivider, viewModelSelectedValue);
            BindingAdapters.setVisibleOrInvisible(this.middleDivider, viewModelSelectedValue);
            BindingAdapters.setVisibleOrGone(this.bottomDivider, viewModelSelectedValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // One flag drives both the warning icon's visibility and the activated state of all
            // seven text views.
            BindingAdapters.setVisibleOrGone(this.iconView, viewModelEvaluationIssueValue);
            if (getBuildSdkInt() >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                this.distanceText.setActivated(viewModelEvaluationIssueValue);
                this.paceText.setActivated(viewModelEvaluationIssueValue);
                this.timeText.setActivated(viewModelEvaluationIssueValue);
                this.heartRateText.setActivated(viewModelEvaluationIssueValue);
                this.elevationText.setActivated(viewModelEvaluationIssueValue);
                this.splitLabel.setActivated(viewModelEvaluationIssueValue);
                this.cadenceText.setActivated(viewModelEvaluationIssueValue);
            }
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // Sources and views pair as the code writes them. splitNumberText fills distanceText,
            // distanceText fills paceText, altitudeText fills elevationText, titleText fills
            // splitLabel and speedText fills cadenceText. Moving a column means following these
            // pairs, not the names.
            TextViewBindingAdapter.setText(this.distanceText, viewModelSplitNumberTextValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            TextViewBindingAdapter.setText(this.paceText, viewModelDistanceTextValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, viewModelDurationTextValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            TextViewBindingAdapter.setText(this.heartRateText, viewModelHeartRateTextValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            TextViewBindingAdapter.setText(this.elevationText, viewModelAltitudeTextValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            TextViewBindingAdapter.setText(this.splitLabel, viewModelTitleTextValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            TextViewBindingAdapter.setText(this.cadenceText, viewModelSpeedTextValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending LiveData bits are discarded. 0x1000 matches
            // every mask, so no view is skipped.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable WorkoutSplitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x800 is in every inner mask, so a new view model refetches and re-registers all
            // eleven LiveData fields on the next pass.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the registration indexes 0 to 10 used in executeBindings. A true
        // return makes the base class schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleColor((LiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelDurationText((LiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelAltitudeText((LiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelDistanceText((LiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelSplitNumberText((LiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelEvaluationIssue((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelSelected((LiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelSpeedText((LiveData<String>) object, fieldId);
            case 8:
                return onChangeViewModelSpeed((LiveData<Float>) object, fieldId);
            case 9:
                return onChangeViewModelTitleText((LiveData<String>) object, fieldId);
            case 10:
                return onChangeViewModelHeartRateText((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitleColor(LiveData<Integer> ViewModelTitleColor, int fieldId) {
        // fieldId 0 is what a LiveData observer reports for a change. Any other id leaves the
        // flags alone and returns false. Bit 0x1 refreshes only the icon's background color.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 matches only 0x1802, so it rewrites timeText alone.
     */
    private boolean onChangeViewModelDurationText(LiveData<String> ViewModelDurationText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAltitudeText(LiveData<String> ViewModelAltitudeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 matches only 0x1808, so it rewrites paceText alone.
     */
    private boolean onChangeViewModelDistanceText(LiveData<String> ViewModelDistanceText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 matches only 0x1810, so it rewrites distanceText alone.
     */
    private boolean onChangeViewModelSplitNumberText(LiveData<String> ViewModelSplitNumberText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 matches 0x1820, which updates the warning icon and the activation of the seven text
     * views.
     */
    private boolean onChangeViewModelEvaluationIssue(LiveData<Boolean> ViewModelEvaluationIssue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 matches 0x1840, which updates the divider's activation and the three dividers'
     * visibility.
     */
    private boolean onChangeViewModelSelected(LiveData<Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSpeedText(LiveData<String> ViewModelSpeedText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 matches only 0x1900, so it moves the guideline without touching any text.
     */
    private boolean onChangeViewModelSpeed(LiveData<Float> ViewModelSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleText(LiveData<String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 matches only 0x1c00, so it rewrites heartRateText alone.
     */
    private boolean onChangeViewModelHeartRateText(LiveData<String> ViewModelHeartRateText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClicked(int sourceId, View callbackArg_0) {
        // viewModel
        WorkoutSplitViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the click is dropped. sourceId is not consulted because the single
        // ClickHandler was created with id 1.
        if (viewModelJavaLangObjectNull) {




            viewModel.saveSelection();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleColor
        flag 1 (0x2L): viewModel.durationText
        flag 2 (0x4L): viewModel.altitudeText
        flag 3 (0x8L): viewModel.distanceText
        flag 4 (0x10L): viewModel.splitNumberText
        flag 5 (0x20L): viewModel.evaluationIssue
        flag 6 (0x40L): viewModel.selected
        flag 7 (0x80L): viewModel.speedText
        flag 8 (0x100L): viewModel.speed
        flag 9 (0x200L): viewModel.titleText
        flag 10 (0x400L): viewModel.heartRateText
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 145 is accepted, and other ids return false. A value that isn't a
        // WorkoutSplitViewModel fails the cast with ClassCastException.
        if (variableId == 145) {
            setViewModel((WorkoutSplitViewModel) variable);
            return true;
        }
        return false;
    }
}
