/*
 * Feeds a RecyclerView with the detail screen of one run. Row 0 is an overview title, row 1 the
 * description, row 2 a details header, and each row from 3 on shows one cycle of the run.
 * getItemViewType maps positions to view types, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder reads runDetail again on every bind. Each cycle row owns a nested RecyclerView
 * driven by a WorkoutStageAdapter, and all those nested lists share one RecycledViewPool, so stage
 * rows can move between cycles.
 */
package com.obsavo.vitesse.ui.workouts.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavo.vitesse.api.tags.CycleResponse;
import com.obsavo.vitesse.api.tags.RunDetailResponse;
import com.obsavo.vitesse.api.tags.RunRepresentation;
import com.obsavo.vitesse.api.tags.TagResponse;
import com.obsavo.vitesse.api.tags.WorkoutModelsKt;
import com.obsavo.vitesse.data.preferences.AppSettings;
import com.obsavo.vitesse.data.preferences.GoalPaceSettings;
import com.obsavo.vitesse.data.theme.UserPreferences;
import com.obsavo.vitesse.databinding.CycleItemBinding;
import com.obsavo.vitesse.databinding.LayoutWorkoutDescriptionBinding;
import com.obsavo.vitesse.databinding.WorkoutTitleLayoutBinding;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.viewmodel.DistanceFormatter;
import com.obsavo.vitesse.viewmodel.DurationFormatter;
import com.obsavo.vitesse.viewmodel.workouts.detail.RepCycleViewModel;
import com.vitesserunning.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WorkoutDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NotNull
    private final GoalPaceSettings goalPaceRepository;
    @NotNull
    private final UserPreferences userSharedPreferences;
    @NotNull
    private final DurationFormatter durationParser;
    @NotNull
    private final DistanceFormatter distanceParser;
    @NotNull
    private final ResourceProvider resourceManager;
    @NotNull
    private final AppSettings runSettingsRepository;
    /**
     * When true, the overview title and the description are drawn without highlight; the details
     * header is highlighted either way.
     */
    private final boolean compact;
    /**
     * Shared by the nested list of every cycle row. One pool is created per adapter, so stage
     * views are reused only inside this adapter.
     */
    private final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    /**
     * Null yields zero rows; replaced through setRunDetail.
     */
    @Nullable
    private RunDetailResponse runDetail;

    public WorkoutDetailAdapter(@Nullable RunDetailResponse runDetail, @NotNull GoalPaceSettings goalPaceRepository, @NotNull UserPreferences userSharedPreferences, @NotNull DurationFormatter durationParser, @NotNull ResourceProvider resourceManager, @NotNull AppSettings runSettingsRepository, @NotNull DistanceFormatter distanceParser, boolean compact) {
        Intrinsics.checkNotNullParameter(goalPaceRepository, "goalPaceRepository");
        Intrinsics.checkNotNullParameter(userSharedPreferences, "userSharedPreferences");
        Intrinsics.checkNotNullParameter(durationParser, "durationParser");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        Intrinsics.checkNotNullParameter(runSettingsRepository, "runSettingsRepository");
        Intrinsics.checkNotNullParameter(distanceParser, "distanceParser");
        this.runDetail = runDetail;
        this.goalPaceRepository = goalPaceRepository;
        this.userSharedPreferences = userSharedPreferences;
        this.durationParser = durationParser;
        this.resourceManager = resourceManager;
        this.runSettingsRepository = runSettingsRepository;
        this.distanceParser = distanceParser;
        this.compact = compact;
    }

    /**
     * Looks up the goal pace for the title of the run's main tag. With no run detail, no tags or
     * no main tag, it asks the settings with a null title. The result may be null.
     */
    private final Double goalPaceForMainTag() {
        RunDetailResponse runDetailResponse = this.runDetail;
        GoalPaceSettings goalPaceSettings = this.goalPaceRepository;
        List<TagResponse> tags = runDetailResponse != null ? runDetailResponse.getTags() : null;
        TagResponse mainTag = tags != null ? WorkoutModelsKt.getMainTag(tags) : null;
        return goalPaceSettings.getGoalPaceForTag(mainTag != null ? mainTag.getTitle() : null);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any view type other than 0, 1 and 4 builds a cycle row; getItemViewType returns 2 for
        // those rows.
        switch (viewType) {
            default: {
                CycleItemBinding binding = CycleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "CycleItemBinding.i…  false\n                )");
                RepCycleViewModel repCycleViewModel = new RepCycleViewModel(resourceManager);
                ViewGroup viewGroup = binding.cycleList;
                Intrinsics.checkNotNullExpressionValue(viewGroup, "binding.cycleList");
                Context context = viewGroup.getContext();
                // Orientation 1 is vertical, not reversed.
                LinearLayoutManager layoutManager = new LinearLayoutManager(context, 1, false);
                DurationFormatter durationParser = this.durationParser;
                ResourceProvider resourceManager = this.resourceManager;
                AppSettings runSettingsRepository = this.runSettingsRepository;
                // The goal pace and the other settings are read once, when the holder is built. A
                // later setRunDetail does not change the pace of cycle rows that already exist.
                Double goalPace = goalPaceForMainTag();
                // The value from getAge() is what the stage adapter receives as its unitSystem
                // argument.
                int unitSystem = userSharedPreferences.getAge();
                DistanceFormatter distanceParser = this.distanceParser;
                WorkoutStageAdapter adapter = new WorkoutStageAdapter(durationParser, resourceManager, runSettingsRepository, goalPace, unitSystem, distanceParser);
                RecyclerView.RecycledViewPool viewPool = this.viewPool;
                return new CycleViewHolder(binding, repCycleViewModel, layoutManager, adapter, viewPool);
            }
            // Type 0 serves both the overview title at row 0 and the details header at row 2;
            // onBindViewHolder tells them apart by position.
            case 0:
            case 4: {
                WorkoutTitleLayoutBinding binding = WorkoutTitleLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "LayoutWorkoutTitleBindin…  false\n                )");
                return new TitleViewHolder(binding);
            }
            case 1: {
                LayoutWorkoutDescriptionBinding binding = LayoutWorkoutDescriptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "LayoutWorkoutDescription…  false\n                )");
                return new DescriptionViewHolder(binding);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        if (viewHolder instanceof TitleViewHolder) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) viewHolder;
            // Row 0 follows the compact flag, while the header at row 2 is always highlighted.
            if (position == 0) {
                titleViewHolder.bindTitle(this.resourceManager.getString(R.string.workout_details_overview_subtitle), !this.compact);
            } else {
                titleViewHolder.bindTitle(this.resourceManager.getString(R.string.general_details_header_label), true);
            }
        } else if (viewHolder instanceof DescriptionViewHolder) {
            DescriptionViewHolder descriptionViewHolder = (DescriptionViewHolder) viewHolder;
            RunDetailResponse runDetailResponse = this.runDetail;
            // A null description leaves the earlier text in the holder but still updates the
            // highlight.
            descriptionViewHolder.bindDescription(runDetailResponse != null ? runDetailResponse.getDescription() : null, !this.compact);
        } else if (viewHolder instanceof CycleViewHolder) {
            CycleViewHolder cycleViewHolder = (CycleViewHolder) viewHolder;
            RunDetailResponse runDetailResponse2 = this.runDetail;
            List<CycleResponse> cycles;
            // Cycle rows start at position 3, so position 5 shows cycles.get(2). With no run
            // detail or no cycles the holder gets null and keeps its earlier content.
            CycleResponse cycleResponse = (runDetailResponse2 == null || (cycles = runDetailResponse2.getCycles()) == null) ? null : cycles.get(position - 3);
            // A null representation is replaced with BEGINNER inside bindCycle.
            cycleViewHolder.bindCycle(cycleResponse, runDetailResponse2 != null ? runDetailResponse2.getRunRepresentation() : null);
        }
    }

    @Override
    public void onViewRecycled(@NotNull RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewRecycled(holder);
        // Clearing the cycle empties the nested list, so a recycled cycle row shows no stale
        // stages before its next bind.
        if (holder instanceof CycleViewHolder) {
            ((CycleViewHolder) holder).unbind();
        }
    }

    /**
     * Holds a title binding; used for both the overview row and the details header row.
     */
    public static final class TitleViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final WorkoutTitleLayoutBinding binding;

        public TitleViewHolder(@NotNull WorkoutTitleLayoutBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * executePendingBindings applies the new values at once, so the row is measured with its
         * final text in this layout pass.
         */
        public final void bindTitle(@NotNull String title, boolean highlighted) {
            Intrinsics.checkNotNullParameter(title, "title");
            this.binding.setTitle(title);
            this.binding.setHighlighted(highlighted);
            this.binding.executePendingBindings();
        }

    }

    public static final class DescriptionViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final LayoutWorkoutDescriptionBinding binding;

        public DescriptionViewHolder(@NotNull LayoutWorkoutDescriptionBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * The highlight flag is written to the binding's selected property.
         */
        public final void bindDescription(@Nullable String description, boolean highlighted) {
            this.binding.setSelected(highlighted);
            if (description != null) {
                this.binding.setDescription(description);
                this.binding.executePendingBindings();
            }
        }

    }

    /**
     * Each cycle row keeps one RepCycleViewModel and one WorkoutStageAdapter for its whole life;
     * bindCycle only swaps the data they show.
     */
    public static final class CycleViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final CycleItemBinding binding;
        @NotNull
        private final RepCycleViewModel viewModel;
        @NotNull
        private final WorkoutStageAdapter adapter;

        public CycleViewHolder(@NotNull CycleItemBinding binding, @NotNull RepCycleViewModel viewModel, @NotNull RecyclerView.LayoutManager layoutManager, @NotNull WorkoutStageAdapter adapter, @NotNull RecyclerView.RecycledViewPool viewPool) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            Intrinsics.checkNotNullParameter(viewPool, "viewPool");
            this.binding = binding;
            this.viewModel = viewModel;
            this.adapter = adapter;
            // The nested list gets its layout manager, adapter and the shared pool here, once, so
            // later binds change only data.
            this.binding.setViewModel(this.viewModel);
            RecyclerView stagesRcv = this.binding.cycleList;
            Intrinsics.checkNotNullExpressionValue(stagesRcv, "binding.cycleList");
            stagesRcv.setLayoutManager(layoutManager);
            stagesRcv.setAdapter(this.adapter);
            stagesRcv.setRecycledViewPool(viewPool);
        }

        /**
         * A null cycle changes nothing. The representation is set before the cycle, and each
         * setter notifies the stage adapter, so the stages redraw twice per bind.
         */
        public final void bindCycle(@Nullable CycleResponse cycle, @Nullable RunRepresentation runRepresentation) {
            if (cycle != null) {
                this.viewModel.setCycleResponse(cycle);
                this.adapter.setRunRepresentation(runRepresentation != null ? runRepresentation : RunRepresentation.BEGINNER);
                this.adapter.setCycle(cycle);
                this.binding.executePendingBindings();
            }
        }

        /**
         * Called from onViewRecycled; the view model keeps its last cycle.
         */
        public final void unbind() {
            this.adapter.setCycle(null);
        }

    }

    /**
     * Does not notify the adapter, so rows and counts change only after a notify call. Goal paces
     * of cycle rows that already exist stay as they were built.
     */
    public final void setRunDetail(@Nullable RunDetailResponse runDetail) {
        this.runDetail = runDetail;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows 0 and 2 share type 0, row 1 is type 1, and every later row is type 2, the cycle
        // row.
        switch (position) {
            case 0: {
                return 0;
            }
            case 1: {
                return 1;
            }
            case 2: {
                return 0;
            }
            default: {
                return 2;
            }
        }
    }

    @Override
    public int getItemCount() {
        RunDetailResponse runDetailResponse = this.runDetail;
        List<CycleResponse> cycles;
        // Three fixed rows come before the cycles, so two cycles give 5 rows. With no run detail
        // or null cycles the list is empty, header rows included.
        Integer num = (runDetailResponse == null || (cycles = runDetailResponse.getCycles()) == null) ? null : cycles.size();
        return num != null ? num.intValue() + 3 : 0;
    }
}
