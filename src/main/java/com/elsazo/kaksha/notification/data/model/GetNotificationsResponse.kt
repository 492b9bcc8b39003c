/*
 * Holds one notifications reply: status code and message, an unread count kept as a String, and a
 * nested entry list.
 */
package com.elsazo.kaksha.notification.data.model

data class GetNotificationsResponse(
        var responseCode: String,
        var unreadNotiCount: String,
        var responseMessage: String,
        var data: Data)
{
    data class Data(
            var notification_list: List<NotificationList>
            )
}
