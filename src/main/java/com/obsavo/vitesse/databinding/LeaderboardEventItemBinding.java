/*
 * Binds one leaderboard row to a LeaderboardParticipantViewModel. It observes seven LiveData
 * values from the view model and tracks which of them changed in a bit mask. On each binding pass
 * it copies only the affected values into the row's avatar, badge, divider and four text views.
 * onFieldChange sets one bit per changed LiveData, setViewModel sets a separate bit, and
 * invalidateAll sets a bit that every block tests. executeBindings takes and clears the mask under
 * the lock, then reads all values first and writes the views after. A click on the row container
 * reaches onItemClicked through a ClickHandler.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obsavo.vitesse.viewmodel.events.leaderboard.LeaderboardParticipantViewModel;

public class LeaderboardEventItemBinding extends ItemParticipantResultBinding implements com.obsavo.vitesse.listeners.ClickHandler.ClickCallback {

    /**
     * Both stay null because the row has no included layouts and no views that carry only an id;
     * mapBindings receives them as they are.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Built with this binding as its callback and id 1, and installed on the container only during
     * a full rebind; onItemClicked does not look at the id.
     */
    private final View.OnClickListener clickHandler;

    /**
     * Bits 0x1 to 0x40 stand for the seven observed LiveData values (local fields 0 to 6), 0x80
     * for a new view model and 0x100 for a full rebind. The -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LeaderboardEventItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and fills an array of 8 slots, indexed the same
        // way as the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LeaderboardEventItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the number of local observable fields, matching cases 0 to 6 of
        // onFieldChange and the indices given to updateLiveDataRegistration.
        super(bindingComponent, root, 7,
                (com.obsavo.vitesse.ui.view.CustomConstraintLayout) bindings[0],
                (com.mikhaellopez.circularimageview.CircularImageView) bindings[2],
                (android.widget.ImageView) bindings[6],
                (android.view.View) bindings[7],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[5]
        );
        // Tags are cleared once the views are mapped; setRootTag then links the root view to this
        // binding.
        this.container.setTag(null);
        this.avatar.setTag(null);
        this.avatarBadge.setTag(null);
        this.divider.setTag(null);
        this.positionText.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.pointsText.setTag(null);
        this.setRootTag(root);

        // invalidateAll comes after clickHandler is assigned, so the first binding pass can
        // install the listener.
        clickHandler = new com.obsavo.vitesse.listeners.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x100;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onEnabledChanged(((androidx.lifecycle.LiveData<java.lang.Boolean>) object), fieldId);
            case 1:
                return onTitleChanged(((androidx.lifecycle.LiveData<java.lang.String>) object), fieldId);
            case 2:
                return onTimeChanged(((androidx.lifecycle.LiveData<java.lang.String>) object), fieldId);
            case 3:
                return onActivatedChanged(((androidx.lifecycle.LiveData<java.lang.Boolean>) object), fieldId);
            case 4:
                return onDescriptionChanged(((androidx.lifecycle.LiveData<java.lang.String>) object), fieldId);
            case 5:
                return onDateChanged(((androidx.lifecycle.LiveData<java.lang.String>) object), fieldId);
            case 6:
                return onSubtitleChanged(((androidx.lifecycle.LiveData<java.lang.String>) object), fieldId);
        }
        return false;
    }

    private boolean onEnabledChanged(androidx.lifecycle.LiveData<Boolean> Enabled, int fieldId) {
        // Only fieldId 0, meaning the LiveData value itself changed, marks the bit; any other id
        // returns false. Field 0 is registered to getIsSelected.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(androidx.lifecycle.LiveData<String> Title, int fieldId) {
        // Field 1 is registered to getParticipantsLiveData; bit 0x2 re-runs only the avatar image
        // load.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTimeChanged(androidx.lifecycle.LiveData<String> Time, int fieldId) {
        // Field 2 is registered to getTeamName; bit 0x4 refreshes timeText.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onActivatedChanged(androidx.lifecycle.LiveData<Boolean> Activated, int fieldId) {
        // Field 3 is registered to getIsSubmitEnabled; bit 0x8 refreshes avatar and positionText
        // visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onDescriptionChanged(androidx.lifecycle.LiveData<String> Description, int fieldId) {
        // Field 4 is registered to getSearchKey; bit 0x10 refreshes pointsText.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onDateChanged(androidx.lifecycle.LiveData<String> Date, int fieldId) {
        // Field 5 is registered to getFullName; bit 0x20 refreshes nameText.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(androidx.lifecycle.LiveData<String> Subtitle, int fieldId) {
        // Field 6 is registered to getPositionText; bit 0x40 refreshes positionText.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the mask under the lock, so a change that arrives during the pass sets
     * fresh bits for a later pass. Each read block tests its own bit plus 0x180, re-registers that
     * field's observer and reads the value. Example: if only the getFullName value changes, the
     * mask is 0x20, so only the 0x1a0 blocks run and nameText alone gets new text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelSelected = false;
        boolean dividerVisible = false;
        boolean viewModelAvatarVisible = false;
        boolean positionVisible = false;
        boolean viewModelHasBadge = false;
        String viewModelAvatarUrl = null;
        String viewModelTime = null;
        String viewModelPoints = null;
        String viewModelName = null;
        String viewModelPosition = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LeaderboardParticipantViewModel viewModel = this.mViewModel;

        // 0x1ff covers every bit, so this guard skips the reads only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<Boolean> data = null;
                if (viewModel != null) {
                    // read viewModel.selected
                    data = viewModel.getIsSelected();
                }
                // Re-registering on each pass moves the observer to the current view model's
                // LiveData; a null LiveData drops it, and safeUnbox turns the missing value into
                // false.
                updateLiveDataRegistration(0, data);

                viewModelSelected = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                viewModelSelected = viewModelSelected;
                // The divider is driven by the negation of the selected flag, so an unselected
                // row, or a null value, yields true for the divider.
                dividerVisible = ViewDataBinding.safeUnbox(!viewModelSelected);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    data = viewModel.getParticipantsLiveData();
                }
                updateLiveDataRegistration(1, data);

                if (data != null) {
                    viewModelAvatarUrl = data.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    // read viewModel.time
                    data = viewModel.getTeamName();
                }
                updateLiveDataRegistration(2, data);

                if (data != null) {
                    viewModelTime = data.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Boolean> data = null;
                if (viewModel != null) {
                    // read viewModel.avatarVisible
                    data = viewModel.getIsSubmitEnabled();
                }
                updateLiveDataRegistration(3, data);

                // positionVisible is always the negation of viewModelAvatarVisible, so the avatar
                // and positionText are driven by opposite flags.
                viewModelAvatarVisible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                positionVisible = ViewDataBinding.safeUnbox(!viewModelAvatarVisible);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    // read viewModel.points
                    data = viewModel.getSearchKey();
                }
                updateLiveDataRegistration(4, data);

                if (data != null) {
                    viewModelPoints = data.getValue();
                }
            }
            // getAdminFlag is read directly rather than as LiveData, so no observer is registered
            // and the badge refreshes only on a new view model or a full rebind (mask 0x180).
            if ((dirtyFlags & 0x180L) != 0) {
                // read viewModel.hasBadge
                viewModelHasBadge = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getAdminFlag() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    // read viewModel.name
                    data = viewModel.getFullName();
                }
                updateLiveDataRegistration(5, data);

                if (data != null) {
                    viewModelName = data.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<String> data = null;
                if (viewModel != null) {
                    // read viewModel.position
                    data = viewModel.getPositionText();
                }
                updateLiveDataRegistration(6, data);

                if (data != null) {
                    viewModelPosition = data.getValue();
                }
            }
        }
        // Only bit 0x100 reaches this, so the listener is set on a full rebind and not again when
        // just the view model changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.container.setOnClickListener(this.clickHandler);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setSelectedBackground(this.container, viewModelSelected);
            com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrGone(this.divider, dividerVisible);
            // View.setActivated exists from API level 11, so older builds skip the activated state
            // of the three text views.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {

                this.nameText.setActivated(viewModelSelected);
                this.timeText.setActivated(viewModelSelected);
                this.pointsText.setActivated(viewModelSelected);
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.loadImageResetCache(this.avatar, viewModelAvatarUrl);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrInvisible(this.avatar, viewModelAvatarVisible);
            com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrGone(this.positionText, positionVisible);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setVisibleOrGone(this.avatarBadge, viewModelHasBadge);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, viewModelPosition);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelName);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTime);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, viewModelPoints);
        }
    }

    /**
     * Ignores callbackId and view. With no view model bound the click does nothing; otherwise it
     * calls submitSelection.
     */
    @Override
    public final void onItemClicked(int callbackId, android.view.View view) {

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.obsavo.vitesse.viewmodel.events.leaderboard.LeaderboardParticipantViewModel viewModel = this.mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.submitSelection();
        }
    }

    /**
     * Stores the view model without registering it as an observable, then sets bit 0x80, which
     * every read mask includes, so the next pass refreshes all values and observers. 145 is the
     * same variable id that setVariable accepts.
     */
    @Override
    public void setViewModel(com.obsavo.vitesse.viewmodel.events.leaderboard.LeaderboardParticipantViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80;
        }
        this.notifyPropertyChanged(145);
        super.requestRebind();
    }

    /**
     * Only variable id 145 is accepted; any other id returns false and changes nothing. A value of
     * the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (145 == variableId) {
            setViewModel((com.obsavo.vitesse.viewmodel.events.leaderboard.LeaderboardParticipantViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
