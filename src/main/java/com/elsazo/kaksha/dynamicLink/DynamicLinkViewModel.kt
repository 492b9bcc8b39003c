/*
 * Holds screen state for two deep-link lookups, a home poster and a doubt post, each exposed as
 * read-only LiveData backed by a private MutableLiveData. Each request method launches in
 * viewModelScope, so the work is cancelled when the ViewModel is cleared. It publishes Loading
 * first and then whatever Resource the repository returns.
 */
package com.elsazo.kaksha.dynamicLink

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsazo.kaksha.dynamicLink.data.model.DynamicDoubtDetailModel
import com.elsazo.kaksha.dynamicLink.data.model.DynamicHomePosterModel
import com.elsazo.kaksha.dynamicLink.data.remote.DynamicLinkRepo
import com.elsazo.kaksha.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DynamicLinkViewModel @Inject constructor(private var repo: DynamicLinkRepo) : ViewModel() {
    private val _homePosterDetail = MutableLiveData<Resource<DynamicHomePosterModel>>()
    val getHomePosterDetail: LiveData<Resource<DynamicHomePosterModel>>
        get() = _homePosterDetail

    fun makeHomePosterRequest(posterId: String) {
        viewModelScope.launch {
            // Loading is set before the repository call so observers can show progress; the
            // returned Resource then overwrites it.
            _homePosterDetail.value = Resource.Loading()
            _homePosterDetail.value = repo.getHomePosterDetail(posterId)
        }
    }

    private val _doubtPostDetail = MutableLiveData<Resource<DynamicDoubtDetailModel>>()
    val getDoubtPostDetail: LiveData<Resource<DynamicDoubtDetailModel>>
        get() = _doubtPostDetail

    fun makeDoubtPostDetail(doubtId: String) {
        viewModelScope.launch {
            // Repeated calls each publish Loading and their own result, so the last one to finish
            // wins.
            _doubtPostDetail.value = Resource.Loading()
            _doubtPostDetail.value = repo.getDoubtPostDetail(doubtId)
        }
    }


}
