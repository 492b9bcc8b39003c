/*
 * Repository that the view model calls to fetch MCQ instructions. It hands the API call to the
 * inherited getResult, so callers receive a Resource rather than a Retrofit Response.
 */
package com.elsazo.kaksha.quizinstruction.data.remote

import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.ResponseHelper
import com.elsazo.kaksha.quizinstruction.data.model.GetMCQInstructionResponse

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QuizInstructionRepo @Inject constructor(private var quizInstructionApiService: QuizInstructionApiService): ResponseHelper() {

     suspend fun getMCQInstruction(seriesId:String): Resource<GetMCQInstructionResponse> {
        // The call is passed as a lambda, so getResult decides when it runs; its Resource is
        // returned unchanged.
        return getResult { quizInstructionApiService.getMCQInstruction(seriesId) }
    }

}
