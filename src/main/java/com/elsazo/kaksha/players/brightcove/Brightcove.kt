package com.elsazo.kaksha.players.brightcove

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.WindowInsetsControllerCompat
import com.elsazo.kaksha.database.offlineDb.CareerwillDbAdapter
import com.elsazo.kaksha.database.viewModel.LectureListViewModel
import com.elsazo.kaksha.databinding.ActivityBrightcoveBinding
import com.elsazo.kaksha.players.brightcove.interfaces.VideoListListener
import com.elsazo.kaksha.players.brightcove.model.BrightQuality
import com.elsazo.kaksha.players.webPlayer.data.model.FirebaseChat
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.elsazo.kaksha.utils.hide
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventListener
import com.brightcove.player.model.Video
import com.brightcove.player.network.ConnectivityMonitor
import com.brightcove.player.network.DownloadStatus
import com.brightcove.player.offline.MediaDownloadable
import com.brightcove.player.view.BrightcovePlayer
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.kaopiz.kprogresshud.KProgressHUD
import java.io.Serializable

/**
 * Player activity that also reacts to offline download callbacks and DRM license events for videos
 * held in the shared offline catalog.
 */
class Brightcove : BrightcovePlayer(), View.OnClickListener {

    companion object {
        /**
         * The PlayerParam travels under the "param" extra, so the reading side must use the same
         * key.
         */
        fun launch(context: Context, param: PlayerParam) {
            context.startActivity(Intent(context, Brightcove::class.java).putExtra("param", param))
        }

        /**
         * Shared by every instance; it must be assigned before any download, rent or delete call
         * below, or access throws UninitializedPropertyAccessException.
         */
        lateinit var catalog: OfflineCatalog
    }

    lateinit var binding: ActivityBrightcoveBinding
    private var isFullScreen = false
    var lectureListViewModel: LectureListViewModel? = null
    private var width = 0
    private var urls = arrayListOf<BrightQuality>()
    private var cancelButtonStatus = 0
    private var pauseResumeButtonStatus = 0
    private var pos = 0
    var handler: Handler? = null
    private lateinit var kProgressHUD: KProgressHUD
    var mVideo: Video? = null
    private var connectivityMonitor: ConnectivityMonitor? = null
    var qualityLayout: RelativeLayout? = null
    var speedTv: TextView? = null
    private var qualityTv: TextView? = null
    private var windowInsetsController: WindowInsetsControllerCompat? = null
    private var isOfflineDownloaded = false
    var bitrate = 0
    var playSpeed = "1x"
    private var size: Point? = null
    private var sharedPreferenceHelper: SharedPreferenceHelper? = null
    var visibleTextView: TextView? = null
    var passToken: String? = null
    var crWillAdapter: CareerwillDbAdapter? = null
    private var database: FirebaseDatabase? = null
    private var eventEmitter: EventEmitter? = null
    private var mFirebaseRef: DatabaseReference? = null
    private var userId: String? = null
    private var userMobile: String? = null
    var timeInterval = 200000L
    var param: PlayerParam? = null
    val runnable = BrightcoveRunnable(this)
    /**
     * visibleTextView must be set before this runs, since the fade-out dereferences it with !!.
     */
    val hideRunnable = object : Runnable {
        override fun run() {
            val fadeOutAnimation = AnimationUtils.loadAnimation(this@Brightcove, com.elsazo.kaksha.R.anim.fade_out)
            visibleTextView!!.startAnimation(fadeOutAnimation)
            // Follow-up work is posted on the main looper 1000 ms after the fade-out starts.
            Handler(Looper.getMainLooper()).postDelayed(HideRunnableDelayed(this@Brightcove), 1000)
        }
    }
    private val privateCommentList = arrayListOf<FirebaseChat>()
    private val classListAdapter = ClassListAdapter(this, privateCommentList)
    /**
     * Connectivity changes are deliberately ignored by this listener.
     */
    private val connectivityListener = ConnectivityMonitor.Listener { _, _ -> }

    private val videoListListener: VideoListListener = object : VideoListListener {
        override fun rentVideo(video: Video) {
            catalog.findVideoByID(video.id, RentVideoListener(this@Brightcove, video))
        }

        override fun pauseVideoDownload(video: Video) {
            Log.v(TAG, "Calling pauseVideoDownload.")
            catalog.pauseVideoDownload(video, PauseVideoDownloadCallback())
        }

        override fun resumeVideoDownload(video: Video) {
            Log.v(TAG, "Calling resumeVideoDownload.")
            catalog.resumeVideoDownload(video, ResumeVideoDownloadCallback(this@Brightcove, video))
        }

        override fun downloadVideo(video: Video) {
            catalog.downloadVideo(video, DownloadVideoCallback(this@Brightcove))
        }

        override fun deleteVideo(video: Video) {
            catalog.deleteVideo(video, DeleteVideoCallback(this@Brightcove, video))
        }

        override fun buyVideo(video: Video) {
        }

        override fun loadVideo(video: Video) {
        }
    }

