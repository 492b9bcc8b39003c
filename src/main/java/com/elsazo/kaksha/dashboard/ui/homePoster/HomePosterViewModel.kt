/*
 * Runs the home screen's network requests and hands each result to the UI through its own LiveData
 * stream. Each request method launches a coroutine in viewModelScope, posts Loading, then replaces
 * it with the Resource the repository returns. Streams share no state, so their calls can come in
 * any order. LiveData keeps the last value, so an observer that attaches late still gets the
 * latest result. If one method is called again before the last call ends, whichever call finishes
 * last sets the final value.
 */
package com.elsazo.kaksha.dashboard.ui.homePoster

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsazo.kaksha.dashboard.ui.homePoster.data.model.HomeCatModel
import com.elsazo.kaksha.dashboard.ui.homePoster.data.model.HomePosterResponseParser
import com.elsazo.kaksha.dashboard.ui.homePoster.data.model.PollUpdatedModel
import com.elsazo.kaksha.dashboard.ui.homePoster.data.model.ReferralBatchModel
import com.elsazo.kaksha.dashboard.ui.homePoster.data.remote.HomePosterRepo
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.players.webPlayer.data.model.AddCommentModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class HomePosterViewModel @Inject constructor(private var repo: HomePosterRepo) : ViewModel() {
    //batch category detail...
    private val _batchCatDetail = MutableLiveData<Resource<HomeCatModel>>()
    /**
     * Exposed as read-only LiveData so only this ViewModel can write to the stream.
     */
    val getHomeCatDetail: LiveData<Resource<HomeCatModel>> get() = _batchCatDetail

    fun makeBatchCategoryRequest() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here, and Loading reaches observers before the repository call suspends.
            _batchCatDetail.value = Resource.Loading()
            // The coroutine waits here until the repository returns, and that Resource then
            // replaces Loading.
            _batchCatDetail.value = repo.getBatchCatDataDetail()
        }
    }

    //home poster detail...
    private val _homePosterDetail = MutableLiveData<Resource<HomePosterResponseParser>>()
    val getHomePosterDetail: LiveData<Resource<HomePosterResponseParser>> get() = _homePosterDetail

    fun makeHomePosterRequest(catPosition: String) {
        viewModelScope.launch {
            _homePosterDetail.value = Resource.Loading()
            // catPosition is passed on unchanged, so each call replaces the previous category's
            // result in the same stream.
            _homePosterDetail.value = repo.getHomePosterDataDetail(catPosition)
        }
    }

    //popup section
    private val _homePosterPopupRead = MutableLiveData<Resource<AddCommentModel>>()
    val getHomePosterPopupRead: LiveData<Resource<AddCommentModel>> get() = _homePosterPopupRead


    //make the request for the specific popup id ..
    fun makeRequestForPopupRead(idPopUp: String){
        viewModelScope.launch {
            _homePosterPopupRead.value=Resource.Loading()
            _homePosterPopupRead.value=repo.getHomePosterPopupReadDetail(idPopUp)
        }
    }

    //make request for the specific poll post ....
    private val _pollSelectionDetail=MutableLiveData<Resource<PollUpdatedModel>>()
    val getPollSectionDetail:LiveData<Resource<PollUpdatedModel>> get() = _pollSelectionDetail

    fun makePollSectionRequest(postId:String,map:Map<String,String>){
        viewModelScope.launch {
            _pollSelectionDetail.value=Resource.Loading()
            // The postId and the map are forwarded as given.
            _pollSelectionDetail.value=repo.getPollSectionDataDetail(postId,map)
        }
    }

    //referral popup request detail
    private val _referralDetailRequest=MutableLiveData<Resource<ReferralBatchModel>>()
    val getReferralDetail:LiveData<Resource<ReferralBatchModel>> get() = _referralDetailRequest

    fun makeReferralPopUpRequest(){
        viewModelScope.launch {
            _referralDetailRequest.value=Resource.Loading()
            _referralDetailRequest.value=repo.makeReferralPopUpRequest()
        }
    }

    //referral enroll accept detail
    private val _referralEnrollRequest=MutableLiveData<Resource<AddCommentModel>>()
    val getReferralEnroll:LiveData<Resource<AddCommentModel>> get() = _referralEnrollRequest

    fun makeRequestForReferralEnroll(refId:String, refBatchId:Int){
        viewModelScope.launch {
            _referralEnrollRequest.value=Resource.Loading()
            // refId and refBatchId are forwarded as given.
            _referralEnrollRequest.value=repo.makeRequestForReferralEnroll(refId,refBatchId)
        }
    }

}
