package com.obsavo.vitesse.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.obsavo.vitesse.ui.view.ThemedBottomNavigationView;

/**
 * Binding class holding the bottom navigation and its fragment container
 *
 */
public abstract class MainBottomNavBinding extends ViewDataBinding {
  @NonNull
  public final ThemedBottomNavigationView bottomNavigation;

  @NonNull
  public final View viewBottomNavShadow;

  /**
   * The nav host container is passed in but not kept; the shadow view above the bar is exposed.
   */
  protected MainBottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedBottomNavigationView bottomNavigation, FragmentContainerView navHostContainer,
      View viewBottomNavShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.viewBottomNavShadow = viewBottomNavShadow;
  }
}
