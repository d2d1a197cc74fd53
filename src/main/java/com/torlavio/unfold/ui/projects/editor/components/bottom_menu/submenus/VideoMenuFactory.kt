/*
 * Builds the bottom-menu buttons for a selected video element and handles clicks on some of them.
 * createVideoOptionsButtonList reads the selected field and its page from PageRepository to choose
 * each button's label, icon, visibility and availability. consumeItemClickEvent sends loop and
 * mute clicks to their use cases. The two methods share no state and depend only on the field they
 * are given.
 */
package com.torlavio.unfold.ui.projects.editor.components.bottom_menu.submenus

import com.torlavio.unfold.R
import com.torlavio.unfold.data.page.PageRepository
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.edit.usecase.ChangeVideoLoopSettingsUseCase
import com.torlavio.unfold.ui.edit.usecase.ChangeVideoMuteSettingsUseCase
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuItemData
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuItemId
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuItemState

import javax.inject.Inject

import kotlinx.coroutines.withContext

/**
 * Holds no mutable state of its own; every result comes from the method arguments and the injected
 * collaborators.
 */
class VideoMenuFactory @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val pageRepository: PageRepository,
    private val changeVideoLoopSettingsUseCase: ChangeVideoLoopSettingsUseCase,
    private val changeVideoMuteSettingsUseCase: ChangeVideoMuteSettingsUseCase
) {

    /**
     * Returns true when the click is claimed here: loop and mute call their use cases with the
     * field, and forward and backward ids are also reported as handled. Any other id returns
     * false.
     */
    suspend fun consumeItemClickEvent(item: ProjectBottomButtonMenuItemData, selectedMediaField: StoryItemField?): Boolean {
        // With no selected field, every id is reported as not handled, including loop and mute.
        selectedMediaField ?: return false
        when (item.id) {
            ProjectBottomButtonMenuItemId.LOOP_VIDEO.createItemId() -> {
                changeVideoLoopSettingsUseCase(selectedMediaField)
                return true
            }
            ProjectBottomButtonMenuItemId.MUTE_VIDEO.createItemId() -> {
                changeVideoMuteSettingsUseCase(selectedMediaField)
                return true
            }
            ProjectBottomButtonMenuItemId.BACKWARD.createItemId() -> {
                return true
            }
            ProjectBottomButtonMenuItemId.FORWARD.createItemId() -> {
                return true
            }
            else -> return false
        }
    }

    suspend fun createVideoOptionsButtonList(selectedMediaField: StoryItemField?): ProjectBottomButtonMenuItemState {
        // The page lookup and list building run on the default dispatcher, and the finished state
        // is returned to the caller.
        return withContext(dispatchers.default) {
            // The page is looked up by the story item's id; a null field or story item gives a
            // null page.
            val pageItem = selectedMediaField?.storyItem?.let { storyItem ->
                pageRepository.byId(storyItem.id)
            }

            val isMultipleFloatingElementsOnPage = pageItem?.let { page ->
                page.hasMultipleFloatingElements()
            } ?: false
            // The (-1, -1) fallback only appears with no page. In that case
            // isMultipleFloatingElementsOnPage is false, so forward and backward are unavailable
            // whatever the range holds.
            val floatingElementsOrderRange = pageItem?.let { page ->
                page.floatingElementsOrderRange()
            } ?: Pair(-1, -1)
            // REPLACE is hidden when this is true, and FORWARD and BACKWARD are hidden when it is
            // false. So floating media shows the order buttons but not replace, and other media
            // shows the reverse.
            val canReplaceMedia = selectedMediaField != null && selectedMediaField.isFloatingMedia()
            // Each label names the state a click switches to. With replay on, isLoopShown is false
            // and the button reads "play once". With soundOn true, isMuted is false and it reads
            // "mute". A null field shows "play once" and "mute".
            val isLoopShown = selectedMediaField != null && !selectedMediaField.replay
            val isMuted = selectedMediaField != null && !selectedMediaField.soundOn


            // Order buttons are turned off at the ends of the range. With range (1, 3), an element
            // at order 3 cannot move forward, and one at order 1 cannot move backward.
            val buttonList = mutableListOf(
                ProjectBottomButtonMenuItemData(
                    id = ProjectBottomButtonMenuItemId.EDIT_MEDIA.createItemId(),
                    text = R.string.context_menu_option_edit,
                    icon = R.drawable.ic_effects,
                    available = true
                ),
                ProjectBottomButtonMenuItemData(
                    id = ProjectBottomButtonMenuItemId.REPLACE.createItemId(),
                    text = R.string.replace,
                    icon = com.torlavio.unfold.library.design.R.drawable.ic_replace,
                    available = true,
                    hidden = canReplaceMedia
                ),
                ProjectBottomButtonMenuItemData(
                    id = ProjectBottomButtonMenuItemId.TRIM_VIDEO.createItemId(),
                    text = R.string.bottom_bar_title_trim,
                    icon = R.drawable.ic_trim,
                    available = true
                ),
                ProjectBottomButtonMenuItemData(
                    id = ProjectBottomButtonMenuItemId.MUTE_VIDEO.createItemId(),
                    text = if (!isMuted) R.string.bottom_bar_title_mute else R.string.bottom_bar_title_unmute,
                    icon = if (!isMuted) R.drawable.ic_media_audio_off else R.drawable.ic_media_audio_on,
                    available = true
                ),
                ProjectBottomButtonMenuItemData(
                    id = ProjectBottomButtonMenuItemId.LOOP_VIDEO.createItemId(),
                    text = if (!isLoopShown) R.string.bottom_bar_title_play_once else R.string.bottom_bar_title_loop,
                    icon = if (!isLoopShown) R.drawable.ic_media_play_once else R.drawable.ic_media_play_infinite,
                    available = true
                ),
                ProjectBottomButtonMenuItemData(
                    id = ProjectBottomButtonMenuItemId.FORWARD.createItemId(),
                    text = R.string.forward,
                    icon = com.torlavio.unfold.library.design.R.drawable.ic_unfold_move_up,
                    available = isMultipleFloatingElementsOnPage && selectedMediaField?.orderNumber != floatingElementsOrderRange.second,
                    hidden = !canReplaceMedia
                ),
                ProjectBottomButtonMenuItemData(
                    id = ProjectBottomButtonMenuItemId.BACKWARD.createItemId(),
                    text = R.string.backward,
                    icon = com.torlavio.unfold.library.design.R.drawable.ic_unfold_move_down,
                    available = isMultipleFloatingElementsOnPage && selectedMediaField?.orderNumber != floatingElementsOrderRange.first,
                    hidden = !canReplaceMedia
                )
            )

            // This state always asks for the done button.
            ProjectBottomButtonMenuItemState(
                items = buttonList,
                showingDoneButton = true
            )
        }
    }
}
