/*
 * Binds a poll's options to rows through view holders created by HomePosterFragment. Every holder
 * built by one adapter receives the same selection state and poster id from classModel.
 */
package com.elsazo.kaksha.dashboard.ui.homePoster

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.R
import com.elsazo.kaksha.dashboard.ui.homePoster.data.model.HomePosterDataParser
import com.elsazo.kaksha.dashboard.ui.homePoster.data.model.PollUpdatedModel
import com.elsazo.kaksha.databinding.PollOptionsBinding
import com.elsazo.kaksha.utils.generics.GenericAdapter

class PollAdapter(
                  private val fragment: HomePosterFragment,
    private val classModel: HomePosterDataParser.HomePostersDetailParser,
    activity: FragmentActivity,
    profileItemList: List<PollUpdatedModel.Data.Option>
) :
    GenericAdapter<PollUpdatedModel.Data.Option>(activity, profileItemList) {


    override fun setViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(fragment.requireActivity())
            .inflate(R.layout.poll_options, parent, false)
        // The holder is an inner class of the fragment, so it must be built through the fragment
        // instance. uselected, tselected and id are read again each time a holder is created.
        return fragment.PollViewHolder(PollOptionsBinding.bind(view),
            classModel.poll.uselected,
            classModel.poll.tselected,classModel.id
        )
    }

    override fun onBindData(
        holder: RecyclerView.ViewHolder, item: PollUpdatedModel.Data.Option
    ) {
        // The cast holds because setViewHolder returns only PollViewHolder instances.
        val tr = holder as HomePosterFragment.PollViewHolder
        tr.bindData(item)

    }
}
