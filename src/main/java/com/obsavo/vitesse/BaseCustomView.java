/*
 * Gathers the custom-view injector interfaces with Hilt's ViewComponent marker into one abstract
 * type without members.
 */
package com.obsavo.vitesse;

import com.obsavo.vitesse.ui.view.AppEditTextComponent;
import com.obsavo.vitesse.ui.view.CustomBarChartComponent;
import com.obsavo.vitesse.ui.view.DetailLineChartComponent;
import com.obsavo.vitesse.ui.view.FinishButtonComponent;
import com.obsavo.vitesse.ui.view.GradientSeekBarComponent;
import com.obsavo.vitesse.ui.view.GradientSliderBackgroundComponent;
import com.obsavo.vitesse.ui.view.OvalProgressBarComponent;
import com.obsavo.vitesse.ui.view.RoundedProgressBarComponent;
import com.obsavo.vitesse.ui.view.TimerBackgroundComponent;

/**
 * A concrete subclass must implement every method of the nine app interfaces listed, from
 * AppEditTextComponent to TimerBackgroundComponent.
 */
public abstract class BaseCustomView
    implements
    AppEditTextComponent,
    CustomBarChartComponent,
    DetailLineChartComponent,
    FinishButtonComponent,
    GradientSeekBarComponent,
    GradientSliderBackgroundComponent,
    OvalProgressBarComponent,
    RoundedProgressBarComponent,
    TimerBackgroundComponent,
    dagger.hilt.android.components.ViewComponent,
    dagger.hilt.internal.GeneratedComponent {
}
