/*
 * Shows a list of Run objects in a RecyclerView, one workout card per run. setRuns swaps in a new
 * list and redraws every row. onCreateViewHolder gives each card its own WorkoutItemViewModel,
 * built from the shared collaborators passed to the constructor. onBindViewHolder hands the run to
 * that view model and gives the card's views transition names keyed by run id, so shared-element
 * transitions can pair a card with the screen it opens.
 */
package com.obsavo.vitesse.ui.workouts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavo.vitesse.api.tags.Run;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.databinding.WorkoutCardBinding2;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.utils.RunListener;
import com.obsavo.vitesse.utils.RunObserver;
import com.obsavo.vitesse.viewmodel.DurationFormatter;
import com.obsavo.vitesse.viewmodel.workouts.WorkoutItemViewModel;
import com.vitesserunning.R;

import java.util.List;

public final class WorkoutListAdapter extends RecyclerView.Adapter<WorkoutListAdapter.WorkoutViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 until setRuns is called; the reference passed in is
     * stored as is, without copying.
     */
    private List<? extends Run> runs;

    private final DurationFormatter durationParser;

    /**
     * One ObservableBoolean shared by every card's view model, so a change to it reaches all rows
     * at once.
     */
    private final ObservableBoolean loading;

    private final ResourceProvider resourceManager;

    private final RunObserver openTimeFormatter;

    private final RunListener startTimeFormatter;

    private final CompanyTheme companyTheme;

    public final List<Run> getRuns() {
        // Unchecked cast of the stored list; callers should only read from it, because it may hold
        // a narrower Run subtype.
        return (List<Run>)this.runs;
    }

    public WorkoutListAdapter(
            ResourceProvider resourceManager,
            DurationFormatter durationParser, ObservableBoolean loading,
            RunObserver open,
            RunListener start,
            CompanyTheme companyTheme) {

        super();
        this.resourceManager = resourceManager;
        this.durationParser = durationParser;
        this.loading = loading;
        this.openTimeFormatter = open;
        this.startTimeFormatter = start;
        this.companyTheme = companyTheme;
        this.runs = kotlin.collections.CollectionsKt.emptyList();
    }

    public void onBindViewHolder(WorkoutViewHolder holder, int position) {
        holder.bindRun((Run)this.runs.get(position));

        // Each transition name is the run's id followed by a string resource, so names are unique
        // per row as long as run ids are unique. With id 42, the title view is named "42" plus the
        // text of R.string.title.
        androidx.core.view.ViewCompat.setTransitionName(holder.getBinding().buttonText, this.runs.get(position).getId() +resourceManager.getString(R.string.buttonText));
        androidx.core.view.ViewCompat.setTransitionName(holder.getBinding().title , this.runs.get(position).getId() + resourceManager.getString(R.string.title));
        androidx.core.view.ViewCompat.setTransitionName(holder.getBinding().imageDuration , this.runs.get(position).getId() + resourceManager.getString(R.string.imageDuration));
        androidx.core.view.ViewCompat.setTransitionName(holder.getBinding().textDuration , this.runs.get(position).getId() +resourceManager.getString(R.string.textDuration));
        androidx.core.view.ViewCompat.setTransitionName(holder.getBinding().tags, this.runs.get(position).getId() + resourceManager.getString(R.string.tags));
        androidx.core.view.ViewCompat.setTransitionName(holder.getBinding().buttonStart, this.runs.get(position).getId() + resourceManager.getString(R.string.buttonStart));
        androidx.core.view.ViewCompat.setTransitionName(holder.getBinding().cardView , this.runs.get(position).getId() +resourceManager.getString(R.string.cardView));
        androidx.core.view.ViewCompat.setTransitionName(holder.getBinding().constraint , this.runs.get(position).getId() + resourceManager.getString(R.string.constraint));
    }

    public WorkoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A fresh view model per holder, so rows never share run state; the collaborators inside
        // it are the adapter's shared instances.
        WorkoutItemViewModel viewModel =
                new WorkoutItemViewModel(
                        this.durationParser,
                        this.loading,
                        this.openTimeFormatter,
                        this.startTimeFormatter,
                        this.resourceManager,
                        this.companyTheme
                );

        // attachToRoot is false because RecyclerView attaches the item view itself.
        WorkoutCardBinding2 binding = WorkoutCardBinding2.inflate(
                LayoutInflater.from(parent.getContext()), parent,
                false);

        return new WorkoutViewHolder(binding, viewModel);

    }

    public final void setRuns(List<? extends Run> data) {
        this.runs = data;
        // Rebinds every visible row, with no per-item diffing, and is needed because getItemCount
        // reads the new list directly.
        this.notifyDataSetChanged();
    }

    public int getItemCount() {
        // Bounds the positions RecyclerView passes to onBindViewHolder to 0 through size minus
        // one.
        return this.runs.size();
    }


    public static final class WorkoutViewHolder extends RecyclerView.ViewHolder {
        private final WorkoutCardBinding2 binding;

        private final WorkoutItemViewModel viewModel;

        public final void bindRun(Run run) {
            // The run goes into the view model first; the binding then reads it from there.
            this.viewModel.setRun(run);
            // Applies the binding at once, so the row shows the new run during this bind instead
            // of on a later frame.
            this.binding.executePendingBindings();
        }

        public final WorkoutCardBinding2 getBinding() {
            return this.binding;
        }

        public WorkoutViewHolder(WorkoutCardBinding2 binding, WorkoutItemViewModel viewModel) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewModel = viewModel;
            // The view model is attached once here, so bindRun only needs to swap the run.
            this.binding.setViewModel(this.viewModel);
        }
    }
}
