/*
 * Holds the batch-list state for a screen. makeMyBatchListRequest starts a coroutine in
 * viewModelScope that sets Loading and then sets the repository's Resource, and observers read
 * both through the read-only getMyBatchDetail LiveData.
 */
package com.elsazo.kaksha.myBatch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsazo.kaksha.myBatch.data.model.MyBatchResponseModel
import com.elsazo.kaksha.myBatch.data.remote.MyBatchRepo
import com.elsazo.kaksha.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MyBatchViewModel @Inject constructor(
    private var repo: MyBatchRepo
) : ViewModel() {
    private val _myBatchDetail = MutableLiveData<Resource<MyBatchResponseModel>>()

    val getMyBatchDetail: LiveData<Resource<MyBatchResponseModel>>
        get() = _myBatchDetail

    fun makeMyBatchListRequest() {
        viewModelScope.launch {
            // Loading is set before the suspend call so observers can show progress first. Each
            // call starts a separate coroutine.
            _myBatchDetail.value = Resource.Loading()
            _myBatchDetail.value = repo.getMyBatchDetailData()
        }
    }

}
