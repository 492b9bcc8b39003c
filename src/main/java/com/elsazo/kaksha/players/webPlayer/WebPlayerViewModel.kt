/*
 * Runs two repository requests, loading a lesson's comments and submitting a comment, and
 * publishes each through its own LiveData. Each request first posts Loading, then replaces it with
 * the repository's result, so observers see Loading followed by the final Resource.
 */
package com.elsazo.kaksha.players.webPlayer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.players.webPlayer.data.model.AddCommentModel
import com.elsazo.kaksha.players.webPlayer.data.model.FileCommentModel
import com.elsazo.kaksha.players.webPlayer.data.remote.WebPlayerRepo

import javax.inject.Inject

import kotlinx.coroutines.launch

class WebPlayerViewModel @Inject constructor(private var repo: WebPlayerRepo) : ViewModel() {

    private val _batchComment = MutableLiveData<Resource<FileCommentModel>?>()
    private val _batchCommentText = MutableLiveData<Resource<AddCommentModel>?>()

    val getBatchComment: LiveData<Resource<FileCommentModel>?>
        get() = _batchComment

    /**
     * The request runs in viewModelScope, so clearing the ViewModel cancels it. Repeated calls
     * start separate requests, and the last one to finish sets the value.
     */
    fun makeRequestForComment(lessonId: String, fromAct: String) {
        viewModelScope.launch(){
            _batchComment.value = Resource.Loading()
            val result = repo.getBatchCommentDetail(lessonId,fromAct)
            _batchComment.value = result

        }
    }

    val getBatchCommentSubmission: LiveData<Resource<AddCommentModel>?>
        get() = _batchCommentText

    /**
     * Follows the same Loading-then-result sequence as comment loading and passes params to the
     * repository as given.
     */
    fun submitCommentRequest(lessonId: String, fromAct: String, params: Map<String?, String?>) {
        viewModelScope.launch(){
            _batchCommentText.value = Resource.Loading()
            val result = repo.getBatchCommentSubmit(lessonId,fromAct, params)
            _batchCommentText.value = result

        }
    }
}
