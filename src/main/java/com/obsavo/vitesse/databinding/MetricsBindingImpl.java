/*
 * Shows a title and a subtitle taken from two LiveData objects exposed by UserMetricsViewModel,
 * plus a card whose visibility follows a showArrow flag and whose click runs a stored Runnable.
 * Setters set dirty bits and request a rebind. executeBindings reads the view model's LiveData
 * objects, registers them in slots 0 and 1 so their changes come back through onFieldChange as
 * dirty bits, and sets only the texts whose bits are dirty. Each LiveData slot is registered again
 * whenever its branch runs, so a new view model replaces the earlier observations.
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

import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.ui.usermetrics.UserMetricsViewModel;
import com.vitesserunning.R;

public class MetricsBindingImpl extends LayoutCircularIndeterminateLoaderBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The arrow image has an id but no binding expression, so it is mapped by id to index 4 to
        // get a reference.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv_message_arrow, 4);
    }

    private final ConstraintLayout mContainer;
    private final View.OnClickListener mCallback;

    private long mDirtyFlags = -1L;

    public MetricsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five views are mapped: the container at 0, the card at 1, the texts at 2 and 3, and the
        // arrow image at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MetricsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: the title LiveData at 0 and the subtitle LiveData at 1.
        super(bindingComponent, root, 2,
                (CardView) bindings[1],
                (ImageView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2]);

        cardMessage.setTag(null);
        mContainer = (ConstraintLayout) bindings[0];
        mContainer.setTag(null);
        txvSubtitle.setTag(null);
        txvTitle.setTag(null);

        setRootTag(root);

        // The card's click goes through this handler to onItemClicked; executeBindings attaches it
        // only on a full rebind.
        mCallback = new ClickHandler(this, ON_CLICK_CALLBACK);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = ROOT_MASK;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps the ids 102, 3 and 2 to the typed setters; any other id returns false. A wrong type
        // fails the cast.
        boolean variableSet = true;
        if (102 == variableId) {
            setUserMetrics((UserMetricsViewModel) variable);
        } else if (3 == variableId) {
            setShowArrow((Boolean) variable);
        } else if (2 == variableId) {
            setAction((Runnable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserMetrics(UserMetricsViewModel userMetrics) {
        // Only stores the view model and marks it dirty; the LiveData objects it exposes are
        // registered later, in executeBindings.
        this.mUserMetrics = userMetrics;
        synchronized (this) {
            mDirtyFlags |= USER_METRICS_MASK;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setShowArrow(Boolean showArrow) {
        this.mShowArrow = showArrow;
        synchronized (this) {
            mDirtyFlags |= SHOW_ARROW_MASK;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setAction(Runnable action) {
        this.mAction = action;
        synchronized (this) {
            mDirtyFlags |= ACTION_MASK;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case TITLE_LIVE_DATA_INDEX:
                // Slot 0 is the title LiveData and slot 1 the subtitle LiveData; each sets only
                // its own dirty bit.
                return onChangeTitleLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case SUBTITLE_LIVE_DATA_INDEX:
                return onChangeSubtitleLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleLiveData(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        // Field id 0 means the LiveData value changed; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= TITLE_LIVE_DATA_MASK;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitleLiveData(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= SUBTITLE_LIVE_DATA_MASK;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        LiveData<String> titleLiveData = null;
        LiveData<String> subtitleLiveData = null;
        String subtitleValuePlutoN = null;
        Boolean showArrow = null;
        UserMetricsViewModel userMetrics = null;
        boolean showArrowVmShowArrowBoolean = false;
        String titleValuePlutoN = null;

        synchronized (this) {
            // Takes and clears the flags under the lock so that changes arriving mid-pass are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        userMetrics = mUserMetrics;
        showArrow = mShowArrow;
        // The outer check skips both LiveData reads unless one of them, the view model or a full
        // rebind is dirty.
        if ((dirtyFlags & (TITLE_LIVE_DATA_MASK | SUBTITLE_LIVE_DATA_MASK | USER_METRICS_MASK | ROOT_MASK)) != 0) {

            if ((dirtyFlags & (TITLE_LIVE_DATA_MASK | USER_METRICS_MASK | ROOT_MASK)) != 0) {

                // With a null view model, titleLiveData stays null. Registering null drops the
                // previous title observation, and the title text is then set to null.
                if (userMetrics != null) {
                    // read userMetrics.header
                    titleLiveData = userMetrics.getHeader();
                }
                // This runs on each pass through the branch, so a newly set view model's header
                // LiveData replaces the old registration.
                updateLiveDataRegistration(TITLE_LIVE_DATA_INDEX, titleLiveData);

                if (titleLiveData != null) {
                    // read userMetrics.title.getValue()
                    titleValuePlutoN = titleLiveData.getValue();
                }
            }
            // The same steps as for the title, using getDescription, slot 1 and
            // SUBTITLE_LIVE_DATA_MASK.
            if ((dirtyFlags & (SUBTITLE_LIVE_DATA_MASK | USER_METRICS_MASK | ROOT_MASK)) != 0) {

                if (userMetrics != null) {
                    // read userMetrics.description
                    subtitleLiveData = userMetrics.getDescription();
                }
                updateLiveDataRegistration(SUBTITLE_LIVE_DATA_INDEX, subtitleLiveData);

                if (subtitleLiveData != null) {
                    // read userMetrics.subtitle.getValue()
                    subtitleValuePlutoN = subtitleLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & (SHOW_ARROW_MASK | ROOT_MASK)) != 0) {

            // safeUnbox turns a null showArrow into false, which hides the card.
            showArrowVmShowArrowBoolean = ViewDataBinding.safeUnbox(showArrow);
        }
        if ((dirtyFlags & ROOT_MASK) != 0) {

            // The listener never changes, so it is set only on full rebinds.
            cardMessage.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & (SHOW_ARROW_MASK | ROOT_MASK)) != 0) {

            BindingAdapters.setVisible(this.cardMessage, showArrowVmShowArrowBoolean);
        }
        if ((dirtyFlags & (SUBTITLE_LIVE_DATA_MASK | USER_METRICS_MASK | ROOT_MASK)) != 0) {

            // Example: a change in the description LiveData sets only 0x2, so just the subtitle is
            // rewritten here and the title branch below is skipped.
            TextViewBindingAdapter.setText(this.txvSubtitle, subtitleValuePlutoN);
        }
        if ((dirtyFlags & (TITLE_LIVE_DATA_MASK | USER_METRICS_MASK | ROOT_MASK)) != 0) {

            TextViewBindingAdapter.setText(this.txvTitle, titleValuePlutoN);
        }
    }

    /**
     * Reads mAction at click time; a null action makes the click do nothing.
     */
    @Override
    public final void onItemClicked(int callbackId, View view) {
        // action
        Runnable action = mAction;
        // action != null

        if ((action != null)) {
            action.run();
        }
    }

    // Dirty flag bits
    private static final long ROOT_MASK = 0x20L;
    /**
     * The bits are 0x1 for the title LiveData, 0x2 for the subtitle LiveData, 0x4 for the view
     * model, 0x8 for the action and 0x10 for showArrow, with 0x20 standing for a full rebind.
     */
    private static final long TITLE_LIVE_DATA_MASK = 0x1L;
    private static final long SUBTITLE_LIVE_DATA_MASK = 0x2L;
    private static final long USER_METRICS_MASK = 0x4L;
    private static final long ACTION_MASK = 0x8L;
    private static final long SHOW_ARROW_MASK = 0x10L;
    /**
     * Observable slot indices, separate from the dirty bits.
     */
    private static final int TITLE_LIVE_DATA_INDEX = 0;
    private static final int SUBTITLE_LIVE_DATA_INDEX = 1;
    private static final int ON_CLICK_CALLBACK = 1;
}
