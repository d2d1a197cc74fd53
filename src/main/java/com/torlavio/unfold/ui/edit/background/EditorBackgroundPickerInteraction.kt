package com.torlavio.unfold.ui.edit.background

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.models.StoryItem

sealed interface EditorBackgroundPickerInteraction : UserInteraction {

    /** Opens the picker on [page]'s background. */
    data class OnBackgroundPickerButtonClicked(val page: StoryItem) : EditorBackgroundPickerInteraction

    /** Loads the colours and gradients again (after a brand colour changed). */
    data object RefreshBackgrounds : EditorBackgroundPickerInteraction
}
