/*
 * Plays one audio source through an ExoPlayer kept on a dedicated handler-thread coroutine
 * context, optionally clipped to a time range and looping forever. changeSource and changeVolume
 * store the requested source and volume, so prepare, which builds the player lazily, can apply
 * them; before prepare they only update these fields. Each new source starts an async metadata
 * lookup of its full duration, which seekTo awaits to wrap positions inside the loop length.
 * release tears the player down, resets all state and closes the scope holder.
 */
package com.torlavio.unfold.video_editor.presentation.audio

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ClippingMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.torlavio.unfold.media_info.MediaMetadataExtractor
import com.torlavio.unfold.video_engine.util.HandlerThreadCoroutineScopeHolder
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class Media3AudioPlayer @Inject constructor(
    @ApplicationContext private val context: Context,
    private val metadataExtractor: MediaMetadataExtractor<Uri>
) : AudioPlayer {

    /**
     * Full duration of the current source from its metadata, ZERO when unknown, and null when
     * there is no source.
     */
    private var originalAudioDurationTask: Deferred<Duration>? = null
    private var playerInstance: ExoPlayer? = null
    private var playerListener: Player.Listener? = null
    private var source: AudioPlayer.Source? = null
    /**
     * Player work runs on this context, where the player is also built, so it is always touched
     * from one thread.
     */
    private val scopeHolder = HandlerThreadCoroutineScopeHolder("audio-player")
    /**
     * Kept so prepare can apply it to a newly built player and volume() can answer when no player
     * exists.
     */
    private var volume: AudioPlayer.Volume = AudioPlayer.Volume.FullVolume

    private suspend fun buildPlayer(): ExoPlayer = withContext(scopeHolder.context) {
        return@withContext ExoPlayer.Builder(context)
            .build()
    }

    /**
     * Loop length is the clip length capped by what remains of the file after the clip start. For
     * example, a clip of 2s..10s on a 6s file gives min(8s, 4s) = 4s. Returns null without a clip,
     * with an unknown or zero duration, or when the clip starts at or after the file's end.
     * Suspends until the metadata lookup finishes.
     */
    private suspend fun calculateLoopingPoint(): Duration? {
        val originalAudioDuration = originalAudioDurationTask?.await()
            ?.takeIf { it > Duration.ZERO }

        return if (originalAudioDuration != null) {
            source?.clipRange?.let {
                val originalAudioDurationFromClip = (it.endInclusive - it.start)
                    .coerceAtMost(originalAudioDuration - it.start)

                originalAudioDurationFromClip.takeIf { it > Duration.ZERO }
            }
        } else {
            null
        }
    }

    private fun AudioPlayer.Source.toMediaSource(): MediaSource {
        val dataSourceFactory = DefaultDataSource.Factory(context)
        val defaultSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri))

        return if (this.clipRange != null) {
            ClippingMediaSource.Builder(defaultSource)
                .setStartPositionUs(clipRange.start.inWholeMicroseconds)
                .setEndPositionUs(clipRange.endInclusive.inWholeMicroseconds)
                .build()
        } else {
            defaultSource
        }
    }

    override suspend fun changeSource(nextSource: AudioPlayer.Source?) {
        return withContext(scopeHolder.context) {
            if (nextSource == null) {
                // Without a source the player is emptied and the source's duration forgotten.
                playerInstance?.clearMediaItems()
                this@Media3AudioPlayer.source = null
                originalAudioDurationTask = null
                return@withContext
            }
            // Passing false keeps the current playback position instead of resetting it. Before
            // prepare there is no player, so only the stored source takes effect later.
            playerInstance?.setMediaSource(nextSource.toMediaSource(), false)
            this@Media3AudioPlayer.source = nextSource
            // A missing duration becomes ZERO, which calculateLoopingPoint treats as unknown.
            originalAudioDurationTask = scopeHolder.scope.async {
                metadataExtractor.loadMetadata(nextSource.uri)?.duration ?: Duration.ZERO
            }
        }
    }

    override suspend fun changeVolume(nextVolume: AudioPlayer.Volume) {
        return withContext(scopeHolder.context) {
            playerInstance?.volume = nextVolume.value
            volume = nextVolume
        }
    }

    override suspend fun currentPosition(): Duration {
        return withContext(scopeHolder.context) {
            val position = playerInstance?.currentPosition

            // ExoPlayer reports milliseconds, and the result is ZERO when no player exists.
            position?.toDuration(DurationUnit.MILLISECONDS) ?: Duration.ZERO
        }
    }

    override suspend fun playWhenReady(play: Boolean) {
        return withContext(scopeHolder.context) {
            playerInstance?.playWhenReady = play
        }
    }

    override suspend fun prepare() {
        // Makes repeated prepare calls no-ops. The check runs outside the player context.
        playerInstance?.let { return }

        withContext(scopeHolder.context) {
            val player = buildPlayer()
            playerInstance = player
            source?.let { player.setMediaSource(it.toMediaSource()) }
            player.volume = volume.value
            // Loops the possibly clipped source, which is why seekTo wraps requested positions.
            player.repeatMode = Player.REPEAT_MODE_ALL
            player.prepare()
        }
    }

    override suspend fun release() {
        withContext(scopeHolder.context) {
            playerListener?.let { playerInstance?.removeListener(it) }
            playerInstance?.pause()
            playerInstance?.release()
        }

        // These resets happen after leaving the player context.
        playerListener = null
        playerInstance = null
        originalAudioDurationTask?.cancel()
        originalAudioDurationTask = null
        source = null
        volume = AudioPlayer.Volume.FullVolume
        scopeHolder.close()
    }

    override suspend fun seekTo(time: Duration) {
        val playerLoopingPoint = calculateLoopingPoint()

        // Wrap the requested position around the looping point of the clip
        val constrainedSeekToTime = playerLoopingPoint?.let {
            // Positions count from the clip start. For example, a 4s loop and a 9.5s request give
            // 9500 % 4000 = 1500 ms.
            time.inWholeMilliseconds % it.inWholeMilliseconds
        } ?: time.inWholeMilliseconds

        withContext(scopeHolder.context) {
            playerInstance?.seekTo(constrainedSeekToTime)
        }
    }

    override suspend fun volume(): AudioPlayer.Volume {
        return withContext(scopeHolder.context) {
            // Prefers the player's actual volume, converted through the Volume companion, and
            // falls back to the stored value before prepare or after release.
            val currentVolume = playerInstance?.volume
                ?.let { with(AudioPlayer.Volume) { it.toVolume() } }
                ?: volume

            currentVolume
        }
    }
}
