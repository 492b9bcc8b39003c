/*
 * Turns incoming push data payloads into system notifications, and keeps the device's push token
 * in preferences. A message goes from onMessageReceived to sendNotification. That method reads
 * title, body and image into fields and builds a PendingIntent through getPendingIntent, chosen by
 * noti_type. It then picks a builder with or without an action button and prepares the channel. If
 * the app is in the foreground, it tells in-app receivers through a local broadcast, then posts.
 * When an image URL is present, posting waits for GeneratePictureStyleNotification to download it
 * off the main thread. These steps share fields, so channelId and notificationManager must be
 * assigned before the channel is created and the notification is posted.
 */
package com.elsazo.kaksha.utils.firebase

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ContentValues.TAG
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.text.HtmlCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.elsazo.kaksha.R
import com.elsazo.kaksha.app.MyApp
import com.elsazo.kaksha.commentSection.DoubtsComments
import com.elsazo.kaksha.commentSection.HomeComment
import com.elsazo.kaksha.dashboard.DashboardActivity
import com.elsazo.kaksha.liveClassDetail.LiveClassDetail
import com.elsazo.kaksha.myBatch.MyBatch
import com.elsazo.kaksha.mytestseries.MyTestSeries
import com.elsazo.kaksha.notification.NotificationActivity
import com.elsazo.kaksha.serieslist.SeriesListingActivity
import com.elsazo.kaksha.utils.ParamUtils
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Random

