package com.elsazo.kaksha.players.brightcove

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elsazo.kaksha.R
import com.elsazo.kaksha.database.model.DownloadedLectureModel
import com.elsazo.kaksha.database.offlineDb.CareerwillDbAdapter
import com.elsazo.kaksha.database.viewModel.LectureListViewModel
import com.elsazo.kaksha.databinding.ActivityBrightcoveBinding
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.edge.OfflineCallback
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video
import com.brightcove.player.network.ConnectivityMonitor
import com.brightcove.player.network.DownloadStatus
import com.brightcove.player.network.HttpRequestConfig
import com.brightcove.player.view.BrightcovePlayer
import com.google.gson.Gson

class Brightcove : BrightcovePlayer(), View.OnClickListener {
	
	companion object {
		/**
		 * This is shared by all instances and must be assigned before any screen calls
		 * updateVideoList.
		 */
		lateinit var catalog: OfflineCatalog
		
		fun launch(context: Context, param: PlayerParam) {
			context.startActivity(Intent(context, Brightcove::class.java).putExtra("param", param))
		}
	}
	
	private var cancelButtonStatus = 0
	private var pauseResumeButtonStatus = 0
	private lateinit var connectivityMonitor: ConnectivityMonitor
	private var pos = 0
	private lateinit var qualityTv: TextView
	private var isOfflineDownloaded = false
	internal lateinit var lectureListViewModel: LectureListViewModel
	internal lateinit var crWillAdapter: CareerwillDbAdapter
	internal lateinit var binding: ActivityBrightcoveBinding
	internal lateinit var param: PlayerParam
	internal lateinit var passToken: String
	internal lateinit var qualityLayout: RelativeLayout
	internal var playSpeed: String = "1x"
	internal val runnable = BrightcoveRunnable(this)
	internal lateinit var speedTv: TextView
	
	private var handler: Handler? = null
	
	private fun updateVideoList() {
		if(connectivityMonitor.isConnected()) {
			catalog.findVideoByID(
				param.videoUrl,
				HttpRequestConfig.Builder().setBrightcoveAuthorizationToken(passToken).build(),
				object : VideoListener() {
					override fun onVideo(video: Video) {
						// Once a completed offline copy has been seen, playback uses the local
						// copy even when the device is online.
						if (isOfflineDownloaded) {
							catalog.findOfflineVideoById(param.videoUrl, OnVideoOfflineCallback(this@Brightcove))
						} else {
							// A duration of -1 takes the lower-bitrate table and skips both the
							// source filter and restoring the saved position.
							if (video.duration == -1) {
								
								CommonMethod.VIDEO_QUALITY_720p = 1250000
								CommonMethod.VIDEO_QUALITY_480p = 920000
								CommonMethod.VIDEO_QUALITY_360p = 710000
								CommonMethod.VIDEO_QUALITY_240p = 510000
								CommonMethod.VIDEO_QUALITY_144p = 400000
								binding.brightcoveVideoView.add(video)
							} else {
								// The peak bitrate caps, in bits per second, are written to shared
								// fields, so they also change what other readers of CommonMethod
								// see.
								CommonMethod.VIDEO_QUALITY_720p = 1250000
								CommonMethod.VIDEO_QUALITY_480p = 950000
								CommonMethod.VIDEO_QUALITY_360p = 700000
								CommonMethod.VIDEO_QUALITY_240p = 450000
								CommonMethod.VIDEO_QUALITY_144p = 300000
								sourceSelectionFilter(video)
								binding.brightcoveVideoView.add(video)
								try {
									// A lessonId that is not a valid Int throws here; the catch
									// logs it and playback keeps its default start position.
									val videoProgress = crWillAdapter.readLiveClassLecturesVideoProgressData(param.lessonId.toInt())["videoProgress"] as Int?
									if(videoProgress != null){
										binding.brightcoveVideoView.seekTo(videoProgress.toLong())

									}else{
										binding.brightcoveVideoView.seekTo(0)
									}
								}catch (e:Exception){
									val gson = Gson()
									Log.e(TAG, "onError: ${gson.toJson(e)}")
								}

							}

							speedTv.text = playSpeed
							pos = 1
							// This label, and pos 1, must match the 360p peak-bitrate cap applied
							// after start.
							qualityTv.text="360p"

							binding.brightcoveVideoView.start()
							// If no handler is available, the runnable is never scheduled.
							getHandler()?.postDelayed(runnable, 5000)
							binding.progressBar.hide()
							(binding.brightcoveVideoView.videoDisplay as ExoPlayerVideoDisplayComponent).setPeakBitrate(CommonMethod.VIDEO_QUALITY_360p)
						}
					}
				})

		}else {
			// Initialize UI components
			initButtons()
			
			// Use the findOfflineVideoById method
			val videoId = param.videoUrl
			catalog.findOfflineVideoById(
				videoId,
				object : OfflineCallback<Video> {
					override fun onSuccess(video: Video?) {
						try {
							// A failed status lookup is only logged and does not stop playback
							// setup.
							updateVideoStatus(video!!)
						} catch (e: Exception) {
							e.printStackTrace()
						}
						
						// Set up the video display
						binding.brightcoveVideoView.add(video)
						
						// Configure UI for offline playback
						binding.progressBar.hide()
						// Quality switching is hidden for offline playback.
						qualityLayout.hide()
						speedTv.text = playSpeed
						
						// Start playback
						binding.brightcoveVideoView.start()
						
						getHandler()?.postDelayed(runnable, 5000)
					}
					
					override fun onFailure(throwable: Throwable) {
						Log.e(TAG, "Error fetching all videos downloaded: ", throwable)
					}
				},
			)
		}

	}
	
