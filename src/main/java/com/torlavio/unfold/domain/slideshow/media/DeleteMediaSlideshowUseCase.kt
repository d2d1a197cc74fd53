/*
 * Deletes a slideshow widget and all of its slides. The slides are removed concurrently first,
 * then the widget itself, and the result of the widget deletion is returned.
 */
package com.torlavio.unfold.domain.slideshow.media

import com.torlavio.unfold.data.slideshow.SlideEditRepository
import com.torlavio.unfold.data.widgets.PageWidgetRepository

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class DeleteMediaSlideshowUseCase @Inject constructor(
    private val pageWidgetRepository: PageWidgetRepository,
    private val slideEditRepository: SlideEditRepository
) {
    suspend fun execute(slideshowId: Int): Int {
        return coroutineScope {
            // The widget is fetched before any deletion, so an unknown id throws with no slides
            // removed.
            val slideshowStoryItemField = requireNotNull(pageWidgetRepository.byId(slideshowId))
            val allSlides = slideEditRepository.allSlidesForSlideshow(slideshowId)
            // If one parallel delete fails, the others are cancelled and the widget delete is
            // skipped.
            allSlides.map {
                async {
                    slideEditRepository.delete(it)
                }
            }.awaitAll()

            pageWidgetRepository.delete(slideshowStoryItemField)
        }
    }
}