import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {
    val tag = "MyFirebaseMessaging"
    /**
     * Per-message state: each sendNotification call overwrites it, and later steps of the same
     * message read it.
     */
    private var fcmTitle: String = ""
    private var fcmBody: String = ""
    private var fcmPictureUrl: Uri? = null
    /**
     * Assigned in sendNotification before showNotification or the image task reads it; a second
     * message arriving meanwhile replaces it.
     */
    private lateinit var notificationBuilder: NotificationCompat.Builder
    private lateinit var notificationManager: NotificationManager
    private lateinit var channelId: String

    private var sharedPreferenceHelper: SharedPreferenceHelper? = null

    /**
     * Stores the refreshed token in two places: MyApp.sharedPref.regKey, and through
     * SharedPreferenceHelper under the REG_KEY key.
     */
    override fun onNewToken(token: String) {
        Log.e("NEW_TOKEN : ", token)
        sharedPreferenceHelper = SharedPreferenceHelper(applicationContext)
        MyApp.sharedPref.regKey = token
        sharedPreferenceHelper!!.saveLoginPreferences(
            applicationContext,
            "REG_KEY",
            token
        )
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Refreshes the shared app name from resources on every incoming message.
        ParamUtils.APP_NAME = this.applicationContext.resources.getString(R.string.app_name)
        // Only data payloads are handled; a message whose data map is empty produces no
        // notification from this method.
        if (remoteMessage.data.isNotEmpty()) {
            val data: Map<String, String> = remoteMessage.data
            sendNotification(data, remoteMessage.notification)

        }
    }

    private fun sendNotification(
        data: Map<String, String>,
        notification: RemoteMessage.Notification?
    ) {
        // Must be set before initNotification, which creates the channel under this id.
        channelId = applicationContext.getString(R.string.default_notification_channel_id)
        // The payload must carry title and body; the !! throws if either key is missing.
        fcmTitle = data["title"]!!
        fcmBody = data["body"]!!
        // An empty image string leaves fcmPictureUrl as it was, and the notification is later
        // posted without a picture.
        data["image"]?.let {
            if (it.isNotEmpty()) {
                fcmPictureUrl = Uri.parse(it)
            }
        }

        // The body is parsed as HTML, so markup such as <b> renders in the expanded view.
        val bigTextStyle = NotificationCompat.BigTextStyle()
            .bigText(HtmlCompat.fromHtml(fcmBody, HtmlCompat.FROM_HTML_MODE_LEGACY))

        // On every path from onMessageReceived data is non-empty, so getPendingIntent is reached
        // with true.
        val pendingIntent = if (data.isNotEmpty())
            getPendingIntent(data,true)
        else
            getPendingIntent(data,false)

        val key = if (data.isNotEmpty())
            data["noti_type"]
        else null
        Log.d(TAG, "getPendingIntent first: $key")
        // Three noti_type values get an action button with a coloured label; the button fires the
        // same PendingIntent as a tap on the body. Any other type, or no type, gets a plain
        // notification with only the content intent.
        if(key!=null && key=="batch_payment_active") {
            notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.app_icon)
                .setContentTitle(fcmTitle)
                .setContentText(HtmlCompat.fromHtml(fcmBody, HtmlCompat.FROM_HTML_MODE_LEGACY))
                .addAction(R.drawable.app_icon,HtmlCompat.fromHtml("<font color='#00A7C6'>Buy Now</font>",HtmlCompat.FROM_HTML_MODE_LEGACY),pendingIntent)
                .setStyle(bigTextStyle)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_MAX)
                .setAutoCancel(true)
        }else if(key!=null && key=="live_mcqtest_start"){
            notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.app_icon)
                .setContentTitle(fcmTitle)
                .setContentText(HtmlCompat.fromHtml(fcmBody, HtmlCompat.FROM_HTML_MODE_LEGACY))
                .addAction(R.drawable.app_icon,HtmlCompat.fromHtml("<font color='#00A7C6'>Attempt Now</font>",HtmlCompat.FROM_HTML_MODE_LEGACY),pendingIntent)
                .setStyle(bigTextStyle)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_MAX)
                .setAutoCancel(true)
        }else if(key!=null && key=="publicvod"){
            notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.app_icon)
                .setContentTitle(fcmTitle)
                .setContentText(HtmlCompat.fromHtml(fcmBody, HtmlCompat.FROM_HTML_MODE_LEGACY))
                .addAction(R.drawable.app_icon,HtmlCompat.fromHtml("<font color='#FF0000'>Watch Now</font>",HtmlCompat.FROM_HTML_MODE_LEGACY),pendingIntent)
                .setStyle(bigTextStyle)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_MAX)
                .setAutoCancel(true)
        }else{
            notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.app_icon)
                .setContentTitle(fcmTitle)
                .setContentText(HtmlCompat.fromHtml(fcmBody, HtmlCompat.FROM_HTML_MODE_LEGACY))
                .setStyle(bigTextStyle)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_MAX)
                .setAutoCancel(true)
        }

        // Runs after the builder exists and before posting, because showNotification needs the
        // notificationManager assigned there.
        initNotification()
        // Let in-app listeners know while the app is in the foreground
        if (!isAppIsInBackground(applicationContext)) {
            val intent = Intent("pushNotification")
            intent.putExtra("message", HtmlCompat.fromHtml(fcmBody, HtmlCompat.FROM_HTML_MODE_LEGACY))
            intent.putExtra("contentTitle", fcmTitle)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }

        // With a non-empty image URL, posting is handed to the async download; an empty or absent
        // image posts now with the big-text style.
        data["image"]?.let {
            if (it.isNotEmpty()) {
                val regImageUrl = fcmPictureUrl.toString()
                GeneratePictureStyleNotification(fcmTitle, fcmBody, regImageUrl).execute()
            } else {
                showNotification()
            }
        } ?: showNotification()

    }

    /**
     * Starts from true and becomes false when this package is found in the foreground, so any
     * failure to match reads as background.
     */
    private fun isAppIsInBackground(context: Context): Boolean {
        var isInBackground = true
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // KITKAT_WATCH is API 20, so this branch covers API 21 and up: it scans running processes
        // for a foreground one that lists this package. Older versions check the package of the
        // top activity in the most recent task.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            val runningProcesses = am.runningAppProcesses
            for (processInfo in runningProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (activeProcess in processInfo.pkgList) {
                        if (activeProcess == context.packageName) {
                            isInBackground = false
                        }
                    }
                }
            }
        } else {
            val taskInfo = am.getRunningTasks(1)
            val componentInfo = taskInfo[0].topActivity!!
            if (componentInfo.packageName == context.packageName) {
                isInBackground = false
            }
        }
        return isInBackground
    }


    private fun showToast(msg: String) {
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(applicationContext, msg, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Returns a value in [min, max). For (1, 50000), nextInt(49999) gives 0..49998, and adding 1
     * gives 1..49999; max must exceed min or nextInt throws.
     */
    private fun getRandomNumber(min: Int, max: Int): Int {
        return (Random().nextInt(max - min) + min)
    }

    private fun initNotification() {
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Creating the same id on every message is allowed, and
        // Android keeps the user's existing settings for that channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val notificationChannel = NotificationChannel(
                channelId,
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            // The channel itself has no sound; instead, the default notification ringtone is
            // played directly below, once per message, and any failure there is only logged.
            notificationChannel.setSound(null, null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationChannel.lockscreenVisibility =
                    Notification.VISIBILITY_PUBLIC
            }
            notificationManager.createNotificationChannel(notificationChannel)

            try {
                val notification: Uri =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val r = RingtoneManager.getRingtone(applicationContext, notification)
                r.play()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Maps noti_type to the screen a tap opens; a missing or unlisted type opens
     * NotificationActivity.
     */
    private fun getPendingIntent(data: Map<String, String>,addData: Boolean): PendingIntent? {
        var intent: Intent? = null
        val key = if (data.isNotEmpty())
            data["noti_type"]
        else null
        Log.d(TAG, "getPendingIntent: $key")
        when (key) {
            "doubt_approved","doubt_rejected" -> {
                intent = Intent(this, DashboardActivity::class.java)
                // Sets shared ParamUtils values before the dashboard opens.
                ParamUtils.PREFS_NAME = "Doubts"
                ParamUtils.MY_PREF = "my_doubt"

            }
            "batch_payment_active" -> {
                // data["batchId"].toString() gives the text "null" when the key is absent, rather
                // than failing.
                intent = Intent(applicationContext, LiveClassDetail::class.java).apply {
                    // To pass any data to next activity
                    putExtra("param", LiveClassDetail.BatchParam(data["batchId"].toString(),fcmTitle,"notification","1"))
                }
            }
            "live_mcqtest_result","live_mcqtest_start" -> {
                intent = Intent(applicationContext, SeriesListingActivity::class.java).apply {
                    // To pass any data to next activity
                    putExtra("param", SeriesListingActivity.SeriesListParam(fcmTitle,data["seriesId"].toString(),"live"))
                }
            }
            "publicvod" -> {
                // publicvod must hold JSON such as {"playing_url":[{"link":"abc"}]}; the first
                // link, abc, becomes vnd.youtube:abc. A missing key or malformed JSON throws.
                val playing_url = data["publicvod"]!!
                val json = JSONObject(playing_url)
                val articleArray = json.getJSONArray("playing_url")
                val articleObj = articleArray.getJSONObject(0)
                val videolink = articleObj.getString("link")
                intent = try {
                    Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videolink))
                } catch (ex: ActivityNotFoundException) {
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://www.youtube.com/watch?v=" + videolink)
                    )
                }
            }

            "mybatch" -> {
                intent = Intent(applicationContext, MyBatch::class.java)
            }
            "mymcq" -> {
                intent = Intent(applicationContext, MyTestSeries::class.java)
            }
            "poster_cmt_reply" -> {
                intent = Intent(applicationContext, HomeComment::class.java).apply {
                    // To pass any data to next activity
                    putExtra("param", HomeComment.HomeParam(data["posterId"].toString(),"","Notification"))
                }
            }
            "user" -> {
                intent = Intent(applicationContext, NotificationActivity::class.java)
            }
            "new_poster" -> {
                intent = Intent(this,DashboardActivity::class.java)
            }
            "batch_class_msg" -> {
                intent = Intent(applicationContext, LiveClassDetail::class.java).apply {
                    // To pass any data to next activity
                    putExtra("param", LiveClassDetail.BatchParam(data["batchId"].toString(),fcmTitle,"notification","1"))
                }
            }
            "doubt_replied" -> {
                // Without doubtId, intent stays null and the !! below throws.
                intent = data["doubtId"]?.let { doubtId ->
                    Intent(applicationContext, DoubtsComments::class.java).apply {
                        // To pass any data to next activity
                        putExtra("param", DoubtsComments.DoubtParam(doubtId,"",1,""))
                    }
                }
            }
            else -> {
                intent = Intent(applicationContext, NotificationActivity::class.java)
            }
        }

        // Extras are not compared when Android matches PendingIntents, so a varying request code
        // keeps each message's extras from being replaced by an earlier one's.
        val requestCode = getRandomNumber(1, 50000)

        // If the target activity is already in the task, the activities above it are closed and it
        // comes to the front.
        intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_IMMUTABLE stops the receiver from filling in or changing the intent; API 31 and up
        // require mutability to be stated.
        return PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * The default argument reads notificationBuilder when the call happens; the image task passes
     * its own builder instead.
     */
    private fun showNotification(builder: NotificationCompat.Builder = notificationBuilder) {
        val notification: Notification = builder.build()
        // A random id in 0..1000 inclusive lets separate messages usually stack, while two
        // messages that draw the same id replace one another.
        val id = (0..1000).random()
        notificationManager.notify(id, notification)
    }

    /**
     * Downloads the image off the main thread, then posts the builder taken when the task was
     * created, with the picture attached.
     */
    inner class GeneratePictureStyleNotification(
        private val title: String,
        private val message: String,
        private val imageUrl: String
    ) : AsyncTask<String?, Void?, Bitmap?>() {
        /**
         * Taken at construction, so a message that arrives during the download and reassigns
         * notificationBuilder does not change what this task posts.
         */
        private val builder = notificationBuilder

        protected override fun doInBackground(vararg params: String?): Bitmap? {
            var inputStream: InputStream?
            var connection: HttpURLConnection? = null
            // Returns null for a malformed URL or a network error, and decodeStream returns null
            // for data it cannot decode; use closes the stream, and finally disconnects.
            try {
                val url = URL(imageUrl)
                connection = url.openConnection() as HttpURLConnection
                connection.doInput = true
                connection.connect()
                inputStream = connection.inputStream
                return inputStream.use { BitmapFactory.decodeStream(it) }
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                connection?.disconnect()
            }
            return null
        }

        /**
         * Runs on the main thread after the download; when a bitmap arrives, the picture style
         * set here replaces the big-text style.
         */
        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)
            if (result != null) {
                builder.setLargeIcon(result)
                builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(result))
            }
            // Posts even when result is null, in which case the notification keeps only its
            // big-text style.
            showNotification(builder)
        }
    }
}
