/*
 * Draws the editor's timeline: a background strip, a horizontally scrolling plane of timescale
 * labels and tracks, and a fixed centre marker that acts as the play head. Time and pixels are
 * linked by a time scale, the duration that fills one viewport width, and the plane is padded by
 * half a viewport on each side so that time zero and the end can reach the marker. The play
 * position flows both ways. An external time scrolls the plane during playback or after the tracks
 * change, and a user drag reports the time under the marker back out. A pinch changes the scale
 * and scrolls again so that the time under the marker stays put.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torlavio.unfold.architecture.compose.RememberedEffect
import com.torlavio.unfold.library.design.compose.color.Gray700
import com.torlavio.unfold.library.design.compose.color.Gray800
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.video.timeline.editor.presentation.R
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlane
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlaneLayoutInfo
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlaneState
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.OffsetValues
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.itemsIndexed
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.rememberLazyPlaneState
import kotlin.time.Duration
import kotlinx.coroutines.launch

val TimelineMarkerHeight = 90.dp

val TimelineMediaBoxHeight = 84.dp

val TimelineBoxHeight = 126.dp

@Composable
fun TimelinePanel(
    state: TimelineState,
    modifier: Modifier = Modifier,
    onTrackResizedFromStart: (TrackState, Duration) -> Unit = { _, _ -> },
    onTrackResizedFromEnd: (TrackState, Duration) -> Unit = { _, _ -> },
    onTrackMoved: (TrackState, Duration) -> Unit = { _, _ -> },
    onTrackSelected: (TrackState) -> Unit = {},
    onTrackResizeCompleted: (TrackState) -> Unit = {},
    onUnitAction: () -> Unit = {},
    onScaleChanged: (Duration) -> Unit = {},
    onTimelinePositionChange: (Duration) -> Unit = {},
    onTrackMovementEnded: (TrackState) -> Unit = {},
    onAddMediaClick: () -> Unit = {},
) {
    // The screen size, not the panel's measured size, is used as the viewport for every
    // time-to-pixel conversion below.
    val screenSizePx = rememberScreenSizePx()
    // Children are drawn in order, so the marker added last sits above the tracks. Bottom
    // alignment lines up the differing heights along their lower edge.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter,
    ) {
        TimelineMediaBoxBackground(
            modifier = Modifier
                .fillMaxWidth()
                .height(TimelineMediaBoxHeight)
        )
        Timeline(
            globalTime = state.currentTime,
            fullLength = state.fullLength,
            tracks = state.tracks,
            isPlaybackActive = state.isPlaybackActive,
            trackResizeState = state.resizeState,
            viewportSizePx = screenSizePx,
            modifier = Modifier
                .height(TimelineBoxHeight),
            selectedTrackId = state.selectedTrackId,
            onTrackResizedFromStart = onTrackResizedFromStart,
            onTrackResizedFromEnd = onTrackResizedFromEnd,
            onTrackMoved = onTrackMoved,
            onTrackSelected = onTrackSelected,
            onTrackResizeCompleted = onTrackResizeCompleted,
            onUnitAction = onUnitAction,
            onScaleChanged = onScaleChanged,
            onTimelinePositionChange = onTimelinePositionChange,
            onTrackMovementEnded = onTrackMovementEnded,
            onAddMediaClick = onAddMediaClick,
        )
        // Because it is centred horizontally, the marker stands exactly where the half-viewport
        // content padding puts time zero.
        TimelineMarker(modifier = Modifier.height(TimelineMarkerHeight))
    }
}

/**
 * The remember call has no keys, so the first density and configuration values are kept for as
 * long as this stays in composition.
 */
@Composable
fun rememberScreenSizePx(): IntSize {
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    return remember {
        IntSize(
            width = with(density) { configuration.screenWidthDp.dp.roundToPx() },
            height = with(density) { configuration.screenHeightDp.dp.roundToPx() },
        )
    }
}

/**
 * Gives the plane its start and end padding: half the viewport plus the pixel shift from an
 * ongoing resize. With a 1080 px viewport and a 10 s scale, an offset change of 1 s adds 108 px,
 * so start is 648 px. A duration change of 2 s is negated, so end is 540 − 216 = 324 px. Density
 * is not a key, so it is read only when the resize state, scale or viewport changes.
 */
@Composable
private fun rememberTimelineContentOffset(
    timeScale: Duration,
    resizeState: TrackResizeState,
    viewportSizePx: IntSize,
    density: Density = LocalDensity.current,
): OffsetValues = remember(resizeState, timeScale, viewportSizePx) {
    val offset = resizeState.totalOffsetChange
        .toPx(timeScale, viewportSizePx)
    val durationChange = resizeState.totalDurationChange
        .toPx(timeScale, viewportSizePx)
        .unaryMinus()

    // Content starts and ends at the middle of the viewport
    val viewportWidthPx = (viewportSizePx.width / 2).toFloat()

    OffsetValues(
        start = with(density) { (offset + viewportWidthPx).toDp() },
        end = with(density) { (viewportWidthPx + durationChange).toDp() },
    )
}

