/*
 * Shows four control buttons over a video in a story: remove, sound, loop and filter. The sound
 * and loop buttons flip a flag on the optional StoryItemField, pass the field to
 * StoryItemFields.update and redraw their icon from the new value. All four buttons then call the
 * matching lambda. Touch and drag events on the cover go to the media view's videoView.
 */
package com.torlavio.unfold.views.covers

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.torlavio.unfold.R
import com.torlavio.unfold.databinding.LayoutVideoControlCoverBinding
import com.torlavio.unfold.db.StoryItemFields
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.util.loadVectorAsBitmap
import com.torlavio.unfold.views.UnfoldMediaView

internal class VideoControlCover(
    context: Context,
    mediaView: UnfoldMediaView,
    storyItemField: StoryItemField?,
    var remove: () -> Unit,
    var sound: () -> Unit,
    var replay: () -> Unit,
    var filter: () -> Unit
) : MediaControlCover(context, storyItemField) {

    /**
     * Declared before the init block so that binding is already inflated when the setup functions
     * below use it.
     */
    val binding = LayoutVideoControlCoverBinding.inflate(LayoutInflater.from(context), this)

    init {
        setupRemoveButton()
        setupSoundButton()
        setupLoopButton()
        setupFilterButton()
        setMediaView(mediaView)

        // All four buttons start fully transparent.
        controlButtons.forEach { view ->
            view.alpha = 0f
        }
    }

    /**
     * A null field counts as sound off, so the icon falls back to ic_media_audio_off.
     */
    private fun getMuteImageResourceId() =
        if (storyItemField?.soundOn == true) {
            R.drawable.ic_media_audio_on
        } else {
            R.drawable.ic_media_audio_off
        }

    private fun getReplayImageResourceId() =
        if (storyItemField?.replay == true) {
            R.drawable.ic_media_play_infinite
        } else {
            R.drawable.ic_media_play_once
        }

    private fun setupFilterButton() = with(binding.videoControlFilter) {
        loadVectorAsBitmap(R.drawable.ic_media_adjustments)
        binding.videoControlFilter.setOnClickListener {
            filter()
        }
    }

    /**
     * Each tap flips replay, for example from false to true, then redraws the icon from the new
     * value, which gives ic_media_play_infinite.
     */
    private fun setupLoopButton() = with(binding.videoControlLoop) {
        loadVectorAsBitmap(getReplayImageResourceId())
        binding.videoControlLoop.setOnClickListener {
            storyItemField?.let { item ->
                item.replay = !item.replay
                StoryItemFields.update(item)
                binding.videoControlLoop.loadVectorAsBitmap(getReplayImageResourceId())
            }
            // Runs after the flag is saved, and also runs when storyItemField is null.
            replay()
        }
    }

    private fun setupRemoveButton() = with(binding.videoControlRemove) {
        loadVectorAsBitmap(com.torlavio.unfold.library.design.R.drawable.ic_media_remove)
        binding.videoControlRemove.setOnClickListener {
            remove()
        }
    }

    private fun setupSoundButton() = with(binding.videoControlMute) {
        loadVectorAsBitmap(getMuteImageResourceId())
        binding.videoControlMute.setOnClickListener {
            storyItemField?.let { item ->
                item.soundOn = !item.soundOn
                StoryItemFields.update(item)
                binding.videoControlMute.loadVectorAsBitmap(getMuteImageResourceId())
            }
            // Runs even when there is no field to toggle.
            sound()
        }
    }

    /**
     * Builds a new list on each access, in the order remove, mute, loop, filter.
     */
    override val controlButtons: List<View> get() = listOf(
        binding.videoControlRemove,
        binding.videoControlMute,
        binding.videoControlLoop,
        binding.videoControlFilter
    )

    override val removeButton: View get() = binding.videoControlRemove

    override fun setMediaView(mediaView: UnfoldMediaView) {
        super.setMediaView(mediaView)
        // If the media view has no videoView, both listeners are set to null.
        setOnTouchListener(mediaView.videoView?.getTouchListener())
        setOnDragListener(mediaView.videoView)
    }
}
