/*
 * Builds the bottom-menu state for a selected image field and claims some of that menu's clicks.
 * createImageOptionsButtonList loads the field's page by story item id on the default dispatcher,
 * then derives each button's visibility and availability from the field's floating status and the
 * page's floating order range. Replace, forward and backward are hidden unless the field is
 * floating media, and edit is always shown and available.
 */
package com.torlavio.unfold.ui.projects.editor.components.bottom_menu.submenus

import com.torlavio.unfold.R
import com.torlavio.unfold.data.page.PageRepository
import com.torlavio.unfold.library.design.R as DesignR
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuItemData
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuItemId.BACKWARD
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuItemId.EDIT_MEDIA
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuItemId.FORWARD
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuItemId.REPLACE
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuItemState
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ImageMenuFactory @Inject constructor(
    private val pageRepository: PageRepository,
    private val dispatchers: CoroutineDispatchers
) {

    /**
     * Returns true only for the forward and backward ids, marking them as consumed here, and false
     * for every other id, edit and replace included.
     */
    fun consumeItemClickEvent(item: ProjectBottomButtonMenuItemData): Boolean {
        return when (item.id) {
            BACKWARD.createItemId() -> {
                true
            }
            FORWARD.createItemId() -> {
                true
            }
            else -> false
        }
    }

    suspend fun createImageOptionsButtonList(
        selectedMediaField: StoryItemField?
    ) = withContext(dispatchers.default) {
        // Stays null when there is no selected field, no story item or no id, so no repository
        // call is made in those cases.
        val storyItem = selectedMediaField?.storyItem?.id?.let { storyId ->
            pageRepository.byId(storyId)
        }
        val isFloatingMedia = selectedMediaField?.isFloatingMedia() == true
        val hasMultipleFloatingElements = storyItem?.hasMultipleFloatingElements() == true
        // Falls back to (-1, -1) when no page was loaded, the same pair the range helper gives for
        // a page with no floating elements.
        val floatingElementsRange = storyItem?.floatingElementsOrderRange() ?: (-1 to -1)
        val minFloatingOrderNumber = floatingElementsRange.first
        val maxFloatingOrderNumber = floatingElementsRange.second

        val editText = ProjectBottomButtonMenuItemData(
            id = EDIT_MEDIA.createItemId(),
            text = R.string.context_menu_option_edit,
            icon = R.drawable.ic_effects,
            available = true
        )

        val replaceText = ProjectBottomButtonMenuItemData(
            id = REPLACE.createItemId(),
            text = R.string.replace,
            icon = DesignR.drawable.ic_replace,
            available = true,
            hidden = !isFloatingMedia
        )

        // Forward is disabled at the top of the floating order: with order numbers 2, 5 and 7,
        // selecting 7 gives max 7, so forward is unavailable while backward stays available.
        val forwardText = ProjectBottomButtonMenuItemData(
            id = FORWARD.createItemId(),
            text = R.string.forward,
            icon = DesignR.drawable.ic_unfold_move_up,
            available = hasMultipleFloatingElements && (selectedMediaField?.orderNumber != maxFloatingOrderNumber),
            hidden = !isFloatingMedia
        )

        // Backward mirrors forward against the minimum, and both need more than one floating
        // element, so a lone floating item can move neither way.
        val backwardText = ProjectBottomButtonMenuItemData(
            id = BACKWARD.createItemId(),
            text = R.string.backward,
            icon = DesignR.drawable.ic_unfold_move_down,
            available = hasMultipleFloatingElements && (selectedMediaField?.orderNumber != minFloatingOrderNumber),
            hidden = !isFloatingMedia

        )

        // The items stay in the order edit, replace, forward, backward, and the done button is
        // always requested.
        ProjectBottomButtonMenuItemState(
            items = mutableListOf(
                editText,
                replaceText,
                forwardText,
                backwardText
            ),
            showingDoneButton = true
        )
    }
}
