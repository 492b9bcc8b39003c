/*
 * Collects app-wide helpers in one singleton object: date-string conversions between the
 * yyyy-MM-dd, dd-MMM-yyyy and epoch-millisecond forms, connectivity checks, dialogs, toasts and
 * snackbars, receiver registration, device details and image sharing. Most methods stand alone and
 * take everything they need as arguments. The few shared fields (duration, the date picker, the
 * share target and the video-quality values) live as long as the process. Some paths chain:
 * showErrors sends a 401 to showLogoutAlert, which clears the session through MyApp.sharedPref and
 * restarts MainActivity on a fresh task, and shareItem hands each downloaded bitmap to
 * getLocalBitmapUri before sending it.
 */
package com.elsazo.kaksha.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ActivityNotFoundException
import android.content.ContentValues.TAG
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat
import com.amulyakhare.textdrawable.TextDrawable
import com.amulyakhare.textdrawable.util.ColorGenerator
import com.elsazo.kaksha.NetworkChangeReceiver
import com.elsazo.kaksha.R
import com.elsazo.kaksha.app.ForceUpdateActivity
import com.elsazo.kaksha.app.MyApp
import com.elsazo.kaksha.auth.MainActivity
import com.elsazo.kaksha.dashboard.DashboardActivity
import com.elsazo.kaksha.liveClassDetail.notesList.DownloadCompleteReceiver
import com.brightcove.player.event.EventEmitter
import com.google.android.material.snackbar.Snackbar
import com.kaopiz.kprogresshud.KProgressHUD
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import okhttp3.ResponseBody
import org.json.JSONObject

object CommonMethod {
    /**
     * Being a field of a singleton object, this value is shared by every caller for the life of
     * the process and starts at 0.
     */
    var duration: Long = 0


    /**
     * Pads single-digit values to two characters for clock-style display, so 7 becomes "07" while
     * 42 stays "42".
     */
    fun getAppropriateValue(value: Long): String {
        return if (value < 10) "0$value" else {
            "" + value
        }
    }

    /**
     * Listens for both Wi-Fi state actions and the general connectivity action. The same receiver
     * instance must later go to unregisterReceiver below, or the context keeps a reference to it.
     */
    fun registerReceiver(context: Context, networkCheckerReceiver: NetworkChangeReceiver) {
        val filter = IntentFilter()
        filter.addAction("android.net.wifi.STATE_CHANGE")
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        context.registerReceiver(networkCheckerReceiver, filter)
    }

    fun registerDownloadReceiver(
        context: Context,
        downloadReceiver: DownloadCompleteReceiver
    ) {
        // Uses the system download-complete action, so the receiver hears every finished download,
        // not only this app's.
        val filter = IntentFilter("android.intent.action.DOWNLOAD_COMPLETE")
        context.registerReceiver(downloadReceiver, filter)
    }

    /**
     * Walks backwards from the end until it reaches a non-whitespace character and keeps
     * everything before it. For "ab  ", i goes 3, 2, 1 and stops on 'b', giving "ab". An
     * all-whitespace input ends with i at -1 and returns an empty sequence, and null returns "".
     */
    fun trimTrailingWhitespace(source: CharSequence?): CharSequence {
        if (source == null) return ""
        var i = source.length
        // loop back to the first non-whitespace character
        while (--i >= 0 && Character.isWhitespace(source[i])) {
            Log.d("", "trimTrailingWhitespace: ")
        }
        return source.subSequence(0, i + 1)
    }

    // Set the default 10 sec back time to TV seek controller
    private val DEFAULT_TV_SEEK_TIME = TimeUnit.SECONDS.toMillis(10).toInt()

    /**
     * Set Up TV mode
     */
    fun setupTelevisionMode(eventEmitter: EventEmitter) {
        // The player reads the map under the "seekControllerConfiguration" event; seekDefault is
        // the seek step in milliseconds, here 10000.
        val seekControllerConfiguration = HashMap<String, Any>()

        // Creating HashMap with the global seek controller
        seekControllerConfiguration["seekDefault"] = DEFAULT_TV_SEEK_TIME // 10000

        // Emitting the event with the configuration
        eventEmitter.emit(
            "seekControllerConfiguration",
            seekControllerConfiguration
        )
    }



