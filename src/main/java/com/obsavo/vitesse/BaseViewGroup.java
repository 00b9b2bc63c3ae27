/*
 * Pairs Hilt's ViewWithFragmentComponent marker with GeneratedComponent in one memberless abstract
 * type.
 */
package com.obsavo.vitesse;

public abstract class BaseViewGroup
    implements
    dagger.hilt.android.components.ViewWithFragmentComponent,
    dagger.hilt.internal.GeneratedComponent {
}
