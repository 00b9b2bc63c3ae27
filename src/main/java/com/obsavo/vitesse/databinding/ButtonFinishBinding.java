/*
 * Holds the finish ImageButton and ProgressBar of layout_button_finish and inflates that layout
 * through data binding.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vitesserunning.R;

public abstract class ButtonFinishBinding extends ViewDataBinding {
    public final ImageButton mFinishButton;
    public final ProgressBar progressBar;

    /**
     * o, view and n go straight to ViewDataBinding; the two views are stored as public final
     * fields so callers can reach them without lookups.
     */
    protected ButtonFinishBinding(final Object o, final View view, final int n, final ImageButton mFinishButton, final ProgressBar progressBar) {
        super(o, view, n);
        this.mFinishButton = mFinishButton;
        this.progressBar = progressBar;
    }

    public static ButtonFinishBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Uses DataBindingUtil's default component; b is the attach-to-parent flag passed on for
        // viewGroup.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonFinishBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // Inflates R.layout.layout_button_finish through ViewDataBinding and casts the result to
        // this type.
        return (ButtonFinishBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_button_finish, viewGroup, b, o);
    }
}