@Composable
private fun Timeline(
    globalTime: Duration,
    fullLength: Duration,
    tracks: List<TrackState>,
    isPlaybackActive: Boolean,
    trackResizeState: TrackResizeState,
    viewportSizePx: IntSize,
    modifier: Modifier = Modifier,
    planeState: LazyPlaneState = rememberLazyPlaneState(),
    selectedTrackId: String? = null,
    onTrackResizedFromStart: (TrackState, Duration) -> Unit = { _, _ -> },
    onTrackResizedFromEnd: (TrackState, Duration) -> Unit = { _, _ -> },
    onTrackMoved: (TrackState, Duration) -> Unit = { _, _ -> },
    onTrackSelected: (TrackState) -> Unit = {},
    onTrackResizeCompleted: (TrackState) -> Unit = {},
    onUnitAction: () -> Unit = {},
    onScaleChanged: (Duration) -> Unit = {},
    onTimelinePositionChange: (Duration) -> Unit = {},
    onTrackMovementEnded: (TrackState) -> Unit = {},
    onAddMediaClick: () -> Unit = {},
) {
    val density = LocalDensity.current

    val unitTextStyle = UnfoldTheme.typography.captionSmallMedium.copy(fontSize = 12.sp)

    val scope = rememberCoroutineScope()

    // A time to hold under the marker across a zoom. It is set when a pinch starts and cleared
    // once the user scrolls by hand.
    var pinnedTime by remember {
        mutableStateOf<Duration?>(null)
    }
    // The duration spanning one full viewport width. Smaller values mean a more zoomed-in
    // timeline.
    var timeScale by remember {
        mutableStateOf(defaultTimeScale)
    }

    val contentOffset = rememberTimelineContentOffset(
        timeScale = timeScale,
        resizeState = trackResizeState,
        viewportSizePx = viewportSizePx,
        density = density,
    )

    // Keyed on the tracks list, so each new list resets it to true. The effect below then scrolls
    // to the global time once and clears it.
    var haveTracksChanged by remember(tracks) { mutableStateOf(true) }

    // Time under the play head derived from the horizontal scroll position
    val scrollDerivedTime by remember(fullLength) {
        derivedStateOf {
            // The scroll fraction is scaled to the timeline length. For example, a fraction of
            // 0.25 with a 60 s length gives 15 s. This does not depend on the time scale, which is
            // why zooming can read it back right after the scale changes.
            fullLength * planeState.scrollFractionX.toDouble()
        }
    }
    var isUserScrollEvent by remember {
        mutableStateOf(false)
    }

    // A drag marks the scroll as user-driven until the scroll settles
    if (planeState.isDragged) {
        // Once a drag has been seen, the flag stays set through any fling that follows. It drops
        // only when scrolling has fully stopped.
        isUserScrollEvent = true
    } else if (!planeState.isScrollInProgress) {
        isUserScrollEvent = false
    }

    LaunchedEffect(haveTracksChanged, globalTime, isPlaybackActive, trackResizeState) {
        // This reads as (changed and not resizing) or playing. During playback the plane follows
        // every global time. Otherwise it only scrolls after a tracks change and while no resize
        // is active. The flag is cleared either way.
        if (haveTracksChanged && !trackResizeState.isActive || isPlaybackActive)
            planeState.scrollTo(
                globalTime.toPx(timeScale, viewportSizePx)
            )

        haveTracksChanged = false
    }

    // Restarted when the length, playback state or resize state changes. Scroll times are reported
    // only for user-driven scrolls outside a resize, so the scrolls made by the effect above are
    // not sent back as position changes.
    LaunchedEffect(fullLength, isPlaybackActive, trackResizeState) {
        snapshotFlow { scrollDerivedTime }.collect { time ->
            if (isUserScrollEvent && !trackResizeState.isActive) {
                pinnedTime = null
                onTimelinePositionChange(time)
            }
        }
    }

    // The lambda reports the pinned time and skips null, so clearing the pin reports nothing.
    RememberedEffect(pinnedTime) { pinnedTime?.let { onTimelinePositionChange(it) } }

    LazyPlane(
        modifier = modifier
            .fillMaxWidth()
            .pointerInput(fullLength) {
                // Gesture detection restarts when the length changes. Pan-only events with a zoom
                // of 1 are ignored. The current time is pinned before the scale changes. A zoom of
                // 2 then turns a 10 s scale into 5 s, doubling the content width, and the plane is
                // scrolled to the pinned time's new pixel position.
                detectTransformGestures { _, _, zoom, _ ->
                    if (zoom == 1f) return@detectTransformGestures
                    onUnitAction()
                    pinnedTime = scrollDerivedTime
                    timeScale = timeScale / zoom.toDouble()
                    onScaleChanged(timeScale)
                    scope.launch {
                        planeState.scrollTo(scrollDerivedTime.toPx(timeScale, viewportSizePx))
                    }
                }
            },
        state = planeState,
        density = density,
        offsetValues = contentOffset
    ) {
        addMediaItem(
            timeScale,
            fullLength,
            viewportSizePx,
            density,
            onAddMediaClick,
        )

        // The bar is given one extra scale of length, so its labels run a full viewport width past
        // the end of the timeline.
        timescaleBarItems(
            timeScale,
            fullLength + timeScale,
            viewportSizePx,
            unitTextStyle
        )

        // The arguments are the layout lambda, the item key, and a content type taken from the
        // track content's type name. Tracks start below the timescale bar and its padding.
        itemsIndexed(
            tracks,
            { track, _ ->
                val timeScaleBarHeightPx = with(density) { TimeScaleBarHeight.toPx() }
                val tracksTop = with(density) { TimeScaleBarPadding.toPx() } + timeScaleBarHeightPx
                track.createLayoutInfo(timeScale, viewportSizePx, density, Offset(0f, tracksTop))
            },
            { track, _ -> track.id },
            { track, _ -> track.trackContentState.typeName },
        ) { track, _ ->
            val onTrackResizedFromStartPx = remember(onTrackResizedFromStart, viewportSizePx) {
                { changedTrack: TrackState, offsetPx: Float ->
                    onTrackResizedFromStart(changedTrack, offsetPx.toDuration(timeScale, viewportSizePx))
                }
            }
            // Like the start-resize adapter above it, this turns a drag offset in pixels into a
            // Duration. For example, 108 px on a 1080 px viewport with a 10 s scale is 1 s.
            val onTrackResizedFromEndPx = remember(onTrackResizedFromEnd, viewportSizePx) {
                { changedTrack: TrackState, offsetPx: Float ->
                    onTrackResizedFromEnd(changedTrack, offsetPx.toDuration(timeScale, viewportSizePx))
                }
            }
            val onTrackMovedPx = remember(onTrackMoved, viewportSizePx) {
                { changedTrack: TrackState, offsetPx: Float ->
                    onTrackMoved(changedTrack, offsetPx.toDuration(timeScale, viewportSizePx))
                }
            }
            // Scrolling enabled on the plane is passed through, and the track counts as selected
            // when its id matches selectedTrackId.
            TimelineTrack(
                timeScale,
                track,
                track.id == selectedTrackId,
                planeState.scrollEnabled,
                PaddingValues(horizontal = TrackPadding),
                viewportSizePx,
                Modifier.height(TrackHeight),
                density,
                onTrackClick = onTrackSelected,
                onLeftDrag = onTrackResizedFromStartPx,
                onRightDrag = onTrackResizedFromEndPx,
                onHandleDrop = onTrackResizeCompleted,
                onTrackMoved = onTrackMovedPx,
                onTrackMovementEnded = onTrackMovementEnded,
            ) {
                MediaTrackContent(
                    track, timeScale,
                    Modifier.fillMaxSize(),
                    density = density
                )
            }
        }
    }
}

