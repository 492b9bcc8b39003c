/*
 * Shows an e-book's classes in a RecyclerView, one row per class with its title, number, poster,
 * duration and a live badge, and sends each tap to a player or to a purchase prompt. setData keeps
 * an unfiltered copy of the classes and submits it for display. The title filter searches that
 * copy, resubmits the matches and then shows or hides the empty-list message on evBookLectures'
 * binding. A tap is allowed when the book is bought or the class is free, and then picks
 * Brightcove, OriginalPlayer or WebPlayer from the stream type. Any other tap opens the buy
 * dialog, which can launch EvBookPurchase. The adapter reads batchId, topicId, classDetail,
 * batchTopicViewModel, binding and classListAdapter from evBookLectures, so those must be ready
 * before rows are tapped or filtered.
 */
package com.elsazo.kaksha.evBookDetail.evLecture.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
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
import com.bumptech.glide.Glide

import com.elsazo.kaksha.R
import com.elsazo.kaksha.batchBuy.evBookBuy.EvBookPurchase
import com.elsazo.kaksha.databinding.VideoListItemsBinding
import com.elsazo.kaksha.evBookDetail.data.model.EvBookClassModel.Data.ClassDetail.ClassData
import com.elsazo.kaksha.evBookDetail.evLecture.EvBookLectures
import com.elsazo.kaksha.players.brightcove.Brightcove
import com.elsazo.kaksha.players.original.OriginalPlayer
import com.elsazo.kaksha.players.webPlayer.WebPlayer
import com.elsazo.kaksha.utils.glideLoadImage
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.elsazo.kaksha.utils.showToastLong

/**
 * The adapter's own context is used for card colours, toasts, the dialog and player launches, not
 * the context of each row view.
 */
