/*
 * Binds a WorkoutSummaryViewModel to a card with an icon, a map and two text views. Three LiveData
 * values are observed in slots 0 to 2: a Boolean that shows or hides the icon, and two strings for
 * the distance and duration texts. A change to any of them, a new model or a full rebind sets a
 * bit in mDirtyFlags. executeBindings then re-reads only the LiveData whose bit, the model bit 0x8
 * or the full-rebind bit 0x10 is set, and updates the matching view. The map view is only handed
 * to the parent and is never bound here.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obsavo.vitesse.viewmodel.workouts.summary.WorkoutSummaryViewModel;
import com.google.android.gms.maps.MapView;
import com.vitesserunning.R;

public class WorkoutSummaryMapBinding extends RouteMapLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The map is found by id and stored at slot 4, after the tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.map, 4);
    }

    /**
     * Bits 0x1, 0x2 and 0x4 follow slots 0 to 2, 0x8 marks a new model and 0x10 a full rebind.
     * Starting at -1 keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public WorkoutSummaryMapBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: card 0, icon 1, the two texts 2 and 3, and the map 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));

    }

    private WorkoutSummaryMapBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 3 is the number of observed LiveData slots handled in onFieldChange.
        super(bindingComponent, view, 3
                , (CardView) bindings[0]
                , (ImageView) bindings[1]
                , (MapView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        cardView.setTag(null);
        iconImage.setTag(null);
        distanceText.setTag(null);
        durationText.setTag(null);
        setRootTag(view);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in all three masks (0x19, 0x1a, 0x1c), so a full rebind refreshes every
            // bound view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids are those given to updateLiveDataRegistration. Slot 0 holds the LiveData from
        // isGarmin(), slot 1 getDistanceText() and slot 2 getDurationText().
        switch (localFieldId) {
            case 0:
                return onChangeVisibility((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeDistance((LiveData<String>) object, fieldId);
            case 2:
                return onChangeDuration((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVisibility(LiveData<Boolean> viewModelVisibility, int fieldId) {
        // Only fieldId 0 marks the bit; returning true asks for a rebind. The next two handlers
        // follow the same pattern.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDistance(LiveData<String> viewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDuration(LiveData<String> viewModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during the pass sets a new bit and
        // triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelVisibility = false;
        java.lang.String viewModelDistance = null;
        WorkoutSummaryViewModel viewModel = this.viewModel;
        java.lang.String viewModelDuration = null;
        LiveData<java.lang.Boolean> viewModelVisibility1 = null;
        LiveData<java.lang.String> viewModelDistance1 = null;
        LiveData<java.lang.String> viewModelDuration1 = null;


        // 0x1f is every bit. With none set, all locals keep their defaults and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: 0x19 = 0x10 | 0x8 | 0x1, so the icon block runs on a full rebind, a new
            // model or a slot-0 change, but not when only distance (0x2) changes.
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility1 = viewModel.isGarmin();
                }
                // Moves the slot-0 observer onto the current LiveData, or onto none when the model
                // is null.
                updateLiveDataRegistration(0, viewModelVisibility1);


                // read viewModel.visibility.getValue()
                viewModelVisibility = ViewDataBinding.safeUnbox(viewModelVisibility1 != null ? viewModelVisibility1.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.distance
                    viewModelDistance1 = viewModel.getDistanceText();
                }
                updateLiveDataRegistration(1, viewModelDistance1);


                if (viewModelDistance1 != null) {
                    // read viewModel.distance.getValue()
                    viewModelDistance = viewModelDistance1.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.duration
                    viewModelDuration1 = viewModel.getDurationText();
                }
                updateLiveDataRegistration(2, viewModelDuration1);


                if (viewModelDuration1 != null) {
                    // read viewModel.duration.getValue()
                    viewModelDuration = viewModelDuration1.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null model or a null value unboxes to false, so false is what reaches
            // setVisibleOrGone.
            com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrGone(this.iconImage, viewModelVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The distance and duration texts receive null when the model or its value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, viewModelDistance);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, viewModelDuration);
        }
    }

    @Override
    public void setViewModel(WorkoutSummaryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in all three masks, so the next pass re-reads and re-registers every LiveData
            // from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 145 is accepted; any other id returns false.
        if (variableId == 145) {
            setViewModel((WorkoutSummaryViewModel) variable);
            return true;
        }
        return false;
    }
}
