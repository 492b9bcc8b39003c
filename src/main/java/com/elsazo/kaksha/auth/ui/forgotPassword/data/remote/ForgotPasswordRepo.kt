/*
 * Sends forgot-password parameters through the API service and turns the Retrofit response into a
 * Resource with the inherited getResult helper.
 */
package com.elsazo.kaksha.auth.ui.forgotPassword.data.remote

import com.elsazo.kaksha.auth.ui.forgotPassword.data.model.ForgetPasswordResponse
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.ResponseHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ForgotPasswordRepo @Inject constructor(private var forgotApiService: ForgotPasswordApiService) :
    ResponseHelper() {

    /**
     * The params map becomes the request body unchanged.
     */
    suspend fun getForgotPasswordDataDetail(params: Map<String, String>): Resource<ForgetPasswordResponse> {
        // The call is passed as a lambda, so getResult runs it.
        return getResult { forgotApiService.getForgotPasswordData(params) }
    }


}
