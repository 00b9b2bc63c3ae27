/*
 * Exposes the primary and secondary labels of a text row and declares abstract setters for its
 * primary text, secondary text and click action, which subclasses implement. It has no inflate
 * method, so instances come from elsewhere.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextActionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView primaryLabel;
    @NonNull
    public final TextView secondaryLabel;
    // variables
    protected String mPrimaryText;
    /**
     * The click action is a plain Runnable, so callers pass code to run rather than a listener
     * that receives the clicked view.
     */
    protected Runnable mClickAction;
    protected String mSecondaryText;

    protected TextActionBinding(@Nullable Object bindingComponent, @Nullable View root, int localFieldCount, android.widget.ImageView trailingImage, android.widget.TextView primaryLabel, android.widget.TextView secondaryLabel) {
        super(bindingComponent, root, localFieldCount);
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }
    public abstract void setPrimaryText(@Nullable String primaryText);
    public abstract void setClickAction(@Nullable Runnable clickAction);
    public abstract void setSecondaryText(@Nullable String secondaryText);

}
