/*
 * Shows the comment thread for one doubt, identified by the posterId in the DoubtParam extra, and
 * lets the user post text, a cropped camera or gallery image, or a recorded WAV clip, and delete
 * comments marked deletable. Text posts, audio posts, deletes and list loads go through
 * CommentViewModel, and each is answered by a LiveData of Resource Loading, Success or Error that
 * this activity observes. Image uploads use a direct Retrofit call instead. Each successful post
 * or delete calls loadCommentItems to rebuild the list. The activity fields photoFile, audioFile,
 * output, recorder, isRecording, curBase and pause carry state between the pickers, the recorder
 * dialog, the preview player and the upload methods.
 */
package com.elsazo.kaksha.commentSection

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.AudioFormat
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.URLUtil
import android.widget.Button
import android.widget.Chronometer
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.amulyakhare.textdrawable.TextDrawable
import com.amulyakhare.textdrawable.util.ColorGenerator
import com.elsazo.kaksha.R
import com.elsazo.kaksha.commentSection.data.model.doubtComment.DoubtCommentResponse.DoubtCommentDataParser.DoubtCommentDetails
import com.elsazo.kaksha.databinding.ActivityDoubtsCommentsBinding
import com.elsazo.kaksha.databinding.HomeCommentItemBinding
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.networkManager.ApiClient
import com.elsazo.kaksha.network.networkManager.RestManager
import com.elsazo.kaksha.players.webPlayer.data.model.AddCommentModel
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.MultipartFile
import com.elsazo.kaksha.utils.customView.TouchImageView
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.elsazo.kaksha.utils.showToastLong
import com.elsazo.kaksha.utils.showToastShort
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.example.jean.jcplayer.model.JcAudio
import com.example.jean.jcplayer.view.JcPlayerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.kaopiz.kprogresshud.KProgressHUD
import com.maple.recorder.recording.AudioRecordConfig
import com.maple.recorder.recording.MsRecorder
import com.maple.recorder.recording.PullTransport
import com.maple.recorder.recording.Recorder
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Hilt base class performs injection before onCreate. The activity is also the single click
 * listener for the header and input buttons, and onClick dispatches them by view id.
 */
@AndroidEntryPoint
class DoubtsComments : Hilt_DoubtsComments(), View.OnClickListener {

    /**
     * Assigned in onCreate before setContentView, so nothing may read it earlier.
     */
    private lateinit var binding: ActivityDoubtsCommentsBinding
    /**
     * Each request method on this view model is paired with a LiveData that the matching method
     * here re-observes after making the request.
     */
    private val commentViewModel by viewModels<CommentViewModel>()

    /**
     * Holds 0, which is the value checkSelfPermission returns for a granted permission, so
     * comparing against it in isPermissionGranted means "granted".
     */
    var PERMISSION_GRANTED = 0
        private set
    /**
     * Written only by updateRecordStatusUI. The pause/resume button reads it to choose between
     * pauseRecording and resumeRecording.
     */
    private var isRecording = false
    /**
     * Makes onResume ask for camera access at most once per activity instance, not on every return
     * to the screen.
     */
    private var cameraPermissionAsked = false
    /**
     * Read from the "param" extra in onCreate. Its posterId is the doubt id sent with every load,
     * post and delete.
     */
    private lateinit var param: DoubtParam
    private lateinit var kProgressHUD: KProgressHUD
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper

    //Bottom Sheet variable
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var closeList: ImageView
    private lateinit var imageZoomLayout: RelativeLayout
    private lateinit var imageToZoom: TouchImageView

    private var bitmap: Bitmap? = null
    /**
     * Set only by the crop result. It is cleared before each attachment tap and after any
     * successful post.
     */
    private var photoFile: File? = null

    /**
     * Checked one by one in checkAndRequestPermission, which runs only below API 33.
     */
    private val appPermission = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    //Audio comment variable
    val AUDIO_PERMISSION = Manifest.permission.RECORD_AUDIO
    /**
     * Shares the value 100 with REQUESTPERMISSION. onRequestPermissionsResult acts only on
     * permissionRequestCode (200), so results for either 100 request trigger nothing further.
     */
    val PERMISSION_REQUEST_CODE = 100
    /**
     * Shared with playAudio, which resets it to false whenever it opens a player dialog.
     */
    private var pause: Boolean = false
    /**
     * Set when recording stops or the clip is played or submitted, and read by
     * addDoubtAudioComment.
     */
    internal var audioFile: File? = null

    /**
     * Milliseconds already shown on the chronometer when recording paused. For example, pausing at
     * 5000 ms stores 5000; on resume the base becomes now minus 5000, so the display carries on
     * from 0:05 instead of restarting.
     */
    private var curBase: Long = 0
    /**
     * A new recorder is built every time the recording dialog opens and writes to the file named
     * in output.
     */
    internal lateinit var recorder: Recorder
    /**
     * Absolute path of the current recording in the external cache directory. Stop, play and
     * submit all rebuild audioFile from it.
     */
    internal var output: String? = null
    /**
     * The only request code that onRequestPermissionsResult acts on. It is used by
     * checkAndRequestPermission.
     */
    private val permissionRequestCode = 200
    private val REQUESTPERMISSION = 100

