/*
 * Plays one lecture video in a Brightcove player screen, manages an offline copy of it (download,
 * pause, resume, delete) and shows a comment feed from Firebase or from a comment server. onCreate
 * runs initData, which reads the PlayerParam extra and sets up the comment views, before
 * setUpPlayer, which sets up the catalog, events and controller. It then either fetches a token
 * and streams the video or plays the offline copy. Catalog download events and status lookups go
 * through handleViewState and updateDownloadStatus, which set cancelButtonStatus and
 * pauseResumeButtonStatus for onClick to read. The watch position is stored locally on pause and
 * on confirmed exit, and restored on resume and on online load.
 */
package com.elsazo.kaksha.players.brightcove

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Spanned
import android.text.format.Formatter
import android.util.Log
import android.view.ActionMode
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.RecyclerView
import com.amulyakhare.textdrawable.TextDrawable
import com.amulyakhare.textdrawable.util.ColorGenerator
import com.elsazo.kaksha.R
import com.elsazo.kaksha.app.MyApp
import com.elsazo.kaksha.database.model.DownloadedLectureModel
import com.elsazo.kaksha.database.offlineDb.CareerwillDbAdapter
import com.elsazo.kaksha.database.viewModel.LectureListViewModel
import com.elsazo.kaksha.databinding.ActivityBrightcoveBinding
import com.elsazo.kaksha.databinding.FileVideoCommentsRowBinding
import com.elsazo.kaksha.databinding.VideoCommentItemsBinding
import com.elsazo.kaksha.network.networkManager.ApiClient
import com.elsazo.kaksha.network.networkManager.RestManager
import com.elsazo.kaksha.network.networkManager.RestManagerVideoCmt
import com.elsazo.kaksha.players.brightcove.interfaces.VideoListListener
import com.elsazo.kaksha.players.brightcove.model.BrightQuality
import com.elsazo.kaksha.players.brightcove.model.TokenResponseParser
import com.elsazo.kaksha.players.webPlayer.data.model.FileCommentModel
import com.elsazo.kaksha.players.webPlayer.data.model.FirebaseChat
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.customcontrols.EmojiExcludeFilter
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.edge.OfflineCallback
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventListener
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.MediaFormat
import com.brightcove.player.model.Video
import com.brightcove.player.network.ConnectivityMonitor
import com.brightcove.player.network.DownloadStatus
import com.brightcove.player.network.HttpRequestConfig
import com.brightcove.player.offline.MediaDownloadable
import com.brightcove.player.view.BrightcovePlayer
import com.google.android.exoplayer2.PlaybackParameters
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import com.kaopiz.kprogresshud.KProgressHUD
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.Serializable

/**
 * Player activity that also reacts to offline download callbacks and DRM license events for videos
 * held in the shared offline catalog. The companion object holds catalog, so it outlives any single
 * activity instance.
 */
@SuppressLint("StaticFieldLeak")
class Brightcove : BrightcovePlayer(), View.OnClickListener {

    companion object {
        /**
         * Puts the PlayerParam under the "param" key. initData reads that same key with a non-null
         * assertion, so a start without this extra fails in onCreate.
         */
        fun launch(context: Context, param: PlayerParam) {
            context.startActivity(Intent(context, Brightcove::class.java).putExtra("param", param))
        }

        /**
         * Assigned from MyApp in setUpPlayer. Because it is lateinit, any use before setUpPlayer
         * has run throws.
         */
        lateinit var catalog: OfflineCatalog
    }

    lateinit var binding: ActivityBrightcoveBinding
    /**
     * Set only in onConfigurationChanged, from the new orientation. makeWidthFullscreen reads it
     * to choose between the full-window layout and the 16:9 layout.
     */
    private var isFullScreen = false
    lateinit var lectureListViewModel: LectureListViewModel
    /**
     * Screen width in pixels from the default display, re-read on every layout change.
     */
    private var width = 0
    /**
     * Refilled from the video renditions each time a download is started in onClick. It is cleared
     * first, so repeated taps do not pile up entries.
     */
    private var urls = arrayListOf<BrightQuality>()
    /**
     * 0 makes the download/cancel card start a download; any other value makes it ask to delete.
     * Written by updateDownloadStatus, handleViewState and removeVideo.
     */
    private var cancelButtonStatus = 0
    /**
     * In onClick, 0 resumes the download and 1 pauses it. 2, or any other value, makes the
     * pause/resume card do nothing.
     */
    private var pauseResumeButtonStatus = 0
    /**
     * Index of the checked item in the quality dialog. showQualityOptions recomputes it from the
     * peak bitrate and keeps the old value when the bitrate matches no label.
     */
    private var pos = 0
    /**
     * Main-looper handler created in initData. runnable and hideRunnable are posted on it and
     * removed from it in onStop and releasePlayer.
     */
    private var handler: Handler? = null
    private lateinit var kProgressHUD: KProgressHUD
    lateinit var mVideo: Video
    private lateinit var connectivityMonitor: ConnectivityMonitor
    lateinit var qualityLayout: RelativeLayout
    lateinit var speedTv: TextView
    private lateinit var qualityTv: TextView
    private lateinit var windowInsetsController: WindowInsetsControllerCompat
    /**
     * Once true, updateVideoList plays the offline copy instead of streaming, and the quality
     * selector stays hidden after layout and configuration changes. Nothing in this class sets it
     * back to false.
     */
    private var isOfflineDownloaded = false
    /**
     * Bitrate of the 360-pixel-high rendition chosen in onClick, 0 until then.
     * licenseEventListener hands it to notifyVideoDownload, which ignores 0.
     */
    var bitrate = 0
    /**
     * The speed label starts at normal speed. It is restored into the speed label whenever the
     * buttons are rewired, so the shown speed survives configuration changes.
     */
    var playSpeed = "1x"
    private lateinit var size: Point
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    /**
     * Must be non-null whenever hideRunnable runs, because it is dereferenced with !! there.
     */
    var visibleTextView: TextView? = null
    /**
     * Set by receiveUpdatedToken on a successful response. updateVideoList sends it as the
     * authorization token, so the connected branch there needs it assigned first.
     */
    lateinit var passToken: String
    lateinit var crWillAdapter: CareerwillDbAdapter
    private var database: FirebaseDatabase? = null
    private lateinit var eventEmitter: EventEmitter
    private var mFirebaseRef: DatabaseReference? = null
    private var commentListener: ChildEventListener? = null
    /**
     * Read from preferences in initData. Firebase comments store it as uid, and private mode shows
     * only entries whose uid equals it.
     */
    private lateinit var userId: String
    lateinit var userMobile: String
    var timeInterval = 200000L
    lateinit var param: PlayerParam
    val runnable = BrightcoveRunnable(this)
    /**
     * Fades out visibleTextView, then posts HideRunnableDelayed one second later. That second post
     * goes on a new main-looper handler rather than on handler, so removing hideRunnable in onStop
     * does not remove it once queued.
     */
    val hideRunnable = object : Runnable {
        override fun run() {
            val fadeOutAnimation = AnimationUtils.loadAnimation(this@Brightcove, com.elsazo.kaksha.R.anim.fade_out)
            visibleTextView!!.startAnimation(fadeOutAnimation)
            Handler(Looper.getMainLooper()).postDelayed(HideRunnableDelayed(this@Brightcove), 1000)
        }
    }
    /**
     * Backs classListAdapter in both private and public Firebase modes. showCommentFromFirebase
     * appends to it, and the public/private toggles in onClick empty it.
     */
    private val privateCommentList = arrayListOf<FirebaseChat>()
    private val classListAdapter = ClassListAdapter(this, privateCommentList)
    /**
     * Does nothing on connectivity changes. It is added in onStart and removed in onPause only
     * when the activity is finishing.
     */
    private val connectivityListener = ConnectivityMonitor.Listener { _, _ -> }

    /**
     * Routes download actions for a video to the shared catalog. Pause and resume are reached from
     * onClick through getVideoListListener, downloads through notifyVideoDownload, and rentVideo
     * from receiveUpdatedToken when it is called with "rent".
     */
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

    /**
     * Hides all five watermark labels in one call.
     */
    fun hideAllTextView() {
        binding.apply {
            watermarkText1.hide()
            watermarkText2.hide()
            watermarkText3.hide()
            watermarkText4.hide()
            watermarkText5.hide()
        }
    }

    /**
     * Null only before initData has run, which is why callers use safe calls.
     */
    fun getHandler(): Handler? = handler

