package com.elsazo.kaksha.players.brightcove

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.elsazo.kaksha.R
import com.elsazo.kaksha.database.offlineDb.CareerwillDbAdapter
import com.elsazo.kaksha.databinding.ActivityBrightcoveBinding
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.hide
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.network.ConnectivityMonitor
import com.brightcove.player.offline.MediaDownloadable
import com.brightcove.player.view.BrightcovePlayer
import com.google.gson.Gson

/**
 * Player activity that resumes a lesson from its saved position, lets the user cap stream quality,
 * and switches between a 16:9 portrait box and fullscreen landscape.
 */
class Brightcove : BrightcovePlayer(), View.OnClickListener {
    companion object {
        /**
         * Must be assigned before this activity starts, because onStart and onPause use it without
         * a check.
         */
        lateinit var catalog: OfflineCatalog
        fun launch(
            context: Context, param: PlayerParam
        ) {
            // The param object travels as a Parcelable extra under the key "param".
            context.startActivity(Intent(context, Brightcove::class.java).putExtra("param", param))
        }

    }

    lateinit var param: PlayerParam
    private var isFullScreen = false
    lateinit var qualityLayout: RelativeLayout
    private lateinit var qualityTv: TextView
    lateinit var binding: ActivityBrightcoveBinding
    private var isOfflineDownloaded: Boolean = false
    lateinit var crWillAdapter: CareerwillDbAdapter
    private lateinit var windowInsetsController: WindowInsetsControllerCompat
    private lateinit var size: Point
    private var width: Int = 0
    private var pos = 0
    private var handler: Handler? = null
    val runnable = BrightcoveRunnable(this)
    private lateinit var connectivityListener: ConnectivityMonitor.Listener
    private lateinit var downloadEventListener: MediaDownloadable.DownloadEventListener


    private fun showQualityOptions() {
        val builder = AlertDialog.Builder(this)
        builder.setCustomTitle(TextView(this).apply {
            text = "Select Video Quality"
            setBackgroundColor(ContextCompat.getColor(context, R.color.AppColour))
            setPadding(10, 10, 10, 10)
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            textSize = 18f
        })
        // Order must match the when branches below: index 0 is 144p up to index 4 at 720p.
        val translateArray = arrayOf("144p", "240p", "360p", "480p", "720p")
        val peakBitrate =
            (binding.brightcoveVideoView.videoDisplay as ExoPlayerVideoDisplayComponent).peakBitrate
        // If the current peak bitrate matches no known quality, pos keeps its previous value,
        // which starts at 0.
        if (peakBitrate == CommonMethod.VIDEO_QUALITY_144p) {
            pos = 0
        } else if (peakBitrate == CommonMethod.VIDEO_QUALITY_240p) {
            pos = 1
        } else if (peakBitrate == CommonMethod.VIDEO_QUALITY_360p) {
            pos = 2
        } else if (peakBitrate == CommonMethod.VIDEO_QUALITY_480p) {
            pos = 3
        } else if (peakBitrate == CommonMethod.VIDEO_QUALITY_720p) {
            pos = 4
        }
        builder.setSingleChoiceItems(translateArray, pos) { dialog, i ->
            if (binding.brightcoveVideoView.childCount != 0) {
                when (i) {
                    0 -> {
                        (binding.brightcoveVideoView.videoDisplay as ExoPlayerVideoDisplayComponent).setPeakBitrate(
                            CommonMethod.VIDEO_QUALITY_144p
                        )
                        qualityTv.text = "144p"
                    }

                    1 -> {
                        (binding.brightcoveVideoView.videoDisplay as ExoPlayerVideoDisplayComponent).setPeakBitrate(
                            CommonMethod.VIDEO_QUALITY_240p
                        )
                        qualityTv.text = "240p"
                    }

                    2 -> {
                        (binding.brightcoveVideoView.videoDisplay as ExoPlayerVideoDisplayComponent).setPeakBitrate(
                            CommonMethod.VIDEO_QUALITY_360p
                        )
                        qualityTv.text = "360p"
                    }

                    3 -> {
                        (binding.brightcoveVideoView.videoDisplay as ExoPlayerVideoDisplayComponent).setPeakBitrate(
                            CommonMethod.VIDEO_QUALITY_480p
                        )
                        qualityTv.text = "480p"
                    }

                    4 -> {
                        (binding.brightcoveVideoView.videoDisplay as ExoPlayerVideoDisplayComponent).setPeakBitrate(
                            CommonMethod.VIDEO_QUALITY_720p
                        )
                        qualityTv.text = "720p"
                    }
                }
            }
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }


    override fun onStart() {
        super.onStart()
        // These listeners are added on every start but removed only in onPause when the activity
        // is finishing.
        ConnectivityMonitor.getInstance(this).addListener(connectivityListener)
        catalog.addDownloadEventListener(downloadEventListener)
    }

    override fun onResume() {
        super.onResume()
        // Keeps the screen on while playing; onPause clears the flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // A lessonId that isn't a number, or a failed read, is logged and playback starts without
        // seeking.
        try {
            val progress: Int? =
                crWillAdapter.readLiveClassLecturesVideoProgressData(param.lessonId.toInt())
                    .get("videoProgress")
            if (progress != null) {
                binding.brightcoveVideoView.seekTo(progress.toLong())
            }
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "onEcrror: ${Gson().toJson(e)}")
        }
    }


