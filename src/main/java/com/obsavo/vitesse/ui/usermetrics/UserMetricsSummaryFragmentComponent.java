/*
 * Declares the one injection method that UserMetricsFragmentBase casts its component to.
 */
package com.obsavo.vitesse.ui.usermetrics;

public interface UserMetricsSummaryFragmentComponent {

    void inject(UserMetricsSummaryFragment fragment);

}
