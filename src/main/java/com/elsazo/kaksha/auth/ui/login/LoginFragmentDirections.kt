/*
 * Builds navigation actions out of the login screen: a plain action to sign-up, and an action to
 * forgot-password that carries an activityName string in its argument Bundle.
 */
package com.elsazo.kaksha.auth.ui.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elsazo.kaksha.R

class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToForgotPasswordFragment(
    public val activityName: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginFragment_to_forgotPasswordFragment

    /**
     * A new Bundle is built on each access, holding only activityName.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("activityName", this.activityName)
        return result
      }
  }

  public companion object {
    /**
     * Sign-up takes no arguments, so an argument-free action suffices.
     */
    public fun actionLoginFragmentToSignUpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_signUpFragment)

    public
        fun actionLoginFragmentToForgotPasswordFragment(activityName: String = ""): NavDirections =
        ActionLoginFragmentToForgotPasswordFragment(activityName)
  }
}
