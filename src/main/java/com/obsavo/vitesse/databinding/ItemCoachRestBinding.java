/*
 * Exposes the rest label of the item_coach_rest row and holds the TrainingPlanDetailsViewModel it
 * is bound to; inflate creates the row and its binding together, and a subclass implements
 * setViewModel.
 */
package com.obsavo.vitesse.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vitesserunning.R;

public abstract class ItemCoachRestBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView restLabel;
    // variables
    protected com.obsavo.vitesse.viewmodel.coach.TrainingPlanDetailsViewModel viewModel;

    protected ItemCoachRestBinding(@Nullable Object bindingComponent, @Nullable View root, int localFieldCount, android.widget.ImageView infoImage, android.widget.TextView restLabel, android.widget.TextView firstLabel, android.widget.TextView secondLabel) {
        super(bindingComponent, root, localFieldCount);
        this.restLabel = restLabel;
    }
    public abstract void setViewModel(@Nullable com.obsavo.vitesse.viewmodel.coach.TrainingPlanDetailsViewModel viewModel);

    @NonNull
    public static ItemCoachRestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default binding component to the full overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCoachRestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_coach_rest and casts the binding made for that layout id; attachToRoot
        // decides whether the row is added to root.
        return (ItemCoachRestBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_coach_rest, root, attachToRoot, bindingComponent);
    }
}
