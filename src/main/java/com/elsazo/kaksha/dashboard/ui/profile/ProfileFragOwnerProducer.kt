/*
 * Returns the fragment given at construction, unchanged, on every call.
 */
package com.elsazo.kaksha.dashboard.ui.profile

import androidx.fragment.app.Fragment

class ProfileFragOwnerProducer(private val fragment:Fragment) : (() -> Fragment) {
    override fun invoke()= fragment

}
