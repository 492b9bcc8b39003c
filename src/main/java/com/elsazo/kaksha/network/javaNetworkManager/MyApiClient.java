/*
 * Declares three Retrofit endpoints: fetching a lesson's batch comments, posting a new batch
 * comment for a lesson, and requesting an updated livestream token for a video. Each path is
 * resolved against the Retrofit base URL.
 */
package com.elsazo.kaksha.network.javaNetworkManager;

import com.elsazo.kaksha.players.brightcove.model.TokenResponseParser;
import com.elsazo.kaksha.players.webPlayer.data.model.AddCommentModel;
import com.elsazo.kaksha.players.webPlayer.data.model.FileCommentModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MyApiClient {

    @GET("batch-comment/{lessonId}")
    Call<FileCommentModel> requestBatchCommentData(@Path("lessonId") String lessonID);

    /**
     * The map is sent as the request body and serialized by the converter of the Retrofit instance
     * that creates this interface.
     */
    @POST("batch-comment/add/{lessonId}")
    Call<AddCommentModel> requestBatchCommentSubmit(@Path("lessonId") String lessonID, @Body Map<String,String> stringObjectMap);

    @GET("livestreamToken")
    Call<TokenResponseParser> getUpdatedTokenForBrightcove(
            @Query("type") String type,
            @Query("vid") String videoId
    );
}
