/*
 * Lists referral batches as batch_list_items rows. Each row is bound by the fragment's inner
 * ReferralViewHolder, and the adapter itself only inflates rows and casts holders.
 */
package com.elsazo.kaksha.dashboard.ui.homePoster

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.R
import com.elsazo.kaksha.dashboard.ui.homePoster.data.model.ReferralBatchModel
import com.elsazo.kaksha.databinding.BatchListItemsBinding
import com.elsazo.kaksha.utils.generics.GenericAdapter

class ReferralAdapter(
    private val fragment: HomePosterFragment,
    activity: FragmentActivity,
    profileItemList: List<ReferralBatchModel.Data.BatchData>
) : GenericAdapter<ReferralBatchModel.Data.BatchData>(activity, profileItemList) {
    override fun setViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // requireActivity throws if the fragment is detached when the RecyclerView asks for a new
        // holder.
        val view = LayoutInflater.from(fragment.requireActivity())
            .inflate(R.layout.batch_list_items, parent, false)
        return fragment.ReferralViewHolder(BatchListItemsBinding.bind(view))
    }

    override fun onBindData(
        holder: RecyclerView.ViewHolder, item: ReferralBatchModel.Data.BatchData
    ) {
        // Holders come only from setViewHolder, so they are ReferralViewHolder instances.
        val tr = holder as HomePosterFragment.ReferralViewHolder
        tr.bindData(item)

    }
}
