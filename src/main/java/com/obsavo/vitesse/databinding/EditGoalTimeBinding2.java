/*
 * Keeps a goal-time row (icon, label, time text and their container) in step with five bound
 * variables. Each setter stores its value, sets one bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * masks match. Bit 0x40, which invalidateAll sets, is in every mask, so a full invalidation
 * refreshes every view and attaches the click listener. Container clicks go through onItemClicked,
 * which runs the stored callback at click time.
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

import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.ui.BindingAdapters;
import com.obsavo.vitesse.ui.view.TextThemedTextView;
import com.obsavo.vitesse.viewmodel.settings.EditGoalTimeViewModel;

public class EditGoalTimeBinding2 extends EditGoalTimeBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x40. The
     * bits are 0x1 for mSubtitle, 0x2 for mEnabled, 0x8 for mViewModel, 0x10 for mCallback, 0x20
     * for mTitle and 0x40 for a full refresh.
     */
    private long dirtyFlags = -1;
    private final View.OnClickListener clickCallback;
    @NonNull
    private final ConstraintLayout container;

    public EditGoalTimeBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the layout's four views in one pass: slot 0 is the root container, and slots 1 to
        // 3 go to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private EditGoalTimeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. Nothing is observed, so onFieldChange returns
        // false for every change.
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (TextThemedTextView) bindings[2],
                (TextView) bindings[1]);
        this.mIcon.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.mTimeInput.setTag(null);
        this.mTimeLabel.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickHandler(this, 1);
        // invalidate all in order to trigger bindings
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a setter that runs during the view
            // updates sets its bit again for the next pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String subtitle = mSubtitle;
        java.lang.Boolean enabled = mEnabled;
        com.obsavo.vitesse.viewmodel.settings.EditGoalTimeViewModel viewModel = mViewModel;
        java.lang.String title = mTitle;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // enabled
        boolean enabledJavaLangBooleanFalse = false;
        // viewModel.theme
        com.obsavo.vitesse.data.theme.CompanyTheme viewModelTheme = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);

        // safeUnbox turns a null mEnabled into false, and that false is what setVisibleOrGone
        // receives for the icon.
        if ((dirtyFlags & 0x42L) != 0) {
            // read enabled
            enabledJavaLangBooleanFalse = ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // With no view model the theme stays null, and setCompanyTheme receives null.
            if (viewModelJavaLangObjectNull) {
                // read viewModel.theme
                viewModelTheme = viewModel.getTheme();
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            BindingAdapters.setVisibleOrGone(this.mIcon, enabledJavaLangBooleanFalse);
        }
        // Only a full refresh attaches the listener. The callback is read on each click, so
        // changing it needs no new listener.
        if ((dirtyFlags & 0x40L) != 0) {
            this.container.setOnClickListener(clickCallback);
        }
        // Example: setTitle("1:45:00") sets only bit 0x1. Because 0x1 & 0x41 is nonzero, the time
        // input gets the text, while the masks 0x42, 0x48, 0x40 and 0x60 all miss and those views
        // are left alone.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.mTimeInput, subtitle);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mTimeInput.setCompanyTheme(viewModelTheme);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.mTimeLabel, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x40 alone already matches every mask.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setTitle((String) variable);
        } else if (84 == variableId) {
            setEnabled((Boolean) variable);
        } else if (145 == variableId) {
            setViewModel((com.obsavo.vitesse.viewmodel.settings.EditGoalTimeViewModel) variable);
        } else if (98 == variableId) {
            setCallback((Runnable) variable);
        } else if (136 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The value goes into mSubtitle, which executeBindings writes into the time input under
        // bit 0x1.
        this.mSubtitle = Title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable Integer Value) {
    }

    @Override
    public void setViewModel(@Nullable EditGoalTimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable Runnable Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            // Bit 0x10 is in no mask of executeBindings: the callback has no view to update and is
            // read only when a click arrives.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        // The value goes into mTitle, which feeds the label under bit 0x20.
        this.mTitle = Subtitle;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public final void onItemClicked(int sourceId, View view){
        // Reads mCallback at click time, so a callback set after binding takes effect without a
        // rebind, and a null callback makes the click do nothing.
        Runnable callback = mCallback;
        boolean callbackJavaLangObjectNull = false;

        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.run();
        }
    }
}
