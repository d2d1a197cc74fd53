/*
 * Draws one timeline track as a row whose width scales with the track's share of the visible
 * duration. When the track is selected, it shows drag handles on both sides and accepts long-press
 * moves. Horizontal move deltas go to onTrackMoved and each finished move to onTrackMovementEnded.
 * Handle deltas go to onLeftDrag or onRightDrag, and each handle release to onHandleDrop.
 * MediaTrackContent fills a track with a thumbnail that Coil loads for user media, wraps in a
 * horizontally repeating ImageShader and shifts by a pixel offset. Callbacks default to no-op
 * functions, so callers wire only what they need.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline

import android.graphics.Matrix
import android.graphics.Shader
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BrushPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.toBitmap
import com.torlavio.unfold.library.design.compose.color.Gray700
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.shape.UnfoldShapes
import kotlin.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Also turned into pixels by MediaTrackContent to size the thumbnail request, so the decoded image
 * matches the row height.
 */
val TrackHeight: Dp = 54.dp
val TrackPadding: Dp = 2.dp
val DragHandleBarWidth: Dp = 16.dp

@Composable
fun TimelineTrack(
    visibleDuration: Duration,
    state: TrackState,
    isSelected: Boolean,
    isDraggable: Boolean,
    contentPadding: PaddingValues,
    timelineSize: IntSize,
    modifier: Modifier = Modifier,
    density: Density = LocalDensity.current,
    onTrackClick: (state: TrackState) -> Unit = ::ignoreTrackState,
    onLeftDrag: (state: TrackState, delta: Float) -> Unit = ::ignoreTrackOffset,
    onRightDrag: (state: TrackState, delta: Float) -> Unit = ::ignoreTrackResize,
    onHandleDrop: (state: TrackState) -> Unit = ::ignoreTrackDrop,
    onTrackMoved: (state: TrackState, offset : Float) -> Unit = ::ignoreTrackMove,
    onTrackMovementEnded: (state: TrackState) -> Unit = ::ignoreTrackEnd,
    content: @Composable BoxScope.() -> Unit = {},
) {
    val borderRadius = UnfoldShapes.mediumRoundedCornerShape
    val borderSize by animateDpAsState(
        targetValue = if (isSelected) 1.dp else 0.dp,
    )
    val borderColor by animateColorAsState(
        targetValue = if (isSelected) Color.White else Color.Transparent
    )

    // The pointerInput blocks below restart only when their key changes, so their lambdas read the
    // TrackState through this delegate to report the newest state instead of the one captured when
    // the detector started.
    val latestTrackState by rememberUpdatedState(state)
    var isDragging by remember {
        mutableStateOf(false)
    }

    // Duration divided by Duration gives a Double ratio of the timeline width. For example, a
    // 1080px timeline with a 5s track and 20s visible gives a factor of 0.25, so 270px, converted
    // to dp.
    val trackWidth = remember(state.duration, visibleDuration, timelineSize) {
        val factor = state.duration / visibleDuration

        with(density) {
            (timelineSize.width * factor.toFloat()).toDp()
        }
    }

    // Video tracks show the left arrow while the source offset is above zero; other tracks show it
    // while offset plus duration is below maxDuration. For example, offset 0, duration 4s and max
    // 10s give Bar for video but Left otherwise.
    val leftHandleState by remember(state) {
        derivedStateOf {
            val isThumbnailTrack = state.trackContentState is TrackContentState.Video
            val canMoveToLeft = state.mediaSourceOffset > Duration.ZERO
            val canMoveToRight = (state.mediaSourceOffset + state.duration) < state.maxDuration

            when {
                isThumbnailTrack && canMoveToLeft -> HandleBarState.Left
                !isThumbnailTrack && canMoveToRight -> HandleBarState.Left
                else -> HandleBarState.Bar
            }
        }
    }
    // Reaching maxDuration exactly turns the arrow into a plain Bar, which is the change
    // DragHandlebar reacts to with haptics.
    val rightHandleState by remember(state) {
        derivedStateOf {
            val canMoveToRight = (state.mediaSourceOffset + state.duration) < state.maxDuration
            when {
                canMoveToRight -> HandleBarState.Right
                else -> HandleBarState.Bar
            }
        }
    }

    // Width comes before padding, so the padding sits inside the computed width. zIndex 2 while
    // dragging draws the moved track above its siblings. Clip comes before background and border,
    // so both follow the rounded corners.
    Row(
        modifier = modifier
            .width(trackWidth)
            .padding(contentPadding)
            .zIndex(if (isDragging) 2f else 0f)
            .clickable { onTrackClick(state) }
            .pointerInput(isSelected) {
                // Keyed on isSelected, so the detector restarts when selection toggles and
                // installs nothing while unselected. Cancel and end both reset isDragging and
                // report the end, so a move is closed on either path.
                if (isSelected) detectDragGesturesAfterLongPress(
                    onDragStart = { isDragging = true },
                    onDragCancel = {
                        isDragging = false
                        onTrackMovementEnded(latestTrackState)
                    },
                    onDragEnd = {
                        isDragging = false
                        onTrackMovementEnded(latestTrackState)
                    },
                    onDrag = { change, dragAmount ->
                        onTrackMoved(latestTrackState, dragAmount.x)
                        change.consume()
                    },
                )
            }
            .clip(borderRadius)
            .background(borderColor)
            .border(
                width = borderSize,
                color = borderColor,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Handles appear and disappear with selection, while the content box between them takes
        // weight 1f and fills the width left over.
        AnimatedVisibility(isSelected) {
            DragHandlebar(
                modifier = Modifier.width(DragHandleBarWidth),
                isDraggingEnabled = isDraggable,
                handleBarState = leftHandleState,
                onDrop = { onHandleDrop(latestTrackState) },
                onDragged = { value -> onLeftDrag(latestTrackState, value) },
            )
        }
        Box(
            modifier = Modifier
                .weight(1f)
                .clip(borderRadius),
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
        AnimatedVisibility(isSelected) {
            DragHandlebar(
                modifier = Modifier.width(DragHandleBarWidth),
                isDraggingEnabled = isDraggable,
                handleBarState = rightHandleState,
                onDrop = { onHandleDrop(latestTrackState) },
                onDragged = { value -> onRightDrag(latestTrackState, value) },
            )
        }
    }
}

@Composable
fun MediaTrackContent(
    state: TrackState,
    visibleDuration: Duration,
    modifier: Modifier = Modifier,
    containerSize: IntSize = rememberScreenSizePx(),
    density: Density = LocalDensity.current,
) {
    val heightPx = with(density) { TrackHeight.roundToPx() }

    val sharedShaderState = rememberMediaThumbnailShader(state, heightPx)

    // The trimmed span (maxDuration minus duration) is converted to pixels against visibleDuration
    // and containerSize, then doubled and negated to shift the shader left.
    val shaderOffset = remember(state.duration, visibleDuration) {
        val size = state.maxDuration - state.duration
        val offsetPx = size.toPx(visibleDuration, containerSize)

        offsetPx * -2f
    }
    // thumbnailPainter reads the shader State's value inside derivedStateOf, so the painter is
    // rebuilt when the thumbnail finishes loading, not only when the keys change.
    val painter by remember(state.duration, shaderOffset) {
        derivedStateOf {
            sharedShaderState.thumbnailPainter(shaderOffset)
        }
    }
    Image(
        modifier = modifier,
        painter = painter,
        contentDescription = null,
    )
}

/**
 * Reports horizontal deltas only while dragging is enabled, yet calls onDrop on every end or
 * cancel, so a drop arrives even for a disabled handle.
 */
@Composable
private fun DragHandlebar(
    isDraggingEnabled: Boolean,
    modifier: Modifier = Modifier,
    handleBarState: HandleBarState = HandleBarState.Bar,
    onDrop: () -> Unit = ::ignoreDragStart,
    onDragged: (Float) -> Unit = ::ignoreDragDelta,
) {
    val haptic = LocalHapticFeedback.current
    var isDragging by remember { mutableStateOf(false) }

    // Runs on each change of handleBarState. A pulse fires when the handle turns into a plain Bar
    // mid-drag, which marks that the limit was reached.
    LaunchedEffect(handleBarState) {
        if (handleBarState == HandleBarState.Bar) {
            if (isDragging) {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            }
        }
    }
    Box(
        modifier = modifier
            .pointerInput(isDraggingEnabled) {
                detectHorizontalDragGestures(
                    onDragStart = {
                        if (isDraggingEnabled) {
                            isDragging = true
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        }
                    },
                    onDragCancel = {
                        isDragging = false
                        onDrop()
                    },
                    onDragEnd = {
                        isDragging = false
                        onDrop()
                    },
                    onHorizontalDrag = { change, dragAmount ->
                        if (isDraggingEnabled) {
                            onDragged(dragAmount)
                            change.consume()
                        }
                    }
                )
            }
            .fillMaxHeight(),
        contentAlignment = Alignment.Center,
    ) {
        // The icon follows handleBarState, so it switches between arrow and bar as the limits
        // computed in TimelineTrack change.
        UnfoldIcon(
            painterResource(id = handleBarState.iconId),
            Modifier.size(16.dp),
            Gray700,
        )
    }
}

/**
 * Returns a State that stays null until Coil reports Success. Non-user-media content or a zero
 * height returns it at once, still null, and no image is requested.
 */
@Composable
private fun rememberMediaThumbnailShader(state: TrackState, shaderHeightPx: Int): State<Shader?> {
    val thumbnailShader = remember {
        mutableStateOf<Shader?>(null)
    }

    val path = (state.trackContentState as? TrackContentState.UserMedia)?.mediaPath ?: return thumbnailShader

    if (shaderHeightPx == 0) {
        // Nothing to load without a height
        return thumbnailShader
    }

    // Coil's size(Int) bounds both dimensions to shaderHeightPx, keeping the decoded bitmap at
    // track height.
    val model = ImageRequest.Builder(LocalContext.current)
        .data(data = path)
        .size(shaderHeightPx)
        .build()
    val painter = rememberAsyncImagePainter(
        model = model,
        contentScale = ContentScale.Crop,
    )
    // Collected with the lifecycle so painter updates stop while the owner is below the started
    // state.
    val asyncImagePainterState by painter.state.collectAsStateWithLifecycle()

    // Loading and error states return early and leave the previous shader in place. On Success,
    // the bitmap conversion and shader creation run on Dispatchers.Default. Repeated tiling on X
    // repeats the thumbnail along the whole track width.
    LaunchedEffect(asyncImagePainterState) {
        val painterState = asyncImagePainterState as? AsyncImagePainter.State.Success ?: return@LaunchedEffect

        thumbnailShader.value = withContext(Dispatchers.Default) {
            ImageShader(
                image = painterState.result.image.toBitmap().asImageBitmap(),
                tileModeX = TileMode.Repeated,
            )
        }
    }

    return thumbnailShader
}

/**
 * The shader is mutated in place, so the offset applies to everything drawing with this shader.
 * setTranslate replaces whatever getLocalMatrix read, leaving a pure horizontal translation. With
 * no shader loaded yet, a Gray700 ColorPainter is returned.
 */
private fun State<Shader?>.thumbnailPainter(shaderOffset: Float) : Painter {
    return value?.let { shader ->
        val matrix = Matrix()

        shader.getLocalMatrix(matrix)
        matrix.setTranslate(shaderOffset, 0f)
        shader.setLocalMatrix(matrix)

        return@let BrushPainter(ShaderBrush(shader))
    } ?: ColorPainter(Gray700)
}

/**
 * These no-op functions serve as default callbacks, so omitted handlers simply drop their events.
 */
private fun ignoreTrackState(state: TrackState) {}

private fun ignoreTrackOffset(state: TrackState, delta: Float) {}

private fun ignoreTrackResize(state: TrackState, delta: Float) {}

private fun ignoreDragDelta(delta: Float) {}

private fun ignoreTrackDrop(state: TrackState) {}

private fun ignoreDragStart() {}

private fun ignoreTrackMove(state: TrackState, delta: Float) {}

private fun ignoreTrackEnd(state: TrackState) {}
