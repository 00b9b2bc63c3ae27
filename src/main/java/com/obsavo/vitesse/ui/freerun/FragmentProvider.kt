/*
 * Wraps one fixed Fragment as a no-argument function that returns it.
 */
package com.obsavo.vitesse.ui.freerun

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
