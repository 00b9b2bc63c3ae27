/*
 * Shows a training plan's items in a RecyclerView: items that carry a run become workout rows, and
 * all other items become rest rows. Each new holder gets its own TrainingPlanDetailsViewModel,
 * built from the shared formatter, resource provider, click listeners and theme. Binding passes
 * the item plus the adapter's current plan type to that view model. Workout rows also get per-item
 * transition names. Both setters replace state and then redraw every row.
 */
package com.obsavo.vitesse.ui.coach;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavo.vitesse.api.coach.response.TrainingPlansDetailsResponse;
import com.obsavo.vitesse.api.coach.response.TrainingPlansType;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.databinding.ItemCoachRestBinding;
import com.obsavo.vitesse.databinding.ItemCoachWorkoutBinding;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.utils.TrainingPlanDetailsListener;
import com.obsavo.vitesse.utils.TrainingPlanSelectionListener;
import com.obsavo.vitesse.viewmodel.DurationFormatter;
import com.obsavo.vitesse.viewmodel.coach.TrainingPlanDetailsViewModel;
import com.vitesserunning.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TrainingPlansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setTrainingPlansType is called. Holders read it at bind time, so rows bound
     * earlier keep the old value until they are rebound.
     */
    private TrainingPlansType trainingPlansType;

    private final LifecycleOwner lifecycleOwner;

    private final DurationFormatter durationParser;

    private final ResourceProvider resourceManager;

    private final TrainingPlanDetailsListener onStartWorkoutClicked;

    private final TrainingPlanSelectionListener onDetailedClicked;

    private final CompanyTheme companyTheme;

    /**
     * Starts as an empty list so getItemCount works before setPlans is called. It must never be
     * set to null, since getItemCount calls size on it.
     */
    private List<TrainingPlansDetailsResponse> plans;

    public TrainingPlansAdapter(LifecycleOwner lifecycleOwner, DurationFormatter durationParser,
            ResourceProvider resourceManager, TrainingPlanDetailsListener onCoachStartWorkoutClicked,
            TrainingPlanSelectionListener onCoachDetailedClicked, CompanyTheme companyTheme) {
        this.lifecycleOwner = lifecycleOwner;
        this.durationParser = durationParser;
        this.resourceManager = resourceManager;
        this.onStartWorkoutClicked = onCoachStartWorkoutClicked;
        this.onDetailedClicked = onCoachDetailedClicked;
        this.companyTheme = companyTheme;
        this.plans = new ArrayList<>();
    }

    /**
     * @return the trainingPlanType
     */
    public final TrainingPlansType getTrainingPlansType() {
        return this.trainingPlansType;
    }

    /**
     * @param value the plans to show
     */
    public final void setPlans(List<TrainingPlansDetailsResponse> value) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list appear
        // only after the next notify call.
        this.plans = value;
        notifyDataSetChanged();
    }

    /**
     * @param value the training plans type passed to every item
     */
    public final void setTrainingPlansType(TrainingPlansType value) {
        this.trainingPlansType = value;
        // Every row shows the plan type, so all rows are rebound rather than just one.
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return this.plans.size();
    }

    public int getItemViewType(int position) {
        // Returns type 0 for an item with a run (a workout row) and 1 otherwise (a rest row).
        // onCreateViewHolder uses the same numbers.
        return this.plans.get(position).getRun() != null ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A holder's class matches the view type it was created for, so a workout holder sits at a
        // position whose item has a run.
        if (holder instanceof WorkoutViewHolder) {
            WorkoutViewHolder workoutViewHolder = (WorkoutViewHolder) holder;
            workoutViewHolder.bind(plans.get(position));
            // Each transition name joins the run id with a resource string. For example, run id 42
            // and resource text Title give 42Title. This keeps every row's view names distinct
            // from other rows, as shared element transitions need. A null run would give the
            // prefix null.
            androidx.core.view.ViewCompat.setTransitionName(workoutViewHolder.getBinding().notesText, Intrinsics.stringPlus(plans.get(position).getRun()
                    == null ? null : plans.get(position).getRun().getId(),
                    resourceManager.getString(R.string.title)));
            androidx.core.view.ViewCompat.setTransitionName(workoutViewHolder.getBinding().workoutImage, Intrinsics.stringPlus(plans.get(position).getRun()
                    == null ? null : plans.get(position).getRun().getId(),
                    resourceManager.getString(R.string.imageDuration)));
            androidx.core.view.ViewCompat.setTransitionName(workoutViewHolder.getBinding().distanceText, Intrinsics.stringPlus(plans.get(position).getRun()
                    == null ? null : plans.get(position).getRun().getId(),
                    resourceManager.getString(R.string.textDuration)));
            androidx.core.view.ViewCompat.setTransitionName(workoutViewHolder.getBinding().dateText, Intrinsics.stringPlus(plans.get(position).getRun()
                    == null ? null : plans.get(position).getRun().getId(),
                    resourceManager.getString(R.string.tags)));
            androidx.core.view.ViewCompat.setTransitionName(workoutViewHolder.getBinding().actionButton, Intrinsics.stringPlus(plans.get(position).getRun()
                    == null ? null : plans.get(position).getRun().getId(),
                    resourceManager.getString(R.string.buttonStart)));
            androidx.core.view.ViewCompat.setTransitionName(workoutViewHolder.getBinding().cardView, Intrinsics.stringPlus(plans.get(position).getRun()
                    == null ? null : plans.get(position).getRun().getId(),
                    resourceManager.getString(R.string.cardView)));
            androidx.core.view.ViewCompat.setTransitionName(workoutViewHolder.getBinding().rootLayout, Intrinsics.stringPlus(plans.get(position).getRun()
                    == null ? null : plans.get(position).getRun().getId(),
                    resourceManager.getString(R.string.constraint)));
            androidx.core.view.ViewCompat.setTransitionName(workoutViewHolder.getBinding().paceText, Intrinsics.stringPlus(plans.get(position).getRun()
                    == null ? null : plans.get(position).getRun().getId(),
                    resourceManager.getString(R.string.buttonText)));
            androidx.core.view.ViewCompat.setTransitionName(workoutViewHolder.getBinding().coachImage, Intrinsics.stringPlus(plans.get(position).getRun()
                    == null ? null : plans.get(position).getRun().getId(),
                    resourceManager.getString(R.string.imgLocked)));
        } else {
            // Any holder that is not a workout holder is a rest holder, the only other type
            // created.
            RestViewHolder restViewHolder = (RestViewHolder) holder;
            restViewHolder.bind(plans.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One view model is created per holder and reused for every item that holder later shows.
        TrainingPlanDetailsViewModel trainingPlanDetailsViewModel = new TrainingPlanDetailsViewModel(
                durationParser, resourceManager,
                onStartWorkoutClicked, onDetailedClicked, companyTheme);
        // 0 matches the workout type from getItemViewType. Any other value builds a rest row.
        if (viewType == 0) {
            ItemCoachWorkoutBinding binding = ItemCoachWorkoutBinding.inflate(LayoutInflater
                    .from(parent.getContext()), parent, false);
            return new WorkoutViewHolder(binding, trainingPlanDetailsViewModel);
        } else {
            ItemCoachRestBinding binding = ItemCoachRestBinding.inflate(LayoutInflater
                            .from(parent.getContext()), parent,
                    false);
            return new RestViewHolder(binding, trainingPlanDetailsViewModel);
        }
    }

    public final class WorkoutViewHolder extends RecyclerView.ViewHolder {
        private final ItemCoachWorkoutBinding binding;

        private final TrainingPlanDetailsViewModel viewModel;

        public WorkoutViewHolder(
                ItemCoachWorkoutBinding binding,
                TrainingPlanDetailsViewModel viewModel) {
            // The item view is the binding's infoLayout, not its root view.
            super(binding.infoLayout);
            this.binding = binding;
            this.viewModel = viewModel;
            // Ties binding observation to the adapter's lifecycle owner, so observable data in the
            // view model updates the row.
            binding.setLifecycleOwner(lifecycleOwner);
            binding.setCoachWorkoutViewModel(viewModel);
        }

        /**
         * @return the binding
         */
        public final ItemCoachWorkoutBinding getBinding() {
            return this.binding;
        }

        public final void bind(TrainingPlansDetailsResponse item) {
            viewModel.showDetails(item, getTrainingPlansType());
            // Applies the bindings immediately, so a recycled row does not briefly show the
            // previous item's data.
            binding.executePendingBindings();
        }
    }

    public final class RestViewHolder extends RecyclerView.ViewHolder {
        private final ItemCoachRestBinding binding;

        private final TrainingPlanDetailsViewModel viewModel;

        public RestViewHolder(
                ItemCoachRestBinding binding,
                TrainingPlanDetailsViewModel viewModel) {
            // Unlike workout rows, the rest row uses the binding root as its item view.
            super(binding.getRoot());
            this.binding = binding;
            this.viewModel = viewModel;
            binding.setLifecycleOwner(lifecycleOwner);
            binding.setViewModel(viewModel);
        }

        public final void bind(TrainingPlansDetailsResponse item) {
            // Follows the same flow as the workout row: pass the item and plan type to the view
            // model, then apply the bindings at once.
            viewModel.showDetails(item, getTrainingPlansType());
            binding.executePendingBindings();
        }
    }
}
