package com.elsazo.kaksha

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.app.MyApp
import com.elsazo.kaksha.auth.MainActivity
import com.elsazo.kaksha.dashboard.DashboardActivity
import com.elsazo.kaksha.liveClassDetail.LiveClassDetail
import com.elsazo.kaksha.backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import java.net.HttpURLConnection
import java.net.URL

/**
 * Base of the app's tests: one backend stand-in for the test JVM, the app pointed at it, and the steps every job
 * starts with.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        private var current: BackendServer? = null

        /** The stand-in of the running test. */
        val server: BackendServer get() = current!!

        /** A stand-in fresh from the seed, on the port the app already uses (it keeps its HTTP clients between tests). */
        private fun restart() {
            // Retrofit and OkHttp pick the Android platform (callbacks on the main thread) by this name, as on a device.
            System.setProperty("java.vm.name", "Dalvik")
            val port = current?.port() ?: 0
            current?.stop()
            current = BackendServer.start(port).also { System.setProperty("kaksha.api.base", it.baseUrl()) }
        }
    }

    init {
        restart()
        // The system starts the manifest's content providers (Picasso's among them) with the process; Robolectric on first use.
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            app.contentResolver.acquireContentProviderClient(it.authority)?.close()
        }
    }

    /** Lets pending network answers arrive for about [steps] x 20 ms, for steps whose result is that nothing changes. */
    fun settle(steps: Int = 50) = repeat(steps) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets answers still on their way reach this test's screens, not the next test's. */
    @After
    fun deliverLateAnswers() = settle(10)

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

    /** Opens the batch screen as the user's batch list does, taps the topic at [topic] if given, then the lecture at
     *  [position]; returns its player. */
    fun <T : Activity> openLecture(batchId: String, batchName: String, position: Int, topic: Int? = null): T {
        val dashboard = startApp()
        LiveClassDetail.launch(dashboard, LiveClassDetail.BatchParam(batchId, batchName, "myBatches", "1"))
        val detail: LiveClassDetail = follow(dashboard)
        val list = detail.findViewById<RecyclerView>(R.id.rvLectureList)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        if (topic != null) {
            tapRow(detail.findViewById(R.id.rvTitles), topic)
            waitFor { detail.catPosition != "2000" && (list.adapter?.itemCount ?: 0) > position }
        }
        waitFor { (list.adapter?.itemCount ?: 0) > position }
        tapRow(list, position)
        return follow(detail)
    }

    /** Taps the row at [position] of [list], scrolled to it as the user would. */
    fun tapRow(list: RecyclerView, position: Int) = tap(row(list, position))

    /** Taps [view] as a user does: scrolled into view where a scrolling parent holds it, it must be shown on the
     *  screen with a width and a height, or the test fails. */
    fun tap(view: View) {
        shown(view)
        view.performClick()
    }

    /** Fails unless [view], scrolled into view where a scrolling parent holds it, is shown on the screen with a size. */
    fun shown(view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
        assertTrue("$name is not shown", view.isShown)
        assertTrue("$name has no size (${view.width} x ${view.height})", view.width > 0 && view.height > 0)
        assertTrue("$name is off the screen", view.getGlobalVisibleRect(Rect()))
    }

    /** Connects or disconnects the device and sends the connectivity broadcast the system sends. */
    fun network(context: Context, connected: Boolean) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, connected))
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The row view at [position] of [list], once the list shows it ([scroll]: scrolled to it first, as the user would). */
    fun row(list: RecyclerView, position: Int, scroll: Boolean = true): View {
        waitFor { (list.adapter?.itemCount ?: 0) > position }
        if (scroll) list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Closes the [count] dialogs the home shows once its posters arrive (the one-time popup, and a referred user's
     *  bonus batches over it), as a user does before reaching what lies behind them. */
    fun closeHomeDialogs(count: Int) {
        val shown = { ShadowDialog.getShownDialogs().filter { it.isShowing && it.findViewById<View>(R.id.ivCancel) != null } }
        waitFor { shown().size == count }
        repeat(count) { tap(shown().last().findViewById<View>(R.id.ivCancel)) }
        waitFor { shown().isEmpty() }
    }

    /** The message the dialog shows. */
    fun Dialog.message() = findViewById<TextView>(android.R.id.message)?.text.toString()

    /** Taps a drawer item of the dashboard, as the user does through its NavigationView menu. */
    fun drawer(dashboard: DashboardActivity, itemId: Int) {
        dashboard.binding.navView.menu.performIdentifierAction(itemId, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts of the shown TextViews under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown texts of every row of [list], each row scrolled into view in turn. */
    fun rows(list: RecyclerView): List<List<String>> = (0 until (list.adapter?.itemCount ?: 0)).map {
        list.scrollToPosition(it)
        shadowOf(Looper.getMainLooper()).idle()
        texts(list.findViewHolderForAdapterPosition(it)!!.itemView)
    }

    /** Logs in at the stand-in and keeps the session as the login screen does; returns the user's id. */
    fun signIn(email: String, password: String): String {
        val data = post("login-other", """{"email":"$email","password":"$password"}""")
        val profile = data["profile_detail"].asJsonObject
        MyApp.sharedPref.token = data["token"].asString
        MyApp.sharedPref.userId = data["user_id"].asString
        MyApp.sharedPref.userType = profile["userType"].asString
        MyApp.sharedPref.fName = profile["firstName"].asString
        MyApp.sharedPref.phone = profile["phone"].asString
        return data["user_id"].asString
    }

    /** The laid-out row of [list] that shows a text containing [text], or null. */
    fun rowShowing(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> texts(row).any { text in it } }

    /** Signs up and verifies a new user at the stand-in (not logged in on the device); returns the user's id. */
    fun newUser(phone: String, email: String, password: String = "secret12", referralCode: String = ""): String {
        val data = post("signup", """{"name":"Test User","phone":"$phone","email":"$email","password":"$password","referralCode":"$referralCode"}""")
        return post("otp-verify", """{"user_id":"${data["user_id"].asString}","otp":"${data["otp"].asString}"}""")["user_id"].asString
    }

    /** A fresh user (optionally referred by [referralCode]) signed in on the device; returns the user's id. */
    fun signInAsNewUser(referralCode: String = ""): String {
        val phone = "8" + (100_000_000 + (Math.random() * 899_999_999).toLong())
        newUser(phone, "$phone@example.com", referralCode = referralCode)
        return signIn(phone, "secret12")
    }

    private fun post(path: String, json: String): JsonObject {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(json.toByteArray()) }
        return JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject["data"].asJsonObject
    }
}
