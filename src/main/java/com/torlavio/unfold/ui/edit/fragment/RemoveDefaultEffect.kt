/*
 * Assigns a story item the template's layout id and its pack id, then persists the item.
 */
package com.torlavio.unfold.ui.edit.fragment

import com.torlavio.unfold.db.StoryItems
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.Template

suspend fun LayoutItemPresenter.removeDefaultEffect(item: StoryItem, sfsTemplate: Template?) {
    // A null template clears both ids.
    item.pack = sfsTemplate?.templates?.id
    item.layoutId = sfsTemplate?.id
    StoryItems.update(item)
}
