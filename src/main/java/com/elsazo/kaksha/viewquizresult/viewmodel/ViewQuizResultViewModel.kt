/*
 * Holds the quiz-result request state for its screen. setMCQOneTimeAnsRequest starts a coroutine
 * in viewModelScope, then publishes first a loading state and afterwards the repository's Resource
 * through a read-only LiveData that the UI observes.
 */
package com.elsazo.kaksha.viewquizresult.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.viewquizresult.data.model.GetMCQResultResponse
import com.elsazo.kaksha.viewquizresult.data.remote.ViewQuizResultRepo
import javax.inject.Inject
import kotlinx.coroutines.launch

class ViewQuizResultViewModel @Inject constructor(
    private val viewQuizResultRepo: ViewQuizResultRepo
): ViewModel() {

    private val _oneTimeAns= MutableLiveData<Resource<GetMCQResultResponse>>()
    val getMCQOneTimeAns: LiveData<Resource<GetMCQResultResponse>>
    get() = _oneTimeAns



    fun setMCQOneTimeAnsRequest(seriesId: String){
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so setting value directly is allowed.
            // Observers see Loading before the suspending call. Each new request repeats this, and
            // clearing the view model cancels the request.
            _oneTimeAns.value=Resource.Loading()
            _oneTimeAns.value= viewQuizResultRepo.getMCQOneTimeAns(seriesId)
        }

    }
}
