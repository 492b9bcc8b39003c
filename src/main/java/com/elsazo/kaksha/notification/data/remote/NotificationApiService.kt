/*
 * Retrofit interface with two suspending GET calls, one to fetch the notification list and one to
 * the clear-noti endpoint; each returns the raw Response for the caller to unwrap.
 */
package com.elsazo.kaksha.notification.data.remote

import com.elsazo.kaksha.notification.data.model.GetNotificationsResponse
import com.elsazo.kaksha.players.webPlayer.data.model.AddCommentModel
import retrofit2.Response
import retrofit2.http.GET

interface NotificationApiService {

    @GET("noti")
    suspend fun getNotificationList(): Response<GetNotificationsResponse>

    @GET("clear-noti")
    suspend fun getNotificationClearResponse(): Response<AddCommentModel>


}
