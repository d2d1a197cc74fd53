/*
 * Models one mood button around a Filter: Default when idle, or one of the Selected subtypes
 * Retry, Loading and Playing. Only Playing carries a Track.
 */
package com.torlavio.unfold.sounds.presentation.mood.state

import com.torlavio.unfold.sounds.domain.entities.Filter
import com.torlavio.unfold.sounds.domain.entities.Track

sealed class MoodButtonState(open val mood: Filter) {

    data class Default(
        override val mood: Filter
    ): MoodButtonState(mood = mood)

    /**
     * Grouping the three active states under Selected lets MoodScreenState.Loaded find the
     * selected button with one type filter.
     */
    sealed class Selected(override val mood: Filter): MoodButtonState(mood = mood)

    data class Retry(override val mood: Filter): Selected(mood = mood)

    data class Loading(override val mood: Filter): Selected(mood = mood)

    data class Playing(
        override val mood: Filter,
        val track: Track
    ): Selected(mood = mood)
}
