/*
 * Gives typed access to the separator TextView of the item_text_view_separator layout; it declares
 * no bound variable, so it provides only that view and the inflate methods.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vitesserunning.R;

public abstract class ItemTextViewSeparatorBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView separatorText;

    protected ItemTextViewSeparatorBinding(@Nullable Object bindingComponent, @Nullable View root, int localFieldCount, android.widget.TextView separatorText) {
        super(bindingComponent, root, localFieldCount);
        this.separatorText = separatorText;
    }
    @NonNull
    public static ItemTextViewSeparatorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default binding component to the full overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTextViewSeparatorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_text_view_separator and casts the binding made for that layout id; root
        // receives the view only when attachToRoot is true.
        return (ItemTextViewSeparatorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_text_view_separator, root, attachToRoot, bindingComponent);
    }
}
