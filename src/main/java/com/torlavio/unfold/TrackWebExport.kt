/*
 * Sends the current page's story item and the export outputs to the presenter for web export
 * tracking.
 */
package com.torlavio.unfold

internal suspend fun EditActivity.trackWebExport(outputs: List<String>) {
    presenter.trackSuccessfulWebExport(
            storyItem = currentPage?.storyItem,
            outputs = outputs
    )
}
