/*
 * Shows batch test series as RecyclerView rows, one SingleQuizSeriesBinding per BatchList item.
 * New lists given to the ListAdapter are diffed with DiffUtilCallBack, and onBindViewHolder passes
 * each item to the holder's bindData. A tap sends only the row's adapter position to
 * goToSeriesListScreen, so the caller looks up the item itself.
 */
package com.elsazo.kaksha.mytestseries.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.R
import com.elsazo.kaksha.databinding.SingleQuizSeriesBinding
import com.elsazo.kaksha.mytestseries.data.model.BatchList
import com.elsazo.kaksha.utils.glideLoadImage
import com.elsazo.kaksha.utils.glideLoadProfile
import com.elsazo.kaksha.utils.show

class MyBatchTestAdapter(
    var context: Context,
    var goToSeriesListScreen: (position: Int) -> Unit
) :
    ListAdapter<BatchList, MyBatchTestAdapter.MyBatchTestViewHolder>(DiffUtilCallBack()) {
    companion object {
        private class DiffUtilCallBack : DiffUtil.ItemCallback<BatchList>() {
            /**
             * Rows match by id alone, so an item whose other fields change is rebound in place
             * rather than removed and re-inserted.
             */
            override fun areItemsTheSame(oldItem: BatchList, newItem: BatchList): Boolean =
                oldItem.id == newItem.id

            /**
             * Relies on BatchList equality; a false result makes the row rebind through
             * onBindViewHolder.
             */
            override fun areContentsTheSame(oldItem: BatchList, newItem: BatchList): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyBatchTestViewHolder =
        MyBatchTestViewHolder(
            SingleQuizSeriesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: MyBatchTestViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }

    inner class MyBatchTestViewHolder(var binding: SingleQuizSeriesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder, not in bindData, and reads the position at tap
            // time, so it follows the row as items move.
            binding.root.setOnClickListener {
                goToSeriesListScreen.invoke(this.adapterPosition)
            }
        }

        fun bindData(batchItem: BatchList) {
            binding.apply {
                textTitle.text = batchItem.name
                subjectImage.glideLoadProfile(batchItem.poster)
                // For subject "Maths" and totalTest 12 this is "Maths (12 Test)", and the span
                // below runs from index 5 to 15, colouring " (12 Test)" while the subject keeps
                // the default colour.
                val totalTest = "${batchItem.subject} (${batchItem.totalTest} Test)"
                val spannable = SpannableString(totalTest)
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        )
                    ), batchItem.subject.length,
                    totalTest.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvQuestions.setText(spannable, TextView.BufferType.SPANNABLE)
                imgArrow.show()
                // Both branches set visibility, so a recycled row never keeps the previous item's
                // status icon.
                if (batchItem.statusIcon != ""){
                    statusLiveNew.show()
                    statusLiveNew.glideLoadImage(batchItem.statusIcon)
                } else {
                    statusLiveNew.visibility = View.GONE
                }
            }
        }
    }
}
