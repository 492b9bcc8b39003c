/*
 * Base RecyclerView adapter over an ArrayList with the same split as GenericAdapter: subclasses
 * build holders in setViewHolder and bind the item found at each position in onBindData.
 */
package com.elsazo.kaksha.utils.generics

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class GenericArrayAdapter<T>(
    private val context: Context, private var items:ArrayList<T>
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

    fun getItem(position: Int): T {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position reports its own view type, so a holder made for one position is never recycled
     * into another; setViewHolder still ignores the type.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
