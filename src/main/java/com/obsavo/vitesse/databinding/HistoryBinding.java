/*
 * Abstract binding for the history screen. It exposes a Lottie loading animation, a workout
 * RecyclerView inside a SwipeRefreshLayout, and two included bindings for the empty and error
 * states. Subclasses store the HistoryViewModel through setViewModel, and the deprecated inflate
 * builds the screen from fragment_history.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavo.vitesse.viewmodel.history.HistoryViewModel;
import com.vitesserunning.R;

public abstract class HistoryBinding extends ViewDataBinding {

    public final com.airbnb.lottie.LottieAnimationView loadingAnimation;
    public final HistoryBinding3 emptyStateBinding;
    public final androidx.recyclerview.widget.RecyclerView rclHistoryWorkouts;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final ItemButtonBinding errorStateBinding;
    protected HistoryViewModel mViewModel;

    protected HistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView loadingAnimation, Guideline guideline, ImageView imv_empty_state, HistoryBinding3 emptyStateBinding, RecyclerView historyList, SwipeRefreshLayout swipeRefresh, ItemButtonBinding errorStateBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingAnimation = loadingAnimation;
        this.emptyStateBinding = emptyStateBinding;
        // Registering the included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.emptyStateBinding);
        // The historyList argument is exposed under the field name rclHistoryWorkouts.
        this.rclHistoryWorkouts = historyList;
        this.swipeRefresh = swipeRefresh;
        this.errorStateBinding = errorStateBinding;
        // The error-state binding is contained in the same way as the empty-state one.
        setContainedBinding(this.errorStateBinding);
    }

    @Deprecated
    public static HistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                         boolean attachToParent, Object component) {
        // Takes an explicit binding component; no overload here supplies the default one.
        return (HistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history, parent, attachToParent, component);
    }

    public abstract void setViewModel(HistoryViewModel viewModel);

}
