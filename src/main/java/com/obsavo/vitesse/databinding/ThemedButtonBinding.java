/*
 * Binds a settings action row made of a container, an action button, an action label, a themed
 * title view and a progress bar. It is driven by six Boolean flags, a label, a theme provider and
 * two Runnables. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock, unboxes only the flags whose bits are
 * set and updates only the matching views. Bit 0x400 from invalidateAll is in every mask and is
 * the only bit that attaches the two click listeners, whose clicks onItemClicked routes by
 * sourceId.
 */
package com.obsavo.vitesse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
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
import com.obsavo.vitesse.viewmodel.settings.ThemeProvider;

public class ThemedButtonBinding extends SettingsActionBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces that with 0x400.
     * Besides the flag bits named in executeBindings, 0x8 marks mClickCallback, 0x80 the label,
     * 0x100 mCallback and 0x200 the view model.
     */
    private long dirtyFlags = -1;
    private final View.OnClickListener firstClickCallback;
    private final View.OnClickListener secondClickCallback;
    @NonNull
    private final ConstraintLayout container;
    @NonNull
    private final TextThemedTextView titleView;
    @NonNull
    private final ProgressBar progressBar;

    public ThemedButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the container, 3 the title view and 4 the progress bar, while 1 and 2
        // go to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ThemedButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: every input comes through a setter, so onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0,
                (ImageButton) bindings[1],
                (TextView) bindings[2]);
        this.mActionButton.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextThemedTextView) bindings[3];
        this.titleView.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.mActionLabel.setTag(null);
        setRootTag(root);
        // listeners
        firstClickCallback = new ClickHandler(this, 2);
        secondClickCallback = new ClickHandler(this, 1);
        // invalidate all in order to trigger bindings
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a setter that runs while views are
        // being updated sets its bit again for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Setter and field names do not match: setLoading -> mLoading (0x1, container visibility),
        // setVisible -> mVisible (0x2, title enabled), setEnabled -> mEnabled (0x4, progress bar),
        // setChecked -> mChecked (0x10, title hidden when true), setSelected -> mSelected (0x20, action
        // button), setHighlighted -> mHighlighted (0x40, action label).
        java.lang.Boolean flagX = mLoading;
        java.lang.Boolean flagA = mVisible;
        java.lang.Boolean flagD = mEnabled;
        java.lang.Boolean flagB = mChecked;
        java.lang.Boolean flagZ = mSelected;
        java.lang.Boolean flagY = mHighlighted;
        java.lang.String label = mLabel;
        com.obsavo.vitesse.viewmodel.settings.ThemeProvider viewModel = mViewModel;
        // flagA
        boolean flagAJavaLangBooleanFalse = false;
        // viewModel.theme
        com.obsavo.vitesse.data.theme.CompanyTheme viewModelTheme = null;
        // flagZ
        boolean flagZJavaLangBooleanFalse = false;
        // flagD
        boolean flagDJavaLangBooleanFalse = false;
        // flagY
        boolean flagYJavaLangBooleanFalse = false;
        // flagX
        boolean flagXJavaLangBooleanFalse = false;
        // !flagB
        boolean flagBNotJavaLangBooleanFalse = false;

        // safeUnbox gives false for a null Boolean, so an unset flag passes false to its view
        // step.
        if ((dirtyFlags & 0x401L) != 0) {
            // read flagX
            flagXJavaLangBooleanFalse = ViewDataBinding.safeUnbox(flagX);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // read flagA
            flagAJavaLangBooleanFalse = ViewDataBinding.safeUnbox(flagA);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // read flagZ
            flagZJavaLangBooleanFalse = ViewDataBinding.safeUnbox(flagZ);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // read flagD
            flagDJavaLangBooleanFalse = ViewDataBinding.safeUnbox(flagD);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // read flagY
            flagYJavaLangBooleanFalse = ViewDataBinding.safeUnbox(flagY);
        }
        // The Boolean round trip leaves a plain negation: null or false gives true, and true gives
        // false. Example: setChecked(true) sets 0x10, 0x410 matches, and the title view's
        // visibility call gets false. setChecked(null) gives true.
        if ((dirtyFlags & 0x410L) != 0) {
            // read !flagB
            flagBNotJavaLangBooleanFalse = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(flagB)));
        }
        // With no view model the theme stays null, and setCompanyTheme receives null.
        if ((dirtyFlags & 0x600L) != 0) {

            if (viewModel != null) {
                // read viewModel.theme
                viewModelTheme = viewModel.getTheme();
            }
        }
        // Listeners are attached only on a full refresh, and the Runnables are read at click time,
        // which is why the bits 0x8 and 0x100 appear in no mask here.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mActionButton.setOnClickListener(secondClickCallback);
            this.titleView.setOnClickListener(firstClickCallback);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            BindingAdapters.setVisibleOrGone(this.mActionButton, flagZJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            BindingAdapters.setVisibleOrGone(this.container, flagXJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.titleView.setEnabled(flagAJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            BindingAdapters.setVisibleOrGone(this.titleView, flagBNotJavaLangBooleanFalse);
        }
        // Runs only for a new view model or a full refresh. A theme change inside the same
        // provider is not seen until one of those happens, because the provider is not observed.
        if ((dirtyFlags & 0x600L) != 0) {
            this.titleView.setCompanyTheme(viewModelTheme);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            BindingAdapters.setVisibleOrGone(this.progressBar, flagDJavaLangBooleanFalse);
        }
        // Example: setLabel("Pair") sets 0x80. Of all the masks only 0x480 matches, so just the
        // action label's text changes.
        if ((dirtyFlags & 0x480L) != 0) {
            TextViewBindingAdapter.setText(this.mActionLabel, label);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            BindingAdapters.setVisibleOrGone(this.mActionLabel, flagYJavaLangBooleanFalse);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is still set, including the initial all-ones value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x400 alone matches every mask.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (localFieldCount is 0), so no field change can need a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches variable ids to setters. An unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (6 == variableId) {
            setOnClick((Runnable) variable);
        } else if (7 == variableId) {
            setSelected((Boolean) variable);
        } else if (112 == variableId) {
            setEnabled((Boolean) variable);
        } else if (117 == variableId) {
            setCallback((Runnable) variable);
        } else if (118 == variableId) {
            setVisible((Boolean) variable);
        } else if (145 == variableId) {
            setViewModel((ThemeProvider) variable);
        } else if (119 == variableId) {
            setChecked((Boolean) variable);
        } else if (139 == variableId) {
            setLabel((String) variable);
        } else if (140 == variableId) {
            setHighlighted((Boolean) variable);
        } else if (141 == variableId) {
            setLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClick(@Nullable Runnable OnClick) {
        // Stored for case 1 of onItemClicked. Its bit, 0x8, triggers no view update.
        this.mClickCallback = OnClick;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // Each setter notifies property listeners with the same id that setVariable uses for it.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable Runnable Callback) {
        // Stored for case 2 of onItemClicked. Its bit, 0x100, triggers no view update.
        this.mCallback = Callback;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ThemeProvider ViewModel) {
        // Bit 0x200 rereads the theme, and only the 0x600 masks include it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setHighlighted(@Nullable Boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public final void onItemClicked(int sourceId, View view){
        Runnable callback = null;
        Runnable clickCallback = null;
        // Unknown source ids return at once. In each case the Runnable is read at click time, and
        // a null one makes the click do nothing.
        switch(sourceId) {
            default: return;
            case 1: {
                clickCallback = mClickCallback;
                boolean clickCallbackJavaLangObjectNull = false;

                clickCallbackJavaLangObjectNull = (clickCallback) != (null);
                if (clickCallbackJavaLangObjectNull) {
                    clickCallback.run();
                }
                return;
            }
            case 2: {
                callback = mCallback;
                boolean callbackJavaLangObjectNull = false;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.run();
                }
                return;
            }
        }
    }
}
