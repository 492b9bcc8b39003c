/*
 * Runs the comment actions for home, doubt and community threads and hands their results to the
 * UI. Each public request function starts a coroutine in viewModelScope, sets its private
 * MutableLiveData to Resource.Loading, suspends on the matching CommentRepo call and then stores
 * whatever Resource the repository returns. Each operation has a private holder paired with a
 * read-only LiveData getter, so observers see Loading followed by the result. The one shared
 * holder is _postHomeCommentDetails, which serves both home posting variants. When the ViewModel
 * is cleared, viewModelScope cancels pending calls and their results are never published.
 */
package com.elsazo.kaksha.commentSection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsazo.kaksha.commentSection.data.model.communityComment.CommunityCommentModel
import com.elsazo.kaksha.commentSection.data.model.doubtComment.DoubtCommentResponse
import com.elsazo.kaksha.commentSection.data.model.homeComment.CommentsListingResponseParser
import com.elsazo.kaksha.commentSection.data.remote.CommentRepo
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.players.webPlayer.data.model.AddCommentModel
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * The repository comes from constructor injection, so the class never creates its own data source.
 */
class CommentViewModel @Inject constructor(
    private var repo: CommentRepo
) : ViewModel() {

    private val _myCommentListDetail = MutableLiveData<Resource<CommentsListingResponseParser>>()
    /**
     * The plain and attachment home posts both write here. An observer cannot tell which call
     * produced a value, and if both are in flight, whichever finishes last overwrites the other.
     */
    private val _postHomeCommentDetails = MutableLiveData<Resource<AddCommentModel>>()

    private val _doubtCommentListDetail = MutableLiveData<Resource<DoubtCommentResponse>>()
    private val _postDoubtCommentDetails = MutableLiveData<Resource<AddCommentModel>>()
    private val _postDoubtCommentAttach = MutableLiveData<Resource<AddCommentModel>>()
    private val _deleteDoubtCommentDetails = MutableLiveData<Resource<AddCommentModel>>()

    private val _communityCommentListDetail = MutableLiveData<Resource<CommunityCommentModel>>()
    private val _postCommunityCommentDetails = MutableLiveData<Resource<AddCommentModel>>()
    private val _postCommunityCommentAttach = MutableLiveData<Resource<AddCommentModel>>()
    private val _deleteCommunityCommentDetails = MutableLiveData<Resource<AddCommentModel>>()

    val getHomeCommentDetailList: LiveData<Resource<CommentsListingResponseParser>> get() = _myCommentListDetail

    /**
     * The offset is passed to the repository unchanged, and each response replaces the previous
     * one. Callers that page through comments must keep the earlier pages themselves.
     */
    fun makeHomeCommentListRequest(posterId: String, offset: Int) {
        viewModelScope.launch {

            // Loading is stored before the suspending call so the UI can show progress at once.
            // viewModelScope runs on the main dispatcher, which is why assigning .value directly
            // is allowed here.
            _myCommentListDetail.value = Resource.Loading()
            val response = repo.getHomeCommentDetailData(
                posterId,
                offset
            )
            // The repository's Resource is stored as returned, whether it is success or error. No
            // mapping or retry happens in this class.
            _myCommentListDetail.value = response
        }
    }

    val getHomeCommentDetails: LiveData<Resource<AddCommentModel>> get() = _postHomeCommentDetails

    fun postHomeCommentData(
        posterId: String,
        map: Map<String, String>
    ) {
        viewModelScope.launch {

            _postHomeCommentDetails.value = Resource.Loading()
            val response = repo.postHomeCommentData(
                posterId,
                map
            )
            _postHomeCommentDetails.value = response
        }
    }

    /**
     * The text fields arrive as RequestBody parts and the file as one multipart part, in the shape
     * a multipart upload needs. The result goes to the same holder as the text-only post.
     */
    fun postHomeCommentDataWithAttachment(
        posterId: String,
        partMap: Map<String, RequestBody>,
        file: MultipartBody.Part
    ) {
        viewModelScope.launch {

            _postHomeCommentDetails.value = Resource.Loading()
            val response = repo.postHomeCommentDataWithAttachment(
                posterId,
                partMap, file
            )
            _postHomeCommentDetails.value = response
        }
    }

    val getDoubtCommentDetailList: LiveData<Resource<DoubtCommentResponse>> get() = _doubtCommentListDetail

    /**
     * Unlike the home listing, this request has no offset, so each call simply replaces the stored
     * doubt list.
     */
    fun requestDoubtCommentList(posterId: String) {
        viewModelScope.launch {

            _doubtCommentListDetail.value = Resource.Loading()
            val response = repo.requestDoubtCommentList(
                posterId
            )
            _doubtCommentListDetail.value = response
        }
    }

    val getAddDoubtDetails: LiveData<Resource<AddCommentModel>> get() = _postDoubtCommentDetails

    fun postDoubtCommentData(
        posterId: String,
        map: Map<String, String>
    ) {
        viewModelScope.launch {

            _postDoubtCommentDetails.value = Resource.Loading()
            val response = repo.postDoubtCommentData(
                posterId,
                map
            )
            _postDoubtCommentDetails.value = response
        }
    }

    val getAddDoubtAttachDetails: LiveData<Resource<AddCommentModel>> get() = _postDoubtCommentAttach

    /**
     * Unlike the home case, attachment posts for doubts have their own holder. Observe
     * getAddDoubtAttachDetails, not getAddDoubtDetails, to see this result.
     */
    fun postDoubtCommentDataWithAttachment(
        posterId: String,
        commentText: String,
        attachment1: MultipartBody.Part
    ) {
        viewModelScope.launch {

            _postDoubtCommentAttach.value = Resource.Loading()
            val response = repo.postDoubtCommentDataWithAttachment(
                posterId,
                commentText,
                attachment1
            )
            _postDoubtCommentAttach.value = response
        }
    }

    val getDeleteDoubtCommentDetails: LiveData<Resource<AddCommentModel>> get() = _deleteDoubtCommentDetails

    /**
     * Only a field map is sent; which comment is deleted depends entirely on the map's contents.
     */
    fun deleteDoubtCommentData(
        map: Map<String, String>
    ) {
        viewModelScope.launch {

            _deleteDoubtCommentDetails.value = Resource.Loading()
            val response = repo.deleteDoubtCommentData(
                map
            )
            _deleteDoubtCommentDetails.value = response
        }
    }

    val getCommunityCommentDetailList: LiveData<Resource<CommunityCommentModel>> get() = _communityCommentListDetail

    fun requestCommunityCommentList(posterId: String) {
        viewModelScope.launch {

            _communityCommentListDetail.value = Resource.Loading()
            val response = repo.requestCommunityCommentList(
                posterId
            )
            _communityCommentListDetail.value = response
        }
    }

    val getAddCommunityCommentDetails: LiveData<Resource<AddCommentModel>> get() = _postCommunityCommentDetails

    /**
     * The text-only community post takes just a map, while the attachment variant below takes
     * posterId and commentText as separate arguments.
     */
    fun postCommunityCommentData(
        map: Map<String, String>
    ) {
        viewModelScope.launch {

            _postCommunityCommentDetails.value = Resource.Loading()
            val response = repo.postCommunityCommentData(
                map
            )
            _postCommunityCommentDetails.value = response
        }
    }

    val getAddCommunityAttachDetails: LiveData<Resource<AddCommentModel>> get() = _postCommunityCommentAttach

    /**
     * Results arrive on getAddCommunityAttachDetails, separate from text-only community posts.
     */
    fun postCommunityCommentDataWithAttachment(
        posterId: String,
        commentText: String,
        attachment1: MultipartBody.Part
    ) {
        viewModelScope.launch {

            _postCommunityCommentAttach.value = Resource.Loading()
            val response = repo.postCommunityCommentDataWithAttachment(
                posterId,
                commentText,
                attachment1
            )
            _postCommunityCommentAttach.value = response
        }
    }

    /**
     * This getter has no "get" prefix, unlike the others, so observers must use this exact name.
     */
    val deleteCommunityCommentDetails: LiveData<Resource<AddCommentModel>> get() = _deleteCommunityCommentDetails

    fun deleteCommunityCommentData(
        map: Map<String, String>
    ) {
        viewModelScope.launch {

            // Repeated delete calls each reset this holder to Loading, and the last one to finish
            // sets the final value.
            _deleteCommunityCommentDetails.value = Resource.Loading()
            val response = repo.deleteCommunityCommentData(
                map
            )
            _deleteCommunityCommentDetails.value = response
        }
    }
}
