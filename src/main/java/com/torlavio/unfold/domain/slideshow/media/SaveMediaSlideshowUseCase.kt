package com.torlavio.unfold.domain.slideshow.media

import com.torlavio.unfold.data.widgets.PageWidgetRepository
import com.torlavio.unfold.models.type.FieldType
import com.torlavio.unfold.ui.edit.slideshow.SlideState
import com.torlavio.unfold.ui.edit.slideshow.SlideshowSpeedPreset
import javax.inject.Inject

/**
 * Exports a new slideshow video from SlideState(s), stores the information about the slides too
 * and updates the StoryItemField that represents this slideshow with the new info.
 * If the export fails and the slideshow has no original path yet, its StoryItemField is deleted.
 */
class SaveMediaSlideshowUseCase @Inject constructor(
    private val pageWidgetRepository: PageWidgetRepository,
    private val exportMediaSlideShowVideoUseCase: ExportMediaSlideshowVideoUseCase,
    private val saveSlidesUseCase: SaveSlidesUseCase
) {

    suspend fun execute(
        slideItemStates: List<SlideState>,
        slideshowSpeedPreset: SlideshowSpeedPreset,
        widgetId: Int
    ): SlideshowSavingResult? {
        val slideshowStoryItemField = pageWidgetRepository.byId(widgetId)
            ?: throw IllegalArgumentException("Couldn't find page widget (StoryItemField) for a given id: $widgetId")

        // Export runs before any slide or widget write, so a failed export leaves the persisted
        // slides unchanged.
        val slideshowVideo = exportMediaSlideShowVideoUseCase.execute(
            newSlides = slideItemStates,
            speedPreset = slideshowSpeedPreset
        )

        if (slideshowVideo == null) {
            // A widget without an originalPath has never held an exported video, so it is removed;
            // one with an earlier export keeps it.
            if (slideshowStoryItemField.originalPath == null) {
                pageWidgetRepository.delete(slideshowStoryItemField)
            }
            return SlideshowSavingResult.Failed
        }

        // Export was successful, updating the SlideEdit(s) + the underlying StoryItemField
        saveSlidesUseCase.execute(
            newSlides = slideItemStates,
            speedPreset = slideshowSpeedPreset,
            slideshowId = widgetId
        )

        slideshowStoryItemField.apply {
            this.isSlideshow = true

            // At this point, the slideshow video is stored just like a video edit...
            this.originalPath = slideshowVideo.path
            this.path = slideshowVideo.path
            this.type = FieldType.VIDEO

            // ...so any transform is cleared, the exported file already contains everything needed.
            this.clearTransforms()
            this.filterInfo = null
        }
        // The apply block only changes the in-memory object; this call persists it.
        pageWidgetRepository.update(slideshowStoryItemField)

        return SlideshowSavingResult.SavedSuccessfully(slideshowVideo)
    }

}
