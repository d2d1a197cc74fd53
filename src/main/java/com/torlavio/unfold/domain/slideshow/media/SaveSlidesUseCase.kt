/*
 * Syncs a slideshow's stored slide edits with the media slides from the UI. It first checks that
 * the slideshow widget exists, then deletes stored slides that no media slide still references.
 * Finally it creates or updates one slide edit per media slide, in list order.
 */
package com.torlavio.unfold.domain.slideshow.media

import com.torlavio.unfold.data.slideshow.SlideEditRepository
import com.torlavio.unfold.data.widgets.PageWidgetRepository
import com.torlavio.unfold.models.SlideEdit
import com.torlavio.unfold.models.SlideMediaContentType
import com.torlavio.unfold.ui.edit.slideshow.SlideState
import com.torlavio.unfold.ui.edit.slideshow.SlideType
import com.torlavio.unfold.ui.edit.slideshow.SlideshowSpeedPreset
import unnamed.GeneralHelpers
import javax.inject.Inject

class SaveSlidesUseCase @Inject constructor(
    private val pageWidgetRepository: PageWidgetRepository,
    private val slideEditRepository: SlideEditRepository
) {

    suspend fun execute(
        newSlides: List<SlideState>,
        speedPreset: SlideshowSpeedPreset,
        slideshowId: Int
    ) {
        // Throws IllegalArgumentException before any slide is touched when the widget id is
        // unknown.
        if (!pageWidgetRepository.exists(slideshowId)) {
            throw IllegalArgumentException(
                GeneralHelpers.concatInt(slideshowId, "Slideshow widget must always exist at this stage! Slideshow id was ")
            )
        }

        // Keyed by id so the update branch can look up each referenced slide; if ids repeat, the
        // last slide wins.
        val persistedSlidesById: Map<Int, SlideEdit> = slideEditRepository.allSlidesForSlideshow(slideshowId)
            .associateBy { slideEdit -> slideEdit.id }

        // Only Media slides are stored, and their positions in this filtered list become order
        // numbers, so other slide types leave no gaps: [Media, other, Media] gives orders 0 and 1.
        val slidesMatchedFromUI = newSlides.filter { slide -> slide.type == SlideType.Media }

        // Persisted slides whose ids are no longer among the media slides get deleted
        val toDelete = persistedSlidesById.filter { (id, _) ->
            val isNotContainedAnymore = slidesMatchedFromUI.none { slidePassedToExport -> slidePassedToExport.slideEntityId == id }
            isNotContainedAnymore
        }

        toDelete.forEach { (_, persistedSlide) ->
            slideEditRepository.delete(persistedSlide)
        }

        // A slideEntityId of -1 marks a slide not yet stored; any other id must be among the
        // persisted slides, or getValue throws NoSuchElementException.
        slidesMatchedFromUI.forEachIndexed { index, slideState ->
            if (slideState.slideEntityId == -1) {
                // We'll create a new slide edit...
                val newSlideEdit = SlideEdit().apply {
                    // slide info
                    durationMs = speedPreset.slideDurationMs.toInt()

                    // metadata
                    this.orderNumber = index
                    // New slides always get the Image content type here, whatever the media path
                    // points to.
                    this.contentType = SlideMediaContentType.Image


                    // info from the SlideState
                    this.contentFilePath = slideState.mediaPath

                    this.slideshowId = slideshowId
                }

                slideEditRepository.create(newSlideEdit)
            } else {
                // We'll find a persisted slide edit and update its metadata with new info
                val existingSlideEntity = persistedSlidesById.getValue(slideState.slideEntityId)

                // Existing slides only get a new order and duration; their content path stays as
                // stored.
                existingSlideEntity.orderNumber = index
                existingSlideEntity.durationMs = speedPreset.slideDurationMs.toInt()

                slideEditRepository.update(existingSlideEntity)
            }
        }


    }


}
