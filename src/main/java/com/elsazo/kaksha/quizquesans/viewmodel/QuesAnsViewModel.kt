/*
 * Holds the four quiz request streams, each kept as a private MutableLiveData and exposed
 * read-only through a LiveData getter. Each send method launches in viewModelScope, sets
 * Resource.Loading, then sets the Resource the repository returns, so observers see loading
 * followed by a result. Repeated calls start independent coroutines, and whichever finishes last
 * sets the final value.
 */
package com.elsazo.kaksha.quizquesans.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.quizquesans.data.model.GetQuesAnsResponse
import com.elsazo.kaksha.quizquesans.data.model.reportmodel.GetPostedReportResponse
import com.elsazo.kaksha.quizquesans.data.model.submittest.SubmitTestResponse
import com.elsazo.kaksha.quizquesans.data.remote.QuesAnsRepo
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlinx.coroutines.launch

class QuesAnsViewModel @Inject constructor(private val quesAnsRepo: QuesAnsRepo) : ViewModel() {

    private var _questList = MutableLiveData<Resource<GetQuesAnsResponse>>()

    val getQuestList: LiveData<Resource<GetQuesAnsResponse>>
        get() = _questList

    fun sendQuestListRequest(seriesId: String, type: String) {
        viewModelScope.launch {
            // The viewModelScope coroutine runs on the main dispatcher, so assigning value
            // directly is allowed here.
            _questList.value = Resource.Loading()
            // Suspends until the repository returns; if the ViewModel is cleared first, the
            // coroutine is cancelled and no result is set.
            _questList.value = quesAnsRepo.getQuestionList(seriesId, type)
        }
    }

    /**
     * Get Posted answer Report from here
     */
    private var _report = MutableLiveData<Resource<GetPostedReportResponse>>()

    val getReportResponse: LiveData<Resource<GetPostedReportResponse>>
        get() = _report

    /**
     * Post Answers Report from here
     */
    fun sendReportRequest(jsonObject: JsonObject) {
        viewModelScope.launch{
            _report.value = Resource.Loading()
            // The report result replaces the Loading state in the same observer stream.
            _report.value = quesAnsRepo.postReport(jsonObject)
        }
    }

    /**
     * Get submitted Test response
     */
    private var _submittedTest = MutableLiveData<Resource<SubmitTestResponse>>()

    val getSubmittedTestResponse: LiveData<Resource<SubmitTestResponse>>
        get() = _submittedTest

    /**
     * Submit test from here
     */
    fun sendSubmitTestRequest(seriesId: String, jsonObject: JsonObject) {
        viewModelScope.launch{
            _submittedTest.value = Resource.Loading()
            // Observers of getSubmittedTestResponse receive Loading first and then this submit
            // result.
            _submittedTest.value = quesAnsRepo.submitTest(seriesId, jsonObject)
        }
    }

    /**
     * Get MCQ Answer
     */
    private var _mcqAns = MutableLiveData<Resource<GetQuesAnsResponse>>()

    /**
     * Uses the same type as getQuestList but its own LiveData, so question loads and result loads
     * never overwrite each other.
     */
    val getMCQResponse: LiveData<Resource<GetQuesAnsResponse>>
        get() = _mcqAns

    /**
     * send MCQ Answer request
     */
    fun sendMCQAnsRequest(id: String) {
        viewModelScope.launch{
            _mcqAns.value = Resource.Loading()
            _mcqAns.value = quesAnsRepo.getMCQAns(id)
        }
    }
}
