/*
 * Represents one CalorieOption, given through setSelectedItem, set against the current choice held
 * in the caller's selectedItem LiveData. The constructor builds every exposed LiveData from the
 * option: title, calorie text, text color, a selected flag and a not-CALORIES flag. Streams that
 * compare the option with the current choice switch on the option and then map the caller's
 * LiveData, so they update when either one changes. applyOption reports the option to the
 * listener.
 */
package com.obsavo.vitesse.viewmodel.settings;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.ui.settings.calorieMeasurement.CalorieOption;
import com.obsavo.vitesse.utils.CalorieMeasurementListener;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.vitesserunning.R;

import kotlin.jvm.internal.Intrinsics;

public final class CalorieMeasurementViewModel2 extends ViewModel implements ThemeProvider {
    private final LiveData<String> calorieText;
    private final CompanyTheme companyTheme;
    /**
     * This option's value. It starts empty, so no stream built from it emits until setSelectedItem
     * runs.
     */
    private final MutableLiveData<CalorieOption> selectedItemData;
    private final LiveData<Integer> selectedItemColor;
    private final LiveData<CalorieOption> selectedItemLive;
    /**
     * Current choice supplied by the caller. This class only reads it, through
     * getSelectedItemSource, and never writes it.
     */
    private final MutableLiveData<CalorieOption> selectedItemSource;
    private final LiveData<Boolean> notCaloriesFlag;
    private final LiveData<Boolean> selectedOption;
    private final LiveData<String> titleText;
    private final ResourceProvider resourceManager;
    private final CalorieMeasurementListener optionClickListener;

    public CalorieMeasurementViewModel2(CalorieMeasurementListener optionClicked,
            MutableLiveData<CalorieOption> selectedItem,
            ResourceProvider resourceManager,
            CompanyTheme companyTheme) {
        super();

        Intrinsics.checkNotNullParameter(optionClicked, "optionClicked");
        Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        Intrinsics.checkNotNullParameter(companyTheme, "companyTheme");

        this.optionClickListener = optionClicked;
        this.selectedItemSource = selectedItem;
        this.resourceManager = resourceManager;
        this.companyTheme = companyTheme;

        selectedItemData = new MutableLiveData<>();
        LiveData<CalorieOption> $this$switchMap$iv = selectedItemData;
        // switchMap drops the previous inner mapping each time the option changes, so later choice
        // updates are compared with the newest option only.
        LiveData<CalorieOption> selectedItemLiveData = Transformations.switchMap($this$switchMap$iv, new Function<CalorieOption, LiveData<CalorieOption>>() {
            public final LiveData<CalorieOption> apply(CalorieOption option) {
                final CalorieOption values2 = option;
                LiveData<CalorieOption> $this$map$iv = Transformations.map(CalorieMeasurementViewModel2.getSelectedItemSource(CalorieMeasurementViewModel2.this), new Function<CalorieOption, CalorieOption>() {
                    public final CalorieOption apply(CalorieOption current) {
                        CalorieOption calories = CalorieOption.CALORIES;
                        // CALORIES reads as NOT_CALORIES while the current choice is anything
                        // else, including null. For example, option CALORIES with choice
                        // NOT_CALORIES yields NOT_CALORIES, and any option other than CALORIES
                        // passes through unchanged.
                        return current != calories && values2 == calories ? CalorieOption.NOT_CALORIES : values2;
                    }
                });
                Intrinsics.checkNotNullExpressionValue($this$map$iv, "Transformations.map(this) { transform(it) }");
                return $this$map$iv;
            }
        });
        Intrinsics.checkNotNullExpressionValue(selectedItemLiveData, "Transformations.switchMap(this) { transform(it) }");
        this.selectedItemLive = selectedItemLiveData;

        $this$switchMap$iv = selectedItemData;
        // The title depends only on the option, so a plain map is enough. The string is looked up
        // through the resource provider each time the option changes.
        LiveData<String> titleText = Transformations.map($this$switchMap$iv, new Function<CalorieOption, String>() {
            public final String that(CalorieOption it) {
                return CalorieMeasurementViewModel2.getResourceManager(CalorieMeasurementViewModel2.this).getString(it.getTitleRes());
            }

            @Override
            public String apply(CalorieOption calorieOption) {
                return that(calorieOption);
            }
        });
        Intrinsics.checkNotNullExpressionValue(titleText, "Transformations.map(this) { transform(it) }");
        this.titleText = titleText;

        // Recomputed whenever either the option or the current choice changes.
        LiveData<Integer> selectedItemColor = Transformations.switchMap(selectedItemData, new Function<CalorieOption, LiveData<Integer>>() {
            public final LiveData<Integer> apply(CalorieOption option) {
                final CalorieOption values2 = option;
                LiveData<Integer> $this$map$iv = Transformations.map(CalorieMeasurementViewModel2.getSelectedItemSource(CalorieMeasurementViewModel2.this), new Function<CalorieOption, Integer>() {
                    public final Integer apply(CalorieOption value) {
                        ResourceProvider resourceProvider = value == values2 ? CalorieMeasurementViewModel2.getResourceManager(CalorieMeasurementViewModel2.this) : CalorieMeasurementViewModel2.getResourceManager(CalorieMeasurementViewModel2.this);
                        // Uses white when this option is the current choice and shark otherwise.
                        // The resource provider then turns the color id into the value that is
                        // emitted.
                        int n = value == values2 ? R.color.white : R.color.shark;
                        return resourceProvider.getColor(n);
                    }
                });
                Intrinsics.checkNotNullExpressionValue($this$map$iv, "Transformations.map(this) { transform(it) }");
                return $this$map$iv;
            }
        });
        Intrinsics.checkNotNullExpressionValue(selectedItemColor, "Transformations.switchMap(this) { transform(it) }");
        this.selectedItemColor = selectedItemColor;

        LiveData<String> calorieText = Transformations.map(selectedItemData, new Function<CalorieOption, String>() {
            public final String that(CalorieOption option) {
                // A zero calorie count gives an empty string. For example, 250 is passed as the
                // string "250" into calorie_measurement_calorie_value.
                return option.getCalories() != 0 ? CalorieMeasurementViewModel2.getResourceManager(CalorieMeasurementViewModel2.this).formatString(R.string.calorie_measurement_calorie_value, String.valueOf(option.getCalories())) : "";
            }

            @Override
            public String apply(CalorieOption calorieOption) {
                return that(calorieOption);
            }
        });
        Intrinsics.checkNotNullExpressionValue(calorieText, "Transformations.map(this) { transform(it) }");
        this.calorieText = calorieText;

        LiveData<Boolean> selectedOption = Transformations.switchMap(selectedItemData, new Function<CalorieOption, LiveData<Boolean>>() {
            public final LiveData<Boolean> apply(CalorieOption option) {
                final CalorieOption values = option;
                LiveData<Boolean> $this$map$iv = Transformations.map(CalorieMeasurementViewModel2.getSelectedItemSource(CalorieMeasurementViewModel2.this), new Function<CalorieOption, Boolean>() {
                    public final Boolean apply(CalorieOption current) {
                        // True only while the current choice is this exact enum constant. A null
                        // choice gives false.
                        return values == current;
                    }
                });
                Intrinsics.checkNotNullExpressionValue($this$map$iv, "Transformations.map(this) { transform(it) }");
                return $this$map$iv;
            }
        });
        Intrinsics.checkNotNullExpressionValue(selectedOption, "Transformations.switchMap(this) { transform(it) }");
        this.selectedOption = selectedOption;

        // True for every option except CALORIES. Unlike selectedItemLive, it ignores the current
        // choice.
        LiveData<Boolean> notCaloriesFlag = Transformations.map(selectedItemData, new Function<CalorieOption, Boolean>() {
            public final boolean that(CalorieOption it) {
                return it != CalorieOption.CALORIES;
            }

            @Override
            public Boolean apply(CalorieOption calorieOption) {
                return that(calorieOption);
            }
        });
        Intrinsics.checkNotNullExpressionValue(notCaloriesFlag, "Transformations.map(this) { transform(it) }");
        this.notCaloriesFlag = notCaloriesFlag;
    }

