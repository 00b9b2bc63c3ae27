/*
 * Binds a settings row, an ImageButton and a TextView inside a ConstraintLayout, to five
 * variables: checked, enabled, visible, label and clickHandler. Setters store the value, set a bit
 * and request a rebind. executeBindings unboxes the Boolean values and passes them to
 * BindingAdapters.setVisible, sets the label text and attaches one click listener to the button. A
 * press reaches onItemClicked, which runs the current clickHandler if one is set.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SettingsToggleBinding extends ItemButtonBinding implements com.obsavo.vitesse.listeners.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 is enabled, 0x2 checked, 0x4 visible, 0x8 click handler, 0x10 label and 0x20 a full
     * rebind.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback;

    static {
        sIncludes = null;
        // Both are null because the layout has no included layouts and no views found only by id,
        // so all three slots are tagged views.
        sViewsWithIds = null;
    }

    public SettingsToggleBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SettingsToggleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the ImageButton and slot 2 the TextView handed to ItemButtonBinding; slot 0 is
        // the root kept here.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        mCallback = new com.obsavo.vitesse.listeners.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set; every mask includes it, so the next pass binds all views.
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
    public void setChecked(@Nullable Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Each setter notifies the same id that setVariable maps to it: checked 7, enabled 141,
        // visible 140, label 139, click handler 6.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable Runnable ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // No mask in executeBindings tests 0x8 alone, so no view is rebound; the new Runnable
            // still applies because onItemClicked reads the field on each press.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.enabled;
        java.lang.Boolean checked = this.checked;
        java.lang.Boolean visible = this.visible;
        java.lang.String label = this.label;
        boolean checkedGetValue = false;
        boolean enabledGetValue = false;
        boolean visibleGetValue = false;

        // Mask 0x21 is the enabled bit plus a full rebind; a null enabled unboxes to false, and
        // that value drives the root row's visibility.
        if ((dirtyFlags & 0x21L) != 0) {



                // read ViewDataBinding.safeUnbox(enabled)
                enabledGetValue = ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x22L) != 0) {



                // read ViewDataBinding.safeUnbox(checked)
                checkedGetValue = ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0x24L) != 0) {



                // read ViewDataBinding.safeUnbox(visible)
                visibleGetValue = ViewDataBinding.safeUnbox(visible);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is the same for the binding's lifetime, so it is attached only on a
            // full rebind.
            this.actionButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The button's visibility follows checked, while the root follows enabled and the text
            // follows visible.
            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.actionButton, checkedGetValue);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.mboundView0, enabledGetValue);
        }
        // Mask 0x30 is the label bit plus a full rebind; for example, after only setLabel the
        // flags are 0x10, so only actionText's text changes.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, label);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.obsavo.vitesse.ui.BindingAdapters.setVisible(this.actionText, visibleGetValue);
        }
    }

    @Override
    public final void onItemClicked(int flag, android.view.View view) {
        boolean clickHandlerJavaLangObjectNull = false;
        java.lang.Runnable clickHandler = this.clickHandler;


        // With no handler set the press is ignored; the field is read at press time, so a handler
        // set later needs no rebind.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            clickHandler.run();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids not listed return false; a value of the wrong type throws ClassCastException from
        // the cast.
        if (7 == variableId) {
            setChecked((Boolean) variable);
        } else if (141 == variableId) {
            setEnabled((Boolean) variable);
        } else if (140 == variableId) {
            setVisible((Boolean) variable);
        } else if (139 == variableId) {
            setLabel((String) variable);
        } else if (6 == variableId) {
            setClickHandler((Runnable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