class EvBookClassListAdapter(
    var context: Context,
    var evBookLectures: EvBookLectures
) :
    ListAdapter<ClassData, EvBookClassListAdapter.ClassViewHolder>(DiffCallback()), Filterable {

    /**
     * Unfiltered source for the filter. Each query searches this copy, not the currently shown
     * list, so widening a query brings hidden rows back.
     */
    private var list = mutableListOf<ClassData>()

    companion object {
        // Both checks use plain equality. An edited class therefore counts as a different item,
        // and DiffUtil removes and re-inserts it instead of updating it in place.
        class DiffCallback : DiffUtil.ItemCallback<ClassData>() {
            override fun areItemsTheSame(oldItem: ClassData, newItem: ClassData) = oldItem == newItem
            override fun areContentsTheSame(oldItem: ClassData, newItem: ClassData) =
                oldItem == newItem
        }
    }

    inner class ClassViewHolder(var binding: VideoListItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are recycled, so every view is reset on each bind. The badge is hidden first so
         * a row that showed "1" before does not keep it.
         */
        fun bind(item: ClassData) {
            binding.apply {
                // Only "1" shows the live badge. An empty status skips this block, so the badge
                // stays hidden.
                lLayoutLive.hide()
                if (item.clsStatus.isNotEmpty()) {
                    when (item.clsStatus) {
                        "0" -> {
                            lLayoutLive.hide()
                        }
                        "1" -> {
                            lLayoutLive.show()
                        }
                        "2" -> {
                            lLayoutLive.hide()

                        }
                        else -> {
                            lLayoutLive.hide()
                        }
                    }
                }

                // The date is always hidden in these rows.
                tvDate.hide()
                tvTitle.apply {
                    text = item.cls_title
                }
                // An empty poster skips loading and clears the image view.
                if (item.vdo_poster.isNotEmpty())
                    ivCourse.glideLoadImage(item.vdo_poster)
                else
                    Glide.with(ivCourse).clear(ivCourse)


                tvNumbers.text = item.clsno.toString()
                // The card colour is set on every bind, so a recycled card never keeps another
                // colour.
                cardImages.apply {
                    setCardBackgroundColor(
                        ContextCompat.getColor(this@EvBookClassListAdapter.context, R.color.AppColour)
                    )
                }
                // Only the displayed duration is trimmed. Brightcove receives the raw
                // vdo_duration.
                timeDuration.text = item.vdo_duration.trim()

                // The listener is replaced on each bind so it captures the item now in this
                // holder.
                itemView.setOnClickListener {
                    // Access is granted when the whole book is bought (isPurchased "1") or this
                    // class is free (paid_status "0"). For example, isPurchased "0" with
                    // paid_status "1" opens the buy dialog.
                    if (evBookLectures.classDetail.isPurchased == "1" || (item.paid_status.isNotEmpty() && item.paid_status == "0")) {
                        if (item.clsStatus.isNotEmpty()) {
                            // Status "0" means the class has not started, so the tap stops with a
                            // toast. Statuses "1", "2", other values and empty all go on to the
                            // player choice.
                            if (item.clsStatus == "0") {
                                context.showToastLong("We are going live soon...")
                                return@setOnClickListener
                            }
                        }

                        // Only Brightcove and YouTube streams are played from here
                        if (item.stream_type.isNotEmpty()) {
                            // An empty stream type, or any value other than the two below, makes
                            // the tap do nothing.
                            when (item.stream_type) {
                                "brightcove" -> {

                                    // Looks up a locally stored record for this lecture id. Its
                                    // downloadStatus goes to the player, and stays null when there
                                    // is no record.
                                    val tempWishlist =
                                        evBookLectures.batchTopicViewModel.getLectureSingleRecord(
                                            context, item.id
                                        )
                                    var downloadStatus: String? = null
                                    if (tempWishlist != null) {
                                        downloadStatus = tempWishlist.downloadStatus
                                    }
                                    // Every argument is positional, so their order must match
                                    // PlayerParam's constructor. The trimmed title, the "E-Book"
                                    // tag and the class and download statuses all go through.
                                    Brightcove.launch(
                                        context,
                                        Brightcove.PlayerParam(
                                            evBookLectures.batchId,
                                            evBookLectures.topicId,
                                            item.cls_title, item.id,
                                            item.vdo_poster, item.playing_url,
                                            "", item.vdo_duration,
                                            item.clsno.toString(), item.cmtenable_status,
                                            "1", "1", item.class_id, 1, "", "E-Book",
                                            item.clsStatus, item.dwnld_status,
                                            downloadStatus
                                        )
                                    )
                                }
                                "youtube" -> {
                                    // A YouTube class missing its URL or its player code does
                                    // nothing on tap.
                                    if (item.playing_url.isNotEmpty() && item.cls_plyr.isNotEmpty()) {
                                        // Player code "4" opens OriginalPlayer. Any other
                                        // non-empty code opens WebPlayer with the same arguments.
                                        if (item.cls_plyr == "4") {
                                            OriginalPlayer.launch(
                                                context,
                                                OriginalPlayer.PlayerParam(
                                                    item.cls_title,
                                                    item.id,
                                                    item.playing_url,
                                                    item.cmtenable_status,
                                                    "1",
                                                    "1",
                                                    item.class_id,
                                                    1,
                                                    "",
                                                    "E-Book"
                                                )
                                            )
                                        } else {
                                            WebPlayer.launch(
                                                context, WebPlayer.PlayerParam(
                                                    item.cls_title,
                                                    item.id,
                                                    item.playing_url,
                                                    item.cmtenable_status,
                                                    "1",
                                                    "1",
                                                    item.class_id,
                                                    1,
                                                    "",
                                                    "E-Book"
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        showBuyNowDialog()
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassViewHolder {
        return ClassViewHolder(
            VideoListItemsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Rows come from the list last submitted, which is either the full set or the filtered one.
     */
    override fun onBindViewHolder(holder: ClassViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }

    /**
     * A null list throws here. The full list is stored for the filter and shown as is, so a query
     * active before this call no longer applies to what is displayed.
     */
    fun setData(list: List<ClassData>?) {
        this@EvBookClassListAdapter.list = list!!.toMutableList()
        submitList(list)
    }

    override fun getFilter(): Filter {
        return customFilter
    }

    private val customFilter = object : Filter() {
        // The matching is case-insensitive on the title. For example, the query "alg" keeps
        // "Algebra 1" and "ALGORITHMS" and drops "Geometry".
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val list = mutableListOf<ClassData>()
            // A null or empty query returns every class from the unfiltered copy.
            if (constraint.isNullOrEmpty()) {
                list.addAll(this@EvBookClassListAdapter.list)
            } else {
                this@EvBookClassListAdapter.list.forEach {
                    if (it.cls_title.contains(constraint.toString(), true)) {
                        list.add(it)
                    }
                }
            }
            // The new list is returned as an untyped value and cast back in publishResults.
            return FilterResults().apply { values = list }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            // This callback runs after the diff is committed, so the item count it reads reflects
            // the filtered list. Zero matches shows "No Record Found.".
            submitList(filterResults?.values as MutableList<ClassData>) {
                val size = evBookLectures.classListAdapter.itemCount
                if (size == 0) {
                    evBookLectures.binding.erClassMsg.show()
                    evBookLectures.binding.erClassMsg.text = "No Record Found."
                } else evBookLectures.binding.erClassMsg.hide()
            }
        }
    }

    /**
     * Reached only when the book is not bought and the class is not free.
     */
    private fun showBuyNowDialog() {
        val builder = AlertDialog.Builder(context)
        val title =
            HtmlCompat.fromHtml(
                "<font color='#FF0000'>Purchase E-Book First !!</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

        val message = "You haven't purchased E-Book yet.\n Buy E-Book now!!!"
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(
            HtmlCompat.fromHtml(
                "<font color='#00A7C6'>Buy Now</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        ) { _, _ ->
            if (evBookLectures.classDetail.isPurchased == "0") {
                // isPurchased "0" opens the purchase screen for this batch. Any other value that
                // is not "1" shows the admission-closed toast instead.
                EvBookPurchase.launch(
                    context,
                    EvBookPurchase.EBookBuyParam(
                        evBookLectures.batchId
                    )
                )
            } else {
                // Any failure while styling or showing the toast is printed, and then no toast
                // appears.
                try {
                    val toast =
                        Toast.makeText(
                            context,
                            "Admission closed for this batch.",
                            Toast.LENGTH_SHORT
                        )
                    // The toast view can be null. In that case the toast is shown with its default
                    // look, without the red background and white text.
                    val toastLayout: View? = toast.view
                    if (toastLayout != null) {
                        toastLayout.background.setColorFilter(
                            Color.parseColor("#FF0000"),
                            PorterDuff.Mode.SRC_IN
                        )
                        val toastTV: TextView =
                            toastLayout.findViewById(android.R.id.message)
                        toastTV.setTextColor(Color.parseColor("#ffffff"))
                    }
                    toast.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Cancel only closes the dialog and takes no other action.
        builder.setNegativeButton(
            HtmlCompat.fromHtml(
                "<font color='#FF0000'>Cancel</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        ) { dialog, _ ->
            dialog.dismiss()
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }
}
