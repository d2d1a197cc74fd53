package com.torlavio.unfold.ui.edit

import com.torlavio.unfold.export.ExportScreenDialog
import com.torlavio.unfold.models.StoryItem

internal suspend fun EditPresenter.shouldBlockBrandContentExporting22(
    storyItems: List<StoryItem>,
    dialog: ExportScreenDialog
) {
    // With several items, the subscription screen opens only after the bottom sheet closes.
    if (storyItems.size > 1) {
        dialog.closeBottomSheet {
            view?.openBrandsSubscriptionScreen()
        }
        return
    }

    view?.openBrandsSubscriptionScreen()
}
