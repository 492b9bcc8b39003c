/*
 * Declares the Retrofit calls for the payment gateway backend: a configuration fetch, a bare GET
 * whose reply stays an untyped JsonObject, order creation and hash generation. Each returns
 * Response, so HTTP error codes reach the caller as data instead of being thrown.
 */
package com.elsazo.kaksha.paymentgateways.data.remote

import com.elsazo.kaksha.paymentgateways.data.GetPaymentHashResponseParser
import com.elsazo.kaksha.paymentgateways.data.model.GenerateOrderRazorPayResponse
import com.elsazo.kaksha.paymentgateways.data.model.RazorPayConfigResponse
import com.google.gson.JsonObject

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PaymentGatewaysApiService{

    @GET("getPayConfig")
    suspend fun getPaymentConfig(): Response<RazorPayConfigResponse>

    @GET("pay/appres")
    suspend fun sendPayment(): Response<JsonObject>

    /**
     * The body is sent as given, so the caller builds the whole order payload.
     */
    @POST("gen-order")
    suspend fun generateOrder(
        @Body jsonObject: JsonObject
    ): Response<GenerateOrderRazorPayResponse>

    @POST("generatePaymentHash")
    suspend fun generatePaymentHash(
        @Body params: HashMap<String, String>
    ): Response<GetPaymentHashResponseParser>
}
