/*
 * Holds two LiveData streams of Resource results, one for batch categories and one for the batches
 * of a chosen category. Each request function launches a coroutine in viewModelScope that emits
 * Loading and then the repository's result, so repeated calls overwrite the latest value.
 */
package com.elsazo.kaksha.dashboard.ui.liveClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsazo.kaksha.dashboard.ui.liveClass.data.model.BatchCatResponseModel
import com.elsazo.kaksha.dashboard.ui.liveClass.data.model.BatchListResponse
import com.elsazo.kaksha.dashboard.ui.liveClass.data.remote.LiveClassRepo
import com.elsazo.kaksha.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class LiveClassViewModel @Inject constructor(private var repo: LiveClassRepo) : ViewModel() {

    private val _batchCatDetail = MutableLiveData<Resource<BatchCatResponseModel>>()

    val getBatchCatDetail: LiveData<Resource<BatchCatResponseModel>>
        get() = _batchCatDetail

    fun makeBatchCatReq() {
        viewModelScope.launch {
            // Loading is set before the suspending call so observers see it first, and
            // viewModelScope cancels the call if the ViewModel is cleared.
            _batchCatDetail.value = Resource.Loading()
            _batchCatDetail.value = repo.getBatchCatDataDetail()


        }
    }


    private val _batchDetail = MutableLiveData<Resource<BatchListResponse>>()

    val getBatchDetail: LiveData<Resource<BatchListResponse>>
        get() = _batchDetail

    /**
     * catPosition is passed unchanged to the repository.
     */
    fun makeBatchListingReq(catPosition: String) {
        viewModelScope.launch {
            _batchDetail.value = Resource.Loading()
            _batchDetail.value = repo.getBatchDataDetail(catPosition)


        }
    }

}
