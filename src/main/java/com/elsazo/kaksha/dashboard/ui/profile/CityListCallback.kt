/*
 * Observes city-list results for ProfileFrag. A successful list goes to its setCity. On failure it
 * dismisses the progress HUD, then reports the error code and message through
 * CommonMethod.showErrors against the fragment's activity.
 */
package com.elsazo.kaksha.dashboard.ui.profile

import androidx.lifecycle.Observer
import com.elsazo.kaksha.dashboard.ui.profile.data.model.GetCityListResponse
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.utils.CommonMethod

internal class CityListCallback(frag: ProfileFrag) :
    Observer<Resource<GetCityListResponse>> {
    private val frag = frag
    override fun onChanged(it: Resource<GetCityListResponse>) {
        // Loading needs no work here, since the
        // progress HUD is not shown by this observer.
        when (it) {
            is Resource.Loading -> {
            }

            is Resource.Success -> {
                // The list sits two levels down: first the Resource payload, then the response's
                // own data field that holds city_list.
                frag.setCity(it.data.data.city_list)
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
