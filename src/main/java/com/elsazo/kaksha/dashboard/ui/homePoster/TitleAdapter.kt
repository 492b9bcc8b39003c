/*
 * Shows HomePosterCatParser items as title_row_live_class rows. Inflation happens here, and
 * binding is left to the fragment's inner TitleViewHolder.
 */
package com.elsazo.kaksha.dashboard.ui.homePoster

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.R
import com.elsazo.kaksha.dashboard.ui.homePoster.data.model.HomePosterCatParser
import com.elsazo.kaksha.databinding.TitleRowLiveClassBinding
import com.elsazo.kaksha.utils.generics.GenericAdapter

class TitleAdapter(
   private  val fragment: HomePosterFragment,
    activity: FragmentActivity,
    profileItemList: List<HomePosterCatParser>
) :
    GenericAdapter<HomePosterCatParser>(activity, profileItemList) {


    override fun setViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(fragment.requireActivity())
            .inflate(R.layout.title_row_live_class, parent, false)
        // TitleViewHolder is an inner class, so creating it needs the fragment instance.
        return fragment.TitleViewHolder(TitleRowLiveClassBinding.bind(view))
    }

    override fun onBindData(
        holder: RecyclerView.ViewHolder, item: HomePosterCatParser) {
        // This adapter creates only TitleViewHolder instances, which keeps the cast valid.
        val tr = holder as HomePosterFragment.TitleViewHolder
        tr.bindData(item)

    }
}
