/*
 * Plays one YouTube lesson video in a full-screen activity whose window is protected from
 * screenshots, resumes it from a position stored on the device, and shows that lesson's comments
 * fetched from a server. Callers start it through launch, which puts a PlayerParam into the
 * intent. initData reads that PlayerParam back and uses isAccess, commentEnableStatus and
 * commentFrom to decide which comment views are visible and whether comments are fetched. Once the
 * player reports ready, the saved second for the lesson is read from CareerwillDbAdapter. Listener
 * callbacks keep currentSecond and totalVideoDuration current, and these are written back on
 * pause, on confirmed exit, or as position 0 when the video ends.
 */
package com.elsazo.kaksha.players.newYt

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.Surface
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.R
import com.elsazo.kaksha.database.offlineDb.CareerwillDbAdapter
import com.elsazo.kaksha.databinding.ActivityNewYtPlayerBinding
import com.elsazo.kaksha.databinding.FileVideoCommentsRowBinding
import com.elsazo.kaksha.network.networkManager.ApiClient
import com.elsazo.kaksha.network.networkManager.RestManager
import com.elsazo.kaksha.players.webPlayer.data.model.FileCommentModel
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.customcontrols.EmojiExcludeFilter
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.kaopiz.kprogresshud.KProgressHUD
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewYtPlayer : AppCompatActivity() {

    private lateinit var binding:ActivityNewYtPlayerBinding
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    private lateinit var kProgressHUD:KProgressHUD
    private lateinit var crWillAdapter:CareerwillDbAdapter

    /**
     * Both values are in seconds and are filled only by player callbacks, so they stay 0 until the
     * player reports them; a pause before that stores 0.
     */
    private var totalVideoDuration:Float = 0f
    private var currentSecond:Float = 0f

    /**
     * Set only in the ENDED state and never reset here, so after the video ends, neither pausing
     * nor exiting overwrites the 0 position saved at that moment.
     */
    private var isVideoEnded = false

    private lateinit var playerUiController: DefaultPlayerUiController

    /**
     * Assigned only in onReady, so every other use first checks ::mYouTubePlayer.isInitialized.
     */
    private lateinit var mYouTubePlayer: YouTubePlayer

    private var userId:String = ""

    /**
     * Nullable in type, but initData sets it with !!, so every later param!! relies on the launch
     * intent having carried the "param" extra.
     */
    private var param:PlayerParam? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applied outside the try so it is set even if the later window calls throw; FLAG_SECURE
        // blocks screenshots and screen recording of this window.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        try {
            // requestWindowFeature must run before setContentView, which is why this block comes
            // first in onCreate.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
            this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            this.window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }catch (ex:Exception){
            ex.printStackTrace()
        }

        binding = ActivityNewYtPlayerBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Must run before the listeners and the player setup below, because they read param and
        // crWillAdapter, which are created here.
        initData()

        binding.ivShare.setOnClickListener {

            // An empty box only triggers an alert; with text, the one check made is that
            // commentFrom "1" needs a network connection.
            if(binding.etComments.text.isEmpty()){
                CommonMethod.showAlert("Please enter comment.",this)
            }else{

                    if (param!!.commentFrom.isNotEmpty()) {
                        if (param!!.commentFrom == "1") {
                            if (!CommonMethod.isOnline(this)) {
                                CommonMethod.showAlert(getString(R.string.networkError_Message), this)
                            }
                        }
                    }

            }
        }

        // Blocks the text selection (copy/paste) menu on the comment box
        binding.etComments.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

            override fun onDestroyActionMode(mode: ActionMode?) {
            }
        }
        // Together with the callback above and the two lines below, this stops emoji input,
        // long-press menus and text selection in the comment box.
        binding.etComments.filters = arrayOf<InputFilter>(EmojiExcludeFilter())
        binding.etComments.isLongClickable = false
        binding.etComments.setTextIsSelectable(false)

        initYouTubePlayerView()
    }

    override fun onResume() {
        super.onResume()
        // Re-added on every resume because onPause clears it.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        super.onPause()

        // Progress is saved on every pause once the player is ready, unless the video has ended.
        // Seconds are truncated, so 125.9 is stored as 125.
        if(!isVideoEnded && ::mYouTubePlayer.isInitialized) {
            // Pausing first keeps currentSecond from moving on after the value is read.
            mYouTubePlayer.pause()
            // lessonId is stored as a String and parsed with toInt here, so it must hold a plain
            // integer.
            crWillAdapter.insertLiveClassLecturesVideoProgressData(
                param!!.lessonId.toInt(),
                (currentSecond.toInt()),
                totalVideoDuration.toInt()
            )
        }

        // Cleared even when no progress is saved, so the screen can sleep while the activity is in
        // the background.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        //checks the orientation of the screen
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the player takes the whole parent.
            binding.player.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            // In portrait the height is 0 with a weight of 0.35, so the parent LinearLayout sets
            // the player's height from that weight against the weights of its siblings.
            binding.player.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0,
                0.35f
            )
        }
    }

    private fun initYouTubePlayerView() {

        // Registering the view as a lifecycle observer lets the player library follow this
        // activity's lifecycle events.
        lifecycle.addObserver(binding.player)

        binding.player.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {

                try {
                    mYouTubePlayer = youTubePlayer
                    // The controller needs the ready player, so it is built here; onStateChange
                    // uses it and relies on onReady having run first.
                    playerUiController = DefaultPlayerUiController(binding.player, mYouTubePlayer)
                    playerUiController.showMenuButton(false)
                    playerUiController.setVideoTitle("")
                    playerUiController.showVideoTitle(false)

                    playerUiController.showFullscreenButton(true)

                    // The stored map's "videoProgress" entry is cast to Int?, so null means no
                    // saved position. A saved 125 cues the video at 125.0 without playing; with
                    // none saved, loadVideo starts playback at 0.
                    val videoProgress = crWillAdapter.readLiveClassLecturesVideoProgressData(param!!.lessonId.toInt())["videoProgress"] as Int?

                    if(videoProgress != null){
                        mYouTubePlayer.cueVideo(param!!.videoUrl, videoProgress.toFloat())
                    }else {
                        mYouTubePlayer.loadVideo(param!!.videoUrl, 0f)
                    }
                }catch (ex:Exception){
                    // Any failure here, such as an unparsable lessonId, is only printed, and the
                    // player is left without a loaded video.
                    ex.printStackTrace()
                }

            }

            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {

                // Called repeatedly during playback; only the latest value is kept for the next
                // save.
                currentSecond = second

            }

            override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {

                totalVideoDuration = duration

            }

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                // Every state hides the title, and only ENDED does more.
                when(state){
                    PlayerConstants.PlayerState.PLAYING, PlayerConstants.PlayerState.PAUSED -> {
                        playerUiController.setVideoTitle("")
                        playerUiController.showVideoTitle(false)
                    }
                    PlayerConstants.PlayerState.BUFFERING -> {
                        playerUiController.setVideoTitle("")
                        playerUiController.showVideoTitle(false)
                    }
                    PlayerConstants.PlayerState.ENDED -> {
                        playerUiController.setVideoTitle("")
                        playerUiController.showVideoTitle(false)

                        // Set before saving so the onPause and exit saves are skipped from here
                        // on.
                        isVideoEnded = true

                        // Position 0 is stored, so on the next open onReady finds 0 rather than
                        // null and cues the video from the start.
                        crWillAdapter.insertLiveClassLecturesVideoProgressData(
                            param!!.lessonId.toInt(),
                            0,
                            (totalVideoDuration.toInt())
                        )
                    }
                    else -> {
                        playerUiController.setVideoTitle("")
                        playerUiController.showVideoTitle(false)
                    }
                }
            }

            override fun onPlaybackRateChange(
                youTubePlayer: YouTubePlayer, playbackRate: PlayerConstants.PlaybackRate) {

            }
        })
    }

    private fun initData(){

        sharedPreferenceHelper = SharedPreferenceHelper(this)
        crWillAdapter = CareerwillDbAdapter(this)
        kProgressHUD = CommonMethod.initializeLoader(this)

        userId = sharedPreferenceHelper.getString("USER_ID").toString()

        // !! makes the activity fail at startup if the extra is missing.
        param = intent.getParcelableExtra<PlayerParam>("param")!!

        binding.textPublic.setBackgroundColor(ContextCompat.getColor(this, R.color.AppColour))

        binding.classTitle.show()
        binding.viewTitle.show()

        binding.classTitle.text = param!!.batchName

        //access
        if (param!!.isAccess == 0) {
            binding.rlComment.hide()
            binding.privateOrPublic.hide()
            binding.rvComments.hide()

            binding.errMsgVideo.show()
            if (param!!.isAccessMsg.isEmpty() || param!!.isAccessMsg == "Not Allowed") {
                binding.errMsgVideo.text = HtmlCompat.fromHtml("<font color='#00A7C6'>Repeated/Irrelevant Comment During Live Class.<br/>Status - </font><font color='#FF0000'>Blocked</font>", HtmlCompat.FROM_HTML_MODE_LEGACY)
            }else{
                // isAccessMsg is placed inside the HTML string, so any tags in it are parsed by
                // fromHtml.
                binding.errMsgVideo.text = HtmlCompat.fromHtml("<font color='#00A7C6'>"+ param!!.isAccessMsg +" </font>", HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        } else {

            // The comment section shows only for commentEnableStatus "1"; any other value, or an
            // empty one, hides every comment view and the error message.
            if (param!!.commentEnableStatus.isNotEmpty()) {
                if (param!!.commentEnableStatus == "1") {
                    binding.rlComment.show()
                    binding.rvComments.show()

                    binding.errMsgVideo.hide()

                    // Comments are requested only when commentFrom is "1"; for other values the
                    // list is shown but no adapter is set, so it stays empty.
                    if (param!!.commentFrom.isNotEmpty()) {
                        if (param!!.commentFrom == "1") {

                            binding.privateOrPublic.hide()

                            if (CommonMethod.isOnline(this)) {
                                loadCommentFromServer()
                            } else {
                                CommonMethod.showAlert(getString(R.string.networkError_Message), this)
                            }
                        }
                    }

                } else {
                    binding.rlComment.hide()
                    binding.privateOrPublic.hide()
                    binding.rvComments.hide()

                    binding.errMsgVideo.hide()
                }
            } else {
                binding.rlComment.hide()
                binding.privateOrPublic.hide()
                binding.rvComments.hide()

                binding.errMsgVideo.hide()
            }
        }
    }

    private fun loadCommentFromServer() {

        // The loader is dismissed in both callbacks below, so it never outlives the request.
        kProgressHUD.show()

        val apiClient = RestManager.createRetrofit(this).create(ApiClient::class.java)

        // An fromAct of "E-Book" selects the e-book comment endpoint; every other value uses the
        // batch endpoint. Both requests are keyed by lessonId.
        val apiCall: Call<FileCommentModel>? = if (param!!.fromAct.isNotEmpty() && param!!.fromAct == "E-Book") {
            apiClient.requestEvBookCommentData(param!!.lessonId)
        } else {
            apiClient.requestBatchCommentData(param!!.lessonId)
        }
        apiCall!!.enqueue(object : Callback<FileCommentModel?> {

            override fun onResponse(call: Call<FileCommentModel?>, response: Response<FileCommentModel?>) {

                // Dismissed before the status code is checked, so it closes for every HTTP
                // response.
                kProgressHUD.dismiss()

                when (response.code()) {
                    200 -> {

                        // A 200 response is expected to have a body; an empty comment list leaves
                        // the RecyclerView without an adapter.
                        if (!response.body()!!.data.commentDetails.isEmpty()){

                            val allCommentsModel: ArrayList<FileCommentModel.Data.CommentDetail>
                            val allPinCommentsModel: ArrayList<FileCommentModel.Data.CommentDetail>
                            val alCommentsModel: ArrayList<FileCommentModel.Data.CommentDetail>

                            allCommentsModel = ArrayList()
                            allPinCommentsModel = ArrayList()
                            alCommentsModel = ArrayList()

                            // Comments are split on isPin == 1, and each group keeps its server
                            // order. For example, A (pinned), B and C end up ordered as B, C, A.
                            for (commentDetail in response.body()!!.data.commentDetails) {
                                if (commentDetail.isPin == 1) {
                                    allPinCommentsModel.add(commentDetail)
                                } else {
                                    alCommentsModel.add(commentDetail)
                                }
                            }

                            // Pinned comments go to the end of the list
                            allCommentsModel.addAll(alCommentsModel)
                            allCommentsModel.addAll(allPinCommentsModel)

                            // A new adapter is built for each response, and it reads the list
                            // captured above, which is not changed after this point.
                            val classListAdapter = object : RecyclerView.Adapter<FileCommentViewHolder>() {
                                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileCommentViewHolder {
                                    return FileCommentViewHolder(
                                        FileVideoCommentsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                                    )
                                }

                                override fun onBindViewHolder(holder: FileCommentViewHolder, position: Int) {
                                    holder.bindData(allCommentsModel[position])
                                }

                                override fun getItemCount(): Int {
                                    return allCommentsModel.size
                                }
                            }

                            binding.rvComments.adapter = classListAdapter
                            // Scrolls toward the end of the list, where the pinned comments were
                            // placed.
                            binding.rvComments.smoothScrollToPosition(allCommentsModel.size)
                        }
                    }
                    401 -> {
                        // A 401 shows the logout alert instead of comments.
                        CommonMethod.showLogoutAlert("Session expired!!!", this@NewYtPlayer)
                    }
                    405 -> {

                        // For a 405, the error body's responseMessage is shown in the update-app
                        // alert; optString returns an empty string if the key is absent.
                        val jsonObject = CommonMethod.errorJson(response.errorBody())
                        val responseMessage = jsonObject.optString("responseMessage")

                        CommonMethod.showAlertForUpdateApp(responseMessage,this@NewYtPlayer)
                    }

                    else -> {

                        // Every other status shows the server's responseMessage in a plain alert.
                        val jsonObject = CommonMethod.errorJson(response.errorBody())
                        val responseMessage = jsonObject.optString("responseMessage")

                        CommonMethod.showAlert(responseMessage, this@NewYtPlayer)
                    }
                }
            }

            override fun onFailure(call: Call<FileCommentModel?>, t: Throwable) {

                // On a network failure the loader is dismissed and no message is shown.
                kProgressHUD.dismiss()

            }
        })
    }

    override fun onBackPressed() {
        // This is the current display's rotation, not the orientation the activity requested.
        val rotation = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation
        // At 90 or 270 degrees, back releases the orientation lock instead of leaving. Other
        // rotations ask for confirmation to exit.
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            // UNSPECIFIED lets the system pick the orientation again; once the display is no
            // longer at 90 or 270 degrees, back shows the exit prompt.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            showAlert("Are you sure, You want to exit?", this)
        }
    }

    /**
     * The dialog cannot be cancelled by touching outside it. OK saves progress only while the
     * video has not ended, and always finishes the activity.
     * Cancel always just closes it.
     */
    private fun showAlert(message: String?, context: Activity?) {

        // The dialog is built on the Activity passed in, which is this activity when called from
        // onBackPressed.
        val builder1 = AlertDialog.Builder(context)
        builder1.setMessage(message)
        builder1.setCancelable(false)

        builder1.setPositiveButton(
            "OK"
        ) { _, _ ->

            if(!isVideoEnded && ::mYouTubePlayer.isInitialized) {
                mYouTubePlayer.pause()

                crWillAdapter.insertLiveClassLecturesVideoProgressData(
                    param!!.lessonId.toInt(),
                    currentSecond.toInt(),
                    totalVideoDuration.toInt()
                )
            }
            // finish runs after the save and regardless of whether a save happened.
            finish()
        }
        builder1.setNegativeButton("Cancel", null)
        try {
            builder1.create().show()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Carried through the intent as a Parcelable. lessonId must parse as an Int wherever it is
     * saved or read, and commentEnableStatus and commentFrom are compared with the string "1".
     */
    @Parcelize
    data class PlayerParam(
        var batchName: String,
        var lessonId: String,
        var videoUrl: String,
        var commentEnableStatus: String,
        var commentFrom: String,
        var commentType: String,
        var uniqueId: String,
        var isAccess: Int,
        var isAccessMsg: String,
        var fromAct: String
    ): Parcelable

    /**
     * Declared inner so it can use the activity as the Context for color lookups.
     */
    inner class FileCommentViewHolder(private val videoCommentsRowBinding: FileVideoCommentsRowBinding): RecyclerView.ViewHolder(videoCommentsRowBinding.root){

        fun bindData(item: FileCommentModel.Data.CommentDetail?) {
            if (item != null) {
                // Both branches set a background, because recycled rows would otherwise keep the
                // pinned color from an earlier binding.
                if (item.isPin == 1) {
                    videoCommentsRowBinding.rlCommentLayout.setBackgroundColor(ContextCompat.getColor(this@NewYtPlayer,R.color.light_app_color))
                } else {
                    videoCommentsRowBinding.rlCommentLayout.setBackgroundColor(ContextCompat.getColor(this@NewYtPlayer,android.R.color.transparent))
                }

                videoCommentsRowBinding.tvName.text = item.first_name
                videoCommentsRowBinding.tvComment.text = item.commentText
                videoCommentsRowBinding.timeComment.text = item.created_at

                // The commenter's first_name and the row's image view are passed to
                // extractNameDigit.
                CommonMethod.extractNameDigit(item.first_name,videoCommentsRowBinding.ivUserImage)
            }
        }
    }

    private fun hideSoftKeyboard() {
        // Hides the keyboard from the currently focused view
        val view = this.currentFocus
        if (view != null) {
            val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    companion object {

        /**
         * Wraps PlayerParam under the "param" key that initData reads, then starts the activity
         * from the given context.
         */
        fun launch(context: Context, param: PlayerParam) {

            Intent(context, NewYtPlayer::class.java)
                .also {
                    it.putExtra("param", param)
                    context.startActivity(it)
                }
        }
    }
}
