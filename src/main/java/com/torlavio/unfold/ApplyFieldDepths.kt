/*
 * Swaps the stacking depths of two fields' views on the current page. If the first field belongs
 * to a different story item than the one shown, the editor moves to that item first.
 */
package com.torlavio.unfold

import android.view.View

import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.views.DepthBehaviour

internal suspend fun EditActivity.applyFieldDepths(firstField: StoryItemField?, secondField: StoryItemField?){
    val firstFieldStoryId = firstField?.storyItem?.id
    val currentStoryItemId = storyItem?.id

    if (currentStoryItemId != firstFieldStoryId) {
        moveToUpdatedStoryItem(firstFieldStoryId)
    }

    // If no page is shown this returns, but any move to another story item above has already
    // happened.
    val container = currentPage?.container ?: return

    // Views are found by tags equal to the fields' order numbers; a view that is missing or not a
    // DepthBehaviour is skipped.
    val firstView = container.findViewWithTag<View>(secondField?.orderNumber) as? DepthBehaviour
    val secondView = container.findViewWithTag<View>(firstField?.orderNumber) as? DepthBehaviour

    // Each view takes the other field's order number, swapping their depths.
    firstView?.changeComponentDepth(requireNotNull(firstField?.orderNumber))
    secondView?.changeComponentDepth(requireNotNull(secondField?.orderNumber))
}
