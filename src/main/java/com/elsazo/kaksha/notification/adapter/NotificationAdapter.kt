/*
 * Shows NotificationList items in a RecyclerView and turns a tap on a row into a screen launch
 * chosen by the item's noti_type. Data comes in through ListAdapter, so callers submit new lists,
 * and DiffUtilCallBack matches rows by id and then compares them with equals. Each bind lays out
 * the row from the item: "new_poster" rows get the HTML message and the comment sections, other
 * rows get plain text, and a status of "1" marks the row as read. A tap first checks
 * meta.availability and then dispatches on the type, starting every screen through the adapter's
 * Context.
 */
package com.elsazo.kaksha.notification.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.R
import com.elsazo.kaksha.commentSection.DoubtsComments
import com.elsazo.kaksha.commentSection.HomeComment
import com.elsazo.kaksha.dashboard.DashboardActivity
import com.elsazo.kaksha.databinding.SingleNotificationBinding
import com.elsazo.kaksha.liveClassDetail.LiveClassDetail
import com.elsazo.kaksha.myBatch.MyBatch
import com.elsazo.kaksha.mytestseries.MyTestSeries
import com.elsazo.kaksha.notification.data.model.NotificationList
import com.elsazo.kaksha.serieslist.SeriesListingActivity
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.elsazo.kaksha.utils.showToastLong
import com.elsazo.kaksha.utils.ParamUtils

/**
 * This context is used for colours and for every startActivity call. None of the intents set
 * FLAG_ACTIVITY_NEW_TASK, so it needs to be an Activity context.
 */
class NotificationAdapter(var context: Context) :
    ListAdapter<NotificationList, NotificationAdapter.NotificationViewHolder>(DiffUtilCallBack()){


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = SingleNotificationBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return NotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bindData(getItem(position))

    }



    inner class NotificationViewHolder(var binding: SingleNotificationBinding)
        : RecyclerView.ViewHolder(binding.root){


        /**
         * Both branches set every toggled view's visibility, because recycled holders keep the
         * previous row's state. Leaving out one branch would show another row's sections.
         */
        fun bindData(notification: NotificationList){

            binding.ivArrow.setBackgroundColor(ContextCompat.getColor(context, R.color.AppColour))
            binding.tvNotificationTitle.text = notification.title
            binding.tvTime.text = notification.created_at
            // The match is case-insensitive, so "New_Poster" also selects the comment layout.
            if (notification.noti_type.equals("new_poster", ignoreCase = true)) {
                binding.commentLinearLayout.show()
                binding.redirectArrow.show()
                binding.replyLinearLayout.show()
                binding.tvSimpleMessage.hide()
                // FROM_HTML_OPTION_USE_CSS_COLORS keeps CSS colour names in the message markup
                // when it is rendered as styled text.
                binding.tvNotificationdata.text = HtmlCompat.fromHtml(notification.message, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
                val text = notification.meta.commentText
                binding.textUserComment.text = text
            } else {
                binding.commentLinearLayout.hide()
                binding.redirectArrow.hide()
                binding.replyLinearLayout.hide()
                binding.tvSimpleMessage.show()
                binding.tvSimpleMessage.text = notification.message
            }
            // Only the exact string "1" counts as read. Any other status, including null, gets the
            // highlighted background and the new indicator.
            if (notification.status == "1") {
                binding.rlRoot.setBackgroundColor(Color.parseColor("#FFFFFF"))
                binding.newIndicator.hide()
            } else {
                binding.rlRoot.setBackgroundColor(Color.parseColor("#FFE9FBFF"))
                binding.newIndicator.show()
            }
            // The listener captures this bind's notification and is replaced on every bind, so a
            // recycled row never acts for its old item.
            binding.root.setOnClickListener {
                if (!notification.meta.availability) context.showToastLong("Content is not available anymore !!") else {
                    // NO_POSITION comes up while the holder is being removed or the list is
                    // changing. Returning early avoids calling getItem(-1).
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    // Types that are not listed here fall through, and the tap does nothing.
                    when (getItem(adapterPosition).noti_type) {

                        "batch_payment_active", "batch_class_msg" -> {
                            LiveClassDetail.launch(
                                context,
                                LiveClassDetail.BatchParam(
                                    notification.meta.batchId,
                                    notification.title,
                                    "",
                                    "1"
                                )
                            )
                        }

                        "publicvod" -> if (getItem(adapterPosition)
                                .meta.publicvod.stream_type != null && getItem(adapterPosition)
                                .meta.publicvod.stream_type == "youtube"
                        ) {
                            // Only YouTube stream types act on a tap. The link of the first
                            // playing_url entry is passed on as the video id.
                            watchYoutubeVideo(notification.meta.publicvod.playing_url.get(0).link)
                        }

                        "mybatch" -> {
                            MyBatch.launch(context)
                        }

                        "mymcq" -> {
                            context.startActivity(Intent(context, MyTestSeries::class.java))
                        }

                        "doubt_rejected", "doubt_approved" -> {
                            val i = Intent(context, DashboardActivity::class.java)
                            // These two assignments write into ParamUtils' shared mutable fields
                            // before DashboardActivity starts. Any code that reads those fields
                            // afterwards sees the doubt values.
                            ParamUtils.PREFS_NAME = "Doubts"
                            ParamUtils.MY_PREF = "my_doubt"
                            context.startActivity(i)
                        }

                        "new_poster" -> {
                            val intent = Intent(context, DashboardActivity::class.java)
                            context.startActivity(intent)
                        }

                        "doubt_replied" -> {
                            val doubtId = notification.meta.doubtId
                            val intent = Intent(context, DoubtsComments::class.java)
                            intent.putExtra("param",DoubtsComments.DoubtParam(doubtId,"",1,""))
                            context.startActivity(intent)
                        }

                        "live_mcqtest_result", "live_mcqtest_start" -> SeriesListingActivity.launch(
                            context,
                            SeriesListingActivity.SeriesListParam(notification.title, notification.meta.seriesId, "no")
                        )

                        "helpdesk" -> {
                            // ACTION_DIAL only opens the dialer with the number filled in, so it
                            // needs no CALL_PHONE permission.
                            val number = "+910000000000"
                            val callIntent =
                                Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
                            context.startActivity(callIntent)

                        }
                        "poster_cmt_reply" -> {
                            val intent = Intent(context, HomeComment::class.java)
                            intent.putExtra("param",HomeComment.HomeParam(notification.meta.posterId, "", "Notification"))
                            context.startActivity(intent)
                        }

                    }
                }
            }
        }
    }


    companion object{
        private class DiffUtilCallBack : DiffUtil.ItemCallback<NotificationList>(){
            override fun areItemsTheSame(oldItem: NotificationList, newItem: NotificationList): Boolean {
                // Matching on id lets DiffUtil treat an edited notification as the same row and
                // animate a change instead of a remove and an insert.
                return newItem.id == oldItem.id
            }

            override fun areContentsTheSame(
                oldItem: NotificationList,
                newItem: NotificationList
            ): Boolean {
                // This relies on NotificationList's equals. If equals is not overridden, only the
                // same instance counts as unchanged, and every submitted list rebinds every row.
                return newItem == oldItem
            }
        }
    }

    fun watchYoutubeVideo(id: String) {
        val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$id"))
        val webIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=$id"))
        try {
            context.startActivity(appIntent)
        } catch (ex: ActivityNotFoundException) {
            context.startActivity(webIntent)
        }
    }
}
