/*
 * Displays question series names as a strip of titles with one highlighted entry, tracked in
 * selectedItem. The selection changes either when a title is tapped, which also reports the
 * position through getTitlePosition, or when the host calls scrolledTabFromViewPager. Both paths
 * rebind every row, so the old highlight is cleared.
 */
package com.elsazo.kaksha.quizquesans.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.elsazo.kaksha.R
import com.elsazo.kaksha.databinding.SingleTitleBinding
import com.elsazo.kaksha.quizquesans.data.model.QuestSeries

class TitleAdapter(private var context: Context, var getTitlePosition: (Int) -> Unit) : ListAdapter<QuestSeries, TitleAdapter.TitleViewHolder>(DiffCallback()) {
    /**
     * Starts at 0, so the first title is highlighted before any tap or scroll.
     */
    private var selectedItem = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
        val binding = SingleTitleBinding.inflate(LayoutInflater.from(context), parent, false)
        return TitleViewHolder(binding)
    }

    fun scrolledTabFromViewPager(position: Int) {
        selectedItem = position
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        holder.binding.title.text = getItem(position).name
        // Clearing the background for other positions is needed because recycled holders may still
        // carry the underline.
        if (selectedItem == position) {
            holder.binding.main.background = ContextCompat.getDrawable(context, R.drawable.bottom_line_for_quiz_title)
        } else {
            holder.binding.main.background = null
        }
    }

    inner class TitleViewHolder(var binding: SingleTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.title.setOnClickListener {
                selectedItem = adapterPosition
                getTitlePosition(adapterPosition)
                notifyDataSetChanged()
            }
        }
    }
    companion object {
        /**
         * Both checks use equality, so an item whose fields change counts as a different item and
         * is removed and reinserted rather than updated in place.
         */
        class DiffCallback : DiffUtil.ItemCallback<QuestSeries>() {
            override fun areItemsTheSame(oldItem: QuestSeries, newItem: QuestSeries): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: QuestSeries, newItem: QuestSeries): Boolean {
                return oldItem == newItem
            }
        }
    }
}
