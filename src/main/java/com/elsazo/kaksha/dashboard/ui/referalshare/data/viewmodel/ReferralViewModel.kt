/*
 * Drives the referral request for the UI. sendReferralRequest publishes Loading, then the
 * repository's Resource, through read-only LiveData.
 */
package com.elsazo.kaksha.dashboard.ui.referalshare.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsazo.kaksha.dashboard.ui.referalshare.data.model.ReferralResponse
import com.elsazo.kaksha.dashboard.ui.referalshare.data.remote.ReferralRepo
import com.elsazo.kaksha.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class ReferralViewModel @Inject constructor(private val referralRepo: ReferralRepo):ViewModel(){
    /**
     * The mutable backing field, written only in sendReferralRequest; observers read it through
     * getReferralResponse.
     */
    private val _referral=MutableLiveData<Resource<ReferralResponse>>()

    val getReferralResponse: LiveData<Resource<ReferralResponse>>
        get() = _referral

    fun sendReferralRequest(){

        // viewModelScope runs on the main thread, so assigning value directly is allowed, and the
        // work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            _referral.value = Resource.Loading()
            _referral.value = referralRepo.getReferralCode()
        }

    }
}