    /**
     * Throws IllegalArgumentException if this receiver was never registered or was already
     * unregistered, so calls must pair one-to-one with registerReceiver.
     */
    fun unregisterReceiver(context: Context, networkCheckerReceiver: NetworkChangeReceiver) {
        context.unregisterReceiver(networkCheckerReceiver)
    }

    fun unregisterDownloadReceiver(
        context: Context,
        downloadReceiver: DownloadCompleteReceiver
    ) {
        context.unregisterReceiver(downloadReceiver)
    }

    /**
     * Only builds and styles the indeterminate spinner with a 50% dim behind it; the caller must
     * show and dismiss the returned HUD itself.
     */
    fun initializeLoader(context: Context): KProgressHUD {
        return KProgressHUD(context)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Drives the connectivity banner: true means the connection came back, false means it was
     * lost.
     */
    fun handleAnimation(b: Boolean, textNoInternet: TextView, context: Context) {
        if (b) {

            val slideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up)
            textNoInternet.text = "Connected!"
            textNoInternet.setBackgroundColor(ContextCompat.getColor(context, R.color.green))

            // The 700 ms delay leaves the green "Connected!" state visible briefly before the
            // banner slides up and is hidden.
            Handler(Looper.getMainLooper()).postDelayed({
                textNoInternet.startAnimation(slideUp)
                textNoInternet.hide()
            }, 700)

        } else {
            // On loss the banner is shown and slides down at once, with no delay, and takes the
            // light red background.
            val slideDown = AnimationUtils.loadAnimation(context, R.anim.slide_down)
            textNoInternet.show()
            textNoInternet.startAnimation(slideDown)
            textNoInternet.text = context.getString(R.string.could_not_connect_to_internet)
            textNoInternet.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.light_red
                )
            )

        }
    }

    /**
     * Turns an API date such as yyyy-MM-dd into dd-MMM-yyyy, with the month abbreviation in the
     * device locale. An unparseable string is logged and gives "".
     */
    fun changeBirthDateFormat(time: String?): String {
        val inputPattern = "yyyy-MM-dd"
        val outputPattern = "dd-MMM-yyyy"
        val inputFormat = SimpleDateFormat(inputPattern)
        val outputFormat = SimpleDateFormat(outputPattern)
        var date: Date? = null
        try {
            date = inputFormat.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return if (date != null) outputFormat.format(date) else ""
    }

    /**
     * The reverse of changeBirthDateFormat: dd-MMM-yyyy back to yyyy-MM-dd, with "" when parsing
     * fails. Because the month name is read in the device locale, input must come from the same
     * locale that produced it.
     */
    fun changeDoubtDateFormatApi(time: String?): String {
        val inputPattern = "dd-MMM-yyyy"
        val outputPattern = "yyyy-MM-dd"
        val inputFormat = SimpleDateFormat(inputPattern)
        val outputFormat = SimpleDateFormat(outputPattern)
        var date: Date? = null
        try {
            date = inputFormat.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return if (date != null) outputFormat.format(date) else ""
    }


    /**
     * Parses "dd-MMM-yyyy" to epoch millis at local midnight. On a ParseException, date stays
     * null and 0 is returned.
     */
    fun changeDateToMilliSecFormat(time: String?): Long {
        val inputPattern = "dd-MMM-yyyy"
        val inputFormat = SimpleDateFormat(inputPattern)
        var date: Date? = null
        try {
            date = inputFormat.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date?.time ?: 0L
    }

    /**
     * Formats the current moment with the device's default time zone and locale, in the same
     * dd-MMM-yyyy form that getDateMillis and changeDoubtDateFormatApi read.
     */
    fun getCurrentDate(): String {
        val dateFormat = SimpleDateFormat("dd-MMM-yyyy") // set your desired format here
        return dateFormat.format(Calendar.getInstance().time)
    }

    fun getCurrentTime(): String {
        val sdf = SimpleDateFormat("hh:mm a")
        // Uppercasing makes the AM/PM marker consistent, so 2:05 in the afternoon reads "02:05 PM"
        // even in locales that print a lowercase marker.
        return sdf.format(Calendar.getInstance().time).uppercase(Locale.getDefault())
    }


    /**
     * Reads the stored session token from default shared preferences. A null activity or a missing
     * key both give "".
     */
    fun getToken(conteActivity: Activity?): String? {
        var token: String? = ""
        if (conteActivity != null) {
            val pref = PreferenceManager.getDefaultSharedPreferences(conteActivity)
            token = pref.getString("SESSION_TOKEN", "")
        }
        return token
    }

    fun getToastNoInternet(context: Context) {
        val toast = Toast.makeText(context, "No Internet Connection.", Toast.LENGTH_SHORT)
        // The toast exposes a view only on some Android versions. When it does, the background is
        // tinted red and the message text set to white; otherwise the plain toast is shown.
        val view = toast.view
        if (view != null) {
            view.background.setColorFilter(
                Color.parseColor("#FF0000"),
                PorterDuff.Mode.SRC_IN
            )
            val text = view.findViewById<TextView>(android.R.id.message)
            text.setTextColor(Color.parseColor("#ffffff"))
        }
        toast.show() // Always add toast.show() function
    }


    /**
     * Writes "key: value" and then a blank line to standard output, not to Logcat.
     */
    fun printValue(key: String, value: String) {
        val toPrint = "$key: $value"
        println(toPrint)
        println()
    }

    /**
     * Avoids repeating the maker name when the model already starts with it. A maker "acme" with
     * model "acme X1" gives "Acme X1", while model "X1" gives "Acme X1" built from both parts.
     */
    fun getDeviceName(): String {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            // The startsWith check is case-sensitive, so a model that repeats the maker in other
            // letter case still gets the maker prefixed.
            return if (model.startsWith(manufacturer)) {
                capitalize(model)
            } else {
                (capitalize(manufacturer) + " " + model)
            }
        }

    /**
     * Uppercases the first letter of each whitespace-separated word and leaves every other
     * character as it is. Non-letters before that first letter do not reset the flag, so "9x y"
     * becomes "9X Y".
     */
    private fun capitalize(str: String): String {
        if (TextUtils.isEmpty(str)) {
            return str
        }
        val arr = str.toCharArray()
        var capitalizeNext = true
        val phrase = java.lang.StringBuilder()
        for (c in arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c))
                capitalizeNext = false
                continue
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true
            }
            phrase.append(c)
        }
        return phrase.toString()
    }

    /**
     * The JSON of a failed response's error body; a missing, unreadable or non-JSON body gives an
     * empty object, so optString falls back to its default.
     */
    fun errorJson(errorBody: ResponseBody?): JSONObject =
        runCatching { JSONObject(errorBody!!.string()) }.getOrDefault(JSONObject())

    /**
     * Shows a single-button, non-cancelable message dialog. A null activity makes the builder
     * throw, which is caught and printed, so no dialog appears.
     */
    fun showAlert(message: String?, context: Activity?) {
        try {
            val builder = AlertDialog.Builder(context!!)
            builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK") { _: DialogInterface?, _: Int -> }
            builder.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    val EMAIL_ADDRESS_PATTERN: Pattern = Pattern.compile(
        "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                "\\@" +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                "(" +
                "\\." +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                ")+"
    )

    /**
     * Checks Wi-Fi first and looks at mobile data only when Wi-Fi is not both available and
     * connected. Whenever the result is false, including after a caught exception, it also shows
     * the connection alert, so the caller need only branch on the return value.
     */
    fun isOnline(context: Activity): Boolean {
        var haveConnectedWifi = false
        var haveConnectedMobile = false
        try {
            val cm =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            val mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            if (wifi != null) {
                haveConnectedWifi = wifi.isAvailable && wifi.isConnected
            }
            if (!haveConnectedWifi) {
                if (mobile != null) {
                    haveConnectedMobile = mobile.isAvailable && mobile.isConnected
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Log.e(TAG, e.localizedMessage!!)
        }
        val isConnected = haveConnectedWifi || haveConnectedMobile
        if (!isConnected) {
            showAlert("Please check your Internet connection.", context)
        }
        return isConnected
    }

    /**
     * On Marshmallow and later it accepts an active network with cellular, Wi-Fi or VPN transport;
     * a null capabilities result leaves it false. Older versions run the Wi-Fi-then-mobile check
     * of isOnline, but with no alert.
     */
    fun isOnlineBrightcove(context: Activity): Boolean {
        var isConnected = false
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = manager.getNetworkCapabilities(manager.activeNetwork)
            if (activeNetwork != null) {
                isConnected =
                    (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
            }
        } else {
            try {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                val wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                var wifiConnected = false
                if (wifiNetwork != null) {
                    wifiConnected = wifiNetwork.isAvailable && wifiNetwork.isConnected
                }
                if (!wifiConnected) {
                    if (mobileNetwork != null) {
                        var mobileConnected = false
                        mobileConnected =
                            mobileNetwork.isAvailable && mobileNetwork.isConnected
                        // Only reached when Wi-Fi is not connected, so the result here equals the
                        // mobile state alone.
                        isConnected = wifiConnected || mobileConnected
                    }
                } else {
                    isConnected = true
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                Log.e(TAG, e.localizedMessage!!)
            }

            return isConnected
        }
        return isConnected
    }



    /**
     * Returns a value only on Android 8.0 and later with READ_PHONE_STATE granted and a telephony
     * service present: the IMEI, or ANDROID_ID when reading it throws. Every other path returns
     * "".
     */
    @Suppress("DEPRECATION")
    @SuppressLint("HardwareIds", "MissingPermission")
    fun getDeviceIMEI(context: Context): String? {
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

        // Android 8.0 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED
            ) { // Read phone state permission granted
                if (telephonyManager != null) {
                    return try {
                        telephonyManager.imei
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Getting ANDROID_ID (unique for app signing key and device) if no IMEI read
                        Settings.Secure.getString(
                            context.contentResolver,
                            Settings.Secure.ANDROID_ID
                        )
                    }
                }
            } else
                ActivityCompat.requestPermissions(
                    context as Activity, arrayOf(Manifest.permission.READ_PHONE_STATE),
                    1010
                )
        }
        return ""
    }

    /**
     * Shows a non-cancelable dialog whose OK button clears the session and restarts the login
     * screen with the extra "call" set to "logout".
     */
    fun showLogoutAlert(message: String?, context: Context) {
        try {
            val builder = AlertDialog.Builder(
                context

            )
            builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK") { _: DialogInterface?, _: Int ->
                    MyApp.sharedPref.logout()
                    val intent = Intent(context, MainActivity::class.java)
                    intent.putExtra("call", "logout")
                    // NEW_TASK together with CLEAR_TASK removes the whole back stack, so Back
                    // cannot return to screens that need the ended session. NEW_TASK also lets a
                    // non-activity context start the screen.
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    context.startActivity(intent)
                }
            builder.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Same flow as showLogoutAlert, with the themed dialog: OK logs the user out, then opens
     * DashboardActivity on a cleared task rather than the login screen.
     */
    fun showAlertForUpdateApp(message: String?, context: Context) {
        try {
            val builder = AlertDialog.Builder(
                context, R.style.MyDialogTheme
            )
            builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK") { _: DialogInterface?, _: Int ->
                    MyApp.sharedPref.logout()
                    val intent = Intent(context, DashboardActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    context.startActivity(intent)
                }
            builder.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Builds the same dialog as showAlertForUpdateApp from the app-wide context instead of a
     * caller's. Any exception from building or showing it is caught and printed.
     */
    fun showAlertForUpdateAppNew(message: String) {
        try {
            val builder = AlertDialog.Builder(
                MyApp.appContext, R.style.MyDialogTheme
            )
            builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK") { _: DialogInterface?, _: Int ->
                    MyApp.sharedPref.logout()
                    val intent = Intent(
                        MyApp.appContext, DashboardActivity::class.java
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    MyApp.appContext.startActivity(intent)
                }
            builder.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Null-safe variant of changeDateToMilliSecFormat that also names the default locale and
     * catches any exception. A null, empty or unparseable string gives 0, which is the
     * local-midnight millisecond value for that day otherwise.
     */
    fun getDateMillis(rawDateString: String?): Long {
        var millis: Long = 0
        if (rawDateString != null) {
            try {
                val formateDate =
                    SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).parse(rawDateString)
                if (formateDate != null) millis = formateDate.time

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        return millis
    }

    /**
     * Reverse of getDateMillis: formats milliseconds in the device time zone, so a value from
     * getDateMillis returns the same dd-MMM-yyyy day.
     */
    fun getDateForOfflineNotes(milliSeconds: Long): String {
        val dateFormat = SimpleDateFormat("dd-MMM-yyyy")
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliSeconds
        return dateFormat.format(calendar.time)
    }

    /**
     * Reads a "dd-MMM-yyyy hh:mm:ss aa" timestamp and picks a label. Today gives only the time in
     * "hh:mm a" form, yesterday gives "Yesterday", and any other day gives dd-MMM-yyyy. An
     * unparseable string returns null.
     */
    fun changeDateFormatForComments(time: String): String? {
        val inputPattern = "dd-MMM-yyyy' 'hh:mm:ss aa"
        val inputPatternTime = "hh:mm a"
        val outputPattern = "dd-MMM-yyyy"
        val inputFormat = SimpleDateFormat(inputPattern)
        val outputFormat = SimpleDateFormat(outputPattern)
        val inputTimeFormat = SimpleDateFormat(inputPatternTime)
        var date: Date? = null
        var str: String? = null
        try {
            date = inputFormat.parse(time)
            str = outputFormat.format(date)
            val calendar = Calendar.getInstance()
            // Yesterday is taken as the day containing the moment 24 * 60 * 60 * 1000 = 86,400,000
            // ms before now, and the comparison is by formatted day string.
            val FormateYesterdayDate =
                outputFormat.format(calendar.timeInMillis - 24 * 60 * 60 * 1000)
            val FormateTodayDate = outputFormat.format(calendar.time)
            if (str == FormateTodayDate) {
                str = inputTimeFormat.format(date)
            } else if (str == FormateYesterdayDate) {
                str = "Yesterday"
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return str
    }

    /**
     * Declared inside the object, so callers need CommonMethod in scope to use it. The color is
     * applied as a tint over the snackbar background, with white text.
     */
    fun String.snack(color: Int, view: View) {
        val snackbar = Snackbar
            .make(view, this, Snackbar.LENGTH_LONG)
        snackbar.setBackgroundTint(color)
        snackbar.setTextColor(Color.WHITE)
        snackbar.show()
    }

    /**
     * Both arguments must be non-null; the forced unwraps throw otherwise, and nothing here
     * catches it.
     */
    fun showSnack(view: View?, msg: String?) {
        val snackbar = Snackbar
            .make(view!!, msg!!, Snackbar.LENGTH_LONG)
        snackbar.show()

    }

    /**
     * Holds the last dialog opened by showDateDialog; each call replaces it.
     */
    private var datePickerDialog: DatePickerDialog? = null
    /**
     * Opens the picker on myCalendar's day and also uses that same instant as the latest
     * selectable date, so passing today's calendar blocks future dates. The context must be
     * non-null.
     */
    fun showDateDialog(
        context: Context?,
        date: DatePickerDialog.OnDateSetListener?,
        myCalendar: Calendar
    ) {
        val year = myCalendar[Calendar.YEAR]
        val month = myCalendar[Calendar.MONTH]
        val day = myCalendar[Calendar.DAY_OF_MONTH]
        datePickerDialog = DatePickerDialog(
            context!!, date, year, month,
            day
        )
        datePickerDialog!!.datePicker.maxDate = myCalendar.timeInMillis
        datePickerDialog!!.show()
    }

    /**
     * Unlike isOnlineBrightcove, a VPN-only or other transport counts as offline here on
     * Marshmallow and later, since only Wi-Fi and cellular return true.
     */
    fun checkForInternet(context: Context): Boolean {

        // register activity with the connectivity manager service
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // if the android version is equal to M
        // or greater we need to use the
        // NetworkCapabilities to check what type of
        // network has the internet connection
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Returns a Network object corresponding to
            // the currently active default data network.
            val network = connectivityManager.activeNetwork ?: return false

            // Representation of the capabilities of an active network.
            val activeNetwork =
                connectivityManager.getNetworkCapabilities(network) ?: return false

            when {
                // Indicates this network uses a Wi-Fi transport,
                // or WiFi has network connectivity
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true

                // Indicates this network uses a Cellular transport. or
                // Cellular has network connectivity
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true

                // else return false
                else -> false
            }
        } else {
            // if the android version is below M
            @Suppress("DEPRECATION") val networkInfo =
                    connectivityManager.activeNetworkInfo ?: return false
            @Suppress("DEPRECATION")
            return networkInfo.isConnected
        }
    }

    /**
     * Draws a round avatar of up to two initials; an empty name leaves the image view unchanged.
     */
    fun extractNameDigit(name: String, ivUserImage: ImageView) {
        if (name.isNotEmpty()) {

            // split the trimmed name on spaces and keep the first letter of each part
            val names = name.trim { it <= ' ' }.split(" ").toTypedArray()
            val builder = StringBuilder()
            for (s in names) {
                if (s.isNotEmpty()) builder.append(s[0])
            }
            val nameInitial = if (builder.toString().length >= 2) {
                builder.toString().substring(0, 2)
            } else {
                builder.toString()
            }
            val generator = ColorGenerator.MATERIAL
            // The color is picked at random on each call, so the same name can get a different
            // color each time it is drawn.
            val randomColor = generator.randomColor
            val textDrawable =
                TextDrawable.builder().buildRound(nameInitial, randomColor)
            ivUserImage.setImageDrawable(textDrawable)
        }
    }

    // Picasso holds a Target only weakly: the share's target is kept here until its image arrives.
    private var shareTarget: Target? = null

    /**
     * With a URL, the image is downloaded first and sent with the text as an image share. With an
     * empty URL, only the text is shared.
     */
    fun shareItem(url: String, data: String, context: Context) {
        Log.d(TAG, "shareItem: url $url, $data")
        if (url.isNotEmpty()) {
            Picasso.get()
                .load(url)
                .into(object : Target {
                    override fun onBitmapLoaded(
                        bitmap: Bitmap,
                        from: Picasso.LoadedFrom
                    ) {
                        val intent1 = Intent(Intent.ACTION_SEND)
                        intent1.type = "image/*"
                        intent1.putExtra(
                            Intent.EXTRA_STREAM,
                            getLocalBitmapUri(bitmap, context)
                        )
                        intent1.putExtra(Intent.EXTRA_SUBJECT, "Example App")
                        intent1.putExtra(Intent.EXTRA_TEXT, data)
                        // Targets one fixed messaging-app package. If it is missing,
                        // ActivityNotFoundException moves on to a second fixed package, and if
                        // that also fails the user sees the not-installed message.
                        intent1.setPackage("com.whatsapp")
                        try {
                            context.startActivity(intent1)
                        } catch (ex: ActivityNotFoundException) {
                            try {
                                val intent6 = Intent(Intent.ACTION_SEND)
                                intent6.type = "image/*"
                                // The fallback calls getLocalBitmapUri again, so a second image
                                // file is written for the retry.
                                intent6.putExtra(
                                    Intent.EXTRA_STREAM,
                                    getLocalBitmapUri(bitmap, context)
                                )
                                intent6.putExtra(Intent.EXTRA_SUBJECT, "Example App")
                                intent6.putExtra(Intent.EXTRA_TEXT, data)
                                intent6.setPackage("com.gbwhatsapp")
                                context.startActivity(intent6)
                            } catch (ex1: Exception) {
                                context.showToastLong(
                                    "Whatsapp has not been installed."
                                )
                            }
                        }
                    }

                    // A failed download ends silently: nothing is shared and no message is shown.
                    override fun onBitmapFailed(
                        e: java.lang.Exception,
                        errorDrawable: Drawable?
                    ) {
                    }

                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
                }.also { shareTarget = it })
        } else {
            // The text-only path follows the same two-package fallback as the image path, with a
            // text MIME type.
            val sharingIntent = Intent()
            sharingIntent.action = Intent.ACTION_SEND
            sharingIntent.setPackage("com.whatsapp")
            sharingIntent.putExtra(Intent.EXTRA_TEXT, data)
            sharingIntent.type = "text/*"
            try {
                context.startActivity(sharingIntent)
            } catch (ex: ActivityNotFoundException) {
                try {
                    val intent5 = Intent(Intent.ACTION_SEND)
                    intent5.setPackage("com.gbwhatsapp")
                    intent5.putExtra(Intent.EXTRA_TEXT, data)
                    intent5.type = "text/*"
                    context.startActivity(intent5)
                } catch (ex1: Exception) {
                    context.showToastLong(
                        "Whatsapp has not been installed."
                    )
                }
            }
        }
    }

    /**
     * Saves the bitmap under a timestamped name in the app's external pictures folder and returns
     * a content URI that other apps can read. It returns null if writing fails with an
     * IOException.
     */
    fun getLocalBitmapUri(bmp: Bitmap, context: Context): Uri? {

        var bmpUri: Uri? = null

        try {
            val file = File(
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "share_image_" + System.currentTimeMillis() + ".jpg"
            )
            val out = FileOutputStream(file)
            bmp.compress(Bitmap.CompressFormat.PNG, 50, out)
            out.close()
            // The authority is the package name plus ".provider"; FileProvider resolves the file
            // only if a provider with that authority covering this folder is declared.
            bmpUri = FileProvider.getUriForFile(
                context,
                context.applicationContext.packageName + ".provider",
                file
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bmpUri
    }

    /**
     * Maps HTTP-style status codes to UI reactions on the main thread. The posting lets callers on
     * background threads, such as network callbacks, use it. Codes other than 401, 405 and 500 to
     * 599 do nothing.
     */
    @Suppress("DEPRECATION")
    fun showErrors(context: Context, code: Int, msg: String) = with(context) {
        if (code == 401) {
            Handler(Looper.getMainLooper()).post {
                // A 401 runs the logout dialog, which ends the session and returns to the login
                // screen.
                showLogoutAlert("Session expired!!!", this)
            }
        } else if (code == 405) {

            try {
                // A 405 only logs msg and opens ForceUpdateActivity; msg is not shown to the user.
                Handler(Looper.getMainLooper()).post {
                    Log.d(TAG, "intercept: $msg")
                    startActivity(Intent(this, ForceUpdateActivity::class.java))
                }
            } catch (e: Exception) {}

        } else if (code >= 500 && code < 600) {
            try {
                Handler(Looper.getMainLooper()).post {
                    // The server-error title is built as HTML so "Server Error - " plus the code
                    // shows bold and red, for example "Server Error - 503".
                    val sMsg: Spanned = HtmlCompat.fromHtml(
                        "<b/><font color='#cc0000'>Server Error" + " - " + code + " " + "</font>",
                        HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS
                    )
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle("Error").setMessage(sMsg).setCancelable(
                        false
                    ).setPositiveButton("Ok") { dialog, _ ->
                        dialog.cancel()
                    }
                    builder.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Get Android version
     *
     * @param sdk number of SDK
     * @return A version of android
     */
    fun getAndroidVersion(sdk: Int): String? {
        // Maps API levels 1 through 31 to a release label. Any other value, including 0, negatives
        // and levels above 31, gives "upper than 31", so the result is never null despite the
        // nullable type.
        val os: String
        os = when (sdk) {
            1 -> "(Android 1.0)"
            2 -> "Petit Four(Android 1.1)"
            3 -> "Cupcake(Android 1.5)"
            4 -> "Donut(Android 1.6)"
            5 -> "Eclair(Android 2.0)"
            6 -> "Eclair(Android 2.0.1)"
            7 -> "Eclair(Android 2.1)"
            8 -> "Froyo(Android 2.2)"
            9 -> "Gingerbread(Android 2.3)"
            10 -> "Gingerbread(Android 2.3.3)"
            11 -> "Honeycomb(Android 3.0)"
            12 -> "Honeycomb(Android 3.1)"
            13 -> "Honeycomb(Android 3.2)"
            14 -> "Ice Cream Sandwich(Android 4.0)"
            15 -> "Ice Cream Sandwich(Android 4.0.3)"
            16 -> "Jelly Bean(Android 4.1)"
            17 -> "Jelly Bean(Android 4.2)"
            18 -> "Jelly Bean(Android 4.3)"
            19 -> "KitKat(Android 4.4)"
            20 -> "KitKat Watch(Android 4.4)"
            21 -> "Lollipop(Android 5.0)"
            22 -> "Lollipop(Android 5.1)"
            23 -> "Marshmallow(Android 6.0)"
            24 -> "Nougat(Android 7.0)"
            25 -> "Nougat(Android 7.1.1)"
            26 -> "Oreo(Android 8.0)"
            27 -> "Oreo(Android 8.1)"
            28 -> "Pie(Android 9.0)"
            29 -> "Q(Android 10.0)"
            30 -> "R(Android 11.0)"
            31 -> "S(Android 12.0)"
            else -> "upper than 31"
        }
        return os
    }


    /**
     * These quality values are singleton fields, so they are shared by every caller for the life
     * of the process; each starts at 0.
     */
    var VIDEO_QUALITY_144p = 0
    var VIDEO_QUALITY_240p = 0
    var VIDEO_QUALITY_360p = 0
    var VIDEO_QUALITY_480p = 0
    var VIDEO_QUALITY_720p = 0
}
