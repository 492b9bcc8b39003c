/*
 * Runs the signup request in viewModelScope and exposes its progress as LiveData: first Loading,
 * then the repository's Resource result.
 */
package com.elsazo.kaksha.auth.ui.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsazo.kaksha.auth.ui.signup.data.model.SignUpResponseParser
import com.elsazo.kaksha.auth.ui.signup.data.remote.SignupRepo
import com.elsazo.kaksha.network.Resource
import kotlinx.coroutines.launch
import javax.inject.Inject

class SignUpViewModel @Inject constructor(private val repo: SignupRepo) : ViewModel() {
    private val _signUpDetail: MutableLiveData<Resource<SignUpResponseParser>> = MutableLiveData()
    fun makeSignUpRequest(params: Map<String, String>) {
        viewModelScope.launch {
            // Loading is set before the suspending call so observers can show progress until the
            // result replaces it.
            _signUpDetail.value = Resource.Loading()
            _signUpDetail.value = repo.getSignUpDetail(params)
        }
    }

    /**
     * This read-only view means only this class can set values.
     */
    val getSignUpDetail: LiveData<Resource<SignUpResponseParser>>
        get() = _signUpDetail
}
