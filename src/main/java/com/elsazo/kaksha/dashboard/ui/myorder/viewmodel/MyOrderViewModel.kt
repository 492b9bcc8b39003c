/*
 * sendMyOrderRequest launches a viewModelScope coroutine that publishes Loading and then the
 * repository's Resource through read-only LiveData backed by a private mutable holder.
 */
package com.elsazo.kaksha.dashboard.ui.myorder.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsazo.kaksha.dashboard.ui.myorder.data.model.MyOrderResponse
import com.elsazo.kaksha.dashboard.ui.myorder.data.remote.OrderRepo
import com.elsazo.kaksha.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class MyOrderViewModel @Inject constructor(private val orderRepo: OrderRepo) : ViewModel() {

    private val _myOrder : MutableLiveData<Resource<MyOrderResponse>> =  MutableLiveData()

    val getMyOrder :LiveData<Resource<MyOrderResponse>>
    get() = _myOrder


    fun sendMyOrderRequest(){
        viewModelScope.launch{
            // Loading is published before the suspending call so observers can show a loader until
            // the result replaces it.
            _myOrder.value = Resource.Loading()
            _myOrder.value = orderRepo.getMyOrderResponse()
        }
    }


}
