package com.elsazo.kaksha.players.brightcove

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.elsazo.kaksha.R
import com.elsazo.kaksha.app.MyApp
import com.elsazo.kaksha.databinding.ActivityBrightcoveBinding
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.edge.OfflineCallback
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcovePlayer
import com.google.android.exoplayer2.PlaybackParameters

class Brightcove : BrightcovePlayer(), View.OnClickListener {

    // ------------------------------------------------------------------------
    // Fields & View Binding
    // ------------------------------------------------------------------------
    lateinit var binding: ActivityBrightcoveBinding
    lateinit var param: PlayerParam
    lateinit var qualityLayout: RelativeLayout
    private lateinit var eventEmitter: EventEmitter
    lateinit var speedTv: TextView
    private lateinit var qualityTv: TextView
    /**
     * Restored into the speed label whenever the buttons are rewired, so the shown speed survives
     * configuration changes.
     */
    var playSpeed = "1x"
    private var isOfflineDownloaded: Boolean = false

    companion object {
        /**
         * Assigned in setUpPlayer; getVideo and initButtons read it, so they must not run before
         * setUpPlayer.
         */
        lateinit var catalog: OfflineCatalog
        fun launch(context: Context, param: PlayerParam) {
            // The player reads its settings from the "param" extra.
            context.startActivity(Intent(context, Brightcove::class.java).putExtra("param", param))
        }
    }

    // ------------------------------------------------------------------------
    // Video Retrieval
    // ------------------------------------------------------------------------
    /**
     * Looks up the offline copy of the video when offline playback is allowed,
     * otherwise hands the video straight to the callback.
     */
    private fun getVideo(video: Video, callback: OfflineCallback<Video>) {
        if (video.isOfflinePlaybackAllowed) {
            catalog.findOfflineVideoById(video.id, object : OfflineCallback<Video> {
                override fun onSuccess(offlineVideo: Video?) {
                    // A null result means no offline copy exists, so the streaming video is played
                    // instead.
                    callback.onSuccess(offlineVideo ?: video)
                }

                override fun onFailure(throwable: Throwable?) {
                    // A lookup failure is not passed on; the callback always gets a playable
                    // video, falling back to the original.
                    callback.onSuccess(video)
                }
            })
        } else {
            callback.onSuccess(video)
        }
    }

