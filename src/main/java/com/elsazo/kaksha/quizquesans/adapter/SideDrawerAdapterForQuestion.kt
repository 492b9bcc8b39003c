/*
 * Lists sections by title for a drawer, and tapping a row expands or collapses its question-number
 * list. As a ListAdapter it takes its rows from submitList and compares them by QuestSeries
 * equality.
 */
package com.elsazo.kaksha.quizquesans.adapter

import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.databinding.SubjectAnswersRowBinding
import com.elsazo.kaksha.quizquesans.data.model.QuestList
import com.elsazo.kaksha.quizquesans.data.model.QuestSeries

class SideDrawerAdapterForQuestion(
    private val listener: SlideDrawerListener,
    private var mainList: HashMap<Int, List<QuestList>>
) : ListAdapter<QuestSeries, SideDrawerAdapterForQuestion.IndicatorAdapterHolder>(DiffUtils()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicatorAdapterHolder {
        return IndicatorAdapterHolder(SubjectAnswersRowBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    /**
     * Only the title is bound. The tap sets the expansion state on the holder's views and binding
     * does not reset it, so the state stays with the holder.
     */
    override fun onBindViewHolder(holder: IndicatorAdapterHolder, position: Int) {
        holder.binding.title.text = getItem(position).name
    }

    inner class IndicatorAdapterHolder(var binding: SubjectAnswersRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {

                // The row's own list visibility is read first. When hidden, the list is shown and
                // the row is activated. Otherwise the list is hidden and the row is deactivated.
                if (binding.questionDigitRecyclerView.visibility != View.VISIBLE) {
                    binding.questionDigitRecyclerView.visibility = View.VISIBLE
                    binding.ccRoot.isActivated = true
                } else {
                    binding.questionDigitRecyclerView.visibility = View.GONE
                    binding.ccRoot.isActivated = false
                }
                TransitionManager.beginDelayedTransition(binding.questionDigitRecyclerView)
                notifyDataSetChanged()
            }
        }
    }

    companion object{
        /**
         * Items count as the same, and as unchanged, only when they are equal, so any field change
         * is handled as a removal plus an insertion.
         */
        private class DiffUtils : DiffUtil.ItemCallback<QuestSeries>(){
            override fun areItemsTheSame(oldItem: QuestSeries, newItem: QuestSeries): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: QuestSeries, newItem: QuestSeries): Boolean {
                return oldItem == newItem
            }

        }
    }

    /**
     * Jump callback for a tapped question, given the section index and the question index.
     */
    interface SlideDrawerListener {
        fun getGoToTheSelectedPosition(positionOfTab: Int, positionOfQuestion: Int)
    }

}
