/*
 * Shows the comments of one community post and lets the user add text, a cropped image or a
 * recorded audio clip, or delete comments that are marked deletable. The list comes from
 * CommentViewModel through loadCommentItems, which builds a new adapter for each result and binds
 * every row with CommunityViewHolder. Each successful post or delete calls loadCommentItems again.
 * Text posts, deletes and audio uploads go through view-model results; each call removes the old
 * observer before observing again, so one call keeps one observer. The image upload calls Retrofit
 * directly. Recording runs in a dialog driven by updateRecordStatusUI, and the isRecording and
 * curBase fields carry the pause state and clock offset between button taps. Storage and camera
 * requests return through onRequestPermissionsResult, which opens the image source chooser once
 * all three are granted.
 */
package com.elsazo.kaksha.commentSection

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.view.ActionMode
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
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.amulyakhare.textdrawable.TextDrawable
import com.amulyakhare.textdrawable.util.ColorGenerator
import com.elsazo.kaksha.R
import com.elsazo.kaksha.commentSection.data.model.communityComment.CommunityCommentModel
import com.elsazo.kaksha.databinding.ActivityDoubtsCommentsBinding
import com.elsazo.kaksha.databinding.CommunityCommentItemBinding
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.network.networkManager.ApiClient
import com.elsazo.kaksha.network.networkManager.RestManager
import com.elsazo.kaksha.players.webPlayer.data.model.AddCommentModel
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.MultipartFile
import com.elsazo.kaksha.utils.customView.TouchImageView
import com.elsazo.kaksha.utils.generics.GenericArrayAdapter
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
import java.util.concurrent.TimeUnit

