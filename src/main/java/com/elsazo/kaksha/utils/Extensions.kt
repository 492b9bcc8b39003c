package com.elsazo.kaksha.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.elsazo.kaksha.R
import com.google.android.material.snackbar.Snackbar

/** Receiver forms of the shared view, toast, navigation and image helpers; Helpers.kt has the plain forms. */
fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun Context.showToastLong(msg: String?) {
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
}

fun Context.showToastShort(msg: String?) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/** Starts [cls] from [activity] and finishes it. */
fun Activity.startNewActivityWithFinish(activity: Activity, cls: Class<*>) {
    startActivity(Intent(activity, cls))
    activity.finish()
}

fun String.showSnack(view: View) {
    Snackbar.make(view, this, Snackbar.LENGTH_LONG).show()
}

fun ImageView.glideLoadImage(url: String?) {
    Glide.with(context).load(url).placeholder(R.drawable.white_bg).into(this)
}

/** Round-cropped, for avatars and course logos. */
fun ImageView.glideLoadProfile(url: String?) {
    Glide.with(context).load(url).circleCrop().placeholder(R.drawable.white_bg).into(this)
}

fun ImageView.glideLoadDrawable(@DrawableRes drawable: Int) {
    Glide.with(context).load(drawable).into(this)
}
