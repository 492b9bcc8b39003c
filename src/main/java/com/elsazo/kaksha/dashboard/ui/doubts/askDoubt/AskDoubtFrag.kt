/*
 * Lets a user compose a doubt, pick its subject from a spinner, optionally attach one cropped
 * image and one recorded WAV clip, and post it through DoubtFragmentViewModel. The subject list
 * comes from the fragment arguments or from a category request, always with a placeholder entry at
 * position 0, and the spinner writes the chosen id into doubtSubjectId, which checkValidation and
 * postYourDoubt read. The crop launcher fills photoFile and the recording dialog fills audioFile.
 * postYourDoubt picks one of four upload calls from those fields, then observes getAddDoubtDetails
 * to show the loader, clear the form and hand off to the parent DoubtsFragment. Stored access
 * flags decide whether the submit button appears at all.
 */
package com.elsazo.kaksha.dashboard.ui.doubts.askDoubt

import android.Manifest
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Dialog
import android.content.ContentValues.TAG
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Chronometer
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import com.elsazo.kaksha.R
import com.elsazo.kaksha.dashboard.DashboardActivity
import com.elsazo.kaksha.dashboard.ui.doubts.DoubtFragmentViewModel
import com.elsazo.kaksha.dashboard.ui.doubts.DoubtsFragment
import com.elsazo.kaksha.dashboard.ui.doubts.data.model.DoubtSubjectParser
import com.elsazo.kaksha.databinding.FragmentAskDoubtBinding
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.MultipartFile
import com.elsazo.kaksha.utils.ParamUtils
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.elsazo.kaksha.utils.showToastLong
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.kaopiz.kprogresshud.KProgressHUD
import com.maple.recorder.recording.AudioRecordConfig
import com.maple.recorder.recording.MsRecorder
import com.maple.recorder.recording.PullTransport
import com.maple.recorder.recording.Recorder
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Timer
import java.util.TimerTask

/**
 * Marked as a Hilt entry point so Hilt can supply this fragment's dependencies.
 */
@AndroidEntryPoint
class AskDoubtFrag : Hilt_AskDoubtFrag() {

    /**
     * True while the recorder is running (after start or resume) and false after pause, stop or
     * cancel. It is written by updateRecordStatusUI and read by the pause/resume button to decide
     * which recorder call to make.
     */
    private var isRecording: Boolean = false
    private var cameraPermissionAsked = false
    /**
     * Absolute path of the WAV file for the current recording dialog. It is rebuilt each time
     * startAudio runs, and the stop, play and submit buttons all recreate audioFile from it.
     */
    var output: String? = null
    /**
     * Milliseconds already recorded before a pause, used to rebase the chronometer on resume. For
     * example, with base 10,000 and a pause at elapsed 14,500, this becomes 4,500. A resume at
     * 20,000 then sets the base to 15,500, so the display continues from 4.5 s.
     */
    private var curBase: Long = 0
    /**
     * Request code for the camera and storage prompt raised from onResume.
     * onRequestPermissionsResult only reacts to permissionRequestCode (200), so the result of this
     * prompt triggers no follow-up here.
     */
    private val REQUESTPERMISSION = 100

