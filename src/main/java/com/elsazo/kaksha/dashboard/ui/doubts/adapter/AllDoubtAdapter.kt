/*
 * Renders a list of doubts as RecyclerView rows, showing each doubt's code, author, HTML
 * description, comment count, date and any image or audio attachment. ListAdapter compares list
 * snapshots with DiffCallback, onCreateViewHolder inflates a DoubtItemBinding row and
 * onBindViewHolder hands the item to DoubtViewHolder.bind. The adapter keeps the context and
 * AllDoubtFrag it was built with. Bind uses them for Glide loading, audio playback and starting
 * the attachment and comment screens. Access values come from the fragment's doubtListingResponse
 * when a comment label is tapped.
 */
package com.elsazo.kaksha.dashboard.ui.doubts.adapter

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.commentSection.AttachmentActivity
import com.elsazo.kaksha.commentSection.DoubtsComments
import com.elsazo.kaksha.dashboard.ui.doubts.allDoubt.AllDoubtFrag
import com.elsazo.kaksha.dashboard.ui.doubts.data.model.DoubtsListParser
import com.elsazo.kaksha.databinding.DoubtItemBinding
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.elsazo.kaksha.utils.showToastShort
import com.bumptech.glide.Glide

class AllDoubtAdapter(context: Context, allDoubtFrag: AllDoubtFrag) : ListAdapter<DoubtsListParser.Data.Doubt, AllDoubtAdapter.DoubtViewHolder>(DiffCallback()) {

    var context:Context = context

    var allDoubtFrag: AllDoubtFrag = allDoubtFrag

    var videoId:String? = ""

    inner class DoubtViewHolder(var binding: DoubtItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DoubtsListParser.Data.Doubt) {
            binding.apply {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    textQues.text = item.doubtCode
                } else
                    textQues.text = item.doubtCode
                userName.text = item.created_by
                // Parses doubtText as HTML, keeping CSS colours, so stored markup is shown styled.
                textDesc.text = HtmlCompat.fromHtml(item.doubtText, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)

                // Resets visibility on every bind, because recycled rows keep whatever a previous
                // item left on them.
                statusDoubt.hide()
                ivComment.show()
                commentCountDoubt.show()

                // Maps the count string to a label: "0" gives "Comment Here", "1" gives "1
                // Comment", "7" gives "7 Comments". An empty count leaves the text unchanged.
                if (item.commentCount.isNotEmpty() && item.commentCount.length>0) {
                    if(item.commentCount=="0"){
                        commentCountDoubt.text = "Comment Here"
                    }else if(item.commentCount=="1"){
                        commentCountDoubt.text = "${item.commentCount} Comment"
                    }else{
                        commentCountDoubt.text = "${item.commentCount} Comments"
                    }
                }


                // Both attachment views start hidden and each attachment then reveals the view for
                // its kind. With several attachments of one kind, the last one sets the image or
                // the audio click target.
                if (item.attachment.isNotEmpty()) {
                    imgDoubt.hide()
                    rlAudio.hide()
                    for (i in item.attachment) {
                        // .3gp attachments are audio recordings, everything else is shown as an image
                        val url = i.doc_url.substring(i.doc_url.lastIndexOf("."))
                        if (url == ".3gp") {
                            rlAudio.show()
                            rlAudio.setOnClickListener { allDoubtFrag.playAudioFile(i.doc_url) }
                        } else {
                            imgDoubt.show()
                            Glide.with(context)
                                .load(i.doc_url)
                                .into(binding.imgDoubt)
                        }
                    }
                } else {
                    imgDoubt.hide()
                    rlAudio.hide()
                }

                // Opens the first attachment's URL, whichever attachment filled the image view.
                imgDoubt.setOnClickListener {
                    AttachmentActivity.launch(context,AttachmentActivity.AttachParam(item.attachment[0].doc_url))
                }

                ivExpertStatus.setOnClickListener {
                    context.showToastShort("Expert Team Replied this Doubt.")
                }
                // The date is only written when created_at is non-empty.
                if (item.created_at.isNotEmpty() && item.created_at.length>0) {
                    postDate.text = item.created_at
                }

                commentCountDoubt.setOnClickListener {
                    // Reads the access flag and message from the fragment's current response at
                    // click time, not when the row was bound.
                    DoubtsComments.launch(context,DoubtsComments.DoubtParam(item.id,item.doubtCode,allDoubtFrag.doubtListingResponse.data.isAccess.access,allDoubtFrag.doubtListingResponse.data.isAccess.msg))
                }

            }
        }
    }

    companion object {
        /**
         * Both checks use equals, so any changed field makes DiffUtil treat the doubt as a
         * different item rather than an updated one.
         */
        class DiffCallback : DiffUtil.ItemCallback<DoubtsListParser.Data.Doubt>() {
            override fun areItemsTheSame(oldItem: DoubtsListParser.Data.Doubt, newItem: DoubtsListParser.Data.Doubt): Boolean {
                return oldItem ==newItem
            }

            override fun areContentsTheSame(oldItem: DoubtsListParser.Data.Doubt, newItem: DoubtsListParser.Data.Doubt): Boolean {
                return oldItem == newItem
            }
        }

    }

    /**
     * Inflates against the parent for layout params without attaching, since RecyclerView adds the
     * row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoubtViewHolder {
        val binding = DoubtItemBinding
            .inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return DoubtViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DoubtViewHolder, position: Int) {
        // Fetches the item from the list most recently submitted to the ListAdapter.
        val learn = getItem(position)
        holder.bind(learn)

    }

}
