/*
 * Builds trimmer parameters from the selected media field and the current page's template, shows
 * the trimmer bottom sheet, then records the trim click in analytics.
 */
package com.torlavio.unfold

import com.torlavio.unfold.duration_picker.components.preset.DurationPresetParams
import com.torlavio.unfold.util.Analytics
import com.torlavio.unfold.video.trimmer.VideoTrimmerBottomSheet
import com.torlavio.unfold.video.trimmer.VideoTrimmerParams
import com.torlavio.unfold.video_engine.util.Videos
import java.io.File

/**
 * Opens the video trimmer for the selected media field of the current page and tracks the click.
 */
internal suspend fun EditActivity.trimSelectedVideo() {
    // If any of these three is null, the call returns before any UI or analytics work.
    val field = actionButtonViewModel.selectedMediaField ?: return
    val page = currentPage ?: return
    val template = page.template ?: return

    // The output path is the original file's folder plus the current time in milliseconds. Stored
    // trim bounds are multiplied by 1000 for the microsecond fields, so 1500 becomes 1500000. A
    // missing edit gives 0 for both bounds.
    VideoTrimmerBottomSheet.showNewInstance(
        fragmentManager = supportFragmentManager,
        params = VideoTrimmerParams(
            videoUri = availableVideoToTrimUri(field).orEmpty(),
            transcodedOutput = field.originalPath.orEmpty().substringBeforeLast(File.separator) + "/" + System.currentTimeMillis(),
            startingTimeUs = (field.videoTrimmerEdit?.videoTrimStart ?: 0L) * 1000,
            endingTimeUs = (field.videoTrimmerEdit?.videoTrimEnd ?: 0L) * 1000,
            maxAllowedVideoDuration = Videos.maxDuration,
            minAllowedVideoDuration = Videos.minDuration,
            presetsParams = DurationPresetParams.DEFAULT,
            productArea = resolveProjectArea().value.toString(),
            collectionId = template.templates?.id.orEmpty(),
            templateId = template.id ?: "",
        )
    )

    // Here null collection and template IDs are passed through as null, not turned into empty
    // strings.
    Analytics.Amplitude.StoryPageTracker.userClickVideoTrim(
        page = storyItem,
        aspectRatio = resolveAspectRatio(),
        collectionId = template.templates?.id,
        templateId = template.id,
    )
}
