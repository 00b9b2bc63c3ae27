/*
 * Shows browsable tag filters in a RecyclerView, giving each row a BrowsableTagViewModel that
 * shares one SingleEventLiveData selection and one analytics tracker. setTags swaps in a new list
 * and redraws every row. onCreateViewHolder makes a binding and a view model for each holder, and
 * onBindViewHolder feeds the tag at that position to the holder's view model. Stable ids are
 * enabled, and each id is the hash of the tag's getId(), so RecyclerView can match rows across
 * list changes.
 */
package com.obsavo.vitesse.ui.workouts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavo.vitesse.api.tags.TagResponse;
import com.obsavo.vitesse.data.SingleEventLiveData;
import com.obsavo.vitesse.databinding.ItemTagFilterBinding;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.viewmodel.workouts.BrowsableTagViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TagFilterAdapter extends RecyclerView.Adapter<TagFilterAdapter.TagViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 and nothing is drawn until setTags is called.
     */
    private List<TagResponse> tags = CollectionsKt.emptyList();
    private final LifecycleOwner viewLifecycleOwner;
    private final SingleEventLiveData<TagResponse> selectedTag;
    private final AnalyticsTracker eventSender;

    @Override
    public void onBindViewHolder(TagFilterAdapter.TagViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.tags.get(position));
    }

    @Override
    public TagFilterAdapter.TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemTagFilterBinding binding = ItemTagFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemTagFilterBinding.inf\u2026tInflater, parent, false)");
        // A new view model per holder; bind reuses it for each tag the recycled row shows.
        BrowsableTagViewModel viewModel = new BrowsableTagViewModel(this.selectedTag, this.eventSender);
        return new TagFilterAdapter.TagViewHolder(binding, viewModel);
    }

    public final void setTags(List<TagResponse> tagList) {
        Intrinsics.checkNotNullParameter(tagList, "tagList");
        this.tags = tagList;
        // Full refresh; with stable ids, RecyclerView can still keep views for tags whose id hash
        // is unchanged.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.tags.size();
    }

    @Override
    public long getItemId(int position) {
        // Widens the int hash of the tag's id to long, so a tag keeps the same item id across
        // setTags calls as long as its id is equal.
        return (long) this.tags.get(position).getId().hashCode();
    }

    public TagFilterAdapter(LifecycleOwner viewLifecycleOwner, SingleEventLiveData<TagResponse> selectedTag, AnalyticsTracker eventSender) {
        super();
        Intrinsics.checkNotNullParameter(viewLifecycleOwner, "viewLifecycleOwner");
        Intrinsics.checkNotNullParameter(selectedTag, "selectedTag");
        Intrinsics.checkNotNullParameter(eventSender, "eventSender");
        this.viewLifecycleOwner = viewLifecycleOwner;
        this.selectedTag = selectedTag;
        this.eventSender = eventSender;
        // Must be set before the adapter has observers, because RecyclerView throws if this
        // changes afterwards; the constructor is therefore the place for it.
        this.setHasStableIds(true);
    }

    public final class TagViewHolder extends RecyclerView.ViewHolder {
        private final BrowsableTagViewModel viewModel;
        private final ItemTagFilterBinding binding;

        public final void bind(TagResponse tag) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            this.viewModel.setTagItem(tag);
            // Applies the new tag's bindings immediately, so a recycled row does not show the
            // previous tag for a frame.
            this.binding.executePendingBindings();
        }

        public TagViewHolder(ItemTagFilterBinding binding, BrowsableTagViewModel viewModel) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            this.binding = binding;
            this.viewModel = viewModel;
            this.binding.setViewModel(this.viewModel);
            // Lets the binding observe LiveData under the fragment's view lifecycle, so updates
            // end when that view is destroyed.
            this.binding.setLifecycleOwner(TagFilterAdapter.this.viewLifecycleOwner);
        }
    }
}
