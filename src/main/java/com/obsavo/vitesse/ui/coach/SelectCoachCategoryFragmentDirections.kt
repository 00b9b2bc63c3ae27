/*
 * Builds the single navigation action from the category picker to coach settings, carrying the
 * chosen training plan type. The companion factory is the only way to create it, and the receiving
 * screen reads the plan back under the key trainingPlanType. It stores its argument the same way
 * as the coach screen's action to coach settings. The two differ only in their action id and
 * toString label.
 */
package com.obsavo.vitesse.ui.coach

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.obsavo.vitesse.data.models.coach.TrainingPlansTypeModel
import com.vitesserunning.R
import java.io.Serializable

class SelectCoachCategoryFragmentDirections private constructor() {
    companion object {
        fun toCoachSettings(trainingPlanType: TrainingPlansTypeModel): NavDirections =
            ActionToCoachSettings(
                trainingPlanType
            )
    }

    private class ActionToCoachSettings(
        private val trainingPlanType: TrainingPlansTypeModel
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_selectCoachCategoryFragment_to_coachSettingsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The test is on the class, so within a build the same branch is always taken. A class
            // implementing neither interface throws when navigation asks for the arguments.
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

        /**
         * Folds the one field into a start value of 0 with the multiplier 31, matching equals,
         * which compares only the plan type.
         */
        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + (trainingPlanType.hashCode())
            return result
        }

        /**
         * Two actions are equal when their plan types are equal by TrainingPlansTypeModel's own
         * equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToCoachSettings) return false
            if (this.trainingPlanType != other.trainingPlanType) return false
            return true
        }

        override fun toString(): String =
            "ActionSelectCoachCategoryFragmentToCoachSettingsFragment(trainingPlanType=$trainingPlanType)"
    }
}
