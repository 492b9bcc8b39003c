package com.elsazo.kaksha.app

import android.content.Context
import android.net.ConnectivityManager
import androidx.core.content.pm.PackageInfoCompat
import com.brightcove.player.edge.OfflineCatalog
import com.brightcove.player.event.EventEmitter
import com.elsazo.kaksha.R
import com.elsazo.kaksha.utils.helper.PrefManager
import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApp : Hilt_MyApp() {

    companion object {
        lateinit var sharedPref: PrefManager
        lateinit var appContext: Context

        /** Kept current by NetworkChangeReceiver; requests are refused while it is false. */
        var networkStatus: Boolean = true
        /** The version code, sent as the `appver` header. */
        var applicationVersion: String = ""
        var applicationVersionName: String = ""
    }

    /** One emitter and one offline catalog, shared by the Brightcove player screen and its controls. */
    lateinit var eventEmitter: EventEmitter
    lateinit var catalog: OfflineCatalog

    @Suppress("DEPRECATION")
    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        appContext = applicationContext
        sharedPref = PrefManager(this)
        val info = packageManager.getPackageInfo(packageName, 0)
        applicationVersion = PackageInfoCompat.getLongVersionCode(info).toString()
        applicationVersionName = info.versionName ?: ""
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        networkStatus = manager.activeNetworkInfo?.isConnected == true
        eventEmitter = EventEmitter()
        catalog = OfflineCatalog.Builder(this, eventEmitter, getString(R.string.account))
            .setPolicy(getString(R.string.policy)).build()
    }
}
