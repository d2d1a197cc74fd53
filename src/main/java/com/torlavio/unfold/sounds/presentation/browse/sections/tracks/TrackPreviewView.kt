/*
 * Overlays a track preview's state on its cover. bind turns each preview state into which of the
 * spinner, progress bar and icon are shown, and fills in the value for the state that needs one.
 */
package com.torlavio.unfold.sounds.presentation.browse.sections.tracks

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.sounds.domain.entities.state.TrackPreviewState
import com.torlavio.unfold.sounds.presentation.databinding.MusicTrackPreviewLayoutBinding

/**
 * Shows a track preview's state over its cover: the buffering spinner, the played percentage and
 * the pause icon while playing. Nothing shows while the preview is idle or being scrubbed.
 */
internal class TrackPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = MusicTrackPreviewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Set once here so the bar's range matches the clamp used in bind.
        binding.previewProgress.max = MAX_PROGRESS
    }

    fun bind(state: TrackPreviewState) {
        val isBuffering = state is TrackPreviewState.Buffering
        val isPlaying = state is TrackPreviewState.Playing
        // The holder is visible exactly when one of its children is.
        binding.previewStateHolder.isVisible = isBuffering || isPlaying
        binding.previewBuffering.isVisible = isBuffering
        binding.previewProgress.isVisible = isPlaying
        binding.previewStateIcon.isVisible = isPlaying
        when (state) {
            is TrackPreviewState.Playing -> {
                // Clamped to the bar's range, so a progress of 130 shows as 100 and -5 shows as 0.
                binding.previewProgress.progress = state.progress.coerceIn(0, MAX_PROGRESS)
                binding.previewStateIcon.setImageResource(R.drawable.ic_unfold_pause_small)
            }
            is TrackPreviewState.Buffering -> binding.previewBuffering.progress = state.progress
            else -> Unit
        }
    }

    private companion object {
        const val MAX_PROGRESS = 100
    }
}
