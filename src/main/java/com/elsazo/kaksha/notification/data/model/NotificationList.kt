/*
 * One entry in the reply's list, pairing text, type and status with a MetaBean.
 */
package com.elsazo.kaksha.notification.data.model

data class NotificationList(
    var id: String,
    var noti_type: String,
    var title: String,
    var message: String,
    var meta: MetaBean,
    var created_at: String,
    var status: String
)
