/*
 * Returns true only when the given summary tab is ANALYSIS, and false for OVERVIEW.
 */
package com.obsavo.vitesse.viewmodel.workouts.summary

class AnalysisTabMapper :
    (WorkoutSummaryViewModel.SummaryTab) -> Boolean {
        override fun invoke(selectedTab: WorkoutSummaryViewModel.SummaryTab): Boolean {
            return selectedTab == WorkoutSummaryViewModel.SummaryTab.ANALYSIS
        }
    }
