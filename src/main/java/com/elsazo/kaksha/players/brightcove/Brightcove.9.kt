package com.elsazo.kaksha.players.brightcove

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.os.Handler
import android.os.Parcelable
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.amulyakhare.textdrawable.TextDrawable
import com.amulyakhare.textdrawable.util.ColorGenerator
import com.elsazo.kaksha.R
import com.elsazo.kaksha.database.viewModel.LectureListViewModel
import com.elsazo.kaksha.databinding.ActivityBrightcoveBinding
import com.elsazo.kaksha.players.brightcove.interfaces.VideoListListener
import com.elsazo.kaksha.players.brightcove.model.BrightQuality
import com.elsazo.kaksha.players.webPlayer.data.model.FirebaseChat
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.edge.OfflineCallback
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.MediaFormat
import com.brightcove.player.model.Video
import com.brightcove.player.network.ConnectivityMonitor
import com.brightcove.player.view.BrightcovePlayer
import com.kaopiz.kprogresshud.KProgressHUD

/**
 * Activity for a single lecture's player. It starts, pauses, resumes and deletes that lecture's
 * offline download, and switches between private and public comments.
 */
class Brightcove : BrightcovePlayer(), View.OnClickListener {

    private lateinit var binding: ActivityBrightcoveBinding

    private lateinit var param: PlayerParam

    companion object {

        /**
         * Shared by every instance and by launch callers. It must be assigned before any button
         * handler runs, or access throws UninitializedPropertyAccessException.
         */
        lateinit var catalog: OfflineCatalog

        fun launch(context: Context, param: PlayerParam) {
            // The cast selects the Parcelable overload of putExtra, so PlayerParam must implement
            // Parcelable or this throws ClassCastException.
            context.startActivity(Intent(context, Brightcove::class.java).putExtra("param", param as Parcelable))
        }
    }

    private val videoListListener: VideoListListener

    private lateinit var connectivityMonitor: ConnectivityMonitor

    private lateinit var kProgressHUD: KProgressHUD

    lateinit var lectureListViewModel: LectureListViewModel

    private var handler: Handler? = null
    private var size: Point? = null
    private var width = 0

    private var urls = ArrayList<BrightQuality>()
    private var bitrate = 0

    /**
     * 0 means the next tap resumes and 1 means it pauses. Any other value, such as the 2 set in
     * removeVideo, makes the tap do nothing.
     */
    private var pauseResumeButtonStatus = 0
    /**
     * 0 means no download exists, so a tap starts one. Any other value makes a tap ask to delete
     * the video instead.
     */
    private var cancelButtonStatus = 0

    private val runnable: Runnable

    private var privateCommentList: ArrayList<FirebaseChat>
    private val classListAdapter: RecyclerView.Adapter<*>

