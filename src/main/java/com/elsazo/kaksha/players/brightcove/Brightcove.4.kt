package com.elsazo.kaksha.players.brightcove

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spanned
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.elsazo.kaksha.R
import com.elsazo.kaksha.database.model.DownloadedLectureModel
import com.elsazo.kaksha.database.viewModel.LectureListViewModel
import com.elsazo.kaksha.databinding.ActivityBrightcoveBinding
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Video
import com.brightcove.player.network.DownloadStatus
import com.brightcove.player.view.BrightcovePlayer

class Brightcove : BrightcovePlayer(), View.OnClickListener {

    companion object {
        /**
         * This must be assigned before a status of -3 or 0 arrives, because estimateSize reads it
         * there.
         */
        lateinit var catalog: OfflineCatalog

        /**
         * The parameters travel in the intent under the key "param" and must be read back under
         * the same key.
         */
        fun launch(context: Context, param: PlayerParam) {
            context.startActivity(
                Intent(context,Brightcove::class.java)
                    .putExtra("param",param)
            )
        }
    }

    lateinit var binding: ActivityBrightcoveBinding
    lateinit var param: PlayerParam
    lateinit var lectureListViewModel: LectureListViewModel
    lateinit var qualityLayout: RelativeLayout

    /**
     * 0 means the button starts a download; 1 means it cancels or deletes one.
     */
    private var cancelButtonStatus = 0
    /**
     * 1 shows the pause icon, 0 shows the resume icon and 2 means the button is hidden.
     */
    private var pauseResumeButtonStatus = 0
    private var isOfflineDownloaded = false

