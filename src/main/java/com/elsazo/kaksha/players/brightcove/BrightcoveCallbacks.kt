/*
 * Runnables and Brightcove callbacks that each hold a Brightcove activity and act on its state.
 * The watermark pair shares the activity's handler: BrightcoveRunnable shows a watermark and
 * schedules both hideRunnable and itself, and HideRunnableDelayed clears the views. The offline
 * callbacks turn catalog results for starting, pausing, resuming and deleting a download, and for
 * fetching the offline copy, into lecture rows through lectureListViewModel, toasts, view-state
 * refreshes or playback, and they log failures. The two adapters bind Firebase and file-server
 * comments with the activity's inner view holders.
 */
package com.elsazo.kaksha.players.brightcove

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.database.model.DownloadedLectureModel
import com.elsazo.kaksha.databinding.FileVideoCommentsRowBinding
import com.elsazo.kaksha.databinding.VideoCommentItemsBinding
import com.elsazo.kaksha.players.webPlayer.data.model.FileCommentModel
import com.elsazo.kaksha.players.webPlayer.data.model.FirebaseChat
import com.elsazo.kaksha.utils.generics.GenericArrayAdapter
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.brightcove.player.edge.OfflineCallback
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video
import com.brightcove.player.network.DownloadStatus
import com.brightcove.player.network.HttpRequestConfig
import com.brightcove.player.view.BrightcovePlayer.TAG

/**
 * Watermark loop: shows the user's phone number on one of the five watermark views, fades it out
 * through hideRunnable after WATERMARK_SHOW_MS, and runs again every timeInterval.
 */
class BrightcoveRunnable(private val activity: Brightcove) : Runnable {
    override fun run() {
        // Hiding every view first keeps at most one watermark on screen, even when the next run
        // comes before hideRunnable.
        activity.hideAllTextView()
        // Picks one of the five views at random on each run, so the number appears in a different
        // place.
        val textView = activity.binding.run {
            listOf(watermarkText1, watermarkText2, watermarkText3, watermarkText4, watermarkText5)
        }.random()
        textView.text = activity.userMobile
        textView.show()
        activity.visibleTextView = textView
        activity.getHandler()?.postDelayed(activity.hideRunnable, WATERMARK_SHOW_MS)
        // Reposts itself every timeInterval; if getHandler returns null, neither post is made and
        // the loop stops.
        activity.getHandler()?.postDelayed(this, activity.timeInterval)
    }

    companion object {
        /**
         * Ten seconds, in milliseconds, between showing a watermark and posting hideRunnable.
         */
        const val WATERMARK_SHOW_MS = 10000L
    }
}

/** Ends the fade-out started by hideRunnable by hiding every watermark view. */
class HideRunnableDelayed(private val activity: Brightcove) : Runnable {
    override fun run() {
        activity.hideAllTextView()
    }
}

/** Requests the purchase licence for the video found, with the current auth token. */
class RentVideoListener(private val activity: Brightcove, private val video: Video) : VideoListener() {
    override fun onVideo(found: Video) {
        // The request config carries the activity's passToken as the Brightcove authorization
        // token for the licence request.
        val config = HttpRequestConfig.Builder().setBrightcoveAuthorizationToken(activity.passToken).build()
        // Uses the video the catalog found; the constructor's video only names the clip in the
        // error message.
        Brightcove.catalog.requestPurchaseLicense(found, activity.licenseEventListener, config)
    }

    override fun onError(error: String) {
        Log.e(TAG, activity.showToast("Cannot find '%s' video: %s", video.name, error))
    }
}

class PauseVideoDownloadCallback : OfflineCallback<Int> {
    // The paused state reaches the screen through the download listener's onDownloadPaused.
    override fun onSuccess(result: Int?) = Unit

    /**
     * A failure is only logged, so the screen keeps its current state.
     */
    override fun onFailure(throwable: Throwable) {
        Log.e(TAG, "Error pausing video download: ", throwable)
    }
}

class ResumeVideoDownloadCallback(private val activity: Brightcove, private val video: Video) : OfflineCallback<Int> {
    /**
     * Sets the existing lecture row back to "pending" with update, where DownloadVideoCallback
     * inserts a new row; the Int result is not read.
     */
    override fun onSuccess(result: Int?) {
        val param = activity.param
        activity.lectureListViewModel.update(
            activity, DownloadedLectureModel(
                param.lessonId, param.catId, param.batchName, param.posterUrl,
                param.videoUrl, "pending", param.startDateTime, param.timeDuration, param.classNo
            )
        )
        Toast.makeText(activity, "Download Resumed.", Toast.LENGTH_SHORT).show()
        // A null status makes handleViewState fetch the current one, so the buttons show the resume.
        activity.handleViewState(video, null)
    }