    private fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cardDownloadCancel -> {
                if (cancelButtonStatus == 0) {
                    if (!kProgressHUD.isShowing) kProgressHUD.show()

                    // With an empty video id there is nothing to look up, so only the progress HUD
                    // is closed.
                    if (param.videoUrl.isNotEmpty()) {

                        catalog.findVideoByID(param.videoUrl, object : VideoListener() {
                            override fun onVideo(video: Video) {

                                catalog.getMediaFormatTracksAvailable(video) { _, bundle ->
                                    val tracks: MutableList<MediaFormat>? = bundle.getParcelableArrayList("VIDEO_RENDITIONS")
                                    // Dismissed before the null check, so the HUD closes even when
                                    // no renditions are reported.
                                    if (kProgressHUD.isShowing) kProgressHUD.dismiss()
                                    if (tracks != null) {
                                        urls.clear()
                                        for (mediaFormat in tracks) {
                                            urls.add(
                                                BrightQuality(mediaFormat.width, mediaFormat.height, mediaFormat.bitrate)
                                            )
                                            // Picks the 360-line rendition. If several match, the
                                            // last one wins. If none match, bitrate keeps its
                                            // earlier value, which starts at 0.
                                            if (mediaFormat.height == 360) bitrate = mediaFormat.bitrate
                                        }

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

                    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                    builder.setMessage("Do you want to delete the video?.")
                    builder.setTitle("Video Download")
                    // Not cancelable, so the dialog closes only through OK or Cancel.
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
                        // Closes right away, and the lookup and delete finish later through the
                        // callbacks.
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
                // "1" selects private comments. The list is emptied so comments of the other type
                // are not shown under it.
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
                // "0" selects public comments. The list is cleared for the same reason as in the
                // private branch.
                param.commentType = "0"
                privateCommentList.clear()
                classListAdapter.notifyDataSetChanged()
                binding.rvComments.scrollToPosition(privateCommentList.size - 1)
            }
        }
    }

    fun notifyVideoDownload(video: Video, bitrate: Int) {
        // 0 means no 360-line rendition was found, so the catalog's current bitrate is left as it
        // is.
        if (bitrate != 0) {
            catalog.setVideoBitrate(bitrate)
        }
        videoListListener.downloadVideo(video)
    }


    /**
     * Only builds the text with String.format and returns it. For example, ("Cannot find '%s'
     * video: %s", "Intro", "timeout") gives "Cannot find 'Intro' video: timeout".
     */
    fun showToast(message: String, vararg parameters: Any?): String {
        val str = String.format(message, *parameters)
        return str
    }

    abstract inner class FindVideoListener(private val video: Video) : VideoListener() {
        override fun onError(error: String) {
            showToast("Cannot find '%s' video: %s", video.name, error)
        }
    }


    fun getVideoListListener(): VideoListListener {
        return videoListListener
    }

    internal fun onDownloadRemoved(video: Video) {
        run {
            // When offline, nothing happens: the screen is not reset and the activity stays open.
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

    private fun removeVideo() {
        lectureListViewModel.deleteLecture(this, param.lessonId)
        Toast.makeText(this, "Video Deleted.", Toast.LENGTH_SHORT).show()
        cancelButtonStatus = 0
        // 2 matches neither pause nor resume, so the pause/resume card does nothing until the
        // status is set again.
        pauseResumeButtonStatus = 2

        binding.downloadStatus.show()
        binding.downloadStatus.text = "Download the Video to View offline."
        binding.downloadCancel.setImageResource(R.drawable.download_offline)
        binding.downloadCancel.setColorFilter(Color.argb(255, 255, 255, 255)) // White Tint
        binding.cardPauseResume.hide()
        binding.progressDownload.hide()
        // The player is released before finish() so playback stops before the activity goes away.
        releasePlayer()
        finish()
    }

    private fun releasePlayer() {
        try {
            // Pending callbacks are removed first so they cannot touch the view after it is
            // stopped and cleared.
            handler?.removeCallbacks(runnable)
            handler?.removeCallbacks(hideRunnable)
            binding.brightcoveVideoView.stopPlayback()
            binding.brightcoveVideoView.clear()
            (binding.brightcoveVideoView.videoDisplay as ExoPlayerVideoDisplayComponent).exoPlayer.release()
        } catch (e: Exception) {
            // Any failure here is only logged, including the cast when the display is not an
            // ExoPlayer component, so teardown continues.
            e.printStackTrace()

        }


    }

    // Shows the first letters of up to two words of the name as a round badge.
    private fun extractNameDigit(name: String, iconUser: ImageView) {
        val length = name.length
        // An empty name leaves the current image unchanged.
        if (length <= 0) return

        // Trim characters up to and including spaces from both ends.
        var startIndex = 0
        var endIndex = length - 1
        var startFound = false

        while (startIndex <= endIndex) {
            val c = name[if (!startFound) startIndex else endIndex]

            // Treats every character up to and including a space as whitespace, which includes
            // control characters.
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

        // Runs of spaces give empty pieces, and the check below skips them. A name of only
        // whitespace gives an empty badge.
        val arr = name.substring(startIndex, endIndex + 1).split(" ")
        val builder = StringBuilder()
        arr.forEach { i ->
            if (i.isNotEmpty()) {
                builder.append(i.get(0))
            }
        }
        var str = builder.toString()
        // Letters keep their case. For example, "Alpha Beta Gamma" gives "ABG" and then "AB".
        if (str.length >= 2) str = str.substring(0, 2)
        val generator = ColorGenerator.MATERIAL
        // The colour is random, so the same name may get a different colour on each call.
        val color = generator.randomColor
        val textDrawable = TextDrawable.builder().buildRound(str, color)
        iconUser.setImageDrawable(textDrawable)
    }

    override fun onBackPressed() {
        when ((getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation) {

            // At 90 or 180 degrees, Back only leaves full screen. At 0 or 270 degrees it asks
            // before exiting.
            Surface.ROTATION_90, Surface.ROTATION_180 -> {
                binding.brightcoveVideoView.getEventEmitter().emit("exitFullScreen")
            }

            else -> {
                showAlert("Are you sure, You want to exit?", this)
            }

        }
    }

}
