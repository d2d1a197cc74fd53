package com.torlavio.unfold.video.timeline.editor.presentation.ext

import android.content.Context
import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerArgs
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineMediaPickerState

/**
 * Responsible for converting the [VideoTimelineMediaPickerState] into [MediaPickerArgs].
 */
internal fun mediaPickerArgsOf(
    context: Context,
    mediaPickerState: VideoTimelineMediaPickerState,
) = when (mediaPickerState) {
    is VideoTimelineMediaPickerState.Open.ForAddingMedia,
    is VideoTimelineMediaPickerState.Open.ForInitialMediaSelection -> MediaPickerArgs(
        context = context,
        selectionLimit = mediaPickerState.selectionLimit,
        selectionCounterMode = MediaPickerArgs.CounterMode.SELECTED,
        analyticsArgs = MediaPickerArgs.AnalyticsArgs(
            productArea = ProductArea.VideoTimelineEditor.value,
        )
    )
    is VideoTimelineMediaPickerState.Closed -> null
}
