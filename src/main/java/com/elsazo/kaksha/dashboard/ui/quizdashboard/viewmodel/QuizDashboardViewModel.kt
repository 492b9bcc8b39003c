/*
 * Exposes three quiz dashboard requests to the UI as read-only LiveData, each backed by a private
 * MutableLiveData. A send method launches a coroutine in viewModelScope, publishes
 * Resource.Loading, then publishes the repository's Resource once the suspend call returns, so an
 * observer sees a loading state before each result. These coroutines are cancelled when the
 * ViewModel is cleared.
 */
package com.elsazo.kaksha.dashboard.ui.quizdashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsazo.kaksha.dashboard.ui.quizdashboard.data.model.QuizCategoryListResponse
import com.elsazo.kaksha.dashboard.ui.quizdashboard.data.model.QuizSubjectListResponse
import com.elsazo.kaksha.dashboard.ui.quizdashboard.data.model.ValidCouponResponse
import com.elsazo.kaksha.dashboard.ui.quizdashboard.data.remote.QuizDashboardRepo
import com.elsazo.kaksha.network.Resource
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlinx.coroutines.launch

class QuizDashboardViewModel @Inject constructor(
    private val quizDashboardRepo: QuizDashboardRepo
) :
    ViewModel() {

    private val _categoryList = MutableLiveData<Resource<QuizCategoryListResponse>>()
    val getMCQCategoryList: LiveData<Resource<QuizCategoryListResponse>>
        get() = _categoryList

    fun sendMCQCategoryListRequest() {
        viewModelScope.launch {
            // Assigning value directly works because viewModelScope runs on the main dispatcher. A
            // second call before the first finishes launches another coroutine, and whichever
            // finishes last leaves its result in the LiveData.
            _categoryList.value = Resource.Loading()
            _categoryList.value = quizDashboardRepo.getMCQCategoryList()
        }
    }

    private val _subjectList = MutableLiveData<Resource<QuizSubjectListResponse>>()
    val getSubjectList: LiveData<Resource<QuizSubjectListResponse>>
        get() = _subjectList

    fun sendSubjectListRequest(limit: String,
                               offset: Int,
                               interfaceId: String,
                               catId: String) {
        viewModelScope.launch {
            _subjectList.value = Resource.Loading()
            _subjectList.value = quizDashboardRepo.getQuizSubjectList(limit,offset,interfaceId, catId)
        }
    }

    private val _validCoupon = MutableLiveData<Resource<ValidCouponResponse>>()
    val getCouponValidationResponse : LiveData<Resource<ValidCouponResponse>>
        get() = _validCoupon

    /**
     * The body is passed along as is, so its keys are decided by the caller.
     */
    fun validateCouponRequest(body : JsonObject) {
        viewModelScope.launch {
            _validCoupon.value = Resource.Loading()
            _validCoupon.value = quizDashboardRepo.validateCoupon(body)
        }
    }
}
