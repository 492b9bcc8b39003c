/*
 * Builds navigation directions from the signup screen to the OTP verification screen, packing the
 * otp and mobile strings into a Bundle.
 */
package com.elsazo.kaksha.auth.ui.signup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elsazo.kaksha.R

@Suppress("UNUSED_PARAMETER")
class SignUpFragmentDirections private constructor() {
  private data class ActionSignUpFragmentToOtpVerifyFragment(
    val otp: String = "",
    val mobile: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_signUpFragment_to_otp_verify_Fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination reads these values by the keys "otp" and "mobile"; both default to an
        // empty string.
        result.putString("otp", this.otp)
        result.putString("mobile", this.mobile)
        return result
      }
  }

  companion object {
    /**
     * This is the only way to get the action, since both constructors are private.
     */
    fun actionSignUpFragmentToOtpVerifyFragment(otp: String = "", mobile: String = ""): NavDirections
        = ActionSignUpFragmentToOtpVerifyFragment(otp, mobile)
  }
}
