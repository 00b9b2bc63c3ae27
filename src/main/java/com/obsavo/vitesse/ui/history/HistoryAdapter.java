/*
 * Feeds a RecyclerView a header row followed by one row per workout, so workout i sits at position
 * i + 1. Row types are 2 for the header, 0 for a workout and 1 for the loading footer. The header
 * and footer read the shared HistoryViewModel once, when they are created. Each workout holder
 * gets its own HistoryViewModel2, built from the shared formatters and listeners, and is rebound
 * per position. Stable ids come from string hashes of workout ids plus a random header id.
 * setWorkouts replaces the list and redraws all rows, while setLoading only stores the flag that
 * getItemViewType reads.
 */
package com.obsavo.vitesse.ui.history;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavo.vitesse.api.history.response.WorkoutEssenceResponse;
import com.obsavo.vitesse.data.models.history.HistoryCardModel;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.databinding.ItemHistoryFooterBinding;
import com.obsavo.vitesse.databinding.ItemWorkoutHistoryListBinding;
import com.obsavo.vitesse.databinding.LayoutHistoryCardHeaderBinding;
import com.obsavo.vitesse.ui.settings.calorieMeasurement.CalorieOption;
import com.obsavo.vitesse.utils.DateFormatter;
import com.obsavo.vitesse.utils.WorkoutEssenceLoadListener;
import com.obsavo.vitesse.utils.WorkoutEssenceSaveListener;
import com.obsavo.vitesse.utils.WorkoutEssenceUpdateListener;
import com.obsavo.vitesse.viewmodel.CalorieFormatter;
import com.obsavo.vitesse.viewmodel.DistanceFormatter;
import com.obsavo.vitesse.viewmodel.history.HistoryViewModel2;
import com.obsavo.vitesse.viewmodel.history.HistoryViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private final HistoryViewModel viewModel;
    private final HistoryCardModel historyCardModel;
    private final CalorieFormatter caloriesFormatter;
    private final DateFormatter dateFormat;
    private final LifecycleOwner lifecycleOwner;
    private final WorkoutEssenceSaveListener repeatClicked;
    private final WorkoutEssenceUpdateListener onWorkoutClicked;
    private final LiveData<CalorieOption> icon;
    private final WorkoutEssenceLoadListener onDeleteClicked;
    private final DistanceFormatter distanceParser;
    /**
     * Passed unchanged to every row model, so all workout rows observe the same LiveData.
     */
    private final MutableLiveData<String> currentLoadingId;
    private final CompanyTheme companyTheme;
    /**
     * Starts false and is read only by isFooterPosition.
     */
    private boolean loading;
    /**
     * Held by reference, not copied, so later changes to the caller's list show up on the next
     * layout pass; a null list would throw in getItemCount.
     */
    private List<WorkoutEssenceResponse> workouts;

    /**
     * Stable id of the header row at position 0.
     */
    @Deprecated
    private static final String stableHeaderId;

    static {
        // A new random value per class load, so the header id is constant while the process lives
        // but differs between launches.
        String uuid = UUID.randomUUID().toString();
        stableHeaderId = uuid;
    }

    public HistoryAdapter(HistoryViewModel viewModel,
                          HistoryCardModel historyCardModel,
                          CalorieFormatter caloriesFormatter,
                          DateFormatter dateFormat,
                          LifecycleOwner lifecycleOwner,
                          WorkoutEssenceSaveListener repeatClicked,
                          WorkoutEssenceUpdateListener onWorkoutClicked,
                          LiveData<CalorieOption> icon,
                          WorkoutEssenceLoadListener onDeleteClicked,
                          DistanceFormatter distanceParser,
                          MutableLiveData<String> currentLoadingId,
                          CompanyTheme companyTheme) {
        super();
        this.viewModel = viewModel;
        this.historyCardModel = historyCardModel;
        this.caloriesFormatter = caloriesFormatter;
        this.dateFormat = dateFormat;
        this.lifecycleOwner = lifecycleOwner;
        this.repeatClicked = repeatClicked;
        this.onWorkoutClicked = onWorkoutClicked;
        this.icon = icon;
        this.onDeleteClicked = onDeleteClicked;
        this.distanceParser = distanceParser;
        this.currentLoadingId = currentLoadingId;
        this.companyTheme = companyTheme;
        // Stable ids must be set before the adapter gets observers, since RecyclerView refuses to
        // change this once it is attached.
        this.setHasStableIds(true);
        this.workouts = new ArrayList<>();
    }

    public final void setWorkouts(List<WorkoutEssenceResponse> value) {
        this.workouts = value;
        // With stable ids, RecyclerView can match existing holders to the new list by id after
        // this full refresh.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty list yields 1, the header alone; three workouts yield 4, the header plus
        // positions 1 to 3.
        return !this.workouts.isEmpty() ? this.workouts.size() + 1 : 1;
    }

    @Override
    public long getItemId(int position) {
        // Example: position 2 maps to workouts.get(1).getId(); its int hash is widened to long, so
        // distinct ids with equal hashes share an id.
        String stringId = position != 0 ? this.workouts.get(position - 1).getId() : stableHeaderId;
        return (long) stringId.hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // Footer check runs first, so type 1 wins over type 0 on the last row; with 3 workouts and
        // a load running, row 3 is a footer and workout 3 is not shown.
        return this.isFooterPosition(position) ? 1 : (position == 0 ? 2 : 0);
    }

    /**
     * Footer needs a non-empty list and a load running; position equals size, which is the last workout's
     * row.
     */
    private final boolean isFooterPosition(int position) {
        return !this.workouts.isEmpty() && position == this.workouts.size() && this.loading;
    }

    public final void setLoading(boolean loading) {
        // No notify call is made here, so the footer appears or disappears only when RecyclerView
        // next asks for view types, for example after setWorkouts.
        this.loading = loading;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer holders set their bindings once in their constructors and are skipped
        // here; position - 1 turns the row back into a list index.
        if (holder instanceof HistoryAdapter.WorkoutViewHolder) {
            ((WorkoutViewHolder) holder).bind(this.workouts.get(position - 1));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // These cases mirror the values returned by getItemViewType.
        switch (viewType) {
            case 2:
                LayoutHistoryCardHeaderBinding headerBinding = LayoutHistoryCardHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new HistoryAdapter.HistoryCardHeaderViewHolder(headerBinding);
            case 0:
                ItemWorkoutHistoryListBinding workoutBinding = ItemWorkoutHistoryListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // A separate model per holder, so a recycled row carries its own state while
                // sharing the same formatters, listeners and theme.
                HistoryViewModel2 itemViewModel = new HistoryViewModel2(this.caloriesFormatter,
                        this.dateFormat,
                        this.repeatClicked,
                        this.onWorkoutClicked,
                        this.icon,
                        this.onDeleteClicked,
                        this.distanceParser,
                        this.currentLoadingId,
                        this.companyTheme);
                return new HistoryAdapter.WorkoutViewHolder(workoutBinding, itemViewModel);
            // Type 1, and any other value, inflates the footer.
            default:
                ItemHistoryFooterBinding footerBinding = ItemHistoryFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new HistoryAdapter.FooterViewHolder(footerBinding);
        }
    }


    public final class WorkoutViewHolder extends RecyclerView.ViewHolder {
        private final ItemWorkoutHistoryListBinding binding;
        private final HistoryViewModel2 viewModel;

        public WorkoutViewHolder(ItemWorkoutHistoryListBinding binding,
                                 HistoryViewModel2 viewModel) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewModel = viewModel;
            // Item model and lifecycle owner are set once per holder; bind later only swaps the
            // selected workout.
            this.binding.setHistoryItem(this.viewModel);
            this.binding.setLifecycleOwner(HistoryAdapter.this.lifecycleOwner);
        }

        public final void bind(WorkoutEssenceResponse item) {
            this.viewModel.setSelectedWorkout(item);
            // Applying the binding immediately stops a recycled row from briefly showing its
            // previous workout.
            this.binding.executePendingBindings();
        }
    }

    public final class HistoryCardHeaderViewHolder extends RecyclerView.ViewHolder {
        public HistoryCardHeaderViewHolder(LayoutHistoryCardHeaderBinding binding) {
            super(binding.getRoot());
            binding.setLifecycleOwner(HistoryAdapter.this.lifecycleOwner);
            binding.setCard(HistoryAdapter.this.historyCardModel);
            // Header content is set only here; onBindViewHolder never rebinds it.
            binding.setExpanded(HistoryAdapter.this.viewModel.getEmptyState());
            binding.executePendingBindings();
        }
    }

    public final class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(ItemHistoryFooterBinding binding) {
            super(binding.getRoot());
            // The footer shows viewModel.getHistoryLoading(), not the adapter's own loading flag,
            // which only decides whether the row exists.
            binding.setLoading(HistoryAdapter.this.viewModel.getHistoryLoading());
            binding.executePendingBindings();
        }
    }

}
