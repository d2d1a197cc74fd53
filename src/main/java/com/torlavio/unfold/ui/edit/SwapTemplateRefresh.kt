/*
 * Forces the view to reload a page template; orderNumber counts from 1, so orderNumber 3 refreshes
 * page 2.
 */
package com.torlavio.unfold.ui.edit

import com.torlavio.unfold.models.StoryItem

internal fun EditPresenter.swapTemplateRefresh(storyItem: StoryItem) {
    val pageVertical = storyItem.orderNumber - 1
    val forceReload = true
    view?.refreshPageTemplate(pageVertical, forceReload)
}
