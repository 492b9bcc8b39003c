/*
 * Shows the user's order list. Once the view exists and the device is online, it asks
 * MyOrderViewModel for orders and observes getMyOrder, switching between a progress loader, a
 * no-orders label and a list adapter by Resource state. A network receiver registered with the
 * view calls handleConnection, which retries the request on reconnect and animates the offline
 * banner. The isOrderListRequested flag blocks duplicate requests until an error or view teardown
 * clears it.
 */
package com.elsazo.kaksha.dashboard.ui.myorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.elsazo.kaksha.NetworkChangeReceiver
import com.elsazo.kaksha.dashboard.ui.myorder.adapter.MyOrderAdapter
import com.elsazo.kaksha.dashboard.ui.myorder.viewmodel.MyOrderViewModel
import com.elsazo.kaksha.databinding.FragmentMyOrderBinding
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.ParamUtils
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.elsazo.kaksha.utils.show
import com.kaopiz.kprogresshud.KProgressHUD
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyOrderFrag : Hilt_MyOrderFrag(), NetworkChangeReceiver.HandleInternetDialog {

    private var _binding: FragmentMyOrderBinding? = null
    private lateinit var kProgressHUD: KProgressHUD
    private var updateProfilePercent: String = ""
    private lateinit var networkChangeReceiver: NetworkChangeReceiver
    private lateinit var sharedPreferenceHelper: SharedPreferenceHelper
    private val myOrderViewModel:MyOrderViewModel by viewModels()
    /**
     * This is true while a request is pending or has succeeded for the current view. It is reset
     * on error and in onDestroyView so a later call can fetch again.
     */
    private var isOrderListRequested = false

    /**
     * This is valid only between onCreateView and onDestroyView, and reading it outside that
     * window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMyOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPreferenceHelper = SharedPreferenceHelper(requireActivity())
        sharedPreferenceHelper.setString(ParamUtils.FROM_FRAGMENT, "MyOrder")
        kProgressHUD = CommonMethod.initializeLoader(requireActivity())
        networkChangeReceiver = NetworkChangeReceiver(this)
        CommonMethod.registerReceiver(requireContext(), networkChangeReceiver)
        sharedPreferenceHelper = SharedPreferenceHelper(requireActivity())
        if (CommonMethod.isOnline(requireActivity())) {
            callOrderListApi()
        }
    }

    private fun callOrderListApi() {
        // Both onViewCreated and a reconnect callback can reach this point, so a second call is
        // dropped while the flag is set.
        if (isOrderListRequested) return
        isOrderListRequested = true
        myOrderViewModel.sendMyOrderRequest()
        // The observer is tied to viewLifecycleOwner, so LiveData removes it when the view is
        // destroyed. This check stops a retry after an error from adding a second observer on the
        // same view.
        if (myOrderViewModel.getMyOrder.hasObservers()) return
        myOrderViewModel.getMyOrder.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> {
                    kProgressHUD.show()
                }

                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    if (it.data.data.orderDetail.isEmpty()) {
                        binding.tvNoOrder.show()
                    } else {
                        val myOrderAdapter = MyOrderAdapter(requireActivity())
                        binding.rvMyOrders.adapter = myOrderAdapter
                        myOrderAdapter.submitList(it.data.data.orderDetail)
                    }
                }

                is Resource.Error -> {
                    // Clearing the flag lets the next reconnect or view creation request the list
                    // again.
                    isOrderListRequested = false
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(requireActivity(), it.code, it.msg)
                }
            }
        })
    }


    override fun onDestroyView() {
        super.onDestroyView()
        CommonMethod.unregisterReceiver(requireContext(), networkChangeReceiver)
        isOrderListRequested = false
        _binding = null
    }

    override fun handleConnection(isConnected: Boolean) {
        if (isConnected) {
            callOrderListApi()
        }
        CommonMethod.handleAnimation(isConnected, binding.textNoInternet, requireContext())
    }
}
