package com.elsazo.kaksha.players.brightcove

import android.app.Activity
import android.app.AlertDialog
import android.os.Parcelable
import android.util.Log
import android.view.View
import com.elsazo.kaksha.database.offlineDb.CareerwillDbAdapter
import com.elsazo.kaksha.databinding.ActivityBrightcoveBinding
import com.brightcove.player.view.BrightcovePlayer
import kotlinx.parcelize.Parcelize

class Brightcove : BrightcovePlayer(), View.OnClickListener {

    private lateinit var binding: ActivityBrightcoveBinding

    private lateinit var crWillAdapter: CareerwillDbAdapter

    /**
     * Must be set before OK is tapped; lateinit throws otherwise.
     */
    private lateinit var param: PlayerParam

    // On confirmation, saves the lecture progress, then releases the player and closes the screen.
    fun showAlert(message: String, context: Activity) {

        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        // Not cancelable, so back or outside touch can't dismiss it; Cancel only closes the
        // dialog. On OK, lessonId must parse as an Int, and position and duration are narrowed
        // from Long to Int.
        builder.setMessage(message)
            .setCancelable(false)
            .setPositiveButton("OK") { dialog, id ->

                crWillAdapter.insertLiveClassLecturesVideoProgressData(
                    param.lessonId.toInt(),
                    binding.brightcoveVideoView.currentPositionLong.toInt(),
                    binding.brightcoveVideoView.durationLong.toInt()
                )

                Log.d(
                    TAG,
                    "showAlert: ${binding.brightcoveVideoView.currentPositionLong.toInt()} && total duration ${binding.brightcoveVideoView.durationLong.toInt()}"
                )

                if (binding.brightcoveVideoView.childCount != 0) {
                    binding.brightcoveVideoView.pause()
                }
                // Released before finish() so playback resources don't outlive the screen.
                releasePlayer()
                finish()
            }.setNegativeButton("Cancel", null)
        // If showing fails, the error is only printed and the screen stays open.
        try {
            val alert: AlertDialog = builder.create()
            alert.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Parcelize lets this travel in an Intent or Bundle; only offlineDownloadStatus may be null.
     */
    @Parcelize
    data class PlayerParam(
        var batchId: String,
        var catId: String,
        var batchName: String,
        var lessonId: String,
        var posterUrl: String,
        var videoUrl: String,
        var startDateTime: String,
        var timeDuration: String,
        var classNo: String,
        var commentEnableStatus: String,
        var commentFrom: String,
        var commentType: String,
        var uniqueId: String,
        var isAccess: Int,
        var isAccessMsg: String,
        var fromAct: String,
        var live: String,
        var videoDownloadStatus: String,
        var offlineDownloadStatus: String?,
    ) : Parcelable

}
