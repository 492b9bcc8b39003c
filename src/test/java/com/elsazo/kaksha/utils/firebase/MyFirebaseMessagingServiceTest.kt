/*
 * Feeds the messaging service data-only messages and checks the one notification each posts. The
 * checks cover its title and which activity its content intent opens for each notification type.
 */
package com.elsazo.kaksha.utils.firebase

import android.app.NotificationManager
import android.content.Context
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.liveClassDetail.LiveClassDetail
import com.elsazo.kaksha.mytestseries.MyTestSeries
import com.elsazo.kaksha.notification.NotificationActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A data push posts a notification whose tap opens the screen its type names. */
class MyFirebaseMessagingServiceTest : AppTest() {

    private fun push(vararg data: Pair<String, String>): String {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Clears earlier notifications so single() sees only the one this push posts; it fails on
        // none or more than one.
        manager.cancelAll()
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // Every push carries the same title and body; the extra pairs set the type and any id.
        service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf("title" to "Hello", "body" to "<b>News</b>", *data)).build())
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Hello", posted.extras.getString("android.title"))
        // The saved intent behind the notification's PendingIntent names the target activity's
        // class.
        return shadowOf(posted.contentIntent).savedIntent.component!!.className
    }

    @Test
    fun eachTypeOpensItsScreen() {
        assertEquals(MyTestSeries::class.java.name, push("noti_type" to "mymcq"))
        assertEquals(LiveClassDetail::class.java.name, push("noti_type" to "batch_payment_active", "batchId" to "101"))
        assertEquals(NotificationActivity::class.java.name, push("noti_type" to "user"))
    }
}
