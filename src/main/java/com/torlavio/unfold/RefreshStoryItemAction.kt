/*
 * Suspends while a page fragment reloads its own story item.
 */
package com.torlavio.unfold

import com.torlavio.unfold.fragments.LayoutItemFragment

private suspend fun refreshPageStoryItem(page: LayoutItemFragment) {
    page.refreshStoryItem()
}
