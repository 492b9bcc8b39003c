/*
 * Builds the navigation action from the forgot-password screen to the reset-password screen. The
 * companion factory wraps three strings in a private NavDirections whose action id is a fixed
 * resource constant and whose arguments Bundle is assembled from those strings.
 */
package com.elsazo.kaksha.auth.ui.forgotPassword

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elsazo.kaksha.R

class ForgotPasswordFragmentDirections private constructor() {
    private data class ActionForgotPasswordFragmentToResetPasswordFragment(
        val layoutType: String = "",
        val mobileEmail: String = "",
        val activityName: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_forgotPasswordFragment_to_reset_password_Fragment

        /**
         * Built fresh on each read, with each value stored under its property name. An argument
         * the caller omits is still written as an empty string.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("layoutType", this.layoutType)
                result.putString("mobileEmail", this.mobileEmail)
                result.putString("activityName", this.activityName)
                return result
            }
    }

    companion object {
        fun actionForgotPasswordFragmentToResetPasswordFragment(
            layoutType: String = "",
            mobileEmail: String = "",
            activityName: String = ""
        ): NavDirections =
            ActionForgotPasswordFragmentToResetPasswordFragment(
                layoutType,
                mobileEmail,
                activityName
            )
    }
}
