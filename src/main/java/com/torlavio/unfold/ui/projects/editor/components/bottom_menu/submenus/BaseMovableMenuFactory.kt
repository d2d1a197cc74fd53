/*
 * Builds the option menu for a selected floating element and claims the clicks on its buttons.
 * createOptionMenuButtonList runs on the default dispatcher and loads the selected field's page
 * from the page repository. It reads that page's floating order range and makes forward and
 * backward available from where the field sits in it. consumeItemClickEvent then claims clicks on
 * those same two ids.
 */
package com.torlavio.unfold.ui.projects.editor.components.bottom_menu.submenus

import com.torlavio.unfold.R
import com.torlavio.unfold.data.page.PageRepository
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuItemData
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuItemId.BACKWARD
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuItemId.FORWARD
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuItemState
import kotlinx.coroutines.withContext

/**
 * Options of an element that only moves between the page's floating layers (texts, stickers):
 * forward, unless it is the top one, and backward, unless it is the bottom one.
 */
open class BaseMovableMenuFactory(
    private val pageRepository: PageRepository,
    private val dispatchers: CoroutineDispatchers
) {

    /** Forward and backward are consumed here; the editor moves the element itself. */
    fun consumeItemClickEvent(item: ProjectBottomButtonMenuItemData): Boolean = when (item.id) {
        // This matches the ids that createOptionMenuButtonList gave the two buttons, so both sides
        // must keep building them through createItemId.
        BACKWARD.createItemId(), FORWARD.createItemId() -> true
        else -> false
    }

    suspend fun createOptionMenuButtonList(
        selectedMediaField: StoryItemField?
    ): ProjectBottomButtonMenuItemState = withContext(dispatchers.default) {
        // storyItem stays null when there is no field, the field has no story item, or no page
        // matches the id.
        val storyItem = selectedMediaField?.storyItem?.id?.let { storyId ->
            pageRepository.byId(storyId)
        }
        // A null storyItem makes this false, which leaves both buttons unavailable.
        val hasMultipleFloatingElements = storyItem?.hasMultipleFloatingElements() == true
        // The -1 to -1 fallback applies only when there is no range. Example: with a range of 2 to
        // 5, a field at 5 gets backward only, one at 2 gets forward only, and one at 3 gets both.
        val (minFloatingOrderNumber, maxFloatingOrderNumber) = storyItem?.floatingElementsOrderRange() ?: (-1 to -1)

        // The done button is always shown here, so the user can return from these options to the
        // default menu.
        ProjectBottomButtonMenuItemState(
            items = mutableListOf(
                ProjectBottomButtonMenuItemData(
                    id = FORWARD.createItemId(),
                    text = R.string.forward,
                    icon = com.torlavio.unfold.library.design.R.drawable.ic_unfold_move_up,
                    available = hasMultipleFloatingElements && selectedMediaField?.orderNumber != maxFloatingOrderNumber
                ),
                ProjectBottomButtonMenuItemData(
                    id = BACKWARD.createItemId(),
                    text = R.string.backward,
                    icon = com.torlavio.unfold.library.design.R.drawable.ic_unfold_move_down,
                    available = hasMultipleFloatingElements && selectedMediaField?.orderNumber != minFloatingOrderNumber
                )
            ),
            showingDoneButton = true
        )
    }
}
