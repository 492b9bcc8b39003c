/*
 * Exposes comment operations for three comment areas (home, doubt and community) as suspend
 * functions. Each one forwards to the injected CommentApiService inside ResponseHelper's
 * getResult, so every result comes back as a Resource. Listing calls return that area's response
 * model, while every post and delete returns AddCommentModel. The class holds no state besides the
 * service reference. Attachment variants take a ready MultipartBody.Part, and the doubt and
 * community ones turn their plain-text fields into parts themselves.
 */
package com.elsazo.kaksha.commentSection.data.remote

import com.elsazo.kaksha.commentSection.data.model.communityComment.CommunityCommentModel
import com.elsazo.kaksha.commentSection.data.model.doubtComment.DoubtCommentResponse
import com.elsazo.kaksha.commentSection.data.model.homeComment.CommentsListingResponseParser
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.ResponseHelper
import com.elsazo.kaksha.players.webPlayer.data.model.AddCommentModel
import com.elsazo.kaksha.utils.MultipartFile
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MultipartBody
import okhttp3.RequestBody

@Singleton
class CommentRepo @Inject constructor(private var commentApiService: CommentApiService) :
    ResponseHelper() {
    suspend fun getHomeCommentDetailData(
        posterId: String,
        offset: Int
    ): Resource<CommentsListingResponseParser> {
        return getResult {
            // The page size is fixed at the string "50", while the caller supplies the offset for
            // each page.
            commentApiService.requestCommentListData(posterId, offset, "50")
        }
    }

    suspend fun postHomeCommentData(
        posterId: String,
        map: Map<String, String>
    ): Resource<AddCommentModel> {
        return getResult {
            commentApiService.postHomeCommentData(posterId, map)
        }
    }

    /**
     * The caller builds every text part in partMap itself, unlike the doubt and community
     * attachment calls below, which build theirs from plain strings.
     */
    suspend fun postHomeCommentDataWithAttachment(
        posterId: String,
        partMap: Map<String, RequestBody>,
        file: MultipartBody.Part
    ): Resource<AddCommentModel> {
        return getResult {
            commentApiService.postHomeCommentDataWithAttachment(posterId, partMap, file)
        }
    }


    suspend fun requestDoubtCommentList(posterId: String): Resource<DoubtCommentResponse> {
        return getResult {
            commentApiService.requestDoubtCommentList(posterId)
        }
    }

    suspend fun postDoubtCommentData(
        posterId: String,
        map: Map<String, String>
    ): Resource<AddCommentModel> {
        return getResult {
            commentApiService.postDoubtCommentData(posterId, map)
        }
    }

    suspend fun postDoubtCommentDataWithAttachment(
        posterId: String,
        commentText: String,
        attachment1: MultipartBody.Part
    ): Resource<AddCommentModel> {
        return getResult {
            // The part is built inside the getResult block, so it is created only when getResult
            // runs the lambda.
            val comment = MultipartFile.createPartFromString(commentText)
            commentApiService.postDoubtDataWithAttachment(posterId, comment, attachment1)
        }
    }

    /**
     * Deletion sends only the map, with no poster id, so the map must carry everything that
     * identifies the comment.
     */
    suspend fun deleteDoubtCommentData(map: Map<String, String>): Resource<AddCommentModel> {
        return getResult {
            commentApiService.deleteDoubtCommentData(map)
        }
    }

    //Community
    suspend fun requestCommunityCommentList(posterId: String): Resource<CommunityCommentModel> {
        return getResult {
            commentApiService.requestCommunityCommentList(posterId)
        }

    }

    /**
     * There is no posterId parameter here, so any ids the request needs must be in the map.
     */
    suspend fun postCommunityCommentData(map: Map<String, String>): Resource<AddCommentModel> {
        return getResult {
            commentApiService.postCommunityCommentData(map)
        }
    }

    suspend fun postCommunityCommentDataWithAttachment(
        commentId: String,
        replyText: String,
        attachment: MultipartBody.Part
    ): Resource<AddCommentModel> {
        return getResult {
            val commentIds = MultipartFile.createPartFromString(commentId)
            // Both the id and the reply become string parts and are passed in the same order as
            // the service call's parameters.
            val replys = MultipartFile.createPartFromString(replyText)
            commentApiService.postCommunityDataWithAttachment(commentIds, replys, attachment)
        }
    }

    suspend fun deleteCommunityCommentData(map: Map<String, String>): Resource<AddCommentModel> {
        return getResult {
            commentApiService.deleteCommunityCommentData(map)
        }
    }
}
