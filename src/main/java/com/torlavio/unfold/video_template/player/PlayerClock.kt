package com.torlavio.unfold.video_template.player

import kotlin.time.Duration
import kotlin.time.TimeMark
import kotlin.time.TimeSource

/**
 * A position in time between zero and [endPoint].
 */
interface PlayerClock {
    fun currentTime(): Duration
    fun endPoint(): Duration
}

/**
 * A clock that runs with the wall time while started.
 */
interface ElapsedTimeClock : PlayerClock {
    fun start()
    fun stop()
    fun resetTo(time: Duration)
}

/**
 * A clock that moves by a fixed step on each [tick].
 */
interface TickerClock : PlayerClock {
    fun tickLength(): Duration

    /** Moves one step forward and answers the new time. */
    fun tick(): Duration

    /** Whether a tick can still move forward. */
    fun hasNext(): Boolean

    fun resetTo(time: Duration)
}

/**
 * Runs from a reset point while started, never past [capacity].
 */
class DefaultElapsedTimeClock(
    private val capacity: Duration,
    private val timeSource: TimeSource = TimeSource.Monotonic
) : ElapsedTimeClock {

    private var baseTime: Duration = Duration.ZERO
    private var startMark: TimeMark? = null

    @Synchronized
    override fun currentTime(): Duration {
        val elapsed = startMark?.elapsedNow() ?: Duration.ZERO
        return (baseTime + elapsed).coerceIn(Duration.ZERO, capacity.coerceAtLeast(Duration.ZERO))
    }

    override fun endPoint(): Duration = capacity

    @Synchronized
    override fun start() {
        if (startMark == null) startMark = timeSource.markNow()
    }

    @Synchronized
    override fun stop() {
        baseTime = currentTime()
        startMark = null
    }

    @Synchronized
    override fun resetTo(time: Duration) {
        baseTime = time
        if (startMark != null) startMark = timeSource.markNow()
    }

    override fun toString() = "ElapsedTimeClock(time=${currentTime()}, capacity=$capacity)"
}

/**
 * Steps by [tickLength] from zero to [totalDuration].
 */
class DefaultTickerClock(
    private val tickLength: Duration,
    private val totalDuration: Duration
) : TickerClock {

    private var time: Duration = Duration.ZERO

    override fun currentTime(): Duration = time

    override fun endPoint(): Duration = totalDuration

    override fun tickLength(): Duration = tickLength

    override fun tick(): Duration {
        time = (time + tickLength).coerceAtMost(totalDuration)
        return time
    }

    override fun hasNext(): Boolean = time < totalDuration

    override fun resetTo(time: Duration) {
        this.time = time.coerceIn(Duration.ZERO, totalDuration.coerceAtLeast(Duration.ZERO))
    }

    override fun toString() = "TickerClock(time=$time, end=$totalDuration)"
}
