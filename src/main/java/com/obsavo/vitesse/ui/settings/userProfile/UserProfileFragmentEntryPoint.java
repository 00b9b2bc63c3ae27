package com.obsavo.vitesse.ui.settings.userProfile;

/**
 * An entry point to inject dependencies into the UserProfile fragment.
 */
public interface UserProfileFragmentEntryPoint {

    void injectUserProfileFragment(UserProfileFragment userProfileFragment);
}
