/*
 * Fills a workout-sharing card from a ShareWorkoutViewModel that is observed as one object at
 * local id 0. onChangeShareModel maps each property id to its own dirty bit. executeBindings
 * re-reads only the getters whose mask matches and pushes the text through BindingAdapters with
 * the SHARE_WORKOUT destination. Bit 0x1 (whole model replaced or changed) and bit 0x80 (full
 * invalidation) are part of every mask, so either of them refreshes every view.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji.widget.EmojiTextView;

import com.obsavo.vitesse.data.workout.WorkoutDestination;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.ui.settings.calorieMeasurement.CalorieOption;
import com.obsavo.vitesse.viewmodel.workouts.summary.ShareWorkoutViewModel;
import com.vitesserunning.R;

public class ShareWorkoutBinding2 extends ShareWorkoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these three views are found by resource id; slots 1 to 7 come from tagged views,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.img_sharing_images_template, 8);
        sViewsWithIds.put(R.id.txv_duration, 9);
        sViewsWithIds.put(R.id.txv_distance, 10);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public ShareWorkoutBinding2(@NonNull DataBindingComponent component, @NonNull View root) {
        // Eleven slots, indexes 0 to 10, covering every cast in the private constructor.
        this(component, root, mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    private ShareWorkoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the view model registered at id 0 in setViewModel.
        super(bindingComponent, root, 1,
                (ImageView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[10],
                (TextView) bindings[2],
                (TextView) bindings[9],
                (TextView) bindings[1],
                (EmojiTextView) bindings[4]);
        // The -1 is overwritten with 0x80 by the invalidateAll call at the end of the constructor.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        this.distanceView.setTag(null);
        this.durationView.setTag(null);
        this.paceView.setTag(null);
        this.caloriesView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean calorieIsVisibleBooleanJava = false;
        ShareWorkoutViewModel shareModel = this.mViewModel;
        CalorieOption calorieEmoji = null;
        String speedJava = null;
        String durationJava = null;
        String caloriesJava = null;
        String title = null;
        String distanceJava = null;
        // 0xff covers every bit, so the reads are skipped only when no flag is set.
        if ((dirtyFlags & 0xffL) != 0) {

            // Bit 0x40 (property 5) or 0x1 or 0x80 re-reads the speed text, which then goes into
            // dateView.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read shareModel.speed
                speedJava = (shareModel != null) ? shareModel.getSpeedText() : null;
            }

            if ((dirtyFlags & 0xa1L) != 0) {
                // read shareModel.calories
                caloriesJava = (shareModel != null) ? shareModel.getCaloriesText() : null;
            }

            // The null check sits in the condition, so with no model the flag stays false and
            // distanceView is made invisible.
            if ((dirtyFlags & 0x89L) != 0 && shareModel != null) {
                // read shareModel.calorieIsVisible
                calorieIsVisibleBooleanJava = shareModel.isCalories();
            }

            if ((dirtyFlags & 0x81L) != 0) {
                // read shareModel.title
                title = (shareModel != null) ? shareModel.getHeaderText() : null;
            }

            if ((dirtyFlags & 0x85L) != 0) {
                // read shareModel.distance
                distanceJava = (shareModel != null) ? shareModel.getDistanceText() : null;
            }

            if ((dirtyFlags & 0x83L) != 0) {
                // read shareModel.duration
                durationJava = (shareModel != null) ? shareModel.getDurationText() : null;
            }

            // The calorie option is null when there is no model, and setIconOption receives that
            // null.
            if ((dirtyFlags & 0x91L) != 0) {
                // read shareModel.calorieEmoji
                calorieEmoji = (shareModel != null) ? shareModel.getCalorieMeasurementOrNull() : null;
            }
        }

        if ((dirtyFlags & 0x81L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Views take the values as written: dateView shows speed, durationView calories, paceView
        // distance and caloriesView duration.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            BindingAdapters.setFormattedText(this.dateView, speedJava, WorkoutDestination.SHARE_WORKOUT);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // api target 1

            BindingAdapters.setVisibleOrInvisible(this.distanceView, calorieIsVisibleBooleanJava);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // api target 1

            BindingAdapters.setFormattedText(this.durationView, caloriesJava, WorkoutDestination.SHARE_WORKOUT);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // api target 1

            BindingAdapters.setFormattedText(this.paceView, distanceJava, WorkoutDestination.SHARE_WORKOUT);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // api target 1

            BindingAdapters.setFormattedText(this.caloriesView, durationJava, WorkoutDestination.SHARE_WORKOUT);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // api target 1

            BindingAdapters.setIconOption(this.messageView, calorieEmoji);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x80, which every mask contains, so the next pass rebinds all seven views.
            this.dirtyFlags = 0x80;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeShareModel((ShareWorkoutViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShareModel(ShareWorkoutViewModel shareModel, int fieldId) {
        // Example: property 43 sets 0x4. Since 0x4 & 0x85 is non-zero, only the distance text is
        // re-read and paceView updated. Property 0 means the whole object changed and sets 0x1,
        // which every mask matches.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 47) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        } else if (fieldId == 43) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
            return true;
        } else if (fieldId == 73) {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                this.dirtyFlags |= 0x10;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                this.dirtyFlags |= 0x20;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                this.dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ShareWorkoutViewModel viewModel) {
        // The model is registered before it is stored, so its property notifications reach
        // onFieldChange case 0 and onChangeShareModel.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 145 is the only one this layout accepts.
        if (145 == variableId) {
            setViewModel((ShareWorkoutViewModel) variable);
            return true;
        }
        return false;
    }
}
