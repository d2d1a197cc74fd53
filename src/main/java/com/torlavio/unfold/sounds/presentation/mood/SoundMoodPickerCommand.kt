/*
 * Commands the mood picker sends to its view: forward a started sound preview with its mood and
 * track, forward a chosen mood, skip, or add a mood and track to a reel.
 */
package com.torlavio.unfold.sounds.presentation.mood

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.sounds.domain.entities.Filter
import com.torlavio.unfold.sounds.domain.entities.Track

internal sealed class SoundMoodPickerCommand: ViewCommand {
    data class DelegateSoundPreviewStartedEvent(
        val mood: Filter,
        val track: Track
    ) : SoundMoodPickerCommand()

    data class DelegateMoodSelectedEvent(
        val mood: Filter
    ): SoundMoodPickerCommand()

    object Skip : SoundMoodPickerCommand()

    data class AddToReel(val mood: Filter, val track: Track) : SoundMoodPickerCommand()
}
