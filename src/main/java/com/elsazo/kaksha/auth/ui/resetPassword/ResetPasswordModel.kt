/*
 * View model for the reset-password screen that exposes two LiveData streams, one for the password
 * update and one for resending the OTP. Each request launches in viewModelScope and first
 * publishes Resource.Loading so observers can show progress. It then replaces that with the
 * repository's Resource once the suspend call returns. Pending work is cancelled when the view
 * model is cleared.
 */
package com.elsazo.kaksha.auth.ui.resetPassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsazo.kaksha.auth.ui.resetPassword.data.model.ResetPasswordResponse
import com.elsazo.kaksha.auth.ui.resetPassword.data.remote.ResetPasswordRepo
import com.elsazo.kaksha.auth.ui.signup.data.model.SignUpResponseParser
import com.elsazo.kaksha.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class ResetPasswordModel @Inject constructor(private var repo: ResetPasswordRepo) : ViewModel() {

    private val _resetPasswordDetail = MutableLiveData<Resource<ResetPasswordResponse>>()
    val getResetPasswordDetail: LiveData<Resource<ResetPasswordResponse>>
        get() = _resetPasswordDetail

    fun makeRequestForUpdatePassword(params: Map<String, String>) {
        viewModelScope.launch {
            // Setting value directly works because viewModelScope runs on the main dispatcher.
            _resetPasswordDetail.value = Resource.Loading()
            _resetPasswordDetail.value = repo.getResetPassDetail(params = params)
        }

    }


    private val _signUpDetail = MutableLiveData<Resource<SignUpResponseParser>>()
    val getResendOtpDetail: LiveData<Resource<SignUpResponseParser>>
        get() = _signUpDetail

    fun makeResendOtpRequest(params: Map<String, String>) {
        viewModelScope.launch {
            _signUpDetail.value = Resource.Loading()
            _signUpDetail.value = repo.getResendOtpDetail(params = params)
        }

    }


}
