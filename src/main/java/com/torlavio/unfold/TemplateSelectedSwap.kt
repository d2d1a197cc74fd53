/*
 * Asks the presenter to swap the current page's template, passing that page's story item and
 * container size.
 */
package com.torlavio.unfold

internal suspend fun EditActivity.swapSelectedTemplate(productId: String, pageIndex: Int) {
    // Returns without action if there is no current page or container, or if viewSizeF yields
    // null.
    val storyItem = currentPage?.storyItem ?: return
    val container = currentPage?.container ?: return
    val size = container.viewSizeF() ?: return

    presenter.swapTemplate(
        storyItem,
        productId,
        pageIndex,
        size
    )
}
