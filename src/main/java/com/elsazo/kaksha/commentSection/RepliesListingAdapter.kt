/*
 * Adapts the replies of one comment, a list of CommentsDetailsParser.Reply, to a RecyclerView, one
 * row per reply. Each row uses a view holder that is an inner class of the HomeComment instance
 * passed in.
 */
package com.elsazo.kaksha.commentSection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.commentSection.data.model.homeComment.CommentsDetailsParser
import com.elsazo.kaksha.databinding.HomeSubCommentItemBinding

/**
 * The replies under one home-poster comment; HomeComment's sub-comment holder fills each row.
 */
class RepliesListingAdapter(
    private val homeComment: HomeComment,
    private val list: ArrayList<CommentsDetailsParser.Reply>
) : RecyclerView.Adapter<HomeComment.HomeSubCommentViewHolder>() {

    /**
     * The row is inflated with the parent's layout params but not attached, since the RecyclerView
     * attaches it. viewType is ignored, so all rows share one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeComment.HomeSubCommentViewHolder =
        homeComment.HomeSubCommentViewHolder(
            HomeSubCommentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: HomeComment.HomeSubCommentViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun getItemCount(): Int = list.size
}
