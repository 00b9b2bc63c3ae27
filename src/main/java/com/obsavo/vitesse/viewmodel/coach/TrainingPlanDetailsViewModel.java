/*
 * Presents one training plan workout. showDetails puts a response into details and stores the plan
 * type; every display value, from title and duration to tags, date, done and locked flags, is a
 * Transformations.map of details, and the level text, colour and background and the button text
 * and colour are mapped again from level and isLocked. The two click handlers hand the current
 * response and plan type to the listeners given at construction, and do nothing until showDetails
 * has supplied both. Weekday checks shift the response date by a time-zone offset captured once at
 * construction.
 */
package com.obsavo.vitesse.viewmodel.coach;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.obsavo.vitesse.api.coach.response.TrainingPlanDetailsStatus;
import com.obsavo.vitesse.api.coach.response.TrainingPlansDetailsResponse;
import com.obsavo.vitesse.api.coach.response.TrainingPlansType;
import com.obsavo.vitesse.api.tags.Run;
import com.obsavo.vitesse.api.tags.TagResponse;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.utils.AppExtensionsKt;
import com.obsavo.vitesse.utils.EnduranceRunType;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.utils.TrainingPlanDetailsListener;
import com.obsavo.vitesse.utils.TrainingPlanSelectionListener;
import com.obsavo.vitesse.viewmodel.DurationFormatter;
import com.obsavo.vitesse.viewmodel.settings.ThemeProvider;
import com.vitesserunning.R;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

