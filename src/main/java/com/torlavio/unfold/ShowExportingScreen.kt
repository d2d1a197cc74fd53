package com.torlavio.unfold

// Closes all open bottom panels and waits for them to fully hide, then opens the saving screen.
internal suspend fun EditActivity.showExportingScreen() {
    // Runs to completion first, so panels are hidden when saving opens.
    closeBottomPanelsSynchronously()
    presenter.showSaveDialogWithPermissionCheck(this, currentPage?.storyItem ?: return)
}
