/*
 * Handles the result of asking to verify an email for ProfileFrag. Loading shows the HUD. Success
 * turns the popup into its code-entry state. Failure reports the error code and message. Both
 * result branches dismiss the HUD that loading showed, and the popup it changes is the one
 * EmailOtpVerifiedCallback later reads.
 */
package com.elsazo.kaksha.dashboard.ui.profile

import android.view.View
import androidx.lifecycle.Observer
import com.elsazo.kaksha.dashboard.ui.profile.data.model.VerifiedEmailResponse
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.utils.CommonMethod

internal class EmailVerifiedCallback(frag:ProfileFrag) : Observer<Resource<VerifiedEmailResponse>> {
    private var frag = frag
    override fun onChanged(it: Resource<VerifiedEmailResponse>) {
        when (it) {
            is Resource.Loading -> {
                frag.kProgressHUD.show()
            }
            is Resource.Success -> {
                frag.kProgressHUD.dismiss()
                // Lock the address once the code is sent, so the text
                // EmailOtpVerifiedCallback later copies into the profile matches the address
                // being verified.
                frag.customLoginPopupBinding.etEmailAdd.isEnabled=false
                // Relabels the popup's button and reveals the llOTP section, where the code that
                // EmailOtpVerifiedCallback's request confirms is entered.
                frag.customLoginPopupBinding.tvMobileNumberSubmit.setText("Submit")
                frag.customLoginPopupBinding.llOTP.visibility=View.VISIBLE
            }
            is Resource.Error -> {
                frag.kProgressHUD.dismiss()

                CommonMethod.showErrors(
                    frag.requireActivity(),
                    it.code,
                    it.msg
                )
            }
        }
    }

}
