/*
 * Feeds a RecyclerView with a fixed list of fourteen calorie options: CALORIES, then the food and
 * drink items. It leaves out NOT_CALORIES and the three CALORIES_ entries. Each new row gets its
 * own CalorieMeasurementViewModel2, built from the shared listener, selection LiveData, resource
 * provider and theme, so all rows read and write the same selected option. Binding a position only
 * passes that row's option to its view model and then flushes the data binding.
 */
package com.obsavo.vitesse.ui.settings.calorieMeasurement;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.databinding.ItemCalorieOptionBinding;
import com.obsavo.vitesse.utils.CalorieMeasurementListener;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.viewmodel.settings.CalorieMeasurementViewModel2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CalorieOptionAdapter extends RecyclerView.Adapter<CalorieOptionAdapter.CalorieOptionViewHolder> {
    private final LifecycleOwner lifecycleOwner;
    private final MutableLiveData<CalorieOption> selectedItem;
    private final CalorieMeasurementListener optionClicked;
    private final ResourceProvider resourceManager;
    private final CompanyTheme companyTheme;

    private final List<CalorieOption> options;

    public CalorieOptionAdapter(LifecycleOwner lifecycleOwner, MutableLiveData<CalorieOption> selectedItem, CalorieMeasurementListener optionClicked, ResourceProvider resourceManager, CompanyTheme companyTheme) {
        this.lifecycleOwner = lifecycleOwner;
        this.selectedItem = selectedItem;
        this.optionClicked = optionClicked;
        this.resourceManager = resourceManager;
        this.companyTheme = companyTheme;

        // The order here is the display order. getItemCount and onBindViewHolder both index this
        // list, so positions 0 to 13 map to CALORIES through WHISKEY.
        this.options = CollectionsKt.listOf(new CalorieOption[] {
                CalorieOption.CALORIES,
                CalorieOption.BURGERS,
                CalorieOption.HOT_DOGS,
                CalorieOption.CHICKEN_WINGS,
                CalorieOption.TACOS,
                CalorieOption.FRIES,
                CalorieOption.PIZZA,
                CalorieOption.DOUGHNUTS,
                CalorieOption.ICE_CREAM,
                CalorieOption.CAKE,
                CalorieOption.CHOCOLATE,
                CalorieOption.BEER,
                CalorieOption.WINE,
                CalorieOption.WHISKEY});
    }

    @Override public void onBindViewHolder(CalorieOptionViewHolder holder, int position) {
        holder.bind(options.get(position));
    }
    @Override
    public CalorieOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view model is made for each view holder, not for each position. A recycled holder
        // keeps its view model and only receives a new option in bind.
        CalorieMeasurementViewModel2 viewModel =
                new CalorieMeasurementViewModel2(optionClicked, selectedItem, resourceManager, companyTheme);
        ItemCalorieOptionBinding binding =
                ItemCalorieOptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CalorieOptionViewHolder(binding, viewModel);
    }
    @Override
    public int getItemCount() {
        return options.size();
    }

    public final class CalorieOptionViewHolder extends RecyclerView.ViewHolder {
        private final ItemCalorieOptionBinding binding;
        private final CalorieMeasurementViewModel2 viewModel;

        public CalorieOptionViewHolder(
                ItemCalorieOptionBinding binding, CalorieMeasurementViewModel2 viewModel) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewModel = viewModel;
            binding.setViewModel(viewModel);
            // Without a lifecycle owner the binding cannot observe LiveData used in the item
            // layout, so changes to the shared selection would not redraw the rows.
            binding.setLifecycleOwner(lifecycleOwner);
        }

        public final void bind(CalorieOption item) {
            viewModel.setSelectedItem(item);
            // Runs the pending bindings now, so the row shows its new option before RecyclerView
            // measures it rather than on the next frame.
            binding.executePendingBindings();
        }
    }

}
