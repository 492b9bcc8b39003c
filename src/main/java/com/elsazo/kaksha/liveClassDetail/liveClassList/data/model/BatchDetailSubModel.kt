/*
 * Immutable value holders for one batch and its classes, with every flag, count, date and size
 * kept as a String except each class's Int clsStatus.
 */
package com.elsazo.kaksha.liveClassDetail.liveClassList.data.model

/**
 * Because isFree and isPurchased are Strings, callers must compare them as text rather than
 * booleans. The classes list keeps the order it was built with.
 */
data class BatchDetailSubModel(val id: String, val batchName: String, val batchDescription: String, val emergencyDescription: String,
                               val paymentDescription: String, val paymentLinkStatus: String, val extendedStatus: String, val share_deeplink: String
                               ,val isFree:String,val isPurchased:String,val  btnBuyNowText:String, val classes: List<BatchDetailParser>) {
    /**
     * Describes one class in the batch, with start, end and batch-end times held as unparsed
     * strings.
     */
    data class BatchDetailParser(val id: String, val uniqueId: String, val lessonName: String, val lessonExt: String,
                                 val posterUrl: String, val lessonUrl: String, val downloadStatus: String,
                                 val timeDuration: String, val startDateTime: String, val endDateTime: String,
                                 val batchEndDate: String, val player: String, val commentEnableStatus: String,
                                 val commentType: String, val commentOn: String, val isPaid: String, val clsno: String,val clsStatus: Int)
    {
        /**
         * Width and height are strings, so they need parsing before any numeric use.
         */
        data class LessonUrl(val quality: String, val type: String,val width:String,val height:String,val link:String)

        /**
         * Pairs one download url with its height, given as a string.
         */
        data class DownloadUrlArr(val height: String, val url: String)
    }
}
