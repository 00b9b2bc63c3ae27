/*
 * Binds a HistoryCardModel to a history card layout. Six LiveData properties of the model are
 * observed, and their current values are pushed into text views through BindingAdapters and
 * TextViewBindingAdapter. A click on titleText is forwarded to the model. Every change is recorded
 * as a bit in mDirtyFlags by setHistoryCard, by invalidateAll, or by an onChange method reached
 * through onFieldChange. executeBindings later takes and clears those bits, then re-reads and
 * re-applies only the properties whose own bit, the model bit or the full-rebind bit is set. Bits
 * 0x1 to 0x20 are LiveData slots 0 to 5, 0x40 is the model variable and 0x80 is a full rebind.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vitesserunning.R;

public class HistoryCardBindingImpl extends HistoryCardBinding implements com.obsavo.vitesse.listeners.ClickHandler.ClickCallback {

    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of views that have no binding tag to their index in the bindings array;
        // indices 7 to 11 follow the tagged views 0 to 6, giving the 12 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_logo_gradient, 7);
        sViewsWithIds.put(R.id.txv_total, 8);
        sViewsWithIds.put(R.id.cnst_fields, 9);
        sViewsWithIds.put(R.id.img_distance, 10);
        sViewsWithIds.put(R.id.img_duration, 11);
    }

    // views
    private final com.obsavo.vitesse.ui.view.CustomConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public HistoryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 12-element array, placing tagged views by
        // their tag index and the views listed in sViewsWithIds by id; the private constructor
        // then casts each slot to the view type the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HistoryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observer slots, matching local field ids 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.emoji.widget.EmojiTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.obsavo.vitesse.ui.view.CustomConstraintLayout) bindings[0];
        // Binding tags are only needed while mapBindings runs, so they are cleared from the bound
        // views once found.
        this.mboundView0.setTag(null);
        this.durationText.setTag(null);
        this.distanceText.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.statsText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obsavo.vitesse.listeners.ClickHandler(this, 1);
        // Sets the full-rebind bit and schedules the first pass, so every view is filled even
        // before a model is set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while binding sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textViewValueModelGetTotalDurationGetValue = null;
        java.lang.String textViewValueModelGetWorkoutsTextGetValue = null;
        // The model is read once into a local, so the whole pass uses one instance even if
        // setHistoryCard runs meanwhile.
        com.obsavo.vitesse.data.models.history.HistoryCardModel model = mHistoryCard;
        androidx.lifecycle.LiveData<java.lang.String> modelGetTotalDuration = null;
        androidx.lifecycle.LiveData<java.lang.String> modelGetWorkoutsText = null;
        java.lang.String textViewValueModelGetTotalCaloriesGetValue = null;
        com.obsavo.vitesse.ui.settings.calorieMeasurement.CalorieOption textViewValueModelGetIconGetValue = null;
        java.lang.String textViewValueModelGetTotalWorkoutsGetValue = null;
        androidx.lifecycle.LiveData<com.obsavo.vitesse.ui.settings.calorieMeasurement.CalorieOption> modelGetIcon = null;
        androidx.lifecycle.LiveData<java.lang.String> modelGetTotalWorkouts = null;
        androidx.lifecycle.LiveData<java.lang.String> modelGetTotalCalories = null;
        androidx.lifecycle.LiveData<java.lang.String> modelGetTotalDistance = null;
        java.lang.String textViewValueModelGetTotalDistanceGetValue = null;

        // 0xff covers all eight bits, and each inner mask is one LiveData bit plus 0x40 and 0x80,
        // so a new model or a full rebind re-reads every property. Example: only totalDistance
        // changes, dirtyFlags is 0x8, and only the 0xc8 block and the distanceText update run.
        if ((dirtyFlags & 0xffL) != 0) {

                if ((dirtyFlags & 0xc1L) != 0) {
                        // With no model the LiveData stays null, and registering null below drops
                        // any observer left in slot 0 from an earlier model.
                        if (model != null) {
                            // read model.totalDuration
                            modelGetTotalDuration = model.getTotalDuration();
                        }
                    // Makes this binding the observer of the LiveData in slot 0, replacing
                    // whatever was there; a later change returns through onFieldChange with local
                    // id 0 and sets bit 0x1.
                    updateLiveDataRegistration(0, modelGetTotalDuration);


                    // A null LiveData or an unset value both leave the text null for the adapter.
                    if (modelGetTotalDuration != null) {
                        // read model.totalDuration.getValue()
                        textViewValueModelGetTotalDurationGetValue = modelGetTotalDuration.getValue();
                    }
                }
                // Slot 1 and bit 0x2 follow the icon LiveData; its CalorieOption value is later
                // handed to setIconOption on titleText.
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (model != null) {
                            // read model.icon
                            modelGetIcon = model.getIcon();
                        }
                    updateLiveDataRegistration(1, modelGetIcon);


                    if (modelGetIcon != null) {
                        // read model.icon.getValue()
                        textViewValueModelGetIconGetValue = modelGetIcon.getValue();
                    }
                }
                // Slot 2 and bit 0x4 follow workoutsText, which ends up in statsText.
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (model != null) {
                            // read model.workoutsText
                            modelGetWorkoutsText = model.getWorkoutsText();
                        }
                    updateLiveDataRegistration(2, modelGetWorkoutsText);


                    if (modelGetWorkoutsText != null) {
                        // read model.workoutsText.getValue()
                        textViewValueModelGetWorkoutsTextGetValue = modelGetWorkoutsText.getValue();
                    }
                }
                // Slot 3 and bit 0x8 follow totalDistance, formatted into distanceText.
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (model != null) {
                            // read model.totalDistance
                            modelGetTotalDistance = model.getTotalDistance();
                        }
                    updateLiveDataRegistration(3, modelGetTotalDistance);


                    if (modelGetTotalDistance != null) {
                        // read model.totalDistance.getValue()
                        textViewValueModelGetTotalDistanceGetValue = modelGetTotalDistance.getValue();
                    }
                }
                // Slot 4 and bit 0x10 follow totalCalories; its value goes to durationText below.
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (model != null) {
                            // read model.totalCalories
                            modelGetTotalCalories = model.getTotalCalories();
                        }
                    updateLiveDataRegistration(4, modelGetTotalCalories);


                    if (modelGetTotalCalories != null) {
                        // read model.totalCalories.getValue()
                        textViewValueModelGetTotalCaloriesGetValue = modelGetTotalCalories.getValue();
                    }
                }
                // Slot 5 and bit 0x20 follow totalWorkouts, which ends up in subtitleText.
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (model != null) {
                            // read model.totalWorkouts
                            modelGetTotalWorkouts = model.getTotalWorkouts();
                        }
                    updateLiveDataRegistration(5, modelGetTotalWorkouts);


                    if (modelGetTotalWorkouts != null) {
                        // read model.totalWorkouts.getValue()
                        textViewValueModelGetTotalWorkoutsGetValue = modelGetTotalWorkouts.getValue();
                    }
                }
        }
        // Each view update repeats the mask of the block that read its value, so a view is touched
        // only when that value was re-read in this pass.
        if ((dirtyFlags & 0xd0L) != 0) {

            // The HISTORY destination is passed to setFormattedText with the value; the text
            // format is decided inside that adapter.
            com.obsavo.vitesse.ui.BindingAdapters.setFormattedText(this.durationText, textViewValueModelGetTotalCaloriesGetValue, com.obsavo.vitesse.data.workout.WorkoutDestination.HISTORY);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setFormattedText(this.distanceText, textViewValueModelGetTotalDistanceGetValue, com.obsavo.vitesse.data.workout.WorkoutDestination.HISTORY);
        }
        // Runs for bit 0x1, the model or a full rebind, giving dateText the totalDuration value.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setFormattedText(this.dateText, textViewValueModelGetTotalDurationGetValue, com.obsavo.vitesse.data.workout.WorkoutDestination.HISTORY);
        }
        // The click listener is attached only on a full rebind (0x80); it does not depend on the
        // model, which is looked up at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.titleText.setOnClickListener(mCallback1);
        }
        // Runs for bit 0x2 or a new model, so titleText gets the icon option while keeping the
        // listener set above.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setIconOption(this.titleText, textViewValueModelGetIconGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so
            // rebinding the same value does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, textViewValueModelGetTotalWorkoutsGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statsText, textViewValueModelGetWorkoutsTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClicked(int sourceId, android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.obsavo.vitesse.data.models.history.HistoryCardModel model = mHistoryCard;



        // sourceId is not checked because mCallback1 is the only listener; since the model is read
        // at click time, a click before a model is set, or after it is set to null, does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            model.onIconClicked();
        }
    }

    /**
     * Each onChange method is reached from onFieldChange for its slot; it sets its bit only when
     * fieldId is 0, the id LiveData changes report, and returns true so the base class schedules a
     * rebind.
     */
    private boolean onChangeTotalDuration(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1, setting bit 0x2.
     */
    private boolean onChangeIcon(androidx.lifecycle.LiveData<com.obsavo.vitesse.ui.settings.calorieMeasurement.CalorieOption> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkoutsText(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalDistance(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalCalories(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalWorkouts(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pending work means any set bit, including the 0x80 left by invalidateAll until the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces rather than ORs the flags, because 0x80 alone already matches every mask in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Routes a change from observer slots 0 to 5 to the method that sets its bit; any other slot
     * returns false and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTotalDuration((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIcon((androidx.lifecycle.LiveData<com.obsavo.vitesse.ui.settings.calorieMeasurement.CalorieOption>) object, fieldId);
            case 2 :
                return onChangeWorkoutsText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTotalDistance((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTotalCalories((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTotalWorkouts((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Stores the model, marks bit 0x40 so every LiveData is re-read and re-registered against it,
     * notifies listeners of variable 102 and schedules a rebind; a null model clears all six
     * registrations at the next pass.
     */
    @Override
    public void setHistoryCard(com.obsavo.vitesse.data.models.history.HistoryCardModel Model) {
        this.mHistoryCard = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }


    // dirty flags of the pending bindings
    private long mDirtyFlags = -1L;

    /**
     * Only variable id 102 is accepted and cast to HistoryCardModel; any other id returns false
     * and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (102 == variableId) {
            setHistoryCard((com.obsavo.vitesse.data.models.history.HistoryCardModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