import kotlinx.parcelize.Parcelize

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class CommunityComment : View.OnClickListener, Hilt_CommunityComment() {

    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    private lateinit var binding: ActivityDoubtsCommentsBinding

    /**
     * The viewModels delegate scopes the view model to this activity, so it outlives configuration
     * changes along with its stored results.
     */
    private val commentViewModel by viewModels<CommentViewModel>()

    private lateinit var kProgressHUD: KProgressHUD
    /**
     * Set only when a non-empty list arrives. deleteCommentData clears it, and that method can
     * only be reached from a bound row, by which time both this list and the adapter exist.
     */
    private lateinit var itemList: ArrayList<CommunityCommentModel.Data.CommunityCommentDetails>
    private lateinit var communityCommentAdapter: GenericArrayAdapter<CommunityCommentModel.Data.CommunityCommentDetails>
    /**
     * Read once from the launching intent. posterId is sent with every list, post and upload
     * request, while CommunityCode only appears in the header.
     */
    private lateinit var param: CommunityParam

    /**
     * Set from the cropper result and sent by addCommunityImageComment. Every successful post
     * clears it.
     */
    private var photoFile: File? = null
    private var bitmap: Bitmap? = null

    lateinit var recorder: Recorder

    private lateinit var imageToZoom: TouchImageView
    private lateinit var closeList: ImageView

    /**
     * Absolute path of the current recording under the external cache directory. A new path is
     * chosen each time the recorder dialog opens.
     */
    var output: String? = null

    /**
     * True while audio is being captured. updateRecordStatusUI sets it, the pause button reads it
     * to choose between pause and resume, and it ends the polling loop.
     */
    private var isRecording = false
    /**
     * Marks that the attached-audio player is paused mid-clip, so the next tap resumes playback
     * instead of loading the file again. Reset each time playAudio opens.
     */
    private var pause = false
    /**
     * Milliseconds already recorded when the clip was paused. Used to restore the chronometer base
     * on resume.
     */
    private var curBase: Long = 0
    /**
     * The finished recording to upload. It stays null until the recorder is stopped, and is
     * cleared on cancel, on a new audio tap and after any successful post.
     */
    var audioFile: File? = null
    /**
     * Request code for the storage and camera request. onRequestPermissionsResult acts on this
     * code only.
     */
    private val permissionRequestCode = 200
    private val appPermission = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    val AUDIO_PERMISSION = Manifest.permission.RECORD_AUDIO
    val PERMISSION_GRANTED = PackageManager.PERMISSION_GRANTED
    /**
     * Request code for the microphone request. onRequestPermissionsResult ignores this code, so
     * after granting, the user taps the audio button again to open the recorder.
     */
    val PERMISSION_REQUEST_CODE = 100

    private lateinit var imageZoomLayout: RelativeLayout
    /**
     * Its callback shows or hides imageZoomLayout to follow the sheet state.
     */
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<View>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        binding = ActivityDoubtsCommentsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        kProgressHUD = CommonMethod.initializeLoader(this)
        sharedPreferenceHelper = SharedPreferenceHelper(this)

        // The !! throws if the activity was started without the "param" extra. launch in the
        // companion always supplies it.
        param = intent.getParcelableExtra<CommunityParam>("param")!!
        if (param.CommunityCode.isNotEmpty()) {
            binding.tvHeader.text = "Comments (${param.CommunityCode})"
        } else {
            binding.tvHeader.text = "Comments"
        }

        // The user can record audio comments only when the stored expert flag is the string "1".
        // Any other value hides the button.
        if (sharedPreferenceHelper.getString("Community_EXPERT").toString() == "1") {
            binding.ivAudio.show()
        } else {
            binding.ivAudio.hide()
        }

        // Must run before imageZoomLayout is coloured below, because it assigns that lateinit
        // view. Reversing the order throws UninitializedPropertyAccessException.
        bottomSheetListeners()

        // When the bottom edge shrinks, as when the soft keyboard opens, the list scrolls to its
        // newest comment so the end stays in view.
        binding.rvComments.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (bottom < oldBottom) {
                // Deferred by 10 ms so the scroll runs after the current layout callback returns.
                // With no adapter or no items, nothing scrolls.
                binding.rvComments.postDelayed(
                    {
                        val count = binding.rvComments.adapter?.itemCount ?: 0
                        if (count > 0) binding.rvComments.smoothScrollToPosition(
                            count - 1
                        )
                    },
                    10
                )
            }
        }

        // Suppresses the text selection toolbar on the comment input
        binding.etComments.customSelectionActionModeCallback = object : ActionMode.Callback {
            // Returning false stops the action mode from starting, so no cut, copy or paste bar
            // appears.
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

            override fun onDestroyActionMode(mode: ActionMode?) {
            }
        }
        // Long-press and selection are also turned off, which leaves the toolbar no way to open.
        binding.etComments.isLongClickable = false
        binding.etComments.setTextIsSelectable(false)

        imageZoomLayout.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.AppColour
            )
        )
        binding.llHeader.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.AppColour
            )
        )

        // The attachment button is always shown, unlike the audio button, which depends on the
        // expert flag.
        binding.ivAttachment.show()

        binding.ivBack.setOnClickListener(this)
        binding.ivShare.setOnClickListener(this)
        binding.ivAttachment.setOnClickListener(this)
        binding.refresh.setOnClickListener(this)
        binding.ivAudio.setOnClickListener(this)

        // Loads the list once on creation. Refresh and every successful post or delete load it
        // again.
        loadCommentItems()
    }

    /**
     * Asks the view model for this post's comments and renders each result. Loading shows the
     * loader, Success swaps in a new adapter over the returned list, and Error passes the code and
     * message to CommonMethod.showErrors.
     */
    private fun loadCommentItems() {
        commentViewModel.requestCommunityCommentList(param.posterId)
        // Removing first keeps a single observer however many times this runs, so one result never
        // renders twice.
        commentViewModel.getCommunityCommentDetailList.removeObservers(this)
        commentViewModel.getCommunityCommentDetailList.observe(this) {
            when (it) {
                is Resource.Loading -> kProgressHUD.show()
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    binding.tvNoComment.hide()
                    binding.rlComment.show()
                    binding.errMsg.hide()
                    binding.rlRoot.show()
                    // An empty list only shows the empty label, and the adapter from an earlier
                    // load stays attached.
                    if (it.data.data.cmt_list.isEmpty()) {
                        binding.tvNoComment.show()
                    } else {
                        binding.tvNoComment.hide()
                        // deleteCommentData later clears this same list before it reloads.
                        itemList = it.data.data.cmt_list as ArrayList<CommunityCommentModel.Data.CommunityCommentDetails>
                        // A fresh adapter is built for each result, binding every row through
                        // CommunityViewHolder.
                        communityCommentAdapter = object :
                            GenericArrayAdapter<CommunityCommentModel.Data.CommunityCommentDetails>(this@CommunityComment, itemList) {
                            override fun setViewHolder(
                                parent: ViewGroup
                            ): RecyclerView.ViewHolder {
                                return CommunityViewHolder(
                                    CommunityCommentItemBinding.inflate(layoutInflater, parent, false)
                                )
                            }

                            override fun onBindData(
                                holder: RecyclerView.ViewHolder,
                                item: CommunityCommentModel.Data.CommunityCommentDetails
                            ) {
                                (holder as CommunityViewHolder).bindData(item)
                            }
                        }
                        binding.rvComments.adapter = communityCommentAdapter
                        // Jumps to the newest comment. The list is non-empty here, so size - 1 is
                        // at least 0.
                        binding.rvComments.scrollToPosition(itemList.size - 1)
                    }
                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(this, it.code, it.msg)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Sends a delete request for one comment id with status "del". On success it empties the shown
     * list, toasts the reply and reloads when online.
     */
    private fun deleteCommentData(id: String) {

        val options = HashMap<String, String>()
        options["commentId"] = id
        options["status"] = "del"

        // Keeps the value held before this request so the observer can skip it if observing hands
        // back that stored result, such as the reply to an earlier delete.
        val previous = commentViewModel.deleteCommunityCommentDetails.value
        commentViewModel.deleteCommunityCommentDetails.removeObservers(this)
        commentViewModel.deleteCommunityCommentData(options)
        commentViewModel.deleteCommunityCommentDetails.observe(this) {
            if (it === previous) return@observe
            when (it) {
                is Resource.Loading -> kProgressHUD.show()
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    showToastShort(it.data.responseMessage)
                    // Clearing first means that when offline, with no reload, the list shows empty
                    // rather than still showing the deleted row.
                    itemList.clear()
                    communityCommentAdapter.notifyDataSetChanged()
                    if (CommonMethod.isOnline(this)) {
                        loadCommentItems()
                    }
                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(this, it.code, it.msg)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Streams a comment's audio URL in a player dialog. Any input that is not a valid URL gets a
     * toast instead.
     */
    private fun playAudioFile(filePath: String?) {
        if (URLUtil.isValidUrl(filePath)) {
            val d = Dialog(this, R.style.Theme_Dialog)
            d.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The dialog cannot be cancelled, so only the close icon dismisses it, and that path
            // also kills the player.
            d.setCancelable(false)
            d.setContentView(R.layout.play_audio_dialog)

            val jcPlayerView = d.findViewById<JcPlayerView>(R.id.jcplayer)
            val ivClose = d.findViewById<ImageView>(R.id.ivClose)

            val jcAudios = ArrayList<JcAudio>()
            // Builds a one-item playlist titled "Community". The !! is reached only after the URL
            // check has passed.
            jcAudios.add(JcAudio.createFromURL("Community", filePath!!))
            jcPlayerView.initPlaylist(jcAudios, null)
            jcPlayerView.createNotification()

            ivClose.setOnClickListener {
                jcPlayerView.kill()
                d.dismiss()
            }
            d.show()
        } else {
            Toast.makeText(
                this,
                "It is not a valid audio.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Draws a round badge of up to two initials on a random Material colour. For "Alpha Beta
     * Gamma" the first letters give "ABG", cut to "AB", while "Alpha" gives "A". An empty name
     * leaves the view's current image as it is.
     */
    private fun extractNameDigit(name: String, ivUserImage: ImageView) {
        if (name.isNotEmpty()) {
            // Trims spaces and control characters. Splitting on single spaces yields empty words
            // for runs of spaces, and the loop skips them.
            val words = name.trim { it <= ' ' }.split(" ").toTypedArray()

            val add = StringBuilder()
            for (word in words) {
                if (word.isNotEmpty()) {
                    add.append(word[0])
                }
            }
            var s = add.toString()

            if (s.length >= 2) {
                s = s.substring(0, 2)
            }

            // A new random colour is picked on every call, so a row can change colour when it is
            // rebound.
            val generator: ColorGenerator = ColorGenerator.MATERIAL;
            val randomColor: Int = generator.getRandomColor()

            val drawable: TextDrawable =
                TextDrawable.builder().buildRound(s, randomColor)

            ivUserImage.setImageDrawable(drawable)
        }
    }

    /**
     * Looks up the bottom sheet and its zoom views, which must exist before onCreate styles
     * imageZoomLayout. Expanded shows the zoom layout with an up arrow, and collapsed or hidden
     * hides it. Any other state only switches the arrow to down.
     */
    private fun bottomSheetListeners() {
        mBottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.bottomSheetLayout))
        imageZoomLayout = findViewById(R.id.imageZoomLayout)
        closeList = findViewById(R.id.closeList)
        // closeList serves only as an indicator, and its icon follows the sheet state.
        closeList.isClickable = false
        imageToZoom = findViewById(R.id.imageToZoom)

        mBottomSheetBehavior.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int
            ) {
                // Looked up again on every state change, replacing the view found at setup.
                imageToZoom = findViewById<TouchImageView>(R.id.imageToZoom)
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    closeList.setImageResource(R.drawable.up_arrow)
                } else {
                    closeList.setImageResource(R.drawable.down_arrow)
                }
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        imageZoomLayout.show()
                        Log.e("Bottom Sheet Behaviour", "STATE_EXPANDED")
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        imageZoomLayout.hide()
                        Log.e("Bottom Sheet Behaviour", "STATE_COLLAPSED")
                    }

                    BottomSheetBehavior.STATE_HIDDEN -> {
                        imageZoomLayout.hide()
                        Log.e("Bottom Sheet Behaviour", "STATE_HIDDEN")
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    /**
     * Routes clicks from the five views registered in onCreate, which all share this listener.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack -> {
                onBackPressed()
            }

            R.id.refresh -> {
                loadCommentItems()
            }

            // An offline tap does nothing. The text itself is validated inside
            // addCommunityComment.
            R.id.ivShare -> {
                if (CommonMethod.isOnline(this)) {
                    addCommunityComment()
                }
            }

            R.id.ivAudio -> {

                // Drops any earlier finished recording so a stale file is never uploaded from the
                // new dialog.
                audioFile = null

                // Without the microphone grant this only asks for it. The recorder opens on a
                // later tap once the grant exists.
                if (!isPermissionGranted()) {
                    requestAudioPermission()
                } else {
                    startAudio()
                }

            }

            R.id.ivAttachment -> {
                // When any of the three permissions is missing, chooseOption is opened later from
                // onRequestPermissionsResult, after all are granted.
                if (checkAndRequestPermission()) {
                    chooseOption()
                }
            }
        }
    }

    /**
     * Before API 23 permissions are granted at install time, so only newer versions are checked at
     * runtime.
     */
    private fun isPermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ContextCompat.checkSelfPermission(
                this,
                AUDIO_PERMISSION
            ) == PERMISSION_GRANTED
        } else {
            true
        }
    }

    /**
     * Uses PERMISSION_REQUEST_CODE. On older versions there is nothing to request.
     */
    private fun requestAudioPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(AUDIO_PERMISSION),
                PERMISSION_REQUEST_CODE
            )
            return
        }
    }

    /**
     * Opens a non-cancelable recording dialog that writes a WAV file to the external cache. The
     * buttons move the recorder through start, pause or resume, and stop. Play and submit appear
     * only after stop, and submit uploads the file and closes the dialog. Cancel stops an active
     * or paused recording and discards it.
     */
    private fun startAudio() {
        val d = Dialog(this@CommunityComment, R.style.Theme_Dialog)
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        d.setCancelable(false)
        d.setContentView(R.layout.record_audio_dialog)

        val startRecordButton = d.findViewById<Button>(R.id.bt_start)
        val stopRecordButton = d.findViewById<Button>(R.id.bt_stop)
        val pauseResumeButton = d.findViewById<Button>(R.id.bt_pause_resume)
        val volumMesureImage = d.findViewById<ImageView>(R.id.iv_voice_img)
        val comnentVoiceTime = d.findViewById<Chronometer>(R.id.com_voice_time)
        val ivCancel = d.findViewById<ImageView>(R.id.ivCancel)
        val llAudio = d.findViewById<LinearLayout>(R.id.llAudio)
        val tvPlay = d.findViewById<TextView>(R.id.tvPlay)
        val tvSubmit = d.findViewById<TextView>(R.id.tvSubmit)

        // Play and submit stay hidden until a recording is stopped, so neither can act on a file
        // still being written.
        llAudio.hide()

        // The timestamp gives each recording a distinct name. externalCacheDir is null when shared
        // storage is unavailable, and the !! then throws.
        val outputName = "recording-" + System.currentTimeMillis() + ".wav"
        output = externalCacheDir!!.absolutePath + "/" + outputName

        // A new recorder is built for each dialog and replaces the field, so pause and stop act on
        // this dialog's file.
        recorder = MsRecorder.wav(
            File(output!!),
            AudioRecordConfig(1, 11025, 16, 3),
            PullTransport.Default().setOnAudioChunkPulledListener {
                // Each pulled chunk's peak is divided by 200. A peak of 60 gives 0.3 and grows the
                // mic icon to 1.3x, while 150 gives 0.75, which animateVoice ignores.
                val amplitude = (it.maxAmplitude() / 200.0).toFloat()
                animateVoice(amplitude, volumMesureImage)
            }
        )

        // In the initial state, only the start button is enabled.
        updateRecordStatusUI(
            RecordStatus.NoStart,
            startRecordButton,
            stopRecordButton,
            pauseResumeButton,
            volumMesureImage,
            llAudio,
            comnentVoiceTime
        )

        startRecordButton.setOnClickListener {
            recorder.startRecording()
            updateRecordStatusUI(
                RecordStatus.Recording,
                startRecordButton,
                stopRecordButton,
                pauseResumeButton,
                volumMesureImage,
                llAudio,
                comnentVoiceTime
            )
            // Keeps play and submit hidden while recording.
            llAudio.hide()
        }

        stopRecordButton.setOnClickListener {
            recorder.stopRecording()
            updateRecordStatusUI(
                RecordStatus.Stop,
                startRecordButton,
                stopRecordButton,
                pauseResumeButton,
                volumMesureImage,
                llAudio,
                comnentVoiceTime
            )

            // The file is treated as finished only once the recorder has stopped.
            audioFile = File(output!!)
            llAudio.show()
        }

        tvPlay.setOnClickListener {
            audioFile = File(output!!)
            playAudio(audioFile!!)
        }

        // Submit also reads the current input text, which is sent as the upload's comment part.
        tvSubmit.setOnClickListener {
            audioFile = File(output!!)
            addCommunityAudioComment()
            d.dismiss()
        }

        // isRecording, set by the last status update, decides whether this tap pauses or resumes.
        pauseResumeButton.setOnClickListener {
            if (isRecording) {
                recorder.pauseRecording()
                updateRecordStatusUI(
                    RecordStatus.Pause,
                    startRecordButton,
                    stopRecordButton,
                    pauseResumeButton,
                    volumMesureImage,
                    llAudio,
                    comnentVoiceTime
                )
            } else {
                recorder.resumeRecording()
                updateRecordStatusUI(
                    RecordStatus.Resume,
                    startRecordButton,
                    stopRecordButton,
                    pauseResumeButton,
                    volumMesureImage,
                    llAudio,
                    comnentVoiceTime
                )
            }
        }

        ivCancel.setOnClickListener {
            // Stop is enabled only while recording or paused, so the recorder is stopped only
            // after it has been started.
            if (stopRecordButton.isEnabled) {
                recorder.stopRecording()
                updateRecordStatusUI(
                    RecordStatus.Stop,
                    startRecordButton,
                    stopRecordButton,
                    pauseResumeButton,
                    volumMesureImage,
                    llAudio,
                    comnentVoiceTime
                )
            }
            // Clearing audioFile means a cancelled clip is never uploaded later.
            audioFile = null
            d.dismiss()
        }
        d.show()
    }

    /**
     * Sets the enabled buttons, the pause label, the mic icon and the chronometer for a recording
     * state, and records isRecording. NoStart and Stop reset the elapsed time to zero, Pause saves
     * it, and Recording and Resume restart the clock from it. For example, with base 1000, pausing
     * at 6000 saves 5000; resuming at 20000 sets the base to 15000, so the clock reads 5 s and
     * runs on.
     */
    internal fun updateRecordStatusUI(
        status: RecordStatus, startRecordButton: Button, stopButton: Button,
        pauseButton: Button, micIcon: ImageView, audioLayout: LinearLayout, comVoiceTime: Chronometer
    ) {
        when (status) {
            RecordStatus.NoStart, RecordStatus.Stop -> {
                isRecording = false
                startRecordButton.isEnabled = true
                pauseButton.isEnabled = false
                stopButton.isEnabled = false
                pauseButton.text = "Pause"
                micIcon.setImageResource(R.drawable.mic_default)
                curBase = 0;
                comVoiceTime.stop();
                // Passing zero resets the mic icon scale to 1 when recording ends.
                animateVoice(0.0f, micIcon)
            }

            RecordStatus.Pause -> {
                isRecording = false
                startRecordButton.isEnabled = false
                pauseButton.isEnabled = true
                stopButton.isEnabled = true
                pauseButton.text = "Resume"
                micIcon.setImageResource(R.drawable.mic_default)
                curBase = SystemClock.elapsedRealtime() - comVoiceTime.base;
                comVoiceTime.stop();
                animateVoice(0.0f, micIcon)
            }

            RecordStatus.Resume, RecordStatus.Recording -> {
                isRecording = true
                startRecordButton.isEnabled = false
                pauseButton.isEnabled = true
                stopButton.isEnabled = true
                pauseButton.text = "Pause"
                micIcon.setImageResource(R.drawable.mic_selected)
                comVoiceTime.base = SystemClock.elapsedRealtime() - curBase;
                comVoiceTime.start();
            }
        }

        // This flag is local to each call, so every status update starts its own loop. A loop ends
        // at its first run after isRecording turns false.
        var setDate = true;

        // Keeps polling on the main thread while a recording is running
        val handler = Handler(Looper.getMainLooper())
        handler.post(object : Runnable{
            override fun run() {
                if (!isRecording) {
                    setDate = false
                }

                if (setDate) {
                    handler.postDelayed(this, 10L)
                }
            }
        })
    }

    /**
     * Scales the mic icon to 1 + peak over 10 ms. Peaks below 0 or above 0.5 are dropped, so the
     * icon grows at most 1.5x.
     */
    private fun animateVoice(maxPeak: Float, micIcon: ImageView) {
        if (maxPeak < 0 || maxPeak > 0.5f) return
        micIcon.animate().scaleX(1 + maxPeak).scaleY(1 + maxPeak).setDuration(10).start()
    }

    /**
     * Offers camera or gallery in a non-cancelable dialog. Each choice launches the cropper with
     * only that source enabled and closes the dialog.
     */
    private fun chooseOption() {
        val d = Dialog(this, R.style.Theme_Dialog)
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        d.setCancelable(false)
        d.setContentView(R.layout.choose_image_option)
        var ivCamera = d.findViewById<ImageView>(R.id.ivCamera)
        var ivGallery = d.findViewById<ImageView>(R.id.ivGallery)
        var ivClose = d.findViewById<ImageView>(R.id.ivClose)

        ivClose.setOnClickListener {
            d.dismiss()
        }

        ivCamera.setOnClickListener {
            startCameraWithoutUri(true, false)
            d.dismiss()
        }

        ivGallery.setOnClickListener {
            startCameraWithoutUri(false, true)
            d.dismiss()
        }

        d.show()
    }

    /**
     * Registered as a property so it exists before the activity starts, as
     * registerForActivityResult requires. A cancelled crop does nothing. A successful one stores
     * the file and uploads it at once, together with the current input text.
     */
    private val customCropImage = registerForActivityResult(CropImageContract()) {
        if (it is CropImage.CancelledResult) {
            return@registerForActivityResult
        }
        // A failed crop carries no file path and is ignored as well.
        val uriFilePath = it.getUriFilePath(this, false) ?: return@registerForActivityResult
        photoFile = File(uriFilePath)
        addCommunityImageComment()
    }

    /**
     * The two flags choose which image sources the cropper offers. chooseOption always enables
     * exactly one of them.
     */
    private fun startCameraWithoutUri(canUseCamera: Boolean, canUseGallery: Boolean) {
        customCropImage.launch(
            CropImageContractOptions(null, CropImageOptions(
                imageSourceIncludeCamera = canUseCamera, imageSourceIncludeGallery = canUseGallery)
            )
        )
    }

    /**
     * Plays a local recording in a dialog with a play/pause button, a seek bar, and elapsed and
     * total times. The first tap loads and starts the file, and later taps toggle pause and resume
     * through the pause field. Each tap restarts the progress timer, but only while playing.
     * Cancel stops the timer and releases the player.
     */
    private fun playAudio(mFilePath: File) {
        val d = Dialog(this@CommunityComment, R.style.Theme_Dialog)
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        d.setCancelable(false)
        d.setContentView(R.layout.play_attached_audio_dialog)

        val playButton = d.findViewById<ImageButton>(R.id.ib_play)
        val ivCancel = d.findViewById<ImageView>(R.id.iv_cancel)
        val bar = d.findViewById<SeekBar>(R.id.sb_bar)
        val tvStartTime = d.findViewById<TextView>(R.id.tvStartTime)
        val tvEndTime = d.findViewById<TextView>(R.id.tvEndTime)
        playButton.isEnabled = true

        // A new player is created for each dialog. Only the cancel icon releases it, because the
        // dialog cannot be dismissed any other way.
        val mp = MediaPlayer()
        pause = false
        var timer: Timer? = null

        playButton.setOnClickListener {
            if (mp.isPlaying) {
                mp.pause()
                pause = true
                mp.isLooping = false
                playButton.setBackgroundResource(R.drawable.ic_play)
            } else {
                if (pause) {
                    // Seeking to the current position resumes from where playback paused.
                    mp.seekTo(mp.currentPosition)
                    mp.start()
                    pause = false
                    mp.isLooping = true
                    playButton.setBackgroundResource(R.drawable.ic_pause)
                } else {
                    // Reached only on the first tap, because setDataSource is allowed once per
                    // player. Playback then loops, so later taps take the pause or resume
                    // branches.
                    mp.setDataSource(mFilePath.absolutePath)
                    mp.prepare()
                    mp.start()
                    mp.isLooping = true
                    playButton.setBackgroundResource(R.drawable.ic_pause)
                }
            }

            // The duration in milliseconds sets the seek bar range. 65400 ms shows "65 sec",
            // because integer division drops the remainder.
            val finalTime = mp.duration

            bar.progress = 0
            bar.max = finalTime

            tvEndTime.text = (finalTime / 1000).toString() + " sec"

            // Any earlier timer is cancelled first, so taps never leave two timers updating the
            // bar.
            timer?.cancel()
            timer = null
            if (mp.isPlaying) {
                // Runs every 10 ms on the timer's own thread. It reads the position there and
                // posts the text and bar update to the view's thread.
                val mTimerTask: TimerTask = object : TimerTask() {
                    override fun run() {
                        val startTime = mp.currentPosition
                        tvStartTime.post {
                            // Formats hours, then the remaining minutes and seconds, without
                            // padding. For example, 3725000 ms gives "1:2:5 ".
                            val timeStart = String.format(
                                "%d:%d:%d ",
                                TimeUnit.MILLISECONDS.toHours(startTime.toLong()),
                                TimeUnit.MILLISECONDS.toMinutes(startTime.toLong()) -
                                        TimeUnit.HOURS.toMinutes(
                                            TimeUnit.MILLISECONDS.toHours(startTime.toLong())
                                        ),
                                TimeUnit.MILLISECONDS.toSeconds(startTime.toLong()) -
                                        TimeUnit.MINUTES.toSeconds(
                                            TimeUnit.MILLISECONDS.toMinutes(startTime.toLong())
                                        )
                            )
                            tvStartTime.text = timeStart
                            bar.progress = startTime
                        }
                    }
                }
                timer = Timer()
                timer?.schedule(mTimerTask, 0, 10)
            }
        }

        ivCancel.setOnClickListener {
            // The timer is cancelled first, so no task reads a released player.
            timer?.cancel()
            timer = null
            // stop is only valid after playback has started, so a player that was never started
            // goes straight to reset and release.
            if (mp.isPlaying || pause) mp.stop()
            mp.reset()
            mp.release()
            d.dismiss()
        }
        d.show()
    }

    /**
     * Returns true only when the storage and camera permissions are all held. Otherwise it
     * requests just the missing ones with permissionRequestCode and returns false.
     */
    private fun checkAndRequestPermission(): Boolean {
        val permissionsNeeded = ArrayList<String>()
        for (permission in appPermission) {
            if (ContextCompat.checkSelfPermission(this, permission) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                permissionsNeeded.add(permission)
            }
        }
        if (permissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this,
                permissionsNeeded.toTypedArray(),
                permissionRequestCode
            )
            return false
        }
        return true
    }

    /**
     * Acts only on permissionRequestCode. With nothing denied it opens the image source chooser.
     * Otherwise it shows one dialog for the first denied permission and returns.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            val perms = HashMap<String, Int>()
            // An empty result, as when the request is interrupted, also leaves this count at 0 and
            // opens the chooser.
            var deniedCount = 0
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    perms[permissions[i]] = grantResults[i]
                    deniedCount++
                }
            }
            if (deniedCount == 0) {
                chooseOption()
            } else {
                perms.forEach {
                    // True when a rationale is due. It is false after a permanent denial, so the
                    // else branch sends the user to the app's settings page instead.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, it.key)) {
                        //show dialog describing the importance of permissions and ask again.
                        showMessageOKCancel { _, _ ->
                            checkAndRequestPermission()
                        }
                        return@onRequestPermissionsResult
                    } else {
                        AlertDialog.Builder(this)
                            .setMessage("You have denied some permissions. Allow all permissions at [Settings] > [Permissions]")
                            .setPositiveButton("Go to Settings") { _, _ ->
                                val intent = Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", packageName, null)
                                )
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                            }
                            .setNegativeButton("No") { dialog, _ ->
                                dialog.cancel()
                            }
                            .create()
                            .show()
                        return@onRequestPermissionsResult
                    }
                }
            }
        }
    }

    /**
     * Explains why storage and camera are needed. The positive button runs the given listener,
     * which here requests again, and the negative button only closes the dialog.
     */
    private fun showMessageOKCancel(okListener: DialogInterface.OnClickListener?) {
        AlertDialog.Builder(this)
            .setMessage("Study App needs storage and Camera permissions to upload Community.")
            .setPositiveButton(
                "Yes, Grant Permissions",
                okListener
            )
            .setNegativeButton("No") { dialog, _ ->
                dialog.cancel()
            }
            .create()
            .show()
    }

    /**
     * Posts the trimmed input text as a comment. Blank input shows an error on the field and sends
     * nothing. On success the input and all held attachments are cleared, and the list reloads
     * when online.
     */
    private fun addCommunityComment() {
        // Trimming with it <= ' ' also strips control characters, so whitespace-only text counts
        // as empty.
        if (binding.etComments.text.toString().trim { it <= ' ' }.isEmpty()) {
            binding.etComments.requestFocus()
            binding.etComments.error =
                "Empty comment can't be sent."
            return
        }

        val options = HashMap<String, String>()
        options["postId"] = param.posterId
        options["cmtText"] = binding.etComments.text.toString().trim { it <= ' ' }

        commentViewModel.postCommunityCommentData(options)
        // Removing before observing keeps one observer across repeated sends.
        commentViewModel.getAddCommunityCommentDetails.removeObservers(this)
        commentViewModel.getAddCommunityCommentDetails.observe(this) {
            when (it) {
                is Resource.Loading -> kProgressHUD.show()
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    binding.etComments.setText("")
                    bitmap = null
                    photoFile = null
                    audioFile = null
                    if (CommonMethod.isOnline(this)) {
                        loadCommentItems()
                    }
                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(this, it.code, it.msg)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Uploads photoFile with the current input text as a multipart request, calling Retrofit
     * directly rather than through the view model. Offline it does nothing, and with no photo it
     * only shows a toast.
     */
    private fun addCommunityImageComment() {

        if (CommonMethod.isOnline(this)) {

            if (photoFile != null) {

                // A new Retrofit client is built for each upload.
                val appClient = RestManager.createRetrofit(
                    this
                ).create(ApiClient::class.java)

                kProgressHUD.show()

                val posterId = MultipartFile
                    .createPartFromString(param.posterId)

                val comment = MultipartFile
                    .createPartFromString(binding.etComments.text.toString().trim())

                // Images go in the part "attachment[0]" with type "image", while audio uploads use
                // "attachment[1]".
                val attachment = MultipartFile
                    .prepareFilePart(
                        this,
                        "attachment[0]",
                        photoFile,
                        "image"
                    )

                appClient.postCommunityDataWithAttachment(posterId, comment, attachment)
                    .enqueue(object : Callback<AddCommentModel> {
                        override fun onResponse(
                            call: Call<AddCommentModel>,
                            response: Response<AddCommentModel>
                        ) {
                            kProgressHUD.dismiss()
                            // 200 clears the input and attachments, toasts the reply when there is
                            // a body, and reloads. 401 shows the session alert and 405 shows the
                            // update alert. Any other code shows the error body's message or a
                            // default one.
                            when (response.code()) {
                                200 -> {
                                    bitmap = null
                                    photoFile = null
                                    audioFile = null
                                    binding.etComments.setText("")

                                    response.body()?.let {
                                        showToastLong(it.responseMessage)
                                    }

                                    // Reloads without the online check, since a response has just
                                    // arrived.
                                    loadCommentItems()
                                }
                                401 -> {
                                    CommonMethod.showLogoutAlert(
                                        "Session expired!!!",
                                        this@CommunityComment
                                    )
                                }
                                405 -> {
                                    // A missing or non-JSON error body gives an empty message.
                                    val jObjError = CommonMethod.errorJson(response.errorBody())
                                    CommonMethod.showAlertForUpdateApp(
                                        jObjError.optString("responseMessage"),
                                        this@CommunityComment
                                    )
                                }
                                else -> {
                                    val jObjError = CommonMethod.errorJson(response.errorBody())
                                    CommonMethod.showAlert(
                                        jObjError.optString("responseMessage", "Please Try Again !!!"),
                                        this@CommunityComment
                                    )
                                }
                            }
                        }

                        // A network failure hides the loader and shows a message.
                        override fun onFailure(call: Call<AddCommentModel>, t: Throwable) {
                            kProgressHUD.dismiss()
                            showToastShort("Please Try Again !!!")
                        }
                    })
            } else {
                showToastShort("Please Try Again !!!")
            }
        }
    }

    /**
     * Uploads audioFile with the current input text through the view model, which takes the post
     * id and text as plain strings. The observer then clears the input and attachments and
     * reloads. Offline it does nothing, and with no file it only shows a toast.
     */
    private fun addCommunityAudioComment() {

        if (CommonMethod.isOnline(this)) {

            if (audioFile != null) {

                val posterId =
                    param.posterId

                val comment = binding.etComments.text.toString().trim()

                val attachment = MultipartFile
                    .prepareFilePart(
                        this,
                        "attachment[1]",
                        audioFile,
                        "audio"
                    )

                commentViewModel.postCommunityCommentDataWithAttachment(
                    posterId,
                    comment,
                    attachment
                )
                // As with the other requests, the old observer is removed so each result is
                // handled once.
                commentViewModel.getAddCommunityAttachDetails.removeObservers(this)
                commentViewModel.getAddCommunityAttachDetails.observe(this) {
                    when (it) {
                        is Resource.Loading -> kProgressHUD.show()
                        is Resource.Success -> {
                            kProgressHUD.dismiss()

                            bitmap = null
                            photoFile = null
                            audioFile = null
                            binding.etComments.setText("")

                            showToastLong(it.data.responseMessage)

                            loadCommentItems()
                        }
                        is Resource.Error -> {
                            kProgressHUD.dismiss()
                            CommonMethod.showErrors(this, it.code, it.msg)
                        }
                        else -> {
                        }
                    }
                }

            } else {
                showToastShort("Please Try Again !!!")
            }
        }
    }

    /**
     * Home finishes the activity. Every item is reported as handled, including ones with no match.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return true
    }

    // ViewHolder for a single community comment row
    inner class CommunityViewHolder(
        private val communityCommentItemBinding: CommunityCommentItemBinding
    ) :
        RecyclerView.ViewHolder(communityCommentItemBinding.root) {
        /**
         * Fills one row: the text fields, expert styling, delete icon, attachment preview and
         * initials badge, plus click handlers for delete, audio and image.
         */
        fun bindData(item: CommunityCommentModel.Data.CommunityCommentDetails) {

            communityCommentItemBinding.tvName.text = item.userName
            communityCommentItemBinding.timeComment.text = item.addedAt
            communityCommentItemBinding.tvComment.text = item.cmtText

            // Only the exact string "1" marks an expert, with a tinted row and a badge. Anything
            // else gets a transparent row, which also clears a tint left by a recycled view.
            if (item.isExpert.isNotEmpty() && item.isExpert == "1") {
                communityCommentItemBinding.ivExpertStatus.show()
                communityCommentItemBinding.rlItem.setBackgroundColor(
                    ContextCompat.getColor(
                        this@CommunityComment,
                        R.color.light_app_color
                    )
                )
            } else {
                communityCommentItemBinding.rlItem.setBackgroundColor(
                    ContextCompat.getColor(
                        this@CommunityComment,
                        android.R.color.transparent
                    )
                )
                communityCommentItemBinding.ivExpertStatus.hide()
            }

            // The delete icon appears only when deletable is 1, so a row reaches deleteCommentData
            // only when the item is marked deletable.
            if (item.deletable == 1) communityCommentItemBinding.deleteComment.show()
            else communityCommentItemBinding.deleteComment.hide()

            if (item.attachment.isNotEmpty()) {
                // Each attachment overwrites the visibility set by the one before, so the last
                // entry decides between the audio and image views. All image entries load into the
                // same view.
                for (x in item.attachment) {
                    // The extension runs from the last dot, so "clip.part.wav" gives ".wav". The
                    // match is case-sensitive.
                    val fileType = x.file_name.substring(x.file_name.lastIndexOf(".").toInt())

                    if (fileType == ".wav") {
                        communityCommentItemBinding.rlAudio.show()
                        communityCommentItemBinding.ivAttachment.hide()
                    } else {
                        communityCommentItemBinding.ivAttachment.show()
                        communityCommentItemBinding.rlAudio.hide()

                        Glide.with(this@CommunityComment).load(x.file_name)
                            .into(communityCommentItemBinding.ivAttachment)
                    }
                }
            } else {
                // Both views are hidden so a recycled row shows no earlier attachment.
                communityCommentItemBinding.ivAttachment.hide()
                communityCommentItemBinding.rlAudio.hide()
            }

            extractNameDigit(item.userName, communityCommentItemBinding.ivUserImage)

            // The delete entry sends this row's _id. The menu listener reports every item as
            // handled.
            communityCommentItemBinding.deleteComment.setOnClickListener {
                val popupMenu = PopupMenu(this@CommunityComment, it)
                popupMenu.menuInflater.inflate(R.menu.delete_menu, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.delete_answer -> {
                            deleteCommentData(item._id)
                        }
                    }
                    true
                }
                popupMenu.show()
            }

            communityCommentItemBinding.rlAudio.setOnClickListener {

                // Permissions are requested only when both RECORD_AUDIO and storage write are
                // missing, using code 0, which onRequestPermissionsResult ignores. Playback starts
                // either way, since it streams a URL.
                if (ContextCompat.checkSelfPermission(
                        this@CommunityComment,
                        Manifest.permission.RECORD_AUDIO
                    ) != PackageManager.PERMISSION_GRANTED
                    &&
                    ContextCompat.checkSelfPermission(
                        this@CommunityComment,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        this@CommunityComment, arrayOf(
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                        ), 0
                    )
                }

                // This plays the last .wav attachment, the entry that set rlAudio visible.
                playAudioFile(item.attachment.lastOrNull { it.file_name.endsWith(".wav") }?.file_name)
            }

            // Opens the first attachment's file in AttachmentActivity, whichever entry supplied
            // the preview.
            communityCommentItemBinding.ivAttachment.setOnClickListener {
                AttachmentActivity.launch(
                    this@CommunityComment,
                    AttachmentActivity.AttachParam(
                        item.attachment[0].file_name
                    )
                )
            }
        }
    }

    /**
     * The states passed to updateRecordStatusUI. NoStart and Stop are handled the same way, as are
     * Recording and Resume; they differ only at the call sites.
     */
    enum class RecordStatus {
        NoStart,
        Recording,
        Pause,
        Resume,
        Stop
    }

    /**
     * Carried through the intent under "param". An empty CommunityCode gives the plain "Comments"
     * header.
     */
    @Parcelize
    data class CommunityParam(var posterId: String, var CommunityCode: String) : Parcelable

    companion object {
        /**
         * Starts the activity with param under the "param" key that onCreate reads.
         */
        fun launch(context: Context, param: CommunityParam) {
            context.startActivity(
                Intent(context, CommunityComment::class.java).putExtra(
                    "param",
                    param
                )
            )
        }
    }
}
