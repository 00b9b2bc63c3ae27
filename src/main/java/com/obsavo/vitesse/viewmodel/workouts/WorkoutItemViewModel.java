/*
 * Data-binding model for one workout row. setRun stores the run and notifies the bindings, and the
 * getters derive the title, duration text, tag titles and a category from it, falling back to
 * empty strings or null when no run is set. The category is the first EnduranceRunType, in enum
 * order, whose type name appears among the run's tag titles; its icon, color and label come
 * through the resource provider. The open and start actions forward the run to the listeners given
 * at construction.
 */
package com.obsavo.vitesse.viewmodel.workouts;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

import com.obsavo.vitesse.api.tags.Run;
import com.obsavo.vitesse.api.tags.TagResponse;
import com.obsavo.vitesse.data.theme.CompanyTheme;
import com.obsavo.vitesse.utils.EnduranceRunType;
import com.obsavo.vitesse.utils.ResourceProvider;
import com.obsavo.vitesse.utils.RunListener;
import com.obsavo.vitesse.utils.RunObserver;
import com.obsavo.vitesse.viewmodel.DurationFormatter;
import com.obsavo.vitesse.viewmodel.settings.ThemeProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutItemViewModel extends BaseObservable implements ThemeProvider {
   private final DurationFormatter durationParser;
   private final RunObserver openListener;
   private final RunListener startListener;
   private final ResourceProvider resourceManager;
   private final CompanyTheme companyTheme;
   /**
    * Null until setRun is called; each method that reads it guards against null.
    */
   private Run run;

   public final boolean hasDuration() {
      // With no run the left side is null, which is not equal to a zero duration, so this returns
      // true; it returns false only for a duration of exactly zero.
      return !Intrinsics.areEqual((this.run != null ? this.run.getDuration() : null), org.joda.time.Duration.standardSeconds(0));
   }

   public final void setRun(Run run) {
      this.run = run;
      // notifyChange refreshes every bound property, because all the derived getters read the run.
      this.notifyChange();
   }

   public final void openWorkout() {
      // Without a run, neither action reaches its listener.
      if (this.run != null) {
         this.openListener.onRunPaused(this.run);
      }

   }

   public final void startWorkout() {
      if (this.run != null) {
         this.startListener.onRun(this.run);
      }

   }

   @Override
   public CompanyTheme getTheme() {
      return this.companyTheme;
   }

   // First run type whose name is among the run's tag titles.
   public final EnduranceRunType findRunCategory() {
      // Null when there is no run or the run has no tag list, and then no category is found.
      List<String> tags = this.getTags();
      if (tags != null) {
         // Enum declaration order breaks ties: if the tags match two types, the earlier one is
         // returned.
         for (EnduranceRunType type : EnduranceRunType.values()) {
            if (tags.contains(type.getTypeName())) {
               return type;
            }
         }
      }

      return null;
   }

   public final Integer getCategoryIconResId() {
      EnduranceRunType type = this.findRunCategory();
      // Null when no category matches.
      return type != null ? Integer.valueOf(type.getBackgroundRes()) : null;
   }

   public final Integer getCategoryColor() {
      EnduranceRunType type = this.findRunCategory();
      if (type != null) {
         int colorRes = type.getColorRes();
         // Resolves the color resource id to a color value through the resource provider.
         return this.resourceManager.getColor(colorRes);
      } else {
         return null;
      }
   }

   public final String getCategoryName() {
      EnduranceRunType type = this.findRunCategory();
      return type != null ? this.resourceManager.getString(type.getLabelRes()) : null;
   }

   public final List<String> getTags() {
      Run run = this.run;
      if (run != null) {
         Iterable<TagResponse> tags = run.getTags();
         if (tags != null) {
            // collectionSizeOrDefault presizes the list with the size of a Collection, or with 10
            // for other iterables.
            ArrayList<String> titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));
            for (TagResponse tag : tags) {
               // Titles keep the tags' order, and duplicate titles are kept.
               titles.add(tag.getTitle());
            }

            return titles;
         }
      }

      return null;
   }

   public final String getDurationText() {
      // A null run passes null to the formatter, and a null result becomes an empty string, so
      // this method never returns null.
      String durationText = this.durationParser.formatDurationWords(this.run != null ? this.run.getDuration() : null);
      if (durationText == null) {
         durationText = "";
      }

      return durationText;
   }

   public final String getTitle() {
      Run currentRun = this.run;
      String title = currentRun != null ? currentRun.getTitle() : null;
      // Falls back to an empty string when there is no run or the run has no title.
      return title != null ? title : "";
   }

   public WorkoutItemViewModel(DurationFormatter durationParser, ObservableBoolean loading, RunObserver open, RunListener onStartWorkoutClicked, ResourceProvider resourceManager, CompanyTheme companyTheme) {
      super();
      this.durationParser = durationParser;
      this.openListener = open;
      this.startListener = onStartWorkoutClicked;
      this.resourceManager = resourceManager;
      this.companyTheme = companyTheme;
   }
}
