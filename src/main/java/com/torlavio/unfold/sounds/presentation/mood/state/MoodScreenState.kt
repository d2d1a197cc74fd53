/*
 * Models the mood screen as Loading, FailedToLoad or Loaded. Loaded works out the selected mood
 * and playing track from its button list on every read.
 */
package com.torlavio.unfold.sounds.presentation.mood.state

import com.torlavio.unfold.sounds.domain.entities.Track

sealed class MoodScreenState {

    object Loading: MoodScreenState()

    object FailedToLoad: MoodScreenState()

    data class Loaded(
        val moods: List<MoodButtonState>
    ): MoodScreenState() {

        /**
         * If several buttons are Selected, the first in list order wins. It is null when none is.
         */
        val selectedMood: MoodButtonState.Selected?
            get() = moods.filterIsInstance<MoodButtonState.Selected>().firstOrNull()

        /**
         * Null unless the selected button is Playing; Retry and Loading both give null.
         */
        val playingTrack: Track?
            get() = selectedMood.let { selectedMood -> selectedMood as? MoodButtonState.Playing }?.track

    }

    /**
     * Returns null for Loading and FailedToLoad.
     */
    internal fun takeIfLoaded(): Loaded? {
        return this as? Loaded
    }

}
