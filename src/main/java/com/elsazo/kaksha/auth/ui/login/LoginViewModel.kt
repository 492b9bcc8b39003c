/*
 * Runs a login request in the view model's coroutine scope and publishes a loading state, then the
 * repository's result, through LiveData.
 */
package com.elsazo.kaksha.auth.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsazo.kaksha.auth.ui.login.data.model.LoginResponseModel
import com.elsazo.kaksha.auth.ui.login.data.remote.LoginRepo
import com.elsazo.kaksha.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(private var repo: LoginRepo) : ViewModel() {

    private val _loginDetail = MutableLiveData<Resource<LoginResponseModel>>()
    val getLoginDetail: LiveData<Resource<LoginResponseModel>>

        get() = _loginDetail

    fun makeRequestLogin(params: HashMap<String, String>) {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so assigning value is allowed and observers
            // see Loading before the request suspends.
            _loginDetail.value = Resource.Loading()
            _loginDetail.value = repo.getLoginDataDetail(params)
        }
    }

}
