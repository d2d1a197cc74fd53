package com.torlavio.unfold.sounds.data

/**
 * Plays a sound track's stream for a preview. The initialization point (in milliseconds, -1 for
 * none) is where the next loaded stream starts.
 */
interface AudioStreamPlayer {

    fun setInitializationPoint(positionMs: Long)

    fun loadUrl(url: String)

    fun play()

    fun stop()
}
