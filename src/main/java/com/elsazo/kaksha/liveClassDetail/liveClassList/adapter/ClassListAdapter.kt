/*
 * A RecyclerView list adapter for one batch's lecture and class entries. Each row shows a live,
 * upcoming or recorded state, plus a watch-progress bar for youtube and brightcove lessons read
 * from the fragment's crWillAdapter. A tap either opens a player, shows a toast for a class that
 * has not started, or offers the buy dialog. setData keeps a private full copy of the rows, and
 * the filter searches that copy by lessonName and submits the matches back through ListAdapter, so
 * setData must run before any filtering. The hosting context is cast to LiveClassDetail on every
 * tap and in the dialog.
 */
package com.elsazo.kaksha.liveClassDetail.liveClassList.adapter

import android.content.ContentValues.TAG
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.R
import com.elsazo.kaksha.batchBuy.BuyNow
import com.elsazo.kaksha.databinding.VideoListItemsBinding
import com.elsazo.kaksha.liveClassDetail.LiveClassDetail
import com.elsazo.kaksha.liveClassDetail.liveClassList.LiveClassListFrag
import com.elsazo.kaksha.liveClassDetail.liveClassList.data.model.BatchDetailSubModel.BatchDetailParser
import com.elsazo.kaksha.players.brightcove.Brightcove
import com.elsazo.kaksha.players.original.OriginalPlayer
import com.elsazo.kaksha.players.webPlayer.WebPlayer
import com.elsazo.kaksha.utils.glideLoadImage
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.elsazo.kaksha.utils.showToastLong
import com.brightcove.player.view.BrightcovePlayer
import com.bumptech.glide.Glide
import com.google.gson.Gson

/**
 * context must be a LiveClassDetail, because the click handler and showBuyNowDialog cast it
 * directly, and any other Context throws ClassCastException on the first tap. liveClassListFrag
 * supplies the view models, the batch id and the binding that the callbacks touch.
 */
