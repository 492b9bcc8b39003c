/*
 * Holds the forgot-password request state for the UI. makeRequestForgotPassword launches a
 * coroutine in viewModelScope, publishes Loading, then replaces it with the Resource the
 * repository returns. Observers read both through getForgotPasswordDetail.
 */
package com.elsazo.kaksha.auth.ui.forgotPassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsazo.kaksha.auth.ui.forgotPassword.data.model.ForgetPasswordResponse
import com.elsazo.kaksha.auth.ui.forgotPassword.data.remote.ForgotPasswordRepo
import com.elsazo.kaksha.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class ForgotPasswordViewModel @Inject constructor(
    private var repo: ForgotPasswordRepo
) : ViewModel() {
    private val _forgotPasswordDetail = MutableLiveData<Resource<ForgetPasswordResponse>>()
    val getForgotPasswordDetail: LiveData<Resource<ForgetPasswordResponse>> get() = _forgotPasswordDetail

    fun makeRequestForgotPassword(params: Map<String, String>) {
        viewModelScope.launch {
            // Set before the repository call on viewModelScope's main dispatcher, so observers see
            // Loading first and the result afterwards.
            _forgotPasswordDetail.value = Resource.Loading()
            _forgotPasswordDetail.value = repo.getForgotPasswordDataDetail(params)
        }
    }

}
