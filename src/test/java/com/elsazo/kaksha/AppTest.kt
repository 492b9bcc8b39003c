package com.elsazo.kaksha

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.app.MyApp
import com.elsazo.kaksha.auth.MainActivity
import com.elsazo.kaksha.dashboard.DashboardActivity
import com.elsazo.kaksha.backend.BackendServer
import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * Base of the app's tests: one backend stand-in for the test JVM, the app pointed at it, and the steps every job
 * starts with.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val server: BackendServer by lazy {
            // Retrofit and OkHttp pick the Android platform (callbacks on the main thread) by this name, as on a device.
            System.setProperty("java.vm.name", "Dalvik")
            BackendServer.start(0).also { System.setProperty("kaksha.api.base", it.baseUrl()) }
        }
    }

    init {
        server
    }

    /** Runs the main looper until [condition] holds, for at most 10 s (network calls run on other threads). */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue("condition not reached", condition())
    }

    /** Starts the app from its launcher; with a stored session the splash hands over to the dashboard. */
    fun startApp(): DashboardActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.isFinishing }
        return follow(main)
    }

    /** The screen that [from] started, created and shown as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> follow(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Logs in at the stand-in and keeps the session as the login screen does; returns the user's id. */
    fun signIn(email: String, password: String): String {
        val connection = URL(server.baseUrl() + "login-other").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"email":"$email","password":"$password"}""".toByteArray()) }
        val data = JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject["data"].asJsonObject
        val profile = data["profile_detail"].asJsonObject
        MyApp.sharedPref.token = data["token"].asString
        MyApp.sharedPref.userId = data["user_id"].asString
        MyApp.sharedPref.userType = profile["userType"].asString
        MyApp.sharedPref.fName = profile["firstName"].asString
        MyApp.sharedPref.phone = profile["phone"].asString
        return data["user_id"].asString
    }

    /** The shown row of [list] with a TextView that contains [text], or null. */
    fun rowShowing(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { shows(it, text) }

    private fun shows(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.contains(text)
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }
}
