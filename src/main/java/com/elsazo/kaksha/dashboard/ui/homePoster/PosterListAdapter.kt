/*
 * Renders home posters as new_home_item rows and leaves the binding of each row to the fragment's
 * inner PosterViewHolder. Rows are inflated from the fragment's activity, so the fragment must be
 * attached whenever the list creates holders.
 */
package com.elsazo.kaksha.dashboard.ui.homePoster

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.R
import com.elsazo.kaksha.dashboard.ui.homePoster.data.model.HomePosterDataParser
import com.elsazo.kaksha.databinding.NewHomeItemBinding
import com.elsazo.kaksha.utils.generics.GenericArrayAdapter

class PosterListAdapter(
  private  val fragment: HomePosterFragment,
    activity: FragmentActivity,
    profileItemList: ArrayList<HomePosterDataParser.HomePostersDetailParser>
) :
    GenericArrayAdapter<HomePosterDataParser.HomePostersDetailParser>(activity, profileItemList) {


    override fun setViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(fragment.requireActivity())
            .inflate(R.layout.new_home_item, parent, false)
        return fragment.PosterViewHolder(NewHomeItemBinding.bind(view))
    }

    override fun onBindData(
        holder: RecyclerView.ViewHolder, item: HomePosterDataParser.HomePostersDetailParser
    ) {
        // This cast relies on setViewHolder returning only PosterViewHolder, and any other holder
        // type would throw ClassCastException.
        val tr = holder as HomePosterFragment.PosterViewHolder
        tr.bindData(item)

    }
}
