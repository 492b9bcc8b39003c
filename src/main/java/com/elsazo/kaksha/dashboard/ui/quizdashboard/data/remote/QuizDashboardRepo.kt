/*
 * Wraps each quiz dashboard API call in the inherited getResult helper so callers receive a
 * Resource instead of a Retrofit Response. Every method passes its call inside a lambda, which
 * lets getResult decide when and how the request runs. As a Singleton, one instance and its
 * service are shared across injection sites.
 */
package com.elsazo.kaksha.dashboard.ui.quizdashboard.data.remote

import com.elsazo.kaksha.dashboard.ui.quizdashboard.data.model.QuizCategoryListResponse
import com.elsazo.kaksha.dashboard.ui.quizdashboard.data.model.QuizSubjectListResponse
import com.elsazo.kaksha.dashboard.ui.quizdashboard.data.model.ValidCouponResponse
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.ResponseHelper
import com.google.gson.JsonObject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QuizDashboardRepo @Inject constructor(private val quizDashboardApiService: QuizDashboardApiService) :
    ResponseHelper() {
    suspend fun getMCQCategoryList() : Resource<QuizCategoryListResponse> {
       return getResult { quizDashboardApiService.getQuizCategoryList() }
    }

    /**
     * Arguments are forwarded unchanged and in the order the service method expects.
     */
    suspend fun getQuizSubjectList(limit: String,
                                    offset: Int,
                                    interfaceId: String,
                                    catId: String) : Resource<QuizSubjectListResponse> {
        return getResult { quizDashboardApiService.getQuizSubject(limit,offset,interfaceId,catId) }
    }

    suspend fun validateCoupon(body : JsonObject): Resource<ValidCouponResponse> {
        return getResult { quizDashboardApiService.validateCouponCode(body) }
    }
}
