/*
 * Lists purchased test series with the same row layout and flow as the batch list. PurchasedList
 * items are diffed by DiffUtilCallBack and bound per row in bindData. Row taps send the adapter
 * position to goToSeriesListScreen, and the arrow icon is hidden on every row here.
 */
package com.elsazo.kaksha.mytestseries.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.R
import com.elsazo.kaksha.databinding.SingleQuizSeriesBinding
import com.elsazo.kaksha.mytestseries.data.model.PurchasedList
import com.elsazo.kaksha.utils.glideLoadImage
import com.elsazo.kaksha.utils.glideLoadProfile
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show

class MyPurchasedTestAdapter(
    var context: Context,
    var goToSeriesListScreen: (position: Int) -> Unit
) :
    ListAdapter<PurchasedList, MyPurchasedTestAdapter.MyPurchasedTestViewHolder>(DiffUtilCallBack()) {

    companion object{
        private class DiffUtilCallBack: DiffUtil.ItemCallback<PurchasedList>(){
            /**
             * Identity is the id alone, and areContentsTheSame then decides whether a matching row
             * must be rebound.
             */
            override fun areItemsTheSame(oldItem: PurchasedList, newItem: PurchasedList): Boolean =
                oldItem.id == newItem.id

            /**
             * Relies on PurchasedList equality, so any differing field triggers a rebind of that
             * row.
             */
            override fun areContentsTheSame(oldItem: PurchasedList, newItem: PurchasedList): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyPurchasedTestViewHolder =
        MyPurchasedTestViewHolder(SingleQuizSeriesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MyPurchasedTestViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }
    
    inner class MyPurchasedTestViewHolder(var binding: SingleQuizSeriesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // adapterPosition is NO_POSITION while the holder's item is removed or a layout is
                // pending, so such taps are dropped instead of passing -1 to the callback.
                if (adapterPosition != RecyclerView.NO_POSITION) goToSeriesListScreen.invoke(this.adapterPosition)
            }
        }

        fun bindData(purchasedItem: PurchasedList){
            binding.apply {
                textTitle.text = purchasedItem.name
                subjectImage.glideLoadProfile(purchasedItem.poster)
                // For subject "Physics" and totalTest 3 this is "Physics (3 Test)", and the span
                // runs from index 7 to 16, so only " (3 Test)" takes colorPrimary.
                val totalTest = "${purchasedItem.subject} (${purchasedItem.totalTest} Test)"
                val spannable = SpannableString(totalTest)
                // The span start is the subject's length, so the coloured part always begins with
                // the space before the bracket, whatever the subject text.
                spannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        )
                    ), purchasedItem.subject.length,
                    totalTest.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvQuestions.setText(spannable,TextView.BufferType.SPANNABLE)
                imgArrow.hide()
                // The icon is loaded only when statusIcon is non-empty, and hidden otherwise, so a
                // reused row never shows the icon of the item it held before.
                if (purchasedItem.statusIcon != ""){
                    statusLiveNew.show()
                    statusLiveNew.glideLoadImage(purchasedItem.statusIcon)
                } else {
                    statusLiveNew.hide()
                }
            }
        }
    }
}
