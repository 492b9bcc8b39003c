/*
 * Reads the PlayerParam passed through launch, then builds the comment section and the player in
 * onCreate, keeping lecture state in activity fields. The page's JavaScript events arrive through
 * the MyWebViewCallbacks overrides and update currentTime, totalDuration and isVideoEnded.
 * saveProgress writes the position on pause events and in onPause, while onVideoCompleted deletes
 * it. Comments come from one of two sources chosen by param.commentFrom: WebPlayerViewModel's
 * LiveData when it is "1", and a Firebase child listener on param.uniqueId otherwise, both
 * rendered through GenericArrayAdapter; sending uses the same split.
 */
package com.elsazo.kaksha.players.webPlayer

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.amulyakhare.textdrawable.TextDrawable
import com.amulyakhare.textdrawable.util.ColorGenerator
import com.elsazo.kaksha.R
import com.elsazo.kaksha.database.offlineDb.CareerwillDbAdapter
import com.elsazo.kaksha.databinding.ActivityWebPlayerBinding
import com.elsazo.kaksha.databinding.FileVideoCommentsRowBinding
import com.elsazo.kaksha.databinding.VideoCommentItemsBinding
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.players.webPlayer.data.model.FileCommentModel
import com.elsazo.kaksha.players.webPlayer.data.model.FirebaseChat
import com.elsazo.kaksha.players.webPlayer.utils.MyWebViewCallbacks
import com.elsazo.kaksha.players.webPlayer.utils.WebPlayerJSCallbacks
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.customcontrols.EmojiExcludeFilter
import com.elsazo.kaksha.utils.generics.GenericArrayAdapter
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.kaopiz.kprogresshud.KProgressHUD
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

/**
 * Plays a YouTube lecture in a WebView (the IFrame player of res/raw/web_player.html), keeps its
 * position in the lecture progress table and shows the lecture's comments.
 */
@AndroidEntryPoint
class WebPlayer : Hilt_WebPlayer(), MyWebViewCallbacks {
    private lateinit var binding: ActivityWebPlayerBinding
    private lateinit var param: PlayerParam
    private val webPlayerViewModel: WebPlayerViewModel by viewModels()
    private lateinit var kProgressHUD: KProgressHUD
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    private lateinit var crWillAdapter: CareerwillDbAdapter
    private lateinit var userId: String
    private var mFirebaseRef: DatabaseReference? = null
    private var firebaseListener: ChildEventListener? = null
    private val privateCommentList = ArrayList<FirebaseChat>()
    private lateinit var firebaseCommentAdapter: GenericArrayAdapter<FirebaseChat>
    /**
     * Position and length last reported by the page, in the units WebPlayerJSCallbacks passes;
     * saveProgress stores them as Int.
     */
    private var currentTime = 0L
    private var totalDuration = 0L
    /**
     * Set by onVideoCompleted and cleared by onPlayEvent; while it is true, saveProgress writes
     * nothing.
     */
    private var isVideoEnded = false

