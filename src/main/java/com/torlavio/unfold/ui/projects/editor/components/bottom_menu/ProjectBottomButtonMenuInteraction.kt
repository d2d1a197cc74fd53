/*
 * Defines the closed set of user interactions for the bottom button menu, each a
 * `UserInteraction`. It covers a menu item click, toggling whether the component is enabled,
 * restoring the previous state, and four selection events, each carrying the chosen
 * `StoryItemField`.
 */
package com.torlavio.unfold.ui.projects.editor.components.bottom_menu

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.models.StoryItemField
import kotlin.time.Duration

sealed class ProjectBottomButtonMenuInteraction: UserInteraction {
    data class OnMenuItemClicked(val item: ProjectBottomButtonMenuItemData): ProjectBottomButtonMenuInteraction()
    data class SetComponentEnable(val isEnabled: Boolean): ProjectBottomButtonMenuInteraction()
    /**
     * The delay defaults to zero, which means restore right away.
     */
    data class RestorePreviousState(val delay: Duration = Duration.ZERO): ProjectBottomButtonMenuInteraction()

    data class OnTextSelected(val mediaField: StoryItemField): ProjectBottomButtonMenuInteraction()
    data class OnStickerSelected(val mediaField: StoryItemField): ProjectBottomButtonMenuInteraction()
    data class OnImageSelected(val mediaField: StoryItemField): ProjectBottomButtonMenuInteraction()
    data class OnVideoSelected(val mediaField: StoryItemField): ProjectBottomButtonMenuInteraction()
}
