/*
 * Binds one unit-of-measure row: a themed radio button plus a name and a detail text inside a
 * ConstraintLayout. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then updates only the views whose masks include a changed bit, and bit 0x20
 * forces all of them. A click on the row goes through one ClickHandler to onItemClicked, which
 * runs the clickHandler Runnable; the view model supplies only the radio button's theme.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.settings.SelectUnitsOfMeasureViewModel;
import com.vitesserunning.R;

public class SelectUnitsOfMeasureBinding extends ItemUnitsOfMeasureBinding implements com.obsavo.vitesse.listeners.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 is selected, 0x2 description, 0x4 label, 0x8 view model, 0x10 click handler and 0x20
     * a full rebind.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is the line view found by id; slots 1 to 3 are tagged views passed to the
        // superclass, and slot 0 is the root.
        sViewsWithIds.put(R.id.line, 4);
    }

    public SelectUnitsOfMeasureBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SelectUnitsOfMeasureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (com.obsavo.vitesse.ui.view.ThemedRadioButton) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unitRadio.setTag(null);
        this.unitName.setTag(null);
        this.unitDetail.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the listener exists when the first pass attaches it.
        mCallback = new com.obsavo.vitesse.listeners.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20, which every mask in executeBindings includes, so the next pass
                // sets the listener, checked state, theme and both texts.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id maps to one setter; a value of the wrong type throws ClassCastException from the
        // cast, and an unknown id returns false.
        if (40 == variableId) {
            setLabel((String) variable);
        } else if (98 == variableId) {
            setClickHandler((Runnable) variable);
        } else if (126 == variableId) {
            setSelected((Boolean) variable);
        } else if (139 == variableId) {
            setDescription((String) variable);
        } else if (145 == variableId) {
            setViewModel((SelectUnitsOfMeasureViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable Runnable ClickHandler) {
        // Bit 0x10 is in no mask of executeBindings, so no view is rebound; the new Runnable still
        // takes effect because onItemClicked reads the field on each click.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        // A null Boolean is stored as is; safeUnbox turns it into false when bound.
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String Description) {
        this.description = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SelectUnitsOfMeasureViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        java.lang.String description = this.description;
        java.lang.String label = this.label;
        com.obsavo.vitesse.viewmodel.settings.SelectUnitsOfMeasureViewModel viewModel = this.viewModel;
        boolean selectedGetValue = false;
        com.obsavo.vitesse.data.theme.CompanyTheme viewModelGetTheme = null;

        // Mask 0x21 is the selected bit plus a full rebind; safeUnbox maps a null selected to
        // false, leaving the radio unchecked.
        if ((dirtyFlags & 0x21L) != 0) {



                // read ViewDataBinding.safeUnbox(selected)
                selectedGetValue = ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x28L) != 0) {



                // With a null view model the theme stays null, and that null is still passed to
                // setCompanyTheme below.
                if (viewModel != null) {
                    // read viewModel.getTheme()
                    viewModelGetTheme = viewModel.getTheme();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener never changes, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.unitRadio, selectedGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.unitRadio.setCompanyTheme(viewModelGetTheme);
        }
        // For example, after only setLabel the flags are 0x4, so of all the masks only 0x24
        // matches and only unitName is updated.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitName, label);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitDetail, description);
        }
    }

    @Override
    public final void onItemClicked(int flag, android.view.View view) {
        boolean clickHandlerJavaLangObjectNull = false;
        java.lang.Runnable clickHandler = this.clickHandler;


        // The handler is read when the click happens, not at bind time; with none set the click
        // does nothing.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            clickHandler.run();
        }
    }
}
