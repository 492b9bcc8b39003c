package com.elsazo.kaksha.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog

/** Plain forms of the helpers in Extensions.kt, for callers that pass the receiver as the first argument. */
fun show(view: View) = view.show()

fun hide(view: View) = view.hide()

fun showToastLong(context: Context, msg: String?) = context.showToastLong(msg)

/** Safe from any thread: the toast is posted to the main looper. */
fun showToastShort(context: Context, msg: String?) {
    Handler(Looper.getMainLooper()).post { context.showToastShort(msg) }
}

fun startNewActivity(context: Context, activity: Activity, cls: Class<*>) {
    context.startActivity(Intent(activity, cls))
}

fun startNewActivityWithFinish(context: Context, activity: Activity, cls: Class<*>) {
    context.startActivity(Intent(activity, cls))
    activity.finish()
}

fun showSimpleAlert(msg: String, activity: Activity) {
    AlertDialog.Builder(activity).setMessage(msg).setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }.show()
}

fun showSnack(msg: String, view: View) = msg.showSnack(view)

fun glideLoadImage(imageView: ImageView, url: String?) = imageView.glideLoadImage(url)

fun glideLoadProfile(imageView: ImageView, url: String?) = imageView.glideLoadProfile(url)
