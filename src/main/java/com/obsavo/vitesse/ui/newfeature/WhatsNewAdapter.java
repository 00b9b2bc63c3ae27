/*
 * RecyclerView adapter that shows a fixed list of three feature entries. Each created row gets its
 * own item view model, built with the shared resource provider, and a binding tied to the
 * adapter's lifecycle owner. Binding a position pushes that entry's FeatureModel into the row's
 * view model and flushes the binding at once.
 */
package com.obsavo.vitesse.ui.newfeature;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavo.vitesse.databinding.WhatsNewItemBinding;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.viewmodel.newfeature.WhatsNewItemViewModel;
import com.vitesserunning.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WhatsNewAdapter extends RecyclerView.Adapter<WhatsNewAdapter.WhatsNewViewHolder> {
	private final LifecycleOwner lifecycleOwner;
	private final ResourceProvider resourceManager;
	/**
	 * Fixed at construction and never changed, so getItemCount always reports 3.
	 */
	private final List<FeatureModel> items;

	@Override
	public void onBindViewHolder(WhatsNewViewHolder holder, int position) {
		// position must be within 0..2. Any other value throws from the list lookup.
		FeatureModel item = this.items.get(position);
		holder.bind(item);
	}

	@Override
	public WhatsNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// A separate view model for each holder, so recycled rows never share state with one
		// another.
		WhatsNewItemViewModel viewModel = new WhatsNewItemViewModel(this.resourceManager);
		// attachToParent is false because RecyclerView adds the row view to the parent itself.
		WhatsNewItemBinding binding = WhatsNewItemBinding.inflate(inflater, parent, false);
		return new WhatsNewViewHolder(binding, viewModel);
	}

	@Override
	public int getItemCount() {
		return this.items.size();
	}

	public WhatsNewAdapter(ResourceProvider resourceManager, LifecycleOwner lifecycleOwner) {
		super();
		this.resourceManager = resourceManager;
		this.lifecycleOwner = lifecycleOwner;
		// The listed order is the display order. Each entry's third argument is stored as its icon
		// id.
		this.items = CollectionsKt.listOf(
				new FeatureModel(R.string.new_features_events_list_title, R.string.new_features_events_list_description, 2131165499),
				new FeatureModel(R.string.new_features_events_registration_title, R.string.new_features_events_registration_description, 2131165500),
				new FeatureModel(R.string.new_features_leaderboard_title, R.string.new_features_leaderboard_description, 2131165498)
		);
	}

	public final class WhatsNewViewHolder extends RecyclerView.ViewHolder {
		private final WhatsNewItemBinding binding;
		private final WhatsNewItemViewModel viewModel;

		public final void bind(FeatureModel item) {
			// Reuses the holder's existing view model and only swaps the entry it shows.
			this.viewModel.setFeatureModel(item);
			// Applies the pending binding changes immediately, so a recycled row shows its new
			// entry before it is drawn instead of on a later frame.
			this.binding.executePendingBindings();
		}

		public WhatsNewViewHolder(WhatsNewItemBinding binding, WhatsNewItemViewModel viewModel) {
			super(binding.getRoot());
			this.binding = binding;
			this.viewModel = viewModel;
			// Connected once per holder. Later bind calls only change the model inside the view
			// model.
			this.binding.setViewModel(this.viewModel);
			// Gives the binding the adapter's lifecycle owner, so any lifecycle-aware observable
			// data in the layout is observed against that owner.
			this.binding.setLifecycleOwner(lifecycleOwner);
		}
	}
}