    fun hideAllTextView() {
        binding.apply {
            watermarkText1.hide()
            watermarkText2.hide()
            watermarkText3.hide()
            watermarkText4.hide()
            watermarkText5.hide()
        }
    }

    private val downloadEventListener: MediaDownloadable.DownloadEventListener =
        object : MediaDownloadable.DownloadEventListener {
            override fun onDownloadRequested(video: Video) {
                Log.i(TAG, String.format("Starting to process '%s' video download request", video.name))
                // No DownloadStatus exists yet at request time, so the view state is refreshed
                // with null.
                handleViewState(video, null)
            }

            override fun onDownloadStarted(video: Video, estimatedSizeBytes: Long, mediaProperties: Map<String, Serializable>) {
                handleViewState(video, null)
                // showToast returns the formatted text, so the same message is reused for the log
                // line.
                val message = showToast(
                    "Started to download '%s' video. Estimated = %s, width = %s, height = %s, mimeType = %s",
                    video.name, Formatter.formatFileSize(this@Brightcove, estimatedSizeBytes),
                    mediaProperties["renditionWidth"],
                    mediaProperties["renditionHeight"],
                    mediaProperties["renditionMimeType"]
                )
                Log.i(
                    TAG, message
                )
            }

            override fun onDownloadProgress(video: Video, status: DownloadStatus) {
                // Progress is logged with two decimals, while sizes are formatted for display from
                // raw byte counts.
                Log.i(
                    TAG, String.format(
                        "Downloaded %s out of %s of '%s' video. Progress %3.2f",
                        Formatter.formatFileSize(this@Brightcove, status.bytesDownloaded),
                        Formatter.formatFileSize(this@Brightcove, status.maxSize),
                        video.name,
                        status.progress
                    )
                )
                handleViewState(video, status)
            }

            override fun onDownloadPaused(video: Video, status: DownloadStatus) {
                Log.i(
                    TAG,
                    String.format("Paused download of '%s' video: Reason #%d", video.name, status.reason)
                )
                handleViewState(video, status)
            }

            override fun onDownloadCompleted(video: Video, status: DownloadStatus) {
                handleViewState(video, status)
                val text = showToast("Successfully saved '%s' video", video.name)
                Log.i(TAG, text)
            }

            override fun onDownloadCanceled(video: Video) {
                val text = showToast("Cancelled download of '%s' video removed", video.name)
                Log.i(TAG, text)
                // Cancel, delete and failure all go through onDownloadRemoved, so removal cleanup
                // lives in one place.
                onDownloadRemoved(video)
            }

            override fun onDownloadDeleted(video: Video) {
                val text = showToast("Offline copy of '%s' video removed", video.name)
                Log.i(TAG, text)
                onDownloadRemoved(video)
            }

            override fun onDownloadFailed(video: Video, status: DownloadStatus) {
                // The view is updated with the failure status before removal cleanup runs.
                handleViewState(video, status)
                val text = showToast("Failed to download '%s' video: Error #%d", video.name, status.reason)
                Log.e(TAG, text)
                onDownloadRemoved(video)
            }
        }
    val licenseEventListener: EventListener =
        EventListener { event ->
            val type = event.type
            // The video property may be absent, so the cast allows null; branches below
            // dereference it with !!.
            val video = event.properties["video"] as Video?
            var message: String
            // The progress HUD is dismissed for every license event, including types not handled
            // below. kProgressHUD must be initialized before any event arrives.
            if (kProgressHUD.isShowing) {
                kProgressHUD.dismiss()
            }
            when (type) {
                "odrmLicenseAcquired" -> {
                    message = showToast("Successfully downloaded license for '%s' video", video!!.name)
                    Log.i(TAG, "license acc.====== $message")
                    // The download is recorded with the bitrate held in the field at the moment
                    // the license arrives.
                    notifyVideoDownload(video, bitrate = bitrate)
                }
                "odrmLicenseError" -> {
                    // This catch also absorbs a null video or a non-Throwable "error" property, so
                    // a bad error event does not crash the activity.
                    try {
                        message =
                            showToast("Error encountered while downloading license for '%s' video.", video!!.name)
                        Log.i(
                            TAG,
                            message,
                            event.properties["error"] as Throwable?
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                "odrmSourceNotFound", "odrmPlaybackNotAllowed" -> {
                    message = showToast("Failed to downloaded license for '%s' video: %s", video!!.name, type)
                    Log.i(TAG, message)
                }
            }
        }

}
