/*
 * Binds a history card header to a HistoryCardModel and to a LiveData<Boolean> expanded flag. Six
 * LiveData values from the card are each observed in their own registration slot (0 to 4 and 6),
 * and slot 5 holds the expanded flag. Each slot's dirty bit is 1 shifted left by the slot number,
 * 0x80 means a new card, and 0x100 means a full refresh. executeBindings reads and re-registers
 * only the values whose bit, the card bit or the refresh bit is set, then pushes them into views
 * through BindingAdapters. Two ClickHandlers route taps on the menu button and the note text back
 * to the card.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji.widget.EmojiTextView;
import androidx.lifecycle.LiveData;

import com.obsavo.vitesse.data.models.history.HistoryCardModel;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.data.workout.WorkoutDestination;
import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.ui.settings.calorieMeasurement.CalorieOption;
import com.obsavo.vitesse.ui.view.CustomConstraintLayout;
import com.vitesserunning.R;

public class LayoutHistoryCardHeaderBinding2 extends LayoutHistoryCardHeaderBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 9 to 12 of the 13-entry bindings array are found by id; slots 0 to 8 are tagged
        // views, with the CardView at 0 and the inner root layout at 1.
        sViewsWithIds.put(R.id.txv_total, 9);
        sViewsWithIds.put(R.id.cnst_fields, 10);
        sViewsWithIds.put(R.id.img_distance, 11);
        sViewsWithIds.put(R.id.img_duration, 12);
    }

    private final CustomConstraintLayout rootLayout;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private long mDirtyFlags = -1L;

    public LayoutHistoryCardHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LayoutHistoryCardHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable registration slots, matching the seven cases in
        // onFieldChange.
        super(bindingComponent, root, 7
                , (ImageButton) bindings[8]
                , (CardView) bindings[0]
                , (ConstraintLayout) bindings[10]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (EmojiTextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
        );
        this.menuButton.setTag(null);
        this.cardView.setTag(null);
        this.rootLayout = (CustomConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.distanceText.setTag(null);
        this.titleText.setTag(null);
        this.noteText.setTag(null);
        this.durationText.setTag(null);
        this.paceText.setTag(null);
        setRootTag(root);
        // Source id 1 calls card.onIconClicked and source id 2 calls card.onShareIconClicked in
        // onItemClicked.
        mCallback3 = new ClickHandler(this, 1);
        mCallback4 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is the full-refresh bit and is part of every mask in executeBindings, so the
            // first pass binds all views and listeners.
            mDirtyFlags = 0x100L;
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
    public void setCard(HistoryCardModel card) {
        this.mCard = card;
        synchronized (this) {
            // 0x80 is part of each per-value mask, so a new card makes all six LiveData be fetched
            // again from it and re-registered.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setExpanded(LiveData<Boolean> isExpanded) {
        // Registering before storing the field moves slot 5's observer to the new LiveData and
        // away from the previous one.
        updateLiveDataRegistration(5, isExpanded);
        this.mExpanded = isExpanded;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, and each cast matches the type registered in that
        // slot.
        switch (localFieldId) {
            case 0:
                return onChangeTotalDuration((LiveData<String>) object, fieldId);
            case 1:
                return onChangeIcon((LiveData<CalorieOption>) object, fieldId);
            case 2:
                return onChangeWorkoutsText((LiveData<String>) object, fieldId);
            case 3:
                return onChangeTotalDistance((LiveData<String>) object, fieldId);
            case 4:
                return onChangeTotalCalories((LiveData<String>) object, fieldId);
            case 5:
                return onChangeIsExpanded((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeTotalWorkouts((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTotalDuration(LiveData<String> totalDuration, int fieldId) {
        // Field id 0 is a change of the LiveData value; each handler below sets 1 shifted by its
        // slot, e.g. slot 3 (distance) sets 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIcon(LiveData<CalorieOption> icon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWorkoutsText(LiveData<String> workoutsText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotalDistance(LiveData<String> totalDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotalCalories(LiveData<String> totalCalories, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsExpanded(LiveData<Boolean> isExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotalWorkouts(LiveData<String> totalWorkouts, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 6 sets 0x40, skipping 0x20, which belongs to the expanded flag in slot 5.
                mDirtyFlags |= 0x40L;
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
        HistoryCardModel card = this.mCard;
        LiveData<Boolean> isExpanded = this.mExpanded;
        String cardTotalDuration;
        CalorieOption cardIcon;
        String cardWorkoutsText;
        String cardTotalDistance;
        String cardTotalCalories;
        String cardTotalWorkouts;
        boolean cardSetCompanyTheme;
        CompanyTheme cardTheme;

        // 0x1df is bits 0 to 4, 6, 7 and 8, every card value bit plus new card and full refresh,
        // but not the expanded bit 0x20; when only expansion changed, the card is not read at all.
        if ((dirtyFlags & 0x1dfL) != 0L) {
            // Each mask is its own slot bit plus 0x180; e.g. a distance change sets 0x8, which
            // matches 0x188 and no other value mask, so only the distance LiveData is re-read.
            if ((dirtyFlags & 0x181L) != 0L) {
                LiveData<String> totalDuration = card != null ? card.getTotalDuration() : null;
                // Re-registering on each matching pass keeps slot 0 on the current card's
                // LiveData; a null card registers null and drops the old observer.
                updateLiveDataRegistration(0, totalDuration);
                cardTotalDuration = totalDuration != null ? totalDuration.getValue() : null;
            } else {
                cardTotalDuration = null;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                LiveData<CalorieOption> icon = card != null ? card.getIcon() : null;
                updateLiveDataRegistration(1, icon);
                cardIcon = icon != null ? icon.getValue() : null;
            } else {
                cardIcon = null;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                LiveData<String> workoutsText = card != null ? card.getWorkoutsText() : null;
                updateLiveDataRegistration(2, workoutsText);
                cardWorkoutsText = workoutsText != null ? workoutsText.getValue() : null;
            } else {
                cardWorkoutsText = null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                LiveData<String> totalDistance = card != null ? card.getTotalDistance() : null;
                updateLiveDataRegistration(3, totalDistance);
                cardTotalDistance = totalDistance != null ? totalDistance.getValue() : null;
            } else {
                cardTotalDistance = null;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                LiveData<String> totalCalories = card != null ? card.getTotalCalories() : null;
                updateLiveDataRegistration(4, totalCalories);
                cardTotalCalories = totalCalories != null ? totalCalories.getValue() : null;
            } else {
                cardTotalCalories = null;
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                LiveData<String> totalWorkouts = card != null ? card.getTotalWorkouts() : null;
                updateLiveDataRegistration(6, totalWorkouts);
                cardTotalWorkouts = totalWorkouts != null ? totalWorkouts.getValue() : null;
            } else {
                cardTotalWorkouts = null;
            }
            // The theme values come from plain getters, not LiveData, so they are read only for a
            // new card or a full refresh.
            if ((dirtyFlags & 0x180L) != 0L && card != null) {
                cardSetCompanyTheme = card.getSetCompanyTheme();
                cardTheme = card.getTheme();
            } else {
                cardTheme = null;
                cardSetCompanyTheme = false;
            }
        } else {
            cardTheme = null;
            cardTotalDuration = null;
            cardIcon = null;
            cardWorkoutsText = null;
            cardTotalDistance = null;
            cardTotalCalories = null;
            cardTotalWorkouts = null;
            cardSetCompanyTheme = false;
        }

        boolean isExpandedValue;
        if ((dirtyFlags & 0x120L) != 0L) {
            // safeUnbox turns a null LiveData or a null value into false before it reaches
            // setVisibleOrGone.
            isExpandedValue = safeUnbox(isExpanded != null ? isExpanded.getValue() : null);
        } else {
            isExpandedValue = false;
        }

        // The listeners are fixed objects, so they are attached only on the full-refresh pass.
        if ((dirtyFlags & 0x100) != 0) {
            this.menuButton.setOnClickListener(mCallback4);
            this.noteText.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x120) != 0) {
            BindingAdapters.setVisibleOrGone(this.menuButton, isExpandedValue);
            BindingAdapters.setVisibleOrGone(this.cardView, isExpandedValue);
        }
        if ((dirtyFlags & 0x180) != 0) {
            this.rootLayout.setCompanyTheme(cardTheme);
            BindingAdapters.setSelectedBackground(this.rootLayout, cardSetCompanyTheme);
        }
        // Each view block uses the same mask that chose its value above, so a view is written only
        // in a pass that just read its value.
        if ((dirtyFlags & 0x190) != 0) {
            BindingAdapters.setFormattedText(this.dateText, cardTotalCalories, WorkoutDestination.HISTORY);
        }
        if ((dirtyFlags & 0x188) != 0) {
            BindingAdapters.setFormattedText(this.distanceText, cardTotalDistance, WorkoutDestination.HISTORY);
        }
        if ((dirtyFlags & 0x181) != 0) {
            BindingAdapters.setFormattedText(this.titleText, cardTotalDuration, WorkoutDestination.HISTORY);
        }
        if ((dirtyFlags & 0x182) != 0) {
            BindingAdapters.setIconOption(this.noteText, cardIcon);
        }
        if ((dirtyFlags & 0x1c0) != 0) {
            TextViewBindingAdapter.setText(this.durationText, cardTotalWorkouts);
        }
        if ((dirtyFlags & 0x184) != 0) {
            TextViewBindingAdapter.setText(this.paceText, cardWorkoutsText);
        }
    }

    @Override
    public final void onItemClicked(int sourceId, View view) {
        // Source ids match the ClickHandler ids from the constructor, and a null card makes either
        // click do nothing.
        switch (sourceId) {
            case 1: {
                HistoryCardModel card = this.mCard;
                boolean cardJavaLangObjectNull = false;

                cardJavaLangObjectNull = (card) != (null);
                if (cardJavaLangObjectNull) {
                    card.onIconClicked();
                }
                break;
            }
            case 2: {
                HistoryCardModel card = this.mCard;
                boolean cardJavaLangObjectNull = false;

                cardJavaLangObjectNull = (card) != (null);
                if (cardJavaLangObjectNull) {
                    card.onShareIconClicked();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 102 and 146 are routed to setCard and setExpanded; any other id returns false.
        if (102 == variableId) {
            setCard((HistoryCardModel) variable);
        } else if (146 == variableId) {
            setExpanded((LiveData<Boolean>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
