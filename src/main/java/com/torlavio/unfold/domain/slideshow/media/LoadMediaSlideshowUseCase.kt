/*
 * Builds the editor state for a slideshow widget. Slides saved for the widget become media slides;
 * otherwise, the original image of a widget that is not a slideshow is copied into the slides
 * directory as the single starting slide. An Add slide is always appended, and the speed preset
 * comes from the first saved slide's duration.
 */
package com.torlavio.unfold.domain.slideshow.media

import com.torlavio.unfold.data.slideshow.SlideEditRepository
import com.torlavio.unfold.data.widgets.PageWidgetRepository
import com.torlavio.unfold.ui.edit.slideshow.SlideState
import com.torlavio.unfold.ui.edit.slideshow.SlideType
import com.torlavio.unfold.ui.edit.slideshow.SlideshowSpeedPreset
import com.torlavio.unfold.ui.edit.slideshow.SlideshowState

import dagger.Lazy

import java.io.File

import javax.inject.Inject

class LoadMediaSlideshowUseCase @Inject constructor(
    private val pageWidgetRepository: PageWidgetRepository,
    private val slideEditRepository: SlideEditRepository,
    private val slidesDirectory: Lazy<File>,
) {

    /**
     * Keeps the source file name and overwrites any earlier copy, so repeated loads of one widget
     * reuse a single file.
     */
    private fun copyFirstSlideFile(firstSlideWidgetImagePath: String): File {
        val slideFileFromWidget = File(firstSlideWidgetImagePath)
        val slideFile = File(slidesDirectory.get(), slideFileFromWidget.name)
        slideFile.parentFile?.mkdirs()

        // copy the first slide file from widget path to the new location
        File(firstSlideWidgetImagePath).copyTo(slideFile, overwrite = true)

        return slideFile
    }

    suspend fun execute(slideshowId: Int): SlideshowState {
        // A missing widget throws instead of returning an empty slideshow.
        val pageWidget = pageWidgetRepository.byId(slideshowId)
            ?: throw IllegalArgumentException("StoryItemField for this slideshowId has not been found, unexpected state!")

        val originalPath = pageWidget.originalPath
        // The copy runs before saved slides are read, so it happens even when saved slides later
        // replace it.
        val firstSlide = if (!pageWidget.isSlideshow && originalPath != null) {
            val slideFile = copyFirstSlideFile(originalPath)
            SlideState(
                type = SlideType.Media,
                mediaPath = slideFile.path,
            )
        } else null


        val savedSlides = slideEditRepository.allSlidesForSlideshow(slideshowId)
        val dbSlides =
            savedSlides
                .map {
                    SlideState(
                        slideEntityId = it.id,
                        type = SlideType.Media,
                        mediaPath = it.contentFilePath,
                    )
                }

        // Saved slides win; the copied image is used only when none are saved.
        var slides = dbSlides.ifEmpty {
            listOfNotNull(firstSlide)
        }

        // if the slideshow already exists we should show real saved values
        val slideshowSpeedPreset = savedSlides.firstOrNull()?.let {
            // A duration matching no preset falls back to Normal, as does a slideshow with no
            // saved slides.
            SlideshowSpeedPreset.ofSlideDuration(it.durationMs.toLong())
                ?: SlideshowSpeedPreset.Normal
        } ?: SlideshowSpeedPreset.Normal

        // The Add slide is disabled once 30 slides exist: with 29 slides it stays enabled, and
        // with 30 it is disabled.
        slides =
            slides.plus(
                SlideState(
                    type = SlideType.Add,
                    enabled = slides.size < 30,
                )
            )

        return SlideshowState(
            slideshowId,
            0,
            30,
            slides,
            slideshowSpeedPreset
        )
    }
}
