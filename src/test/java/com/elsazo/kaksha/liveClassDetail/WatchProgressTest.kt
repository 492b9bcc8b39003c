/*
 * Checks that a lecture resumes where it was left. The `play` helper taps the first lecture row
 * and builds the player activity from the intent the batch screen started. It then waits until the
 * player's YouTube field can be read. The test plays for ninety seconds of main-looper time,
 * leaves through the exit dialog, then plays the same lecture again and waits for a position of at
 * least 90 000 ms.
 */
package com.elsazo.kaksha.liveClassDetail

import android.app.AlertDialog
import android.os.Looper
import com.elsazo.kaksha.AppTest
import com.elsazo.kaksha.R
import com.elsazo.kaksha.players.original.OriginalPlayer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Leaving a lecture stores where it stopped; opening it again resumes there. */
class WatchProgressTest : AppTest() {

    private fun play(detail: LiveClassDetail): OriginalPlayer {
        tap(row(detail.findViewById(R.id.rvLectureList), 0))
        val player = Robolectric.buildActivity(OriginalPlayer::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // runCatching turns a read of the not-yet-assigned player field into a failure, so the
        // wait ends only once that field is set.
        waitFor { runCatching { player.mYouTubePlayer }.isSuccess }
        return player
    }

    @Test
    fun leavingALectureStoresItsPositionAndReopeningResumesThere() {
        signIn("asha@example.com", "asha1234")
        val detail = openBatch(0)
        val first = play(detail)
        // Ninety seconds of looper time is the position the second play must reach or pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90))
        first.onBackPressed()
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(first.isFinishing)

        val again = play(detail)
        waitFor { again.mYouTubePlayer.currentTimeMillis >= 90_000 }
    }
}