    companion object {
        /**
         * Puts the param under the "param" key, which onCreate reads with a non-null assertion.
         */
        fun launch(context: Context, param: PlayerParam) {
            context.startActivity(Intent(context, WebPlayer::class.java).putExtra("param", param))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window out of screenshots, screen recordings and non-secure
        // displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        binding = ActivityWebPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The !! throws if the activity is started without a PlayerParam under "param"; launch
        // always supplies one.
        param = intent.getParcelableExtra("param")!!
        sharedPreferenceHelper = SharedPreferenceHelper(this)
        crWillAdapter = CareerwillDbAdapter(this)
        kProgressHUD = CommonMethod.initializeLoader(this)
        userId = sharedPreferenceHelper.getString("USER_ID").toString()
        binding.classTitle.show()
        binding.viewTitle.show()
        binding.classTitle.text = param.batchName
        binding.textPublic.setBackgroundColor(ContextCompat.getColor(this, R.color.AppColour))
        // Built before initComments, because the Firebase path sets it on rvComments and notifies
        // it from onChildAdded.
        firebaseCommentAdapter = object : GenericArrayAdapter<FirebaseChat>(this, privateCommentList) {
            override fun setViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(VideoCommentItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun onBindData(holder: RecyclerView.ViewHolder, item: FirebaseChat) {
                val row = VideoCommentItemsBinding.bind(holder.itemView)
                row.commentUserName.text = item.name
                row.commentDesc.text = item.message
                row.timeComment.text = item.time
                setNameBadge(item.name, row.iconUser)
            }
        }
        initComments()
        initPlayer()

        // Emoji are filtered out, and long-click and text selection are turned off, so the copy
        // and paste menu can't be opened on the field.
        binding.etComments.filters = arrayOf(EmojiExcludeFilter())
        binding.etComments.isLongClickable = false
        binding.etComments.setTextIsSelectable(false)
        binding.ivShare.setOnClickListener {
            // Trims leading and trailing characters up to and including space, which also covers
            // control characters.
            val comment = binding.etComments.text.toString().trim { it <= ' ' }
            // The raw text decides the first branch and the trimmed text the third: "" shows the
            // alert, while "   " passes the online check and then gets the field error.
            if (binding.etComments.text.isEmpty()) {
                CommonMethod.showAlert("Please enter comment.", this)
            } else if (!CommonMethod.isOnline(this)) {
                CommonMethod.showAlert(getString(R.string.networkError_Message), this)
            } else if (comment.isEmpty()) {
                binding.etComments.requestFocus()
                binding.etComments.error = "Empty comment can't be sent."
            } else if (param.commentFrom == "1") {
                webPlayerViewModel.submitCommentRequest(
                    param.lessonId, param.lectureOrClass,
                    hashMapOf<String?, String?>("user_id" to userId, "commentData" to comment, "isPrivate" to "1")
                )
            } else {
                // mFirebaseRef is set once the Firebase listener is attached in initComments.
                if (mFirebaseRef == null) initComments()
                // push creates a child with a new unique key under param.uniqueId, and the
                // listener receives it back through onChildAdded, so the list is not touched here.
                mFirebaseRef?.push()?.setValue(
                    hashMapOf(
                        "batchName" to param.batchName, "lessonId" to param.lessonId,
                        "date" to CommonMethod.getCurrentDate(), "uid" to userId,
                        "name" to sharedPreferenceHelper.getString("FIRST_NAME").toString(),
                        "time" to CommonMethod.getCurrentTime(), "message" to comment
                    )
                )
                // Cleared at once, without waiting for the write to complete.
                binding.etComments.setText("")
            }
        }
        // Private is "1" and public is "0", matching the commentType checks in initComments and
        // onChildAdded.
        binding.textPrivate.setOnClickListener { selectCommentType("1") }
        binding.textPublic.setOnClickListener { selectCommentType("0") }
    }

    /** Same rules as the other players: isAccess 0 blocks, commentFrom "1" reads the server, else Firebase. */
    private fun initComments() {
        // isAccess 0 overrides every other setting: the input, the toggle and the list are hidden,
        // and only the blocked message shows.
        if (param.isAccess == 0) {
            binding.rlComment.hide()
            binding.privateOrPublic.hide()
            binding.rvComments.hide()
            binding.errMsgVideo.show()
            // An empty message or the literal "Not Allowed" falls back to the default text, which
            // closes the outer font tag and opens a red one for "Blocked".
            val msg = if (param.isAccessMsg.isEmpty() || param.isAccessMsg == "Not Allowed")
                "Repeated/Irrelevant Comment During Live Class.<br/>Status - </font><font color='#FF0000'>Blocked"
            else param.isAccessMsg
            binding.errMsgVideo.text = HtmlCompat.fromHtml("<font color='#00A7C6'>$msg </font>", HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else if (param.commentEnableStatus == "1") {
            binding.rlComment.show()
            binding.rvComments.show()
            binding.errMsgVideo.hide()
            // For server comments the toggle is hidden and the observers are attached even when
            // offline, but the list request is sent only when online.
            if (param.commentFrom == "1") {
                binding.privateOrPublic.hide()
                observeServerComments()
                if (CommonMethod.isOnline(this)) webPlayerViewModel.makeRequestForComment(param.lessonId, param.lectureOrClass)
            } else if (CommonMethod.isOnline(this)) {
                // commentType "1" hides the toggle, which keeps the user in private mode.
                if (param.commentType == "1") binding.privateOrPublic.hide() else binding.privateOrPublic.show()
                binding.rvComments.adapter = firebaseCommentAdapter
                showCommentFromFirebase()
            }
        } else {
            // With comments disabled, the whole comment section is hidden.
            binding.commentRelativeLayout.hide()
            binding.errMsgVideo.hide()
        }
    }

    private fun observeServerComments() {
        // Each observer shows the loader on Loading and dismisses it on Success or Error; null
        // values are ignored.
        webPlayerViewModel.getBatchComment.observe(this) {
            when (it) {
                is Resource.Loading -> kProgressHUD.show()
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    // Pinned comments go to the end of the list, as in the other players.
                    val (pinned, others) = it.data.data.commentDetails.partition { detail -> detail.isPin == 1 }
                    // Example: [A pinned, B, C] becomes [B, C, A], because partition keeps the
                    // original order inside each group. A new adapter is created on every Success.
                    binding.rvComments.adapter = fileCommentAdapter(ArrayList(others + pinned))
                    binding.rvComments.smoothScrollToPosition(others.size + pinned.size)
                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(this, it.code, it.msg)
                }
                null -> {}
            }
        }
        webPlayerViewModel.getBatchCommentSubmission.observe(this) {
            when (it) {
                is Resource.Loading -> kProgressHUD.show()
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    binding.etComments.setText("")
                    Toast.makeText(this, it.data.responseMessage, Toast.LENGTH_SHORT).show()
                    // After a successful submission the list is fetched again, so the
                    // getBatchComment observer redraws it with the new comment.
                    webPlayerViewModel.makeRequestForComment(param.lessonId, param.lectureOrClass)
                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(this, it.code, it.msg)
                }
                null -> {}
            }
        }
    }

    private fun fileCommentAdapter(list: ArrayList<FileCommentModel.Data.CommentDetail>) =
        object : GenericArrayAdapter<FileCommentModel.Data.CommentDetail>(this, list) {
            override fun setViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(FileVideoCommentsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun onBindData(holder: RecyclerView.ViewHolder, item: FileCommentModel.Data.CommentDetail) {
                val row = FileVideoCommentsRowBinding.bind(holder.itemView)
                // Both branches set the typeface and the background, so a recycled row that showed
                // a pinned comment doesn't carry its bold text or tint to an unpinned one.
                val typeface = if (item.isPin == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                row.tvName.typeface = typeface
                row.tvComment.typeface = typeface
                row.rlCommentLayout.setBackgroundColor(
                    ContextCompat.getColor(this@WebPlayer, if (item.isPin == 1) R.color.light_app_color else android.R.color.transparent)
                )
                row.tvName.text = item.first_name
                row.tvComment.text = item.commentText
                row.timeComment.text = item.created_at
                setNameBadge(item.first_name, row.ivUserImage)
            }
        }

    private fun showCommentFromFirebase() {
        // Detaches any previous listener before attaching a new one, so a second call doesn't
        // leave two listeners each adding every child.
        firebaseListener?.let { mFirebaseRef?.removeEventListener(it) }
        // onChildAdded first delivers every existing child at this path, then each new one as it
        // arrives.
        mFirebaseRef = FirebaseDatabase.getInstance().getReference(param.uniqueId)
        firebaseListener = mFirebaseRef?.addChildEventListener(object : ChildEventListener {
            override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
                // Children that aren't maps are skipped; a missing key becomes the text "null",
                // since toString on a null value gives that.
                val map = dataSnapshot.value as? HashMap<*, *> ?: return
                val chat = FirebaseChat(
                    map["date"].toString(), map["uid"].toString(), map["name"].toString(),
                    map["time"].toString(), map["message"].toString()
                )
                // Private comments: only the user's own messages are shown.
                if (param.commentType != "1" || chat.uid == userId) {
                    // Appends at the end and notifies only that position, then jumps there so the
                    // newest message is visible.
                    privateCommentList.add(chat)
                    firebaseCommentAdapter.notifyItemInserted(privateCommentList.size - 1)
                    binding.rvComments.scrollToPosition(privateCommentList.size - 1)
                }
            }

            // Edits, removals and moves are ignored, so the list only grows while the listener is
            // attached.
            override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {}
            override fun onChildRemoved(dataSnapshot: DataSnapshot) {}
            override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {}
            override fun onCancelled(databaseError: DatabaseError) {}
        })
    }

    private fun selectCommentType(type: String) {
        val selected = if (type == "1") binding.textPrivate else binding.textPublic
        val other = if (type == "1") binding.textPublic else binding.textPrivate
        selected.setTextColor(ContextCompat.getColor(this, R.color.white))
        selected.setBackgroundColor(ContextCompat.getColor(this, R.color.AppColour))
        other.setTextColor(ContextCompat.getColor(this, R.color.dark_grey))
        other.background = ContextCompat.getDrawable(this, R.drawable.gray_square_button_background)
        // The new type only changes the onChildAdded filter for children that arrive later; the
        // list is emptied here and the listener is not attached again.
        param.commentType = type
        privateCommentList.clear()
        firebaseCommentAdapter.notifyDataSetChanged()
    }

    private fun setNameBadge(name: String, imageView: ImageView) {
        // Takes the first letter of up to two words: "  ab   cd ef" splits into ab, cd and ef once
        // empty pieces are dropped, giving "ac"; a blank name gives "".
        val initials = name.trim().split(" ").filter { it.isNotEmpty() }.joinToString("") { it.take(1) }.take(2)
        // A random Material colour is picked on every bind, so a recycled row can show the same
        // name in a different colour.
        imageView.setImageDrawable(TextDrawable.builder().buildRound(initials, ColorGenerator.MATERIAL.randomColor))
    }

    /** Loads the IFrame player from the saved position; the page reports back through WebPlayerJSCallbacks. */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initPlayer() {
        // Falls back to 0 when lessonId is not a number or no position is stored.
        val savedMs = param.lessonId.toIntOrNull()?.let { crWillAdapter.readLiveClassLecturesVideoProgressData(it)["videoProgress"] } ?: 0
        // The stored value is divided by 1000 for START_SECONDS and the remainder dropped, so
        // 95400 becomes 95; the video id is taken from videoUrl.
        val html = resources.openRawResource(R.raw.web_player).bufferedReader().use { it.readText() }
            .replace("VIDEO_ID", param.videoUrl).replace("START_SECONDS", (savedMs / 1000).toString())
        val webView = binding.youtubePlayerFragment
        webView.settings.javaScriptEnabled = true
        // Lets the player start without a tap.
        webView.settings.mediaPlaybackRequiresUserGesture = false
        // The page calls back through the name "WebPlayer", and WebPlayerJSCallbacks receives this
        // activity as its MyWebViewCallbacks.
        webView.addJavascriptInterface(WebPlayerJSCallbacks(this), "WebPlayer")
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBarWeb.progress = newProgress
                // The bar stays visible until the page reports 100.
                if (newProgress == 100) binding.progressBarWeb.hide() else binding.progressBarWeb.show()
            }
        }
        // The youtube.com base URL gives the inline HTML that origin instead of an empty one; no
        // history URL is set.
        webView.loadDataWithBaseURL("https://www.youtube.com", html, "text/html", "utf-8", null)
    }

    private fun saveProgress() {
        // A non-numeric lessonId means nothing is saved.
        val lessonId = param.lessonId.toIntOrNull() ?: return
        // Skipping after completion stops onPause from putting back the row that onVideoCompleted
        // deleted; a position of 0 is not saved either.
        if (!isVideoEnded && currentTime > 0) {
            crWillAdapter.insertLiveClassLecturesVideoProgressData(lessonId, currentTime.toInt(), totalDuration.toInt())
        }
    }

    /**
     * Playing again clears isVideoEnded, so saving resumes after a replay.
     */
    override fun onPlayEvent(currentTime: Long, totalDuration: Long) {
        this.currentTime = currentTime
        this.totalDuration = totalDuration
        isVideoEnded = false
    }

    /**
     * A pause event saves at once, not only when the activity pauses.
     */
    override fun onPauseEvent(currentTime: Long, totalDuration: Long) {
        this.currentTime = currentTime
        this.totalDuration = totalDuration
        saveProgress()
    }

    /**
     * Seeks, time ticks and length reports only update the fields; the next pause saves them.
     */
    override fun onSeekEvent(currentTime: Long, totalDuration: Long) {
        this.currentTime = currentTime
        this.totalDuration = totalDuration
    }

    override fun onVideoCurrentTime(currentTime: Long) {
        this.currentTime = currentTime
    }

    override fun onVideoLength(totalDuration: Long) {
        this.totalDuration = totalDuration
    }

    /** A finished lecture keeps no resume point, so the next launch starts from the beginning. */
    override fun onVideoCompleted(currentTime: Long) {
        isVideoEnded = true
        param.lessonId.toIntOrNull()?.let { crWillAdapter.deleteLiveClassLecturesVideoProgressData(it) }
    }

    override fun onResume() {
        super.onResume()
        // The screen stays on only while the activity is resumed; onPause clears the flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.youtubePlayerFragment.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.youtubePlayerFragment.onPause()
        // Saves the last reported position after the WebView is paused.
        saveProgress()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        // Detaches the Firebase listener before the WebView is destroyed, so no child events reach
        // the finished activity.
        firebaseListener?.let { mFirebaseRef?.removeEventListener(it) }
        binding.youtubePlayerFragment.destroy()
        super.onDestroy()
    }

    /** Same fields, in the same order, as OriginalPlayer.PlayerParam; lectureOrClass is "lecture" or "E-Book". */
    @Parcelize
    data class PlayerParam(
        var batchName: String, var lessonId: String, var videoUrl: String,
        var commentEnableStatus: String, var commentFrom: String, var commentType: String,
        var uniqueId: String, var isAccess: Int, var isAccessMsg: String, var lectureOrClass: String
    ) : Parcelable
}