/**
 * Draws a full-height 2 dp white line with the cursor icon at its top, centred over the line.
 */
@Composable
private fun TimelineMarker(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopCenter,
    ) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(2.dp)
                .background(Color.White)
        )
        UnfoldIcon(
            painter = painterResource(id = R.drawable.ic_timeline_cursor),
            modifier = Modifier.size(8.dp),
        )
    }
}

/**
 * Draws the dark strip behind the tracks with a 1 dp lighter line along its top and bottom edges.
 */
@Composable
private fun TimelineMediaBoxBackground(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(Gray800),
        contentAlignment = Alignment.TopStart,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Gray700)
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Gray700)
                .align(Alignment.BottomCenter)
        )
    }
}

/**
 * Places a track on the plane. Horizontal position and width are fractions of the scale times the
 * viewport width; for example, a start of 5 s on a 10 s scale with 1080 px is 540 px. The z-index
 * serves as a row number, and each row is the track height plus a margin above and below.
 */
private fun TrackState.createLayoutInfo(
    timeScale: Duration,
    viewportSizePx: IntSize,
    density: Density,
    tracksOriginPoint: Offset = Offset.Zero,
    trackHeight: Dp = TrackHeight,
    trackVerticalMargin: Dp = 2.dp,
): LazyPlaneLayoutInfo {
    val originX = tracksOriginPoint.x
    val viewportWidthPx = viewportSizePx.width.toFloat()
    val x = (start / timeScale).toFloat() * viewportWidthPx + originX
    val originY = tracksOriginPoint.y
    val y = with(density) { ((trackVerticalMargin * 2f + trackHeight) * trackZIndex).toPx() } + originY
    val width = viewportWidthPx * (duration / timeScale).toFloat()
    val height = with(density) { trackHeight.toPx() }
    return LazyPlaneLayoutInfo(x, y, width, height)
}

/**
 * Inverse of toPx: 540 px on a 1080 px viewport with a 10 s scale gives 5 s.
 */
fun Float.toDuration(timeScale: Duration, viewportSizePx: IntSize): Duration =
    timeScale * (this / viewportSizePx.width).toDouble()

/**
 * A duration equal to the time scale maps to exactly one viewport width in pixels.
 */
fun Duration.toPx(timeScale: Duration, viewportSizePx: IntSize): Float =
    viewportSizePx.width.toFloat() * (this / timeScale).toFloat()
