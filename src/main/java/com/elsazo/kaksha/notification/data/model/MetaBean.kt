/*
 * Carries extra fields for one notification, held in NotificationList.meta; every field is
 * non-null, and publicvod nests a VODBean.
 */
package com.elsazo.kaksha.notification.data.model

data class MetaBean(
    var batchId: String,
    var posterId: String,
    var commentId: String,
    var doubtId: String,
    var commentText: String,
    var availability: Boolean,
    var seriesId: String,
    var publicvodId: String,
    var publicvod: VODBean,
    var testId: String,
    var type: String
)
