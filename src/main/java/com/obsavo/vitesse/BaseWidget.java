/*
 * Pairs Hilt's ViewModelComponent marker with its ViewModel-factories entry point; declares no
 * members.
 */
package com.obsavo.vitesse;

public abstract class BaseWidget implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
