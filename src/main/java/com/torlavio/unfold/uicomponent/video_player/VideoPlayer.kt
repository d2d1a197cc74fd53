/*
 * Keeps the URL, clip bounds, repeat mode, volume and texture in fields, so they can be set before
 * any ExoPlayer exists. prepareSource pushes them into the player it builds, and each setter also
 * updates a live player at once. Player.Listener events are passed on to the internal callbacks an
 * owner such as VideoView sets. While playing, a main-thread tick reports position and duration
 * every PROGRESS_INTERVAL_MS. The expected order is load, then prepareSource or play, with release
 * last; a later prepareSource builds a fresh ExoPlayer from the kept URL and settings.
 */
package com.torlavio.unfold.uicomponent.video_player

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.TextureView
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * One video on Media3's ExoPlayer, drawn by a [VideoView]. The ExoPlayer is made when the video is
 * first prepared and let go on [release]; the subclasses say how a URL becomes a media item.
 * Times given to [clipTo] are microseconds of the source; [seekTo] and the progress listener use
 * the position within the clip.
 */
abstract class VideoPlayer(private val context: Context) {

    private val handler = Handler(Looper.getMainLooper())
    private var exoPlayer: ExoPlayer? = null
    private var textureView: TextureView? = null

    private var url: String? = null
    private var clipStartUs: Long = 0L
    /**
     * The default of C.TIME_END_OF_SOURCE lets the clip run to the source's end.
     */
    private var clipEndUs: Long = C.TIME_END_OF_SOURCE
    private var repeating = true
    private var volume = 1f
    private var progressListener: ((Duration, Duration) -> Unit)? = null

    internal var onFirstFrame: (() -> Unit)? = null
    internal var onVideoSizeChanged: ((Int, Int) -> Unit)? = null
    internal var onEnded: (() -> Unit)? = null
    internal var onError: ((Throwable) -> Unit)? = null

    private val progressTick = object : Runnable {
        override fun run() {
            // With no player the tick stops for good, because it posts itself again only further
            // down.
            val player = exoPlayer ?: return
            val duration = player.duration
            // Skips the report while the duration is unknown. For example, at position 1500 ms of
            // a 4000 ms clip, the listener gets 1.5s and 4s.
            if (duration != C.TIME_UNSET) {
                progressListener?.invoke(player.currentPosition.milliseconds, duration.milliseconds)
            }
            // Posts itself again only while playing, so a pause or an end stops the loop.
            if (player.isPlaying) handler.postDelayed(this, PROGRESS_INTERVAL_MS)
        }
    }

    private val listener = object : Player.Listener {
        override fun onRenderedFirstFrame() {
            onFirstFrame?.invoke()
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            onVideoSizeChanged?.invoke(videoSize.width, videoSize.height)
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Cleared first, so repeated play and pause switches never leave two ticks looping.
            handler.removeCallbacks(progressTick)
            if (isPlaying) handler.post(progressTick)
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_ENDED) {
                // At the end isPlaying is already false, so one last tick gives the listener the
                // final position.
                progressTick.run()
                onEnded?.invoke()
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            onError?.invoke(error)
        }
    }

    /** The media item of [url], before the clip is applied. */
    protected abstract fun mediaItemBuilder(url: String): MediaItem.Builder

    internal fun attach(view: TextureView) {
        textureView = view
        exoPlayer?.setVideoTextureView(view)
    }

    internal fun detach(view: TextureView) {
        // A detach for a view that is no longer attached is ignored, so it cannot clear a newer
        // view.
        if (textureView !== view) return
        exoPlayer?.clearVideoTextureView(view)
        textureView = null
    }

    internal fun load(url: String) {
        // The same URL is not loaded twice, which keeps the current position.
        if (url == this.url) return
        this.url = url
        // Without a player, the URL waits for the next prepareSource or play.
        exoPlayer?.let { prepareSource() }
    }

