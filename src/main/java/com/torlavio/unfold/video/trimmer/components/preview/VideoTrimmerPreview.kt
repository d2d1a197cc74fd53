/*
 * Shows a video preview through one full-size VideoView driven by a LocalVideoPlayer from an
 * injected provider. Every load runs prepare, which releases the view, registers the lifecycle,
 * installs a newly clipped player and sets the URL. The two public load methods differ only in
 * their last call on the view. Player progress goes to onProgressListener, and pause, resume, seek
 * and clip act on the latest player, doing nothing before the first load.
 */
package com.torlavio.unfold.video.trimmer.components.preview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.torlavio.unfold.uicomponent.video_player.LocalVideoPlayer
import com.torlavio.unfold.uicomponent.video_player.VideoPlayer
import com.torlavio.unfold.uicomponent.video_player.VideoView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlin.time.Duration

@AndroidEntryPoint
internal class VideoTrimmerPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : Hilt_VideoTrimmerPreview(context, attrs, defStyleAttr, defStyleRes) {

    private val videoView: VideoView = buildVideoView()

    /**
     * Latest player created by prepare; it is null until then, so the control calls do nothing.
     */
    private var player: VideoPlayer? = null

    /**
     * Read only when a player is created, so injection must finish before any load; reading it
     * earlier throws.
     */
    @Inject
    lateinit var videoPlayerProvider: Provider<LocalVideoPlayer>

    /**
     * Looked up on every progress callback, so replacing it takes effect without wiring the player
     * again.
     */
    var onProgressListener: ((Duration, Duration) -> Unit )? = null

    init {
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        addView(videoView)
    }

    val currentLoadedUri: String? get() = videoView.getVideoUrl()

    /**
     * Changes only the current player's clip; the URL and the view are left as they are.
     */
    fun clipTo(startingTimeUs: Long, endingTimeUs: Long, previewTimeUs: Long) {
        player?.clipTo(startingTimeUs, endingTimeUs, previewTimeUs)
    }

    fun isInstalled(): Boolean {
        return videoView.isInstalled()
    }

    fun pause() {
        player?.pause()
    }

    fun playWhenReady(
        lifecycle: Lifecycle,
        uri: String,
        startingTimeUs: Long = 0L,
        endingTimeUs: Long = Long.MIN_VALUE
    ) {
        prepare(lifecycle, uri, startingTimeUs, endingTimeUs)
        videoView.playWhenReady()
    }

    fun renderInitialFrameWhenReady(
        lifecycle: Lifecycle,
        uri: String,
        startingTimeUs: Long = 0L,
        endingTimeUs: Long = Long.MIN_VALUE
    ) {
        prepare(lifecycle, uri, startingTimeUs, endingTimeUs)
        videoView.renderInitialFrameWhenReady()
    }

    fun resume() {
        player?.play()
    }

    /**
     * Takes milliseconds, while the clip methods take microseconds.
     */
    fun seekTo(timeInMillis: Long) {
        player?.seekTo(timeInMillis)
    }

    private fun buildVideoView(): VideoView {
        return VideoView(context).apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    private fun newClippedVideoPlayerInstance(
        startingTimeUs: Long,
        endingTimeUs: Long
    ): LocalVideoPlayer {
        return videoPlayerProvider.get().apply {
            clipTo(startingTimeUs, endingTimeUs)
            setProgressListener { progress, duration ->
                onProgressListener?.invoke(progress, duration)
            }
        }.also {
            player = it
        }
    }

    /**
     * Lazy, so every prepare adds the same instance; adding it to a lifecycle it already observes
     * has no effect.
     */
    private val lifecycleObserver by lazy {
        object : DefaultLifecycleObserver {

            // Re-attaches the progress listener whenever the host resumes.
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                player?.setProgressListener { progress, duration ->
                    onProgressListener?.invoke(progress, duration)
                }
            }
        }
    }

    private fun prepare(
        lifecycle: Lifecycle,
        uri: String,
        startingTimeUs: Long = 0L,
        endingTimeUs: Long = Long.MIN_VALUE
    ) {
        lifecycle.addObserver(lifecycleObserver)

        videoView.apply {
            // Runs before the new player is set, so it never touches the player created below.
            release()
            registerLifecycle(lifecycle)
            setVideoPlayer(newClippedVideoPlayerInstance(startingTimeUs, endingTimeUs))
            setVideoUrl(uri)
        }
    }
}
