/*
 * Binds a DividedSplitItemViewModel's six LiveData values onto five TextViews and the percent
 * position of a ConstraintLayout Guideline. Setting the view model, or an emission from any
 * LiveData registered in slots 0 to 5, ORs a bit into mDirtyFlags under the object's lock and
 * requests a rebind. executeBindings then takes a snapshot of those bits and re-reads only the
 * getters the bits select. It re-registers each LiveData it reads in its slot and writes the
 * results to the views. The constructor has to end with invalidateAll so that the first pass sees
 * bit 0x80 and fills every view.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.workouts.summary.DividedSplitItemViewModel;
import com.vitesserunning.R;

/**
 * Holds the dirty-bit state and the slot registrations for one inflated row; the view fields it
 * writes are declared in DividedSplitItemBindingBase.
 */
public class DividedSplitItemBindingImpl extends DividedSplitItemBindingBase {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, keyed by id to their index in the bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // img_line lands at bindings[7], which the constructor passes to the base class as a plain
        // View.
        sViewsWithIds.put(R.id.img_line, 7);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1 (every bit set), but the constructor's invalidateAll replaces it with 0x80
     * before any pass can run.
     */
    private long mDirtyFlags = -1L;

    public DividedSplitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the length of the bindings array: index 0 is the root ConstraintLayout, 1 to 6 are
        // the bound views and 7 is img_line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DividedSplitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, which matches localFieldId 0 to 5 in onFieldChange
        // and the slot arguments given to updateLiveDataRegistration.
        super(bindingComponent, root, 6
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the tags that mapBindings used to find these views, so the views are left without
        // binding tags.
        this.guideline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paceText.setTag(null);
        this.elevationText.setTag(null);
        this.splitNumberText.setTag(null);
        this.distanceText.setTag(null);
        this.durationText.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings so that every view gets
        // its initial value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that writers use, so a bit set on another thread is
        // seen here.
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
            // Plain assignment rather than OR: no pending bit is lost, because 0x80 is in every
            // mask in executeBindings and so forces every read and every view write.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(DividedSplitItemViewModel viewModel) {
        // The field is stored before the dirty bit is set, so a pass triggered by requestRebind
        // reads the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Raises a change for variable id 145, the same id that setVariable routes here.
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateLiveDataRegistration used, so slot 0 holds whatever
        // getPaceText returned, slot 1 getDurationText, slot 2 getElevation, slot 3
        // getSplitNumberText, slot 4 getDistanceText and slot 5 getSpeedText; an unknown slot
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDistance((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelPace((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 3:
                return onChangeViewModelTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each slot handler works the same way: only fieldId 0 sets its bit and returns true, which
     * asks for a rebind; any other id is ignored and returns false.
     */
    private boolean onChangeViewModelDistance(androidx.lifecycle.LiveData<java.lang.String> ViewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPace(androidx.lifecycle.LiveData<java.lang.String> ViewModelPace, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Float> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are snapshotted and cleared under the lock. Example: only the pace LiveData emits,
     * which sets 0x2. Then only masks containing 0x2 pass (0xc2), so just durationText is updated.
     */
    @Override
    protected void executeBindings() {
        // Taking the snapshot and zeroing the field under one lock means a change that arrives
        // during this pass sets fresh bits for the next pass rather than being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelPace = null;
        java.lang.String viewModelTimeGetValue = null;
        java.lang.Float viewModelProgressGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTime = null;
        float viewModelProgressGetValueJavaLangObjectNull = 0f;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelProgress = null;
        java.lang.String viewModelSubtitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDistance = null;
        java.lang.String viewModelDistanceGetValue = null;
        // A local copy, so a setViewModel call made partway through this pass cannot mix values
        // from two view models.
        com.obsavo.vitesse.viewmodel.workouts.summary.DividedSplitItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelPaceGetValue = null;


        // 0xff covers every defined bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is slot 0's bit plus the view-model bit 0x40 and the invalidate bit 0x80;
            // because every inner mask holds 0x40, setting a new view model re-reads all six
            // values.
            if ((dirtyFlags & 0xc1L) != 0) {

                // With a null view model, viewModelTime stays null, slot 0 is registered with
                // null, and paceText receives a null value.
                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.getPaceText();
                }
                // Re-registering on each pass keeps slot 0 observing whichever LiveData
                // getPaceText returns now, so replacing the view model moves the observation as
                // well.
                updateLiveDataRegistration(0, viewModelTime);


                if (viewModelTime != null) {
                    // read viewModel.time.getValue()
                    viewModelTimeGetValue = viewModelTime.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pace
                    viewModelPace = viewModel.getDurationText();
                }
                updateLiveDataRegistration(1, viewModelPace);


                if (viewModelPace != null) {
                    // read viewModel.pace.getValue()
                    viewModelPaceGetValue = viewModelPace.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getElevation();
                }
                // Slot 2 carries a Float, not a String, and it drives the guideline rather than a
                // TextView.
                updateLiveDataRegistration(2, viewModelProgress);


                if (viewModelProgress != null) {
                    // read viewModel.progress.getValue()
                    viewModelProgressGetValue = viewModelProgress.getValue();
                }


                // read safeUnbox(viewModel.progress.getValue())
                viewModelProgressGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.splitNumber
                    viewModelTitle = viewModel.getSplitNumberText();
                }
                updateLiveDataRegistration(3, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.splitNumber.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.distance
                    viewModelDistance = viewModel.getDistanceText();
                }
                updateLiveDataRegistration(4, viewModelDistance);


                if (viewModelDistance != null) {
                    // read viewModel.distance.getValue()
                    viewModelDistanceGetValue = viewModelDistance.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.speed
                    viewModelSubtitle = viewModel.getSpeedText();
                }
                updateLiveDataRegistration(5, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.speed.getValue()
                    viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                }
            }
        }
        // View writes come after all the reads and use the same masks, so a view is touched only
        // when one of its inputs changed.
        if ((dirtyFlags & 0xc4L) != 0) {

            // The percent is a fraction of the parent, so an emitted 0.25f places the guideline a
            // quarter of the way across.
            this.guideline.setGuidelinePercent(viewModelProgressGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The time LiveData (slot 0, bit 0x1) goes into paceText, and the pace LiveData (slot
            // 1) goes into durationText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paceText, viewModelTimeGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // elevationText receives the value of slot 5, which is read from getSpeedText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.elevationText, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.splitNumberText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, viewModelDistanceGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, viewModelPaceGetValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.pace
        flag 2 (0x4L): viewModel.progress
        flag 3 (0x8L): viewModel.splitNumber
        flag 4 (0x10L): viewModel.distance
        flag 5 (0x20L): viewModel.speed
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 145 is handled; any other id returns false so the caller can tell that the
        // variable was not taken.
        if (variableId == 145) {
            setViewModel((DividedSplitItemViewModel) variable);
            return true;
        }
        return false;
    }
}