	private fun updateVideoStatus(video:Video) {
		catalog
			.getVideoDownloadStatus(video, object : OfflineCallback<DownloadStatus?> {
				override fun onSuccess(downloadStatus: DownloadStatus?) {
					handleViewState(video, downloadStatus)
				}
				
				// A failed status lookup leaves the download views unchanged.
				override fun onFailure(throwable: Throwable) {}
			})
	}
	
	fun handleViewState(video: Video, status: DownloadStatus?) {
	
		// Callbacks for a video other than this screen's, or one without offline rights, are
		// ignored.
		if (video.isOfflinePlaybackAllowed && video.id == param.videoUrl) {
			if (video.isOfflineCopy) {
				binding.run {
					rlDownloadableLayout.show()
					cardDownloadCancel.show()
					downloadCancel.show()
					// These values record the completed-download state, with the cancel button
					// turned into a delete button.
					cancelButtonStatus = 1
					pauseResumeButtonStatus = 2
					downloadCancel.setBackgroundColor(ContextCompat.getColor(this@Brightcove, R.color.light_red))
					downloadCancel.setPadding(5, 5, 5, 5)
					downloadCancel.setImageResource(R.drawable.delete_forever)
					downloadCancel.setColorFilter(Color.argb(255, 255, 255, 255))
					cardPauseResume.hide()
					rlComment.hide()
					rvComments.hide()
					errMsgVideo.hide()
					this@Brightcove.qualityLayout.hide()
					isOfflineDownloaded = true
					// This persists the lecture as "completed" in the downloaded-lecture store.
					lectureListViewModel.update(this@Brightcove, DownloadedLectureModel(param.lessonId, param.catId, param.batchName, param.posterUrl, param.videoUrl, "completed", param.startDateTime, param.timeDuration, param.classNo))
					
				}
				
			} else if (status == null) {
				// With no status passed in, it is fetched again before the download views are
				// updated.
				catalog.getVideoDownloadStatus(video, object : OfflineCallback<DownloadStatus?> {
					override fun onSuccess(downloadStatus: DownloadStatus?) {
						updateDownloadStatus(downloadStatus, video)
					}
					
					override fun onFailure(throwable: Throwable) {
						Log.e(TAG, "Error fetching VideoDownloadStatus $status & error is ========= ", throwable)
					}
				})
			} else {
				Log.e(TAG, "fetching VideoDownloadStatus $status")
				updateDownloadStatus(status, video)
			}
		}
		
	}


}
