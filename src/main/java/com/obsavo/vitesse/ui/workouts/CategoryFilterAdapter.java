/*
 * Shows a list of category tags in a RecyclerView, where each row's view model shares one
 * SingleEventLiveData and one analytics tracker. The fragment passes in its view lifecycle owner,
 * the shared selection holder and the tracker, and setCategories replaces the list and redraws
 * every row. Each new view holder gets its own CategoryViewModel built on the shared holder and
 * tracker. bind hands a TagResponse to that view model and then flushes pending bindings. The list
 * starts empty, so no rows appear until setCategories is called.
 */
package com.obsavo.vitesse.ui.workouts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavo.vitesse.api.tags.TagResponse;
import com.obsavo.vitesse.data.SingleEventLiveData;
import com.obsavo.vitesse.databinding.ItemCategoryBinding;
import com.obsavo.vitesse.utils.AnalyticsTracker;
import com.obsavo.vitesse.viewmodel.workouts.CategoryViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryFilterAdapter extends RecyclerView.Adapter<CategoryFilterAdapter.CategoryViewHolder> {
    private final LifecycleOwner viewLifecycleOwner;
    private final SingleEventLiveData<TagResponse> selectedCategory;
    private final AnalyticsTracker eventSender;
    /**
     * Replaced as a whole by setCategories and never changed here; the caller's list reference is
     * kept, so later edits to that list show only after a notify call.
     */
    private List<TagResponse> categories;

    @Override
    public void onBindViewHolder(CategoryFilterAdapter.CategoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.categories.get(position));
    }

    @Override
    public CategoryFilterAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // One view model per holder, not per item: holders are recycled, and bind swaps each new
        // category into the same view model.
        CategoryViewModel viewModel = new CategoryViewModel(this.selectedCategory, this.eventSender);
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ItemCategoryBinding binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        Intrinsics.checkNotNullExpressionValue(binding, "ItemCategoryBinding.infl\u2026          false\n        )");
        return new CategoryFilterAdapter.CategoryViewHolder(binding, viewModel);
    }

    public final void setCategories(List<TagResponse> categoryList) {
        Intrinsics.checkNotNullParameter(categoryList, "categoryList");
        this.categories = categoryList;
        // Signals a full change, so every visible row is rebound, with no per-item animations.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    public CategoryFilterAdapter(LifecycleOwner viewLifecycleOwner, SingleEventLiveData<TagResponse> selectedCategoryId, AnalyticsTracker eventSender) {
        super();
        Intrinsics.checkNotNullParameter(viewLifecycleOwner, "viewLifecycleOwner");
        Intrinsics.checkNotNullParameter(selectedCategoryId, "selectedCategoryId");
        Intrinsics.checkNotNullParameter(eventSender, "eventSender");
        this.viewLifecycleOwner = viewLifecycleOwner;
        this.selectedCategory = selectedCategoryId;
        this.eventSender = eventSender;
        this.categories = CollectionsKt.emptyList();
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final CategoryViewModel viewModel;
        private final ItemCategoryBinding binding;

        public final void bind(TagResponse tag) {
            Intrinsics.checkNotNullParameter(tag, "tag");
            this.viewModel.setCategoryItem(tag);
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show the previous category.
            this.binding.executePendingBindings();
        }

        public CategoryViewHolder(ItemCategoryBinding binding, CategoryViewModel viewModel) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            this.binding = binding;
            this.viewModel = viewModel;
            this.binding.setViewModel(this.viewModel);
            // Lets the binding observe LiveData under the fragment's view lifecycle, so
            // observation ends when that view is destroyed.
            this.binding.setLifecycleOwner(CategoryFilterAdapter.this.viewLifecycleOwner);
        }
    }
}
