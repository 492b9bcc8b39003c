package com.elsazo.kaksha

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.elsazo.kaksha.app.MyApp

/**
 * Told of Wi-Fi and connectivity changes (CommonMethod.registerReceiver): keeps MyApp.networkStatus current
 * and hands the new state to the screen that registered it.
 */
class NetworkChangeReceiver(private val handleInternetDialog: HandleInternetDialog) : BroadcastReceiver() {

    interface HandleInternetDialog {
        fun handleConnection(isConnected: Boolean)
    }

    @Suppress("DEPRECATION")
    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isConnected = manager.activeNetworkInfo?.isConnected == true
        MyApp.networkStatus = isConnected
        handleInternetDialog.handleConnection(isConnected)
    }
}
