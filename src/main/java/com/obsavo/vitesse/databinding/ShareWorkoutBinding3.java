/*
 * Binds a workout share template to an observable ShareWorkoutViewModel: summary title, subtitle,
 * distance, duration, speed and calories texts, a calorie icon and a line chart of graph points.
 * The view model is observed field 0, so each of its property-change notifications reaches
 * onChangeViewModel, which maps the property id to one dirty bit. executeBindings then re-reads
 * only the matching getter and updates its view. A whole-object notification (id 0) or a new view
 * model sets 0x1, which refreshes every property; the chart's interaction settings are applied
 * only on a full refresh (0x200).
 */
package com.obsavo.vitesse.databinding;

import com.obsavo.vitesse.data.workout.WorkoutDestination;
import com.obsavo.vitesse.viewmodel.workouts.summary.ShareWorkoutViewModel;
import com.vitesserunning.R;

public class ShareWorkoutBinding3 extends LayoutDefaultShareTemplateBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags;
    static {
        sIncludes = null;
        // The four image views have no binding expressions and are placed by id into slots 9 to 12
        // of the 13-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_logo_gradient, 9);
        sViewsWithIds.put(R.id.img_distance, 10);
        sViewsWithIds.put(R.id.img_duration, 11);
        sViewsWithIds.put(R.id.img_avr_speed, 12);
    }

    public ShareWorkoutBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ShareWorkoutBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.github.mikephil.charting.charts.LineChart) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.emoji.widget.EmojiTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The -1 is replaced by 0x200 in invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.graphChart.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.speedText.setTag(null);
        this.caloriesText.setTag(null);
        this.summaryTitleText.setTag(null);
        this.distanceText.setTag(null);
        this.durationText.setTag(null);
        this.caloriesIcon.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit: every mask in executeBindings includes it, and
                // the chart setup runs only under it.
                mDirtyFlags = 0x200L;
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
    public void setViewModel(ShareWorkoutViewModel ViewModel) {
        // updateRegistration moves observed field 0 to the new view model and drops the old one,
        // so notifications only come from the current object.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its view model variable changed.
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only one field is observed, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ShareWorkoutViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId values are the ids of the view model's bindable properties
    private boolean onChangeViewModel(ShareWorkoutViewModel ViewModel, int fieldId) {
        // Id 0 means all properties changed. Bit 0x1 is in every per-property mask, so every
        // getter is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 36) { // summaryTitle
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 139) { // subtitle
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 43) { // distance
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 47) { // duration
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 71) { // calorieOption
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 21) { // calories
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 5) { // speed
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 63) { // graphPoints
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Unlisted property ids return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets notifications that arrive during
            // binding set bits for the next pass.
            mDirtyFlags = 0;
        }
        com.obsavo.vitesse.ui.settings.calorieMeasurement.CalorieOption measurementCaloriesGet = null;
        java.lang.String dataDistance = null;
        java.util.List dataGraphPoints = null;
        java.lang.String dataSpeed = null;
        // The view model is read into a local once, so all reads in this pass use the same object.
        com.obsavo.vitesse.viewmodel.workouts.summary.ShareWorkoutViewModel viewModel = this.viewModel;
        java.lang.String dataDuration = null;
        java.lang.String dataCalories = null;
        java.lang.String summaryTitleGet = null;
        java.lang.String subtitleGet = null;

        // 0x3ff covers all ten bits; when nothing is dirty, no getter runs.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is 0x200 | 0x1 | the property's own bit. For example, a distance
            // notification (id 43) sets 0x8, which passes 0x209 and fails every other mask, so
            // only getDistanceText is called and only distanceText changes.
            if ((dirtyFlags & 0x209L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distance
                        dataDistance = viewModel.getDistanceText();
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.duration
                        dataDuration = viewModel.getDurationText();
                    }
            }
            if ((dirtyFlags & 0x203L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.summaryTitle
                        summaryTitleGet = viewModel.getSummaryTitle();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.graphPoints
                        dataGraphPoints = viewModel.getGraphPoints();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speed
                        dataSpeed = viewModel.getSpeedText();
                    }
            }
            if ((dirtyFlags & 0x205L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        subtitleGet = viewModel.getSubtitle();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.calories
                        dataCalories = viewModel.getCaloriesText();
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.calorieOption
                        measurementCaloriesGet = viewModel.getCalorieMeasurementForShare();
                    }
            }
        }
        // Without a view model, dataGraphPoints stays null and is passed to setChartData as is.
        if ((dirtyFlags & 0x301L) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setChartData(this.graphChart, dataGraphPoints);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // These settings are bound to no variable, so they are applied on a full refresh only
            // and are left alone by later partial rebinds.
            this.graphChart.setDragEnabled(false);
            this.graphChart.setDrawGridBackground(false);
            this.graphChart.setScaleEnabled(true);
            this.graphChart.setTouchEnabled(false);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // Every numeric value goes through setWorkoutValue with the SHARE_WORKOUT destination.
            // A null text from a missing view model is passed as is.
            com.obsavo.vitesse.ui.BindingAdapters.setWorkoutValue(this.speedText, dataSpeed, WorkoutDestination.SHARE_WORKOUT);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setWorkoutValue(this.caloriesText, dataCalories, WorkoutDestination.SHARE_WORKOUT);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryTitleText, summaryTitleGet);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setWorkoutValue(this.distanceText, dataDistance, WorkoutDestination.SHARE_WORKOUT);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setWorkoutValue(this.durationText, dataDuration, WorkoutDestination.SHARE_WORKOUT);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // calorieOption (0x20) drives the icon separately from the calories text (0x40), so
            // either can update alone.
            com.obsavo.vitesse.ui.BindingAdapters.setCalorieIcon(this.caloriesIcon, measurementCaloriesGet);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 145 is the same id the setter notifies; any other id returns false.
        if (145 == variableId) {
            setViewModel((ShareWorkoutViewModel) variable);
            return true;
        }
        return false;
    }
}
