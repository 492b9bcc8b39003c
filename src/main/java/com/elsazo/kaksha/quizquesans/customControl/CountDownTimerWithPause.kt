/*
 * Counts down against SystemClock.elapsedRealtime() by rescheduling one Runnable on a main-looper
 * Handler. resume() sets a deadline from the remaining time and posts tick, and pause() saves the
 * time left and removes tick. tick either calls onTick with the time left and reposts after the
 * interval or the remainder, whichever is shorter, or marks the timer finished and calls onFinish.
 */
package com.elsazo.kaksha.quizquesans.customControl

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * A countdown on the main thread that can be paused and resumed. resume() does nothing unless the
 * timer is paused, and nothing restarts it once it has finished.
 */
abstract class CountDownTimerWithPause(
    private val millisOnTimer: Long,
    private val countDownInterval: Long,
    private val runAtStart: Boolean
) {
    private val handler = Handler(Looper.getMainLooper())
    private var stopTimeInFuture = 0L
    private var pauseTimeRemaining = millisOnTimer
    private var paused = true
    private var finished = false

    private val tick = object : Runnable {
        override fun run() {
            val millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime()
            if (millisLeft <= 0) {
                finished = true
                paused = true
                pauseTimeRemaining = 0
                onFinish()
            } else {
                onTick(millisLeft)
                // For example, with an interval of 1000 and 300 ms left, the next run comes after
                // 300 ms, right at the deadline.
                handler.postDelayed(this, minOf(countDownInterval, millisLeft))
            }
        }
    }

    abstract fun onTick(millisUntilFinished: Long)

    abstract fun onFinish()

    fun create(): CountDownTimerWithPause {
        if (runAtStart) resume()
        return this
    }

    fun pause() {
        if (paused) return
        paused = true
        pauseTimeRemaining = stopTimeInFuture - SystemClock.elapsedRealtime()
        handler.removeCallbacks(tick)
    }

    fun resume() {
        if (!paused || finished) return
        paused = false
        stopTimeInFuture = SystemClock.elapsedRealtime() + pauseTimeRemaining
        handler.post(tick)
    }
}
