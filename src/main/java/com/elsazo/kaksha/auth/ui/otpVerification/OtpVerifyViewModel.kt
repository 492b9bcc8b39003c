/*
 * Exposes two request flows, OTP verification and OTP resend, each as a private MutableLiveData
 * behind a read-only LiveData getter. Each make...Request call launches in viewModelScope, so the
 * work is cancelled when the ViewModel is cleared.
 */
package com.elsazo.kaksha.auth.ui.otpVerification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elsazo.kaksha.auth.ui.otpVerification.data.model.VerifyOtpResponse
import com.elsazo.kaksha.auth.ui.otpVerification.data.remote.OtpVerifyRepo
import com.elsazo.kaksha.auth.ui.signup.data.model.SignUpResponseParser
import com.elsazo.kaksha.network.Resource

import javax.inject.Inject

import kotlinx.coroutines.launch

class OtpVerifyViewModel @Inject constructor(private var repo: OtpVerifyRepo) :
    ViewModel() {
    private val _otpVerifyDetail = MutableLiveData<Resource<VerifyOtpResponse>>()
    val getOtpVerifyDetail: LiveData<Resource<VerifyOtpResponse>> get() = _otpVerifyDetail
    fun makeOTPVerifyRequest(params: Map<String, String>) {
        viewModelScope.launch {
            // Loading is set first so observers can show progress until the suspended repo call
            // returns and replaces it.
            _otpVerifyDetail.value = Resource.Loading()
            _otpVerifyDetail.value = repo.getOtpVerifyDetail(params)
        }
    }

    private val _signUpDetail = MutableLiveData<Resource<SignUpResponseParser>>()
    val getResendOtpDetail: LiveData<Resource<SignUpResponseParser>> get() = _signUpDetail
    fun makeResendOtpRequest(params: Map<String, String>) {
        viewModelScope.launch {
            // The resend result is a SignUpResponseParser kept in its own LiveData, so it never
            // overwrites the verification state.
            _signUpDetail.value = Resource.Loading()
            _signUpDetail.value = repo.getResendOtpDetail(params)
        }
    }
}
