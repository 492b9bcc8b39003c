package com.elsazo.kaksha.players.brightcove

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.elsazo.kaksha.R
import com.elsazo.kaksha.database.offlineDb.CareerwillDbAdapter
import com.elsazo.kaksha.database.viewModel.LectureListViewModel
import com.elsazo.kaksha.databinding.ActivityBrightcoveBinding
import com.elsazo.kaksha.network.networkManager.ApiClient
import com.elsazo.kaksha.network.networkManager.RestManager
import com.elsazo.kaksha.players.brightcove.model.TokenResponseParser
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.customcontrols.EmojiExcludeFilter
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.brightcove.player.edge.OfflineCallback
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcovePlayer
import com.kaopiz.kprogresshud.KProgressHUD
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Brightcove : BrightcovePlayer(), View.OnClickListener {

    companion object {
        lateinit var catalog: OfflineCatalog

        /**
         * The PlayerParam travels as the "param" extra and is read back under that key.
         */
        fun launch(context: Context, param: PlayerParam) {
            context.startActivity(
                Intent(context, Brightcove::class.java)
                    .putExtra("param", param)
            )
        }
    }

    internal lateinit var binding: ActivityBrightcoveBinding
    internal lateinit var crWillAdapter: CareerwillDbAdapter
    internal lateinit var lectureListViewModel: LectureListViewModel
    private lateinit var kProgressHUD: KProgressHUD

    private var width: Int = 0

    internal lateinit var passToken: String

    lateinit var param: PlayerParam
    internal lateinit var qualityLayout: RelativeLayout
    internal lateinit var speedTv: TextView
    /**
     * The speed label starts at normal speed.
     */
    internal var playSpeed = "1x"

    lateinit var mVideo : Video

    private lateinit var size: Point

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE is set before any content, so screenshots and screen recording never capture
        // this window.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE);
        // requestWindowFeature only works before content is set, so this runs ahead of
        // setContentView; any exception here is only logged and the screen still opens.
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
        lectureListViewModel = LectureListViewModel()
        crWillAdapter = CareerwillDbAdapter(this)
        initData()
        setUpPlayer()

        size = Point()
        // Height is 9/16 of the screen width in integer math, e.g. width 1080 gives 1080 * 9 / 16
        // = 607 (607.5 truncated).
        windowManager.defaultDisplay.getSize(size)
        width = size.x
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

        // The download panel shows only when live is not "1", videoDownloadStatus is "1" and catId
        // is neither "2000" nor "20000". Online, the catalog lookup refreshes the download state;
        // offline, the downloaded copy plays.
        if (param.live.isNotEmpty()) {
            if (param.live == "1") {
                binding.rlDownloadableLayout.hide()
            } else {
                if (param.videoDownloadStatus.isNotEmpty()) {
                    if (param.videoDownloadStatus == "1") {
                        if (param.catId == "2000") {
                            binding.rlDownloadableLayout.hide()
                        } else if (param.catId == "20000") {
                            // "20000" is rewritten to "2000", so later reads of param.catId see
                            // the same value as the "2000" case.
                            param.catId = "2000"
                            binding.rlDownloadableLayout.hide()
                        } else {
                            binding.rlDownloadableLayout.show()
                            if (CommonMethod.isOnlineBrightcove(this)) {
                                // catalog is a lateinit companion property, so it must be assigned
                                // before this activity starts or this call throws.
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
        binding.ivShare.setOnClickListener {
            if (binding.etComments.text.isEmpty()) {
                CommonMethod.showAlert("Please enter comment.", this)
            } else {
                // commentFrom "1" posts to the file server; any other value, including empty, uses
                // sendCommentToFireBase. Both need a connection.
                if (param.commentFrom.isNotEmpty()) {
                    if (param.commentFrom == "1") {
                        if (CommonMethod.isOnlineBrightcove(this)) {
                            sendCommentToFileServer()
                        } else {
                            showAlert(
                                getString(R.string.networkError_Message),
                                this
                            )
                        }
                    } else {
                        if (CommonMethod.isOnlineBrightcove(this)) {
                            sendCommentToFireBase()
                        } else {
                            showAlert(
                                getString(R.string.networkError_Message),
                                this
                            )
                        }
                    }
                } else {
                    if (CommonMethod.isOnlineBrightcove(this)) {
                        sendCommentToFireBase()
                    } else {
                        showAlert(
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
        binding.etComments.setFilters(arrayOf(EmojiExcludeFilter()))

        // With the filter and the selection callback above, this keeps emoji and copy or paste out
        // of the comment box.
        binding.etComments.setLongClickable(false)
        binding.etComments.setTextIsSelectable(false)
        if (param.fromAct.isNotEmpty()) {
            if ((param.fromAct == "lecture") || (param.fromAct == "E-Book")) {
                // Runs 500 ms later on the main thread, only for "lecture" or "E-Book". Online, it
                // fetches a fresh token first; offline, it refreshes the list without one.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (CommonMethod.isOnlineBrightcove(this)) {
                        receiveUpdatedToken("startScreen")
                    } else {
                        updateVideoList()
                    }
                }, 500)
            } else {
                // Any other source plays the downloaded copy.
                getDownloadedStream()
            }
        } else {
            getDownloadedStream()
        }
    }

    private fun getDownloadedStream() {
        val binding = this@Brightcove.binding
        // onSuccess reads the lateinit qualityLayout and speedTv, so they must be assigned before
        // the callback runs.
        initButtons()
        catalog.findOfflineVideoById(
            param.videoUrl,
            object : OfflineCallback<Video> {
                override fun onSuccess(video: Video?) {
                    // A failed status update, including a null video, is only logged, and playback
                    // is still attempted.
                    try {
                        updateVideoStatus(video!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    binding.brightcoveVideoView.add(video)
                    binding.progressBar.hide()
                    // Offline copies get no quality choice; the speed label shows the current
                    // playSpeed.
                    qualityLayout.hide()
                    speedTv.text = playSpeed
                    binding.brightcoveVideoView.start()
                }

                // On failure the progress bar stays visible and nothing plays.
                override fun onFailure(throwable: Throwable) {
                    Log.e(TAG, "Error fetching all videos downloaded: ", throwable)
                }
            })
    }

    internal fun receiveUpdatedToken(from: String) {
        val call: Call<TokenResponseParser>
        val client = RestManager.createRetrofit(this).create(ApiClient::class.java)
        // Only "E-Book" requests an "ebook" token; every other source, including an empty one,
        // requests "batch".
        call = if (param.fromAct.isNotEmpty() && param.fromAct == "E-Book") {
            client.getUpdatedTokenBrightcove("brightcove", param.lessonId, "ebook")
        } else {
            client.getUpdatedTokenBrightcove("brightcove", param.lessonId, "batch")
        }
        call.enqueue(object : Callback<TokenResponseParser> {
            override fun onResponse(call: Call<TokenResponseParser>, response: Response<TokenResponseParser>) {
                // The HUD is dismissed on every response and on failure, so kProgressHUD must be
                // created before this call.
                kProgressHUD.dismiss()
                when (response.code()) {
                    200 -> {
                        if (response.body() != null) {
                            val getData = response.body()
                            // The body's own responseCode must also be 200; otherwise nothing
                            // changes and no alert is shown.
                            if (getData!!.responseCode == 200) {
                                passToken = getData.data.token
                                // "rent" rents mVideo with the new token, so mVideo must already
                                // be assigned; every other caller refreshes the list.
                                if (from.isNotEmpty() && from == "rent") {
                                    videoListListener.rentVideo(mVideo)
                                } else {
                                    updateVideoList()
                                }
                            }
                        }
                    }

                    // The error body must be JSON; optString yields an empty message when
                    // "responseMessage" is absent.
                    405 -> {
                        val jsonObj =
                            JSONObject(response.errorBody()!!.string())
                        CommonMethod.showAlertForUpdateApp(
                            jsonObj.optString("responseMessage"),
                            this@Brightcove
                        )
                    }

                    401 -> {
                        CommonMethod.showLogoutAlert("Session expired!!!", this@Brightcove)
                    }

                    else -> {
                        val jsonObj = JSONObject(response.errorBody()!!.string())
                        showAlert(jsonObj.optString("responseMessage"), this@Brightcove)
                    }
                }
            }

            // A network failure only dismisses the HUD and shows no alert.
            override fun onFailure(call: Call<TokenResponseParser>, t: Throwable) {
                kProgressHUD.dismiss()
            }
        })
    }

}
