/*
 * Toggles a video field's sound flag in place, then saves that same mutated object through the
 * repository.
 */
package com.torlavio.unfold.ui.edit.usecase

import com.torlavio.unfold.data.widgets.PageWidgetRepository
import com.torlavio.unfold.models.StoryItemField
import javax.inject.Inject

class ChangeVideoMuteSettingsUseCase @Inject constructor(
    private val repository: PageWidgetRepository
) {
    
    suspend operator fun invoke(storyItemField: StoryItemField) {
        storyItemField.soundOn = !storyItemField.soundOn
        repository.update(storyItemField)
    }
}
