/*
 * Toggles whether a video field replays, mutating the passed field before saving it through the
 * repository.
 */
package com.torlavio.unfold.ui.edit.usecase

import com.torlavio.unfold.data.widgets.PageWidgetRepository
import com.torlavio.unfold.models.StoryItemField
import javax.inject.Inject

class ChangeVideoLoopSettingsUseCase @Inject constructor(
    private val repository: PageWidgetRepository
) {
    
    suspend operator fun invoke(storyItemField: StoryItemField) {
        // Calling twice restores the original value.
        storyItemField.replay = !storyItemField.replay
        repository.update(storyItemField)
    }
    
}
