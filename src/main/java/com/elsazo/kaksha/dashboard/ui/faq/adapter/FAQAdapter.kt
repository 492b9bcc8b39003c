/*
 * Shows a list of Faq entries in a RecyclerView, with at most one entry expanded to reveal its
 * answer. Submitted lists are diffed by id. Tapping a title stores that row's position in the
 * shared selectedItem and rebinds every row. bindData then shows des and view only on the selected
 * row and hides them on all others.
 */
package com.elsazo.kaksha.dashboard.ui.faq.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.dashboard.ui.faq.data.model.Faq
import com.elsazo.kaksha.databinding.SingleFaqItemBinding
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show

class FAQAdapter : ListAdapter<Faq, FAQAdapter.FAQViewHolder>(DiffUtilCallback()) {
    companion object {
        private class DiffUtilCallback : DiffUtil.ItemCallback<Faq>() {
            /**
             * Rows are matched by id, so a refreshed list keeps each question tied to its own row.
             */
            override fun areItemsTheSame(oldItem: Faq, newItem: Faq): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Faq, newItem: Faq): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    /**
     * Position of the expanded row. -1 matches no adapter position, so every row starts collapsed.
     */
    private var selectedItem = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FAQViewHolder {
        val binding = SingleFaqItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FAQViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FAQViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }

    inner class FAQViewHolder(var binding: SingleFaqItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Expands the tapped item; the others collapse on rebind
            binding.title.setOnClickListener {
                // Tapping an already expanded title stores the same position again, so that row
                // stays open.
                selectedItem = adapterPosition
                // Rebinding all rows collapses the previously expanded one, because only bindData
                // decides what is shown.
                notifyDataSetChanged()
            }
        }

        fun bindData(detail: Faq) {
            binding.title.text = detail.question
            binding.des.text = detail.answer
            if (selectedItem == adapterPosition) {
                binding.des.show()
                binding.view.show()
            } else {
                binding.des.hide()
                binding.view.hide()
            }
        }
    }
}
