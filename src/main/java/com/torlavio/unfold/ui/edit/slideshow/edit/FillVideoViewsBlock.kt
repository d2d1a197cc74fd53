/*
 * Grabs the first video frame of the selected story item on the IO dispatcher. It then sends that
 * one frame to every media view tied to the item's field in a single command.
 */
package com.torlavio.unfold.ui.edit.slideshow.edit

import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.video_engine.util.PathMediaSource
import com.torlavio.unfold.video_engine.util.Videos
import kotlinx.coroutines.withContext

internal suspend fun EditSlideshowViewModel.fillVideoViewsBlock(
    selectedStoryItem: StoryItemField
): Boolean? {

    // Both fieldId and path must be set; requireNotNull throws IllegalArgumentException before any
    // lookup or decoding happens.
    val fieldId = requireNotNull(selectedStoryItem.fieldId)
    val elements = resolveAllRelatedMediaElements(fieldId)

    // The first frame of the video is shown in every related media view
    val frame = withContext(dispatchers.io) {
        Videos.videoFrameAt(PathMediaSource(requireNotNull(selectedStoryItem.path)), 0L)
    }
    sendCommand(EditSlideshowCommand.UpdateImageInMediaViews(elements, frame))
    // On every path that completes, the result is true.
    return true
}
