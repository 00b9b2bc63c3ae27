/*
 * RecyclerView adapter that shows a list of RunCollectionModel items, each row bound through data
 * binding to its own RunCollectionViewModel. Every view model created here shares the same
 * selectedFilterItem LiveData and analytics tracker, so selection is communicated through that one
 * shared holder rather than through the adapter. The whole list is replaced by
 * submitRunCollections, which triggers a full rebind.
 */
package com.obsavo.vitesse.ui.workouts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavo.vitesse.databinding.RunCollectionItemBinding;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.viewmodel.workouts.RunCollectionModel;
import com.obsavo.vitesse.viewmodel.workouts.RunCollectionViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RunCollectionAdapter extends RecyclerView.Adapter<RunCollectionAdapter.RunCollectionViewHolder> {

  private final LifecycleOwner viewLifecycleOwner;

  private final MutableLiveData<RunCollectionModel> selectedFilterItem;

  private final AnalyticsTracker eventSender;

  /**
   * Starts empty so getItemCount returns 0 before the first submit; later it holds the caller's
   * list reference, not a copy.
   */
  private List<RunCollectionModel> runCollections;

  public RunCollectionAdapter(LifecycleOwner viewLifecycleOwner, MutableLiveData<RunCollectionModel> selectedFilterItem, AnalyticsTracker eventSender) {
    super();
    this.viewLifecycleOwner = viewLifecycleOwner;
    this.selectedFilterItem = selectedFilterItem;
    this.eventSender = eventSender;
    this.runCollections = CollectionsKt.emptyList();
  }

  @Override
  public void onBindViewHolder(RunCollectionViewHolder holder, int position) {
    holder.bind(this.runCollections.get(position));
  }

  @Override
  public RunCollectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RunCollectionItemBinding binding = RunCollectionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    // One view model per created holder, reused for every item that holder is later bound to as
    // rows are recycled.
    RunCollectionViewModel viewModel = new RunCollectionViewModel(this.selectedFilterItem, this.eventSender);
    return new RunCollectionViewHolder(binding, viewModel);
  }

  public final void submitRunCollections(List<RunCollectionModel> runCollections) {
    this.runCollections = runCollections;
    // Full refresh with no item-level diffing: every visible row is rebound.
    this.notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return this.runCollections.size();
  }

  public final class RunCollectionViewHolder extends RecyclerView.ViewHolder {

    private final RunCollectionItemBinding binding;

    private final RunCollectionViewModel viewModel;

    public RunCollectionViewHolder(RunCollectionItemBinding binding, RunCollectionViewModel viewModel) {
      super(binding.getRoot());
      this.binding = binding;
      this.viewModel = viewModel;
      binding.setViewModel(viewModel);
      // The lifecycle owner lets LiveData-backed expressions in the row layout update while the
      // view lifecycle is active.
      this.binding.setLifecycleOwner(RunCollectionAdapter.this.viewLifecycleOwner);
    }

    public final void bind(RunCollectionModel model) {
      this.viewModel.setSelectedCollection(model);
      // Applies the new model right away so a recycled row does not briefly show the previous
      // item's data.
      this.binding.executePendingBindings();
    }
  }
}
