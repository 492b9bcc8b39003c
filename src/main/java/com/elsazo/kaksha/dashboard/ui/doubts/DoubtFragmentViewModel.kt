/*
 * Exposes the doubt screens' network calls to the UI as observable LiveData. Each request runs in
 * viewModelScope and posts a Resource: first Loading, then whatever the repository returns. Each
 * private MutableLiveData is written only by this class, and views read it through a read-only
 * getter. The three posting methods share one LiveData, so an observer of getAddDoubtDetails
 * cannot tell which of them produced a result.
 */
package com.elsazo.kaksha.dashboard.ui.doubts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsazo.kaksha.dashboard.ui.doubts.data.model.DoubtCatModel
import com.elsazo.kaksha.dashboard.ui.doubts.data.model.DoubtsListParser
import com.elsazo.kaksha.dashboard.ui.doubts.data.model.MyDoubtsListParser
import com.elsazo.kaksha.dashboard.ui.doubts.data.remote.DoubtFragmentRepo
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.players.webPlayer.data.model.AddCommentModel
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import javax.inject.Inject

/**
 * All fetching and parsing happens in the repository. This class only orders the Loading and
 * result emissions and keeps them alive across configuration changes.
 */
class DoubtFragmentViewModel @Inject constructor(private var repo: DoubtFragmentRepo) : ViewModel() {

    private val _doubtCatDetail = MutableLiveData<Resource<DoubtCatModel>>()
    val getDoubtCatDetail : LiveData<Resource<DoubtCatModel>>
        get() = _doubtCatDetail

    fun makeDoubtCatRequest(){
        viewModelScope.launch {
            // Loading is set before the suspending repository call so observers can show progress.
            // Assigning value directly is allowed here because viewModelScope dispatches on the
            // main thread.
            _doubtCatDetail.value = Resource.Loading()
            _doubtCatDetail.value = repo.getDoubtCatDataDetail()
        }
    }

    private val _doubtListDetail = MutableLiveData<Resource<DoubtsListParser>>()
    val getDoubtsListDetail : LiveData<Resource<DoubtsListParser>>
        get() = _doubtListDetail

    /**
     * fromDate and tillDate may be null and are passed to the repository unchanged.
     */
    fun makeRequestForDoubts(offset: Int, catId: String, fromDate:String?, tillDate:String?){
        viewModelScope.launch {
            // Nothing here cancels an earlier request. Calls made in quick succession each post
            // Loading and then their own result, in the order they complete.
            _doubtListDetail.value = Resource.Loading()
            _doubtListDetail.value = repo.getDoubtsListDataDetail(offset, catId,fromDate,tillDate)
        }
    }

    private val _myDoubtListDetail = MutableLiveData<Resource<MyDoubtsListParser>>()
    val getMyDoubtsListDetail : LiveData<Resource<MyDoubtsListParser>>
        get() = _myDoubtListDetail

    fun makeRequestForMyDoubts(offset: Int, catId: String){
        viewModelScope.launch {
            _myDoubtListDetail.value = Resource.Loading()
            _myDoubtListDetail.value = repo.getMyDoubtsListDataDetail(offset, catId)
        }
    }

    private val _myDoubtRemove = MutableLiveData<Resource<AddCommentModel>>()
    val getMyDoubtsRemove : LiveData<Resource<AddCommentModel>>
        get() = _myDoubtRemove

    /**
     * The params map is forwarded as-is, and the result uses the same AddCommentModel type as
     * posting a doubt.
     */
    fun makeRequestForMyDoubtsRemove(params:  Map<String, String>){
        viewModelScope.launch {
            _myDoubtRemove.value = Resource.Loading()
            _myDoubtRemove.value = repo.getMyDoubtsDetailRemove(params)
        }
    }

    /**
     * Written by postDoubtData, postDoubtDataWithAttachment and
     * postDoubtDataWithAudioImageAttachment alike.
     */
    private val _postDoubtCommentDetails = MutableLiveData<Resource<AddCommentModel>>()
    val getAddDoubtDetails: LiveData<Resource<AddCommentModel>>
        get() = _postDoubtCommentDetails

    fun postDoubtData(map: Map<String, String>) {
        viewModelScope.launch {
            _postDoubtCommentDetails.value = Resource.Loading()
            _postDoubtCommentDetails.value = repo.postDoubtData(map)
        }
    }

    fun postDoubtDataWithAttachment(
        categoryId: String,
        doubtText: String,
        attachment1: MultipartBody.Part
    ) {
        viewModelScope.launch {
            _postDoubtCommentDetails.value = Resource.Loading()
            _postDoubtCommentDetails.value =
                repo.postDoubtDataWithAttachment(categoryId, doubtText, attachment1)
        }
    }

    /**
     * Same flow as the single-attachment variant, but sends two multipart parts in the given
     * order.
     */
    fun postDoubtDataWithAudioImageAttachment(
        categoryId: String,
        doubtText: String,
        attachment1: MultipartBody.Part,
        attachment2: MultipartBody.Part
    ) {
        viewModelScope.launch {
            _postDoubtCommentDetails.value = Resource.Loading()
            _postDoubtCommentDetails.value =
                repo.postDoubtDataWithAudioImageAttachment(categoryId, doubtText,attachment1,attachment2)
        }
    }
}
