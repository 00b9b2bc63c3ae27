/*
 * Lists the stages of one repetition of a cycle inside a cycle row of the workout detail list. The
 * cycle and its run representation are pushed in by setters, and each setter redraws the list. The
 * item count and each bind both come from stagesPerRep, so only the first rep's stages appear.
 * Each holder gets its own RunStageViewModel, built from the formatters, settings, goal pace and
 * unit system fixed when the adapter is constructed.
 */
package com.obsavo.vitesse.ui.workouts.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obsavo.vitesse.api.tags.CycleResponse;
import com.obsavo.vitesse.api.tags.RunRepresentation;
import com.obsavo.vitesse.api.tags.RunStageResponse;
import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.databinding.LayoutWorkoutStageBinding;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.viewmodel.DistanceFormatter;
import com.obsavo.vitesse.viewmodel.DurationFormatter;
import com.obsavo.vitesse.viewmodel.workouts.detail.RunStageViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WorkoutStageAdapter extends RecyclerView.Adapter<WorkoutStageAdapter.StageViewHolder> {

    @NotNull
    private final DurationFormatter durationParser;
    @NotNull
    private final DistanceFormatter distanceParser;
    @NotNull
    private final ResourceProvider resourceManager;
    @NotNull
    private final AppSettings runSettingsRepository;
    /**
     * Goal pace for the run's main tag. It may be null and is handed unchanged to every stage view
     * model.
     */
    @Nullable
    private final Double goalPace;
    private final int unitSystem;

    /**
     * Null means the list is empty.
     */
    @Nullable
    private CycleResponse cycle;
    @Nullable
    private RunRepresentation runRepresentation;

    public WorkoutStageAdapter(@NotNull DurationFormatter durationParser, @NotNull ResourceProvider resourceManager, @NotNull AppSettings runSettingsRepository, @Nullable Double goalPace, int unitSystem, @NotNull DistanceFormatter distanceParser) {
        Intrinsics.checkNotNullParameter(durationParser, "durationParser");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        Intrinsics.checkNotNullParameter(runSettingsRepository, "runSettingsRepository");
        Intrinsics.checkNotNullParameter(distanceParser, "distanceParser");
        this.durationParser = durationParser;
        this.resourceManager = resourceManager;
        this.runSettingsRepository = runSettingsRepository;
        this.goalPace = goalPace;
        this.unitSystem = unitSystem;
        this.distanceParser = distanceParser;
    }

    /**
     * Integer division of the total stage count by the rep count: 12 stages over 3 reps give 4,
     * and 10 over 3 give 3. A rep count of zero throws ArithmeticException.
     */
    private final Integer stagesPerRep() {
        CycleResponse cycleResponse = this.cycle;
        if (cycleResponse != null) {
            return Integer.valueOf(cycleResponse.getStages().size() / cycleResponse.getRepCount());
        }
        return null;
    }

    @NotNull
    @Override
    public StageViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutWorkoutStageBinding binding = LayoutWorkoutStageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "LayoutWorkoutStageBindin…          false\n        )");
        // One view model per holder, so each recycled holder carries its own state between binds.
        RunStageViewModel runStageViewModel = new RunStageViewModel(durationParser, distanceParser, goalPace, unitSystem, runSettingsRepository,  resourceManager);
        return new StageViewHolder(binding, runStageViewModel);
    }

    @Override
    public void onBindViewHolder(@NotNull StageViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Integer pre = stagesPerRep();
        // With no cycle, perRep is 0 and the item count is 0, so no bind should reach this point.
        int perRep = pre != null ? pre.intValue() : 0;
        CycleResponse cycleResponse = this.cycle;
        List<RunStageResponse> stages;
        List<RunStageResponse> repStages;
        // Only the first perRep stages can be reached. For a rep of 4 stages, position 2 is
        // stages.get(2) of the whole list.
        RunStageResponse stage = (cycleResponse == null || (stages = cycleResponse.getStages()) == null || (repStages = stages.subList(0, perRep)) == null) ? null : repStages.get(position);
        // perRep is passed as cycleCount, meaning the number of stages in one rep.
        viewHolder.bind(stage, position, perRep, this.runRepresentation);
    }

    public static final class StageViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final LayoutWorkoutStageBinding binding;
        @NotNull
        private final RunStageViewModel viewModel;

        public StageViewHolder(@NotNull LayoutWorkoutStageBinding binding, @NotNull RunStageViewModel viewModel) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(viewModel, "viewmodel");
            this.binding = binding;
            this.viewModel = viewModel;
            this.binding.setViewModel(this.viewModel);
        }

        /**
         * A null stage leaves the holder's previous content in place.
         */
        public final void bind(@Nullable RunStageResponse stage, int positionInCycle, int cycleCount, @Nullable RunRepresentation runRepresentation) {
            if (stage != null) {
                this.viewModel.setStage(stage, positionInCycle, cycleCount, runRepresentation);
                this.binding.executePendingBindings();
            }
        }

    }

    /**
     * Notifies a full change because the row count depends on the cycle.
     */
    public final void setCycle(@Nullable CycleResponse cycle) {
        this.cycle = cycle;
        notifyDataSetChanged();
    }

    /**
     * Redraws every row, since each stage bind receives the representation.
     */
    public final void setRunRepresentation(@Nullable RunRepresentation runRepresentation) {
        this.runRepresentation = runRepresentation;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Uses the same count that onBindViewHolder uses for its sublist, so every position falls
        // inside that sublist.
        Integer pre = stagesPerRep();
        return pre != null ? pre.intValue() : 0;
    }
}
