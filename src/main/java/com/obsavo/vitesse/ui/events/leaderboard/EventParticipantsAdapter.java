/*
 * Shows event participant results in a RecyclerView, where the last row turns into a loading
 * footer while loading. getItemViewType picks type 2 for the last position when isLoading holds
 * true, and type 1 otherwise. onCreateViewHolder builds a FooterViewHolder for any type other than
 * 1 and a ParticipantViewHolder for type 1. Each participant holder has its own
 * LeaderboardParticipantViewModel, but all of them share the adapter's userPosition, isUserRanked
 * and selectedItem, so a choice in one row reaches whoever observes selectedItem.
 */
package com.obsavo.vitesse.ui.events.leaderboard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavo.vitesse.data.SingleEventLiveData;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.databinding.ItemHistoryFooterBinding;
import com.obsavo.vitesse.databinding.ItemParticipantResultBinding;
import com.obsavo.vitesse.viewmodel.events.leaderboard.LeaderboardParticipantViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EventParticipantsAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LifecycleOwner lifecycleOwner;
    /**
     * Read when the view type of each row is chosen, and handed to every footer row's layout.
     */
    private final MutableLiveData<Boolean> isLoading;

    private final LiveData<Integer> userPosition;

    private final Boolean isUserRanked;

    private final SingleEventLiveData<EventResultsModel> selectedItem;

    private final CompanyTheme companyTheme;

    private List<EventResultsModel> results;

    public EventParticipantsAdapter(
            @NonNull LifecycleOwner viewLifecycleOwner,
            @NonNull MutableLiveData<Boolean> isLoading,
            @NonNull LiveData<Integer> userPosition,
            Boolean isUserRanked,
            @NonNull SingleEventLiveData<EventResultsModel> selectedItem,
            @NonNull CompanyTheme companyTheme) {

        this.lifecycleOwner = viewLifecycleOwner;
        this.isLoading = isLoading;
        this.userPosition = userPosition;
        this.isUserRanked = isUserRanked;
        this.selectedItem = selectedItem;
        this.companyTheme = companyTheme;
        this.results = CollectionsKt.emptyList();

        // Stable ids let RecyclerView match rows across setResults calls; getItemId supplies them.
        setHasStableIds(true);
    }

    /**
     * Keeps the caller's list by reference and redraws every row through notifyDataSetChanged.
     */
    public final void setResults(@NonNull List<EventResultsModel> results) {
        this.results = results;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the model's hashCode widened to long, and that hash covers every field.
        // Changing any field of a result therefore gives its row a new id.
        return results.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 10 results and isLoading true, position 9 gets type 2 and is drawn as the
        // footer instead of that result. With isLoading false or null, every position gets type 1.
        if (position == results.size() - 1 && Boolean.TRUE.equals(isLoading.getValue())) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer holders are not ParticipantViewHolder, so they become null here and nothing is
        // bound. The footer's content comes only from isLoading.
        EventParticipantsAdapter.ParticipantViewHolder participantViewHolder =
                holder instanceof EventParticipantsAdapter.ParticipantViewHolder ?
                        (EventParticipantsAdapter.ParticipantViewHolder) holder : null;

        if (participantViewHolder != null) {
            participantViewHolder.bind(results.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 1 falls through to the footer; getItemViewType only ever returns 2
        // for that case.
        if (viewType != 1) {
            return new EventParticipantsAdapter.FooterViewHolder(
                    ItemHistoryFooterBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false));
        }

        ItemParticipantResultBinding binding = ItemParticipantResultBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);

        // One view model per holder, reused each time the holder is rebound to another result.
        LeaderboardParticipantViewModel viewModel = new LeaderboardParticipantViewModel(
                userPosition,
                isUserRanked,
                selectedItem
        );

        return new EventParticipantsAdapter.ParticipantViewHolder(binding, viewModel);
    }

    public final class ParticipantViewHolder extends RecyclerView.ViewHolder {

        private final ItemParticipantResultBinding binding;
        private final LeaderboardParticipantViewModel viewModel;

        public ParticipantViewHolder(@NonNull ItemParticipantResultBinding binding,
                                     @NonNull LeaderboardParticipantViewModel viewModel) {
            super(binding.getRoot());

            this.binding = binding;
            this.viewModel = viewModel;

            binding.setLifecycleOwner(lifecycleOwner);
            this.binding.setViewModel(viewModel);

            // Applies the company theme to the row container once, when the holder is created, and
            // not on every bind.
            this.binding.container.setCompanyTheme(companyTheme);
        }

        public final void bind(@NonNull EventResultsModel item) {
            // The view model receives the new result first. The pending bindings are then flushed
            // so the recycled row shows that result at once.
            viewModel.selectParticipant(item);
            binding.executePendingBindings();
        }
    }

    public final class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(@NonNull ItemHistoryFooterBinding binding) {
            super(binding.getRoot());

            // Passes the isLoading LiveData itself to the layout and applies it at once. The
            // holder keeps no reference to the binding.
            binding.setLoading(isLoading);
            binding.executePendingBindings();
        }
    }
}
