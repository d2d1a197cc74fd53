package com.torlavio.unfold

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Skips any page intro animation to its end state, then opens the export dialog.
internal fun EditActivity.skipAnimationAndOpenExporting(scope: CoroutineScope) {
    // Runs before the launch, so exporting always starts from the animation's end state.
    currentPage?.templateAnimator?.skipToEnd()
    scope.launch {
        showExportingScreen()
    }
}
