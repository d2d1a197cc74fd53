/*
 * Hosts a VideoView inside a hardware-layered frame and drives it through an injected
 * LocalVideoPlayer. play() attaches a lifecycle observer. It then either keeps the current video
 * or releases the view and loads the new URI with a newly provided, clipped player, which it also
 * stores in player. The other controls forward to player or videoView. The observer reads
 * shouldPlayVideoWhenResumed, player and both listener fields to pause and resume across stop and
 * resume.
 */
package com.torlavio.unfold.video_editor.presentation.components.preview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle

import com.torlavio.unfold.uicomponent.video_player.LocalVideoPlayer
import com.torlavio.unfold.uicomponent.video_player.VideoPlayer
import com.torlavio.unfold.uicomponent.video_player.VideoView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import javax.inject.Provider

import kotlin.time.Duration

@AndroidEntryPoint
internal class VideoEditorPreview @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
	defStyleRes: Int = 0
) : Hilt_VideoEditorPreview(
	context,
	attrs,
	defStyleAttr,
	defStyleRes
) {

	/**
	 * The observer is created on first use, so every play() call passes the same instance.
	 */
	private val lifecycleObserver by lazy {
		VideoEditorLifecycleObserver(this)
	}

	internal var shouldPlayVideoWhenResumed = false

	internal val videoView = buildVideoView()

	internal var player: VideoPlayer? = null

	var onProgressListener: ((Duration, Duration) -> Unit)? = null
	var onVideoEnded: (() -> Unit)? = null

	@Inject
	internal lateinit var videoPlayerProvider: Provider<LocalVideoPlayer>

	init {
		setLayerType(LAYER_TYPE_HARDWARE, null)
		addView(videoView)
	}

	private fun buildVideoView() = VideoView(
		context
	).apply {
		id = View.generateViewId()
		setBackgroundColor(Color.BLUE)
		layoutParams = FrameLayout.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.MATCH_PARENT
		)
	}

	private fun newClippedVideoPlayerInstance(
		startingTimeUs: Long,
		endingTimeUs: Long
	): LocalVideoPlayer = videoPlayerProvider.get().apply {
		clipTo(
			startingTimeUs = startingTimeUs,
			endingTimeUs = endingTimeUs
		)
		setProgressListener { current, total ->
			onProgressListener?.invoke(current, total)
		}
		// Storing the player here is what lets clipTo, pause, seekTo and resume reach it.
		this@VideoEditorPreview.player = this
	}

	fun clipTo(startingTimeUs: Long, endingTimeUs: Long, previewTimeUs: Long) {
		player?.clipTo(
			startingTimeUs = startingTimeUs,
			endingTimeUs = endingTimeUs,
			previewTimeUs = previewTimeUs
		)
	}

	fun isInstalled(): Boolean = videoView.isInstalled()

	fun mute() {
		videoView.setVolume(0f)
	}

	fun pause() {
		player?.pause()
	}

	fun play(
		lifecycle: Lifecycle,
		uri: String,
		startingTimeUs: Long = 0,
		endingTimeUs: Long = Long.MIN_VALUE
	) {
		with(lifecycle) {
			addObserver(lifecycleObserver)
			when {
				// A null getVideoUrl() is compared as an empty string. A repeated URI keeps the
				// current player and its clip, even when different start and end times are passed.
				uri.isBlank() || uri == (videoView.getVideoUrl() ?: "") -> {
					// Blank or already loaded URI: nothing to load.
					return@with
				}

				else -> videoView.apply {
					release()
					setRepeating(false)
					setVideoUrl(uri)
					setVideoPlayer(
						newClippedVideoPlayerInstance(
							startingTimeUs = startingTimeUs,
							endingTimeUs = endingTimeUs
						)
					)
					renderInitialFrameWhenReady()
				}
			}
		}
	}

	fun resume() {
		// When isPrepared() is false, starting is deferred to the view through playWhenReady().
		// When it is true, play() is called, and with no player nothing happens.
		when (player?.isPrepared()) {
			false -> videoView.playWhenReady()
			else -> player?.play()
		}
	}

	fun seekTo(
		timeInMillis: Long
	) {
		// Takes milliseconds, unlike clipTo's microsecond arguments.
		player?.seekTo(timeInMillis)
	}

	fun unmute() {
		videoView.setVolume(1f)
	}
}
