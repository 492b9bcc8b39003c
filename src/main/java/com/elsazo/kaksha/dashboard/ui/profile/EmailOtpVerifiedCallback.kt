/*
 * Handles the result of confirming an email code for ProfileFrag. Loading shows the HUD. Success
 * copies the popup's address into the profile email field, hides the update control and closes the
 * dialog passed in. Failure dismisses the HUD and reports the error. It finishes the code-entry
 * step that EmailVerifiedCallback opens.
 */
package com.elsazo.kaksha.dashboard.ui.profile

import android.app.Dialog

import androidx.lifecycle.Observer
import com.elsazo.kaksha.dashboard.ui.profile.data.model.VerifiedEmailResponse
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.showToastLong

internal class EmailOtpVerifiedCallback(frag:ProfileFrag, dialog: Dialog) : Observer<Resource<VerifiedEmailResponse>> {
    private var frag = frag
    private var dialog=dialog
    override fun onChanged(it: Resource<VerifiedEmailResponse>) {
        when (it) {
            is Resource.Loading -> {
                frag.kProgressHUD.show()
            }
            is Resource.Success -> {
                frag.kProgressHUD.dismiss()
                // The address is read from the fragment's shared popup binding, not from the
                // dialog held here, so both must refer to the same popup.
                frag.binding.etEmail.setText(frag.customLoginPopupBinding.etEmailAdd.text.toString())
                frag.binding.updateEmail.hide()

                dialog.dismiss()
                frag.requireActivity().showToastLong("Your Email has been successfully verified.")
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