    /**
     * Valid only between onCreateView and onDestroyView; the getter throws once _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Set in onCreateView and cleared in onDestroyView; every view access goes through binding.
     */
    private var _binding: FragmentAskDoubtBinding? = null
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    private lateinit var kProgressHUD: KProgressHUD
    private val permissionRequestCode = 200
    private var bitmap: Bitmap? = null
    /**
     * Cropped image file chosen by the user. When it is non-null, postYourDoubt takes one of the
     * image upload branches.
     */
    private var photoFile: File? = null
    /**
     * Recorded audio clip. It is set when recording is stopped, played back or submitted in the
     * recording dialog, and cleared by cancel or by the remove icon. When it is non-null,
     * postYourDoubt takes one of the audio upload branches.
     */
    private var audioFile: File? = null
    /**
     * URI of the latest crop result, with any "file:" prefix removed before it is decoded for the
     * preview.
     */
    private var uri: Uri? = null
    /**
     * Shared by the playback dialogs. It is true only while the player is paused, which makes the
     * next press resume playback instead of loading the data source again.
     */
    private var pause: Boolean = false
    private val doubtFragViewModel: DoubtFragmentViewModel by viewModels()
    /**
     * Subjects without the placeholder entry. After a successful post this list is passed to the
     * parent fragment.
     */
    private var tempDoubtSubjectList: ArrayList<DoubtSubjectParser> = ArrayList()
    /**
     * Adapter data for the spinner. Index 0 is always the placeholder carrying catId, so a spinner
     * position maps straight to an index here.
     */
    private val doubtSubjectList: ArrayList<DoubtSubjectParser> = ArrayList()
    /**
     * Empty until the spinner reports a selection, and catId while the placeholder is selected.
     * checkValidation rejects both values.
     */
    private var doubtSubjectId: String = ""
    /**
     * Id given to the "-- Select subject --" placeholder. checkValidation treats it as "no subject
     * chosen".
     */
    private val catId = "20000"
    /**
     * Replaced with a new recorder on every startAudio call. It is only touched by dialog
     * listeners created after that assignment.
     */
    lateinit var recorder: Recorder
    /**
     * States fed to updateRecordStatusUI. NoStart and Stop share one branch, and Recording and
     * Resume share another.
     */
    enum class RecordStatus {
        NoStart,
        Recording, Pause,
        Resume,
        Stop,
    }
    /**
     * Storage and camera permissions that checkAndRequestPermission checks one by one.
     */
    private val appPermission = arrayOf(
        WRITE_EXTERNAL_STORAGE,
        READ_EXTERNAL_STORAGE,
        CAMERA,
    )


