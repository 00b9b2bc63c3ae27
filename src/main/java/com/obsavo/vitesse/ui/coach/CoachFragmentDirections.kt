/*
 * Builds the navigation actions that leave the coach screen, each pairing a destination action id
 * with the arguments it carries. Callers can get a NavDirections value only through the companion
 * factories, because the outer constructor and both action classes are private. The navigation
 * component reads getActionId and getArguments from the returned object. equals and hashCode
 * compare the wrapped arguments, so two actions holding the same values count as the same action.
 */
package com.obsavo.vitesse.ui.coach

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obsavo.vitesse.data.models.coach.TrainingPlansTypeModel
import com.vitesserunning.R
import java.io.Serializable

class CoachFragmentDirections private constructor() {
    companion object {
        /**
         * Wraps the runner type string unchecked. It is written into the arguments unchanged under
         * the key typeOfRunner.
         */
        fun toAdditionalGoalTime(typeOfRunner: String): NavDirections =
            ActionToAdditionalGoalTime(
                typeOfRunner
            )

        fun toCoachSettings(trainingPlanType: TrainingPlansTypeModel): NavDirections =
            ActionToCoachSettings(
                trainingPlanType
            )
    }

    private class ActionToAdditionalGoalTime(
        private val typeOfRunner: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_coachFragment_to_additionalGoalTimeFragment

        /**
         * Builds a fresh Bundle on each call. The receiving screen must read the argument back
         * under the exact key string typeOfRunner, so renaming the key on only one side leaves the
         * argument missing.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("typeOfRunner", this.typeOfRunner)
            return result
        }

        /**
         * Starts from 0 and folds in the single field with the multiplier 31, which keeps it
         * consistent with equals, since equals also compares only typeOfRunner.
         */
        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + (typeOfRunner.hashCode())
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToAdditionalGoalTime) return false
            if (this.typeOfRunner != other.typeOfRunner) return false
            return true
        }

        override fun toString(): String =
            "ActionCoachFragmentToAdditionalGoalTimeFragment(typeOfRunner=$typeOfRunner)"
    }

    private class ActionToCoachSettings(
        private val trainingPlanType: TrainingPlansTypeModel
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_coachFragment_to_coachSettingsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Chooses the Bundle storage by testing the model class rather than the instance.
            // Parcelable is tried first and Serializable second. A class implementing neither
            // throws only when the arguments are built, not when the action is created.
            if (Parcelable::class.java.isAssignableFrom(TrainingPlansTypeModel::class.java)) {
                result.putParcelable("trainingPlanType", this.trainingPlanType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TrainingPlansTypeModel::class.java)
            ) {
                result.putSerializable("trainingPlanType",
                    this.trainingPlanType as Serializable)
            } else {
                throw UnsupportedOperationException(TrainingPlansTypeModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + (trainingPlanType.hashCode())
            return result
        }

        /**
         * Equality depends entirely on TrainingPlansTypeModel's own equals for the wrapped plan
         * type.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToCoachSettings) return false
            if (this.trainingPlanType != other.trainingPlanType) return false
            return true
        }

        override fun toString(): String =
            "ActionCoachFragmentToCoachSettingsFragment(trainingPlanType=$trainingPlanType)"
    }
}
