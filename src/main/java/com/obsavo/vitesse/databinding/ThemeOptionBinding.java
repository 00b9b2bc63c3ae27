/*
 * Binds a settings radio row to four inputs: a title string, a checked flag, a ThemeProvider whose
 * theme styles the radio button, and a Runnable to run when the row is clicked. Each setter stores
 * its value, ORs in its own dirty bit and requests a rebind. executeBindings then writes only the
 * views whose masks match the bits taken. A click goes through a ClickHandler that calls back into
 * onItemClicked, which reads the action at click time.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obsavo.vitesse.listeners.ClickHandler;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.ui.view.ThemedRadioButton;
import com.obsavo.vitesse.viewmodel.settings.ThemeProvider;

public class ThemeOptionBinding extends ItemSettingsRadioBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no id table, mapBindings finds all three slots (root, title, radio button) only
        // through the layout's binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListener;

    public ThemeOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ThemeOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange has nothing to dispatch and
        // returns false.
        super(bindingComponent, root, 0
                , (ThemedRadioButton) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButton.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Overwrites the all-ones start value with the invalidate bit 0x10. Each of the four masks
        // in executeBindings contains 0x10, so the first pass sets the click listener, the checked
        // state, the theme and the title.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleValue = null;
        ThemeProvider viewModel = mViewModel;
        java.lang.Boolean checkedValue = null;
        boolean viewModelGetThemeNull = false;
        CompanyTheme viewModelGetTheme = null;
        boolean checkedBoolean = false;
        // Title and checked are read on every pass even when their bits are clear. They reach
        // views only under their own masks.
        titleValue = mTitle;
        checkedValue = mChecked;

        // The theme is fetched only when the viewModel or invalidate bit is set and a view model
        // exists. If the mask matches with no view model, setCompanyTheme receives null.
        viewModelGetThemeNull = (viewModel) != (null);
        if ((dirtyFlags & 0x12L) != 0 && viewModelGetThemeNull) {


            viewModelGetTheme = viewModel.getTheme();
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox turns a null Boolean into false, so setChecked(null) unchecks the button.
            // For example, setChecked(true) sets 0x8. 0x8 & 0x18 is nonzero, while 0x12, 0x10 and
            // 0x11 all miss, so only the checked state is rewritten.
            checkedBoolean = ViewDataBinding.safeUnbox(checkedValue);
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener never changes, so it is attached only on a full invalidation.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.radioButton, checkedBoolean);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.radioButton.setCompanyTheme(viewModelGetTheme);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, titleValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending setter bits are discarded. 0x10 alone
            // matches every mask, so no view is skipped.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 139, 145, 126 and 98 map to title, viewModel, checked and action. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at its cast.
        if (139 == variableId) {
            setTitle((String) variable);
        } else if (145 == variableId) {
            setViewModel((ThemeProvider) variable);
        } else if (126 == variableId) {
            setChecked((Boolean) variable);
        } else if (98 == variableId) {
            setAction((Runnable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ThemeProvider ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setAction(@Nullable java.lang.Runnable Action) {
        this.mAction = Action;
        synchronized (this) {
            // Bit 0x4 is in no executeBindings mask, so a new action schedules a pass that changes
            // no view. The new Runnable takes effect simply because onItemClicked reads mAction on
            // the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClicked(int sourceId, View callbackArg_0) {
        // action != null
        boolean actionJavaLangObjectNull = false;
        // action
        java.lang.Runnable action = mAction;


        // With no action set, a click does nothing. sourceId is not consulted because only the one
        // ClickHandler, created with id 1, calls in.
        actionJavaLangObjectNull = (action) != (null);
        if (actionJavaLangObjectNull) {


            action.run();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): action
        flag 3 (0x8L): checked
        flag 4 (0x10L): null
    flag mapping end*/
}
