/*
 * Declares the binding for one settings action row: an image button and a label as public fields,
 * plus abstract setters for two Runnables, six Boolean states, a label and a ThemeProvider.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obsavo.vitesse.viewmodel.settings.ThemeProvider;

public abstract class SettingsActionBinding extends ViewDataBinding {
    public final ImageButton mActionButton;

    public final TextView mActionLabel;

    /**
     * These protected fields give implementations of the setters below a place to keep each value;
     * the Boolean ones are boxed, so each can hold null as well as true or false.
     */
    protected Runnable mCallback;
    protected Runnable mClickCallback;
    protected Boolean mChecked;
    protected Boolean mEnabled;
    protected Boolean mHighlighted;
    protected Boolean mLoading;
    protected Boolean mSelected;
    protected Boolean mVisible;
    protected String mLabel;
    protected ThemeProvider mViewModel;

    /**
     * Only the two views are kept here; every other value arrives later through the setters.
     */
    protected SettingsActionBinding(final Object o, final View view, final int n, final ImageButton mActionButton, final TextView mActionLabel) {
        super(o, view, n);
        this.mActionButton = mActionButton;
        this.mActionLabel = mActionLabel;
    }

    public abstract void setCallback(final Runnable p0);

    public abstract void setChecked(final Boolean p0);

    public abstract void setEnabled(final Boolean p0);

    public abstract void setHighlighted(final Boolean p0);

    public abstract void setLabel(final String p0);

    public abstract void setLoading(final Boolean p0);

    public abstract void setOnClick(final Runnable p0);

    public abstract void setSelected(final Boolean p0);

    public abstract void setViewModel(final ThemeProvider p0);

    public abstract void setVisible(final Boolean p0);
}
