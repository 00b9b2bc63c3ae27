package com.obsavo.vitesse.ui.settings.userProfile;

/**
 * An entry point to inject dependencies into the EditGoalTime fragment.
 */
public interface EditGoalTimeFragmentEntryPoint {

    /**
     * Called once per fragment instance by injectOnce in EditGoalTimeHiltBase, during onAttach.
     */
    void injectEditGoalTimeFragment(EditGoalTimeFragment editGoalTimeFragment);
}
