/*
 * Exposes four payment requests to the UI, each as a private MutableLiveData, a read-only LiveData
 * getter and a send method. A send method launches a coroutine in viewModelScope, publishes
 * Loading, then replaces it with the Resource the repository returns, so observers see a loading
 * state before the result. The four pairs share no state, and any request still pending is
 * cancelled when the ViewModel is cleared.
 */
package com.elsazo.kaksha.paymentgateways.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.paymentgateways.data.GetPaymentHashResponseParser
import com.elsazo.kaksha.paymentgateways.data.model.GenerateOrderRazorPayResponse
import com.elsazo.kaksha.paymentgateways.data.model.RazorPayConfigResponse
import com.elsazo.kaksha.paymentgateways.data.remote.PaymentGatewaysRepo
import com.google.gson.JsonObject

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.launch

class PaymentGatewaysViewModel @Inject constructor(private val
                                                   paymentGatewaysRepo: PaymentGatewaysRepo) : ViewModel() {

    private var _paymentConfig = MutableLiveData<Resource<RazorPayConfigResponse>>()
    /**
     * The getter hides the mutable holder, so only this ViewModel can publish values.
     */
    val getPaymentConfig: LiveData<Resource<RazorPayConfigResponse>> get() = _paymentConfig
    fun sendPaymentConfigRequest() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, which is why value can be set directly
            // instead of through postValue.
            _paymentConfig.value = Resource.Loading()
            _paymentConfig.value = paymentGatewaysRepo.getPaymentConfig()
        }
    }

    private var _sendPayment = MutableLiveData<Resource<JsonObject>>()
    val getPaymentResponse: LiveData<Resource<JsonObject>> get() = _sendPayment
    /**
     * Each call starts a new coroutine without cancelling earlier ones, so with overlapping calls
     * the LiveData ends up holding whichever result arrives last.
     */
    fun sendPaymentRequest() {
        viewModelScope.launch {
            _sendPayment.value = Resource.Loading()
            _sendPayment.value = paymentGatewaysRepo.sendPayment()
        }
    }

    private var _generateOrder = MutableLiveData<Resource<GenerateOrderRazorPayResponse>>()
    val getGeneratedOrder: LiveData<Resource<GenerateOrderRazorPayResponse>> get() = _generateOrder
    fun sendGenerateOrderRequest(jsonObject: JsonObject) {
        viewModelScope.launch {
            _generateOrder.value = Resource.Loading()
            _generateOrder.value = paymentGatewaysRepo.generateOrder(jsonObject)
        }
    }

    private var _generatePaymentHash = MutableLiveData<Resource<GetPaymentHashResponseParser>>()
    val getGeneratedPaymentHash: LiveData<Resource<GetPaymentHashResponseParser>> get() = _generatePaymentHash
    fun sendGeneratePaymentHashRequest(params: HashMap<String, String>) {
        viewModelScope.launch {
            _generatePaymentHash.value = Resource.Loading()
            _generatePaymentHash.value = paymentGatewaysRepo.generatePaymentHash(params)
        }
    }
}
