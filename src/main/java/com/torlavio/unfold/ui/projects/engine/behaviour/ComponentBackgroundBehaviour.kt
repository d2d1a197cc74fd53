package com.torlavio.unfold.ui.projects.engine.behaviour

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.views.UnfoldPageContainer

/**
 * Draws a page's background on its container: the page's texture where it has one, else its
 * colour (white where the colour can't be read).
 */
object ComponentBackgroundBehaviour {

    /**
     * @param isEditable whether the page is shown for editing, where a carousel's page separators
     * are drawn over it (a preview or an export leaves them out).
     */
    fun applyContainerBackground(container: UnfoldPageContainer, page: StoryItem, isEditable: Boolean) {
        container.setRenderPageSeparators(isEditable)
        val texture = page.backgroundTexturePath()?.let(BitmapFactory::decodeFile)
        if (texture != null) {
            container.background = BitmapDrawable(container.resources, texture)
        } else {
            container.setBackgroundColor(
                runCatching { Color.parseColor(page.background) }.getOrDefault(Color.WHITE)
            )
        }
    }
}
