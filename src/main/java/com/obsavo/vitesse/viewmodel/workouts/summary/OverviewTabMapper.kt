/*
 * Returns true only when the given summary tab is OVERVIEW, and false for ANALYSIS.
 */
package com.obsavo.vitesse.viewmodel.workouts.summary

class OverviewTabMapper :
    (WorkoutSummaryViewModel.SummaryTab) -> Boolean {
    override fun invoke(selectedTab: WorkoutSummaryViewModel.SummaryTab): Boolean {
        return selectedTab == WorkoutSummaryViewModel.SummaryTab.OVERVIEW
    }
}