    // ------------------------------------------------------------------------
    // Player Setup
    // ------------------------------------------------------------------------
    private fun setUpPlayer() {
        // The view and this activity share the application's emitter, so events emitted by the
        // controller buttons reach the listeners registered below.
        binding.brightcoveVideoView.setEventEmitter((applicationContext as MyApp).eventEmitter)
        eventEmitter = (applicationContext as MyApp).eventEmitter
        catalog = (applicationContext as MyApp).catalog
        binding.brightcoveVideoView.setMediaController(
            BrightcoveMediaController(
                binding.brightcoveVideoView, R.layout.act_bright_cove_controller
            )
        )

        // Configure DRM to use L3 security level
        val properties = catalog.getProperties()
        properties["securityLevel"] = "L3"

        // Apply the security level to the ExoPlayer video display component
        val videoDisplay = brightcoveVideoView.videoDisplay as ExoPlayerVideoDisplayComponent
        val videoDisplayProperties = videoDisplay.videoDisplayProperties
        // Mirrors the catalog's level so offline downloads and playback ask for the same DRM
        // security level.
        videoDisplayProperties["securityLevel"] = catalog.properties["securityLevel"]

        // Offline downloads: allowed on mobile data, not on metered or roaming networks
        catalog.setMobileDownloadAllowed(true)
        catalog.setMeteredDownloadAllowed(false)
        catalog.setRoamingDownloadAllowed(false)

        // Enable Analytics
        binding.brightcoveVideoView.analytics.account = getString(R.string.account)

        // Wire up the custom controller buttons
        initButtons()

        eventEmitter.on("enterFullScreen") { event -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) }
        eventEmitter.on("exitFullScreen") { event -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) }
        // A configuration change can rebuild the controller, so buttons are looked up and wired
        // again, and the quality button stays hidden for offline copies.
        eventEmitter.on("configurationChanged") {
            initButtons()
            if (isOfflineDownloaded) qualityLayout.hide()
        }
        // Ensure the video view fits the screen width accordingly
        eventEmitter.on("videoSizeKnown") { event ->
            makeWidthFullscreen()

        }
        eventEmitter.on("bufferingStarted"){
            binding.progressBar.show()
        }
        eventEmitter.on("bufferingCompleted"){
            binding.progressBar.hide()
        }


    }

    private fun initButtons() {

        val speedLayout = binding.brightcoveVideoView.findViewById<RelativeLayout>(R.id.speedLayout)
        qualityLayout = binding.brightcoveVideoView.findViewById<RelativeLayout>(R.id.qualityLayout)
        speedTv = binding.brightcoveVideoView.findViewById<TextView>(R.id.speedTv)
        qualityTv = binding.brightcoveVideoView.findViewById<TextView>(R.id.qualityTv)
        val fullscreen = binding.brightcoveVideoView.findViewById<Button>(R.id.full_screen)
        fullscreen.setOnClickListener {
            val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .defaultDisplay
            val rotation = display.getRotation()
            // Rotations of 90 or 180 count as already fullscreen and exit it; 0 and 270 enter it.
            if (rotation == Surface.ROTATION_90
                || rotation == Surface.ROTATION_180
            ) {
                binding.brightcoveVideoView.getEventEmitter().emit("exitFullScreen")
            } else {
                binding.brightcoveVideoView.getEventEmitter().emit("enterFullScreen")
            }
        }

        speedLayout.setOnClickListener { selectSpeed() }
        CommonMethod.setupTelevisionMode(eventEmitter)
        speedTv.text = playSpeed
        // Only a live value of exactly "1" hides the speed button; an empty or any other value
        // shows it.
        if (param.live.isNotEmpty()) {
            if (param.live == "1") speedLayout.hide() else speedLayout.show()
        } else {
            speedLayout.show()
        }
        // Show/hide quality selection button based on offline availability
        catalog.findVideoByID(param.videoUrl, object : VideoListener() {
            override fun onVideo(video: Video) {
                // Any one of these marks the video as offline; once set, the flag is never reset
                // while this activity lives.
                if (video.isOfflineCopy || param.fromAct == "download" || param.offlineDownloadStatus == "completed") {
                    isOfflineDownloaded = true
                    qualityLayout.hide()
                } else {
                    qualityLayout.show()
                }
            }
        })
        qualityLayout.setOnClickListener { showQualityOptions() }

        val peakBitrate = (binding.brightcoveVideoView.videoDisplay as ExoPlayerVideoDisplayComponent).peakBitrate
        // A peak bitrate matching none of these constants leaves the quality label as it was.
        if (peakBitrate == CommonMethod.VIDEO_QUALITY_144p) {
            qualityTv.text = "144p"
        } else if (peakBitrate == CommonMethod.VIDEO_QUALITY_240p) {
            qualityTv.text = "240p"
        } else if (peakBitrate == CommonMethod.VIDEO_QUALITY_360p) {
            qualityTv.text = "360p"
        } else if (peakBitrate == CommonMethod.VIDEO_QUALITY_480p) {
            qualityTv.text = "480p"
        } else if (peakBitrate == CommonMethod.VIDEO_QUALITY_720p) {
            qualityTv.text = "720p"
        }
    }
    // ------------------------------------------------------------------------
    // Playback Speed Control
    // ------------------------------------------------------------------------
    private fun selectSpeed() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Select Playback Speed")
        val speeds = arrayOf("0.75x", "Normal", "1.25x", "1.5x", "2x")
        // The indices follow the order of speeds; "Normal" maps to 1.0 and is labelled "1x".
        builder.setItems(speeds) { _, which ->
            when (which) {
                0 -> playbackSpeed(0.75f, "0.75x")
                1 -> playbackSpeed(1.0f, "1x")
                2 -> playbackSpeed(1.25f, "1.25x")
                3 -> playbackSpeed(1.5f, "1.5x")
                4 -> playbackSpeed(2.0f, "2x")
            }
        }
        builder.create().show()
    }

    private fun playbackSpeed(speed: Float, sp: String) {
    (binding.brightcoveVideoView.videoDisplay as ExoPlayerVideoDisplayComponent).exoPlayer.playbackParameters =
            PlaybackParameters(speed, 1.0f)
        playSpeed = sp;speedTv.text = sp

    }


}
