/*
 * Hides the text editor only when the text tools view is open.
 */
package com.torlavio.unfold

private suspend fun EditActivity.hideTextEditor() {
    val textToolsView = textToolsView ?: return
    if (textToolsView.isOpened()) textToolsView.hideTextEditor()
}