    val AUDIO_PERMISSION = Manifest.permission.RECORD_AUDIO
    /**
     * Compared against the result of checkSelfPermission in isPermissionGranted. It can only be
     * reassigned inside this class.
     */
    var PERMISSION_GRANTED: Int = PackageManager.PERMISSION_GRANTED
        private set
    val PERMISSION_REQUEST_CODE = 100

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When arguments exist they must carry the list under "doubtSubjectList", otherwise the !!
        // throws. Both lists are cleared first so a recreated view does not duplicate entries, and
        // the placeholder goes in before the real subjects.
        arguments?.let {
            val tempDoubtSubjectListS =
                it.getParcelableArrayList<DoubtSubjectParser>("doubtSubjectList")
            tempDoubtSubjectList.clear()
            tempDoubtSubjectList.addAll(tempDoubtSubjectListS!!)
            doubtSubjectList.clear()
            doubtSubjectList.add(DoubtSubjectParser(catId, "-- Select subject --"))
            doubtSubjectList.addAll(tempDoubtSubjectList)
        }

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentAskDoubtBinding.inflate(inflater, container, false)
        // Blocks the text selection action mode (copy/paste) on the doubt text
        binding.doubtEditText.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
        // Together with the action mode callback that returns false, this stops long-press
        // selection from offering copy or paste in the doubt field.
        binding.doubtEditText.isLongClickable = false
        binding.doubtEditText.setTextIsSelectable(false)
        // Records in a shared holder that the ask-doubt screen is the one currently shown.
        ParamUtils.DOUBT_TYPE = "ASK_DOUBT"
        return binding.root
    }

    /**
     * Sets up helpers, the subject list, the access banner and the click handlers. This runs after
     * the binding exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPreferenceHelper = SharedPreferenceHelper(requireActivity())
        kProgressHUD = CommonMethod.initializeLoader(requireActivity())
        // The list holds at least the placeholder whenever arguments supplied subjects, so the
        // network request only runs without arguments. When offline in that case, the spinner
        // keeps no adapter.
        if (doubtSubjectList.size >= 1) {
            setupSubjectList()
        } else {
            if (CommonMethod.isOnline(requireActivity())) {
                getDoubtCatListing()
            }
        }

        // An access value of 0 blocks posting: the banner shows and submit is hidden. For a null
        // or empty message, or "Not Allowed", a fixed blocked text is shown. Otherwise the stored
        // message itself is rendered in white. Any other access value shows submit.
        val access = sharedPreferenceHelper.getInt("IS_ACCESS")
        val accessMsg = sharedPreferenceHelper.getString("IS_ACCESS_MSG")

        if (access == 0) {
            binding.errMsg.show()
            if (accessMsg.isNullOrEmpty() || accessMsg == "Not Allowed") {
                binding.errMsg.text = HtmlCompat.fromHtml(
                    "<font color='#ffffff'>You can't post doubts. status - Blocked. </font>",
                    HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS
                )
            } else {
                binding.errMsg.text = HtmlCompat.fromHtml(
                    "<font color='#ffffff'>$accessMsg </font>",
                    HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS
                )
            }
            binding.submitDoubt.hide()
        } else {
            binding.errMsg.hide()
            binding.submitDoubt.show()
        }

        // Runs last because the handlers use kProgressHUD and sharedPreferenceHelper, which are
        // initialised above.
        setClickEvents()
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first resume only, so a denied camera and storage prompt is not shown again
        // on every return to this screen.
        if (!cameraPermissionAsked) {
            cameraPermissionAsked = true
            checkCameraPermission()
        }
    }

    /**
     * Asks for camera and both storage permissions together, but only when the camera permission
     * is missing. If the camera is granted and storage is not, nothing is requested here.
     */
    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUESTPERMISSION)
        }
    }
    private fun setClickEvents() {
        binding.attachImage.setOnClickListener {
            // Cleared before the picker opens, so a cancelled crop leaves the doubt without an
            // image attachment.
            photoFile = null
            chooseOption()
        }

        // Removing the image clears both the file used for upload and the preview, and hides the
        // preview container.
        binding.deleteAttachedImage.setOnClickListener {
            bitmap = null
            photoFile = null
            binding.showAttachedImage.setImageResource(android.R.color.transparent)
            binding.deleteAttachedImage.hide()
            binding.rlImage.hide()
        }

        // Validation comes first. Posting then also requires a connection, and when offline
        // nothing is sent.
        binding.submitDoubt.setOnClickListener {
            if (checkValidation()) {
                if (CommonMethod.isOnline(requireActivity())) {
                    postYourDoubt()
                }
            }
        }

        // Initial audio state: only the record action is visible until a clip has been submitted
        // from the recording dialog.
        binding.tvAudio.hide()
        binding.ivRemove.hide()
        binding.tvRecordAudio.show()
        binding.tvRecordAudio.setOnClickListener {
            // Any earlier clip is dropped first. When the permission has to be requested, the
            // dialog does not open on this tap, and the user must tap again after granting.
            audioFile = null
            if (!isPermissionGranted()) {
                requestAudioPermission()
            } else {
                startAudio()
            }
        }

        binding.tvAudio.setOnClickListener {
            audioFile?.let { it1 -> playAudioFile(it1) }
        }

        // Clears the clip and restores the record action. The file itself stays in the cache
        // directory.
        binding.ivRemove.setOnClickListener {
            audioFile = null
            binding.ivRemove.hide()
            binding.tvAudio.hide()
            binding.tvRecordAudio.show()
            binding.tvFileName.hide()
        }
    }

    /**
     * Opens a non-cancelable dialog with its own MediaPlayer and timer. A single button cycles
     * between first start, pause and resume, and the cancel icon is the only way to close the
     * dialog and release the player.
     */
    private fun playAudioFile(file: File) {
        val dialog = Dialog(requireContext(), R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.play_attached_audio_dialog)

        val play = dialog.findViewById<ImageButton>(R.id.ib_play)
        val cancel = dialog.findViewById<ImageView>(R.id.iv_cancel)
        val seekbar = dialog.findViewById<SeekBar>(R.id.sb_bar)
        val startTimer = dialog.findViewById<TextView>(R.id.tvStartTime)
        val endTimer = dialog.findViewById<TextView>(R.id.tvEndTime)
        play.isEnabled = true

        val mp = MediaPlayer()
        var timer: Timer? = null
        // Reset so the first press in a new dialog takes the setDataSource path rather than the
        // resume path.
        pause = false
        play.setOnClickListener {
            if (mp.isPlaying) {
                mp.pause()
                pause = true
                mp.isLooping = false
                play.setBackgroundResource(R.drawable.ic_play)
            } else {
                // A paused player only needs start() again. On the very first press the file is
                // loaded and prepared synchronously on the main thread before playback begins.
                if (pause) {
                    mp.seekTo(mp.currentPosition)
                    mp.start()
                    pause = false
                    mp.isLooping = true
                    play.setBackgroundResource(R.drawable.ic_pause)
                } else {
                    // This branch runs only while the player is idle; after the first start, pause
                    // is true whenever the player is not playing.
                    mp.setDataSource(file.absolutePath)
                    mp.prepare()
                    mp.start()
                    mp.isLooping = true
                    play.setBackgroundResource(R.drawable.ic_pause)
                }
            }
            // set duration of recording
            val durationInMS: Int = mp.duration
            // The seek bar range is the clip length in milliseconds, and the label uses whole
            // seconds. For example, 7,450 ms gives max 7450 and shows "7 sec".
            seekbar.progress = 0
            seekbar.max = durationInMS
            endTimer.text = "${durationInMS / 1000} sec"

            // track playback progress while playing
            if (mp.isPlaying) {
                val mTimerTask = object : TimerTask() {
                    override fun run() {
                        // Called from the Timer thread every 10 ms; only the text label update is
                        // posted back to the view.
                        seekbar.progress = mp.currentPosition
                        val position = mp.currentPosition
                        startTimer.post { startTimer.text = "${position / 1000} sec" }
                    }
                }
                // TimerTask runs off the main thread, so the label text is posted to the view.
                // Each press that leaves the player playing replaces the previous 10 ms timer.
                timer?.cancel()
                timer = Timer().also { it.schedule(mTimerTask, 0, 10.toLong()) }
            }
        }

        cancel.setOnClickListener {
            // reset returns the player to its idle state and release frees it before the dialog closes.
            timer?.cancel()
            // stop() is only called once playback has started or paused, and reset() then returns
            // the player to idle before release.
            if (mp.isPlaying || pause) {
                mp.stop()
            }
            mp.reset()
            mp.release()
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Below API 23 permissions are granted at install time, so only newer versions check
     * RECORD_AUDIO at runtime.
     */
    private fun isPermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // permission is already granted on sdk version < marshmallow
            true
        } else ContextCompat.checkSelfPermission(
            requireContext(), AUDIO_PERMISSION
        ) == PERMISSION_GRANTED
    }

    /**
     * Uses request code 100, which onRequestPermissionsResult does not handle, so no follow-up
     * runs when the user answers.
     */
    private fun requestAudioPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(AUDIO_PERMISSION), PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * Builds the non-cancelable recording dialog. Each opening picks a new WAV path in the
     * external cache directory and creates a new recorder whose audio chunks drive the mic
     * animation. The buttons then move through updateRecordStatusUI states, and submit publishes
     * the clip to the main screen.
     */
    private fun startAudio() {
        val dialog = Dialog(requireContext(), R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.record_audio_dialog)

        val start = dialog.findViewById<Button>(R.id.bt_start)
        val stop = dialog.findViewById<Button>(R.id.bt_stop)
        val pauseResume = dialog.findViewById<Button>(R.id.bt_pause_resume)
        val micImage = dialog.findViewById<ImageView>(R.id.iv_voice_img)
        val voiceTime = dialog.findViewById<Chronometer>(R.id.com_voice_time)
        val cancel = dialog.findViewById<ImageView>(R.id.ivCancel)
        val llAudio = dialog.findViewById<LinearLayout>(R.id.llAudio)
        val play = dialog.findViewById<TextView>(R.id.tvPlay)
        val submit = dialog.findViewById<TextView>(R.id.tvSubmit)
        val fileName = dialog.findViewById<TextView>(R.id.tvAudioFileName)
        llAudio.hide()
        fileName.hide()
        // The name comes from the current time in milliseconds, giving "recording-<millis>.wav",
        // so each dialog opening writes a distinct file.
        val timeStamp: String = "recording-" + System.currentTimeMillis() + ".wav"
        // externalCacheDir is null when external storage is unavailable, and the !! then throws
        // before the dialog opens.
        output = requireContext().externalCacheDir!!.absolutePath + "/" + timeStamp
        recorder = MsRecorder.wav(
            File(output!!), AudioRecordConfig(1, 11025, 16, 2),
            PullTransport.Default()
                .setOnAudioChunkPulledListener { audioChunk ->
                    val amplitude = audioChunk.maxAmplitude()
                    // Amplitude is scaled down by 200 to give the extra mic scale. For example, 60
                    // gives 0.3 and a scale of 1.3. Any amplitude above 100 gives more than 0.5
                    // and is ignored by animateVoice.
                    animateVoice((amplitude / 200.0).toFloat(), micImage)
                }
        )

        // Starts with only the start button enabled and the play/submit row hidden.
        updateRecordStatusUI(
            RecordStatus.NoStart,
            start,
            stop,
            pauseResume,
            micImage,
            llAudio,
            voiceTime
        )

        start.setOnClickListener {
            recorder.startRecording()
            updateRecordStatusUI(
                RecordStatus.Recording,
                start,
                stop,
                pauseResume,
                micImage,
                llAudio,
                voiceTime
            )
            // Starting again after a stop hides the previous result row, because the recorder
            // writes to the same output path.
            llAudio.hide()
            fileName.hide()

        }

        // Stop finalises the file, points audioFile at it, and reveals the play and submit row
        // with the file name.
        stop.setOnClickListener {
            recorder.stopRecording()
            updateRecordStatusUI(
                RecordStatus.Stop,
                start,
                stop,
                pauseResume,
                micImage,
                llAudio,
                voiceTime
            )
            audioFile = File(output!!)
            llAudio.show()
            fileName.show()
            fileName.text = timeStamp
        }

        // Plays the clip written to output in a nested playback dialog.
        play.setOnClickListener {
            audioFile = File(output!!)
            playAudioFile(audioFile!!)
        }

        // Only reachable after stop, since the row holding submit is shown there. The main screen
        // switches to the play and remove controls, and the dialog closes.
        submit.setOnClickListener {
            binding.tvAudio.show()
            binding.ivRemove.show()
            binding.tvRecordAudio.hide()

            audioFile = File(output!!)
            binding.tvFileName.show()
            try {
                // The size is shown in whole kilobytes by integer division. For example, 52,300
                // bytes shows "51 KB".
                val file_size = java.lang.String.valueOf(audioFile!!.length() / 1024)
                binding.tvFileName.text = "File size : $file_size KB"
            } catch (ex: Exception) {
                println("File not found" + " : " + ex.message + ex)
                binding.tvFileName.hide()
            }
            dialog.dismiss()
        }

        // isRecording decides the action: true pauses the recorder, false resumes it. The button
        // is disabled in the NoStart and Stop states.
        pauseResume.setOnClickListener {
            if (isRecording) {
                recorder.pauseRecording()
                updateRecordStatusUI(
                    RecordStatus.Pause,
                    start,
                    stop,
                    pauseResume,
                    micImage,
                    llAudio,
                    voiceTime
                )
            } else {
                recorder.resumeRecording()
                updateRecordStatusUI(
                    RecordStatus.Resume,
                    start,
                    stop,
                    pauseResume,
                    micImage,
                    llAudio,
                    voiceTime
                )
            }
        }

        // stop.isEnabled is true only while recording or paused, so the recorder is stopped before
        // the dialog closes. The clip is dropped either way.
        cancel.setOnClickListener {
            if (stop.isEnabled) {
                recorder.stopRecording()
                isRecording = false
            }
            audioFile = null
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Applies one recording state to the dialog. NoStart and Stop leave only start enabled and
     * reset the chronometer offset. Recording and Resume enable pause and stop, light the mic and
     * restart the chronometer from curBase. Pause keeps pause (now labelled Resume) and stop
     * enabled, and saves the elapsed time into curBase.
     */
    fun updateRecordStatusUI(
        recordState: RecordStatus,
        start: Button,
        stop: Button,
        pause: Button,
        micImage: ImageView,
        llAudio: LinearLayout,
        voiceTime: Chronometer,
    ) {
        when (recordState) {
            RecordStatus.NoStart, RecordStatus.Stop -> {
                isRecording = false
                start.isEnabled = true
                pause.isEnabled = false
                stop.isEnabled = false
                pause.text = "Pause"
                micImage.setImageResource(R.drawable.mic_default)
                // Zeroed so the next recording's chronometer starts from 0 instead of continuing
                // the previous one.
                curBase = 0
                voiceTime.stop()
                animateVoice(0F, micImage)
            }
            RecordStatus.Pause -> {
                isRecording = false
                start.isEnabled = false
                pause.isEnabled = true
                stop.isEnabled = true
                pause.text = "Resume"
                micImage.setImageResource(R.drawable.mic_default)
                // Captures the time shown so far, which the Recording/Resume branch subtracts when
                // resetting the base.
                curBase = SystemClock.elapsedRealtime() - voiceTime.base
                voiceTime.stop()
                animateVoice(0F, micImage)
            }
            RecordStatus.Recording, RecordStatus.Resume -> {
                isRecording = true
                start.isEnabled = false
                pause.isEnabled = true
                stop.isEnabled = true
                pause.text = "Pause"
                micImage.setImageResource(R.drawable.mic_selected)

                // Moving the base back by curBase makes the chronometer continue from the paused
                // value instead of restarting at zero.
                voiceTime.base = SystemClock.elapsedRealtime() - curBase
                voiceTime.start()

            }
        }
        var isUpdating = true
        val handler = Handler(Looper.getMainLooper())
        handler.post(object : Runnable {
            override fun run() {
                // Keeps polling on the main thread while recording is active
                if (isUpdating && isRecording) {
                    handler.postDelayed(this, 1000)
                } else {
                    isUpdating = false
                }
            }
        })
    }

    /**
     * Accepts peaks from 0 to 0.5 and scales the mic image from 1.0 to 1.5 over 10 ms. Peaks
     * outside that range leave the previous scale in place. Passing 0 restores normal size, which
     * is how the Stop and Pause states reset it.
     */
    private fun animateVoice(maxPeak: Float, micImage: ImageView) {
        if (maxPeak < 0 || maxPeak > 0.5) {
            return
        }
        micImage.animate().scaleX(1 + maxPeak).scaleY(1 + maxPeak).setDuration(10).start()
    }


    /**
     * Each option launches the cropper with exactly one image source, camera or gallery, and
     * closes this chooser.
     */
    private fun chooseOption() {
        val dialog = Dialog(requireContext(), R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.choose_image_option)

        val camera = dialog.findViewById<ImageView>(R.id.ivCamera)
        val gallery = dialog.findViewById<ImageView>(R.id.ivGallery)
        val crossIcon = dialog.findViewById<ImageView>(R.id.ivClose)

        crossIcon.setOnClickListener {
            dialog.dismiss()
        }
        camera.setOnClickListener {
            startCameraWithoutUri(includeCamera = true, includeGallery = false)
            dialog.dismiss()
        }
        gallery.setOnClickListener {
            startCameraWithoutUri(includeCamera = false, includeGallery = true)
            dialog.dismiss()
        }
        dialog.show()
    }

    // Register CropImageContract and handle the result
    private val customCropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result is CropImage.CancelledResult || !result.isSuccessful) {
            // Cancelled or failed crops leave the preview and photoFile unchanged.
            return@registerForActivityResult
        }
        // Removes any "file:" text from the result URI before parsing it again, so only a
        // path-style or content-style URI reaches the decoder.
        uri = Uri.parse(result.uriContent.toString().replace("file:", ""))
        binding.rlImage.show()
        // ImageDecoder exists from API 28, so older versions let the ImageView load the URI
        // itself.
        if (Build.VERSION.SDK_INT >= 28){
            val source = ImageDecoder.createSource(requireContext().contentResolver, uri!!)
            binding.showAttachedImage.setImageBitmap(ImageDecoder.decodeBitmap(source))
        }else{
            binding.showAttachedImage.setImageURI(uri)
        }
        // The cropper copies the result to a file path. The !! throws if no path is returned, and
        // photoFile is set only after that succeeds.
        val uriFilePath = result.getUriFilePath(requireActivity(), false)!!
        photoFile = File(uriFilePath)
        binding.deleteAttachedImage.show()
    }

    // Function to start CropImageContract with optional options
    private fun startCameraWithoutUri(includeCamera: Boolean, includeGallery: Boolean) {
        // Use the customCropImage launcher to start the CropImageContract
        customCropImage.launch(
            CropImageContractOptions(
                null, CropImageOptions(imageSourceIncludeGallery = includeGallery, imageSourceIncludeCamera = includeCamera)
            )
        )
    }

    /**
     * Collects every permission in appPermission that is not yet granted and requests all of them
     * in one prompt with code 200. It returns false when a prompt was raised and true when
     * everything is already granted.
     */
    private fun checkAndRequestPermission(): Boolean {
        var result = 0
        val listPermissionsNeeded = ArrayList<String>()
        for (p in appPermission) {
            result = ContextCompat.checkSelfPermission(requireActivity(), p)
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p)
            }
        }
        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(requireActivity(), listPermissionsNeeded.toTypedArray(), permissionRequestCode)
            return false
        }
        return true
    }

    /**
     * Posts the doubt in one of four shapes. Image and audio go together as "attachment[0]" and
     * "attachment[1]". Image alone goes as "attachment[0]" and audio alone as "attachment[1]",
     * both through postDoubtDataWithAttachment. With no attachment, a map of categoryId and
     * trimmed doubtText is sent. Attachment branches send the text untrimmed.
     */
    private fun postYourDoubt() {
        // Trimming every character up to the space character treats text made only of spaces or
        // control characters as empty.
        if (binding.doubtEditText.text.toString().trim { it <= ' ' } == "") {
            binding.doubtEditText.requestFocus()
            binding.doubtEditText.error = "Empty Doubt can't be sent."
            return
        }
        if (photoFile != null && audioFile != null) {
            val docRemarks = binding.doubtEditText.text.toString()
            val multiPartAttachment = MultipartFile.prepareFilePart(requireContext(),
                "attachment[0]",
                photoFile!!,
                "image"
            )
            val audioPartAttachment = MultipartFile.prepareFilePart(requireContext(),
                "attachment[1]",
                audioFile!!,
                "audio"
            )

            doubtFragViewModel.postDoubtDataWithAudioImageAttachment(
                doubtSubjectId,
                docRemarks,
                multiPartAttachment,
                audioPartAttachment
            )
        } else if (photoFile != null) {
            Log.d(TAG, "postYourDoubt: $photoFile")
            val docRemarks = binding.doubtEditText.text.toString()
            val multiPartAttachment = MultipartFile.prepareFilePart(requireContext(),
                "attachment[0]",
                photoFile!!,
                "image"
            )
            doubtFragViewModel.postDoubtDataWithAttachment(
                doubtSubjectId,
                docRemarks,
                multiPartAttachment
            )
        } else if (audioFile != null){
            val docRemarks = binding.doubtEditText.text.toString()
            val audioPartAttachment = MultipartFile.prepareFilePart(requireContext(),
                "attachment[1]",
                audioFile!!,
                "audio"
            )
            doubtFragViewModel.postDoubtDataWithAttachment(
                doubtSubjectId,
                docRemarks,
                audioPartAttachment
            )
        }
        else{
            Log.d(TAG, "postYourDoubt ELSE : $photoFile")
            val hashMap = HashMap<String, String>()
            hashMap["categoryId"] = doubtSubjectId
            hashMap["doubtText"] = binding.doubtEditText.text.toString().trim { it <= ' ' }
            doubtFragViewModel.postDoubtData(hashMap)
        }
        hideSoftKeyboard()

        // Removing earlier observers first stops repeated submits from stacking handlers that
        // would each react to the same result.
        doubtFragViewModel.getAddDoubtDetails.removeObservers(viewLifecycleOwner)
        doubtFragViewModel.getAddDoubtDetails.observe(viewLifecycleOwner) { newsItem ->
            when (newsItem) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }
                is Resource.Success -> {
                    // On success, the image preview, the text and photoFile are cleared, and a
                    // toast shows the server message.
                    kProgressHUD.dismiss()
                    binding.showAttachedImage.setImageResource(android.R.color.transparent)
                    binding.deleteAttachedImage.hide()
                    binding.doubtEditText.setText("")
                    photoFile = null
                    hideSoftKeyboard()
                    requireActivity().showToastLong(newsItem.data.responseMessage)
                    // The as-cast throws ClassCastException if this fragment is hosted by anything
                    // other than DoubtsFragment.
                    val parentFrag = (this.parentFragment as DoubtsFragment)
                    parentFrag.loadMyDoubtFragmentFromAskDoubt(
                        doubtSubjectId,
                        tempDoubtSubjectList
                    )
                    // Reset after the id has been passed to the parent, so a new submit requires
                    // the spinner to report a selection again.
                    doubtSubjectId = ""
                    bitmap = null

                }
                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(requireActivity(), newsItem.code, newsItem.msg)
                }
            }
        }
    }

    /**
     * Checks in order: subject first, then text. A doubtSubjectId of "" or "20000" (the
     * placeholder) raises the subject alert, and text is only checked once a real subject is set.
     */
    private fun checkValidation(): Boolean {
        when {
            doubtSubjectId.isEmpty() || doubtSubjectId == catId -> {
                CommonMethod.showAlert("Please select Subject.", requireActivity())
                return false
            }
            binding.doubtEditText.text.toString().trim().isEmpty() -> {
                CommonMethod.showAlert("Please explain your doubt.", requireActivity())
                return false
            }
            else -> {
                return true
            }
        }
    }

    /**
     * Starts the category request, then observes its LiveData for the view's lifetime. Success
     * updates the notification badge on the hosting DashboardActivity, rebuilds the subject list,
     * and binds the spinner.
     */
    private fun getDoubtCatListing() {
        doubtFragViewModel.makeDoubtCatRequest()
        doubtFragViewModel.getDoubtCatDetail.observe(viewLifecycleOwner) { midResponse ->
            when (midResponse) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    // Assumes the host activity is DashboardActivity; the menu badge is only
                    // updated once its menu exists.
                    val activity = (activity as DashboardActivity)
                    activity.mMenu?.let {
                        activity.setupBadge(
                            it,
                            midResponse.data.unreadNotiCount
                        )
                    }
                    if (midResponse.data.data.doubt_cat.isNotEmpty()) {
                        try {
                            // The list is cleared before the cast. If the cast throws, the list
                            // stays empty and setupSubjectList binds nothing.
                            doubtSubjectList.clear()
                            tempDoubtSubjectList =
                                midResponse.data.data.doubt_cat as ArrayList<DoubtSubjectParser>
                            doubtSubjectList.add(DoubtSubjectParser(catId, "-- Select subject --"))
                            doubtSubjectList.addAll(tempDoubtSubjectList)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Called even when no categories came back, in which case the existing list
                    // contents decide whether an adapter is set.
                    setupSubjectList()
                }
                is Resource.Error -> {
                    CommonMethod.showErrors(requireActivity(), midResponse.code, midResponse.msg)
                }
            }
        }
    }

    /**
     * Binds doubtSubjectList to the spinner. Each selection copies the entry's id into
     * doubtSubjectId, and the spinner's initial selection of position 0 sets it to catId.
     */
    private fun setupSubjectList() {
        if (doubtSubjectList.isNotEmpty()) {
            val adapter = ArrayAdapter(requireActivity(),
                R.layout.support_simple_spinner_dropdown_item,
                doubtSubjectList)
            adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
            binding.spSubject.adapter = adapter
            binding.spSubject.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    doubtSubjectId = doubtSubjectList[p2].id
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {}
            }
        }
    }

    /**
     * Only handles code 200 from checkAndRequestPermission. When nothing was denied, the image
     * chooser opens. Otherwise only the first denied permission in the map's iteration order is
     * examined. If a rationale should be shown, the dialog offers to ask again. If not, the user
     * is sent to the app's system settings page. The break ends the loop after that single entry.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            val perms = HashMap<String, Int>()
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
                for ((key) in perms) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this.requireActivity(), key)) {
                        showMessageOKCancel { _, _ ->
                            checkAndRequestPermission()
                        }
                        return
                    } else {
                        AlertDialog.Builder(requireActivity()).setMessage("You have denied some permissions. Allow all permissions at [Settings] > [Permissions]")
                            .setPositiveButton("Go to Settings") { _, _ ->
                                val intent = Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireActivity().packageName, null)
                                )
                                // The settings screen is started as a new task.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                            }
                            .setNegativeButton("No") { dialog, _ -> dialog.cancel() }
                            .create()
                            .show()
                    }
                    break
                }
            }
        }
    }

    /**
     * The positive button runs the listener passed in by the caller, and the negative button just
     * closes the dialog.
     */
    private fun showMessageOKCancel(okListener: DialogInterface.OnClickListener?) {
        AlertDialog.Builder(requireActivity()).setMessage("Example App needs storage and Camera permissions to upload doubt.")
            .setPositiveButton("Yes, Grant Permissions", okListener)
            .setNegativeButton("No") { dialog, _ ->
                dialog!!.cancel()
            }
            .create()
            .show()
    }

    /**
     * Without a focused view there is no window token to use, so nothing happens.
     */
    private fun hideSoftKeyboard() {
        if (requireActivity().currentFocus != null) {
            val inputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(requireActivity().currentFocus!!.windowToken, 0)
        }
    }

    /**
     * The binding is dropped so the destroyed view hierarchy is not retained. LiveData observers
     * registered with viewLifecycleOwner are removed at this point as well.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
