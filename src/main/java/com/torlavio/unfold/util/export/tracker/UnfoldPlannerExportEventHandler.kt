/*
 * Each override turns one planner event into a story tracker call with fixed single-media counts.
 * The view and success events then make a matching Braze call. Only the isVideo flag, and on
 * success the destination and file path, change the data sent. Errors are only logged and reach
 * neither tracker.
 */
package com.torlavio.unfold.util.export.tracker

import com.torlavio.unfold.marketing.engagement.braze.tracking.UnfoldBrazeTracker
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.ExportDestination
import com.torlavio.unfold.tracker.ExportType
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.StoryTracker
import com.torlavio.unfold.tracker.export.PlannerExportEventHandler
import javax.inject.Inject
import timber.log.Timber

/**
 * Sends the planner's export events to the story tracker and Braze: a planner export is one post of
 * one media, with no project, page, template or collection.
 */
class UnfoldPlannerExportEventHandler @Inject constructor(
    private val storyTracker: StoryTracker,
    private val unfoldBrazeTracker: UnfoldBrazeTracker,
) : PlannerExportEventHandler {

    override fun userViewedExportOptions(isVideo: Boolean) {
        // The story and page ids are passed empty, and isVideo picks which of the photo and video
        // counts is one: true gives 0 photos and 1 video.
        storyTracker.userViewedExportOptions(
            productArea = ProductArea.Planner,
            storyId = "",
            pageId = "",
            exportType = ExportType.Post,
            photoCount = if (isVideo) 0 else 1,
            videoCount = if (isVideo) 1 else 0,
            unsplashCount = 0,
            textBoxCount = 0,
        )
        unfoldBrazeTracker.userViewExportOptions()
    }

    override fun userSuccessfullyExportedContent(destination: ExportDestination, exportLocation: String, isVideo: Boolean) {
        // Only the destination, the photo and video split and the file type come from the call;
        // every other count is fixed at one or zero and the optional fields are null. The file
        // type is the text after the path's last dot, so "/out/post.mp4" gives "mp4".
        storyTracker.userSuccessfullyExportedContent(
            productArea = ProductArea.Planner,
            templateId = null,
            collectionId = null,
            projectId = "",
            pageId = null,
            exportType = ExportType.Post,
            exportDestination = destination,
            contentType = ContentType.DiscoveryTemplateFilter.Posts,
            pageCount = 1,
            mediaCount = 1,
            photoCount = if (isVideo) 0 else 1,
            videoCount = if (isVideo) 1 else 0,
            floatingMediaCount = 0,
            slideshowCount = 0,
            unsplashCount = 0,
            animatedStickerCount = 0,
            staticStickerCount = 0,
            textBoxCount = 0,
            countOfSoundTracks = 0,
            exportFileTypes = arrayOf(exportLocation.substringAfterLast('.', missingDelimiterValue = "")),
            videoLengthInSeconds = null,
            hasUnfoldWatermark = null,
            trackIds = null,
            mode = null,
            speed = null,
        )
        // Braze gets only the destination and the planner area, not the counts.
        unfoldBrazeTracker.userExportsContent(exportDestination = destination, productArea = ProductArea.Planner)
    }

    override fun logExportError(cause: Throwable) {
        Timber.e(cause, "Planner media export failed")
    }
}
