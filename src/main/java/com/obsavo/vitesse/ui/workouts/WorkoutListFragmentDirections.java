/*
 * Navigation actions that leave the workout list. The static factory builds the single action,
 * which goes to the additional goal time screen and carries a typeOfRunner string. Two actions
 * count as equal when their typeOfRunner values match.
 */
package com.obsavo.vitesse.ui.workouts;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.vitesserunning.R;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutListFragmentDirections {

  /**
   * Shared instance; its private constructor leaves this as the only ActionFactory.
   */
  public static final ActionFactory factory = new ActionFactory();

  private static final class ActionWorkoutListToAdditionalGoalTime implements NavDirections {
    private final String typeOfRunner;

    public ActionWorkoutListToAdditionalGoalTime(String typeOfRunner) {
      this.typeOfRunner = typeOfRunner;
    }

    /**
     * @return The resource ID of this action.
     */
    @Override
    public int getActionId() {
      return R.id.action_workoutListFragment_to_additionalGoalTimeFragment;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (other instanceof ActionWorkoutListToAdditionalGoalTime) {
        ActionWorkoutListToAdditionalGoalTime otherAction = (ActionWorkoutListToAdditionalGoalTime) other;
        // Null-safe comparison: two actions that both have a null typeOfRunner are equal.
        return Intrinsics.areEqual(this.typeOfRunner, otherAction.typeOfRunner);
      }
      return false;
    }

    /**
     * @return A new {@link Bundle} with the navigation arguments set on it.
     */
    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // The destination has to read the argument under this same key; a null value is stored as
      // null.
      bundle.putString("typeOfRunner", this.typeOfRunner);
      return bundle;
    }

    @Override
    public int hashCode() {
      String valueOfResult = this.typeOfRunner;
      // Gives 0 for null, which matches equals treating two nulls as equal.
      return (valueOfResult != null ? valueOfResult.hashCode() : 0) ;
    }

    @Override
    public String toString() {
      return "ActionWorkoutListFragmentToAdditionalGoalTimeFragment(typeOfRunner="+typeOfRunner+")";
    }
  }

  public static final class ActionFactory {
    private ActionFactory() {
    }

    public final NavDirections actionWorkoutListFragmentToAdditionalGoalTimeFragment(String typeOfRunner) {
      return new ActionWorkoutListToAdditionalGoalTime(typeOfRunner);
    }
  }
}
