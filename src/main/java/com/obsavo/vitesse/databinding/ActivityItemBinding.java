/*
 * Binds a subscription card layout to a SubscriptionViewModel and to four plain variables: a click
 * runnable, an icon drawable, and title and subtitle resource integers. Setters and LiveData
 * change callbacks only OR bits into mDirtyFlags under the object lock and then ask for a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * views. The seven LiveData values of the view model are observed as local fields 0 to 6, with
 * bits 0x1 to 0x40; the setters use 0x100 to 0x1000, and 0x2000 means a full refresh. Clicks on
 * the content layout come back through onItemClicked, which runs the current click runnable.
 */
package com.obsavo.vitesse.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.viewmodel.subscriptions.SubscriptionViewModel;

/**
 * Fills the superclass view fields (image, title, price, description) and implements the click
 * callback so the click handler created in the constructor can forward clicks here.
 */
public class ActivityItemBinding extends SubscriptionCardBinding
        implements com.obsavo.vitesse.listeners.ClickHandler.ClickCallback {

    /**
     * Always null, so mapBindings treats the layout as having no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings find the views for slots 8 and 9 by id instead of by tag; those two are
     * only passed to the superclass and never bound here.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mContentLayout;
    /**
     * Listener attached to the content layout. It shadows the Runnable field of the same name in
     * the superclass, which holds the user's click action and is reached as super.mClickListener.
     */
    private final View.OnClickListener mClickListener;

    private final ConstraintLayout mDecorLayout;
    private final TextView mDescriptionView;
    private final TextView mHeaderView;

    /**
     * Bit set of pending rebinds, guarded by this object's monitor. It starts with all bits set,
     * and the constructor's invalidateAll narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a ten-slot array with the layout's views, indexed as the casts below
        // expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                sIncludes,
                sViewsWithIds));
    }

    private ActivityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, matching cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
                , (CardView) bindings[8]
                , (Guideline) bindings[9]
                , (ImageView) bindings[3]
                , (TextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (TextView) bindings[2]
        );
        // Each bound view's tag is cleared once mapping has used it to locate the view.
        this.image.setTag(null);
        this.mContentLayout = (ConstraintLayout) bindings[0];
        this.mContentLayout.setTag(null);
        this.mDecorLayout = (ConstraintLayout) bindings[1];
        this.mDecorLayout.setTag(null);
        this.mDescriptionView = (TextView) bindings[4];
        this.mDescriptionView.setTag(null);
        this.mHeaderView = (TextView) bindings[7];
        this.mHeaderView.setTag(null);
        this.title.setTag(null);
        this.price.setTag(null);
        this.description.setTag(null);

        setRootTag(root);
        // The handler gets this binding as its callback and the id 1; onItemClicked receives a
        // view id but does not branch on it.
        this.mClickListener = new ClickHandler(this, 1);

        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id it does not own, so the caller can tell the variable was not
        // applied. A wrong object type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (45 == variableId) {
            setClickListener((Runnable) variable);
        } else if (14 == variableId) {
            setIcon((Drawable) variable);
        } else if (145 == variableId) {
            setSubscription((SubscriptionViewModel) variable);
        } else if (46 == variableId) {
            setSubtitleRes((Integer) variable);
        } else if (19 == variableId) {
            setTitleRes((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(Runnable clickListener) {
        // Writes the superclass field that onItemClicked reads at click time, so a new runnable
        // takes effect on the next click.
        super.mClickListener = clickListener;
        synchronized (this) {
            // Sets bit 0x400, which keeps hasPendingBindings true until the next pass.
            this.mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setIcon(Drawable icon) {
        this.mIcon = icon;
        synchronized (this) {
            // Bit 0x800 matches mask 0x2800, which refreshes the decor layout background.
            this.mDirtyFlags |= 2048L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setSubscription(SubscriptionViewModel subscription) {
        this.mSubscription = subscription;
        synchronized (this) {
            // Bit 0x1000 is in all seven 0x30xx masks, so a new view model re-registers and
            // re-reads every one of its LiveData values. For a null model, each registration is
            // dropped and each value falls back to false or null.
            this.mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setSubtitleRes(Integer subtitleRes) {
        this.mSubtitleRes = subtitleRes;
        synchronized (this) {
            // Bit 0x100 selects the 0x2100 branch that tints the image.
            this.mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setTitleRes(Integer titleRes) {
        this.mTitleRes = titleRes;
        synchronized (this) {
            // Bit 0x200 selects the 0x2200 branch that sets the text color of four text views.
            this.mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, whichever setter or callback set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2000 alone is enough: every mask in
            // executeBindings includes it.
            mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the first argument of updateLiveDataRegistration in
        // executeBindings; for example, field 2 is the LiveData from getPrice.
        switch (localFieldId) {
            case 0:
                return onChangeIsEnabled((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeTitle((LiveData<String>) object, fieldId);
            case 2:
                return onChangeDescription((LiveData<String>) object, fieldId);
            case 3:
                return onChangeIsActive((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeHeader((LiveData<String>) object, fieldId);
            case 5:
                return onChangeCaption((LiveData<String>) object, fieldId);
            case 6:
                return onChangeFooter((LiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each LiveData handler below reacts only to fieldId 0 and sets the bit its branch in
     * executeBindings tests; any other id returns false, so no rebind is requested.
     */
    private boolean onChangeHeader(LiveData<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field 4 is registered to getMessage, so bit 0x10 leads to the title text.
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCaption(LiveData<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field 5 is registered to getFreeTrail, so bit 0x20 leads to the header view
                    // text.
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFooter(LiveData<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field 6 is registered to getPeriodLabel, so bit 0x40 leads to the
                    // description text.
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitle(LiveData<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field 1 is registered to getDurationLabel, so bit 0x2 leads to the
                    // description view text.
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDescription(LiveData<String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field 2 is registered to getPrice, so bit 0x4 leads to the price text.
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsEnabled(LiveData<Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field 0 is registered to isFreeTrailVisible, so bit 0x1 leads to the header
                    // view visibility.
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsActive(LiveData<Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field 3 is registered to isVisible, so bit 0x8 leads to the content layout
                    // visibility.
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change arriving while views are
            // updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read without a mask test; it is used only inside the 0x2100 branch.
        final Integer subtitleRes = this.mSubtitleRes;
        boolean subscriptionFreeTrailVisible = false;
        // safeUnbox turns a null mTitleRes into 0. For example, setTitleRes(r) sets 0x200; 0x200 &
        // 0x2200 is nonzero, so r is applied as the text color below.
        final int iconTextColor = (dirtyFlags & 0x2200L) != 0
                ? ViewDataBinding.safeUnbox(this.mTitleRes)
                : 0;

        final Drawable iconDecor = (dirtyFlags & 0x2800L) != 0
                ? this.mIcon
                : null;
        final SubscriptionViewModel subscription = this.mSubscription;
        java.lang.String subscriptionDurationLabel = null;
        boolean subscriptionIsVisible = false;
        java.lang.String subscriptionMessage = null;
        java.lang.String subscriptionFreeTrail = null;
        java.lang.String subscriptionPeriodLabel = null;
        java.lang.String subscriptionPrice = null;

        // Each LiveData is registered under its local field id so that its changes trigger a rebind
        if ((dirtyFlags & 0x3001L) != 0) {
            // A null subscription still calls updateLiveDataRegistration with null, which drops
            // any observer left from a previous model; safeUnbox then yields false.
            final LiveData<Boolean> freeTrailVisibleData = subscription != null ? subscription.isFreeTrailVisible() : null;
            updateLiveDataRegistration(0, freeTrailVisibleData);
            subscriptionFreeTrailVisible = ViewDataBinding.safeUnbox(
                    freeTrailVisibleData != null ? freeTrailVisibleData.getValue() : null);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            final LiveData<String> durationLabelData = subscription != null ? subscription.getDurationLabel() : null;
            updateLiveDataRegistration(1, durationLabelData);
            subscriptionDurationLabel = durationLabelData != null ? durationLabelData.getValue() : null;
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            final LiveData<String> priceData = subscription != null ? subscription.getPrice() : null;
            updateLiveDataRegistration(2, priceData);
            subscriptionPrice = priceData != null ? priceData.getValue() : null;
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            final LiveData<Boolean> isVisibleData = subscription != null ? subscription.isVisible() : null;
            updateLiveDataRegistration(3, isVisibleData);
            subscriptionIsVisible = ViewDataBinding.safeUnbox(
                    isVisibleData != null ? isVisibleData.getValue() : null);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            final LiveData<String> messageData = subscription != null ? subscription.getMessage() : null;
            updateLiveDataRegistration(4, messageData);
            subscriptionMessage = messageData != null ? messageData.getValue() : null;
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            final LiveData<String> freeTrailData = subscription != null ? subscription.getFreeTrail() : null;
            updateLiveDataRegistration(5, freeTrailData);
            subscriptionFreeTrail = freeTrailData != null ? freeTrailData.getValue() : null;
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            final LiveData<String> periodLabelData = subscription != null ? subscription.getPeriodLabel() : null;
            updateLiveDataRegistration(6, periodLabelData);
            subscriptionPeriodLabel = periodLabelData != null ? periodLabelData.getValue() : null;
        }

        if ((dirtyFlags & 0x2100L) != 0) {
            // setBackgroundTintList exists only from API 21, so older builds skip the tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.image.setBackgroundTintList(Converters.convertColorToColorStateList(subtitleRes));
            }
        }

        if ((dirtyFlags & 0x2000L) != 0) {
            // Runs only on a full refresh, because the listener object never changes after
            // construction.
            this.mContentLayout.setOnClickListener(mClickListener);
        }

        if ((dirtyFlags & 0x3008L) != 0) {
            // A missing visibility value is unboxed to false before it reaches setVisibleOrGone.
            BindingAdapters.setVisibleOrGone(this.mContentLayout, subscriptionIsVisible);
        }

        if ((dirtyFlags & 0x2800L) != 0) {
            ViewBindingAdapter.setBackground(this.mDecorLayout, iconDecor);
        }

        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.mDescriptionView, subscriptionDurationLabel);
        }

        if ((dirtyFlags & 0x2200L) != 0) {
            this.mDescriptionView.setTextColor(iconTextColor);
            this.title.setTextColor(iconTextColor);
            this.price.setTextColor(iconTextColor);
            this.description.setTextColor(iconTextColor);
        }

        if ((dirtyFlags & 0x3020L) != 0) {
            TextViewBindingAdapter.setText(this.mHeaderView, subscriptionFreeTrail);
        }

        if ((dirtyFlags & 0x3001L) != 0) {
            BindingAdapters.setVisibleOrGone(
                    this.mHeaderView, subscriptionFreeTrailVisible);
        }

        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.title, subscriptionMessage);
        }

        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.price, subscriptionPrice);
        }

        if ((dirtyFlags & 0x3040L) != 0) {
            TextViewBindingAdapter.setText(this.description, subscriptionPeriodLabel);
        }
    }

    @Override
    public final void onItemClicked(int viewId, View view) {
        // Reads the runnable at click time; when it is null, the click does nothing.
        final Runnable clickListener = super.mClickListener;
        final boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.run();
        }
    }

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vitesserunning.R.id.cdv_button, 8);
        sViewsWithIds.put(com.vitesserunning.R.id.gl_description, 9);
    }
}