    /**
     * Registered with the catalog in onStart and removed in onPause only when finishing. Each
     * callback refreshes the download controls through handleViewState, and the text built by
     * showToast is only logged. Cancel, delete and failure also go through onDownloadRemoved,
     * which, when connected, reloads the video and then closes this screen.
     */
    private val downloadEventListener: MediaDownloadable.DownloadEventListener =
        object : MediaDownloadable.DownloadEventListener {
            override fun onDownloadRequested(video: Video) {
                Log.i(TAG, String.format("Starting to process '%s' video download request", video.name))
                handleViewState(video, null)
            }

            override fun onDownloadStarted(video: Video, estimatedSizeBytes: Long, mediaProperties: Map<String, Serializable>) {
                // If a rendition key is absent from mediaProperties, String.format prints null for
                // that placeholder instead of failing.
                handleViewState(video, null)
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
                // status.progress is logged with two decimals here, while updateDownloadStatus
                // shows the same value cut to a whole percent.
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
                onDownloadRemoved(video)
            }

            override fun onDownloadDeleted(video: Video) {
                val text = showToast("Offline copy of '%s' video removed", video.name)
                Log.i(TAG, text)
                onDownloadRemoved(video)
            }

            override fun onDownloadFailed(video: Video, status: DownloadStatus) {
                handleViewState(video, status)
                val text = showToast("Failed to download '%s' video: Error #%d", video.name, status.reason)
                Log.e(TAG, text)
                onDownloadRemoved(video)
            }
        }
    /**
     * Reads the video from the event's "video" property and dismisses the progress HUD for every
     * event type. On license acquisition it starts the download through notifyVideoDownload with
     * the bitrate chosen in onClick. The other listed types only format and log a message, and
     * unlisted types do nothing beyond the dismiss.
     */
    val licenseEventListener: EventListener =
        EventListener { event ->
            val type = event.type
            val video = event.properties["video"] as Video?
            var message: String
            if (kProgressHUD.isShowing) {
                kProgressHUD.dismiss()
            }
            when (type) {
                "odrmLicenseAcquired" -> {
                    message = showToast("Successfully downloaded license for '%s' video", video!!.name)
                    Log.i(TAG, "license acc.====== $message")
                    notifyVideoDownload(video, bitrate = bitrate)
                }
                "odrmLicenseError" -> {
                    // The try also covers the !! on the video and the cast of the "error"
                    // property, so a failure in either is printed rather than thrown.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window content out of screenshots and out of non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE);
        // requestWindowFeature has to run before setContentView, which follows. The try keeps a
        // failure of these window calls from stopping onCreate.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityBrightcoveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Assigns the base player activity's view field; setUpPlayer reaches the video display
        // through it.
        brightcoveVideoView = binding.brightcoveVideoView
        lectureListViewModel = LectureListViewModel()
        crWillAdapter = CareerwillDbAdapter(this)
        // initData must run before setUpPlayer: it reads param and creates handler and
        // connectivityMonitor, and initButtons inside setUpPlayer reads param. setUpPlayer in turn
        // assigns catalog, which the code below uses.
        initData()
        setUpPlayer()

        size = Point()
        windowManager.defaultDisplay.getSize(size)
        width = size.x
        // Initial 16:9 box across the full width. For example, a 1080-pixel-wide screen gives a
        // 1080 x 607 player, since 9720 / 16 = 607.5 is truncated.
        binding.brightcoveVideoView.setLayoutParams(
            LinearLayout.LayoutParams(
                width,
                width * 9 / 16
            )
        )

        binding.rlCommentLl.setLayoutParams(
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )

        binding.classTitle.show()
        binding.viewTitle.show()
        binding.classTitle.text = param.batchName

        // Decides whether the download controls appear. live "1" always hides them. Otherwise they
        // show only when videoDownloadStatus is "1" and catId is neither "2000" nor "20000", with
        // "20000" first rewritten to "2000". When shown, the catalog status is fetched if online,
        // else the offline copy is played. The non-empty and the empty live branches apply the
        // same rules.
        if (param.live.isNotEmpty()) {
            if (param.live == "1") {
                binding.rlDownloadableLayout.hide()
            } else {
                if (param.videoDownloadStatus.isNotEmpty()) {
                    if (param.videoDownloadStatus == "1") {
                        if (param.catId == "2000") {
                            binding.rlDownloadableLayout.hide()
                        } else if (param.catId == "20000") {
                            param.catId = "2000"
                            binding.rlDownloadableLayout.hide()
                        } else {
                            binding.rlDownloadableLayout.show()
                            if (CommonMethod.isOnlineBrightcove(this)) {
                                catalog.findVideoByID(param.videoUrl, object : VideoListener() {
                                    override fun onVideo(video: Video) {
                                        updateVideoStatus(video)
                                    }
                                })
                            } else {
                                getDownloadedStream()
                            }
                        }
                    } else {
                        binding.rlDownloadableLayout.hide()
                    }
                } else {
                    binding.rlDownloadableLayout.hide()

                }
            }
        } else {
            if (param.videoDownloadStatus.isNotEmpty()) {
                if (param.videoDownloadStatus == "1") {
                    if (param.catId == "2000") {
                        binding.rlDownloadableLayout.hide()
                    } else if (param.catId == "20000") {
                        param.catId = "2000"
                        binding.rlDownloadableLayout.hide()
                    } else {
                        binding.rlDownloadableLayout.show()
                        if (CommonMethod.isOnlineBrightcove(this)) {
                            catalog.findVideoByID(param.videoUrl, object : VideoListener() {
                                override fun onVideo(video: Video) {
                                    updateVideoStatus(video)
                                }
                            })
                        } else {
                            getDownloadedStream()
                        }
                    }
                } else {
                    binding.rlDownloadableLayout.hide()
                }
            } else {
                binding.rlDownloadableLayout.hide()
            }
        }
        // The comment server is used only when commentFrom is "1". Any other value, including an
        // empty one, sends the comment to Firebase. Both paths need the online check to pass, and
        // an empty box is rejected before either.
        binding.ivShare.setOnClickListener {
            if (binding.etComments.text.isEmpty()) {
                CommonMethod.showAlert("Please enter comment.", this)
            } else {
                if (param.commentFrom.isNotEmpty()) {
                    if (param.commentFrom == "1") {
                        if (CommonMethod.isOnlineBrightcove(this)) {
                            sendCommentToFileServer()
                        } else {
                            CommonMethod.showAlert(
                                getString(R.string.networkError_Message),
                                this
                            )
                        }
                    } else {
                        if (CommonMethod.isOnlineBrightcove(this)) {
                            sendCommentToFireBase()
                        } else {
                            CommonMethod.showAlert(
                                getString(R.string.networkError_Message),
                                this
                            )
                        }
                    }
                } else {
                    if (CommonMethod.isOnlineBrightcove(this)) {
                        sendCommentToFireBase()
                    } else {
                        CommonMethod.showAlert(
                            getString(R.string.networkError_Message),
                            this
                        )
                    }
                }
            }
        }

        binding.textPublic.setOnClickListener(this)
        binding.textPrivate.setOnClickListener(this)
        binding.cardPauseResume.setOnClickListener(this)
        binding.cardDownloadCancel.setOnClickListener(this)
        // Keeps the text selection action menu from showing on the comment box
        binding.etComments.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
        // Together with the action-mode callback above, these lines filter out emoji and turn off
        // long-press and selection on the comment box.
        binding.etComments.setFilters(arrayOf(EmojiExcludeFilter()))

        binding.etComments.setLongClickable(false)
        binding.etComments.setTextIsSelectable(false)
        // Lectures and E-Books start streaming after a 500 ms delay. Online, they fetch a fresh
        // token first, and that request then calls updateVideoList. Offline, they call
        // updateVideoList directly, which falls back to the offline copy when the connectivity
        // monitor reports no connection. Every other source plays the downloaded copy.
        if (param.fromAct.isNotEmpty()) {
            if ((param.fromAct == "lecture") || (param.fromAct == "E-Book")) {
                Handler(Looper.getMainLooper()).postDelayed({
                    if (CommonMethod.isOnlineBrightcove(this)) {
                        receiveUpdatedToken("startScreen")
                    } else {
                        updateVideoList()
                    }
                }, 500)
            } else {
                getDownloadedStream()
            }
        } else {
            getDownloadedStream()
        }
    }

    private fun getDownloadedStream() {
        val binding = this@Brightcove.binding
        // initButtons runs first so qualityLayout and speedTv are bound before the success
        // callback hides and labels them.
        initButtons()
        catalog.findOfflineVideoById(
            param.videoUrl,
            object : OfflineCallback<Video> {
                override fun onSuccess(video: Video?) {
                    // A failure while refreshing the status is printed and playback still goes
                    // ahead. A lookup failure is only logged, which leaves the player empty.
                    try {
                        updateVideoStatus(video!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    binding.brightcoveVideoView.add(video)
                    binding.progressBar.hide()
                    qualityLayout.hide()
                    speedTv.text = playSpeed
                    binding.brightcoveVideoView.start()
                }

                override fun onFailure(throwable: Throwable) {
                    Log.e(TAG, "Error fetching all videos downloaded: ", throwable)
                }
            })
    }

    /**
     * Requests a playback token for the lesson, with type "ebook" when opened from an E-Book and
     * "batch" otherwise. It acts only when the HTTP code is 200 and the body's responseCode is
     * also 200. Then it stores the token and either rents mVideo (for "rent", which needs mVideo
     * assigned) or loads the stream. A transport failure only dismisses the HUD.
     */
    internal fun receiveUpdatedToken(from: String) {
        val call: Call<TokenResponseParser>
        val client = RestManager.createRetrofit(this).create(ApiClient::class.java)
        call = if (param.fromAct.isNotEmpty() && param.fromAct == "E-Book") {
            client.getUpdatedTokenBrightcove("brightcove", param.lessonId, "ebook")
        } else {
            client.getUpdatedTokenBrightcove("brightcove", param.lessonId, "batch")
        }
        call.enqueue(object : Callback<TokenResponseParser> {
            override fun onResponse(call: Call<TokenResponseParser>, response: Response<TokenResponseParser>) {
                kProgressHUD.dismiss()
                when (response.code()) {
                    200 -> {
                        if (response.body() != null) {
                            val getData = response.body()
                            if (getData!!.responseCode == 200) {
                                passToken = getData.data.token
                                if (from.isNotEmpty() && from == "rent") {
                                    videoListListener.rentVideo(mVideo)
                                } else {
                                    updateVideoList()
                                }
                            }
                        }
                    }

                    // An error body that is not JSON counts as empty; optString yields an empty
                    // message when "responseMessage" is absent.
                    405 -> {
                        val jsonObj =
                            CommonMethod.errorJson(response.errorBody())
                        CommonMethod.showAlertForUpdateApp(
                            jsonObj.optString("responseMessage"),
                            this@Brightcove
                        )
                    }

                    401 -> {
                        CommonMethod.showLogoutAlert("Session expired!!!", this@Brightcove)
                    }

                    else -> {
                        val jsonObj = CommonMethod.errorJson(response.errorBody())
                        // This unqualified showAlert is the activity's own, so pressing OK here
                        // saves the position, releases the player and closes the screen.
                        showAlert(jsonObj.optString("responseMessage"), this@Brightcove)
                    }
                }
            }

            override fun onFailure(call: Call<TokenResponseParser>, t: Throwable) {
                kProgressHUD.dismiss()
            }
        })
    }

    /**
     * Online, fetches the video with the token. It either plays the offline copy when one is
     * already downloaded, or sets the bitrate caps used by the quality menu, adds the video and
     * starts it capped at the 360p value. Without a connection, it binds the controls and plays
     * the offline copy. runnable is posted after 5 seconds in the streaming and no-connection
     * paths, but not when OnVideoOfflineCallback plays the copy.
     */
    private fun updateVideoList() {
        if(connectivityMonitor.isConnected()) {
            catalog.findVideoByID(
                param.videoUrl,
                HttpRequestConfig.Builder().setBrightcoveAuthorizationToken(passToken).build(),
                object : VideoListener() {
                    override fun onVideo(video: Video) {
                        if (isOfflineDownloaded) {
                            catalog.findOfflineVideoById(param.videoUrl, OnVideoOfflineCallback(this@Brightcove))
                        } else {
                            // A duration of -1 selects one set of caps and adds the video as
                            // delivered. Any other duration selects a second set, keeps only HLS
                            // sources and resumes at the saved position. showQualityOptions and
                            // initButtons map a peak bitrate back to a label by exact equality
                            // with these caps.
                            if (video.duration == -1) {
                                
                                CommonMethod.VIDEO_QUALITY_720p = 1250000
                                CommonMethod.VIDEO_QUALITY_480p = 920000
                                CommonMethod.VIDEO_QUALITY_360p = 710000
                                CommonMethod.VIDEO_QUALITY_240p = 510000
                                CommonMethod.VIDEO_QUALITY_144p = 400000
                                binding.brightcoveVideoView.add(video)
                            } else {
                                CommonMethod.VIDEO_QUALITY_720p = 1250000
                                CommonMethod.VIDEO_QUALITY_480p = 950000
                                CommonMethod.VIDEO_QUALITY_360p = 700000
                                CommonMethod.VIDEO_QUALITY_240p = 450000
                                CommonMethod.VIDEO_QUALITY_144p = 300000
                                sourceSelectionFilter(video)
                                binding.brightcoveVideoView.add(video)
                                try {
                                    // Reads the position that onPause or showAlert saved for this
                                    // lesson. A missing value seeks to 0, and a non-numeric
                                    // lessonId or a read failure is logged without stopping
                                    // playback.
                                    val videoProgress = crWillAdapter.readLiveClassLecturesVideoProgressData(param.lessonId.toInt())["videoProgress"] as Int?
                                    if(videoProgress != null){
                                        binding.brightcoveVideoView.seekTo(videoProgress.toLong())

                                    }else{
                                        binding.brightcoveVideoView.seekTo(0)
                                    }
                                }catch (e:Exception){
                                    val gson = Gson()
                                    Log.e(TAG, "onError: ${gson.toJson(e)}")
                                }

                            }

                            speedTv.text = playSpeed
                            // pos is set to 1 here, but showQualityOptions recomputes it from the
                            // peak bitrate, where the 360p cap maps to index 2.
                            pos = 1
                            qualityTv.text="360p"

                            binding.brightcoveVideoView.start()
                            // Posted only after start; onStop and releasePlayer remove it from
                            // handler.
                            getHandler()?.postDelayed(runnable, 5000)
                            binding.progressBar.hide()
                            (binding.brightcoveVideoView.videoDisplay as ExoPlayerVideoDisplayComponent).setPeakBitrate(CommonMethod.VIDEO_QUALITY_360p)
                        }
                    }
                })

        }else {
            // Initialize UI components
            initButtons()
            
            // Use the findOfflineVideoById method
            val videoId = param.videoUrl
            catalog.findOfflineVideoById(
                videoId,
                object : OfflineCallback<Video> {
                    override fun onSuccess(video: Video?) {
                        try {
                            updateVideoStatus(video!!)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        
                        // Set up the video display
                        binding.brightcoveVideoView.add(video)
                        
                        // Configure UI for offline playback
                        binding.progressBar.hide()
                        qualityLayout.hide()
                        speedTv.text = playSpeed
                        
                        // Start playback
                        binding.brightcoveVideoView.start()
                        
                        getHandler()?.postDelayed(runnable, 5000)
                    }
                    
                    override fun onFailure(throwable: Throwable) {
                        Log.e(TAG, "Error fetching all videos downloaded: ", throwable)
                    }
                },
            )
        }

    }
    
    /**
     * Fetches the current download status and passes it to handleViewState. Failures are ignored,
     * so the controls stay as they were.
     */
    private fun updateVideoStatus(video:Video) {
        catalog
            .getVideoDownloadStatus(video, object : OfflineCallback<DownloadStatus?> {
                override fun onSuccess(downloadStatus: DownloadStatus?) {
                    handleViewState(video, downloadStatus)
                }
                
                override fun onFailure(throwable: Throwable) {}
            })
    }
    
    /**
     * Acts only for this screen's video, meaning its id equals param.videoUrl, and only when
     * offline playback is allowed; events for other catalog videos are ignored. An offline copy
     * switches the card to delete, hides comments and quality, and records the lecture as
     * completed. Otherwise a null status is first fetched from the catalog, and a given status
     * goes straight to updateDownloadStatus.
     */
    fun handleViewState(video: Video, status: DownloadStatus?) {
    
        if (video.isOfflinePlaybackAllowed && video.id == param.videoUrl) {
            if (video.isOfflineCopy) {
                binding.run {
                    rlDownloadableLayout.show()
                    cardDownloadCancel.show()
                    downloadCancel.show()
                    cancelButtonStatus = 1
                    pauseResumeButtonStatus = 2
                    downloadCancel.setBackgroundColor(ContextCompat.getColor(this@Brightcove, R.color.light_red))
                    downloadCancel.setPadding(5, 5, 5, 5)
                    downloadCancel.setImageResource(R.drawable.delete_forever)
                    downloadCancel.setColorFilter(Color.argb(255, 255, 255, 255))
                    cardPauseResume.hide()
                    rlComment.hide()
                    rvComments.hide()
                    errMsgVideo.hide()
                    this@Brightcove.qualityLayout.hide()
                    isOfflineDownloaded = true
                    lectureListViewModel.update(this@Brightcove, DownloadedLectureModel(param.lessonId, param.catId, param.batchName, param.posterUrl, param.videoUrl, "completed", param.startDateTime, param.timeDuration, param.classNo))
                    
                }
                
            } else if (status == null) {
                catalog.getVideoDownloadStatus(video, object : OfflineCallback<DownloadStatus?> {
                    override fun onSuccess(downloadStatus: DownloadStatus?) {
                        updateDownloadStatus(downloadStatus, video)
                    }
                    
                    override fun onFailure(throwable: Throwable) {
                        Log.e(TAG, "Error fetching VideoDownloadStatus $status & error is ========= ", throwable)
                    }
                })
            } else {
                Log.e(TAG, "fetching VideoDownloadStatus $status")
                updateDownloadStatus(status, video)
            }
        }
        
    }

    // Updates the download controls for the given download status code
    private fun updateDownloadStatus(status: DownloadStatus?, video: Video) {

        // Sets the two button-state fields and the controls from the status code, and unlisted
        // codes change nothing. The !! in the progress cases holds because a null status yields a
        // null code, which matches no branch. Example: code 2 with progress 42.7 shows "42 %" and
        // a progress bar at 42. It also sets both button states to 1, so the cards then cancel and
        // pause.
        when (status?.code) {

            // downloading
            2 -> {
                binding.downloadStatus.show()
                binding.downloadStatus.setText("Downloading in Progress...")
                binding.cardDownloadCancel.show()
                binding.downloadCancel.show()
                cancelButtonStatus = 1

                pauseResumeButtonStatus = 1
                binding.downloadCancel.setImageResource(R.drawable.cancel_download)
                binding.downloadCancel.setColorFilter(Color.argb(255, 255, 255, 255))

                binding.cardPauseResume.show()
                binding.pauseResumeButton.show()
                binding.pauseResumeButton.setImageResource(R.drawable.pause_download)
                binding.pauseResumeButton.setColorFilter(Color.argb(255, 255, 255, 255))

                binding.progressDownload.show()
                binding.progressDownload.setProgress(status!!.progress.toInt())
                binding.downloadPer.show()
                binding.downloadPer.setText("${status.progress.toInt()}" + " %")
            }

            // queued
            1, -1 -> {
                binding.cardDownloadCancel.show()
                binding.downloadCancel.show()
                cancelButtonStatus = 1
                binding.downloadCancel.setImageResource(R.drawable.cancel_download)
                binding.downloadCancel.setColorFilter(Color.argb(255, 255, 255, 255))

                pauseResumeButtonStatus = 2
                binding.cardPauseResume.hide()
                binding.progressDownload.hide()
                val text: CharSequence = "Download in queue."
                binding.downloadStatus.setText(text)
            }

            -3 -> {
                // Offers a download with the estimated size, as code 0 does but with different
                // wording. The size text arrives later, when estimateSize calls back.
                binding.downloadStatus.show()
                catalog.estimateSize(video){
                    val text = "Download Video to View offline (Size: ${formatSize(it)})."
                    binding.downloadStatus.setText(text)
                }
                binding.cardDownloadCancel.show()
                binding.downloadCancel.show()
                cancelButtonStatus = 0

                pauseResumeButtonStatus = 2
                binding.downloadCancel.setImageResource(R.drawable.download_offline)
                binding.downloadCancel.setColorFilter(Color.argb(255, 255, 255, 255))

                binding.cardPauseResume.hide()
                binding.progressDownload.hide()
            }

            // paused
            -4 -> {
                binding.downloadStatus.show()
                binding.downloadStatus.setText("Video Paused.")
                binding.cardDownloadCancel.show()
                binding.downloadCancel.show()
                cancelButtonStatus = 1

                // 0 makes the pause/resume card resume, and the lecture is stored with status
                // "paused" through the view model.
                pauseResumeButtonStatus = 0
                binding.downloadCancel.setImageResource(R.drawable.cancel_download)
                binding.downloadCancel.setColorFilter(Color.argb(255, 255, 255, 255))

                binding.cardPauseResume.show()
                binding.pauseResumeButton.show()
                binding.pauseResumeButton.setImageResource(R.drawable.resume_download)
                binding.pauseResumeButton.setColorFilter(Color.argb(255, 255, 255, 255))

                binding.progressDownload.show()
                binding.progressDownload.setProgress(status!!.progress.toInt())
                binding.downloadPer.show()
                binding.downloadPer.setText("${status.progress.toInt()}" + " %")
                Toast.makeText(this, "Download Paused.", Toast.LENGTH_SHORT).show()
                lectureListViewModel.update(
                    this, DownloadedLectureModel(
                        param.lessonId, param.catId, param.batchName, param.posterUrl,
                        param.videoUrl, "paused", param.startDateTime,
                        param.timeDuration, param.classNo
                    )
                )
            }

            // not downloaded
            0 -> {
                binding.downloadStatus.show()
                // estimateSize answers asynchronously, so this label is filled in after the rest
                // of the branch has already run.
                catalog.estimateSize(video) {
                    val text: Spanned = HtmlCompat.fromHtml(
                        "<b>Download Video (${formatSize(it)})<b>",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    binding.downloadStatus.setText(text)
                }
                binding.cardDownloadCancel.show()
                binding.downloadCancel.show()
                cancelButtonStatus = 0
                pauseResumeButtonStatus = 2
                binding.downloadCancel.setImageResource(R.drawable.download_offline)
                binding.downloadCancel.setColorFilter(Color.argb(255, 255, 255, 255))

                binding.pauseResumeButton.hide()
                binding.progressDownload.hide()
            }

            // completed
            8 -> {
                // Reaches the same control state as the offline-copy branch of handleViewState,
                // except the comment views are left as they are and a "Video Downloaded." label is
                // shown.
                binding.cardDownloadCancel.show()
                binding.downloadCancel.show()
                cancelButtonStatus = 1
                pauseResumeButtonStatus = 2
                binding.downloadCancel.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.light_red
                    )
                )
                binding.downloadCancel.setPadding(5, 5, 5, 5)
                binding.downloadCancel.setImageResource(R.drawable.delete_forever)
                binding.downloadCancel.setColorFilter(Color.argb(255, 255, 255, 255))

                binding.cardPauseResume.hide()
                binding.progressDownload.hide()
                binding.downloadPer.hide()
                binding.downloadStatus.show()
                binding.downloadStatus.setText("Video Downloaded.")
                qualityLayout.hide()
                isOfflineDownloaded = true
                lectureListViewModel.update(
                    this, DownloadedLectureModel(
                        param.lessonId, param.catId, param.batchName, param.posterUrl,
                        param.videoUrl, "completed", param.startDateTime,
                        param.timeDuration, param.classNo
                    )
                )
            }

        }
    }

    /**
     * Uses binary units. exp is the index of the highest set bit divided by 10, so 1536 (highest
     * bit 10) gives exp 1, prefix K and "1.5 KB". 5,000,000 (highest bit 22) gives exp 2 and "4.8
     * MB". Values under 1024, negatives included, return early, so the space at index 0 of the
     * prefix string is never reached.
     */
    private fun formatSize(value: Long): String {
        if (value < 1024) {
            return "$value B"
        }

        val exp =
            (63 - java.lang.Long.numberOfLeadingZeros(value)) / 10

        val prefix: Char = " KMGTPE"[exp]

        return String.format(
            "%.1f %sB",
            value.toDouble() / (1L shl exp * 10),
            prefix
        )
    }

    // keep only the HLS sources when the video has them
    private fun sourceSelectionFilter(video: Video) {

        if (video.sourceCollections.containsKey(DeliveryType.HLS)) {
            // Loops over DeliveryType.values() rather than over the map itself, so the map is
            // never changed while it is being iterated.
            for (deliveryType in DeliveryType.values()) {
                if (deliveryType != DeliveryType.HLS) {
                    video.sourceCollections.remove(deliveryType)
                }
            }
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
                    // A missing offline copy and a lookup failure both fall back to the given
                    // video, so callback.onFailure is never called from this method.
                    callback.onSuccess(offlineVideo ?: video)
                }

                override fun onFailure(throwable: Throwable?) {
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
        // Takes the event emitter and catalog from MyApp. catalog has to be set here, before
        // initButtons below queries it.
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
        // The display takes its value from the catalog's properties, so changing the catalog
        // setting above changes both.
        videoDisplayProperties["securityLevel"] = catalog.properties["securityLevel"]

        // Offline downloads: allowed on mobile data, not on metered or roaming networks
        catalog.setMobileDownloadAllowed(true)
        catalog.setMeteredDownloadAllowed(false)
        catalog.setRoamingDownloadAllowed(false)

        // Enable Analytics
        binding.brightcoveVideoView.analytics.account = getString(R.string.account)

        // Wire up the custom controller buttons
        initButtons()

        // The fullscreen button and Back emit these events. Forcing landscape triggers
        // onConfigurationChanged, which sets isFullScreen, and UNSPECIFIED hands orientation back
        // to the system.
        eventEmitter.on("enterFullScreen") { event -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) }
        eventEmitter.on("exitFullScreen") { event -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) }
        // Rebinds the controller views and restores the speed label, then hides the quality
        // selector again for downloaded videos.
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

    /**
     * Finds the controller views inside the video view and reassigns qualityLayout, speedTv and
     * qualityTv. It must therefore run before anything that uses them, and can be rerun to rebind
     * them. It hides the speed selector when live is "1". The quality selector is hidden for an
     * offline copy, a start from downloads or a stored "completed" status, and shown otherwise.
     */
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
            // Rotations of 90 or 270 count as already fullscreen and exit it; 0 and 180 enter it.
            if (rotation == Surface.ROTATION_90
                || rotation == Surface.ROTATION_270
            ) {
                binding.brightcoveVideoView.getEventEmitter().emit("exitFullScreen")
            } else {
                binding.brightcoveVideoView.getEventEmitter().emit("enterFullScreen")
            }
        }

        speedLayout.setOnClickListener { selectSpeed() }
        CommonMethod.setupTelevisionMode(eventEmitter)
        speedTv.text = playSpeed
        if (param.live.isNotEmpty()) {
            if (param.live == "1") speedLayout.hide() else speedLayout.show()
        } else {
            speedLayout.show()
        }
        // Show/hide quality selection button based on offline availability
        catalog.findVideoByID(param.videoUrl, object : VideoListener() {
            override fun onVideo(video: Video) {
                if (video.isOfflineCopy || param.fromAct == "download" || param.offlineDownloadStatus == "completed") {
                    isOfflineDownloaded = true
                    qualityLayout.hide()
                } else {
                    qualityLayout.show()
                }
            }
        })
        qualityLayout.setOnClickListener { showQualityOptions() }

        // Matched by exact equality against the current caps. A peak bitrate equal to none of them
        // leaves the label unchanged.
        val peakBitrate = (binding.brightcoveVideoView.videoDisplay as ExoPlayerVideoDisplayComponent).peakBitrate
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
        // Item indexes map to speeds 0.75, 1.0, 1.25, 1.5 and 2.0. "Normal" is stored and shown as
        // "1x".
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Select Playback Speed")
        val speeds = arrayOf("0.75x", "Normal", "1.25x", "1.5x", "2x")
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

    /**
     * Changes only the speed and keeps pitch at 1.0. playSpeed keeps the label so initButtons and
     * the offline paths can restore it.
     */
    private fun playbackSpeed(speed: Float, sp: String) {
    (binding.brightcoveVideoView.videoDisplay as ExoPlayerVideoDisplayComponent).exoPlayer.playbackParameters =
            PlaybackParameters(speed, 1.0f)
        playSpeed = sp;speedTv.text = sp

    }

    /**
     * Each choice sets the player's peak bitrate to the matching CommonMethod cap and updates the
     * label. For example, 720p sets 1,250,000, the same in both cap sets of updateVideoList. The
     * change applies only when the video view has child views, and the dialog is dismissed either
     * way.
     */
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
        val translateArray = arrayOf("144p", "240p", "360p", "480p", "720p")
        val peakBitrate =
            (binding.brightcoveVideoView.videoDisplay as ExoPlayerVideoDisplayComponent).peakBitrate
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


    /**
     * The download listener added here is removed only in onPause when finishing, so it stays
     * attached while the activity is stopped in the background.
     */
    override fun onStart() {
        super.onStart()
        ConnectivityMonitor.getInstance(this).addListener(connectivityListener)
        catalog.addDownloadEventListener(downloadEventListener)
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Seeks back to the position saved for this lesson, if there is one. A non-numeric
        // lessonId or a read error is logged and ignored.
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


    /**
     * Saves position and duration only when the view has content and the position is not 0, so an
     * unstarted video never overwrites a saved position with 0. Both values are narrowed from Long
     * to Int. lessonId must parse as an Int for this save.
     */
    override fun onPause() {
        super.onPause()
        if (binding.brightcoveVideoView.childCount != 0) {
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
        if (isFinishing) {
            ConnectivityMonitor.getInstance(this).removeListener(connectivityListener)
            catalog.removeDownloadEventListener(downloadEventListener)
        }
    }

    override fun onStop() {
        super.onStop()
        // Posted runnables are removed only when the view has content.
        if (binding.brightcoveVideoView.childCount != 0) {
            handler?.removeCallbacks(runnable)
            handler?.removeCallbacks(hideRunnable)
            binding.brightcoveVideoView.pause()
        }
    }

    override fun onDestroy() {
        // Detaches the Firebase child listener so no further snapshots reach the adapter after the
        // activity is gone.
        commentListener?.let { mFirebaseRef?.removeEventListener(it) }
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Only landscape and portrait change isFullScreen; any other orientation keeps the
        // previous value.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isFullScreen = true
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            isFullScreen = false
        }
        makeWidthFullscreen()
    }

    /**
     * Re-reads the screen width each time because it changes with rotation. Landscape gets a black
     * background, a player that fills its parent and hidden system bars. Portrait gets a white
     * background, the navigation bar shown and the status bar hidden. Also runs on
     * "videoSizeKnown".
     */
    private fun makeWidthFullscreen() {
        size = Point()
        windowManager.defaultDisplay.getSize(size)
        width = size.x
        if (isFullScreen) {
            binding.lLayoutPlayer.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
            binding.brightcoveVideoView.layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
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
        if (isOfflineDownloaded) {
            qualityLayout.hide()
        }

    }

    /**
     * Reads param from the intent and creates the helpers the rest of the class needs, then
     * chooses the comment UI. isAccess 0 blocks comments and shows a message. commentEnableStatus
     * "1" loads comments from the server (commentFrom "1") or from Firebase; any other value hides
     * all comment views. Both loaders run only when online.
     */
    private fun initData() {
        windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        // Configure the behavior of the hidden system bars.
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_TOUCH
        // Tapping the player hides the status bar while the system bars are visible.
        window.decorView.setOnApplyWindowInsetsListener { view, insets ->
            binding.lLayoutPlayer.setOnClickListener {
                // The click listener is replaced on each insets dispatch, so it always tests the
                // latest insets. The visibility test needs API 30, so on older versions the tap
                // does nothing.
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    && (insets.isVisible(WindowInsetsCompat.Type.navigationBars())
                            || insets.isVisible(WindowInsetsCompat.Type.statusBars()))
                ) {
                    windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
                }
            }
            // Returning the view's own handling keeps the default inset behavior.
            view.onApplyWindowInsets(insets)
        }
        handler = Handler(Looper.getMainLooper())
        connectivityMonitor = ConnectivityMonitor.getInstance(this)
        sharedPreferenceHelper = SharedPreferenceHelper(this)
        kProgressHUD = CommonMethod.initializeLoader(this)
        userId = sharedPreferenceHelper.getString("USER_ID").toString()
        userMobile = MyApp.sharedPref.phone.toString()
        // The non-null assertion makes a missing "param" extra fail here; launch always supplies
        // it.
        param = intent.getParcelableExtra("param")!!
        database = FirebaseDatabase.getInstance()

        binding.textPublic.setBackgroundColor(ContextCompat.getColor(this, R.color.AppColour))
        // Hides the comment box and list and shows the reason. An empty or "Not Allowed" message
        // gets the blocked text. Any other message is inserted as given inside the HTML font tag,
        // so markup in it is interpreted.
        if (param.isAccess == 0) {
            binding.rlComment.hide()
            binding.privateOrPublic.hide()
            binding.rvComments.hide()
            binding.errMsgVideo.show()
            if (param.isAccessMsg.isEmpty() || param.isAccessMsg == "Not Allowed") {
                binding.errMsgVideo.text =
                    HtmlCompat.fromHtml(
                        "<font " +
                                "color='#00A7C6'>Repeated/Irrelevant Comment During Live Class." +
                                "<br/>" +
                                "Status - </font><font color='#FF0000'>Blocked</font>",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
            } else {
                binding.errMsgVideo.text =
                    HtmlCompat
                        .fromHtml(
                            "<font " +
                                    "color='#00A7C6'>" + param.isAccessMsg + " </font>",
                            HtmlCompat.FROM_HTML_MODE_LEGACY,
                        )
            }

        } else {
            // Check whether comments are enabled
            if (param.commentEnableStatus.isNotEmpty()
                && param.commentEnableStatus == "1"
            ) {
                binding.rlComment.show()
                binding.privateOrPublic.hide()
                binding.rvComments.show()
                binding.errMsgVideo.hide()
                // Get Comments From Server
                if (param.commentFrom.isNotEmpty()
                    && param.commentFrom == "1"
                ) {
                    if (CommonMethod.isOnlineBrightcove(this)) {
                        loadCommentFromServer()
                    }
                } else {
                    if (CommonMethod.isOnlineBrightcove(this)) {
                        binding.errMsgVideo.hide()
                        // Check Comment Get from Private or Public
                        if (param.commentType.isEmpty()) {
                            binding.privateOrPublic.show()
                        } else {
                            if (param.commentType == "1") {
                                binding.privateOrPublic.hide()
                            } else {
                                binding.privateOrPublic.show()
                            }
                        }
                        binding.rvComments.adapter = classListAdapter
                        showCommentFromFirebase()
                    }

                }
            } else {
                binding.rlComment.hide()
                binding.privateOrPublic.hide()
                binding.rvComments.hide()
                binding.errMsgVideo.hide()
            }
        }
    }


    /**
     * Writes the comment with batch, lesson, user, name, date and time under param.uniqueId.
     * Characters up to and including space are trimmed from both ends. An empty result sets an
     * error on the box and returns. The box is cleared right after the write is requested, whether
     * or not the write later succeeds.
     */
    private fun sendCommentToFireBase() {
        var textMsg = binding.etComments.text.toString().trim { it <= ' ' }
        if (textMsg == "") {
            textMsg = binding.etComments.text.toString().trim { it <= ' ' }
            if (textMsg.isEmpty()) {
                binding.etComments.requestFocus()
                binding.etComments.error = "Empty comment can't be sent."

                return
            }
        }
        textMsg = binding.etComments.text.toString().trim { it <= ' ' }
        hideSoftKeyboard()

        val userName = sharedPreferenceHelper.getString("FIRST_NAME").toString()
        val currentDate = CommonMethod.getCurrentDate().toString()
        val currentTime = CommonMethod.getCurrentTime().toString()

        if (textMsg.isNotEmpty()) {
            val map = HashMap<String, Any?>()
            map["batchName"] = param.batchName
            map["lessonId"] = param.lessonId
            map["date"] = currentDate
            map["uid"] = userId
            map["name"] = userName
            map["time"] = currentTime
            map["message"] = textMsg
            // The comments are shown and the reference taken here if the screen opened without
            // them; push() stores each comment under a new unique child key.
            if (mFirebaseRef == null) {
                binding.rvComments.adapter = classListAdapter
                showCommentFromFirebase()
            }
            mFirebaseRef!!.push()
                .setValue(map)
        }

        binding.etComments.setText("")
    }

    /*-------------------- Normal Method -----------------------*/

    private fun sendCommentToFileServer() {
        // Posts the trimmed text with user_id and isPrivate "1" to the E-Book or the batch
        // endpoint. On 200 it clears the box and, when the returned list is non-empty, shows the
        // whole list with a new adapter. Unpinned entries come first and pinned ones last, each
        // group keeping server order: [A pinned, B, C pinned, D] becomes [B, D, A, C].
        if (binding.etComments.text.toString().trim { it <= ' ' } == "") {
            binding.etComments.requestFocus()
            binding.etComments.error = "Empty comment can't be sent."
        } else {
            val inputParam = HashMap<String?, String?>()
            inputParam["user_id"] = userId
            inputParam["commentData"] = binding.etComments.text.toString().trim { it <= ' ' }
            inputParam["isPrivate"] = "1"
            hideSoftKeyboard()
            this.kProgressHUD.show()
            val callback =
                if (param.fromAct.isNotEmpty() && param.fromAct.equals("E-Book")) RestManagerVideoCmt.createRetrofit(
                    this
                ).create(ApiClient::class.java)
                    .requestEvBookCommentSubmit(param.lessonId, inputParam) else RestManagerVideoCmt.createRetrofit(
                    this
                ).create(ApiClient::class.java)
                    .requestBatchCommentSubmit(param.lessonId, inputParam)
            callback.enqueue(object : Callback<FileCommentModel> {

                override fun onResponse(
                    call: Call<FileCommentModel>,
                    response: Response<FileCommentModel>
                ) {
                    kProgressHUD.dismiss()
                    when (response.code()) {
                        200 -> {
                            binding.etComments.setText("")

                            if (response.body()!!.data.commentDetails.isNotEmpty()) {
                                val list =
                                    java.util.ArrayList<FileCommentModel.Data.CommentDetail>()

                                val list1 =
                                    java.util.ArrayList<FileCommentModel.Data.CommentDetail>()

                                val list2 =
                                    java.util.ArrayList<FileCommentModel.Data.CommentDetail>()

                                // Pinned comments go to the end of the list
                                for (data in response.body()!!.data.commentDetails) {
                                    if (data.isPin == 1) {
                                        list1.add(data)
                                    } else {
                                        list2.add(data)
                                    }
                                }
                                list.addAll(list2)
                                list.addAll(list1)

                                val commentListAdapter = SendCommentListAdapter(
                                    this@Brightcove,
                                    list
                                )
                                binding.rvComments.adapter = commentListAdapter
                                binding.rvComments.smoothScrollToPosition(list.size)
                            }
                        }

                        401 -> {
                            CommonMethod.showLogoutAlert(
                                "Session expired!!!",
                                this@Brightcove
                            )
                        }

                        405 -> {
                            val jsonObject = CommonMethod.errorJson(response.errorBody())

                            CommonMethod.showAlertForUpdateApp(
                                jsonObject.optString("responseMessage"),
                                this@Brightcove
                            )
                        }

                        else -> {
                            val jsonObject = CommonMethod.errorJson(response.errorBody())
                            CommonMethod.showAlert(
                                jsonObject.optString("responseMessage"),
                                this@Brightcove
                            )
                        }
                    }
                }

                // A network failure dismisses the HUD and shows the network error alert.
                override fun onFailure(call: Call<FileCommentModel>, t: Throwable) {
                    kProgressHUD.dismiss()
                    CommonMethod.showAlert(getString(R.string.networkError_Message), this@Brightcove)
                }
            })
        }
    }

    /**
     * Listens on the node named by param.uniqueId. Firebase calls onChildAdded once for each
     * existing child and then for each new one, so opening the screen replays the history. In
     * private mode (commentType "1") only entries whose uid equals userId are added. A value that
     * is not a map is skipped by the catch, and edits, removals and moves do not change the list.
     */
    private fun showCommentFromFirebase() {
        mFirebaseRef = database?.getReference(param.uniqueId)
        commentListener = mFirebaseRef?.addChildEventListener(object : ChildEventListener {
            override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {

                if (dataSnapshot.value != null) {
                    try {
                        val map = dataSnapshot.value as HashMap<*, *>
                        val date: String = map["date"].toString()
                        val uid: String = map["uid"].toString()
                        val name: String = map["name"].toString()
                        val time: String = map["time"].toString()
                        val message: String = map["message"].toString()
                        // Private comments: only the current user's own messages are shown
                        if (param.commentType != "" && param.commentType == "1") {
                            if (uid == userId) {
                                privateCommentList.add(FirebaseChat(date, uid, name, time, message))
                                binding.rvComments.scrollToPosition(privateCommentList.size - 1)
                                classListAdapter.notifyItemInserted(privateCommentList.size - 1)
                            }
                        } else {
                            privateCommentList.add(FirebaseChat(date, uid, name, time, message))
                            binding.rvComments.scrollToPosition(privateCommentList.size - 1)
                            classListAdapter.notifyItemInserted(privateCommentList.size - 1)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {
            }

            override fun onChildRemoved(dataSnapshot: DataSnapshot) {
            }

            override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {
            }

            override fun onCancelled(databaseError: DatabaseError) {
                Log.d("Content Values: ", databaseError.message)
            }
        })
    }

    /**
     * Fetches the full comment list once from the E-Book or batch endpoint and orders it as
     * sendCommentToFileServer does, unpinned first. It shows the list with LoadCommentListAdapter.
     * An empty list leaves the comment list as it was, and a transport failure only dismisses the
     * HUD.
     */
    private fun loadCommentFromServer() {
        this.kProgressHUD.show()

        val callback =
            if (param.fromAct.isNotEmpty() && param.fromAct.equals("E-Book")) RestManagerVideoCmt.createRetrofit(
                this
            ).create(ApiClient::class.java).requestEvBookCommentData(
                param.lessonId
            ) else RestManagerVideoCmt.createRetrofit(this).create(ApiClient::class.java)
                .requestBatchCommentData(param.lessonId)
        callback.enqueue(object : Callback<FileCommentModel?> {

            override fun onResponse(
                call: Call<FileCommentModel?>,
                response: Response<FileCommentModel?>
            ) {
                kProgressHUD.dismiss()
                when (response.code()) {
                    200 -> {
                        if (response.body()!!.data.commentDetails!!.isNotEmpty()) {
                            val list = java.util.ArrayList<FileCommentModel.Data.CommentDetail>()

                            val list1 = java.util.ArrayList<FileCommentModel.Data.CommentDetail>()

                            val list2 = java.util.ArrayList<FileCommentModel.Data.CommentDetail>()

                            // Pinned comments go to the end of the list
                            for (data in response.body()!!.data.commentDetails!!) {
                                if (data.isPin == 1) {
                                    list1.add(data)
                                } else {
                                    list2.add(data)
                                }
                            }
                            list.addAll(list2)
                            list.addAll(list1)
                            val commentListAdapter = LoadCommentListAdapter(
                                this@Brightcove,
                                list
                            )
                            binding.rvComments.adapter = commentListAdapter
                            binding.rvComments.smoothScrollToPosition(list.size)
                        }
                    }

                    401 -> {
                        CommonMethod.showLogoutAlert(
                            "Session expired!!!",
                            this@Brightcove
                        )
                    }

                    405 -> {
                        val jsonObject = CommonMethod.errorJson(response.errorBody())

                        CommonMethod.showAlertForUpdateApp(
                            jsonObject.optString("responseMessage"),
                            this@Brightcove
                        )
                    }

                    else -> {
                        val jsonObject = CommonMethod.errorJson(response.errorBody())
                        CommonMethod.showAlert(
                            jsonObject.optString("responseMessage"),
                            this@Brightcove
                        )
                    }
                }
            }

            override fun onFailure(call: Call<FileCommentModel?>, t: Throwable) {
                kProgressHUD.dismiss()
            }
        })
    }

    /**
     * Hides the keyboard through the focused view's window token; with nothing focused it does
     * nothing.
     */
    private fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    /**
     * The download/cancel card starts a download when cancelButtonStatus is 0 and asks to delete
     * otherwise. The pause/resume card looks up the video and resumes or pauses according to
     * pauseResumeButtonStatus. The public/private buttons restyle the toggle, set commentType and
     * empty the list.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cardDownloadCancel -> {
                // Starting a download lists the renditions, tells the catalog the chosen bitrate,
                // resolves the video (offline copy if any) and downloads it. If no rendition list
                // comes back, the HUD is dismissed and nothing is downloaded.
                if (cancelButtonStatus == 0) {
                    if (!kProgressHUD.isShowing) kProgressHUD.show()

                    if (param.videoUrl.isNotEmpty()) {

                        catalog.findVideoByID(param.videoUrl, object : VideoListener() {
                            override fun onVideo(video: Video) {

                                catalog.getMediaFormatTracksAvailable(video) { _, bundle ->
                                    val tracks: MutableList<MediaFormat>? = bundle.getParcelableArrayList("VIDEO_RENDITIONS")
                                    if (kProgressHUD.isShowing) kProgressHUD.dismiss()
                                    if (tracks != null) {
                                        urls.clear()
                                        for (mediaFormat in tracks) {
                                            urls.add(
                                                BrightQuality(mediaFormat.width, mediaFormat.height, mediaFormat.bitrate)
                                            )
                                            // A later 360-high rendition overwrites an earlier
                                            // one. With none, bitrate keeps its previous value,
                                            // which is 0 on a fresh screen.
                                            if (mediaFormat.height == 360) bitrate = mediaFormat.bitrate
                                        }

                                        // Called even when bitrate is 0, while notifyVideoDownload
                                        // skips a 0 value.
                                        catalog.setVideoBitrate(bitrate)
                                        getVideo(video, object : OfflineCallback<Video> {
                                            override fun onSuccess(result: Video) {
                                                notifyVideoDownload(result, bitrate)
                                            }

                                            override fun onFailure(throwable: Throwable) {
                                                throwable.printStackTrace()
                                            }
                                        })

                                    }
                                }
                            }
                        })
                    } else {
                        if (kProgressHUD.isShowing) kProgressHUD.dismiss()
                    }
                } else {

                    // On OK the video is deleted from the catalog, and onDownloadRemoved reloads
                    // it and closes the screen; a failed delete is only printed.
                    // setCancelable(false) means only the two buttons close this dialog.
                    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                    builder.setMessage("Do you want to delete the video?.")
                    builder.setTitle("Video Download")
                    builder.setCancelable(false)

                    builder.setPositiveButton("OK") { dialog: DialogInterface, _: Int ->
                        catalog.findVideoByID(param.videoUrl, object : VideoListener() {
                            override fun onVideo(video: Video) {
                                catalog.deleteVideo(video, object : OfflineCallback<Boolean> {
                                    override fun onSuccess(result: Boolean) {
                                        onDownloadRemoved(video)
                                    }

                                    override fun onFailure(throwable: Throwable) {
                                        throwable.printStackTrace()
                                    }
                                })
                            }
                        })
                        dialog.dismiss()
                    }


                    builder.setNegativeButton("Cancel") { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                    }
                    // Create the alert dialog
                    builder.create()
                    // Finally, display the alert dialog
                    builder.show()


                }
            }

            R.id.cardPauseResume -> {
                catalog.findVideoByID(param.videoUrl, object : VideoListener() {
                    override fun onVideo(video: Video) {
                        if (pauseResumeButtonStatus == 0) {
                            getVideoListListener().resumeVideoDownload(video)
                        } else if (pauseResumeButtonStatus == 1) {
                            getVideoListListener().pauseVideoDownload(video)
                        }
                    }
                })
            }

            R.id.textPrivate -> {
                binding.textPrivate.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.textPrivate.setBackgroundColor(ContextCompat.getColor(this, R.color.AppColour))

                binding.textPublic.setTextColor(ContextCompat.getColor(this, R.color.dark_grey))
                binding.textPublic.background = ContextCompat.getDrawable(this, R.drawable.gray_square_button_background)
                // The Firebase listener is not re-attached, so after the list is emptied only
                // comments added from now on appear, filtered by the new commentType.
                param.commentType = "1"
                privateCommentList.clear()
                classListAdapter.notifyDataSetChanged()
                binding.rvComments.scrollToPosition(privateCommentList.size - 1)
            }

            R.id.textPublic -> {
                binding.textPublic.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.textPublic.setBackgroundColor(ContextCompat.getColor(this, R.color.AppColour))

                binding.textPrivate.setTextColor(ContextCompat.getColor(this, R.color.dark_grey))
                binding.textPrivate.background = ContextCompat.getDrawable(this, R.drawable.gray_square_button_background)
                param.commentType = "0"
                privateCommentList.clear()
                classListAdapter.notifyDataSetChanged()
                binding.rvComments.scrollToPosition(privateCommentList.size - 1)
            }
        }
    }

    /**
     * A bitrate of 0 keeps the catalog's current bitrate; the download itself goes through
     * videoListListener.
     */
    fun notifyVideoDownload(video: Video, bitrate: Int) {
        if (bitrate != 0) {
            catalog.setVideoBitrate(bitrate)
        }
        videoListListener.downloadVideo(video)
    }


    /**
     * Formats message with String.format and returns it; nothing is displayed here, and callers
     * log or toast the result. A placeholder without a matching argument throws from
     * String.format.
     */
    fun showToast(message: String, vararg parameters: Any?): String {
        val str = String.format(message, *parameters)
        return str
    }

    /**
     * Subclasses supply onVideo. A lookup error shows a toast with the error and runs removeVideo,
     * which deletes the lecture record and closes the screen.
     */
    abstract inner class FindVideoListener(private val video: Video) : VideoListener() {
        override fun onError(error: String) {
            Toast.makeText(this@Brightcove, showToast("Cannot find '%s' video: %s", video.name, error), Toast.LENGTH_SHORT).show()
            removeVideo()
        }
    }


    fun getVideoListListener(): VideoListListener {
        return videoListListener
    }

    /**
     * Only when connected: reloads the video from the catalog, refreshes the controls for it, then
     * removes the lecture record and finishes. Without a connection nothing happens and the screen
     * stays open.
     */
    internal fun onDownloadRemoved(video: Video) {
        run {
            if (connectivityMonitor.isConnected()) {
                catalog.findVideoByID(video.id, object : FindVideoListener(video) {
                    override fun onVideo(newVideo: Video) {
                        handleViewState(newVideo, null)
                        removeVideo()
                    }
                })
            }
        }
    }

    /**
     * Deletes the stored lecture and resets the controls to the downloadable state, with
     * cancelButtonStatus 0 and pauseResumeButtonStatus 2. It then releases the player and finishes
     * the activity.
     */
    private fun removeVideo() {
        lectureListViewModel.deleteLecture(this, param.lessonId)
        Toast.makeText(this, "Video Deleted.", Toast.LENGTH_SHORT).show()
        cancelButtonStatus = 0
        pauseResumeButtonStatus = 2

        binding.downloadStatus.show()
        binding.downloadStatus.text = "Download the Video to View offline."
        binding.downloadCancel.setImageResource(R.drawable.download_offline)
        binding.downloadCancel.setColorFilter(Color.argb(255, 255, 255, 255)) // White Tint
        binding.cardPauseResume.hide()
        binding.progressDownload.hide()
        releasePlayer()
        finish()
    }

    /**
     * Removes posted runnables, stops and clears the view and releases the ExoPlayer. Any
     * exception is printed, so callers still reach finish afterwards.
     */
    private fun releasePlayer() {
        try {
            handler?.removeCallbacks(runnable)
            handler?.removeCallbacks(hideRunnable)
            binding.brightcoveVideoView.stopPlayback()
            binding.brightcoveVideoView.clear()
            (binding.brightcoveVideoView.videoDisplay as ExoPlayerVideoDisplayComponent).exoPlayer.release()
        } catch (e: Exception) {
            e.printStackTrace()

        }


    }

    // Shows the first letters of up to two words of the name as a round badge.
    private fun extractNameDigit(name: String, iconUser: ImageView) {
        // Example: "  ab cd  ef " trims to "ab cd  ef" and splits on single spaces into ab, cd, an
        // empty piece and ef. The empty piece is skipped, giving initials "ace", cut to "ac". A
        // random Material color is picked on every call, so a rebound row can change color.
        val length = name.length
        if (length <= 0) return

        // Trim characters up to and including spaces from both ends.
        var startIndex = 0
        var endIndex = length - 1
        var startFound = false

        // startIndex first moves past leading characters up to space. Once a non-space is found,
        // endIndex moves back past trailing ones. A name made only of such characters leaves
        // startIndex past endIndex, and the substring is empty.
        while (startIndex <= endIndex) {
            val c = name[if (!startFound) startIndex else endIndex]

            val whitespace = c <= ' '
            if (!startFound) {
                if (whitespace) {
                    ++startIndex
                } else {
                    startFound = true
                }
            } else {
                if (!whitespace) {
                    break
                }
                --endIndex
            }
        }

        val arr = name.substring(startIndex, endIndex + 1).split(" ")
        val builder = StringBuilder()
        arr.forEach { i ->
            if (i.isNotEmpty()) {
                builder.append(i.get(0))
            }
        }
        var str = builder.toString()
        if (str.length >= 2) str = str.substring(0, 2)
        val generator = ColorGenerator.MATERIAL
        val color = generator.randomColor
        val textDrawable = TextDrawable.builder().buildRound(str, color)
        iconUser.setImageDrawable(textDrawable)
    }

    override fun onBackPressed() {
        // The default Back behavior is never called, so the activity only closes through the
        // confirmation dialog.
        when ((getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation) {

            // At 90 or 270 degrees, Back only leaves full screen. At 0 or 180 degrees it asks
            // before exiting.
            Surface.ROTATION_90, Surface.ROTATION_270 -> {
                binding.brightcoveVideoView.getEventEmitter().emit("exitFullScreen")
            }

            else -> {
                showAlert("Are you sure, You want to exit?", this)
            }

        }
    }

    // On confirmation, saves the lecture progress, then releases the player and closes the screen.
    fun showAlert(message: String, context: Activity) {

        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setMessage(message)
            .setCancelable(false)
            .setPositiveButton("OK") { dialog, id ->

                crWillAdapter.insertLiveClassLecturesVideoProgressData(
                    param.lessonId.toInt(),
                    binding.brightcoveVideoView.currentPositionLong.toInt(),
                    binding.brightcoveVideoView.durationLong.toInt()
                )

                Log.d(
                    TAG,
                    "showAlert: ${binding.brightcoveVideoView.currentPositionLong.toInt()} && total duration ${binding.brightcoveVideoView.durationLong.toInt()}"
                )

                // Progress is saved even when the view has no content; only the pause is skipped
                // then. lessonId must parse as an Int for the save.
                if (binding.brightcoveVideoView.childCount != 0) {
                    binding.brightcoveVideoView.pause()
                }
                releasePlayer()
                finish()
            }.setNegativeButton("Cancel", null)
        // Any exception while creating or showing the dialog is printed, and the screen stays
        // open.
        try {
            val alert: AlertDialog = builder.create()
            alert.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Travels through the intent as a Parcelable. Flags are strings compared with "1", and catId,
     * commentType and offlineDownloadStatus are compared with fixed strings. catId and commentType
     * are rewritten by this activity while it runs. lessonId must parse as an Int for the progress
     * store.
     */
    @Parcelize
    data class PlayerParam(
        var batchId: String,
        var catId: String,
        var batchName: String,
        var lessonId: String,
        var posterUrl: String,
        var videoUrl: String,
        var startDateTime: String,
        var timeDuration: String,
        var classNo: String,
        var commentEnableStatus: String,
        var commentFrom: String,
        var commentType: String,
        var uniqueId: String,
        var isAccess: Int,
        var isAccessMsg: String,
        var fromAct: String,
        var live: String,
        var videoDownloadStatus: String,
        var offlineDownloadStatus: String?,
    ) : Parcelable

    inner class CommentViewHolder(private val videoCommentItemsBinding: VideoCommentItemsBinding) :
        RecyclerView.ViewHolder(videoCommentItemsBinding.root) {
        /**
         * Binds a Firebase comment's name, message, time and initials badge. A null item leaves
         * the row unchanged.
         */
        fun bindData(item: FirebaseChat?) {
            item?.let {
                videoCommentItemsBinding.commentUserName.text = it.name
                videoCommentItemsBinding.commentDesc.text = it.message
                videoCommentItemsBinding.timeComment.text = it.time
                extractNameDigit(it.name, videoCommentItemsBinding.iconUser)
            }
        }
    }

    inner class FileCommentViewHolder(private val videoCommentsRowBinding: FileVideoCommentsRowBinding) :
        RecyclerView.ViewHolder(videoCommentsRowBinding.root) {
        fun bindData(item: FileCommentModel.Data.CommentDetail?) {
            item?.let {
                // Pinned comments are shown bold on a highlighted background
                if (it.isPin == 1) {
                    videoCommentsRowBinding.tvName.setTypeface(Typeface.DEFAULT_BOLD)
                    videoCommentsRowBinding.tvComment.setTypeface(Typeface.DEFAULT_BOLD)
                    videoCommentsRowBinding.timeComment.setTypeface(Typeface.DEFAULT_BOLD)
                    videoCommentsRowBinding.rlCommentLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            this@Brightcove,
                            R.color.light_app_color
                        )
                    )
                } else {
                    videoCommentsRowBinding.tvName.setTypeface(Typeface.DEFAULT)
                    videoCommentsRowBinding.tvComment.setTypeface(Typeface.DEFAULT)
                    videoCommentsRowBinding.timeComment.setTypeface(Typeface.DEFAULT)
                    videoCommentsRowBinding.rlCommentLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            this@Brightcove,
                            android.R.color.transparent
                        )
                    )
                }
                videoCommentsRowBinding.tvName.text = it.first_name
                videoCommentsRowBinding.tvComment.text = it.commentText
                videoCommentsRowBinding.timeComment.text = it.created_at
                extractNameDigit(it.first_name, videoCommentsRowBinding.ivUserImage)
            }
        }
    }
}
