/*
 * Binds one run-event card. It reads five LiveData values from a RunEventItemViewModel to fill the
 * image, title, subtitle and info text, and passes the EventItem to two included layouts; a click
 * on the card opens the event details. Each observed change or view-model change sets one bit of
 * mDirtyFlags. executeBindings takes and clears that mask and refreshes only the views whose bits
 * are set. The included bindings are invalidated, checked for pending work, given the lifecycle
 * owner and executed together with this one. Until setViewModel supplies a view model, every bound
 * value is null.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.viewmodel.events.allevents.EventItem;
import com.obsavo.vitesse.viewmodel.events.allevents.RunEventItemViewModel;
import com.vitesserunning.R;

public class EventChallengeBinding extends ItemRunEventBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once with click id 1 and attached to the card only on a full invalidation (bit
     * 0x100). It looks up the current view model at click time, so replacing the view model needs
     * no reattachment.
     */
    private final View.OnClickListener mCardClickListener;
    /**
     * Bits: 0x1 event item, 0x2 name, 0x4 and 0x10 the included bindings, 0x8 image, 0x20 date,
     * 0x40 location, 0x80 view model replaced, 0x100 full invalidation. Starting at -1 marks
     * everything dirty until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        // Both included layouts sit inside slot 1, the constraint layout, and land in slots 6 and
        // 7 of the 8-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                1,
                new String[]{"layout_event_types", "layout_event_challenge"},
                new int[]{6, 7},
                new int[]{R.layout.layout_event_types,
                        R.layout.layout_event_challenge});
        sViewsWithIds = null;
    }

    public EventChallengeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private EventChallengeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable field ids, 0 to 6, that onFieldChange dispatches.
        super(bindingComponent, root, 7,
                (ConstraintLayout) bindings[1],
                (CardView) bindings[0],
                (ImageView) bindings[3],
                (ItemEventBinding) bindings[7],
                (ItemAllEventsBinding) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[5]);
        this.rootLayout.setTag(null);
        this.cardView.setTag(null);
        this.eventImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.infoText.setTag(null);
        setRootTag(root);
        // listeners
        mCardClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is bit 0x100, which every refresh mask in executeBindings contains, so one pass
            // rebinds every view and attaches the click listener.
            mDirtyFlags = 256;
        }
        secondItem.invalidateAll();
        firstItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each registration id maps to one dirty bit. Ids 2 and 4 are the included bindings, and
        // their bits 0x4 and 0x10 appear in no refresh mask, so on their own they only lead to a
        // pass that runs the includes.
        switch (localFieldId) {
            case 0:
                return onChangeEventLiveData0((MutableLiveData) object, fieldId);
            case 1:
                return onChangeLiveString1((LiveData) object, fieldId);
            case 2:
                return onChangeChallenge2((ItemAllEventsBinding) object, fieldId);
            case 3:
                return onChangeLiveString3((LiveData) object, fieldId);
            case 4:
                return onChangeEventType4((ItemEventBinding) object, fieldId);
            case 5:
                return onChangeLiveString5((LiveData) object, fieldId);
            case 6:
                return onChangeLiveString6((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEventLiveData0(MutableLiveData<EventItem> liveData, int fieldId) {
        // A fieldId other than 0 is ignored and reported as no change. Every handler below repeats
        // this check.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeLiveString1(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeChallenge2(ItemAllEventsBinding ItemAllEventsBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeLiveString3(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeEventType4(ItemEventBinding ItemEventBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeLiveString5(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeLiveString6(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String eventInfo = null;
        RunEventItemViewModel viewModel = this.viewModel;
        String eventTitle = null;
        EventItem eventItem = null;
        String eventSubtitle = null;
        String eventImage = null;

        // 0x1eb joins every LiveData bit with 0x80 and 0x100; a change to an included binding
        // alone skips all reads.
        if ((dirtyFlags & 0x1eb) != 0) {

            // Each block re-reads its LiveData when its own bit, 0x80 or 0x100 is set. For
            // example, a name change sets only 0x2: the 0x182 block reads the name and only the
            // title text is set, because each apply step below uses the same mask as its read.
            if ((dirtyFlags & 0x181) != 0) {
                LiveData liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getEventItem();
                }
                // Re-registering under id 0 moves observation to the current view model's
                // LiveData, or drops it when the view model or the LiveData is null.
                updateLiveDataRegistration(0, liveData);

                if (liveData != null) {
                    eventItem = (EventItem) liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x182) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getNameLiveData();
                }
                updateLiveDataRegistration(1, liveData);

                if (liveData != null) {
                    eventTitle = liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x188) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getImageLiveData();
                }
                updateLiveDataRegistration(3, liveData);

                if (liveData != null) {
                    eventImage = liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getDateLiveData();
                }
                updateLiveDataRegistration(5, liveData);

                if (liveData != null) {
                    eventSubtitle = liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getLocationLiveData();
                }
                updateLiveDataRegistration(6, liveData);

                if (liveData != null) {
                    eventInfo = liveData.getValue();
                }
            }
        }
        // The listener is set only on a full invalidation because it never changes.
        if ((dirtyFlags & 0x100) != 0) {
            this.cardView.setOnClickListener(mCardClickListener);
        }
        if ((dirtyFlags & 0x188) != 0) {
            BindingAdapters.loadImage(this.eventImage, eventImage);
        }
        // Both includes get the same EventItem, which is null when there is no view model or no
        // value.
        if ((dirtyFlags & 0x181) != 0) {
            this.firstItem.setViewModel(eventItem);
            this.secondItem.setViewModel(eventItem);
        }
        if ((dirtyFlags & 0x182) != 0) {
            TextViewBindingAdapter.setText(this.titleText, eventTitle);
        }
        if ((dirtyFlags & 0x1a0) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, eventSubtitle);
        }
        if ((dirtyFlags & 0x1c0) != 0) {
            TextViewBindingAdapter.setText(this.infoText, eventInfo);
        }
        // Runs the includes' pending bindings in this pass so that they show the item set above.
        ViewDataBinding.executeBindingsOn(secondItem);
        ViewDataBinding.executeBindingsOn(firstItem);
    }

    /**
     * Position and view are ignored; openEventDetails runs only when a view model is set.
     */
    @Override
    public final void onItemClicked(int position, View view) {
            // viewModel.openEventDetails()
            RunEventItemViewModel viewModel = this.viewModel;
            boolean javaLangObjectNull = (viewModel != null);
            if (javaLangObjectNull) {
                viewModel.openEventDetails();
            }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 0x80 makes the next pass re-read and re-register every LiveData from the new view model.
     * The method then notifies property id 145 and schedules the rebind.
     */
    @Override
    public void setViewModel(RunEventItemViewModel Variable) {
        this.viewModel = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x80;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (145 == variableId) {
            setViewModel((RunEventItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
