/*
 * Scans the items in order and stops at the first one needing a pro subscription, calling
 * shouldBlockBrandContentExporting22 and returning true; otherwise it returns false.
 */
package com.torlavio.unfold.ui.edit

import com.torlavio.unfold.export.ExportScreenDialog
import com.torlavio.unfold.models.StoryItem
import kotlinx.coroutines.withContext

private suspend fun EditPresenter.shouldBlockBrandContentExporting(
    storyItems: List<StoryItem>,
    dialog: ExportScreenDialog
): Boolean {
    if (storyItems.isEmpty()) return false
    for (storyItem in storyItems) {
        if (findPaidContentUseCase.isProSubscriptionRequired(storyItem)) {
            // The call runs on dispatchers.main, and this function returns only after that call
            // finishes.
            withContext(dispatchers.main) {
                this@shouldBlockBrandContentExporting.shouldBlockBrandContentExporting22(storyItems, dialog)
            }
            return true
        }
    }
    return false
}