    /**
     * Static accessors let the anonymous transformation classes reach the private fields through
     * an explicit instance.
     */
    public static final ResourceProvider getResourceManager(CalorieMeasurementViewModel2 $this) {
        return $this.resourceManager;
    }

    public static final MutableLiveData<CalorieOption> getSelectedItemSource(CalorieMeasurementViewModel2 $this) {
        return $this.selectedItemSource;
    }

    /**
     * Rejects null. Until this is called, the derived streams stay silent and applyOption does
     * nothing.
     */
    public final void setSelectedItem(CalorieOption item) {
        Intrinsics.checkNotNullParameter(item, "item");
        selectedItemData.setValue(item);
    }

    /**
     * Sends this option, not the caller's current choice, to the listener. If no option was ever
     * set, nothing is sent.
     */
    public final void applyOption() {
        CalorieOption value = selectedItemData.getValue();
        if (value != null) {
            optionClickListener.onCalorieMeasurementSelected(value);
        }
    }

    /**
     * Returns the theme passed at construction, which satisfies ThemeProvider.
     */
    @Override
    public CompanyTheme getTheme() {
        return companyTheme;
    }

    /**
     * Each getter returns the LiveData built in the constructor. Transformations results compute
     * only while they have an active observer.
     */
    public final LiveData<String> getCalorieText() {
        return calorieText;
    }

    public final LiveData<Boolean> getNotCaloriesFlag() {
        return notCaloriesFlag;
    }

    public final LiveData<CalorieOption> getSelectedItemLive() {
        return selectedItemLive;
    }

    public final LiveData<String> getTitle() {
        return titleText;
    }

    public final LiveData<Boolean> getSelectedOption() {
        return selectedOption;
    }

    public final LiveData<Integer> getSelectedItemColor() {
        return selectedItemColor;
    }

}
