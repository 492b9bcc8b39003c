/*
 * Navigation directions from the splash screen: a private constructor and a companion that exposes
 * one factory per action. The login action carries no arguments, while the forgot-password action
 * packs its activityName into a Bundle.
 */
package com.elsazo.kaksha.auth.ui.splash

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elsazo.kaksha.R

class SplashFragmentDirections private constructor() {
    private data class ActionSplashScreenFragmentToForgotPassword(
        val activityName: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_splashScreenFragment_to_forgotPassword

        /**
         * Builds a new Bundle on each access and stores activityName under that same key; it holds
         * an empty string when the factory gets no name.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("activityName", this.activityName)
                return result
            }
    }

    companion object {
        /**
         * Argument-free action; SplashFragment navigates by this same action id directly.
         */
        fun actionSplashScreenFragmentToLoginFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_splashScreenFragment_to_loginFragment)

        fun actionSplashScreenFragmentToForgotPassword(activityName: String = ""): NavDirections =
                ActionSplashScreenFragmentToForgotPassword(activityName)
    }
}
