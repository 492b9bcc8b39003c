/*
 * Adapts a list of CommentsDetailsParser entries to a RecyclerView, one row per entry, using a
 * view holder that is an inner class of the HomeComment instance passed in.
 */
package com.elsazo.kaksha.commentSection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.commentSection.data.model.homeComment.CommentsDetailsParser
import com.elsazo.kaksha.databinding.HomeCommentItemBinding

/**
 * Rows of the home-poster comment list; HomeComment's view holder fills each row.
 */
class CommentsListingAdapter(
    private val homeComment: HomeComment,
    private val list: ArrayList<CommentsDetailsParser>
) : RecyclerView.Adapter<HomeComment.HomeCommentViewHolder>() {

    /**
     * The row is inflated against the parent but not attached, because the RecyclerView adds it
     * itself. viewType is ignored, so every row uses one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeComment.HomeCommentViewHolder =
        homeComment.HomeCommentViewHolder(
            HomeCommentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: HomeComment.HomeCommentViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun getItemCount(): Int = list.size
}
