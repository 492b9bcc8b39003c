/*
 * Shows doubt rows in a RecyclerView. Each row is inflated from layoutId through data binding and
 * bound by a view holder that is an inner class of the AllDoubtFrag passed in.
 */
package com.elsazo.kaksha.dashboard.ui.doubts.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.dashboard.ui.doubts.allDoubt.AllDoubtFrag
import com.elsazo.kaksha.dashboard.ui.doubts.data.model.DoubtsListParser
import com.elsazo.kaksha.databinding.DoubtItemBinding

/**
 * Rows of one page after another; addItems copies the given list, so the caller may keep
 * growing its own list.
 */
class PaginationBaseAdapter(
    private val activity: FragmentActivity,
    itemList: ArrayList<Any>,
    private val layoutId: Int,
    private val binder: AllDoubtFrag,
    private val from: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The constructor keeps its own copy, so the caller's list and this one change independently.
     */
    private val itemList = ArrayList(itemList)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<DoubtItemBinding>(
            LayoutInflater.from(activity), layoutId, parent, false
        )
        return binder.DoubtViewHolder(binding)
    }

    /**
     * Every item must be a DoubtsListParser.Data.Doubt and every holder an
     * AllDoubtFrag.DoubtViewHolder; otherwise the casts throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AllDoubtFrag.DoubtViewHolder).bindData(itemList[position] as DoubtsListParser.Data.Doubt)
    }

    override fun getItemCount(): Int = itemList.size

    fun addItems(doubtsList: ArrayList<Any>) {
        val start = itemList.size
        itemList.addAll(doubtsList)
        // Only the new rows are announced: with 10 rows and 5 added, rows 10 to 14 are reported as
        // inserted.
        notifyItemRangeInserted(start, doubtsList.size)
    }

    fun clear() {
        itemList.clear()
        notifyDataSetChanged()
    }
}
