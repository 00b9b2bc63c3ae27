/*
 * Shows one premium feature by filling two text views and an image from the view model's title,
 * subtitle and icon LiveData. Each LiveData is observed in its own slot: title in 0, subtitle in 1
 * and icon in 2. A change in one of them sets only that slot's bit, so executeBindings re-reads
 * and sets just that view. setViewModel (bit 8) and invalidateAll (bit 16) refresh all three.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.viewmodel.subscriptions.PremiumFeatureViewModel;

public class PremiumFeatureBinding extends ItemPremiumFeatureBinding {

    //region Binding setup
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = null;
    }

    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;
    //endregion

    public PremiumFeatureBinding(DataBindingComponent bindingComponent, View root) {
        // Fills a four-slot array: the root layout in slot 0 and the three bound views in slots
        // 1–3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private PremiumFeatureBinding(DataBindingComponent bindingComponent, View root, Object[] varargs) {
        // A local field count of 3 gives one observed slot each for title, subtitle and icon.
        super(bindingComponent, root, 3, (ImageView) varargs[1], (TextView) varargs[3], (TextView) varargs[2]);

        this.featureIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) varargs[0];
        this.rootLayout.setTag(null);

        this.featureTitle.setTag(null);
        this.featureDescription.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long oldFlags;
        synchronized (this) {
            oldFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PremiumFeatureViewModel viewModel = this.viewModel;
        String title = null;
        int icon = 0;
        String description = null;

        // 0x1f matches any bit. Each view's mask combines its LiveData bit with bits 8 and 16:
        // 0x19 for the title, 0x1a for the subtitle, 0x1c for the icon. Example: the subtitle
        // emits, so the flags are 2; only 0x1a matches, and only the description text is re-read
        // and set.
        if ((oldFlags & 0x1f) != 0) {
            LiveData<String> title1 = null;
            if ((oldFlags & 0x19) != 0) {
                if (viewModel != null) {
                    title1 = viewModel.getTitle();
                }
                // With no view model this registers null, which drops any earlier LiveData
                // observed in slot 0.
                updateLiveDataRegistration(0, title1);

                title = title1 != null ? title1.getValue() : null;
            }
            LiveData<String> description1 = null;
            if ((oldFlags & 0x1a) != 0) {
                if (viewModel != null) {
                    description1 = viewModel.getSubtitle();
                }
                updateLiveDataRegistration(1, description1);

                description = description1 != null ? description1.getValue() : null;
            }
            LiveData<Integer> icon1 = null;
            if ((oldFlags & 0x1C) != 0) {
                if (viewModel != null) {
                    icon1 = viewModel.getIconResId();
                }
                updateLiveDataRegistration(2, icon1);

                // A missing icon LiveData or a null value unboxes to 0, and 0 is what
                // setImageResourceId then receives.
                icon = ViewDataBinding.safeUnbox(icon1 != null ? icon1.getValue() : null);
            }
        }
        // These checks reuse the read masks, so a view is set only in a pass that also read its
        // value; otherwise the null or 0 defaults would overwrite it.
        if ((oldFlags & 0x1C) != 0) {
            BindingAdapters.setImageResourceId(this.featureIcon, icon);
        }
        if ((oldFlags & 0x1a) != 0) {
            TextViewBindingAdapter.setText(this.featureDescription, description);
        }
        if ((oldFlags & 0x19) != 0) {
            TextViewBindingAdapter.setText(this.featureTitle, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is part of every mask, so the first pass reads and sets all three
            // views.
            dirtyFlags = 16;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelDescription((LiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelIcon((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 145 is accepted; any other id changes nothing and returns false.
        if (145 == variableId) {
            setViewModel((PremiumFeatureViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PremiumFeatureViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 8 is part of all three masks, so a new view model re-registers and re-reads
            // title, subtitle and icon together.
            dirtyFlags |= 0x8;
        }

        this.notifyPropertyChanged(145);

        super.requestRebind();
    }

    private boolean onChangeViewModelTitle(LiveData<String> LiveData, int fieldId) {
        // Only field id 0 marks the title bit; the subtitle and icon callbacks below follow the
        // same rule with bits 2 and 4.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        return true;
    }

    private boolean onChangeViewModelDescription(LiveData<String> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        return true;
    }

    private boolean onChangeViewModelIcon(LiveData<Integer> LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        return true;
    }
}
