/*
 * Exposes two separate requests to observers. Each make-call launches a coroutine in
 * viewModelScope that first posts a Loading state, then replaces it with the repository's result.
 * Topic details are fetched by batch id, and the notes list by batch and category id. Each result
 * lives in its own private mutable LiveData, read through a read-only getter.
 */
package com.elsazo.kaksha.liveClassDetail.notesList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsazo.kaksha.liveClassDetail.liveClassList.data.model.BatchTopicModel
import com.elsazo.kaksha.liveClassDetail.notesList.data.model.NotesListModel
import com.elsazo.kaksha.liveClassDetail.notesList.data.remote.NotesListRepo
import com.elsazo.kaksha.network.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class NotesViewModel @Inject constructor(private var repo: NotesListRepo): ViewModel() {

    private val _notesTopicDetail : MutableLiveData<Resource<BatchTopicModel>> = MutableLiveData<Resource<BatchTopicModel>>()
    fun makeNotesTopicRequest(batchId:String){

        viewModelScope.launch {
            // Loading is posted before the suspending repository call so observers can show
            // progress. Repeated calls launch separate coroutines, so whichever finishes last sets
            // the final value.
            _notesTopicDetail.value = Resource.Loading()
            _notesTopicDetail.value = repo.getBatchTopicDataDetail(batchId)
        }

    }

    val getNotesTopicDetail: LiveData<Resource<BatchTopicModel>>
        get() = _notesTopicDetail

    private val _notesListDetail : MutableLiveData<Resource<NotesListModel>> = MutableLiveData<Resource<NotesListModel>>()
    fun makeRequestForNotes(batchId:String ,catId:String){

        viewModelScope.launch {
            _notesListDetail.value = Resource.Loading()
            _notesListDetail.value = repo.getNotesListDataDetail(batchId,catId)
        }

    }

    val getNotesListDetail: LiveData<Resource<NotesListModel>>
        get() = _notesListDetail

}
