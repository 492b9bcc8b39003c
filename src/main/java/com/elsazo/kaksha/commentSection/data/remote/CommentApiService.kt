/*
 * Declares Retrofit suspend endpoints for doubt, home-poster and community-post comments. Text
 * comments go as map bodies, and comments with attachments go as multipart variants. Every call
 * returns a Retrofit Response, so callers check the status and body themselves, and all write
 * calls are decoded as AddCommentModel.
 */
package com.elsazo.kaksha.commentSection.data.remote

import com.elsazo.kaksha.commentSection.data.model.communityComment.CommunityCommentModel
import com.elsazo.kaksha.commentSection.data.model.doubtComment.DoubtCommentResponse
import com.elsazo.kaksha.commentSection.data.model.homeComment.CommentsListingResponseParser
import com.elsazo.kaksha.players.webPlayer.data.model.AddCommentModel

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

interface CommentApiService {

    /*doubt comment api*/

    @GET("doubt-comment/{poster_id}")
    suspend fun requestDoubtCommentList(
        @Path("poster_id") posterId: String): Response<DoubtCommentResponse>

    /**
     * The offset is sent as an integer query value and the limit as a string.
     */
    @GET("hp-comment/{poster_id}")
    suspend fun requestCommentListData(
        @Path("poster_id")posterId:String,
        @Query("offset") offset: Int,
        @Query("limit") limit: String
    ): Response<CommentsListingResponseParser>


    /**
     * The path carries no poster id, so whatever identifies the comment to delete travels in the
     * map body.
     */
    @POST("doubt-comment/delete")
    suspend fun deleteDoubtCommentData(@Body map: Map<String, String>): Response<AddCommentModel>

    @POST("doubt-comment/add/{poster_id}")
    suspend fun postDoubtCommentData(
        @Path("poster_id") posterId: String, // Dynamically pass the ID
        @Body map: Map<String, String>
    ): Response<AddCommentModel>

    /**
     * This shares its path with postDoubtCommentData. Here the text is a form part named
     * commentText, and the file part brings its own part name.
     */
    @Multipart
    @POST("doubt-comment/add/{poster_id}")
    suspend fun postDoubtDataWithAttachment(
        @Path("poster_id") posterId: String, // Pass extra data dynamically
        @Part("commentText") commentText: RequestBody,
        @Part attachment1: MultipartBody.Part
    ): Response<AddCommentModel>

    @POST("hp-comment/add/{poster_id}")
    suspend fun postHomeCommentData(
        @Path("poster_id") posterId: String,
        @Body map: Map<String, String>
    ): Response<AddCommentModel>

    /*Home comment api*/

    @Multipart
    @POST("hp-comment/add/{poster_id}")
    suspend fun postHomeCommentDataWithAttachment(
        @Path("poster_id") posterId: String,
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part
    ): Response<AddCommentModel>


    /* community comment api*/

    @GET("cgroup-pst/cmt-list")
    suspend fun requestCommunityCommentList(
        @Query("postId") commentId: String): Response<CommunityCommentModel>

    /**
     * Deletion goes through the cmt-sts status endpoint with a plain map body rather than through
     * a delete path.
     */
    @POST("cgroup-pst/cmt-sts")
    suspend fun deleteCommunityCommentData(@Body map: Map<String, String>): Response<AddCommentModel>

    @POST("cgroup-pst/cmt-add")
    suspend fun postCommunityCommentData(@Body map: Map<String, String>): Response<AddCommentModel>

    @Multipart
    @POST("cgroup-pst/cmt-add")
    suspend fun postCommunityDataWithAttachment(
        @Part("postId") commentId: RequestBody,     // "postId" as text
        @Part("cmtText") replyText: RequestBody,   // "cmtText" as text
        @Part attachment1: MultipartBody.Part
    ): Response<AddCommentModel>

}