    override fun onFailure(throwable: Throwable) {
        Log.e(TAG, "Error resuming video download: ", throwable)
    }
}

/** Records the lecture as "pending" once the catalog accepts the download request. */
class DownloadVideoCallback(private val activity: Brightcove) : OfflineCallback<DownloadStatus> {
    /**
     * The returned status is not read; any success inserts the row.
     */
    override fun onSuccess(status: DownloadStatus?) {
        val param = activity.param
        activity.lectureListViewModel.insertToLectureList(
            activity, DownloadedLectureModel(
                param.lessonId, param.catId, param.batchName, param.posterUrl,
                param.videoUrl, "pending", param.startDateTime, param.timeDuration, param.classNo
            )
        )
        Toast.makeText(activity, "Download Started.", Toast.LENGTH_SHORT).show()
    }

    override fun onFailure(throwable: Throwable) {
        Log.e(TAG, "Error initializing video download: ", throwable)
    }
}

class DeleteVideoCallback(private val activity: Brightcove, private val video: Video) : OfflineCallback<Boolean> {
    /**
     * Removal is reported on every success, whatever Boolean the call returns, null and false
     * included.
     */
    override fun onSuccess(result: Boolean?) {
        activity.onDownloadRemoved(video)
    }

    override fun onFailure(throwable: Throwable) {
        Log.e(TAG, "Error deleting video: ", throwable)
    }
}

/** Plays the downloaded copy from the saved position; quality can't be chosen for it. */
class OnVideoOfflineCallback(private val activity: Brightcove) : OfflineCallback<Video> {
    override fun onSuccess(video: Video?) {
        val videoView = activity.binding.brightcoveVideoView
        videoView.add(video)
        activity.binding.progressBar.hide()
        activity.qualityLayout.hide()
        activity.speedTv.text = activity.playSpeed
        try {
            // A non-numeric lessonId makes toInt throw; the exception is logged and the seek is
            // skipped. A missing entry seeks to 0. Either way, start still runs.
            val videoProgress = activity.crWillAdapter.readLiveClassLecturesVideoProgressData(activity.param.lessonId.toInt())["videoProgress"]
            videoView.seekTo(videoProgress?.toLong() ?: 0)
        } catch (e: Exception) {
            Log.e(TAG, "onError: ", e)
        }
        videoView.start()
    }

    override fun onFailure(throwable: Throwable) {
        Log.e(TAG, "Error fetching offline video: ", throwable)
    }
}

/** Firebase comments of the lecture, in video_comment_items rows. */
class ClassListAdapter(private val activity: Brightcove, list: ArrayList<FirebaseChat>) :
    GenericArrayAdapter<FirebaseChat>(activity, list) {
    /**
     * The holder created here is the inner CommentViewHolder that onBindData casts to, so the two
     * overrides must keep the same type.
     */
    override fun setViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        activity.CommentViewHolder(VideoCommentItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindData(holder: RecyclerView.ViewHolder, item: FirebaseChat) {
        (holder as Brightcove.CommentViewHolder).bindData(item)
    }
}

/** File-server comments, in file_video_comments_row rows; used for the list loaded and the one returned after sending. */
class SendCommentListAdapter(private val activity: Brightcove, list: ArrayList<FileCommentModel.Data.CommentDetail>) :
    GenericArrayAdapter<FileCommentModel.Data.CommentDetail>(activity, list) {
    /**
     * Same pairing as ClassListAdapter, with FileCommentViewHolder created here and cast back in
     * onBindData.
     */
    override fun setViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        activity.FileCommentViewHolder(FileVideoCommentsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindData(holder: RecyclerView.ViewHolder, item: FileCommentModel.Data.CommentDetail) {
        (holder as Brightcove.FileCommentViewHolder).bindData(item)
    }
}

/**
 * A second name for SendCommentListAdapter, so loaded and sent comments share one row layout and
 * binding.
 */
typealias LoadCommentListAdapter = SendCommentListAdapter
