/*
 * Injection entry point that InjectableDiagramsFragment calls, through its generated component, on
 * attach.
 */
package com.obsavo.vitesse.ui.workouts.summary;

public interface DiagramsFragmentInjector {
   void inject(WorkoutDiagramsFragment fragment);
}
