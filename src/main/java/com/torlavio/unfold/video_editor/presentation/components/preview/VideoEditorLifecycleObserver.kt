/*
 * Ties a VideoEditorPreview's playback to its host lifecycle. On stop it records whether playback
 * was running and pauses. On resume it re-attaches the progress and end callbacks and restarts
 * playback if it had been running. On destroy it releases the video view.
 */
package com.torlavio.unfold.video_editor.presentation.components.preview

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import kotlin.time.Duration

internal class VideoEditorLifecycleObserver(
	private val preview: VideoEditorPreview
) : DefaultLifecycleObserver {

	override fun onCreate(owner: LifecycleOwner) {
		super.onCreate(owner)
	}

	override fun onDestroy(owner: LifecycleOwner) {
		preview.videoView.release()
		super.onDestroy(owner)
	}

	override fun onPause(owner: LifecycleOwner) {
		super.onPause(owner)
	}

	override fun onResume(owner: LifecycleOwner) {
		super.onResume(owner)
		preview.player?.setProgressListener(::relayProgress)
		preview.videoView.setVideoEndedCallback(::relayVideoEnded)
		if (preview.shouldPlayVideoWhenResumed) {
			preview.resume()
		}
	}

	override fun onStart(owner: LifecycleOwner) {
		super.onStart(owner)
	}

	override fun onStop(owner: LifecycleOwner) {
		super.onStop(owner)
		// This is read before pause(), because afterwards the player would not report playing. A
		// missing player counts as not playing.
		preview.shouldPlayVideoWhenResumed = preview.player?.isPlaying() ?: false
		preview.pause()
	}

	private fun relayProgress(current: Duration, total: Duration) {
		// The listener is read at call time, so a listener replaced later still receives progress.
		preview.onProgressListener?.invoke(current, total)
	}

	private fun relayVideoEnded() {
		preview.onVideoEnded?.invoke()
	}
}
