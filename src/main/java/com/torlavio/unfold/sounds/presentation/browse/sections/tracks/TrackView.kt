/*
 * Renders one track row of a browse music list from a TrackState. bind ignores any other
 * BrowseMusic item and then runs fixed render steps that set the background, texts, cover art,
 * timers, badges, action buttons and preview indicator. Every step reads only the passed state, so
 * a reused row is fully redrawn on each bind. Click listeners are installed again on each bind, so
 * the callbacks report the latest state.
 */
package com.torlavio.unfold.sounds.presentation.browse.sections.tracks

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.setHapticOnClickListener
import com.torlavio.unfold.library.design.extension.stringResOf
import com.torlavio.unfold.library.design.extension.tint
import com.torlavio.unfold.sounds.domain.entities.BrowseMusic
import com.torlavio.unfold.sounds.domain.entities.BrowseMusic.TrackState
import com.torlavio.unfold.sounds.domain.entities.TrackTier
import com.torlavio.unfold.sounds.domain.entities.state.TrackPreviewState.Buffering
import com.torlavio.unfold.sounds.domain.entities.state.TrackPreviewState.Playing
import com.torlavio.unfold.sounds.domain.entities.state.TrackPreviewState.Scrubbing
import com.torlavio.unfold.sounds.domain.entities.state.TrackSelectionState.Selected
import com.torlavio.unfold.sounds.presentation.browse.sections.BrowseMusicView
import com.torlavio.unfold.sounds.presentation.databinding.MusicTrackLayoutBinding

@SuppressLint("ViewConstructor")
internal class TrackView(
    context: Context,
    attrs: AttributeSet? = null
) : BrowseMusicView(context, attrs) {

    /**
     * Assigning this applies the color to the subtitle at once. The initial value is only stored,
     * because a property initializer bypasses the setter.
     */
    @ColorRes
    var subtitleTextColor: Int = R.color.color_gray500
        set(value) {
            field = value
            binding.subtitle.setTextColor(ContextCompat.getColor(context, value))
        }

    /**
     * Inflates the layout directly into this view. The setter above relies on binding, so it works
     * only after construction.
     */
    private val binding = MusicTrackLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Resolved once on first use and shared by the title tint and the selected background.
     */
    private val colorGray800 by lazy { ContextCompat.getColor(context, R.color.color_gray800) }

    override fun bind(state: BrowseMusic) {
        // A non-track item leaves the row exactly as it was last bound.
        if (state !is TrackState) return

        // Re-registered on every bind so that a click reports the current state, not the state
        // from an earlier bind.
        setupViewListeners(state)

        renderBackground(state)
        renderTrackTitle(state)
        renderTrackArtist(state)
        renderCoverPreviewImage(state)
        renderTrackDuration(state)
        renderBadgeIndicators(state)
        renderActionButtons(state)
        renderTrackPreviewState(state)
        renderStartOnComponent(state)
    }

    private fun renderTrackPreviewState(state: TrackState) {
        binding.trackPreviewState.bind(state.previewState)
    }

    private fun renderTrackTitle(state: TrackState) {
        binding.title.text = state.track.title
        // A selected row gets white title text; any other row gets gray800.
        binding.title.tint(if (state.isSelected) Color.WHITE else colorGray800)
    }

    private fun renderTrackArtist(state: TrackState) {
        // Artists and genres are each joined with ", ", so an empty list becomes an empty string
        // in the format.
        binding.subtitle.text = context.stringResOf(
            com.torlavio.unfold.sounds.presentation.R.string.track_subtitle_format,
            state.track.mainArtists.joinToString(), state.track.genres.joinToString()
        )
    }

    private fun setupViewListeners(state: TrackState) {
        binding.root.setHapticOnClickListener {
            callback?.onTrackClicked(state)
        }
    }

    private fun renderBackground(state: TrackState) {
        // The row is darkened only when it is selected and changeBackgroundColor is set. Otherwise
        // it is transparent, which clears any color left from an earlier bind.
        val selectedBackgroundColor = if (state.isSelected && state.changeBackgroundColor) {
            colorGray800
        } else {
            Color.TRANSPARENT
        }

        setBackgroundColor(selectedBackgroundColor)
    }

    private fun renderCoverPreviewImage(state: TrackState) {
        binding.coverArtContainer.setShape(
            if (state.isSelected) 1 else 0
        )

        Glide.with(this)
            .load(state.track.coverArtUrl)
            .into(binding.coverArt)
    }

    private fun renderTrackDuration(state: TrackState) {
        // The progress group shows only while Playing or Buffering, and the duration hides only
        // while Scrubbing. During scrubbing the starts-on group takes over.
        binding.progressDurationGroup.isVisible = when (state.previewState) {
            is Playing,
            is Buffering -> true
            else -> false
        }

        binding.duration.isVisible = state.previewState !is Scrubbing

        formatDurationString(binding.duration, state.track.length)
        // Unless the state is Playing, this shows zero, for example 0:00 style output from the
        // duration format.
        formatDurationString(
            textView = binding.secondProgress,
            duration = decodeCurrentProgress(state)
        )
    }

    /**
     * Buffering and every other non-Playing state yield 0.
     */
    private fun decodeCurrentProgress(state: TrackState) = when (val previewState = state.previewState) {
        is Playing -> previewState.currentPlayedSecond
        else -> 0
    }

    private fun renderStartOnComponent(state: TrackState) {
        binding.startsOnGroup.isVisible = state.previewState is Scrubbing
        (state.previewState as? Scrubbing)?.let {
            formatDurationString(binding.startsOnTime, it.initialSecond)
        }
    }

    private fun renderBadgeIndicators(state: TrackState) {
        // Both content badges hide while scrubbing. The plus badge shows for a paid track only if
        // the user is not subscribed and the row is not selected.
        binding.vocalIndicator.isVisible = state.track.hasVocals && state.previewState !is Scrubbing
        binding.explicitIndicator.isVisible =
            state.track.isExplicit && state.previewState !is Scrubbing
        binding.plusIndicator.isVisible = state.track.tier == TrackTier.PAID &&
                !state.isUserSubscribed &&
                !state.isSelected
    }

    private fun renderActionButtons(state: TrackState) {
        val trackSelectionState = (state.selectionState as? Selected)
        // The buttons need both isSelected and a Selected selection state with showActionButtons;
        // a null or non-Selected state hides them.
        val showTrackActionButtons = state.isSelected && trackSelectionState?.showActionButtons == true
        binding.selectedActions.isVisible = showTrackActionButtons

        if (showTrackActionButtons) {
            binding.selectedActions.isVisible = true

            binding.addTrack.setOnClickListener {
                callback?.onAddTrackClicked(state)
            }

            binding.favouriteTrack.setOnClickListener {
                callback?.onFavouriteTrackClicked(state)
            }
        }

        // The heart icon is updated on every bind, even while the action buttons are hidden.
        binding.favouriteTrack.setImageDrawable(
            if (state.isFavorite) {
                ResourcesCompat.getDrawable(resources, R.drawable.ic_heart_filled, null)
            } else {
                ResourcesCompat.getDrawable(resources, R.drawable.ic_heart_stroke, null)
            }
        )
    }

    /**
     * Splits seconds into minutes and remaining seconds before formatting. For example, 125 gives
     * 2 and 5.
     */
    private fun formatDurationString(textView: TextView, duration: Int) {
        textView.text = context.stringResOf(
            com.torlavio.unfold.sounds.presentation.R.string.track_duration_format,
            duration / 60,
            duration % 60
        )
    }

}
