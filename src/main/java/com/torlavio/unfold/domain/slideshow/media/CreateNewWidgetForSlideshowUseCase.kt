/*
 * Builds and saves a slideshow widget on a page. It looks up the template element for the media,
 * works out its pixel margins and size from the page container size, and attaches the page record.
 * It then persists the new StoryItemField and returns it.
 */
package com.torlavio.unfold.domain.slideshow.media

import android.util.SizeF

import com.torlavio.unfold.data.element.ElementRepository
import com.torlavio.unfold.data.page.PageRepository
import com.torlavio.unfold.data.widgets.PageWidgetRepository
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.type.FieldType

import javax.inject.Inject

class CreateNewWidgetForSlideshowUseCase @Inject constructor(
    private val elementRepository: ElementRepository,
    private val pageRepository: PageRepository,
    private val pageWidgetRepository: PageWidgetRepository
) {

    suspend fun execute(
        mediaElementId: String?,
        templateId: String,
        pageId: Int,
        widgetOrderNumber: Int,
        pageContainerSize: SizeF
    ): StoryItemField {
        // A null mediaElementId is interpolated as the text "null", so the lookup still runs with
        // that key.
        val id = "${templateId}_$mediaElementId"
        val element = checkNotNull(elementRepository.byId(id)) {
            "Impossible state — element $id was not found in DB"
        }
        val margins = element.elementMarginsInPixels(pageContainerSize)
        val marginLeft = margins.left
        val marginTop = margins.top

        val size = element.elementSizeInPixels(pageContainerSize)
        val width = size.width
        val height = size.height

        // A missing page throws IllegalArgumentException, while a missing element above throws
        // IllegalStateException. Either one aborts before anything is written.
        val storyItem = requireNotNull(pageRepository.byId(pageId))

        val widget = StoryItemField().apply {
            orderNumber = widgetOrderNumber
            this.storyItem = storyItem
            fieldId = mediaElementId
            isSlideshow = true
            left = marginLeft
            top = marginTop
            this.width = width
            this.height = height
            type = FieldType.VIDEO
        }
        pageWidgetRepository.create(widget)

        return widget
    }
}