    // Updates the download controls for the given download status code
    private fun updateDownloadStatus(status: DownloadStatus?, video: Video) {

        // A null status or an unlisted code matches no branch and leaves the controls as they are.
        when (status?.code) {

            // downloading
            2 -> {
                binding.downloadStatus.show()
                binding.downloadStatus.setText("Downloading in Progress...")
                binding.cardDownloadCancel.show()
                binding.downloadCancel.show()
                cancelButtonStatus = 1

                pauseResumeButtonStatus = 1
                binding.downloadCancel.setImageResource(R.drawable.cancel_download)
                binding.downloadCancel.setColorFilter(Color.argb(255, 255, 255, 255))

                binding.cardPauseResume.show()
                binding.pauseResumeButton.show()
                binding.pauseResumeButton.setImageResource(R.drawable.pause_download)
                binding.pauseResumeButton.setColorFilter(Color.argb(255, 255, 255, 255))

                binding.progressDownload.show()
                // The non-null assertion cannot fail here, because code 2 was read from a non-null
                // status.
                binding.progressDownload.setProgress(status!!.progress.toInt())
                binding.downloadPer.show()
                binding.downloadPer.setText("${status.progress.toInt()}" + " %")
            }

            // queued
            1, -1 -> {
                binding.cardDownloadCancel.show()
                binding.downloadCancel.show()
                cancelButtonStatus = 1
                binding.downloadCancel.setImageResource(R.drawable.cancel_download)
                binding.downloadCancel.setColorFilter(Color.argb(255, 255, 255, 255))

                pauseResumeButtonStatus = 2
                binding.cardPauseResume.hide()
                binding.progressDownload.hide()
                val text: CharSequence = "Download in queue."
                binding.downloadStatus.setText(text)
            }

            -3 -> {
                binding.downloadStatus.show()
                // The size text is set only when the estimate callback runs, so the status line
                // has no size text until then.
                catalog.estimateSize(video){
                    val text = "Download Video to View offline (Size: ${formatSize(it)})."
                    binding.downloadStatus.setText(text)
                }
                binding.cardDownloadCancel.show()
                binding.downloadCancel.show()
                cancelButtonStatus = 0

                pauseResumeButtonStatus = 2
                binding.downloadCancel.setImageResource(R.drawable.download_offline)
                binding.downloadCancel.setColorFilter(Color.argb(255, 255, 255, 255))

                binding.cardPauseResume.hide()
                binding.progressDownload.hide()
            }

            // paused
            -4 -> {
                binding.downloadStatus.show()
                binding.downloadStatus.setText("Video Paused.")
                binding.cardDownloadCancel.show()
                binding.downloadCancel.show()
                cancelButtonStatus = 1

                pauseResumeButtonStatus = 0
                binding.downloadCancel.setImageResource(R.drawable.cancel_download)
                binding.downloadCancel.setColorFilter(Color.argb(255, 255, 255, 255))

                binding.cardPauseResume.show()
                binding.pauseResumeButton.show()
                binding.pauseResumeButton.setImageResource(R.drawable.resume_download)
                binding.pauseResumeButton.setColorFilter(Color.argb(255, 255, 255, 255))

                binding.progressDownload.show()
                binding.progressDownload.setProgress(status!!.progress.toInt())
                binding.downloadPer.show()
                binding.downloadPer.setText("${status.progress.toInt()}" + " %")
                Toast.makeText(this, "Download Paused.", Toast.LENGTH_SHORT).show()
                // The paused state is saved so the stored lecture row matches what the player
                // shows.
                lectureListViewModel.update(
                    this, DownloadedLectureModel(
                        param.lessonId, param.catId, param.batchName, param.posterUrl,
                        param.videoUrl, "paused", param.startDateTime,
                        param.timeDuration, param.classNo
                    )
                )
            }

            // not downloaded
            0 -> {
                binding.downloadStatus.show()
                catalog.estimateSize(video) {
                    val text: Spanned = HtmlCompat.fromHtml(
                        "<b>Download Video (${formatSize(it)})<b>",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    binding.downloadStatus.setText(text)
                }
                binding.cardDownloadCancel.show()
                binding.downloadCancel.show()
                cancelButtonStatus = 0
                pauseResumeButtonStatus = 2
                binding.downloadCancel.setImageResource(R.drawable.download_offline)
                binding.downloadCancel.setColorFilter(Color.argb(255, 255, 255, 255))

                binding.pauseResumeButton.hide()
                binding.progressDownload.hide()
            }

            // completed
            8 -> {
                binding.cardDownloadCancel.show()
                binding.downloadCancel.show()
                cancelButtonStatus = 1
                pauseResumeButtonStatus = 2
                // Only the completed branch sets a background and padding, which marks the button
                // as delete.
                binding.downloadCancel.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.light_red
                    )
                )
                binding.downloadCancel.setPadding(5, 5, 5, 5)
                binding.downloadCancel.setImageResource(R.drawable.delete_forever)
                binding.downloadCancel.setColorFilter(Color.argb(255, 255, 255, 255))

                binding.cardPauseResume.hide()
                binding.progressDownload.hide()
                binding.downloadPer.hide()
                binding.downloadStatus.show()
                binding.downloadStatus.setText("Video Downloaded.")
                qualityLayout.hide()
                // Only the completed branch sets this flag; no branch clears it.
                isOfflineDownloaded = true
                lectureListViewModel.update(
                    this, DownloadedLectureModel(
                        param.lessonId, param.catId, param.batchName, param.posterUrl,
                        param.videoUrl, "completed", param.startDateTime,
                        param.timeDuration, param.classNo
                    )
                )
            }

        }
    }

    /**
     * Values under 1024 print as plain bytes, and so do negative values.
     */
    private fun formatSize(value: Long): String {
        if (value < 1024) {
            return "$value B"
        }

        // exp is the index of the highest set bit divided by 10, so each step of 1024 moves one
        // unit prefix up. For 1536 the top bit is bit 10, giving exp 1 and "1.5 KB".
        val exp =
            (63 - java.lang.Long.numberOfLeadingZeros(value)) / 10

        // Index 0 is never reached because values under 1024 returned above. Long.MAX_VALUE gives
        // exp 6, the last character.
        val prefix: Char = " KMGTPE"[exp]

        // The number is formatted in the default locale, so the decimal separator follows the
        // device setting.
        return String.format(
            "%.1f %sB",
            value.toDouble() / (1L shl exp * 10),
            prefix
        )
    }

    // keep only the HLS sources when the video has them
    private fun sourceSelectionFilter(video: Video) {

        // This edits the video's own source map, so later source selection sees only HLS. A video
        // without HLS is left unchanged.
        if (video.sourceCollections.containsKey(DeliveryType.HLS)) {
            for (deliveryType in DeliveryType.values()) {
                if (deliveryType != DeliveryType.HLS) {
                    // The loop walks DeliveryType.values(), not the map, so removing entries does
                    // not disturb the iteration.
                    video.sourceCollections.remove(deliveryType)
                }
            }
        }

    }


}