public final class TrainingPlanDetailsViewModel
    extends ViewModel
    implements ThemeProvider {

  /**
   * Used only by the durationText mapping to turn the run's duration into words.
   */
  private final DurationFormatter durationParser;
  /**
   * Source of every derived LiveData below, written only by showDetails.
   */
  private final MutableLiveData<TrainingPlansDetailsResponse> details;
  /**
   * Null until showDetails runs; while null, both click handlers do nothing.
   */
  private TrainingPlansType selectedPlanType;
  private final TrainingPlanDetailsListener onStartWorkoutClicked;
  private final TrainingPlanSelectionListener onDetailedClicked;
  private final CompanyTheme companyTheme;
  private final LiveData<String> title;
  private final LiveData<String> durationText;
  private final LiveData<Boolean> hasDuration;
  private final LiveData<List<String>> tags;
  /**
   * Mapped from tags rather than details, and itself the source of levelText, levelColor and
   * levelResId.
   */
  private final LiveData<EnduranceRunType> level;
  private final LiveData<String> levelText;
  private final LiveData<Integer> levelColor;
  private final LiveData<Integer> levelResId;
  private final LiveData<String> dateText;
  private final LiveData<Boolean> isDone;
  private final LiveData<Boolean> isLocked;
  /**
   * Offset from UTC in seconds at construction time, including any daylight saving then in force;
   * a later offset change is not seen.
   */
  private final int timeZoneOffset;
  private final ResourceProvider resourceManager;
  private final LiveData<String> buttonText;
  private final LiveData<Integer> buttonColor;

  public final LiveData<String> getDurationText() {
    return this.durationText;
  }

  public final LiveData<Integer> getLevelResId() {
    return this.levelResId;
  }

  public final LiveData<Integer> getLevelColor() {
    return this.levelColor;
  }

  public final LiveData<String> getLevelText() {
    return this.levelText;
  }

  public final LiveData<List<String>> getTags() {
    return this.tags;
  }

  public final LiveData<Boolean> getHasDuration() {
    return this.hasDuration;
  }

  public final LiveData<Boolean> isDone() {
    return this.isDone;
  }

  public final LiveData<Boolean> isLocked() {
    return this.isLocked;
  }

  /**
   * Shifts the time by timeZoneOffset and compares only the weekday with today's: a match reads as
   * the today string, the following weekday as tomorrow, and anything else as the weekday's name
   * in AppExtensionsKt.getLocale().
   */
  private final String formatDay(LocalDateTime time) {
    LocalDateTime localDateTime = time.plusSeconds(this.timeZoneOffset);
    int currentDate = DateTime.now().getDayOfWeek();
    if (currentDate == localDateTime.getDayOfWeek()) {
      return this.resourceManager.getString(R.string.today);
    }
    // Joda weekdays run 1 for Monday to 7 for Sunday, so % 7 + 1 steps to the next day and wraps
    // Sunday to Monday: 7 % 7 + 1 is 1.
    if ((currentDate % 7 + 1) == localDateTime.getDayOfWeek()) {
      return this.resourceManager.getString(R.string.tomorrow);
    }
    String dayName = localDateTime.dayOfWeek().getAsText(AppExtensionsKt.getLocale());
    return dayName;
  }

  /**
   * Must run on the main thread, as LiveData.setValue requires. Every mapping reads the response
   * without a null check, so item is expected to be non-null.
   */
  public final void showDetails(TrainingPlansDetailsResponse item, TrainingPlansType planType) {
    this.details.setValue(item);
    this.selectedPlanType = planType;
  }

  /**
   * Forwards only when both a response and a plan type are set. The locked flag is
   * isLocked.getValue(), which stays null until something observes isLocked, since map results
   * update only while active.
   */
  public final void onDetailsClicked() {
    TrainingPlansDetailsResponse value = this.details.getValue();
    if (value != null) {
      TrainingPlansType planType;
      if ((planType = this.selectedPlanType) != null) {
        TrainingPlanSelectionListener listener = this.onDetailedClicked;
        listener.onTrainingPlanSelected(value, this.isLocked.getValue(), planType);
      }
    }
  }

  /**
   * Same guards as onDetailsClicked, but no locked flag is passed, so lock state is not checked
   * here.
   */
  public final void onStartWorkoutClicked() {
    TrainingPlansDetailsResponse value = this.details.getValue();
    if (value != null) {
      TrainingPlansType planType;
      if ((planType = this.selectedPlanType) != null) {
        TrainingPlanDetailsListener listener = this.onStartWorkoutClicked;
        listener.onTrainingPlanDetails(value, planType);
      }
    }
  }

  @Override
  public CompanyTheme getTheme() {
    return this.companyTheme;
  }

  public LiveData<String> getTitle() {
    return this.title;
  }

  public LiveData<String> getDateText() {
    return this.dateText;
  }

  public LiveData<String> getButtonText() {
    return this.buttonText;
  }

  public LiveData<Integer> getButtonColor() {
    return this.buttonColor;
  }

  /**
   * Builds every derived LiveData once, in dependency order: each chained map needs its source
   * field, such as level or isLocked, assigned first.
   */
  public TrainingPlanDetailsViewModel(DurationFormatter durationParser, ResourceProvider
      resourceManager, TrainingPlanDetailsListener onCoachStartWorkoutClicked,
      TrainingPlanSelectionListener onCoachDetailedClicked, CompanyTheme companyTheme) {
    super();
    this.durationParser = durationParser;
    this.resourceManager = resourceManager;
    this.onStartWorkoutClicked = onCoachStartWorkoutClicked;
    this.onDetailedClicked = onCoachDetailedClicked;
    this.companyTheme = companyTheme;
    this.details = new MutableLiveData<>();
    // getOffset gives milliseconds for the current instant; dividing by 1000 gives seconds, so
    // 7200000 for two hours ahead of UTC becomes 7200.
    this.timeZoneOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000;
    // Each map function runs only when details changes while the resulting LiveData has an active
    // observer; until then its value stays null.
    LiveData mapped = Transformations.map(this.details, new Function<TrainingPlansDetailsResponse, String>() {
      @Override
      public String apply(TrainingPlansDetailsResponse response) {
        Run run = response.getRun();
        return run != null ? run.getTitle() : null;
      }
    });
    this.title = mapped;
    mapped = Transformations.map(this.details, new Function<TrainingPlansDetailsResponse, String>() {
      @Override
      public String apply(TrainingPlansDetailsResponse response) {
        DurationFormatter formatter = TrainingPlanDetailsViewModel.this.durationParser;
        Run run = response.getRun();
        // A missing run passes null into formatDurationWords, and a null result is shown as an
        // empty string.
        String text = formatter.formatDurationWords(run != null ? run.getDuration() : null);
        if (text == null) {
          text = "";
        }

        return text;
      }
    });
    this.durationText = mapped;
    mapped = Transformations.map(this.details, new Function<TrainingPlansDetailsResponse, Boolean>() {
      @Override
      public Boolean apply(TrainingPlansDetailsResponse response) {
        Run run = response.getRun();
        // Intrinsics.areEqual is null-aware: a missing run or duration compares null with zero
        // seconds, is not equal, and so still counts as having a duration.
        return !Intrinsics.areEqual(run != null ? run.getDuration() : null, org.joda.time.Duration.standardSeconds(0));
      }
    });
    this.hasDuration = mapped;
    mapped = Transformations.map(this.details, new Function<TrainingPlansDetailsResponse, List<String>>() {
      @Override
      public List<String> apply(TrainingPlansDetailsResponse response) {
        Run run = response.getRun();
        if (run != null) {
          Iterable<TagResponse> runTags = run.getTags();
          if (runTags != null) {
            // collectionSizeOrDefault gives the size for a Collection and 10 otherwise; it only
            // sets the initial capacity.
            List<String> titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(runTags, 10));
            for (TagResponse tag : runTags) {
              titles.add(tag.getTitle());
            }

            return titles;
          }
        }

        // No run or no tag list yields null, which the level mapping turns into a null level.
        return null;
      }
    });
    this.tags = mapped;
    // The first run type whose name appears among the tags.
    mapped = Transformations.map(this.tags, new Function<List<String>, EnduranceRunType>() {
      @Override
      public EnduranceRunType apply(List<String> input) {
        if (input != null) {
          // Constants are tried in declaration order, so when several type names appear among the
          // tags the earliest constant wins.
          for (EnduranceRunType run : EnduranceRunType.values()) {
            if (input.contains(run.getTypeName())) {
              return run;
            }
          }
        }
        return null;
      }
    });
    this.level = mapped;
    // This and the next two mappings pass a null level through as null instead of looking up a
    // resource.
    mapped = Transformations.map(this.level, new Function<EnduranceRunType, String>() {
      @Override
      public String apply(EnduranceRunType input) {
        return input != null ? TrainingPlanDetailsViewModel.this.resourceManager.getString(input.getLabelRes()) : null;
      }
    });
    this.levelText = mapped;
    mapped = Transformations.map(this.level, new Function<EnduranceRunType, Integer>() {
      @Override
      public Integer apply(EnduranceRunType input) {
        return input != null ? Integer.valueOf(TrainingPlanDetailsViewModel.this.resourceManager.getColor(input.getColorRes())) : null;
      }
    });
    this.levelColor = mapped;
    mapped = Transformations.map(this.level, new Function<EnduranceRunType, Integer>() {
      @Override
      public Integer apply(EnduranceRunType input) {
        return input != null ? Integer.valueOf(input.getBackgroundRes()) : null;
      }
    });
    this.levelResId = mapped;
    mapped = Transformations.map(this.details, new Function<TrainingPlansDetailsResponse, String>() {
      @Override
      public String apply(TrainingPlansDetailsResponse response) {
        // response.getDate() is shifted by formatDay without a null check.
        return TrainingPlanDetailsViewModel.this.formatDay(response.getDate());
      }
    });
    this.dateText = mapped;
    mapped = Transformations.map(this.details, new Function<TrainingPlansDetailsResponse, Boolean>() {
      @Override
      public Boolean apply(TrainingPlansDetailsResponse response) {
        return response.getStatus() == TrainingPlanDetailsStatus.DONE;
      }
    });
    this.isDone = mapped;
    // A workout is locked unless it falls on today's day of the week.
    mapped = Transformations.map(this.details, new Function<TrainingPlansDetailsResponse, Boolean>() {
      @Override
      public Boolean apply(TrainingPlansDetailsResponse response) {
        int today = DateTime.now().getDayOfWeek();
        // Same shift and weekday test as formatDay, so a workout is unlocked exactly when
        // formatDay labels its date as today.
        LocalDateTime localDate = response.getDate().plusSeconds(TrainingPlanDetailsViewModel.this.timeZoneOffset);

        return today != localDate.getDayOfWeek();
      }
    });
    this.isLocked = mapped;
    mapped = Transformations.map(this.isLocked, new Function<Boolean, String>() {
      @Override
      public String apply(Boolean locked) {
        String text;
        // The isLocked mapping always returns a non-null Boolean, so unboxing locked here never
        // meets null.
        if (locked) {
          text = TrainingPlanDetailsViewModel.this.resourceManager.getString(R.string.coach_locked_button);
        } else {
          text = TrainingPlanDetailsViewModel.this.resourceManager.getString(R.string.general_start_button);
        }

        return text;
      }
    });
    this.buttonText = mapped;
    mapped = Transformations.map(this.isLocked, new Function<Boolean, Integer>() {
      @Override
      public Integer apply(Boolean locked) {
        int color;
        if (locked) {
          color = TrainingPlanDetailsViewModel.this.resourceManager.getColor(R.color.soSo);
        } else {
          color = TrainingPlanDetailsViewModel.this.resourceManager.getColor(R.color.white);
        }

        return color;
      }
    });
    this.buttonColor = mapped;
  }
}