    /** Prepares the loaded URL; the first frame shows once it is ready, playing or not. */
    fun prepareSource() {
        // A null or blank URL does nothing and builds no player.
        val url = url?.takeIf { it.isNotBlank() } ?: return
        // The texture stored by an earlier attach is set on a new player here.
        val player = exoPlayer ?: ExoPlayer.Builder(context).build().also { player ->
            player.addListener(listener)
            textureView?.let(player::setVideoTextureView)
            exoPlayer = player
        }
        player.repeatMode = if (repeating) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        player.volume = volume
        player.setMediaItem(clippedMediaItem(url))
        player.prepare()
    }

    private fun clippedMediaItem(url: String): MediaItem = mediaItemBuilder(url)
        .setClippingConfiguration(
            MediaItem.ClippingConfiguration.Builder()
                .setStartPositionUs(clipStartUs)
                .setEndPositionUs(clipEndUs)
                .build()
        )
        .build()

    /**
     * STATE_IDLE counts as not prepared, including the idle state ExoPlayer enters after an error,
     * so play() then prepares again.
     */
    fun isPrepared(): Boolean = exoPlayer?.let { it.playbackState != Player.STATE_IDLE } ?: false

    fun isPlaying(): Boolean = exoPlayer?.isPlaying ?: false

    fun play() {
        if (!isPrepared()) prepareSource()
        exoPlayer?.let { player ->
            if (player.playbackState == Player.STATE_ENDED) player.seekTo(0L)
            player.play()
        }
    }

    fun pause() {
        exoPlayer?.pause()
    }

    fun seekTo(timeInMillis: Long) {
        // Negative times become 0; the position counts from the clip start.
        exoPlayer?.seekTo(timeInMillis.coerceAtLeast(0L))
    }

    fun seekToStart() {
        seekTo(0L)
    }

    /**
     * Plays only [startingTimeUs] to [endingTimeUs] of the source ([C.TIME_END_OF_SOURCE], the
     * default, to its end). A prepared video is cut again and shows [previewTimeUs].
     */
    fun clipTo(startingTimeUs: Long, endingTimeUs: Long, previewTimeUs: Long = startingTimeUs) {
        // Compared before the fields are overwritten.
        val changed = startingTimeUs != clipStartUs || endingTimeUs != clipEndUs
        clipStartUs = startingTimeUs
        clipEndUs = endingTimeUs
        // Without a player or a URL, the bounds are only stored and apply at the next
        // prepareSource.
        val player = exoPlayer ?: return
        val url = url ?: return
        // For example, a start of 2,000,000 µs and a preview of 3,500,000 µs give 1500 ms; a
        // preview before the start becomes 0.
        val previewMs = ((previewTimeUs - startingTimeUs) / 1000L).coerceAtLeast(0L)
        // New bounds need a new media item; unchanged bounds only need a seek.
        if (changed) {
            player.setMediaItem(clippedMediaItem(url), previewMs)
            player.prepare()
        } else {
            player.seekTo(previewMs)
        }
    }

    fun setRepeating(repeating: Boolean) {
        this.repeating = repeating
        exoPlayer?.repeatMode = if (repeating) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
    }

    fun setVolume(volume: Float) {
        this.volume = volume
        exoPlayer?.volume = volume
    }

    /**
     * Called by the tick on the main thread; null stops the reports but not the tick.
     */
    fun setProgressListener(listener: ((Duration, Duration) -> Unit)?) {
        progressListener = listener
    }

    fun release() {
        // The pending tick and the listener are removed first, so no callback runs once the player
        // is gone.
        handler.removeCallbacks(progressTick)
        exoPlayer?.let { player ->
            player.removeListener(listener)
            player.release()
        }
        // The URL and the settings stay, so a later prepareSource builds a new player.
        exoPlayer = null
    }

    private companion object {
        const val PROGRESS_INTERVAL_MS = 50L
    }
}