class ClassListAdapter(
    var context: Context, var liveClassListFrag: LiveClassListFrag
) : ListAdapter<BatchDetailParser, ClassListAdapter.ClassViewHolder>(DiffCallback()), Filterable {

    @Volatile
    private var list: MutableList<BatchDetailParser> = ArrayList()

    inner class ClassViewHolder(var binding: VideoListItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Sets every view on each call, including the hidden and cleared states, because recycled
        // holders keep whatever the previous row left on them.
        fun bind(item: BatchDetailParser) {
            binding.apply {
                /*Toggle the views by class status*/
                if (item.clsStatus == 0) {
                    // For status 0 the date row is hidden, since the upcoming label already
                    // carries the start time.
                    lLayoutLive.hide()
                    tvDate.hide()
                    lLayoutUpcoming.show()
                    upcomingText.text = "Live at: ${item.startDateTime}"
                } else if (item.clsStatus == 1) {
                    tvDate.show()
                    lLayoutLive.show()
                    lLayoutUpcoming.hide()
                } else {
                    tvDate.show()
                    lLayoutLive.hide()
                    lLayoutUpcoming.hide()
                }

                tvDate.text = item.startDateTime
                tvTitle.text = item.lessonName
                // Clearing the Glide target when there is no poster stops a recycled row from
                // showing the previous lesson's image.
                if (item.posterUrl.isNotEmpty())
                    ivCourse.glideLoadImage(item.posterUrl)
                else
                    Glide.with(ivCourse).clear(ivCourse)

                /*Show the watch progress for youtube and brightcove lectures*/
                if (item.lessonExt == "youtube" || item.lessonExt == "brightcove") {
                    try {
                        // The progress map is keyed by the integer lesson id, so a non-numeric
                        // item.id throws here. The catch below then logs it as JSON and skips
                        // pbProgress.show().
                        val map =
                            liveClassListFrag.crWillAdapter.readLiveClassLecturesVideoProgressData(
                                (item.id.toInt())
                            )
                        val videoId = map["videoId"]
                        val videoProgress = map["videoProgress"]
                        val videoDuration = map["videoDuration"]
                        // max is set before the progress so the bar scales to this video; for
                        // example, duration 600 and progress 300 fill half the bar.
                        if (videoDuration != null) {
                            pbProgress.max = videoDuration
                        }
                        if (videoProgress != null) {
                            // The stored progress counts only when its videoId equals this row's
                            // id. Otherwise the bar is reset to 0 so it cannot display another
                            // lecture's position.
                            if (videoId != null && videoId == item.id.toInt()) {
                                Log.d(
                                    TAG,
                                    "bind: $videoProgress, videoId =${item.id} and $videoId"
                                )
                                pbProgress.setProgress(videoProgress)
                            } else {
                                // Set default value when videoId is not equal to item.id.toInt()
                                pbProgress.setProgress(0)
                            }
                        } else {
                            // Set default value when videoProgress is null
                            pbProgress.setProgress(0)
                        }
                        pbProgress.show()
                    } catch (e: Exception) {
                        var gson: Gson = Gson();
                        Log.e(BrightcovePlayer.TAG, "onEcrror: " + gson.toJson(e));
                    }
                } else {
                    pbProgress.hide()
                }

                tvNumbers.text = item.clsno

                cardImages.setCardBackgroundColor(ContextCompat.getColor(context, R.color.AppColour))

                timeDuration.text = item.timeDuration.trim()
            }

            // Playback is open when the batch is purchased ("1") or the single lecture is marked
            // free ("0"); every other case leads to the buy dialog.
            binding.root.setOnClickListener {
                if ((context as LiveClassDetail).detailModel.isPurchased == "1"
                    || (item.isPaid.isNotEmpty() && item.isPaid == "0")    /*Free lectures play without a purchase*/
                ) {

                    // A class with status 0 has not started, so it only shows a toast with its
                    // start time instead of launching a player.
                    if (item.clsStatus != 0) {
                        // Stores the tapped row's position in the currently submitted list, which
                        // may be a filtered subset, on the fragment before a player opens.
                        liveClassListFrag.lastPosition = absoluteAdapterPosition
                        // private and vimeo lessons, and any extension not listed, do nothing on
                        // tap.
                        when (item.lessonExt) {
                            "private",
                                "vimeo" -> {

                            }

                            "youtube" -> {
                                // A youtube lesson needs both a URL and a player code. Player "4"
                                // opens OriginalPlayer, any other non-empty code opens WebPlayer,
                                // and an empty code does nothing.
                                if (item.lessonUrl.isNotEmpty()) {
                                    if (item.player.isNotEmpty()) {
                                        if (item.player == "4") {
                                            OriginalPlayer.launch(
                                                context,
                                                OriginalPlayer.PlayerParam(
                                                    item.lessonName,
                                                    item.id,
                                                    item.lessonUrl,
                                                    item.commentEnableStatus,
                                                    item.commentOn,
                                                    item.commentType,
                                                    item.uniqueId,
                                                    (context as LiveClassDetail).batchDetailModel.isAccess.access,
                                                    (context as LiveClassDetail).batchDetailModel.isAccess.msg,
                                                    fromAct = "lecture"
                                                )
                                            )
                                        } else {
                                            WebPlayer.launch(
                                                context, WebPlayer.PlayerParam(
                                                    item.lessonName,
                                                    item.id,
                                                    item.lessonUrl,
                                                    item.commentEnableStatus,
                                                    item.commentOn,
                                                    item.commentType,
                                                    item.uniqueId,
                                                    (context as LiveClassDetail).batchDetailModel.isAccess.access,
                                                    (context as LiveClassDetail).batchDetailModel.isAccess.msg,
                                                    lectureOrClass = "lecture"
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                            "brightcove" -> {
                                // Fetches the locally stored download record for this lesson. It
                                // may be null, in which case offlineDownloadStatus is passed as
                                // null.
                                val iDownloadData =
                                    liveClassListFrag.batchTopicViewModel.getLectureSingleRecord(
                                        context, item.id
                                    )
                                // catPosition is force-unwrapped, so a null category position
                                // throws before the player starts.
                                Brightcove.launch(
                                    context, Brightcove.PlayerParam(
                                        batchId = liveClassListFrag.batchId,
                                        catId = (context as LiveClassDetail).catPosition!!,
                                        batchName = item.lessonName,
                                        lessonId = item.id,
                                        posterUrl = item.posterUrl,
                                        videoUrl = item.lessonUrl,
                                        startDateTime = item.startDateTime,
                                        timeDuration = item.timeDuration,
                                        classNo = item.clsno,
                                        commentEnableStatus = item.commentEnableStatus,
                                        commentFrom = item.commentOn,
                                        commentType = item.commentType,
                                        uniqueId = item.uniqueId,
                                        isAccess = (context as LiveClassDetail).batchDetailModel.isAccess.access,
                                        isAccessMsg = (context as LiveClassDetail).batchDetailModel.isAccess.msg,
                                        fromAct = "lecture",
                                        live = item.clsStatus.toString(),
                                        videoDownloadStatus = item.downloadStatus,
                                        offlineDownloadStatus = iDownloadData?.downloadStatus

                                    )
                                )

                            }
                        }
                    } else {
                        context.showToastLong("Class will be live at : ${item.startDateTime}")
                    }
                } else {
                    showBuyNowDialog()
                }

            }
        }
    }

    companion object {
        /**
         * Both callbacks use the same equals check. Any item not equal to its old counterpart is
         * therefore handled as a removal plus an insertion, never as an in-place content change.
         */
        class DiffCallback : DiffUtil.ItemCallback<BatchDetailParser>() {
            override fun areItemsTheSame(
                oldItem: BatchDetailParser, newItem: BatchDetailParser
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: BatchDetailParser, newItem: BatchDetailParser
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassViewHolder {
        val binding =
            VideoListItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ClassViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ClassViewHolder, position: Int) {
        val model = getItem(position)
        holder.bind(model)
    }

    /**
     * A null list throws here. The private copy detaches the filter source from the caller's list,
     * while submitList receives the caller's list itself. Once the diff is committed, the list
     * scrolls back to the top.
     */
    fun setData(list: MutableList<BatchDetailParser>?) {
        this.list = ArrayList(list!!)
        submitList(list) {
            liveClassListFrag.binding.rvLectureList.scrollToPosition(0)
        }
    }


    /**
     * Returns the same Filter instance on every call, so overlapping searches go through one
     * filter.
     */
    override fun getFilter(): Filter {
        return customFilter
    }

    private val customFilter: Filter = object : Filter() {
        // Runs on the filter's worker thread. A null or empty query returns every row. Otherwise
        // the match is a case-insensitive substring test on lessonName, so "alg" keeps "Algebra
        // Basics" and drops "Geometry".
        override fun performFiltering(query: CharSequence?): FilterResults {
            val filteredList = mutableListOf<BatchDetailParser>()
            val source = list
            if (query == null || query.isEmpty()) {
                filteredList.addAll(source)
            } else {
                for (model in source) {
                    if (model.lessonName.contains(query.toString(), true)) {
                        filteredList.add(model)
                    }
                }
            }
            // The matches travel to publishResults through FilterResults.values.
            return FilterResults().apply {
                values = filteredList
            }
        }

        // Runs on the main thread and casts values back to the row list. The commit callback
        // checks itemCount only after the diff has been applied, so the empty message reflects the
        // list actually shown.
        override fun publishResults(query: CharSequence?, filterResults: FilterResults?) {
            submitList(filterResults?.values as MutableList<BatchDetailParser>) {
                /*Show a message when no class matches the filter*/
                if (liveClassListFrag.classListAdapter.itemCount == 0) {
                    liveClassListFrag.binding.erClassMsg.show()
                    liveClassListFrag.binding.erClassMsg.text = "No Record Found."
                } else {
                    liveClassListFrag.binding.erClassMsg.hide()
                }
            }
        }
    }

    /**
     * Shown when a locked lecture is tapped. It builds its coloured title and buttons from HTML
     * font tags through HtmlCompat.
     */
    private fun showBuyNowDialog() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(
            HtmlCompat.fromHtml(
                "<font color='#FF0000'>Purchase Course First !!</font>", HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        )
        builder.setMessage(
            "You haven't purchased course yet.\n Buy Course now!!!"
        )

        builder.setPositiveButton(
            HtmlCompat.fromHtml(
                "<font color='#00A7C6'>Buy Now</font>", HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        ) { _, _ ->
            if ((context as LiveClassDetail).detailModel.paymentLinkStatus == "1" || ((context as LiveClassDetail).detailModel.isPurchased == "0" && (context as LiveClassDetail).detailModel.extendedStatus == "1")) {
                // Reached when paymentLinkStatus is "1", or when the course is unpurchased but
                // extendedStatus is "1". An empty btnBuyNowText opens BuyNow in FULL_PAYMENT mode;
                // any other text opens INSTALLMENTS mode.
                if ((context as LiveClassDetail).detailModel.btnBuyNowText == "")
                    BuyNow.launch(context, BuyNow.BuyParam(liveClassListFrag.batchId,(context as LiveClassDetail).detailModel.extendedStatus,  "FULL_PAYMENT"))
                else
                    BuyNow.launch(context, BuyNow.BuyParam(liveClassListFrag.batchId,(context as LiveClassDetail).detailModel.extendedStatus,  "INSTALLMENTS"))
            } else {
                // When buying is not allowed, a red "admission closed" toast appears instead.
                // Toast.view can be null for text toasts on newer Android versions, so the tint is
                // skipped there and the plain toast still shows. Any exception from restyling is
                // caught so the tap cannot crash.
                try {
                    Toast.makeText(context, "Admission closed for this batch.", Toast.LENGTH_SHORT)
                        .apply {
                            view?.let {
                                it.background.setColorFilter(
                                    Color.parseColor("#FF0000"), PorterDuff.Mode.SRC_IN
                                )
                                it.findViewById<TextView>(android.R.id.message).setTextColor(
                                    Color.parseColor("#ffffff")
                                )
                            }
                        }.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        /*To set the cancel button in dialog*/
        builder.setNegativeButton(
            HtmlCompat.fromHtml(
                "<font color='#FF0000'>Cancel</font>", HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        ) { dialog, _ ->
            dialog.dismiss()
        }
        // The dialog is built and shown on every locked tap, and the Cancel button only dismisses
        // it.
        val dialog = builder.create()
        dialog.show()
    }

    fun updateProgressBarOfItem() {
    }
}
