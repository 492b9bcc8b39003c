/*
 * Turns each payment gateway API call into a Resource by passing it to the inherited getResult,
 * which takes a block yielding a Retrofit Response and returns a Resource of the same body type.
 * The methods add no logic of their own and keep no state.
 */
package com.elsazo.kaksha.paymentgateways.data.remote

import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.ResponseHelper
import com.elsazo.kaksha.paymentgateways.data.GetPaymentHashResponseParser
import com.elsazo.kaksha.paymentgateways.data.model.GenerateOrderRazorPayResponse
import com.elsazo.kaksha.paymentgateways.data.model.RazorPayConfigResponse
import com.google.gson.JsonObject

import java.util.HashMap

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Under Dagger or Hilt, one instance is shared by every class injected from the same component.
 */
@Singleton
class PaymentGatewaysRepo @Inject constructor(private val paymentGatewaysApiService: PaymentGatewaysApiService) :
    ResponseHelper() {

    suspend fun getPaymentConfig(): Resource<RazorPayConfigResponse> {
        // The call goes in as a block rather than a finished Response, so getResult itself runs
        // it.
        return getResult {
            paymentGatewaysApiService.getPaymentConfig()
        }
    }

    suspend fun sendPayment(): Resource<JsonObject> {
        return getResult {
            paymentGatewaysApiService.sendPayment()
        }
    }

    suspend fun generateOrder(jsonObject: JsonObject): Resource<GenerateOrderRazorPayResponse> {
        return getResult {
            paymentGatewaysApiService.generateOrder(jsonObject)
        }
    }

    suspend fun generatePaymentHash(param: HashMap<String, String>): Resource<GetPaymentHashResponseParser> {
        return getResult {
            paymentGatewaysApiService.generatePaymentHash(param)
        }
    }
}
