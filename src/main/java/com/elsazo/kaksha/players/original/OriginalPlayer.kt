/*
 * Plays a YouTube lesson video with a comment feed beside it, and remembers how far the viewer got
 * in each lesson. The caller packs a PlayerParam into the intent through launch. onCreate reads it
 * in initData, which picks the visible panels and starts loading comments, then starts the player
 * asynchronously. Comments come either from a Firebase Realtime Database node, which streams into
 * privateCommentList, or from a REST comment service, whose response replaces the list's adapter.
 * The playback position is saved to the local CareerwillDbAdapter store on pause, stop and
 * confirmed exit, read back when the video loads, and deleted when the video ends or fails.
 */
package com.elsazo.kaksha.players.original

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.Surface
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.amulyakhare.textdrawable.TextDrawable
import com.amulyakhare.textdrawable.util.ColorGenerator
import com.elsazo.kaksha.R
import com.elsazo.kaksha.database.offlineDb.CareerwillDbAdapter
import com.elsazo.kaksha.databinding.ActivityOriginalPlayerBinding
import com.elsazo.kaksha.databinding.FileVideoCommentsRowBinding
import com.elsazo.kaksha.databinding.VideoCommentItemsBinding
import com.elsazo.kaksha.network.networkManager.ApiClient
import com.elsazo.kaksha.network.networkManager.RestManagerVideoCmt
import com.elsazo.kaksha.players.webPlayer.data.model.FileCommentModel
import com.elsazo.kaksha.players.webPlayer.data.model.FirebaseChat
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.customcontrols.EmojiExcludeFilter
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.kaopiz.kprogresshud.KProgressHUD
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Extends YouTubeBaseActivity because the YouTube Android Player API needs a player view
 * initialized through initialize(key, listener) to be hosted in one.
 */
class OriginalPlayer : YouTubeBaseActivity() {
    private lateinit var kProgressHUD: KProgressHUD
    /**
     * Assigned in initData from the intent extra; almost every later method reads it, so initData
     * must run before anything that touches param.
     */
    lateinit var param: PlayerParam
    lateinit var mYouTubePlayer: YouTubePlayer
    private lateinit var binding: ActivityOriginalPlayerBinding
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper


    /**
     * Backs classListAdapter on the Firebase path. It is only ever appended to, in onChildAdded,
     * and never cleared, so it holds every accepted comment since the listener was attached.
     */
    private val privateCommentList = ArrayList<FirebaseChat>()
    private var database: FirebaseDatabase? = null
    /**
     * Both are set in showCommentFromFirebase and stay null on the REST path; onDestroy uses the
     * pair to detach the listener.
     */
    private var mFirebaseRef: DatabaseReference? = null
    private var firebaseListener: ChildEventListener? = null
    /**
     * Set true in onVideoEnded and never reset. After that point, pause, stop and exit skip saving
     * progress, so the deletion made at the end of the video stays in force and the next opening
     * starts from the beginning.
     */
    var isVideoEnded = false
    private lateinit var userId: String
    lateinit var crWillAdapter: CareerwillDbAdapter

    /**
     * Renders privateCommentList through CommentViewHolder. It is attached to rvComments only on
     * the Firebase path, because the REST path builds a fresh adapter for each response.
     */
    private val classListAdapter = object : RecyclerView.Adapter<CommentViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
            return CommentViewHolder(
                VideoCommentItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
            holder.bindData(privateCommentList[position])
        }

