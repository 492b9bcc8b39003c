/*
 * Builds navigation directions for the two actions leaving the home destination; each carries only
 * its action id and no arguments.
 */
package com.elsazo.kaksha.dashboard.ui.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elsazo.kaksha.R

class HomeFragmentDirections private constructor() {
  companion object {
    fun actionNavHomeToNavProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_nav_profile)

    fun actionNavHomeToNavEvBook(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_home_to_nav_ev_book)
  }
}
