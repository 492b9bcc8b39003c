/*
 * Adapts a list of top rankers for a RecyclerView. Each row shows the ranker's name, their marks
 * over the total given to the constructor, and a rank number that comes from the row's position.
 * Rank therefore follows list order, not any field of TopRanker. DiffUtils uses whole-object
 * equality for both of its checks.
 */
package com.elsazo.kaksha.viewquizresult.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.databinding.SingleTopRankerBinding
import com.elsazo.kaksha.viewquizresult.data.model.TopRanker

class ViewQuizTopRankerAdapter(var totalMarkes : String) :
    ListAdapter<TopRanker, ViewQuizTopRankerAdapter.ViewQuizTopRankerViewHolder>(DiffUtils()) {
    inner class ViewQuizTopRankerViewHolder (var binding : SingleTopRankerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(ranker: TopRanker) {
            // The rank is the position plus one, so the first row (adapterPosition 0) shows "1".
            val adapterPos = adapterPosition + 1
            binding.apply {
                tvName.text = ranker.name
                // For marks "18" and totalMarkes "20", this shows "18 / 20 Marks". totalMarkes is
                // a var, so a new value only reaches rows bound after the change.
                tvRank.text = ranker.marks + " / ${totalMarkes} Marks"
                rankPosition.text = "$adapterPos"
            }
        }
    }

    companion object{
        /**
         * Both checks use data-class equality. A ranker whose marks change is therefore treated as
         * one item removed and another inserted, not as one item updated.
         */
        private  class DiffUtils : DiffUtil.ItemCallback<TopRanker>(){
            override fun areItemsTheSame(oldItem: TopRanker, newItem: TopRanker): Boolean {
                return oldItem == newItem

            }

            override fun areContentsTheSame(oldItem: TopRanker, newItem: TopRanker): Boolean {
                return oldItem == newItem

            }

        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewQuizTopRankerViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return ViewQuizTopRankerViewHolder(
            SingleTopRankerBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        )
    }

    override fun onBindViewHolder(holder: ViewQuizTopRankerViewHolder, position: Int) {
        val topRanker = getItem(position)
        holder.bindData(topRanker)
    }

}
