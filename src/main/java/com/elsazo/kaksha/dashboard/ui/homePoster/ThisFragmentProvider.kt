/*
 * Returns the same fragment it was built with on every invoke.
 */
package com.elsazo.kaksha.dashboard.ui.homePoster

import androidx.fragment.app.Fragment

class ThisFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
