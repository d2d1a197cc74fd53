package com.torlavio.unfold.sounds.data

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The preview player on Media3's ExoPlayer: one player for the app, made on first use, so that a
 * new preview replaces the one playing.
 */
@Singleton
class ExoAudioStreamPlayer @Inject constructor(
    @ApplicationContext private val context: Context
) : AudioStreamPlayer {

    private val player: ExoPlayer by lazy { ExoPlayer.Builder(context).build() }

    private var initializationPoint: Long = NO_INITIALIZATION_POINT

    override fun setInitializationPoint(positionMs: Long) {
        initializationPoint = positionMs
    }

    override fun loadUrl(url: String) {
        val mediaItem = MediaItem.fromUri(url)
        if (initializationPoint >= 0) {
            player.setMediaItem(mediaItem, initializationPoint)
        } else {
            player.setMediaItem(mediaItem)
        }
        player.prepare()
    }

    override fun play() {
        player.play()
    }

    override fun stop() {
        player.stop()
    }

    private companion object {
        const val NO_INITIALIZATION_POINT = -1L
    }
}
