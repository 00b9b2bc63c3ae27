/*
 * Binds an icon, a label and a selectable background onto a banner layout whose container runs a
 * stored Runnable when tapped. Each setter stores its value in the base class field, ORs one bit
 * into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. The MutableLiveData of IntensityMetric is registered
 * for observation, so a change in its value sets LIVE_DATA_MASK through onFieldChange and reruns
 * the background binding. Every read or write of the flags happens while synchronized on the
 * instance.
 */
package com.obsavo.vitesse.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.utils.IntensityMetric;
import com.vitesserunning.R;

public class ActionBannerBindingImpl extends DiagramButtonBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final ConstraintLayout mContainer;
    private final View.OnClickListener mClickListener;

    /**
     * Starts with every bit set so the binding already counts as pending; the constructor's
     * invalidateAll then narrows it to ROOT_MASK.
     */
    private long mDirtyFlags = -1L;

    public ActionBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped from the layout into an array: the container at index 0, the icon
        // at 1 and the label at 2; there are no included layouts and no extra id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActionBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single LiveData slot
        // LIVE_DATA_INDEX.
        super(bindingComponent, root, 1,
                (ImageView) bindings[1],
                (TextView) bindings[2]);

        // Clears the binding tags that mapBindings used to locate these views, so the tags do not
        // stay on the views.
        iconView.setTag(null);
        mContainer = (ConstraintLayout) bindings[0];
        mContainer.setTag(null);
        labelText.setTag(null);

        setRootTag(root);

        // A single ClickHandler routes container clicks back to onItemClicked with id
        // ON_CLICK_CALLBACK; executeBindings attaches it only on a full rebind.
        mClickListener = new ClickHandler(this, ON_CLICK_CALLBACK);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because ROOT_MASK alone is enough: every branch in
            // executeBindings also tests ROOT_MASK.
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
    public void setMetricLiveData(androidx.lifecycle.MutableLiveData<IntensityMetric> liveData) {
        // Registers the new LiveData in slot 0 so its value changes arrive in onFieldChange; the
        // field is stored afterwards, and executeBindings reads that new instance.
        updateLiveDataRegistration(LIVE_DATA_INDEX, liveData);
        this.metricLiveData = liveData;
        synchronized (this) {
            mDirtyFlags |= LIVE_DATA_MASK;
        }
        // The ids passed to notifyPropertyChanged in these setters are the same variable ids that
        // setVariable dispatches on: 1, 15, 71, 87 and 98.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setMetric(IntensityMetric user) {
        this.metric = user;
        synchronized (this) {
            mDirtyFlags |= USER_MASK;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            mDirtyFlags |= ICON_MASK;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLabel(String title) {
        this.label = title;
        synchronized (this) {
            mDirtyFlags |= TITLE_MASK;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setClickAction(Runnable action) {
        this.clickAction = action;
        synchronized (this) {
            mDirtyFlags |= ACTION_MASK;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case LIVE_DATA_INDEX:
                // Only slot 0 is observed; any other slot reports no change.
                return onChangeLiveData((androidx.lifecycle.MutableLiveData<IntensityMetric>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData<IntensityMetric> liveData, int fieldId) {
        // Field id 0 means the observed LiveData value changed. Other field ids return false, so
        // no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= LIVE_DATA_MASK;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        LiveData<IntensityMetric> liveData = null;
        IntensityMetric value = null;

        synchronized (this) {
            // Copies the flags and resets them under the lock, so a setter that runs during
            // binding marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable icon = this.icon;
        IntensityMetric user = this.metric;
        liveData = metricLiveData;
        String title = label;

        // The metric value is read only when the LiveData, the plain metric or a full rebind is
        // dirty. Otherwise value stays null, but its only consumer below is guarded by the same
        // mask and is skipped.
        if ((dirtyFlags & (LIVE_DATA_MASK | USER_MASK | ROOT_MASK)) != 0) {

            if (liveData != null) {
                // read liveData.getValue()
                value = liveData.getValue();
            }
        }
        if ((dirtyFlags & (ICON_MASK | ROOT_MASK)) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        // The click listener never changes, so it is attached only on full rebinds.
        if ((dirtyFlags & ROOT_MASK) != 0) {

            mContainer.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & (LIVE_DATA_MASK | USER_MASK | ROOT_MASK)) != 0) {

            // The background depends on both the observed value and the directly set metric. For
            // example, if only setIcon was called, the flags are ICON_MASK (0x2) and this call is
            // skipped.
            BindingAdapters.bindSelectableBackground(this.mContainer, value, user,
                    AppCompatResources.getDrawable(mContainer.getContext(), R.drawable.diagram_button_background),
                    ViewDataBinding.getColorFromResource(mContainer, android.R.color.transparent));
        }
        if ((dirtyFlags & (TITLE_MASK | ROOT_MASK)) != 0) {

            this.labelText.setText(title);
        }
    }

    /**
     * Reads clickAction at click time, so a later setClickAction takes effect without a rebind; a
     * null action makes the click do nothing.
     */
    @Override
    public final void onItemClicked(int callbackId, View view) {
        // action
        Runnable action = clickAction;
        // action != null

        if ((action != null)) {
            action.run();
        }
    }

    // Dirty flag bits
    private static final long ROOT_MASK = 0x20L;
    /**
     * Each mask is one bit of mDirtyFlags: 0x1 for the LiveData, 0x2 for the icon, 0x4 for the
     * metric, 0x8 for the label and 0x10 for the action, with ROOT_MASK 0x20 standing for a full
     * rebind.
     */
    private static final long LIVE_DATA_MASK = 0x1L;
    private static final long ICON_MASK = 0x2L;
    private static final long USER_MASK = 0x4L;
    private static final long TITLE_MASK = 0x8L;
    private static final long ACTION_MASK = 0x10L;
    /**
     * A slot index for updateLiveDataRegistration and onFieldChange, separate from the dirty bits.
     */
    private static final int LIVE_DATA_INDEX = 0;
    private static final int ON_CLICK_CALLBACK = 1;

    /**
     * Dispatches generic variable ids to the typed setters. An unknown id returns false and
     * changes nothing, and a value of the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 1: setMetricLiveData((androidx.lifecycle.MutableLiveData<IntensityMetric>) variable); return true;
            case 15: setMetric((IntensityMetric) variable); return true;
            case 71: setIcon((Drawable) variable); return true;
            case 87: setLabel((String) variable); return true;
            case 98: setClickAction((Runnable) variable); return true;
        }
        return false;
    }
}
