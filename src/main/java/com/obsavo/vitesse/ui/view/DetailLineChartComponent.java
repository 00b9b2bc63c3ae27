/*
 * Single method through which DetailLineChartBase injects a DetailLineChart.
 */
package com.obsavo.vitesse.ui.view;

public interface DetailLineChartComponent {
    void inject(DetailLineChart detailLineChart);
}
