/*
 * Tracks a looping playback position that advances with device uptime while started and wraps to
 * zero at the end point. The position is kept as a base offset from uptime, so start and resetTo
 * rebase it, and stop freezes the last reading for later calls.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions.preview

import android.os.SystemClock
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class LoopingPlayerClock(
    private val clockEndPoint: Duration
) : PlayerClock {

    private var base: Duration = Duration.ZERO
    private var started: Boolean = false
    private var currentTime: Duration = Duration.ZERO

    override fun currentTime(): Duration {
        if (started.not()) return currentTime
        // Example: uptime 12,500 ms, base 2,000 ms and end 4,000 ms give 10,500 % 4,000 = 2,500
        // ms.
        currentTime = uptime()
            .minus(base)
            .rem(clockEndPoint)
        return currentTime
    }

    override fun resetTo(time: Duration) {
        currentTime = time.rem(clockEndPoint)
        // Rebasing here keeps a running clock advancing from the new position.
        base = uptime() - currentTime
    }

    override fun start() {
        if (started) return
        base = uptime() - currentTime
        started = true
    }

    override fun stop() {
        if (started.not()) return
        currentTime = currentTime()
        started = false
    }

    private fun uptime(): Duration = SystemClock.uptimeMillis().toDuration(DurationUnit.MILLISECONDS)

    // Wraps this duration around [other] with millisecond precision.
    private operator fun Duration.rem(other: Duration): Duration {
        if (this == Duration.ZERO) return this
        return (this.inWholeMilliseconds % other.inWholeMilliseconds).toDuration(DurationUnit.MILLISECONDS)
    }
}
