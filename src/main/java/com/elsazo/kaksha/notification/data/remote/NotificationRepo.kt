/*
 * Lets callers get notification results without raw HTTP responses: each NotificationApiService
 * call is passed as a block to the inherited getResult, which returns it wrapped in a Resource.
 */
package com.elsazo.kaksha.notification.data.remote

import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.ResponseHelper
import com.elsazo.kaksha.notification.data.model.GetNotificationsResponse
import com.elsazo.kaksha.players.webPlayer.data.model.AddCommentModel
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped so a single instance is shared within its injection component.
 */
@Singleton
class NotificationRepo @Inject constructor(private val  notificationApiService: NotificationApiService) : ResponseHelper()  {

    suspend fun getNotificationList(): Resource<GetNotificationsResponse> = getResult {
        notificationApiService.getNotificationList()
    }
    suspend fun getNotificationClearResponse(): Resource<AddCommentModel> = getResult {
        notificationApiService.getNotificationClearResponse()
    }
}
