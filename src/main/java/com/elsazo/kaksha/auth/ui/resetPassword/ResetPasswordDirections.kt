/*
 * Builds the navigation action from the reset-password screen to login. The action carries no
 * arguments, so ActionOnlyNavDirections is enough.
 */
package com.elsazo.kaksha.auth.ui.resetPassword

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elsazo.kaksha.R

class ResetPasswordDirections private constructor() {
    companion object {
        fun actionResetPasswordFragmentToLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_Reset_Password_Fragment_to_loginFragment)
    }
}
