/*
 * Static helpers shared by screens: a connectivity check over Wi-Fi and mobile networks, modal
 * dialogs for a plain message, a forced logout and a forced update, the installed version code
 * read through the application-wide context, current date and time strings, and a seek-step
 * setting pushed to a video player's event emitter. The methods keep no state between calls and
 * can be called in any order. getAppVersion needs the application context in MyApp to be set
 * first. Each dialog helper catches exceptions raised while building or showing its dialog and
 * only prints them.
 */
package com.elsazo.kaksha.utils.javaCommonMethods;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.elsazo.kaksha.app.MyApp;
import com.elsazo.kaksha.auth.MainActivity;
import com.elsazo.kaksha.utils.helper.SharedPreferenceHelper;
import com.brightcove.player.event.EventEmitter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/*
The common methods can be used in Both java and kotlin classes
 */
public class JavaCommonMethod {

    /**
     * Ten seconds in milliseconds (10 × 1000 = 10000), cast to int because TimeUnit returns a
     * long.
     */
    private static final int DEFAULT_TV_SEEK_TIME = (int)TimeUnit.SECONDS.toMillis(10);


    public static int VIDEO_QUALITY_144p;
    public static int VIDEO_QUALITY_240p;
    public static int VIDEO_QUALITY_360p;
    public static int VIDEO_QUALITY_480p;
    public static int VIDEO_QUALITY_720p;

    /**
     * Sends a "seekControllerConfiguration" event whose one-entry map holds 10000 under
     * "seekDefault", so whatever listens on this emitter receives a ten-second seek step; the
     * emitter must not be null.
     */
    public static void setupTelevisionMode(EventEmitter eventEmitter) {

        Map<String, Object> tvSeekDefault = new HashMap<>();
        tvSeekDefault.put("seekDefault", DEFAULT_TV_SEEK_TIME);
        eventEmitter.emit("seekControllerConfiguration", tvSeekDefault);
    }

    /**
     * Returns true once any network whose type name is WIFI or MOBILE reports connected; networks
     * of other types are ignored even when connected.
     */
    public static boolean isOnline(Context ctx) {
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;

        try {
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            for (NetworkInfo ni : netInfo) {
                // Type names are compared ignoring case, so "wifi" and "WIFI" both count.
                if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                    if (ni.isConnected())
                        haveConnectedWifi = true;
                if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                    if (ni.isConnected())
                        haveConnectedMobile = true;
            }
        } catch (Exception e) {
            // Any failure while querying, such as a missing connectivity service, is printed and
            // reported as offline instead of thrown.
            e.printStackTrace();
            return false;
        }
        return haveConnectedWifi || haveConnectedMobile;
    }


    /**
     * Shows a dialog that back presses and outside taps cannot close; its OK handler is empty, so
     * OK only dismisses it.
     */
    public static void showAlert(String message, Activity ctx) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            builder.setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton("OK", (dialog, id) -> {
                    });
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the version code as a decimal string, for example 42 becomes "42".
     */
    public static String getAppVersion() {
        String appVersion = null;
         PackageInfo info = null;
        try {
            if(MyApp.appContext!=null)
            {
                info = MyApp.appContext.getPackageManager()
                        .getPackageInfo(MyApp.appContext.getPackageName(), 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // If the application context was null or the package lookup failed, info is still null
        // here and this throws NullPointerException instead of returning null.
        Objects.requireNonNull(info);
        appVersion = String.valueOf(info.versionCode);
        return appVersion;
    }


    /**
     * Non-cancelable dialog whose OK button signs the user out and reopens MainActivity with the
     * extra call=logout.
     */
    public static void showLogoutAlert(String message, Context ctx) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            builder.setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton("OK", (dialog, id) -> {
                        SharedPreferenceHelper sharedPreferenceHelper = new SharedPreferenceHelper(ctx);
                        // The session token and user id are overwritten with empty strings, not
                        // removed.
                        sharedPreferenceHelper.setString("SESSION_TOKEN", "");
                        sharedPreferenceHelper.setString("USER_ID", "");
                        Intent i = new Intent(ctx, MainActivity.class);
                        i.putExtra("call","logout");
                        // NEW_TASK lets a non-Activity context start the activity, and CLEAR_TASK
                        // drops every screen already in the task, so back cannot return to the
                        // signed-in screens.
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        ctx.startActivity(i);
                    });
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Non-cancelable dialog with two ways out: OK opens the store listing and closes this
     * activity, and "Exit App" goes to the home screen and closes this activity.
     */
    public static void showAlertForUpdateApp(Activity activity) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("Kindly Update Your App First.")
                    .setCancelable(false)
                    .setPositiveButton("OK", (dialog, id) -> {
                        final String appPackageName = activity.getPackageName();
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                        activity.finish();
                    }).setNegativeButton("Exit App", (dialog1, which) -> {
                        // Launches the home screen so the app moves to the background; only this
                        // activity is finished and the process keeps running.
                        Intent i = new Intent(Intent.ACTION_MAIN);
                        i.addCategory(Intent.CATEGORY_HOME);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(i);
                        activity.finish();
                    });;

            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Pattern gives a two-digit day, abbreviated month name and four-digit year separated by
     * hyphens, using the default locale and time zone.
     */
    public static String getCurrentDate() {
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        return df.format(c);
    }

    /**
     * 12-hour clock with a marker, so 14:05 gives "02:05 PM"; uppercasing makes the marker
     * uppercase whatever case the locale supplies.
     */
    public static String getCurrentTime() {
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("hh:mm a");
        return df.format(c).toUpperCase();
    }




}
