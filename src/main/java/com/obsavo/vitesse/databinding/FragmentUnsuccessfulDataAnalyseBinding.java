/*
 * Exposes the retry button of the fragment_unsuccessful_data_analyse layout and holds the
 * UnsuccessfulDataAnalyseViewModel it is bound to; the inflate methods create views and binding
 * together, while a subclass implements setViewModel.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vitesserunning.R;

public abstract class FragmentUnsuccessfulDataAnalyseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.obsavo.vitesse.ui.view.ThemedButton retryButton;
    // variables
    protected com.obsavo.vitesse.viewmodel.workouts.UnsuccessfulDataAnalyseViewModel mViewModel;

    protected FragmentUnsuccessfulDataAnalyseBinding(@Nullable Object bindingComponent, @Nullable View root, int localFieldCount, com.obsavo.vitesse.ui.view.ThemedButton retryButton, android.widget.ImageView signalImage, android.widget.TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.retryButton = retryButton;
    }
    public abstract void setViewModel(@Nullable com.obsavo.vitesse.viewmodel.workouts.UnsuccessfulDataAnalyseViewModel viewModel);

    @NonNull
    public static FragmentUnsuccessfulDataAnalyseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default binding component to the full overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUnsuccessfulDataAnalyseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_unsuccessful_data_analyse and casts the binding made for that layout
        // id; with attachToRoot false, root only supplies layout parameters and the view is not
        // added to it.
        return (FragmentUnsuccessfulDataAnalyseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unsuccessful_data_analyse, root, attachToRoot, bindingComponent);
    }
}
