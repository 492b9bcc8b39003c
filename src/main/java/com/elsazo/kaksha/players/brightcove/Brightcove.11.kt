package com.elsazo.kaksha.players.brightcove

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.R
import com.elsazo.kaksha.databinding.FileVideoCommentsRowBinding
import com.elsazo.kaksha.databinding.VideoCommentItemsBinding
import com.elsazo.kaksha.players.webPlayer.data.model.FileCommentModel
import com.elsazo.kaksha.players.webPlayer.data.model.FirebaseChat
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcovePlayer

/**
 * The companion object holds catalog, so it outlives any single activity instance.
 */
@SuppressLint("StaticFieldLeak")
class Brightcove : BrightcovePlayer(), View.OnClickListener {
        companion object {

            /**
             * Reading this before it is assigned throws UninitializedPropertyAccessException.
             */
            lateinit var catalog: OfflineCatalog

            fun launch(context: Context, param: PlayerParam) {
                // The param extra key must match the one read back into param. No
                // FLAG_ACTIVITY_NEW_TASK is added, so context should be an Activity.
                context.startActivity(Intent(context, Brightcove::class.java).putExtra("param", param))
            }
        }

        private lateinit var param: PlayerParam

        /**
         * Only the error path is shared here, so each subclass must still supply its own success
         * handling.
         */
        abstract inner class FindVideoListener(private val video: Video) : VideoListener() {

            override fun onError(error: String) {
                showToast(
                    "Cannot find '%s' video: %s",
                    video.name, error
                )
            }
        }

        inner class CommentViewHolder(private val videoCommentItemsBinding: VideoCommentItemsBinding) :
            RecyclerView.ViewHolder(videoCommentItemsBinding.root) {
            fun bindData(item: FirebaseChat?) {
                // A null item leaves the row untouched, so a recycled holder keeps the previous
                // comment's text.
                item?.let {
                    videoCommentItemsBinding.commentUserName.text = it.name
                    videoCommentItemsBinding.commentDesc.text = it.message
                    videoCommentItemsBinding.timeComment.text = it.time
                    extractNameDigit(it.name, videoCommentItemsBinding.iconUser)
                }
            }
        }

        inner class FileCommentViewHolder(private val videoCommentsRowBinding: FileVideoCommentsRowBinding) :
            RecyclerView.ViewHolder(videoCommentsRowBinding.root) {
            fun bindData(item: FileCommentModel.Data.CommentDetail?) {
                item?.let {
                    // Pinned comments are shown bold on a highlighted background
                    if (it.isPin() == 1) {
                        videoCommentsRowBinding.tvName.setTypeface(Typeface.DEFAULT_BOLD)
                        videoCommentsRowBinding.tvComment.setTypeface(Typeface.DEFAULT_BOLD)
                        videoCommentsRowBinding.timeComment.setTypeface(Typeface.DEFAULT_BOLD)
                        videoCommentsRowBinding.rlCommentLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                this@Brightcove,
                                R.color.light_app_color
                            )
                        )
                    } else {
                        // Every styled view is reset because holders are reused, so a pinned row's
                        // bold text or highlight would otherwise carry over.
                        videoCommentsRowBinding.tvName.setTypeface(Typeface.DEFAULT)
                        videoCommentsRowBinding.tvComment.setTypeface(Typeface.DEFAULT)
                        videoCommentsRowBinding.timeComment.setTypeface(Typeface.DEFAULT)
                        videoCommentsRowBinding.rlCommentLayout.setBackgroundColor(
                            ContextCompat.getColor(
                                this@Brightcove,
                                android.R.color.transparent
                            )
                        )
                    }
                    videoCommentsRowBinding.tvName.text = it.first_name
                    videoCommentsRowBinding.tvComment.text = it.commentText
                    videoCommentsRowBinding.timeComment.text = it.created_at
                    extractNameDigit(it.first_name, videoCommentsRowBinding.ivUserImage)
                }
            }
        }
    }
