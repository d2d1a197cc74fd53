/*
 * Hosts VideoTimelineView inside Compose. The factory builds the view once, and the update block
 * passes the latest thumbnail list to render, which submits it to the list adapter for diffing.
 */
package com.torlavio.unfold.duration_picker.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.torlavio.unfold.duration_picker.components.timeline.TimelineState
import com.torlavio.unfold.duration_picker.components.timeline.VideoTimelineView

@Composable
fun ThumbnailTimeline(
    state: TimelineState,
    modifier: Modifier = Modifier
) {

    AndroidView(
        factory = { context ->
            VideoTimelineView(context)
        },
        modifier = modifier,
        update = { view ->
            view.render(state.thumbnails)
        }
    )

}
