/*
 * Binds a MyEventsViewModel2 to an event card. Thirteen LiveData values feed the text, images and
 * visibility of views in the card, and three click listeners route to the model. Each LiveData has
 * a local slot from 0 to 12 with a matching dirty bit; when one changes, onFieldChange sets that
 * bit and a rebind is requested. executeBindings snapshots the bits and re-reads and re-registers
 * only the LiveData whose own bit, the model bit 0x2000 or the full-rebind bit 0x4000 is set. It
 * then updates only the views fed by them. The action button's visibility needs two values, result
 * and race-enabled, read in a fixed order.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.viewmodel.events.myevents.MyEventsViewModel2;
import com.vitesserunning.R;

public class MyEventsBinding extends MyEventItemBinding  implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are reachable only by id, each with its slot in the bindings array. They carry no
     * bound values, so their tags are left as they are.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bubble_upper_left, 15);
        sViewsWithIds.put(R.id.barrier_buttons, 16);
        sViewsWithIds.put(R.id.barrier, 17);
        sViewsWithIds.put(R.id.bubble_upper_right, 18);
        sViewsWithIds.put(R.id.bubble_down_right, 19);
        sViewsWithIds.put(R.id.bubble_down_left, 20);
    }

    /**
     * Bits 0x1 to 0x1000 follow slots 0 to 12 (bit = 1 << slot), 0x2000 means a new model and
     * 0x4000 a full rebind. Bits 0x8000 and 0x10000 are only ever set on the local copy in
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final CardView cardView;
    private final TextView textView;

    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public MyEventsBinding(DataBindingComponent bindingComponent, View view) {
        // 21 slots: indices 0 to 14 are tagged views and 15 to 20 are the id-only views above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
    }
    private MyEventsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 13 is the number of observed LiveData slots, matching ids 0 to 12 in onFieldChange.
        super(bindingComponent, view, 13
            , (Barrier) bindings[17]
            , (Barrier) bindings[16]
            , (Button) bindings[7]
            , (View) bindings[20]
            , (View) bindings[19]
            , (View) bindings[15]
            , (View) bindings[18]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[13]
            , (ImageView) bindings[2]
            , (ImageView) bindings[12]
            , (ImageView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            );
        this.actionButton.setTag(null);
        this.root.setTag(null);
        this.divider.setTag(null);
        this.coverImage.setTag(null);
        this.shareIcon.setTag(null);
        this.statusIcon.setTag(null);
        // The root card and the text view at slot 14 are held here rather than in the parent. Slot
        // 14 is only toggled along with the no-result visibility.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.textView = (TextView) bindings[14];
        this.textView.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.locationText.setTag(null);
        this.priceText.setTag(null);
        this.distanceText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(view);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Source ids 1, 2 and 3 are the cases onItemClicked switches on; executeBindings attaches
        // them to root, locationText and actionButton respectively.
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        // Comes after the callbacks exist, so the first full rebind attaches non-null listeners.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x4000 lies in every mask executeBindings tests directly, so every LiveData is
            // re-read and every view set, including the listeners that are gated on 0x4000 alone.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each cast matches the
        // LiveData type registered there. Handler names do not follow the model getters, so go by
        // slot: for example, slot 1 holds isRaceEnabled and slot 8 holds getDistance.
        switch (localFieldId) {
        case 0 :
            return onChangeTitle((LiveData<String>) object, fieldId);
        case 1 :
            return onChangeChecked((LiveData<Boolean>) object, fieldId);
        case 2 :
            return onChangeSubtitle((LiveData<String>) object, fieldId);
        case 3 :
            return onChangeDescription((LiveData<String>) object, fieldId);
        case 4 :
            return onChangeTime((LiveData<String>) object, fieldId);
        case 5 :
            return onChangeColor((LiveData<Integer>) object, fieldId);
        case 6 :
            return onChangeDate((LiveData<String>) object, fieldId);
        case 7 :
            return onChangeEnabled((LiveData<Boolean>) object, fieldId);
        case 8 :
            return onChangeVisibility((LiveData<Integer>) object, fieldId);
        case 9 :
            return onChangeLocation((LiveData<String>) object, fieldId);
        case 10 :
            return onChangeExpanded((LiveData<Boolean>) object, fieldId);
        case 11 :
            return onChangeLoading((LiveData<Boolean>) object, fieldId);
        case 12 :
            return onChangeCaption((LiveData<String>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeTitle(LiveData<String> viewModelTitle, int fieldId) {
        // Only fieldId 0 marks the bit; returning true asks for a rebind. The handlers below
        // follow the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (bit 0x2) is the isRaceEnabled LiveData, which is only registered while result is
     * true.
     */
    private boolean onChangeChecked(LiveData<Boolean> viewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(LiveData<String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(LiveData<String> viewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(LiveData<String> viewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColor(LiveData<Integer> viewModelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDate(LiveData<String> viewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(LiveData<Boolean> viewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 (bit 0x100) is getDistance, whose value is used as the status icon's image resource.
     */
    private boolean onChangeVisibility(LiveData<Integer> viewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocation(LiveData<String> viewModelLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, which feeds the workout id into dateText.
     */
    private boolean onChangeCaption(LiveData<String> viewModelCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 (bit 0x400) is getResult.
     */
    private boolean onChangeExpanded(LiveData<Boolean> viewModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change during the pass sets a new bit and schedules
        // another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyEventsViewModel2 viewModel = this.viewModel;
        boolean viewModelResult;
        boolean viewModelNotChallenge;
        String viewModelStatus;
        boolean viewModelNotResult;
        String viewModelEventLocation;
        boolean viewModelIsTeamEvent;
        String viewModelWorkoutId;
        String viewModelStartRaceButtonText;
        int viewModelStatusIconResource;
        boolean viewModelIsChallenge;
        Integer viewModelType;
        String viewModelSubtitle;
        String viewModelDateRange;
        String viewModelEventName;

        // 0x7fff covers every slot bit plus the model and full-rebind bits. If none is set, all
        // locals take their defaults in the else branch.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Each block tests its own bit together with 0x6000, so a new model or full rebind
            // re-reads every LiveData. Example: 0x6001 is hit by 0x1 (button text changed), by
            // 0x2000 or by 0x4000.
            if ((dirtyFlags & 0x6001L) != 0) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getStartRaceButtonText();
                }
                // Moves the slot-0 observer onto the current LiveData, or onto none when the model
                // is null, so a swapped model's LiveData is the one observed.
                updateLiveDataRegistration(0, data);
                // A null model or a null value yields null button text.
                viewModelStartRaceButtonText = data != null ? data.getValue() : null;
            } else {
                viewModelStartRaceButtonText = null;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getStatus();
                }
                updateLiveDataRegistration(2, data);
                viewModelStatus = data != null ? data.getValue() : null;
            } else {
                viewModelStatus = null;
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getSubtitle();
                }
                updateLiveDataRegistration(3, data);
                viewModelSubtitle = data != null ? data.getValue() : null;
            } else {
                viewModelSubtitle = null;
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getEventName();
                }
                updateLiveDataRegistration(4, data);
                viewModelEventName = data != null ? data.getValue() : null;
            } else {
                viewModelEventName = null;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                LiveData<Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getType();
                }
                updateLiveDataRegistration(5, data);
                viewModelType = data != null ? data.getValue() : null;
            } else {
                viewModelType = null;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getDateRange();
                }
                updateLiveDataRegistration(6, data);
                viewModelDateRange = data != null ? data.getValue() : null;
            } else {
                viewModelDateRange = null;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                LiveData<Boolean> data = null;
                if (viewModel != null) {
                    data = viewModel.isChallenge();
                }
                updateLiveDataRegistration(7, data);
                // safeUnbox turns a null Boolean into false, so a missing value counts as not a
                // challenge and the status icon is shown.
                viewModelIsChallenge = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                viewModelNotChallenge = ViewDataBinding.safeUnbox(!viewModelIsChallenge);
            } else {
                viewModelIsChallenge = false;
                viewModelNotChallenge = false;
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                LiveData<Integer> data = null;
                if (viewModel != null) {
                    data = viewModel.getDistance();
                }
                updateLiveDataRegistration(8, data);
                // The Integer from getDistance becomes the status icon's image resource id; null
                // unboxes to 0.
                viewModelStatusIconResource = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                viewModelStatusIconResource = 0;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getEventLocation();
                }
                updateLiveDataRegistration(9, data);
                viewModelEventLocation = data != null ? data.getValue() : null;
            } else {
                viewModelEventLocation = null;
            }
            // Result is read when its bit 0x400, the race-enabled bit 0x2, the model bit or the
            // full-rebind bit is set. The button's visibility needs result even when only
            // race-enabled changed.
            long resultFlags = dirtyFlags & 0x6402L;
            if (resultFlags != 0) {
                LiveData<Boolean> data = null;
                if (viewModel != null) {
                    data = viewModel.getResult();
                }
                updateLiveDataRegistration(10, data);
                viewModelResult = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                // Marks the local copy with 0x10000 when result is true, which gates the
                // isRaceEnabled read below.
                if (resultFlags != 0) {
                    if (viewModelResult) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // notResult is only needed by the three views gated on 0x6400. A pass reached only
                // through 0x2 leaves it false and leaves those views untouched.
                if ((dirtyFlags & 0x6400L) != 0) {
                    viewModelNotResult = ViewDataBinding.safeUnbox(!viewModelResult);
                } else {
                    viewModelNotResult = false;
                }
            } else {
                viewModelResult = false;
                viewModelNotResult = false;
            }
            // Slot 11 drives only statusText visibility.
            if ((dirtyFlags & 0x6800L) != 0) {
                LiveData<Boolean> data = null;
                if (viewModel != null) {
                    data = viewModel.isTeamEvent();
                }
                updateLiveDataRegistration(11, data);
                viewModelIsTeamEvent = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                viewModelIsTeamEvent = false;
            }
            // Slot 12 holds getWorkoutId, shown in dateText.
            if ((dirtyFlags & 0x7000L) != 0) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    data = viewModel.getWorkoutId();
                }
                updateLiveDataRegistration(12, data);
                viewModelWorkoutId = data != null ? data.getValue() : null;
            } else {
                viewModelWorkoutId = null;
            }
        } else {
            // Nothing is dirty, so defaults are assigned only for definite assignment, and no view
            // block below runs.
            viewModelWorkoutId = null;
            viewModelEventLocation = null;
            viewModelStatusIconResource = 0;
            viewModelNotResult = false;
            viewModelStartRaceButtonText = null;
            viewModelStatus = null;
            viewModelSubtitle = null;
            viewModelEventName = null;
            viewModelType = null;
            viewModelDateRange = null;
            viewModelIsChallenge = false;
            viewModelNotChallenge = false;
            viewModelIsTeamEvent = false;
            viewModelResult = false;
        }

        boolean viewModelIsRaceEnabled;
        // Slot 1 is read only when result is true. Example: dirty 0x2 alone gives resultFlags 0x2;
        // result true adds 0x10000, so isRaceEnabled is read. If result is false, the value stays
        // unread and false.
        if ((dirtyFlags & 0x10000L) != 0) {
            LiveData<Boolean> data = null;
            if (viewModel != null) {
                data = viewModel.isRaceEnabled();
            }
            updateLiveDataRegistration(1, data);
            viewModelIsRaceEnabled = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
        } else {
            viewModelIsRaceEnabled = false;
        }
        // Recomputed outside the block. The 0x8000 and 0x10000 bits added above fall outside
        // 0x6402, so this equals the earlier value, or 0 when nothing was dirty.
        long resultFlags = dirtyFlags & 0x6402L;
        // the action button is visible only when there is a result and the race is enabled
        if (resultFlags == 0 || !viewModelResult) {
            viewModelIsRaceEnabled = false;
        }

        // Listeners are set only on full invalidation because the ClickHandler instances never
        // change and read viewModel at click time.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.actionButton.setOnClickListener(mCallback3);
            this.root.setOnClickListener(mCallback1);
            this.locationText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelStartRaceButtonText);
        }
        if (resultFlags != 0) {
            // The button is visible only when result and race-enabled are both true. This runs
            // whenever result was re-read, so flipping either value updates it.
            com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrGone(this.actionButton, viewModelIsRaceEnabled);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // The Integer from getType is passed as the divider's background resource id and may
            // be null.
            com.obsavo.vitesse.ui.BindingAdapters.setBackgroundResourceId(this.divider, viewModelType);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // The event location string is used as the cover image source.
            com.obsavo.vitesse.ui.BindingAdapters.loadImageNoCache(this.coverImage, viewModelEventLocation);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrGone(this.shareIcon, viewModelIsChallenge);
            // shareIcon and statusIcon are shown as opposites, because notChallenge is the
            // negation computed together with isChallenge.
            com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrGone(this.statusIcon, viewModelNotChallenge);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            com.obsavo.vitesse.ui.BindingAdapters.setImageResourceId(this.statusIcon, viewModelStatusIconResource);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // textView, locationText and timeText are hidden together whenever there is a result.
            com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrGone(this.textView, viewModelNotResult);
            com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrGone(this.locationText, viewModelNotResult);
            com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrGone(this.timeText, viewModelNotResult);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // Text views are fed crosswise to their names: titleText gets status, dateText the
            // workout id, priceText the event name, distanceText the date range and timeText the
            // subtitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelStatus);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelWorkoutId);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelEventName);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, viewModelDateRange);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrGone(this.statusText, viewModelIsTeamEvent);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClicked(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each ClickHandler was built with; an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                MyEventsViewModel2 viewModel = this.viewModel;
                // Each case reads the model at click time and does nothing if none is set, so
                // clicks need no rebind after setViewModel.
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.openEventDetails();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                MyEventsViewModel2 viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.openLeaderboard();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                MyEventsViewModel2 viewModel = this.viewModel;
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onPrimaryAction();
                }
                break;
            }
        }
    }
    @Override
    public void setViewModel(MyEventsViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2000 is in every per-slot mask, so the next pass re-reads all thirteen LiveData
            // and moves each observer to the new model's LiveData.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 145 is accepted; other ids return false.
        if (145 == variableId) {
            setViewModel((MyEventsViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
