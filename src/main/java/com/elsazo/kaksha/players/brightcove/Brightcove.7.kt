package com.elsazo.kaksha.players.brightcove

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.elsazo.kaksha.R
import com.elsazo.kaksha.app.MyApp
import com.elsazo.kaksha.databinding.ActivityBrightcoveBinding
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.network.ConnectivityMonitor
import com.brightcove.player.view.BrightcovePlayer
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.kaopiz.kprogresshud.KProgressHUD
import kotlinx.parcelize.Parcelize

class Brightcove : BrightcovePlayer(),
    View.OnClickListener {

    companion object {
        /**
         * Reading catalog before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var catalog: OfflineCatalog

        fun launch(context: Context, param: PlayerParam) {
            val starter =
                Intent(context, Brightcove::class.java)
                    .putExtra("param", param)
            context.startActivity(starter)
        }
    }

    lateinit var binding: ActivityBrightcoveBinding

    lateinit var param: PlayerParam
    private val classListAdapter = ClassListAdapter()
    private var mFirebaseRef: DatabaseReference? = null
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    private lateinit var userId: String
    private lateinit var userMobile: String
    private lateinit var database: FirebaseDatabase


    private lateinit var kProgressHUD: KProgressHUD
    private lateinit var windowInsetsController: WindowInsetsControllerCompat
    private lateinit var connectivityMonitor: ConnectivityMonitor
    private lateinit var handler: Handler

    private fun initData() {
        windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        // Configure the behavior of the hidden system bars.
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_TOUCH
        // Tapping the player hides the status bar while the system bars are visible.
        window.decorView.setOnApplyWindowInsetsListener { view, insets ->
            binding.lLayoutPlayer.setOnClickListener {
                // The isVisible check is limited to API 30 and above, so on older devices a tap
                // never hides the status bar.
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    && (insets.isVisible(WindowInsetsCompat.Type.navigationBars())
                            || insets.isVisible(WindowInsetsCompat.Type.statusBars()))
                ) {
                    windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
                }
            }
            // Passing the insets on to the view keeps the default inset handling after the
            // listener runs.
            view.onApplyWindowInsets(insets)
        }
        handler = Handler(Looper.getMainLooper())
        connectivityMonitor = ConnectivityMonitor.getInstance(this)
        sharedPreferenceHelper = SharedPreferenceHelper(this)
        kProgressHUD = CommonMethod.initializeLoader(this)
        userId = sharedPreferenceHelper.getString("USER_ID").toString()
        userMobile = MyApp.sharedPref.phone.toString()
        // Throws if the activity is started without a "param" extra; launch() always supplies one.
        param = intent.getParcelableExtra("param")!!
        database = FirebaseDatabase.getInstance()

        binding.textPublic.setBackgroundColor(ContextCompat.getColor(this, R.color.AppColour))
        // Access 0 hides every comment control and shows only the error message; any other value
        // falls through to the comment checks.
        if (param.isAccess == 0) {
            binding.rlComment.hide()
            binding.privateOrPublic.hide()
            binding.rvComments.hide()
            binding.errMsgVideo.show()
            // The default isAccessMsg is "Not Allowed", so a blocked user with no custom message
            // gets the fixed blocked text.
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
                    // When offline, nothing is loaded and the comment list stays empty, with no
                    // error shown.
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
                            // Only "1" hides the private/public toggle; an empty or other value
                            // shows it.
                            if (param.commentType == "1") {
                                binding.privateOrPublic.hide()
                            } else {
                                binding.privateOrPublic.show()
                            }
                        }
                        // The adapter is attached only on the Firebase path, not when comments
                        // come from the server.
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


    private fun sendCommentToFireBase() {
        // This trims every character up to and including space, which covers control characters as
        // well as blanks.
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
            // This needs mFirebaseRef to be assigned already, or it throws NullPointerException;
            // push() stores each comment under a new unique child key.
            mFirebaseRef!!.push()
                .setValue(map)
        }

        // The input is cleared after the send attempt, even if nothing was pushed.
        binding.etComments.setText("")
    }

    @Parcelize
    class PlayerParam(
        val videoUrl: String,
        val videoId: String = "",
        val isVideoWithUrl: Boolean = true,
        val isPlayerInside: Boolean = true,
        val isConfigAvailable: Boolean = false,
        val isAccess: Int = 1,
        val uniqueKey: String = "",
        val batchName: String = "",
        val lessonId: String = "",
        val isAccessMsg: String = "Not Allowed",
        val commentEnableStatus: String = "0",
        val commentFrom: String = "0",
        val commentType: String = "0"
    ) : Parcelable
}
