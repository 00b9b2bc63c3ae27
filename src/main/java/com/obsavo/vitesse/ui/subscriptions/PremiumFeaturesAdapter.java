/*
 * RecyclerView adapter that shows a fixed list of three premium features, each built from a title
 * string, a body string and a third int value. Each created row gets its own
 * PremiumFeatureViewModel, built from the ResourceProvider and set on the row's data binding with
 * the given LifecycleOwner. Binding a position only swaps the FeatureModel in that view model and
 * flushes pending bindings.
 */
package com.obsavo.vitesse.ui.subscriptions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavo.vitesse.databinding.ItemPremiumFeatureBinding;
import com.obsavo.vitesse.ui.newfeature.FeatureModel;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.viewmodel.subscriptions.PremiumFeatureViewModel;
import com.vitesserunning.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PremiumFeaturesAdapter extends RecyclerView.Adapter<PremiumFeaturesAdapter.PremiumFeatureViewHolder> {

    private final ResourceProvider resourceManager;
    private final LifecycleOwner lifecycleOwner;

    /**
     * Read-only list whose size, 3, is the item count. Positions 0 to 2 map to the entries in the
     * order written.
     */
    private final List<FeatureModel> features = CollectionsKt.listOf(
            new FeatureModel(R.string.subscriptions_coach_feature_title, R.string.subscriptions_coach_feature_body,
                    2131165497),
            new FeatureModel(R.string.subscriptions_tips_feature_title, R.string.subscriptions_tips_feature_body,
                    2131165502),
            new FeatureModel(R.string.subscriptions_detailed_analysis_feature_title,
                    R.string.subscriptions_detailed_analysis_feature_body, 2131165496));

    public PremiumFeaturesAdapter(ResourceProvider resourceManager, LifecycleOwner lifecycleOwner) {
        this.resourceManager = resourceManager;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public void onBindViewHolder(PremiumFeatureViewHolder holder, int position) {
        holder.bindItem(features.get(position));
    }

    @Override
    public PremiumFeatureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // One view model per view holder, so a recycled row keeps its view model and only the
        // FeatureModel inside it changes.
        PremiumFeatureViewModel viewModel = new PremiumFeatureViewModel(resourceManager);
        ItemPremiumFeatureBinding binding = ItemPremiumFeatureBinding.inflate(layoutInflater, parent, false);
        return new PremiumFeatureViewHolder(binding, viewModel);
    }

    @Override
    public int getItemCount() {
        return features.size();
    }

    /**
     * Inner, not static, so its constructor can read the adapter's lifecycleOwner.
     */
    public final class PremiumFeatureViewHolder extends RecyclerView.ViewHolder {
        private final ItemPremiumFeatureBinding binding;
        private final PremiumFeatureViewModel viewModel;

        public PremiumFeatureViewHolder(ItemPremiumFeatureBinding binding,
                                        PremiumFeatureViewModel viewModel) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewModel = viewModel;
            binding.setViewModel(viewModel);
            binding.setLifecycleOwner(lifecycleOwner);
        }

        public void bindItem(FeatureModel featureModel) {
            viewModel.setFeatureModel(featureModel);
            // Applies the new model right away instead of on the next frame, so a recycled row
            // does not briefly show the previous feature.
            binding.executePendingBindings();
        }
    }
}
