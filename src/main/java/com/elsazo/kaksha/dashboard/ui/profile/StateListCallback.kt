/*
 * Observes state-list results for ProfileFrag. A successful list is passed to its setState. An
 * error dismisses the progress HUD first, then shows the code and message through
 * CommonMethod.showErrors using the fragment's activity.
 */
package com.elsazo.kaksha.dashboard.ui.profile

import androidx.lifecycle.Observer
import com.elsazo.kaksha.dashboard.ui.profile.data.model.GetStateListResponse
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.utils.CommonMethod

internal class StateListCallback(frag:ProfileFrag) :
    Observer<Resource<GetStateListResponse>> {
    private var frag = frag
    override fun onChanged(it: Resource<GetStateListResponse>) {
        // Loading needs no work here, since the
        // progress HUD is not shown by this observer.
        when (it) {
            is Resource.Loading -> {
            }

            is Resource.Success -> {
                // state_list is nested under the response's data field inside the Resource
                // payload, the same shape the city list uses.
                frag.setState(it.data.data.state_list)
            }

            is Resource.Error -> {
                frag.kProgressHUD.dismiss()

                CommonMethod.showErrors(
                    frag.requireActivity(),
                    it.code,
                    it.msg
                )
            }

        }
    }

}
