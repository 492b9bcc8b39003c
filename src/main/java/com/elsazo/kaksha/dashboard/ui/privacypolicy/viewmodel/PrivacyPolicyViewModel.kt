/*
 * Fetches the privacy policy on demand and publishes each state through LiveData: observers of
 * getPrivacyPolicy see Loading, then the repository's Resource. Work runs in viewModelScope, so
 * clearing the view model cancels it.
 */
package com.elsazo.kaksha.dashboard.ui.privacypolicy.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsazo.kaksha.dashboard.ui.privacypolicy.data.model.GetPrivacyPolicyResponse
import com.elsazo.kaksha.dashboard.ui.privacypolicy.data.remote.PrivacyPolicyRepo
import com.elsazo.kaksha.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class PrivacyPolicyViewModel @Inject constructor(private var privacyPolicyRepo: PrivacyPolicyRepo ) : ViewModel() {

    private var _privacyPolicy = MutableLiveData<Resource<GetPrivacyPolicyResponse>>()
    val getPrivacyPolicy: LiveData<Resource<GetPrivacyPolicyResponse>> get() = _privacyPolicy


    fun sendPrivacyRequest() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here.
            _privacyPolicy.value = Resource.Loading()
            _privacyPolicy.value = privacyPolicyRepo.getPrivacyPolicy()
        }
    }


}