    /**
     * Registered at construction because activity result launchers must exist before the activity
     * is started. A cancelled or failed crop leaves photoFile untouched and uploads nothing; a
     * result with a file path is uploaded at once.
     */
    private val customCropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result is CropImage.CancelledResult) {
            return@registerForActivityResult
        }

        val path = result.getUriFilePath(this, false) ?: return@registerForActivityResult
        photoFile = File(path)
        addDoubtImageComment()

    }

    /**
     * Replaced on each successful load. Both anonymous adapters read this field rather than a
     * captured list, so they index whatever list was assigned last.
     */
    private lateinit var itemList: ArrayList<DoubtCommentDetails>
    /**
     * The order matters here: the binding must be inflated before the header is set, and
     * bottomSheetListeners must run before imageZoomLayout is coloured. The first load starts at
     * the end, once all listeners are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps this window out of screenshots, screen recordings and the recent-apps
        // preview.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        binding = ActivityDoubtsCommentsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        kProgressHUD = CommonMethod.initializeLoader(this)
        sharedPreferenceHelper = SharedPreferenceHelper(this)

        // The not-null assertion throws if the activity was started without the extra. The
        // companion launch method always supplies it under this key.
        param = intent.getParcelableExtra<DoubtParam>("param")!!
        if (param.doubtCode.isNotEmpty()) {
            // For example, a doubtCode of "D12" gives the header "Comments (D12)". An empty code
            // gives just "Comments".
            binding.tvHeader.text = "Comments (" + param.doubtCode + ")"
        } else {
            binding.tvHeader.text = "Comments"
        }
        // The audio recording button is shown only when the stored DOUBT_EXPERT value reads as the
        // string "1".
        if (sharedPreferenceHelper.getString("DOUBT_EXPERT").toString() == "1") {
            binding.ivAudio.show()
        } else {
            binding.ivAudio.hide()
        }
        bottomSheetListeners()
        // Fires when the list's bottom edge moves up, for example when the keyboard shrinks the
        // window from a bottom of 1800 to 1100. After a 10 ms delay that lets layout settle, it
        // scrolls to the last row. Growth in height does nothing, and an empty adapter is skipped.
        binding.rvComments.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
            if (bottom < oldBottom) {
                binding.rvComments.postDelayed(Runnable {
                    val count = binding.rvComments.adapter?.itemCount ?: 0
                    if (count > 0) binding.rvComments.smoothScrollToPosition(
                        count - 1
                    )
                }, 10)
            }
        }
        // Blocks the copy/paste selection menu on the comment box
        binding.etComments.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode?) {
            }
        }
        // Together with the callback above, this keeps long press and text selection from starting
        // on the comment field.
        binding.etComments.isLongClickable = false
        binding.etComments.setTextIsSelectable(false)
        // imageZoomLayout is lateinit and is first assigned inside bottomSheetListeners, so moving
        // this line above that call would throw UninitializedPropertyAccessException.
        imageZoomLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.AppColour))
        binding.llHeader.setBackgroundColor(ContextCompat.getColor(this, R.color.AppColour))
        binding.ivBack.setOnClickListener(this)
        binding.ivShare.setOnClickListener(this)
        binding.ivAttachment.setOnClickListener(this)
        binding.refresh.setOnClickListener(this)
        binding.ivAudio.setOnClickListener(this)

        // The attachment button is visible for every user, unlike the audio button, which depends
        // on the expert flag.
        binding.ivAttachment.show()
        loadCommentItems()
    }

    /**
     * This runs on the first resume only and asks for camera and storage access when CAMERA is
     * not granted, using code 100.
     */
    override fun onResume() {
        super.onResume()
        if (!cameraPermissionAsked) {
            cameraPermissionAsked = true
            checkCameraPermission()
        }
    }

    /**
     * Checks only CAMERA but asks for camera and both storage permissions together. The result
     * arrives with code 100, for which onRequestPermissionsResult has no branch.
     */
    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), REQUESTPERMISSION
            )
        }

    }

    /**
     * Fires the list request, then re-attaches the observer. Removing earlier observers first
     * keeps refresh, post and delete from stacking handlers, which would otherwise run this block
     * several times for each emission.
     */
    private fun loadCommentItems() {
        commentViewModel.requestDoubtCommentList(param.posterId)
        // Only this activity's observers on this LiveData are removed; other LiveData fields keep
        // theirs.
        commentViewModel.getDoubtCommentDetailList.removeObservers(this)
        commentViewModel.getDoubtCommentDetailList.observe(this) {
            when (it) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }

                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    binding.tvNoComment.hide()
                    // An access value of 0 hides the comment input row and shows a coloured HTML
                    // message instead. Any other value restores the input row.
                    if (it.data.data.isAccess.access == 0) {
                        binding.errMsg.show()
                        val errMsg = it.data.data.isAccess.msg
                        // A blank server message, or exactly "Not Allowed", falls back to the
                        // fixed "Blocked" notice. Any other text is shown as sent, wrapped in a
                        // font tag.
                        if (errMsg.isNotEmpty() && errMsg != "Not Allowed") {
                            binding.errMsg.text = HtmlCompat.fromHtml(
                                "<font color='#00A7C6'>" + errMsg + " </font>",
                                HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS
                            )
                        } else {
                            binding.errMsg.text = HtmlCompat.fromHtml(
                                "<font color='#00A7C6'>Suspicious/ irrelevant Doubt & Comment Found.<br/>Status - </font><font color='#FF0000'>Blocked</font>",
                                HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS
                            )
                        }
                        binding.rlComment.hide()
                    } else {
                        binding.rlComment.show()
                        binding.errMsg.hide()
                    }
                    // The root layout is made visible only on a successful load.
                    binding.rlRoot.show()
                    // Even for an empty list, a fresh adapter is installed so the previous rows
                    // are dropped. The list itself is hidden and the "no comment" label is shown.
                    if (it.data.data.doubt_comment.isEmpty()) {
                        binding.tvNoComment.show()
                        binding.rvComments.hide()
                        itemList = it.data.data.doubt_comment as ArrayList<DoubtCommentDetails>
                        val doubtCommentAdapter = object : RecyclerView.Adapter<DoubtViewHolder>() {
                            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoubtViewHolder =
                                DoubtViewHolder(
                                    HomeCommentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                                )

                            override fun onBindViewHolder(holder: DoubtViewHolder, position: Int) {
                                holder.bindData(itemList[position])
                            }

                            override fun getItemCount(): Int = itemList.size
                        }
                        binding.rvComments.adapter = doubtCommentAdapter
                    } else {
                        binding.tvNoComment.hide()
                        binding.rvComments.show()
                        itemList = it.data.data.doubt_comment as ArrayList<DoubtCommentDetails>
                        val doubtCommentAdapter = object : RecyclerView.Adapter<DoubtViewHolder>() {
                            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoubtViewHolder =
                                DoubtViewHolder(
                                    HomeCommentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                                )

                            override fun onBindViewHolder(holder: DoubtViewHolder, position: Int) {
                                holder.bindData(itemList[position])
                            }

                            override fun getItemCount(): Int = itemList.size
                        }
                        binding.rvComments.adapter = doubtCommentAdapter
                        // This branch runs only for a non-empty list, so size - 1 is a valid
                        // index. For example, 8 comments jump to position 7.
                        binding.rvComments.scrollToPosition(itemList.size - 1)
                    }
                }

                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(this@DoubtsComments, it.code, it.msg)
                }
            }
        }
    }

    /**
     * Inner, so it can use the activity as context and reach deleteAnswer and playAudioFile.
     */
    inner class DoubtViewHolder(private val homeCommentItemBinding: HomeCommentItemBinding) :
        RecyclerView.ViewHolder(homeCommentItemBinding.root) {
        @SuppressLint("UseCompatLoadingForDrawables")
        fun bindData(item: DoubtCommentDetails) {
            homeCommentItemBinding.tvName.text = item.created_by
            homeCommentItemBinding.timeComment.text = item.created_at
            homeCommentItemBinding.tvComment.text = item.commentText
            // Expert comments get the badge and a tinted background. The else branch resets both
            // because a recycled holder may still show a previous expert row.
            if (item.isExpert.isNotEmpty() && item.isExpert == "1") {
                homeCommentItemBinding.ivExpertStatus.show()
                homeCommentItemBinding.rlItem.setBackgroundColor(
                    ContextCompat.getColor(this@DoubtsComments, R.color.light_app_color)
                )
            } else {
                homeCommentItemBinding.rlItem.setBackgroundColor(
                    ContextCompat.getColor(this@DoubtsComments, android.R.color.transparent)
                )
                homeCommentItemBinding.ivExpertStatus.hide()
            }
            // The per-row menu is offered only when the server marks the comment with isDel "1".
            if (item.isDel.isNotEmpty() && item.isDel == "1") {
                homeCommentItemBinding.deleteOptions.show()
            } else {
                homeCommentItemBinding.deleteOptions.hide()
            }
            // Set on every bind, which replaces the listener from the holder's previous row, so
            // the menu deletes this item's id.
            homeCommentItemBinding.deleteOptions.setOnClickListener {
                val popup = PopupMenu(this@DoubtsComments, homeCommentItemBinding.deleteOptions)
                popup.inflate(R.menu.delete_menu)
                popup.setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.delete_answer -> {
                            // Returning true marks the menu item as handled. Any other item
                            // returns false.
                            deleteAnswer(item.id)
                            return@setOnMenuItemClickListener true
                        }
                        else -> {
                            return@setOnMenuItemClickListener false
                        }
                    }
                }
                popup.show()
            }

            // A holder may be recycled from another row, so each branch sets both attachment views
            // explicitly. With several attachments, the last one decides which view is shown. The
            // audio click plays the last .wav entry; the image click always uses attachment[0].
            if (item.attachment.isNotEmpty()) {
                for (ob in item.attachment) {
                    // Takes the text from the last dot onward. For example, "note.wav" gives
                    // ".wav" and the audio row, while "photo.jpg" gives ".jpg" and the image row.
                    val type = ob.doc_url.substring(ob.doc_url.lastIndexOf("."))
                    if (type == ".wav") {
                        homeCommentItemBinding.rlAudio.show()
                        homeCommentItemBinding.ivAttachment.hide()
                    } else {
                        homeCommentItemBinding.ivAttachment.show()
                        homeCommentItemBinding.rlAudio.hide()
                        Glide.with(this@DoubtsComments).load(ob.doc_url)
                            .into(homeCommentItemBinding.ivAttachment)
                    }
                }
            } else {
                homeCommentItemBinding.ivAttachment.hide()
                homeCommentItemBinding.rlAudio.hide()
            }

            // Draws a round initials avatar for the author into the row's user image.
            extractNameDigit(item.created_by, homeCommentItemBinding.ivUserImage)

            homeCommentItemBinding.rlAudio.setOnClickListener {
                // The request is made only when both RECORD_AUDIO and WRITE_EXTERNAL_STORAGE are
                // missing. Because requestPermissions does not block, playback below starts either
                // way.
                if (ContextCompat.checkSelfPermission(
                        this@DoubtsComments,
                        Manifest.permission.RECORD_AUDIO
                    ) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                        this@DoubtsComments,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        this@DoubtsComments,
                        arrayOf(
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        0
                    )
                }
                // Uses the last attachment URL ending in ".wav". When there is none, null is
                // passed and playAudioFile shows its invalid-audio toast.
                playAudioFile(item.attachment.lastOrNull { it.doc_url.endsWith(".wav") }?.doc_url)
            }

            extractNameDigit(item.created_by, homeCommentItemBinding.ivUserImage)

            // Opens the first attachment in AttachmentActivity, whatever its type.
            homeCommentItemBinding.ivAttachment.setOnClickListener {
                AttachmentActivity.launch(
                    this@DoubtsComments,
                    AttachmentActivity.AttachParam(item.attachment[0].doc_url)
                )
            }
        }
    }

    /**
     * Sends doubtId and commentId through the view model and reloads the list on success, but only
     * while online.
     */
    private fun deleteAnswer(commentId: String) {
        // This local map shadows the param field, which is why the doubt id is read through
        // this.param.
        val param = HashMap<String, String>()
        param["doubtId"] = this.param.posterId
        param["commentId"] = commentId
        commentViewModel.deleteDoubtCommentData(param)
        commentViewModel.getDeleteDoubtCommentDetails.removeObservers(this@DoubtsComments)
        commentViewModel.getDeleteDoubtCommentDetails.observe(this@DoubtsComments) {
            when (it) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }

                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    if (CommonMethod.isOnline(this@DoubtsComments)) {
                        loadCommentItems()
                    }
                }

                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(this@DoubtsComments, it.code, it.msg)
                }
            }
        }
    }

    /**
     * Streams a remote clip in a JcPlayerView dialog. The dialog cannot be cancelled, so the close
     * button is the only exit, and it kills the player before dismissing.
     */
    private fun playAudioFile(url: String?) {
        if (URLUtil.isValidUrl(url)) {
            val dialog = Dialog(this, R.style.Theme_Dialog)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.play_audio_dialog)
            val jcPlayerView = dialog.findViewById<JcPlayerView>(R.id.jcplayer)
            val ivClose = dialog.findViewById<ImageView>(R.id.ivClose)

            val myJcAudio = ArrayList<JcAudio>()
            // The not-null assertion holds because isValidUrl has already returned true, which it
            // never does for null.
            myJcAudio.add(JcAudio.createFromURL("Doubt", url!!))
            jcPlayerView.initPlaylist(myJcAudio, null)
            // Creates the player's media notification for this clip.
            jcPlayerView.createNotification()

            ivClose.setOnClickListener {
                jcPlayerView.kill()
                dialog.dismiss()
            }
            dialog.show()
        } else {
            Toast.makeText(this@DoubtsComments, "It is not a valid audio.", Toast.LENGTH_SHORT)
                .show()
        }
    }

    @SuppressLint("DefaultLocale")
    private fun extractNameDigit(name: String, ivUserImage: ImageView) {
        if (name.isNotEmpty()) {
            // The trim predicate removes leading and trailing spaces and control characters, not
            // only plain spaces.
            val nameSplit = name.trim { it <= ' ' }.split(" ").toTypedArray()

            val text = StringBuilder()
            for (s in nameSplit) {
                if (s.isNotEmpty()) {
                    text.append(s[0])
                }
            }
            var result = text.toString()
            if (result.length >= 2) {
                result = result.substring(0, 2)
            }
            // A new random palette colour is chosen on every call, so the same author's avatar may
            // change colour when a row is rebound.
            val generator: ColorGenerator = ColorGenerator.MATERIAL
            val color: Int = generator.getRandomColor()
            val drawableTextDrawable: TextDrawable =
                TextDrawable.builder().buildRound(result, color)
            ivUserImage.setImageDrawable(drawableTextDrawable)
        }
    }


    /**
     * Looks up the bottom sheet and its zoom views by id and installs a callback. It must run
     * before anything reads imageZoomLayout, closeList or imageToZoom.
     */
    private fun bottomSheetListeners() {
        mBottomSheetBehavior = BottomSheetBehavior.from(findViewById<View>(R.id.bottomSheetLayout))
        imageZoomLayout = findViewById(R.id.imageZoomLayout)
        closeList = findViewById(R.id.closeList)
        closeList.isClickable = false
        imageToZoom = findViewById(R.id.imageToZoom)

        mBottomSheetBehavior.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // imageToZoom is looked up again on every state change and reassigned from the
                // same id.
                imageToZoom = findViewById(R.id.imageToZoom)
                // Only the expanded state shows the up arrow. Dragging, settling and the other
                // states all show the down arrow.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    closeList.setImageResource(R.drawable.up_arrow)
                } else {
                    closeList.setImageResource(R.drawable.down_arrow)
                }

                // Dragging and settling match no branch, so the zoom layout keeps whatever
                // visibility it had.
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        imageZoomLayout.hide()
                        Log.e("Bottom Sheet Behaviour", "STATE_HIDDEN")
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        imageZoomLayout.show()
                        Log.e("Bottom Sheet Behaviour", "STATE_EXPANDED")
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        imageZoomLayout.hide()
                        Log.e("Bottom Sheet Behaviour", "STATE_COLLAPSED")
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

    }

    /**
     * A null view or an unlisted id falls through with no action.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.ivBack -> {
                onBackPressed()
            }
            R.id.refresh -> {
                loadCommentItems()
            }
            R.id.ivAttachment -> {
                // Clears any earlier picked file, so a cancelled crop cannot resend an old image.
                photoFile = null
                // On API 33 and above the picker opens with no permission check. Below that, it
                // opens only when all three entries in appPermission are already granted;
                // otherwise the permission result handler reopens it once everything is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    chooseOption()
                } else if (checkAndRequestPermission()) {
                    chooseOption()
                }
            }
            R.id.ivShare -> {
                // When offline, nothing happens and the typed text is kept.
                if (CommonMethod.isOnline(this))
                    addDoubtComment()
            }
            R.id.ivAudio -> {
                // Without RECORD_AUDIO the dialog does not open. After granting, the user must tap
                // again, because results for this request code are not handled.
                audioFile = null
                if (!isPermissionGranted()) {
                    requestAudioPermission()
                } else {
                    startAudio()
                }
            }
        }
    }

    private fun isPermissionGrantedForImage(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ContextCompat.checkSelfPermission(
                this,
                AUDIO_PERMISSION
            ) == PERMISSION_GRANTED
        } else true
    }

    /**
     * Below API 23, permissions are granted at install time, so the check is skipped.
     */
    private fun isPermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ContextCompat.checkSelfPermission(
                this,
                AUDIO_PERMISSION
            ) == PERMISSION_GRANTED
        } else true
    }

    /**
     * Below API 23 there is no runtime request to make.
     */
    private fun requestAudioPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(
                this, arrayOf(AUDIO_PERMISSION),
                PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * Builds the recording dialog around a new recorder that writes WAV to a new cache file. It
     * wires start, stop, pause/resume, play, submit and cancel, and all button states are driven
     * through updateRecordStatusUI.
     */
    private fun startAudio() {
        val dialog = Dialog(this, R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.record_audio_dialog)
        val startRecordButton = dialog.findViewById<Button>(R.id.bt_start)
        val stopButton = dialog.findViewById<Button>(R.id.bt_stop)
        val pauseButton = dialog.findViewById<Button>(R.id.bt_pause_resume)
        val micIcon = dialog.findViewById<ImageView>(R.id.iv_voice_img)
        val comVoiceTime = dialog.findViewById<Chronometer>(R.id.com_voice_time)

        val imageCancel = dialog.findViewById<ImageView>(R.id.ivCancel)
        val llAudio = dialog.findViewById<LinearLayout>(R.id.llAudio)
        val tvPlay = dialog.findViewById<TextView>(R.id.tvPlay)
        val tvSubmit = dialog.findViewById<TextView>(R.id.tvSubmit)

        llAudio.hide()

        // The current time in milliseconds in the name gives each recording its own file, so a new
        // take does not overwrite an earlier one.
        val audioname = "recording-" + System.currentTimeMillis() + ".wav"
        output = this.externalCacheDir!!.absolutePath + "/" + audioname

        // Records the microphone at 11025 Hz, mono, 8-bit PCM. Each pulled chunk's peak is divided
        // by 200 to scale the mic icon. For example, a peak of 60 gives 0.3 and a scale of 1.3,
        // while a peak of 150 gives 0.75, which animateVoice ignores.
        recorder = MsRecorder.wav(
            File(output!!),
            AudioRecordConfig(
                MediaRecorder.AudioSource.MIC,
                11025,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_8BIT
            ),
            PullTransport.Default().setOnAudioChunkPulledListener { audioChunk ->
                animateVoice((audioChunk.maxAmplitude() / 200.0).toFloat(), micIcon)
            }
        )



        // Starts in NoStart, so only the start button is enabled and the play/submit row stays
        // hidden.
        updateRecordStatusUI(
            RecordStatus.NoStart,
            startRecordButton,
            stopButton,
            pauseButton,
            micIcon,
            llAudio,
            comVoiceTime
        )

        // The play/submit row is hidden while recording, so an unfinished file cannot be previewed
        // or sent.
        startRecordButton.setOnClickListener {
            recorder.startRecording()
            updateRecordStatusUI(
                RecordStatus.Recording,
                startRecordButton,
                stopButton,
                pauseButton,
                micIcon,
                llAudio,
                comVoiceTime
            )
            llAudio.hide()
        }

        // Stopping fixes audioFile to the recorded path and reveals play and submit.
        stopButton.setOnClickListener {
            recorder.stopRecording()
            updateRecordStatusUI(
                RecordStatus.Stop,
                startRecordButton,
                stopButton,
                pauseButton,
                micIcon,
                llAudio,
                comVoiceTime
            )
            // audioFile is set only after stopRecording has returned.
            audioFile = File(output!!)

            llAudio.show()
        }

        tvPlay.setOnClickListener {
            audioFile = File(output!!)
            playAudio(audioFile!!)
        }

        // Starts the upload and closes the dialog at once. Progress and the result are reported by
        // the observer in addDoubtAudioComment.
        tvSubmit.setOnClickListener {
            audioFile = File(output!!)
            addDoubtAudioComment()
            dialog.dismiss()
        }

        // isRecording, as set by the last status update, decides the direction: true pauses and
        // shows "Resume", false resumes and shows "Pause".
        pauseButton.setOnClickListener {
            if (isRecording) {
                recorder.pauseRecording()
                updateRecordStatusUI(
                    RecordStatus.Pause,
                    startRecordButton,
                    stopButton,
                    pauseButton,
                    micIcon,
                    llAudio,
                    comVoiceTime
                )
            } else {
                recorder.resumeRecording()
                updateRecordStatusUI(
                    RecordStatus.Resume,
                    startRecordButton,
                    stopButton,
                    pauseButton,
                    micIcon,
                    llAudio,
                    comVoiceTime
                )
            }
        }

        // Cancel stops any recording in progress and drops the reference; the cache file stays on disk.
        imageCancel.setOnClickListener {
            // The stop button is enabled only in the Recording, Resume and Pause states, so this
            // stops the recorder only when a session is active.
            if (stopButton.isEnabled) {
                recorder.stopRecording()
                updateRecordStatusUI(
                    RecordStatus.Stop,
                    startRecordButton,
                    stopButton,
                    pauseButton,
                    micIcon,
                    llAudio,
                    comVoiceTime
                )
            }
            // Clearing audioFile means a later submit path cannot pick up the cancelled clip.
            audioFile = null
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Maps each recorder state to the enabled buttons, the pause label, the mic icon and the
     * chronometer. NoStart and Stop enable only start; Pause and the two recording states enable
     * pause and stop. It also sets isRecording, which the pause button reads.
     */
    internal fun updateRecordStatusUI(
        newStatus: RecordStatus,
        startRecordButton: Button,
        stopButton: Button,
        pauseButton: Button,
        micIcon: ImageView,
        llAudio: LinearLayout,
        comVoiceTime: Chronometer
    ) {
        when (newStatus) {
            RecordStatus.NoStart, RecordStatus.Stop -> {
                isRecording = false
                startRecordButton.isEnabled = true
                pauseButton.isEnabled = false
                stopButton.isEnabled = false
                pauseButton.text = "Pause"
                micIcon.setImageResource(R.drawable.mic_default)
                // Resetting curBase to 0 makes the next start count from 0:00 rather than
                // continuing the previous take.
                curBase = 0
                comVoiceTime.stop()
                animateVoice(0f, micIcon)
            }
            RecordStatus.Pause -> {
                isRecording = false
                startRecordButton.isEnabled = false
                pauseButton.isEnabled = true
                stopButton.isEnabled = true
                pauseButton.text = "Resume"
                micIcon.setImageResource(R.drawable.mic_default)
                // Captures the elapsed time before stopping the chronometer, so Resume can restore
                // it.
                curBase = SystemClock.elapsedRealtime() - comVoiceTime.base
                comVoiceTime.stop()
                animateVoice(0f, micIcon)
            }
            RecordStatus.Recording, RecordStatus.Resume -> {
                isRecording = true
                startRecordButton.isEnabled = false
                pauseButton.isEnabled = true
                stopButton.isEnabled = true
                pauseButton.text = "Pause"
                micIcon.setImageResource(R.drawable.mic_selected)
                // From NoStart or Stop, curBase is 0 and the base becomes now; after a pause, the
                // base is pushed back by the saved elapsed time.
                comVoiceTime.base = SystemClock.elapsedRealtime() - curBase
                comVoiceTime.start()
            }
        }
        //timer
        val isResume = Ref.BooleanRef()
        isResume.element = true
        val handler = Handler(Looper.getMainLooper())
        handler.post(object : Runnable {
            override fun run() {
                if (isResume.element && isRecording) {
                    handler.postDelayed(this, 1000)
                }
            }
        })
    }

    /**
     * Scales the mic icon over 10 ms. Only values from 0 to 0.5 inclusive are applied; 0 restores
     * the normal size, and anything outside that range leaves the current scale unchanged.
     */
    private fun animateVoice(maxPeak: Float, micIcon: ImageView) {
        if (!(maxPeak < 0f || maxPeak > 0.5f)) {
            micIcon.animate()
                .scaleX(1 + maxPeak)
                .scaleY(1 + maxPeak)
                .setDuration(10)
                .start()
        }
    }

    /**
     * Offers camera or gallery in a dialog that cannot be cancelled. Each choice launches the
     * cropper and dismisses the dialog; the close icon just dismisses it.
     */
    private fun chooseOption() {
        val dialog = Dialog(this, R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.choose_image_option)
        val ivCamera = dialog.findViewById<ImageView>(R.id.ivCamera)
        val ivGallery = dialog.findViewById<ImageView>(R.id.ivGallery)
        val ivClose = dialog.findViewById<ImageView>(R.id.ivClose)
        ivClose.setOnClickListener {
            dialog.dismiss()
        }
        // The true/false pair selects the camera source only; the gallery button passes the
        // reverse.
        ivCamera.setOnClickListener {
            startCameraWithoutUri(true, false)
            dialog.dismiss()
        }
        ivGallery.setOnClickListener {
            startCameraWithoutUri(false, true)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Passing a null URI means the cropper obtains the image from the chosen source itself. Its
     * result arrives in customCropImage.
     */
    private fun startCameraWithoutUri(camera: Boolean, gallery: Boolean) {
        customCropImage.launch(
            CropImageContractOptions(null, CropImageOptions(
                // CropImageOptions takes the gallery flag first and the camera flag second. The
                // arguments here are swapped relative to this method's parameters on purpose.
                gallery, camera)
            )
        )
    }

    /**
     * The first tap sets the data source and prepares synchronously. Later taps toggle pause and
     * resume using the pause flag. That flag is an activity field and is cleared each time a
     * dialog is opened here.
     */
    private fun playAudio(file: File) {
        val dialog = Dialog(this, R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.play_attached_audio_dialog)
        val ibPlay = dialog.findViewById<ImageButton>(R.id.ib_play)
        val imageCancel = dialog.findViewById<ImageView>(R.id.iv_cancel)
        val seekBar = dialog.findViewById<SeekBar>(R.id.sb_bar)
        val tvStartTime = dialog.findViewById<TextView>(R.id.tvStartTime)
        val tvEndTime = dialog.findViewById<TextView>(R.id.tvEndTime)
        ibPlay.isEnabled = true

        // This player belongs to this dialog alone. Because the dialog cannot be cancelled, the
        // cancel icon's release call is the only place it is freed.
        val player = MediaPlayer()
        var timer: Timer? = null
        // Records whether setDataSource and prepare have run. stop() is valid only after
        // preparation, so cancel checks this flag before stopping.
        var prepared = false
        // Cleared so that the first tap in this dialog loads the file instead of resuming a
        // previous player.
        pause = false
        ibPlay.setOnClickListener {
            if (player.isPlaying) {
                player.pause()
                pause = true
                // Looping is turned off while paused and back on while playing, so a running clip
                // restarts from the beginning when it ends.
                player.isLooping = false
                ibPlay.setBackgroundResource(R.drawable.ic_play)
            } else {
                if (pause) {
                    player.seekTo(player.currentPosition)
                    player.start()
                    pause = false
                    player.isLooping = true
                    ibPlay.setBackgroundResource(R.drawable.ic_pause)
                } else {
                    player.setDataSource(file.absolutePath)
                    player.prepare()
                    prepared = true
                    player.start()
                    player.isLooping = true
                    ibPlay.setBackgroundResource(R.drawable.ic_pause)
                }
            }

            // Duration is in milliseconds and fills the seek bar's range. For example, 12500 ms
            // becomes a max of 12500 and the label "12 sec".
            val duration = player.duration
            val defaultValue = 0
            seekBar.progress = defaultValue
            seekBar.max = duration
            tvEndTime.text =
                "${duration / 1000} sec"
            if (player.isPlaying) {
                // Each tap that leaves the player playing replaces the previous 10 ms timer. The
                // text update is posted to the view's thread because TimerTask runs on a
                // background thread.
                timer?.cancel()
                // Keeps the seek bar and elapsed time in step with playback
                val timerTask: TimerTask = object : TimerTask() {
                    override fun run() {
                        val position = player.currentPosition
                        seekBar.progress = position
                        tvStartTime.post {
                            tvStartTime.text = "${position / 1000} sec"
                        }
                    }
                }
                timer = Timer().also { it.schedule(timerTask, 0, 10) }
            }
        }
        // stop() then reset() returns the player to its idle state, and release() frees it before
        // the dialog closes.
        imageCancel.setOnClickListener {
            timer?.cancel()
            // Calling stop() on a player that was never prepared is an illegal state, so it is
            // skipped in that case.
            if (prepared) player.stop()
            player.reset()
            player.release()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Collects the permissions in appPermission that are still missing. It returns true when none
     * are missing; otherwise it requests only the missing ones with code 200 and returns false.
     * For example, with CAMERA granted and both storage permissions denied, only the two storage
     * permissions are requested.
     */
    private fun checkAndRequestPermission(): Boolean {
        val permissionNeeded: MutableList<String> = ArrayList()
        for (element in appPermission) {
            if (ContextCompat.checkSelfPermission(this, element) != PackageManager.PERMISSION_GRANTED) {
                permissionNeeded.add(element)
            }
        }
        // A false return leaves the picker closed; the result handler opens it if everything is
        // granted.
        return if (permissionNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this,
                permissionNeeded.toTypedArray(),
                permissionRequestCode
            )
            false
        } else true
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only code 200 is handled. Results for codes 100 and 0 are passed to the superclass and
        // nothing else happens.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Zero denials opens the picker directly. Otherwise the rationale dialog is offered for
        // one denied permission, if the system says a rationale should be shown.
        when (requestCode) {
            permissionRequestCode -> {
                val perms: MutableMap<String, Int> = HashMap()
                var numberOfDenied = 0
                // Collect the denied permissions
                for (i in grantResults.indices) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        perms[permissions[i]] = grantResults[i]
                        numberOfDenied++
                    }
                }
                if (numberOfDenied == 0) {
                    chooseOption()
                } else {
                    // perms is a HashMap, so "first" follows hash order, not the order of the
                    // request.
                    val element = perms.keys.first()
                    // This returns false once the user has chosen not to be asked again, and in
                    // that case no dialog appears and nothing happens.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, element)) {
                        showMessageOKCancel { _, _ ->
                            checkAndRequestPermission()
                        }
                    }
                }
            }
        }
    }

    /**
     * "Yes" runs the supplied listener, which re-requests the missing permissions; "No" just
     * cancels the dialog.
     */
    private fun showMessageOKCancel(okListener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(this)
            .setMessage("Studyhub App needs storage and Camera permissions to upload doubt.")
            .setPositiveButton("Yes, Grant Permissions", okListener)
            .setNegativeButton("No") { dialog, _ ->
                dialog.cancel()
            }
            .create()
            .show()
    }

    /**
     * Posts the typed text as commentText. Text that is blank after trimming, such as "   ", sets
     * an error on the field, focuses it and sends nothing.
     */
    private fun addDoubtComment() {
        // The same predicate trim is used for the check and the sent value, so the text checked is
        // exactly the text posted.
        if (binding.etComments.text.toString().trim { it <= ' ' } == "") {
            binding.etComments.requestFocus()
            binding.etComments.error = "Empty comment can't be sent."
            return
        }

        val addCommentDataBody = HashMap<String, String>()

        addCommentDataBody["commentText"] = binding.etComments.text.toString().trim { it <= ' ' }
        // The map carries only commentText; the doubt id goes as a separate argument.
        commentViewModel.postDoubtCommentData(
            param.posterId,
            addCommentDataBody
        )
        // Re-registered on every send, so earlier observers do not repeat the success handling.
        commentViewModel.getAddDoubtDetails.removeObservers(this@DoubtsComments)
        commentViewModel.getAddDoubtDetails.observe(this@DoubtsComments) {
            when (it) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }

                is Resource.Success -> {
                    // A successful post clears the text and every pending attachment, then reloads
                    // the list if still online.
                    kProgressHUD.dismiss()
                    binding.etComments.setText("")
                    bitmap = null
                    photoFile = null
                    audioFile = null
                    if (CommonMethod.isOnline(this@DoubtsComments))
                        loadCommentItems()
                }

                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(this@DoubtsComments, it.code, it.msg)
                }
            }
        }
    }

    /**
     * Uploads the cropped image together with the current text through a direct Retrofit call,
     * sending the image as the multipart part "attachment[0]". When offline, nothing happens and
     * no message is shown; a missing file shows a retry toast.
     */
    private fun addDoubtImageComment() {
        if (CommonMethod.isOnline(this)) {
            if (photoFile != null) {
                val apiInterface = RestManager.createRetrofit(this)
                    .create(ApiClient::class.java)
                kProgressHUD.show()

                // The text part holds whatever is in the comment box, which may be empty; it is
                // not validated the way addDoubtComment validates text.
                val call = apiInterface.postDoubtDataWithAttachment(
                    param.posterId,
                    MultipartFile.createPartFromString(
                        binding.etComments.text.toString().trim()
                    ), MultipartFile.prepareFilePart(this, "attachment[0]", photoFile, "image")
                )
                // On Android, Retrofit's enqueue delivers these callbacks on the main thread, so
                // the views can be updated directly.
                call.enqueue(object : Callback<AddCommentModel> {
                    override fun onResponse(
                        call: Call<AddCommentModel>,
                        response: Response<AddCommentModel>
                    ) {
                        kProgressHUD.dismiss()
                        // 401 shows the session-expired logout alert, and 405 shows an update-app
                        // alert with the server's responseMessage. 200 clears the inputs and
                        // reloads; any other code shows the server message, or "Please Try Again
                        // !!!" when it has none.
                        when (response.code()) {
                            401 -> {
                                CommonMethod.showLogoutAlert("Session expired!!!", this@DoubtsComments)
                            }
                            405 -> {
                                val jObjError = CommonMethod.errorJson(response.errorBody())
                                CommonMethod.showAlertForUpdateApp(
                                    jObjError.optString("responseMessage"),
                                    this@DoubtsComments
                                )
                            }
                            // Unlike the view-model paths, this reload runs without an online
                            // check.
                            200 -> {
                                bitmap = null
                                photoFile = null
                                audioFile = null
                                binding.etComments.setText("")
                                response.body()?.let {
                                    showToastLong(
                                        this@DoubtsComments,
                                        it.responseMessage
                                    )
                                }
                                // The list reloads even when the response body is null; only the
                                // toast is skipped in that case.
                                loadCommentItems()
                            }
                            else -> {
                                val jObjError = CommonMethod.errorJson(response.errorBody())
                                CommonMethod.showAlert(jObjError.optString("responseMessage", "Please Try Again !!!"), this@DoubtsComments)
                            }

                        }
                    }

                    // A network failure hides the loader and shows a message; the file and text
                    // stay so the user can retry.
                    override fun onFailure(call: Call<AddCommentModel>, t: Throwable) {
                        kProgressHUD.dismiss()
                        showToastShort(this@DoubtsComments, "Please Try Again !!!")
                    }
                })

            } else showToastShort(this, "Please Try Again !!!")
        }
    }

    /**
     * Uploads the recorded clip with the current text through the view model, as the multipart
     * part "attachment[1]". When offline, nothing happens and no message is shown.
     */
    private fun addDoubtAudioComment() {
        if (CommonMethod.isOnline(this)) {
            if (audioFile != null) {

                // The request is fired before the observer is attached below.
                commentViewModel.postDoubtCommentDataWithAttachment(
                    param.posterId,
                    binding.etComments.text.toString().trim(),
                    MultipartFile.prepareFilePart(this, "attachment[1]", audioFile, "audio")
                )
                // Re-registered on every submit, so each emission is handled once.
                commentViewModel.getAddDoubtAttachDetails.removeObservers(this@DoubtsComments)
                commentViewModel.getAddDoubtAttachDetails.observe(this@DoubtsComments) {
                    when (it) {
                        is Resource.Loading -> {
                            kProgressHUD.show()
                        }

                        is Resource.Success -> {
                            kProgressHUD.dismiss()
                            bitmap = null
                            photoFile = null
                            audioFile = null
                            binding.etComments.setText("")
                            showToastLong(
                                this@DoubtsComments,
                                it.data.responseMessage
                            )
                            loadCommentItems()
                        }

                        is Resource.Error -> {
                            kProgressHUD.dismiss()
                            CommonMethod.showErrors(this@DoubtsComments, it.code, it.msg)
                        }
                    }
                }
            } else showToastShort(this, "Please Try Again !!!")
        }
    }

    /**
     * Every item is reported as handled; only the home item has an effect, which is to finish the
     * activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    /**
     * Parcelize generates the Parcelable code needed to pass this through the intent extra. This
     * activity reads only posterId and doubtCode.
     */
    @Parcelize
    data class DoubtParam(var posterId: String, var doubtCode: String, var IS_ACCESS: Int, var commentMsg: String) :
        Parcelable

    companion object {
        /**
         * Puts the param under the "param" key, which is the key onCreate reads.
         */
        fun launch(context: Context, param: DoubtParam) {
            context.startActivity(
                Intent(
                    context,
                    DoubtsComments::class.java
                ).putExtra("param", param)
            )
        }
    }

    /**
     * updateRecordStatusUI treats Recording and Resume the same way, and NoStart and Stop the same
     * way.
     */
    enum class RecordStatus {
        NoStart, Recording, Pause, Resume, Stop
    }
}
