/*
 * Injection method that CustomBarChartBase invokes on its cast component.
 */
package com.obsavo.vitesse.ui.view;

public interface CustomBarChartComponent {
    void inject(CustomBarChart customBarChart);
}
