/*
 * Holds one selected history workout and derives display text and flags from it for the UI.
 * setSelectedWorkout feeds a MutableLiveData, and title, date, distance, the Garmin flag and
 * calories are LiveData mapped from it. Calories also follow the injected CalorieOption source.
 * The delete, repeat and open actions read the current selection and pass it to the injected
 * listeners. Repeat and open first write the selection's id into the shared currentLoadingId,
 * which isLoading compares with the selection. Nothing is derived or acted on until a workout has
 * been set.
 */
package com.obsavo.vitesse.viewmodel.history;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obsavo.vitesse.api.history.response.WorkoutEssenceResponse;
import com.obsavo.vitesse.api.tags.request.DeviceType;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.ui.settings.calorieMeasurement.CalorieOption;
import com.obsavo.vitesse.utils.AppExtensionsKt;
import com.obsavo.vitesse.utils.DateFormatter;
import com.obsavo.vitesse.utils.WorkoutEssenceLoadListener;
import com.obsavo.vitesse.utils.WorkoutEssenceSaveListener;
import com.obsavo.vitesse.utils.WorkoutEssenceUpdateListener;
import com.obsavo.vitesse.viewmodel.CalorieFormatter;
import com.obsavo.vitesse.viewmodel.DistanceFormatter;
import com.obsavo.vitesse.viewmodel.settings.ThemeProvider;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class HistoryViewModel2 extends ViewModel implements ThemeProvider {

	private final CalorieFormatter caloriesFormatter;

	private final DateFormatter dateFormat;

	private final WorkoutEssenceSaveListener onHistoryRepeatClicked;

	private final WorkoutEssenceUpdateListener onHistoryWorkoutClicked;

	/**
	 * Calorie display option; each change re-renders caloriesText for the current workout.
	 */
	private final LiveData<CalorieOption> icon;

	private final WorkoutEssenceLoadListener onDeleteWorkoutClicked;

	private final DistanceFormatter distanceParser;

	/**
	 * Shared with the creator; repeatWorkout and openWorkout write it, and isLoading compares it
	 * with the selection's id.
	 */
	private final MutableLiveData<String> currentLoadingId;

	private final CompanyTheme companyTheme;

	public HistoryViewModel2(CalorieFormatter caloriesFormatter, DateFormatter dateFormat, WorkoutEssenceSaveListener onHistoryRepeatClicked, WorkoutEssenceUpdateListener onHistoryWorkoutClicked, LiveData<CalorieOption> icon, WorkoutEssenceLoadListener onDeleteWorkoutClicked, DistanceFormatter distanceParser, MutableLiveData<String> currentLoadingId, CompanyTheme companyTheme) {
		Intrinsics.checkNotNullParameter(caloriesFormatter, "caloriesFormatter");
		Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
		Intrinsics.checkNotNullParameter(onHistoryRepeatClicked, "onHistoryRepeatClicked");
		Intrinsics.checkNotNullParameter(onHistoryWorkoutClicked, "onHistoryWorkoutClicked");
		Intrinsics.checkNotNullParameter(icon, "icon");
		Intrinsics.checkNotNullParameter(onDeleteWorkoutClicked, "onDeleteWorkoutClicked");
		Intrinsics.checkNotNullParameter(distanceParser, "distanceParser");
		Intrinsics.checkNotNullParameter(currentLoadingId, "currentLoadingId");
		Intrinsics.checkNotNullParameter(companyTheme, "companyTheme");
		this.caloriesFormatter = caloriesFormatter;
		this.dateFormat = dateFormat;
		this.onHistoryRepeatClicked = onHistoryRepeatClicked;
		this.onHistoryWorkoutClicked = onHistoryWorkoutClicked;
		this.icon = icon;
		this.onDeleteWorkoutClicked = onDeleteWorkoutClicked;
		this.distanceParser = distanceParser;
		this.currentLoadingId = currentLoadingId;
		this.companyTheme = companyTheme;

		// Created before every derived LiveData below because each one is built on it. It starts
		// with no value, so the mappers do not run until setSelectedWorkout is called.
		selectedWorkout = new MutableLiveData<>();

		// Combines the selection and the loading id through IdMatchFunction, which yields true
		// when the selected workout's id equals the loading id.
		isLoading = AppExtensionsKt.observeMatch(selectedWorkout, currentLoadingId, IdMatchFunction.INSTANCE);

		// switchMap swaps in a fresh mapping of the icon source for each selected workout and
		// drops the previous one. A later CalorieOption change therefore re-formats the latest
		// workout.
		caloriesText = Transformations.switchMap(selectedWorkout, new androidx.arch.core.util.Function<WorkoutEssenceResponse, LiveData<String>>() {
			@Override
			public final LiveData<String> apply(WorkoutEssenceResponse workout) {
				return Transformations.map(getIcon(HistoryViewModel2.this), new androidx.arch.core.util.Function<CalorieOption, String>() {
					@Override
					public final String apply(CalorieOption it) {
						// CALORIES_HISTORY shows a plain calorie figure; any other option formats
						// the calories as a food count with that option's icon.
						return it == CalorieOption.CALORIES_HISTORY ?
								getCaloriesFormatter(HistoryViewModel2.this).formatCalories(workout != null ? workout.getCalories() : null) :
								getCaloriesFormatter(HistoryViewModel2.this).formatFoodCountWithIcon(workout != null ? workout.getCalories() : null, it);
					}
				});
			}
		});

		title = Transformations.map(selectedWorkout, new androidx.arch.core.util.Function() {
			@Override
			public final Object apply(Object it) {
				// Reads the selection back from selectedWorkout instead of using the argument;
				// both hold the value that was just set.
				WorkoutEssenceResponse value = (WorkoutEssenceResponse) getSelectedWorkout(HistoryViewModel2.this).getValue();
				return value != null ? value.getTitle() : null;
			}
		});

		isGarmin = Transformations.map(selectedWorkout, new androidx.arch.core.util.Function<WorkoutEssenceResponse, Boolean>() {
			@Override
			public final Boolean apply(WorkoutEssenceResponse it) {
				// The workout is never null here, because the only writer, setSelectedWorkout,
				// rejects null.
				return it.getDeviceType() == DeviceType.GARMIN;
			}
		});

		dateText = Transformations.map(selectedWorkout, new androidx.arch.core.util.Function() {
			@Override
			public final Object apply(Object it) {
				WorkoutEssenceResponse value = (WorkoutEssenceResponse) getSelectedWorkout(HistoryViewModel2.this).getValue();
				return getDateFormat(HistoryViewModel2.this).formatDate(new DateTime(value != null ? value.getTimeCreated() : null));
			}
		});

		distanceText = Transformations.map(selectedWorkout, new androidx.arch.core.util.Function<WorkoutEssenceResponse, String>() {
			@Override
			public final String apply(WorkoutEssenceResponse it) {
				// A missing distance gives null text. Otherwise the distance is rounded to the
				// nearest whole unit before short formatting, so 1234.6 becomes 1235.
				Double distance = it.getDistance();
				return distance != null ? getDistanceParser(HistoryViewModel2.this).formatShortDistance(kotlin.math.MathKt.roundToInt(distance)) : null;
			}
		});
	}

	/**
	 * These static accessors let the anonymous mapping functions above reach the private fields.
	 */
	public static final CalorieFormatter getCaloriesFormatter(HistoryViewModel2 viewModel) {
		return viewModel.caloriesFormatter;
	}

	public static final DateFormatter getDateFormat(HistoryViewModel2 viewModel) {
		return viewModel.dateFormat;
	}

	public static final DistanceFormatter getDistanceParser(HistoryViewModel2 viewModel) {
		return viewModel.distanceParser;
	}

	public static final LiveData getIcon(HistoryViewModel2 viewModel) {
		return viewModel.icon;
	}

	public static final MutableLiveData getSelectedWorkout(HistoryViewModel2 viewModel) {
		return viewModel.selectedWorkout;
	}

	private final MutableLiveData<WorkoutEssenceResponse> selectedWorkout;

	private final LiveData<String> title;

	private final LiveData<Boolean> isGarmin;

	private final LiveData<String> caloriesText;

	private final LiveData<String> dateText;

	private final LiveData<String> distanceText;

	private final LiveData<Boolean> isLoading;

	
	public final LiveData<Boolean> getIsGarmin() {
		return isGarmin;
	}

	
	public final LiveData<Boolean> getIsLoading() {
		return isLoading;
	}

	/**
	 * Rejects null with an exception, which keeps every mapper's workout argument non-null.
	 */
	public final void setSelectedWorkout(WorkoutEssenceResponse item) {
		Intrinsics.checkNotNullParameter(item, "item");
		selectedWorkout.setValue(item);
	}

	/**
	 * Does nothing when no workout is selected. Unlike repeat and open, it leaves currentLoadingId
	 * untouched.
	 */
	public final void deleteWorkout() {
		WorkoutEssenceResponse value = selectedWorkout.getValue();
		if (value != null) {
			WorkoutEssenceResponse it = value;
			
			onDeleteWorkoutClicked.onWorkoutEssenceLoaded(it);
		}
	}

	public final void repeatWorkout() {
		WorkoutEssenceResponse value = selectedWorkout.getValue();
		if (value != null) {
			WorkoutEssenceResponse it = value;
			
			// The id is written before the listener is called, so anything observing
			// currentLoadingId, including isLoading, already holds this workout's id when the
			// listener runs.
			currentLoadingId.setValue(it.getId());
			onHistoryRepeatClicked.onWorkoutEssenceSaved(it);
		}
	}

	public final void openWorkout() {
		WorkoutEssenceResponse value = selectedWorkout.getValue();
		if (value != null) {
			WorkoutEssenceResponse it = value;
			
			// Same order as repeatWorkout: the loading id is set before the listener runs.
			currentLoadingId.setValue(it.getId());
			onHistoryWorkoutClicked.onWorkoutEssenceUpdated(it);
		}
	}

	@Override
	public CompanyTheme getTheme() {
		return this.companyTheme;
	}

	
	public final LiveData<String> getTitle() {
		return title;
	}

	
	public final LiveData<String> getCalories() {
		return caloriesText;
	}

	
	public final LiveData<String> getDate() {
		return dateText;
	}

	
	public final LiveData<String> getDistanceText() {
		return distanceText;
	}
}
