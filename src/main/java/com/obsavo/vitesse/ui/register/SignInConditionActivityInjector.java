package com.obsavo.vitesse.ui.register;

/**
 * SignInConditionActivityBase casts its component to this to inject the activity.
 */
public interface SignInConditionActivityInjector {
  void injectSignInActivity(SignInConditionActivity signInConditionActivity);
}
