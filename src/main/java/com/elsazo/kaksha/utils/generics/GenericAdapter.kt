/*
 * Base RecyclerView adapter that holds a list and hands the item at each bound position to the
 * subclass's onBindData. The subclass builds holders in setViewHolder, which is given no view
 * type, so every row uses one kind of holder.
 */
package com.elsazo.kaksha.utils.generics

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class GenericAdapter<T>(
    private val context: Context, private var items: List<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    abstract fun setViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return setViewHolder(parent)
    }

    abstract fun onBindData(holder: RecyclerView.ViewHolder, item: T)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindData(holder, items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Swaps in the given list wholesale and redraws every row.
     */
    fun addItems(savedCardItemize: ArrayList<T>) {
        items = savedCardItemize
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T {
        return items[position]
    }
}