    override fun onPause() {
        super.onPause()
        if (binding.brightcoveVideoView.childCount != 0) {
            // A position of 0 writes nothing, so any progress saved earlier stays in place.
            // Positions are milliseconds narrowed to Int, so 90 s is stored as 90000.
            if (binding.brightcoveVideoView.currentPositionLong.toInt() != 0) {
                crWillAdapter.insertLiveClassLecturesVideoProgressData(
                    param.lessonId.toInt(),
                    binding.brightcoveVideoView.currentPositionLong.toInt(),
                    binding.brightcoveVideoView.durationLong.toInt()
                )
                Log.d(
                    TAG,
                    "showAlert: ${binding.brightcoveVideoView.currentPositionLong.toInt()} && on pause total duration ${binding.brightcoveVideoView.durationLong.toInt()}"
                )
                binding.brightcoveVideoView.pause()
            }
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Listeners stay attached across a pause unless the activity is going away.
        if (isFinishing) {
            ConnectivityMonitor.getInstance(this).removeListener(connectivityListener)
            catalog.removeDownloadEventListener(downloadEventListener)
        }
    }

    override fun onStop() {
        super.onStop()
        if (binding.brightcoveVideoView.childCount != 0) {
            // Pending callbacks are cancelled only when the video view has children.
            handler?.removeCallbacks(runnable)
            handler?.removeCallbacks(hideRunnable)
            binding.brightcoveVideoView.pause()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Any orientation other than landscape or portrait leaves isFullScreen as it was.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isFullScreen = true
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            isFullScreen = false
        }
        makeWidthFullscreen()
    }

    private fun makeWidthFullscreen() {
        size = Point()
        windowManager.defaultDisplay.getSize(size)
        width = size.x
        if (isFullScreen) {
            binding.lLayoutPlayer.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
            binding.brightcoveVideoView.layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            // Fullscreen hides both status and navigation bars; portrait shows navigation but
            // keeps the status bar hidden.
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            binding.lLayoutPlayer.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            // Portrait: player keeps a 16:9 box across the screen width
            binding.brightcoveVideoView.layoutParams =
                LinearLayout.LayoutParams(width, width * 9 / 16)
            binding.rlCommentLl.layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            windowInsetsController.show(WindowInsetsCompat.Type.navigationBars())
            windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
        }
        // Quality can't be chosen for downloaded video, so the picker is hidden on every layout
        // change.
        if (isOfflineDownloaded) {
            qualityLayout.hide()
        }

    }

    /**
     * Values passed to the player. disneyVideoUrl and lectureTiming are not written to the parcel,
     * so they come back at their defaults.
     */
    class PlayerParam : Parcelable {
        var disneyVideoUrl: String = "15595"
        var name: String = "na"
        var liveTitle: String = "Video Title"
        var lessonVideoUrl: String = ""
        var referenceID: String = ""
        var lectureTiming: String = "none"
        var lessonId: String = "-1"
        var videoId: String = "na"
        var videodesc: String = "na"
        var isLive: Boolean = false
        var videoRole: String = "na"
        var isBookmark: Boolean = false
        constructor()
        constructor(parcel: Parcel) {
            // Reads must follow the exact order of writeToParcel. A null string becomes "", not
            // the field's default, so lessonId can arrive as "".
            name = parcel.readString() ?: ""
            liveTitle = parcel.readString() ?: ""
            lessonVideoUrl = parcel.readString()?:""
            referenceID = parcel.readString() ?: ""
            lessonId = parcel.readString() ?: ""
            videoId = parcel.readString() ?: ""
            videodesc = parcel.readString() ?: ""
            isLive = parcel.readBoolean()
            videoRole = parcel.readString() ?: ""
            isBookmark = parcel.readBoolean()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) =
            with(parcel) {
                writeString(name)
                writeString(liveTitle)
                writeString(lessonVideoUrl)
                writeString(referenceID)
                writeString(lessonId)
                writeString(videoId)
                writeString(videodesc)
                writeBoolean(isLive)
                writeString(videoRole)
                writeBoolean(isBookmark)
            }

        /**
         * 0 means no file descriptors are carried.
         */
        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<PlayerParam> {
            override fun createFromParcel(p: Parcel) = PlayerParam(p)
            override fun newArray(p: Int) = arrayOfNulls<PlayerParam>(p)
        }
    }
}
