/*
 * Backs an e-book detail screen with three separate remote lookups: topics, classes and notes.
 * Each lookup has a private MutableLiveData and a read-only LiveData getter. Its request method
 * starts a coroutine in viewModelScope, posts Loading, and then replaces it with the Resource that
 * the repository returns. The three streams share only the injected repo.
 */
package com.elsazo.kaksha.evBookDetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsazo.kaksha.evBookDetail.data.model.EvBookClassModel
import com.elsazo.kaksha.evBookDetail.data.model.EvBookNotesModel
import com.elsazo.kaksha.evBookDetail.data.model.EvBookTopicsModel
import com.elsazo.kaksha.evBookDetail.data.remote.EvBookDetailRepo
import com.elsazo.kaksha.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class EvBookDetailViewModel @Inject constructor (
    private var repo: EvBookDetailRepo
) : ViewModel() {

    /**
     * Holds the latest topic-list state; screens observe it only through the read-only getter
     * below.
     */
    private val _evBookClassTopicDetail = MutableLiveData<Resource<EvBookTopicsModel>>()
    val getEvBooksClassTopicsDetail : LiveData<Resource<EvBookTopicsModel>>
        get() = _evBookClassTopicDetail

    /**
     * Each call starts its own coroutine, so overlapping calls all write here, and the value from
     * the repo call that finishes last stays.
     */
    fun makeEvBookClassTopicListRequest(batchId: String, type: String) {
        viewModelScope.launch {
            _evBookClassTopicDetail.value = Resource.Loading()
            _evBookClassTopicDetail.value = repo.requestEvBookClassTopicData(batchId, type)
        }
    }


    private val _evBookClassListDetail = MutableLiveData<Resource<EvBookClassModel>>()
    val getEvBooksClassListDetail : LiveData<Resource<EvBookClassModel>>
        get() = _evBookClassListDetail

    fun makeEvBooksClassListRequest(batchId: String, topicId: String) {
        viewModelScope.launch {
            _evBookClassListDetail.value = Resource.Loading()
            _evBookClassListDetail.value = repo.requestEvBooksClassListData(batchId, topicId)
        }
    }


    private val _evBookNotesTopicDetail = MutableLiveData<Resource<EvBookNotesModel>>()
    val getEvBooksNotesTopicsDetail : LiveData<Resource<EvBookNotesModel>>
        get() = _evBookNotesTopicDetail

    /**
     * Follows the same Loading-then-result order as the other two requests, keyed by batchId and
     * topicId.
     */
    fun makeEvBooksNotesTopicsListRequest(batchId: String, topicId: String) {
        viewModelScope.launch {
            _evBookNotesTopicDetail.value = Resource.Loading()
            _evBookNotesTopicDetail.value = repo.requestEvBooksNotesTopicsData(batchId,  topicId)
        }
    }

}
