/*
 * Shows the notification list and its unread count, lets the user clear every notification after
 * confirming, and reloads on swipe. Each request method first removes this activity's observers
 * from the view model's LiveData, then asks the view model to send the request, then observes
 * again, so repeated loads or clears never stack observers. A Loading state shows the progress
 * HUD, and Success or Error dismisses it. A network-change receiver is registered in onCreate and
 * unregistered in onDestroy, and its handleConnection callback drives the no-internet banner.
 */
package com.elsazo.kaksha.notification

import android.app.AlertDialog
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.elsazo.kaksha.NetworkChangeReceiver
import com.elsazo.kaksha.R
import com.elsazo.kaksha.databinding.ActivityNotificationBinding
import com.elsazo.kaksha.network.Resource
import com.elsazo.kaksha.notification.adapter.NotificationAdapter
import com.elsazo.kaksha.notification.viewmodel.NotificationViewModel
import com.elsazo.kaksha.utils.CommonMethod
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.kaopiz.kprogresshud.KProgressHUD
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationActivity : Hilt_NotificationActivity(),
    NetworkChangeReceiver.HandleInternetDialog {

    private lateinit var binding: ActivityNotificationBinding
    private lateinit var kProgressHUD: KProgressHUD
    private lateinit var notificationAdapter: NotificationAdapter
    private lateinit var networkChangeReceiver: NetworkChangeReceiver
    private val notificationViewModel: NotificationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before setContentView so the inflated views pick it up.
        setTheme(R.style.AppThemeNo)
        // FLAG_SECURE blocks screenshots and blanks this window in the recent-apps preview.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
        )
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The loader must exist before the first request, because the Loading state calls show on
        // it.
        kProgressHUD = CommonMethod.initializeLoader(this)

        // The activity itself implements NetworkChangeReceiver.HandleInternetDialog, and that
        // interface's handleConnection is overridden below.
        networkChangeReceiver = NetworkChangeReceiver(this)
        CommonMethod.registerReceiver(this, networkChangeReceiver)


        binding.ivBack.setOnClickListener {
            finish()
        }


        // The adapter is attached before getNotificationList runs, so the first submitList already
        // has a RecyclerView to fill.
        notificationAdapter = NotificationAdapter(this)
        binding.rvNotifications.adapter = notificationAdapter


        getNotificationList()

        binding.tvClearAll.setOnClickListener {


            // The dialog cannot be cancelled, so only OK or Cancel closes it.
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Do You Want to Clear All the Notification?")
                .setCancelable(false).setPositiveButton(
                    "OK"
                ) { _, _ ->
                    if (CommonMethod.isOnline(this)) {
                        // This runs only when CommonMethod.isOnline is true; when offline, OK just
                        // closes the dialog and sends nothing.
                        clearNotificationList()
                    }
                }.setNegativeButton(
                    "Cancel",
                    null
                )
            // Any exception thrown while showing the dialog is printed rather than crashing the
            // activity.
            try {
                builder.create().show()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }

        binding.swipeToRefresh.setOnRefreshListener {
            // The swipe spinner is stopped at once because the progress HUD shows loading instead.
            binding.swipeToRefresh.isRefreshing = false
            getNotificationList()
        }
    }

    private fun clearNotificationList() {
        // Dropping earlier observers first means one clear produces one set of UI updates.
        notificationViewModel.getClearNotifications.removeObservers(this)
        notificationViewModel.sendNotificationClearRequest()
        notificationViewModel.getClearNotifications.observe(this) {

            when (it) {
                is Resource.Loading -> kProgressHUD.show()
                is Resource.Success -> {
                    kProgressHUD.dismiss()
                    // After a successful clear the list is emptied locally instead of being
                    // fetched again, and nothing is left unread.
                    notificationAdapter.submitList(ArrayList())
                    // The title keeps the format used in getNotificationList.
                    binding.tvTitle.text = "Notifications( 0 )"
                    binding.tvNoNotification.show()
                    binding.tvClearAll.hide()
                }

                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    CommonMethod.showErrors(this, it.code, it.msg)
                }
            }
        }
    }

    private fun getNotificationList() {
        notificationViewModel.getNotificationList.removeObservers(this)
        notificationViewModel.sendNotificationListRequest()
        notificationViewModel.getNotificationList.observe(this) {
            when (it) {
                is Resource.Loading -> kProgressHUD.show()
                is Resource.Success -> {
                    kProgressHUD.dismiss()

                    // The Success payload wraps a response whose own data field holds the list.
                    if (it.data.data.notification_list.isEmpty()) {
                        binding.tvNoNotification.show()
                        binding.tvClearAll.hide()
                        // An empty list is still submitted so rows from an earlier load are
                        // removed.
                        notificationAdapter.submitList(ArrayList())
                    } else {
                        binding.tvClearAll.show()
                        binding.tvNoNotification.hide()
                        notificationAdapter.submitList(it.data.data.notification_list)
                    }


                    // For "5" the title becomes "Notifications( 5 )", and for "0" "Notifications( 0 )".
                    binding.tvTitle.text = "Notifications( ${it.data.unreadNotiCount} )"


                }

                is Resource.Error -> {
                    kProgressHUD.dismiss()
                    // Error carries the code and message handed to CommonMethod.showErrors.
                    CommonMethod.showErrors(this, it.code, it.msg)
                }
            }
        }
    }

    override fun handleConnection(isConnected: Boolean) {
        CommonMethod.handleAnimation(isConnected, binding.textNoInternet, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in onCreate.
        CommonMethod.unregisterReceiver(this, networkChangeReceiver)
    }


}
