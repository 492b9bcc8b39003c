package com.elsazo.kaksha.liveClassDetail

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Opens the batch at [position] of the dashboard's live-class list, as the user taps it. */
fun AppTest.openBatch(position: Int): LiveClassDetail {
    val dashboard = startApp()
    tap(dashboard.findViewById<View>(R.id.llLiveClasses))
    waitFor { dashboard.findViewById<RecyclerView>(R.id.rvCourseListing) != null }
    tap(row(dashboard.findViewById(R.id.rvCourseListing), position))
    val detail: LiveClassDetail = follow(dashboard)
    waitFor { detail.detailLoaded }
    return detail
}

/** The texts of [id] views in each row of the list [listId]. */
fun rowTexts(activity: Activity, listId: Int, id: Int): List<String> {
    val list = activity.findViewById<RecyclerView>(listId) ?: return emptyList()
    return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
}

/** Takes the device off the network, as airplane mode does. */
fun offline(context: Context) {
    shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
}

/** Opens a shared link of [type] and [key] from the launcher, as the system does for the app's deep link. */
fun AppTest.openLink(type: String, key: String): Activity {
    val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://kaksha.example/link?type=$type&key=$key"))
        .setClass(org.robolectric.RuntimeEnvironment.getApplication(), com.elsazo.kaksha.auth.MainActivity::class.java)
    val main = org.robolectric.Robolectric.buildActivity(com.elsazo.kaksha.auth.MainActivity::class.java, intent).setup().get()
    waitFor { main.isFinishing }
    return follow(main)
}

/** Enters [code] in the coupon dialog of the purchase screen [screen] and applies it; returns the dialog's view. */
fun AppTest.coupon(screen: Activity, code: String): View {
    tap(screen.findViewById<View>(R.id.tvCouponCode))
    val dialog = ShadowDialog.getLatestDialog()
    dialog.findViewById<EditText>(R.id.etCouponCode).setText(code)
    tap(dialog.findViewById<View>(R.id.tvApply))
    return dialog.window!!.decorView
}
