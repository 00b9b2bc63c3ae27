/*
 * Keeps one event card in step with an EventDetailsViewModel3: a themed button, a start icon, an
 * end icon and two text lines. Seven LiveData values are each observed in their own numbered slot.
 * A change sets that slot's bit in mDirtyFlags through onFieldChange. executeBindings later takes
 * the mask, rereads only the flagged values and writes only the views they feed. setViewModel and
 * invalidateAll set wider bits that every branch also tests, so either one refreshes the whole
 * card. The button and the end icon get ClickHandler listeners, built with this binding and an id
 * that onItemClicked switches on to call the current view model.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.ui.view.ThemedButton;
import com.obsavo.vitesse.viewmodel.events.details.EventDetailsViewModel3;

/**
 * Binds one event details card to an EventDetailsViewModel3. Bit 0x80 is the view model and 0x100
 * is the static click wiring.
 */
public class EventDetailsItemBinding extends PurchaseEventTicketBinding implements ClickHandler.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both are null, so mapBindings gets no include table and no id map, and every view comes from
    // the binding array by index.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  private final CardView mRootView;
  // listeners
  private final View.OnClickListener mDetailsClickListener;
    /**
     * Listener for the end icon. Its id 1 selects onInfoClicked in onItemClicked, while
     * mDetailsClickListener's id 2 selects onBuyNowClicked.
     */
    private final View.OnClickListener mActionClickListener;

    public EventDetailsItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for 6 entries because the private constructor reads indexes 0 to 5;
        // index 0 is the CardView root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private EventDetailsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 is the number of observable slots. It matches localFieldId 0 to 6 in onFieldChange and the
    // slot numbers passed to updateLiveDataRegistration in executeBindings.
    super(bindingComponent, root, 7
        , (ThemedButton) bindings[5]
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    // Each mapped view, root included, has its tag cleared once it is held in a field.
    this.mDiagramButtonTicket.setTag(null);
    this.mTicketIconStart.setTag(null);
    this.mTicketIconEnd.setTag(null);
    this.mRootView = (CardView) bindings[0];
    this.mRootView.setTag(null);
    this.mTicketTitle.setTag(null);
    this.mTicketSubtitle.setTag(null);
    setRootTag(root);
    // listeners
    mDetailsClickListener = new ClickHandler(this, 2);
      mActionClickListener = new ClickHandler(this, 1);
    // Replaces the all-ones start value of mDirtyFlags with just the static bit 0x100. Every
    // branch in executeBindings also tests 0x100, so the first pass reads each LiveData and
    // attaches both listeners.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        // Any bit left in the mask means a pass is still owed, whether it came from a LiveData
        // change, the view model or invalidation.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // The mask is assigned rather than OR-ed, because 0x100 alone already passes every
            // check in executeBindings.
            mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 button text, 1 start icon
    // visibility, 2 badge, 3 price, 4 title, 5 enabled state, 6 info visibility. Each handler ORs
    // in the bit 1 shifted by that slot. Returning true tells ViewDataBinding to request a rebind,
    // and an unknown slot returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeModelName((LiveData<String>) object, fieldId);
        case 1 :
            return onChangeModelSelected((LiveData<Boolean>) object, fieldId);
        case 2 :
            return onChangeModelIconRes((LiveData<Integer>) object, fieldId);
        case 3 :
            return onChangeModelSubtitle((LiveData<String>) object, fieldId);
        case 4 :
            return onChangeModelTitle((LiveData<String>) object, fieldId);
        case 5 :
            return onChangeModelEnabled((LiveData<Boolean>) object, fieldId);
        case 6 :
            return onChangeModelVisible((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
    private boolean onChangeModelTitle(LiveData<String> ModelTitle, int fieldId) {
        // Only field id 0, a change of the whole value, marks the bit. Any other id returns false
        // and leaves the mask alone.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelIconRes(LiveData<Integer> ModelIconRes, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelName(LiveData<String> ModelName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelEnabled(LiveData<Boolean> ModelEnabled, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelSelected(LiveData<Boolean> ModelSelected, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelVisible(LiveData<Boolean> ModelVisible, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitle(LiveData<String> ModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is read and cleared in one locked step. A LiveData change that arrives during the
    // pass sets a fresh bit and gets its own pass instead of being wiped by this one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    EventDetailsViewModel3 viewModel = mViewModel;
    String viewModelNameValue;
    boolean viewModelIsSelectedValue;
    int viewModelIconResValue;
    String viewModelSubtitleValue;
    String viewModelTitleValue;
    boolean viewModelIsVisibleValue;
    CompanyTheme viewModelTheme;
    // subtitle is shown only when it is not empty
    boolean viewModelSubtitleNotEmpty;
    boolean viewModelIsEnabledValue;

    // 0x1ff covers all nine bits. Each inner mask is one value bit plus 0x180, so a new view model
    // or invalidation refreshes everything. Example: a price change sets 0x8, so 0x8 & 0x188 is
    // nonzero, only the price branch runs, and only mTicketTitle is written below.
    if ((dirtyFlags & 0x1ffL) != 0) {
        // The theme is read with a plain getter and is not observed. It is refreshed only under
        // 0x180, and it is null when there is no view model.
        viewModelTheme = (dirtyFlags & 0x180L) != 0 && viewModel != null ? viewModel.getTheme() : null;
        if ((dirtyFlags & 0x181L) != 0) {
            LiveData<String> viewModelName = null;
            if (viewModel != null) {
                viewModelName = viewModel.getButtonText();
            }
            // Points slot 0 at the current LiveData, so a new view model's LiveData takes over
            // from the old one; with no view model, null is passed.
            updateLiveDataRegistration(0, viewModelName);
            viewModelNameValue = viewModelName != null ? viewModelName.getValue() : null;
        } else {
            viewModelNameValue = null;
        }
        if ((dirtyFlags & 0x182L) != 0) {
            LiveData<Boolean> viewModelIsSelected = null;
            if (viewModel != null) {
                viewModelIsSelected = viewModel.getIsNotChallenge();
            }
            updateLiveDataRegistration(1, viewModelIsSelected);
            // safeUnbox turns a missing Boolean into false, so a LiveData with no value yet hides
            // the start icon.
            viewModelIsSelectedValue = ViewDataBinding.safeUnbox(viewModelIsSelected != null ? viewModelIsSelected.getValue() : null);
        } else {
            viewModelIsSelectedValue = false;
        }
        if ((dirtyFlags & 0x184L) != 0) {
            LiveData<Integer> viewModelIconRes = null;
            if (viewModel != null) {
                viewModelIconRes = viewModel.getBadge();
            }
            updateLiveDataRegistration(2, viewModelIconRes);
            // A badge with no value unboxes to 0 before it reaches setImageResource.
            viewModelIconResValue = ViewDataBinding.safeUnbox(viewModelIconRes != null ? viewModelIconRes.getValue() : null);
        } else {
            viewModelIconResValue = 0;
        }
        if ((dirtyFlags & 0x188L) != 0) {
            LiveData<String> viewModelSubtitle = null;
            if (viewModel != null) {
                viewModelSubtitle = viewModel.getPrice();
            }
            updateLiveDataRegistration(3, viewModelSubtitle);
            viewModelSubtitleValue = viewModelSubtitle != null ? viewModelSubtitle.getValue() : null;
            // Traced: a null price gives !(false), which is true, and an empty string gives
            // !(true), which is false. Only the empty string yields false here.
            viewModelSubtitleNotEmpty = !(viewModelSubtitleValue != null ? viewModelSubtitleValue.isEmpty() : false);
        } else {
            viewModelSubtitleNotEmpty = false;
            viewModelSubtitleValue = null;
        }
        if ((dirtyFlags & 0x190L) != 0) {
            LiveData<String> viewModelTitle = null;
            if (viewModel != null) {
                viewModelTitle = viewModel.getTitle();
            }
            updateLiveDataRegistration(4, viewModelTitle);
            viewModelTitleValue = viewModelTitle != null ? viewModelTitle.getValue() : null;
        } else {
            viewModelTitleValue = null;
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            LiveData<Boolean> viewModelIsEnabled = null;
            if (viewModel != null) {
                viewModelIsEnabled = viewModel.getIsValid();
            }
            updateLiveDataRegistration(5, viewModelIsEnabled);
            viewModelIsEnabledValue = ViewDataBinding.safeUnbox(viewModelIsEnabled != null ? viewModelIsEnabled.getValue() : null);
        } else {
            viewModelIsEnabledValue = false;
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            LiveData<Boolean> viewModelIsVisible = null;
            if (viewModel != null) {
                viewModelIsVisible = viewModel.getHasInfo();
            }
            updateLiveDataRegistration(6, viewModelIsVisible);
            viewModelIsVisibleValue = ViewDataBinding.safeUnbox(viewModelIsVisible != null ? viewModelIsVisible.getValue() : null);
        } else {
            viewModelIsVisibleValue = false;
        }
    } else {
        viewModelIsVisibleValue = false;
        viewModelSubtitleNotEmpty = false;
        viewModelNameValue = null;
        viewModelIsEnabledValue = false;
        viewModelIsSelectedValue = false;
        viewModelTheme = null;
        viewModelSubtitleValue = null;
        viewModelTitleValue = null;
        viewModelIconResValue = 0;
    }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mDiagramButtonTicket.setEnabled(viewModelIsEnabledValue);
        }
        // The listeners are attached only when 0x100 is set, which invalidateAll does.
        // setViewModel does not reattach them, because the handlers read mViewModel when a click
        // happens.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mDiagramButtonTicket.setOnClickListener(mDetailsClickListener);
            this.mTicketIconEnd.setOnClickListener(mActionClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.mDiagramButtonTicket, viewModelNameValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.mDiagramButtonTicket.setCompanyTheme(viewModelTheme);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            BindingAdapters.setVisibleOrInvisible(this.mTicketIconStart, viewModelIsSelectedValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.mTicketIconStart.setImageResource(viewModelIconResValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            BindingAdapters.setVisibleOrInvisible(this.mTicketIconEnd, viewModelIsVisibleValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.mTicketTitle, viewModelSubtitleValue);
            // Text and visibility of mTicketTitle are both driven by the price, using the flag
            // worked out in the 0x188 branch.
            BindingAdapters.setVisibleOrGone(this.mTicketTitle, viewModelSubtitleNotEmpty);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.mTicketSubtitle, viewModelTitleValue);
        }
    }
    // callback impls
        @Override
        public final void onItemClicked(int actionId, View view) {
                // Each case copies mViewModel once, so a setViewModel on another thread cannot
                // swap it between the null check and the call. When no view model is set, the
                // click does nothing.
                switch(actionId) {
                case 1: {
                    // localize variables for thread safety
                    EventDetailsViewModel3 viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.onInfoClicked();
                    }
                    break;
                }
                case 2: {
                    // localize variables for thread safety
                    EventDetailsViewModel3 viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModel.onBuyNowClicked();
                    }
                    break;
                }
            }
                }
  @Override
  public void setViewModel(EventDetailsViewModel3 ViewModel) {
    // The field is written before the bit is set, so any pass that sees 0x80 reads this view
    // model.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    // Notifies property observers under the same variable id that setVariable accepts, then
    // schedules a pass.
    notifyPropertyChanged(145);
    super.requestRebind();
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.isSelected
        flag 2 (0x4L): viewModel.iconRes
        flag 3 (0x8L): viewModel.subtitle
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.isEnabled
        flag 6 (0x40L): viewModel.isVisible
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): static bindings
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 145 is handled. Any other id returns false, so the caller knows this layout
    // has no such variable.
    boolean variableSet = true;
    if (145 == variableId) {
      setViewModel((com.obsavo.vitesse.viewmodel.events.details.EventDetailsViewModel3) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
