/*
 * Defines a playback clock that can be read, moved to a position, started and stopped.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions.preview

import kotlin.time.Duration

interface PlayerClock {
    fun currentTime(): Duration
    fun resetTo(time: Duration)
    fun start()
    fun stop()
}
