/*
 * User actions the mood picker screen reports: a mood button click carrying that button's state, a
 * request for the next page of moods, add-to-reel and skip presses, and screen resume and pause.
 */
package com.torlavio.unfold.sounds.presentation.mood

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.sounds.presentation.mood.state.MoodButtonState

internal sealed class SoundMoodPickerInteraction : UserInteraction {
    data class OnMoodButtonClicked(val buttonState: MoodButtonState) : SoundMoodPickerInteraction()

    object OnNextMoodsPageRequested : SoundMoodPickerInteraction()

    object OnAddToReelButtonClicked : SoundMoodPickerInteraction()

    object OnSkipButtonClicked : SoundMoodPickerInteraction()

    object OnScreenResumed : SoundMoodPickerInteraction()

    object OnScreenPaused : SoundMoodPickerInteraction()
}
