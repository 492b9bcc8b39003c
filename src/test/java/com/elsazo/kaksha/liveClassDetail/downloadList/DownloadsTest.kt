package com.elsazo.kaksha.liveClassDetail.downloadList

import android.view.View
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import com.elsazo.kaksha.database.model.DownloadedLectureModel
import com.elsazo.kaksha.database.repository.LectureListRepository
import com.elsazo.kaksha.liveClassDetail.LiveClassDetail
import com.elsazo.kaksha.liveClassDetail.offline
import com.elsazo.kaksha.liveClassDetail.openBatch
import com.elsazo.kaksha.liveClassDetail.rowOf
import com.elsazo.kaksha.liveClassDetail.rowTexts
import com.elsazo.kaksha.players.brightcove.Brightcove
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Offline, the batch screen opens on the downloaded lectures and the cached notes. */
@Config(qualifiers = "h2000dp")
class DownloadsTest : AppTest() {

    @Test
    fun downloadedLecturesAndCachedNotesOffline() {
        signIn("asha@example.com", "asha1234")
        val online = openBatch(0)
        online.binding.myNotes.performClick()
        waitFor { rowTexts(online, R.id.rvNotes, R.id.tvTitle).size == 2 }
        LectureListRepository.insertToLectureList(online, DownloadedLectureModel("5002", "1", "Work and energy",
            "", "6300000000002", "completed", "10-Jan-2025 10:00 AM", "50:00", "2"))

        offline(online)
        val detail = Robolectric.buildActivity(LiveClassDetail::class.java, online.intent).setup().get()
        waitFor { rowTexts(detail, R.id.rvMyDownloads, R.id.tvTitle) == listOf("Work and energy") }
        waitFor { rowTexts(detail, R.id.myRvTitles, R.id.tvTitle) == listOf("Mechanics", "Optics", "Today Class") }
        rowOf(detail, R.id.rvMyDownloads, 0).performClick()
        val param = shadowOf(detail).nextStartedActivity.getParcelableExtra<Brightcove.PlayerParam>("param")!!
        assertEquals(listOf("5002", "download", "completed"), listOf(param.lessonId, param.fromAct, param.offlineDownloadStatus))

        rowOf(detail, R.id.myRvTitles, 1).performClick()
        waitFor { detail.findViewById<View>(R.id.tvNoDownloads).isShown }

        detail.binding.myNotes.performClick()
        waitFor { rowTexts(detail, R.id.rvNotes, R.id.tvTitle) == listOf("Mechanics formula sheet", "Units and dimensions") }
        assertTrue(rowOf(detail, R.id.rvNotes, 0).findViewById<View>(R.id.downloadIv).isShown)
        assertFalse(rowOf(detail, R.id.rvNotes, 1).findViewById<View>(R.id.downloadIv).isShown)
    }
}
