/*
 * Walks from the dashboard to the first batch while online. It opens the batch's notes and lecture
 * list, picks the second lecture of the second topic strip, and downloads it on the Brightcove
 * screen. The test then goes offline and reopens the batch from My Batches. That second visit
 * checks the downloaded lectures, the topic strips and the cached notes. The offline half expects
 * exactly the titles and download that the online half produced, so the two halves must run in
 * this order.
 */
package com.elsazo.kaksha.liveClassDetail.downloadList

import android.os.Looper
import android.view.View
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import com.elsazo.kaksha.liveClassDetail.LiveClassDetail
import com.elsazo.kaksha.liveClassDetail.offline
import com.elsazo.kaksha.liveClassDetail.rowTexts
import com.elsazo.kaksha.myBatch.MyBatch
import com.elsazo.kaksha.players.brightcove.Brightcove
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Offline, the batch screen opens on the downloaded lectures of each topic and the cached notes. */
class DownloadsTest : AppTest() {

    @Test
    fun downloadedLecturesAndCachedNotesOffline() {
        signIn("asha@example.com", "asha1234")
        val dashboard = startApp()
        tap(dashboard.findViewById<View>(R.id.llLiveClasses))
        waitFor { dashboard.findViewById<View>(R.id.rlMyBatches) != null }
        tap(dashboard.findViewById<View>(R.id.rlMyBatches))
        val myBatches: MyBatch = follow(dashboard)
        tap(row(myBatches.findViewById(R.id.rvMyCourseListing), 0))
        val online: LiveClassDetail = follow(myBatches)
        // detailLoaded is read as the signal that the batch screen has its data, before any tab is
        // tapped.
        waitFor { online.detailLoaded }
        tap(online.binding.myNotes)
        waitFor { rowTexts(online, R.id.rvNotes, R.id.tvTitle).size == 2 }
        tap(online.binding.liveClass)
        // Online, there are three topic strips and three lectures before a strip is chosen.
        waitFor { rowTexts(online, R.id.rvTitles, R.id.tvTitle).size == 3 && rowTexts(online, R.id.rvLectureList, R.id.tvTitle).size == 3 }
        tap(row(online.findViewById(R.id.rvTitles), 1))
        waitFor { rowTexts(online, R.id.rvLectureList, R.id.tvTitle) == listOf("Newton's laws", "Work and energy") }
        tap(row(online.findViewById(R.id.rvLectureList), 1))
        val player: Brightcove = follow(online)
        // The status text starting with "Download Video" shows that the screen offers a download.
        waitFor { player.binding.downloadStatus.text.startsWith("Download Video") }
        tap(player.binding.cardDownloadCancel)
        // Ten seconds of main-looper time lets the download run before the wait for its finished
        // status.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        waitFor { player.binding.downloadStatus.text == "Video Downloaded." }

        offline(myBatches)
        tap(row(myBatches.findViewById(R.id.rvMyCourseListing), 0))
        val detail: LiveClassDetail = follow(myBatches)
        // Offline, the downloads list holds only the one lecture downloaded above.
        waitFor { rowTexts(detail, R.id.rvMyDownloads, R.id.tvTitle) == listOf("Work and energy") }
        waitFor { rowTexts(detail, R.id.myRvTitles, R.id.tvTitle) == listOf("Mechanics", "Optics", "Today Class") }
        tap(row(detail.findViewById(R.id.myRvTitles), 1))
        // The second strip has no downloaded lecture, so the empty message is shown.
        waitFor { detail.findViewById<View>(R.id.tvNoDownloads).isShown }

        tap(detail.binding.myNotes)
        waitFor { rowTexts(detail, R.id.rvNotes, R.id.tvTitle) == listOf("Mechanics formula sheet", "Units and dimensions") }
        // The two cached notes differ offline: the first still shows its download icon, and the
        // second hides it.
        assertTrue(row(detail.findViewById(R.id.rvNotes), 0).findViewById<View>(R.id.downloadIv).isShown)
        assertFalse(row(detail.findViewById(R.id.rvNotes), 1).findViewById<View>(R.id.downloadIv).isShown)
    }
}
