/*
 * Abstract binding for the workouts filter screen. It exposes a Lottie loading animation, an
 * included header binding, three RecyclerViews for filters, sections and selected items, and apply
 * and clear text buttons. Subclasses receive the WorkoutsFilterListViewModel through setViewModel,
 * and the deprecated inflate builds the screen from fragment_workouts_filter_list.
 */
package com.obsavo.vitesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavo.vitesse.viewmodel.workouts.WorkoutsFilterListViewModel;
import com.vitesserunning.R;

public abstract class WorkoutsFilterListBinding extends ViewDataBinding {

    public final LottieAnimationView loadingAnimation;
    public final ThemedButtonBinding2 headerBinding;
    public final RecyclerView filterList;
    public final RecyclerView sectionList;
    public final RecyclerView selectedList;
    public final TextView applyButton;
    public final TextView clearButton;
    protected WorkoutsFilterListViewModel mViewModel;

    protected WorkoutsFilterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LottieAnimationView loadingAnimation, ThemedButtonBinding2 headerBinding,
                                        Guideline optional, Guideline optional2,
                                        RecyclerView filterList, RecyclerView sectionList, RecyclerView selectedList,
                                        TextView applyButton, TextView clearButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingAnimation = loadingAnimation;
        this.headerBinding = headerBinding;
        // The header is the only included binding, and containing it routes its rebind requests
        // through this binding.
        setContainedBinding(this.headerBinding);
        this.filterList = filterList;
        this.sectionList = sectionList;
        this.selectedList = selectedList;
        this.applyButton = applyButton;
        this.clearButton = clearButton;
    }

    @Deprecated
    public static WorkoutsFilterListBinding inflate(LayoutInflater inflater,
                                                    ViewGroup parent, boolean attachToParent, Object component) {
        // Callers must pass the binding component themselves; with attachToParent true, the
        // inflated view is added to parent.
        return (WorkoutsFilterListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_workouts_filter_list, parent, attachToParent, component);
    }

    public abstract void setViewModel(WorkoutsFilterListViewModel viewModel);

}
