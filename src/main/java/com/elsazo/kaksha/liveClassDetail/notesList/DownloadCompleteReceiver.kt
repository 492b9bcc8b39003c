/*
 * Receives download broadcasts and reacts only to DownloadManager's download-complete action,
 * passing true and the intent to the HandleDownload callback given at construction. If that
 * callback is null, the broadcast does nothing.
 */
package com.elsazo.kaksha.liveClassDetail.notesList

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DownloadCompleteReceiver(private var handleDownload: HandleDownload?) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent!!.action) {
                handleDownload?.handleDownload(true, intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface HandleDownload {
        fun handleDownload(isDownload: Boolean, intent: Intent?)
    }
}
