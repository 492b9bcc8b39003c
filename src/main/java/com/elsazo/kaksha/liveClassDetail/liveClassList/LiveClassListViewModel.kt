/*
 * Runs four batch-related repository calls and exposes each one to the UI as its own LiveData of
 * Resource. Each request method launches a coroutine in viewModelScope, sets Loading, suspends on
 * the repository, then stores whatever the repository returns. Observers therefore see Loading
 * followed by the result. Each request keeps its own private MutableLiveData behind a read-only
 * getter, so the streams never overwrite each other. Calling the same method twice starts two
 * independent coroutines, each setting Loading and then its own result. Pending calls are
 * cancelled when the ViewModel is cleared.
 */
package com.elsazo.kaksha.liveClassDetail.liveClassList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsazo.kaksha.liveClassDetail.liveClassList.data.model.BatchDetailResponse
import com.elsazo.kaksha.liveClassDetail.liveClassList.data.model.BatchTopicModel
import com.elsazo.kaksha.liveClassDetail.liveClassList.data.remote.LiveClassListRepo
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.players.webPlayer.data.model.AddCommentModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LiveClassListViewModel @Inject constructor(private var repo: LiveClassListRepo) : ViewModel() {

    // batch topic detail
    private val _batchTopicDetail = MutableLiveData<Resource<BatchTopicModel>>()
    val getBatchTopicDetail: LiveData<Resource<BatchTopicModel>>
        get() = _batchTopicDetail
    fun makeBatchTopicRequest(batchId: String) {
        this.viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so assigning value directly is allowed
            // here and postValue is not needed.
            _batchTopicDetail.value = Resource.Loading()
            val response = repo.getBatchTopicDataDetail(batchId)
            _batchTopicDetail.value = response
        }
    }

    // batch list detail
    private val _batchListDetail = MutableLiveData<Resource<BatchDetailResponse>>()
    val getBatchListDetail: LiveData<Resource<BatchDetailResponse>>
        get() = _batchListDetail
    /**
     * batchId, catId and comingFrom are passed to the repository unchanged, in that order.
     */
    fun makeBatchListRequest(batchId: String, catId: String, comingFrom: String) {
        this.viewModelScope.launch {
            _batchListDetail.value = Resource.Loading()
            val response = repo.getBatchListDataDetail(batchId, catId, comingFrom)
            _batchListDetail.value = response
        }
    }

    // enroll in free batch
    private val _freeBatchEnrollDetail = MutableLiveData<Resource<AddCommentModel>>()
    val getFreeBatchEnrollDetail: LiveData<Resource<AddCommentModel>>
        get() = _freeBatchEnrollDetail
    /**
     * The return type matches the query request, but this request has a separate LiveData, so an
     * enroll result never reaches query observers.
     */
    fun getEnrollInFreeBatch(batchId: String) {
        this.viewModelScope.launch {
            _freeBatchEnrollDetail.value = Resource.Loading()
            val response = repo.getEnrollInFreeBatch(batchId)
            _freeBatchEnrollDetail.value = response
        }
    }

    // batch query
    private val _batchQuery = MutableLiveData<Resource<AddCommentModel>>()
    val getBatchQuery: LiveData<Resource<AddCommentModel>>
        get() = _batchQuery
    /**
     * The map is forwarded to the repository as given; this method neither checks nor changes its
     * entries.
     */
    fun makeBatchQueryRequest(batchId: String, map: Map<String, String>) {
        this.viewModelScope.launch {
            _batchQuery.value = Resource.Loading()
            val response = repo.getBatchQueryDetail(batchId, map)
            _batchQuery.value = response
        }
    }
}