        override fun getItemCount(): Int {
            return privateCommentList.size
        }
    }

    companion object {
        /**
         * PlayerParam travels as a Parcelable under the key "param", and initData reads it back
         * with the same key. Starting this activity any other way makes that read throw.
         */
        fun launch(context: Context, param: PlayerParam) {
            val launch = Intent(context, OriginalPlayer::class.java).putExtra("param", param)
            context.startActivity(launch)
        }
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Block screenshots and screen recording
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        // requestWindowFeature must come before setContentView, or the framework throws; the try
        // keeps a failure of any of these window tweaks from stopping the screen from opening.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityOriginalPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView because it writes to binding views, and before
        // initializePlayer because the player callbacks read param and crWillAdapter, which are
        // set here.
        initData()
        // Routes the send button. When commentFrom is "1" the comment goes to the REST service;
        // any other value, including empty, goes to Firebase. For example, commentFrom "2" and
        // commentFrom "" both go to Firebase. Every branch requires a network connection first.
        binding.ivShare.setOnClickListener {
            val etCom = binding.etComments.text
            // A field holding only spaces passes this check; the senders trim the text and reject
            // it themselves.
            if (etCom!!.isEmpty()) {
                CommonMethod.showAlert("Please enter comment.", this)
            }else if (param.commentFrom.isNotEmpty()){
                if (param.commentFrom == "1"){
                    if (CommonMethod.isOnline(this)){
                        sendCommentToFileServer()
                    }else{
                        CommonMethod.showAlert(getString(R.string.networkError_Message), this)
                    }
                }else{
                    if (CommonMethod.isOnline(this)) {
                        sendCommentToFireBase()
                    } else {
                        CommonMethod.showAlert(getString(R.string.networkError_Message), this)
                    }
                }
            }else{
                if (CommonMethod.isOnline(this)) {
                    sendCommentToFireBase()
                } else {
                    CommonMethod.showAlert(getString(R.string.networkError_Message), this)
                }
            }

        }
        // Returning false from onCreateActionMode stops the selection toolbar from opening.
        // Together with the two settings below, this keeps copy, cut and paste out of the comment
        // box.
        binding.etComments.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(p0: ActionMode?, p1: Menu?): Boolean {
                return false
            }

            override fun onPrepareActionMode(p0: ActionMode?, p1: Menu?): Boolean {
                return false
            }

            override fun onActionItemClicked(p0: ActionMode?, p1: MenuItem?): Boolean {
                return false
            }

            override fun onDestroyActionMode(p0: ActionMode?) {
            }
        }
        // Assigning the array replaces any input filters the view already had.
        binding.etComments.filters = arrayOf(EmojiExcludeFilter())

        binding.etComments.isLongClickable = false
        binding.etComments.setTextIsSelectable(false)
        initializePlayer()
    }

    /**
     * Chooses what the comment area shows. When isAccess is 0, comments are hidden and a blocked
     * message is shown. Otherwise, a commentEnableStatus of "1" shows the comment panel and starts
     * loading from the source that commentFrom selects. Any other status, or an empty one, hides
     * everything, including the message.
     */
    private fun initData() {
        sharedPreferenceHelper = SharedPreferenceHelper(this)
        crWillAdapter = CareerwillDbAdapter(this)
        kProgressHUD = CommonMethod.initializeLoader(this)
        userId = sharedPreferenceHelper.getString("USER_ID").toString()
        // The !! throws if the activity was started without the "param" extra.
        param = intent.getParcelableExtra("param")!!
        database = FirebaseDatabase.getInstance()
        binding.textPublic.setBackgroundColor(ContextCompat.getColor(this, R.color.AppColour))
        binding.classTitle.show()
        binding.viewTitle.show()
        binding.classTitle.text = param.batchName
        if (param.isAccess == 0) {
            binding.rlComment.hide()
            binding.privateOrPublic.hide()
            binding.rvComments.hide()
            binding.errMsgVideo.show()
            // Example: isAccessMsg "Limited" shows that text; "Not Allowed" or an empty string
            // shows the fixed blocked notice instead.
            if (param.isAccessMsg.isNotEmpty()) {
                if (param.isAccessMsg != "Not Allowed")
                    binding.errMsgVideo.text =
                        HtmlCompat.fromHtml(
                            "<font color='#00A7C6'>${param.isAccessMsg} </font>",
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                else
                    binding.errMsgVideo.text = HtmlCompat.fromHtml(
                        "<font color='#00A7C6'>Repeated/Irrelevant Comment During Live Class.<br/>Status - </font><font color='#FF0000'>Blocked</font>",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
            } else {
                binding.errMsgVideo.text = HtmlCompat.fromHtml(
                    "<font color='#00A7C6'>Repeated/Irrelevant Comment During Live Class.<br/>Status - </font><font color='#FF0000'>Blocked</font>",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }

        } else if (param.commentEnableStatus.isNotEmpty()) {
            if (param.commentEnableStatus == "1") {
                binding.rlComment.show()
                binding.rvComments.show()
                binding.errMsgVideo.hide()
                if (param.commentFrom.isNotEmpty()){
                    // The REST source has no public or private choice, so the toggle is hidden and
                    // loadCommentFromServer fills the list asynchronously.
                    if (param.commentFrom == "1"){
                        binding.privateOrPublic.hide()
                        if (CommonMethod.isOnline(this)) {
                            loadCommentFromServer()
                        } else {
                            CommonMethod.showAlert(
                                getString(R.string.networkError_Message),
                                this
                            )
                        }
                    }else{
                        if (CommonMethod.isOnline(this)) {
                            binding.errMsgVideo.hide()
                            // Hiding the toggle for commentType "1" matches the filter in
                            // onChildAdded, which then shows only the current user's own comments.
                            if (param.commentType.isNotEmpty() && param.commentType == "1") {
                                binding.privateOrPublic.hide()
                            } else {
                                binding.privateOrPublic.show()
                            }
                            // The adapter must be attached before the listener starts, because
                            // onChildAdded notifies classListAdapter directly.
                            binding.rvComments.adapter = classListAdapter
                            showCommentFromFirebase()
                        } else {
                            CommonMethod.showAlert(
                                getString(R.string.networkError_Message),
                                this
                            )
                        }
                    }
                }else{
                    if (CommonMethod.isOnline(this)) {
                        binding.errMsgVideo.hide()
                        if (param.commentType.isNotEmpty() && param.commentType == "1") {
                            binding.privateOrPublic.hide()
                        } else {
                            binding.privateOrPublic.show()
                        }
                        binding.rvComments.adapter = classListAdapter
                        showCommentFromFirebase()
                    } else {
                        CommonMethod.showAlert(
                            getString(R.string.networkError_Message),
                            this
                        )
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

    /**
     * Starts the player with the API key from resources. On success it loads param.videoUrl at the
     * saved position and wires up the state and fullscreen listeners.
     */
    private fun initializePlayer() {
        // Initialization is asynchronous, and mYouTubePlayer is assigned only in
        // onInitializationSuccess. onPause, onStop and the dialog's OK button skip the player
        // until then.
        binding.player.initialize(getString(R.string.api_key_yt),
                object : YouTubePlayer.OnInitializedListener {

                    override fun onInitializationSuccess(
                        provider: YouTubePlayer.Provider?,
                        youTubePlayer: YouTubePlayer,
                        p2: Boolean
                    ) {
                        mYouTubePlayer = youTubePlayer
                        try {
                            mYouTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT)
                            // Progress is keyed by lessonId converted to Int. If lessonId is not
                            // numeric, toInt throws here, the catch swallows it and no video is
                            // loaded.
                            val map = crWillAdapter.readLiveClassLecturesVideoProgressData(param.lessonId.toInt())
                            if (map["videoProgress"] != null) {
                                // Example: a stored videoProgress of 90000 starts playback at one
                                // minute thirty seconds.
                                mYouTubePlayer.loadVideo(param.videoUrl, map["videoProgress"] as Int)
                            } else {
                                mYouTubePlayer.loadVideo(param.videoUrl)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        mYouTubePlayer.setPlayerStateChangeListener(object :
                            YouTubePlayer.PlayerStateChangeListener {
                            override fun onLoading() {}

                            // loadVideo already starts playback; this seeks to the stored offset
                            // again once the video is loaded, or calls play when nothing is
                            // stored.
                            override fun onLoaded(p0: String?) {
                                try {
                                    val map = crWillAdapter.readLiveClassLecturesVideoProgressData(
                                        param.lessonId.toInt()
                                    )
                                    if (map["videoProgress"] != null) {
                                        mYouTubePlayer.seekToMillis(map["videoProgress"] as Int)
                                    } else {
                                        mYouTubePlayer.play()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            override fun onAdStarted() {}

                            override fun onVideoStarted() {}

                            // Deleting the row means the next opening of this lesson starts from
                            // zero, and isVideoEnded keeps the later onPause and onStop from
                            // writing a position back.
                            override fun onVideoEnded() {
                                crWillAdapter.deleteLiveClassLecturesVideoProgressData(param.lessonId.toInt())
                                isVideoEnded = true
                            }

                            // let runs for every error reason, null included, so any playback
                            // error clears the stored position and the next load starts from the
                            // beginning.
                            override fun onError(p0: YouTubePlayer.ErrorReason?) {
                                p0.let {
                                    crWillAdapter.deleteLiveClassLecturesVideoProgressData(param.lessonId.toInt())

                                }
                            }
                        })

                        // CONTROL_ORIENTATION lets the player drive orientation when fullscreen is
                        // toggled. CUSTOM_LAYOUT leaves the fullscreen layout to the activity,
                        // which onConfigurationChanged provides by resizing the player view.
                        mYouTubePlayer.addFullscreenControlFlag(YouTubePlayer.FULLSCREEN_FLAG_CONTROL_ORIENTATION or YouTubePlayer.FULLSCREEN_FLAG_CUSTOM_LAYOUT)

                        mYouTubePlayer.setOnFullscreenListener {
                            // Locks the orientation with the sensor, so the device can still flip
                            // within landscape or portrait. onBackPressed releases the landscape
                            // lock.
                            requestedOrientation = if (it) {
                                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                            } else {
                                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                            }
                        }
                    }

                    override fun onInitializationFailure(
                        p0: YouTubePlayer.Provider?,
                        p1: YouTubeInitializationResult?
                    ) {
                    }
                })
    }


    override fun onResume() {
        super.onResume()
        // Re-adds the flag that onPause clears, so the screen stays awake only while the activity
        // is in front.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Example: leaving at 125000 ms of a 600000 ms video stores both numbers, and the next launch
     * resumes at 125000. The isInitialized check covers a pause that comes before the player has
     * finished initializing.
     */
    override fun onPause() {
        super.onPause()
        if (!isVideoEnded && ::mYouTubePlayer.isInitialized) {
            mYouTubePlayer.pause()
            crWillAdapter.insertLiveClassLecturesVideoProgressData(param.lessonId.toInt(), mYouTubePlayer.currentTimeMillis, mYouTubePlayer.durationMillis)
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Repeats the save from onPause. When stop follows pause the player is already paused, so the
     * same position is written again.
     */
    override fun onStop() {
        super.onStop()
        if (!isVideoEnded && ::mYouTubePlayer.isInitialized) {
            mYouTubePlayer.pause()
            crWillAdapter.insertLiveClassLecturesVideoProgressData(param.lessonId.toInt(), mYouTubePlayer.currentTimeMillis, mYouTubePlayer.durationMillis)
        }
    }

    override fun onDestroy() {
        // Detaching before the activity is destroyed stops onChildAdded from touching the adapter
        // and views of a dead activity.
        firebaseListener?.let { mFirebaseRef?.removeEventListener(it) }
        super.onDestroy()
    }

    /**
     * Landscape gives the player the whole parent. Portrait gives it zero height with weight 0.35,
     * so it takes that share of the vertical space set by the siblings' weights.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.player.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.player.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 0.35F)
        }
    }


    /**
     * Trims every character up to and including a space, which covers control characters too, and
     * pushes the comment under param.uniqueId. The sender's own comment then comes back through
     * onChildAdded, so nothing is added to the list locally.
     */
    private fun sendCommentToFireBase() {
        val etComment = binding.etComments.text.toString().trim { it <= ' ' }
        if (etComment == "" || etComment.isEmpty()) {
            binding.etComments.requestFocus()
            binding.etComments.error = "Empty comment can't be sent."
        } else {
            val content = binding.etComments.text.toString().trim { it <= ' ' }
            hideSoftKeyboard()

            val vchatUserName: String = sharedPreferenceHelper.getString("FIRST_NAME").toString()
            // Date and time come from the device clock as strings, so comments from different
            // devices can carry times that do not match.
            val currentDate: String = CommonMethod.getCurrentDate().toString()
            val currentTime: String = CommonMethod.getCurrentTime().toString()
            if (content.isNotEmpty()) {
                val chatData: MutableMap<String, Any?> = HashMap()
                chatData["batchName"] = param.batchName
                chatData["lessonId"] = param.lessonId
                chatData["date"] = currentDate
                chatData["uid"] = userId
                chatData["name"] = vchatUserName
                chatData["time"] = currentTime
                chatData["message"] = content
                // mFirebaseRef is set only in showCommentFromFirebase, so this path runs that
                // method first if it has not run yet.
                if (mFirebaseRef == null) {
                    binding.rvComments.adapter = classListAdapter
                    showCommentFromFirebase()
                }
                val postRef: DatabaseReference = mFirebaseRef!!
                // push creates a unique key that sorts by creation time, so children arrive at
                // listeners in posting order.
                val newPostRef = postRef.push()
                newPostRef.setValue(chatData)
            }
            binding.etComments.setText("")
        }
    }
    /**
     * Posts the trimmed text with user_id and isPrivate "1" to an endpoint chosen by fromAct. A
     * 200 response carries the full comment list, which replaces the adapter. A 405 shows an
     * update prompt, a 401 a logout prompt, and any other code shows the server's responseMessage.
     */
    private fun sendCommentToFileServer() {
        val etComment = binding.etComments.text.toString().trim { it <= ' ' }
        if (etComment == "" || etComment.isEmpty()) {
            binding.etComments.requestFocus()
            binding.etComments.error = "Empty comment can't be sent."
        } else {
            val map = HashMap<String?, String?>()
            map["user_id"] = userId
            map["commentData"] = binding.etComments.text.toString().trim { it <= ' ' }
            map["isPrivate"] = "1"
            hideSoftKeyboard()
            kProgressHUD.show()
            val restManager = RestManagerVideoCmt.createRetrofit(this).create(ApiClient::class.java)
            // Only the exact value "E-Book" selects the e-book endpoints; any other value,
            // including empty, uses the batch endpoints.
            val call : Call<FileCommentModel> = if (param.fromAct.isNotEmpty() && param.fromAct == "E-Book"){
                restManager.requestEvBookCommentSubmit(param.lessonId, map)
            }else{
                restManager.requestBatchCommentSubmit(param.lessonId, map)
            }
            call.enqueue(object : Callback<FileCommentModel> {
                override fun onResponse(call: Call<FileCommentModel>, response: Response<FileCommentModel>) {
                    kProgressHUD.dismiss()
                    when (response.code()) {
                        200 -> {
                            // The box is cleared only on success, so after an error or a failure
                            // the typed text is still there to send again.
                            binding.etComments.setText("")
                            if (response.body()!!.data.commentDetails.isNotEmpty()) {
                                val pinnedList = ArrayList<FileCommentModel.Data.CommentDetail>()
                                val pinnedTopList = ArrayList<FileCommentModel.Data.CommentDetail>()
                                val pinnedResponseList = ArrayList<FileCommentModel.Data.CommentDetail>()

                                // The split keeps the server's order within each group. Example: A
                                // (isPin 0), B (isPin 1), C (isPin 0) ends up as A, C, B.
                                for (response1 in response.body()!!.data.commentDetails) {
                                    if (response1.isPin == 1)
                                        pinnedTopList.add(response1)
                                    else
                                        pinnedList.add(response1)
                                }

                                // Pinned comments go at the end of the list
                                pinnedResponseList.addAll(pinnedList)
                                pinnedResponseList.addAll(pinnedTopList)
                                // A new adapter is built for every response and holds its own
                                // list; the earlier adapter and its rows are discarded.
                                val fileUserListAdapter = object : RecyclerView.Adapter<FileCommentViewHolder>() {
                                    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileCommentViewHolder {
                                        return FileCommentViewHolder(
                                            FileVideoCommentsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                                        )
                                    }

                                    override fun onBindViewHolder(holder: FileCommentViewHolder, position: Int) {
                                        holder.bindData(pinnedResponseList[position])
                                    }

                                    override fun getItemCount(): Int {
                                        return pinnedResponseList.size
                                    }
                                }
                                binding.rvComments.adapter = fileUserListAdapter
                                // Scrolls toward the end of the list, where the pinned comments
                                // sit.
                                binding.rvComments.smoothScrollToPosition(pinnedResponseList.size)
                            }
                        }
                        405 -> {
                            val responseJson = CommonMethod.errorJson(response.errorBody())
                            CommonMethod.showAlertForUpdateApp(responseJson.optString("responseMessage"), this@OriginalPlayer)
                        }
                        401 -> {
                            CommonMethod.showLogoutAlert("Session expired!!!", this@OriginalPlayer)
                        }
                        else -> {
                            val responseJson = CommonMethod.errorJson(response.errorBody())
                            CommonMethod.showAlert(responseJson.optString("responseMessage"), this@OriginalPlayer)
                        }
                    }
                }

                // The loader is dismissed on both callbacks, so it never stays on screen after the
                // request finishes.
                override fun onFailure(call: Call<FileCommentModel>, t: Throwable) {
                    kProgressHUD.dismiss()
                    CommonMethod.showAlert(getString(R.string.networkError_Message), this@OriginalPlayer)
                }
            })
        }
    }
    /**
     * addChildEventListener calls onChildAdded once for each child already under the node and then
     * for each new one, so this one listener loads the history and streams new comments. It
     * requires database, which initData sets.
     */
    private fun showCommentFromFirebase() {
        mFirebaseRef = database?.getReference(param.uniqueId)

        firebaseListener = mFirebaseRef?.addChildEventListener(object : ChildEventListener {
            override fun onCancelled(databaseError: DatabaseError) {
                Log.d("Content Values: ", databaseError.message)
            }

            override fun onChildAdded(dataSnapshot: DataSnapshot, previousChild: String?) {
                if (dataSnapshot.value != null) {
                    try {
                        // A child that is not a map makes the cast throw; the catch skips it. A
                        // missing key becomes the text "null" through toString.
                        val value: HashMap<*, *> = dataSnapshot.value as HashMap<*, *>
                        val date = value["date"].toString()
                        val uid = value["uid"].toString()
                        val vcName = value["name"].toString()
                        val time = value["time"].toString()
                        val msg = value["message"].toString()
                        // Private comment type: only the current user's own comments are shown
                        if (param.commentType!="") {
                            if (param.commentType == "1") {
                                if (uid == userId) {
                                    privateCommentList.add(FirebaseChat(date, uid, vcName, time, msg))
                                    binding.rvComments.scrollToPosition(privateCommentList.size - 1)
                                    classListAdapter.notifyItemInserted(privateCommentList.size - 1)
                                }
                            } else {
                                privateCommentList.add(FirebaseChat(date, uid, vcName, time, msg))
                                binding.rvComments.scrollToPosition(privateCommentList.size - 1)
                                classListAdapter.notifyItemInserted(privateCommentList.size - 1)
                            }
                        } else {
                            privateCommentList.add(FirebaseChat(date, uid, vcName, time, msg))
                            binding.rvComments.scrollToPosition(privateCommentList.size - 1)
                            classListAdapter.notifyItemInserted(privateCommentList.size - 1)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Edits, removals and moves on the server are ignored, so the list reflects additions
            // only.
            override fun onChildChanged(dataSnapshot: DataSnapshot, previousChild: String?) {}
            override fun onChildRemoved(dataSnapshot: DataSnapshot) {}
            override fun onChildMoved(dataSnapshot: DataSnapshot, previousChild: String?) {}
        })
    }

    /**
     * Fetches the comment list for lessonId once and orders it like the submit path. Unlike that
     * path, a failure only dismisses the loader, with no alert.
     */
    private fun loadCommentFromServer() {
        kProgressHUD.show()
        val restManager = RestManagerVideoCmt.createRetrofit(this).create(ApiClient::class.java)
        val call : Call<FileCommentModel> = if (param.fromAct.isNotEmpty() && param.fromAct == "E-Book"){
            restManager.requestEvBookCommentData(param.lessonId)
        }else{
            restManager.requestBatchCommentData(param.lessonId)
        }
        call.enqueue(object : Callback<FileCommentModel>{
            override fun onResponse(call: Call<FileCommentModel>, response: Response<FileCommentModel>) {
                kProgressHUD.dismiss()
                when (response.code()) {
                    200 -> {
                        // An empty list leaves rvComments with no adapter at all, because the REST
                        // path never attaches classListAdapter.
                        if (response.body()!!.data.commentDetails.isNotEmpty()){
                            val pinnedList = ArrayList<FileCommentModel.Data.CommentDetail>()
                            val pinnedTopList = ArrayList<FileCommentModel.Data.CommentDetail>()
                            val pinnedResponseList = ArrayList<FileCommentModel.Data.CommentDetail>()
                            // Pinned items (isPin 1) are collected apart and appended after the
                            // others, each group in server order.
                            for (response1 in response.body()!!.data.commentDetails){
                                if (response1.isPin == 1)
                                    pinnedTopList.add(response1)
                                else
                                    pinnedList.add(response1)
                            }
                            // Pinned comments go at the end of the list
                            pinnedResponseList.addAll(pinnedList)
                            pinnedResponseList.addAll(pinnedTopList)
                            val fileUserListAdapter = object : RecyclerView.Adapter<FileCommentViewHolder>() {
                                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileCommentViewHolder {
                                    return FileCommentViewHolder(
                                        FileVideoCommentsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                                    )
                                }

                                override fun onBindViewHolder(holder: FileCommentViewHolder, position: Int) {
                                    holder.bindData(pinnedResponseList[position])
                                }

                                override fun getItemCount(): Int {
                                    return pinnedResponseList.size
                                }
                            }
                            binding.rvComments.adapter = fileUserListAdapter
                            binding.rvComments.smoothScrollToPosition(pinnedResponseList.size)
                        }
                    }
                    405 -> {
                        val responseJson = CommonMethod.errorJson(response.errorBody())
                        CommonMethod.showAlertForUpdateApp(responseJson.optString("responseMessage"), this@OriginalPlayer)
                    }
                    401 -> {
                        CommonMethod.showLogoutAlert("Session expired!!!", this@OriginalPlayer)
                    }
                    else -> {
                        val responseJson = CommonMethod.errorJson(response.errorBody())
                        CommonMethod.showAlert(responseJson.optString("responseMessage"), this@OriginalPlayer)
                    }
                }
            }

            override fun onFailure(call: Call<FileCommentModel>, t: Throwable) {
                kProgressHUD.dismiss()
            }

        })
    }

    private fun hideSoftKeyboard() {
        // Uses the focused view's window token; with nothing focused there is no keyboard to
        // dismiss.
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    @Parcelize
    data class PlayerParam (
        var batchName: String, var lessonId: String, var videoUrl: String,
        var commentEnableStatus: String, var commentFrom: String, var commentType: String,
        var uniqueId: String, var isAccess: Int, var isAccessMsg: String, var fromAct: String
    ): Parcelable

    /**
     * An inner class so it can call the activity's extractNameDigit. A null item leaves the row
     * showing whatever it was last bound to.
     */
    inner class CommentViewHolder(private val videoCommentItemsBinding: VideoCommentItemsBinding) :
        RecyclerView.ViewHolder(videoCommentItemsBinding.root) {

        fun bindData(item: FirebaseChat?) {
            if (item != null) {
                videoCommentItemsBinding.commentUserName.text = item.name
                videoCommentItemsBinding.commentDesc.text = item.message
                videoCommentItemsBinding.timeComment.text = item.time
                extractNameDigit(item.name, videoCommentItemsBinding.iconUser)
            }
        }
    }
    /**
     * The background is set in both branches because rows are recycled; without the transparent
     * reset, a pinned row's tint would carry over to an unpinned comment.
     */
    inner class FileCommentViewHolder(private val videoCommentsRowBinding : FileVideoCommentsRowBinding) : RecyclerView.ViewHolder(videoCommentsRowBinding.root){
        fun bindData(item: FileCommentModel.Data.CommentDetail?) {
            if (item != null) {
                if (item.isPin == 1){
                    videoCommentsRowBinding.rlCommentLayout.setBackgroundColor(ContextCompat.getColor(this@OriginalPlayer,
                        R.color.light_app_color
                    ))
                }else{
                    videoCommentsRowBinding.rlCommentLayout.setBackgroundColor(ContextCompat.getColor(this@OriginalPlayer,
                        android.R.color.transparent))
                }
                videoCommentsRowBinding.tvName.text = item.first_name
                videoCommentsRowBinding.tvComment.text = item.commentText
                videoCommentsRowBinding.timeComment.text = item.created_at
                extractNameDigit(item.first_name, videoCommentsRowBinding.ivUserImage)
            }
        }
    }

    /**
     * Builds a round text avatar from up to two initials. Example: "ann  lee" splits on single
     * spaces into "ann", "" and "lee"; the empty part is skipped, giving "al". A one-word name
     * gives a single letter. An empty name leaves the icon untouched.
     */
    private fun extractNameDigit(name: String, iconUser: ImageView) {
        var nameString = ""
        if (!name.isEmpty()) {
            val names = name.trim { it <= ' ' }.split(" ")
            for (n in names)
                if (n.isNotEmpty())
                    nameString = nameString + n.first()
            if (nameString.length >= 2) {
                nameString = nameString.substring(0, 2)
            }
            val colorGenerator: ColorGenerator = ColorGenerator.MATERIAL
            // The color is picked at random on every bind, not from the name, so the same person's
            // avatar can change color as rows scroll.
            val color: Int = colorGenerator.randomColor
            val drawable = TextDrawable.builder().buildRound(nameString, color)
            iconUser.setImageDrawable(drawable)
        }
    }

    override fun onBackPressed() {
        // At rotation 90 or 270, back releases the orientation lock instead of asking to exit.
        // Rotation 0 and 180 go straight to the exit prompt.
        val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val screenOrientation = display.rotation
        // Setting UNSPECIFIED undoes the sensor-landscape lock that the fullscreen listener
        // applies.
        if (screenOrientation == Surface.ROTATION_90 || screenOrientation == Surface.ROTATION_270) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            val activity = this
            showAlert("Are you sure, You want to exit?", activity)
        }
    }
    /**
     * The dialog is not cancelable, so only its buttons close it. OK saves the progress as onPause
     * does and then finishes; Cancel just dismisses. The try covers show() failing when the window
     * is no longer valid.
     */
    private fun showAlert(message: String, myActivity: Activity) {
        val dialogBuilder = AlertDialog.Builder(myActivity)
        dialogBuilder.setMessage(message).setCancelable(false)
            .setPositiveButton("OK") { _, _ ->
                if (!isVideoEnded && ::mYouTubePlayer.isInitialized) {
                    mYouTubePlayer.pause()
                    crWillAdapter.insertLiveClassLecturesVideoProgressData(
                        param.lessonId.toInt(),
                        mYouTubePlayer.currentTimeMillis,
                        mYouTubePlayer.durationMillis
                    )
                }
                finish()
            }
            .setNegativeButton("Cancel", null)
        try {
            dialogBuilder.create().show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
