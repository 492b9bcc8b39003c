/*
 * Singleton repository that passes login parameters straight to LoginApiService and hands the call
 * to the inherited getResult, which turns the Response into a Resource for callers.
 */
package com.elsazo.kaksha.auth.ui.login.data.remote

import com.elsazo.kaksha.auth.ui.login.data.model.LoginResponseModel
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.ResponseHelper

import java.util.HashMap

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoginRepo @Inject constructor(private val loginApiService: LoginApiService) :
    ResponseHelper() {

    suspend fun getLoginDataDetail(params: HashMap<String, String>): Resource<LoginResponseModel> =
        getResult {
            loginApiService.getLoginData(params)
        }
}
