/*
 * Plays a local video clip, or shows its first frame, inside a VideoView that fills this layout.
 * Each call to playWhenReady or renderInitialFrameWhenReady releases the view's previous player
 * and takes a fresh one from the injected provider. That player is clipped to the given
 * microsecond range, and its progress is forwarded to onProgressListener. Until one of those calls
 * has run, seekTo, resume, pause and clipTo do nothing because player is still null. An observer
 * added to the given lifecycle attaches the progress forwarding again on each resume.
 */
package com.torlavio.unfold.duration_picker.components.preview

import android.content.Context
import android.util.AttributeSet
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
class VideoClipPreview : Hilt_VideoClipPreview {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0,
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes,
    ) {
        setLayerType(LAYER_TYPE_HARDWARE, null)
        // videoView is set by its property initializer before this body runs, so it can be
        // attached here.
        addView(videoView)
    }

    /**
     * This is read at every progress callback, so replacing it takes effect without preparing
     * again.
     */
    var onProgressListener: ((current: Duration, total: Duration) -> Unit)? = null

    @Inject
    lateinit var videoPlayerProvider: Provider<LocalVideoPlayer>

    private val videoView = buildVideoView()
    /**
     * One instance is shared by all prepare calls.
     */
    private val lifecycleObserver: VideoClipPreview.LifecycleObserver by lazy {
        VideoClipPreview.LifecycleObserver(this)
    }

    private var player: VideoPlayer? = null

    val currentLoadedUri: String
        get() = videoView.getVideoUrl()

    val isInstalled: Boolean
        get() = videoView.isInstalled()

    /**
     * Takes milliseconds, unlike the microsecond clip bounds used elsewhere.
     */
    fun seekTo(timeInMillis: Long) {
        player?.seekTo(timeInMillis)
    }

    fun playWhenReady(
        lifecycle: Lifecycle,
        uri: String,
        startingTimeUs: Long = 0L,
        endingTimeUs: Long = Long.MIN_VALUE,
    ) {
        prepare(lifecycle, uri, startingTimeUs, endingTimeUs)
        videoView.playWhenReady()
    }

    fun renderInitialFrameWhenReady(
        lifecycle: Lifecycle,
        uri: String,
        startingTimeUs: Long = 0L,
        endingTimeUs: Long = Long.MIN_VALUE,
    ) {
        prepare(lifecycle, uri, startingTimeUs, endingTimeUs)
        videoView.renderInitialFrameWhenReady()
    }

    fun resume() {
        player?.play()
    }

    fun pause() {
        player?.pause()
    }

    fun clipTo(startingTimeUs: Long, endingTimeUs: Long, previewTimeUs: Long) {
        player?.clipTo(startingTimeUs, endingTimeUs, previewTimeUs)
    }

    private fun prepare(lifecycle: Lifecycle, uri: String, startingTimeUs: Long = 0L, endingTimeUs: Long = Long.MIN_VALUE) {

        lifecycle.addObserver(lifecycleObserver)
        // The old player is released before the lifecycle and the new player are attached, and the
        // URL is set last, once the view has its player.
        videoView.release()
        videoView.registerLifecycle(lifecycle)
        videoView.setVideoPlayer(newClippedVideoPlayerInstance(startingTimeUs, endingTimeUs))
        videoView.setVideoUrl(uri)
    }

    private fun newClippedVideoPlayerInstance(startingTimeUs: Long, endingTimeUs: Long) =
        videoPlayerProvider.get().also {
            it.clipTo(startingTimeUs, endingTimeUs)
            it.setProgressListener { current, total ->
                onProgressListener?.invoke(current, total)
            }
            // Storing the instance here makes the public controls act on the newest player.
            player = it
        }

    private fun buildVideoView() =
        VideoView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )
        }

    /**
     * Reads preview.player at resume time, so whichever player is newest gets the listener.
     */
    private class LifecycleObserver(private val preview: VideoClipPreview) : DefaultLifecycleObserver {

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            // Re-attach the progress listener when the lifecycle resumes
            preview.player?.setProgressListener { current, total ->
                preview.onProgressListener?.invoke(current, total)
            }
        }
    }
}
