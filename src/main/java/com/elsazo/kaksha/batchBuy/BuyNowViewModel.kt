/*
 * Loads course details, e-book details and coupon checks from the repository and exposes each
 * result to the UI as LiveData of Resource. Each request method launches a coroutine in
 * viewModelScope that first posts Loading and then replaces it with whatever the repository
 * returns. Each private mutable holder is read outside only through its paired read-only view.
 * Nothing cancels earlier calls, so when a request repeats, whichever coroutine finishes last sets
 * the final value.
 */
package com.elsazo.kaksha.batchBuy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsazo.kaksha.batchBuy.data.model.BuyCoarseDetailResponse
import com.elsazo.kaksha.batchBuy.data.model.EvBookBuyModel
import com.elsazo.kaksha.batchBuy.data.remote.BuyNowRepo
import com.elsazo.kaksha.dashboard.ui.quizdashboard.data.model.ValidCouponResponse
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.players.webPlayer.data.model.AddCommentModel
import kotlinx.coroutines.launch
import javax.inject.Inject

class BuyNowViewModel @Inject constructor(
    private var repo: BuyNowRepo
): ViewModel() {

    /**
     * Each request writes only its own holder, so the four flows never overwrite one another.
     */
    private val _courseDetail = MutableLiveData<Resource<BuyCoarseDetailResponse>>()
    private val _couponDetail = MutableLiveData<Resource<ValidCouponResponse>>()
    private val _eBookDetail = MutableLiveData<Resource<EvBookBuyModel>>()
    private val _couponDetailForEvBook = MutableLiveData<Resource<AddCommentModel>>()

    val getCourseDetail : LiveData<Resource<BuyCoarseDetailResponse>> = _courseDetail
    fun makeCourseDetailRequest(batchId: String){
        viewModelScope.launch {
            // Loading is set before the suspending call so observers can show progress. Assigning
            // value directly works because viewModelScope runs on the main dispatcher.
            _courseDetail.value = Resource.Loading()
            _courseDetail.value= repo.getCourseDataDetail(batchId = batchId)
        }
    }

    val getCouponDetail : LiveData<Resource<ValidCouponResponse>> = _couponDetail
    fun makeCouponRequest(params: Map<String, String>){
        viewModelScope.launch {
            _couponDetail.value = Resource.Loading()
            _couponDetail.value= repo.getCouponValidate(params)
        }
    }

    val getEvBookDetail : LiveData<Resource<EvBookBuyModel>> = _eBookDetail
    fun makeEvBookDetailRequest(batchId: String){
        viewModelScope.launch {
            _eBookDetail.value = Resource.Loading()
            _eBookDetail.value= repo.getEvBookDataDetail(batchId = batchId)
        }
    }

    val getCouponDetailForEvBook : LiveData<Resource<AddCommentModel>> = _couponDetailForEvBook
    /**
     * This coupon check returns AddCommentModel, not the ValidCouponResponse used by
     * makeCouponRequest.
     */
    fun makeCouponRequestForEvBook(batchId: String, couponCode:String){
        viewModelScope.launch {
            _couponDetailForEvBook.value = Resource.Loading()
            _couponDetailForEvBook.value= repo.getCouponValidateForEvBook(batchId = batchId, couponCode = couponCode)
        }
    }

}
