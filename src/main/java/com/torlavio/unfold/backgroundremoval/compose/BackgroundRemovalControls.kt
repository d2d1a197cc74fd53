/*
 * Renders a 300 by 56 dp pill-shaped slide-to-start control: dragging a round thumb to the right
 * reveals an attribution image on the left and hides the instruction text on the right, and a
 * slide that reaches the end, or is released at or past 0.8 of the range, reports completion.
 * BackgroundRemovalControls owns the slider value: ThumbSlider turns pointer gestures into
 * started, changed and finished callbacks, and that value drives both the thumb and the widths
 * given to the two side contents. Screen state also moves the thumb, back to the start shortly
 * after state.isShowingUpsell turns true, and to the end while processing or once finished, when a
 * spinner replaces the thumb icon and the whole control becomes tappable.
 */
package com.torlavio.unfold.backgroundremoval.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.center
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import com.torlavio.unfold.backgroundremoval.BackgroundRemovalScreenState
import com.torlavio.unfold.backgroundremoval.R
import com.torlavio.unfold.backgroundremoval.isFinishedProcessing
import com.torlavio.unfold.library.design.compose.color.Gray500
import com.torlavio.unfold.library.design.compose.color.Gray700
import com.torlavio.unfold.library.design.compose.color.Gray800
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.slider.getPointFromValue
import com.torlavio.unfold.library.design.compose.slider.getValueFromPoint
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import kotlinx.coroutines.delay

@Composable
fun BackgroundRemovalControls(
    state: BackgroundRemovalScreenState,
    onSlideComplete: () -> Unit,
    onClick: () -> Unit,
) {
    val isInspectionMode: Boolean = LocalInspectionMode.current
    // True only between the start of a drag and its completion or release; while true the thumb
    // follows targetValue without animation.
    val isShowingUpsell = remember { mutableStateOf(false) }
    // Previews show the thumb halfway so both side contents are visible.
    val targetValue = remember { mutableFloatStateOf(if (isInspectionMode) .5f else 0f) }

    val animatedProgress = animateFloatAsState(targetValue.floatValue)
    // While the thumb is being dragged it follows the finger directly, otherwise it animates
    val thumbProgress =
        remember { derivedStateOf { if (isShowingUpsell.value) targetValue.floatValue else animatedProgress.value } }
    // Left content gets this width and right content the rest of 300dp; at progress 0.5 each side
    // is 150dp wide.
    val sidesWidth = remember { derivedStateOf { lerp(0.dp, 300.dp, thumbProgress.value) } }

    // After a 200 ms pause the thumb animates back to the start whenever the upsell state turns
    // on.
    LaunchedEffect(state.isShowingUpsell) {
        if (state.isShowingUpsell) {
            delay(200)
            targetValue.floatValue = 0f
        }
    }
    // Re-runs only when isProcessing changes (and on first composition), then pins the thumb at
    // the end if work is running or done.
    LaunchedEffect(state.isProcessing) {
        if (state.isProcessing || state.isFinishedProcessing()) {
            targetValue.floatValue = 1f
        }
    }

    // Tapping anywhere on the control calls onClick, but only once processing has finished.
    Box(
        modifier = Modifier
            .padding(vertical = 24.dp)
            .wrapContentSize()

            .clickable(
                enabled = state.isFinishedProcessing(),
                showRipple = true,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Track background; a 50 percent corner radius makes both ends fully round.
        Box(
            Modifier
                .size(
                    width = 300.dp,
                    height = 56.dp
                )
                .background(
                    color = Gray800,
                    shape = RoundedCornerShape(50)
                )
        )

        LeftSideHidingContent(
            width = sidesWidth.value,
            modifier = Modifier.align(Alignment.CenterStart),
        )

        RightSideHidingContent(
            width = sidesWidth.value,
            modifier = Modifier.align(Alignment.CenterEnd),
        )

        ThumbSlider(
            scope = this,
            state = state,
            progress = thumbProgress.value,
            controlsEnabled = state.controlsEnabled,
            onValueChange = { value ->
                targetValue.floatValue = value

                if (isShowingUpsell.value && targetValue.floatValue == 1f) {
                    // The flag is cleared before onSlideComplete so that the release that follows
                    // does not report completion a second time.
                    isShowingUpsell.value = false
                    onSlideComplete()

                    // Keeps the thumb at the end after the callback returns.
                    targetValue.floatValue = 1f
                }

            },
            onValueChangeStarted = {
                isShowingUpsell.value = true
                targetValue.floatValue = thumbProgress.value
            },
            onValueChangeFinished = {
                if (isShowingUpsell.value) {
                    isShowingUpsell.value = false

                    // Releasing at 0.8 or more counts as a full slide; e.g. 0.85 completes and
                    // snaps to 1, while 0.5 falls through to the next check.
                    if (thumbProgress.value >= .8f) {
                        onSlideComplete()
                        targetValue.floatValue = 1f
                    } else {
                        // A short release slides back to 0 only when nothing is running or done;
                        // otherwise the thumb returns to the end.
                        if (!state.isProcessing && !state.isFinishedProcessing()) {
                            targetValue.floatValue = 0f
                        } else {
                            targetValue.floatValue = 1f
                        }
                    }
                }
            }
        )
    }
}

@Composable
private fun LeftSideHidingContent(width: Dp, modifier: Modifier) {
    Box(
        modifier
            .size(width, 56.dp)
            .clipToBounds(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Unbounded width lets the 300dp image keep its size inside the narrower clipped box,
        // anchored at the left, so growing width uncovers it from left to right.
        Box(
            Modifier
                .fillMaxHeight()
                .wrapContentWidth(Alignment.Start, unbounded = true),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(R.drawable.photoroom_attribution),
                contentDescription = "Photoroom attribution",
                modifier = Modifier
                    .fillMaxHeight()
                    .width(300.dp)
                    .align(Alignment.Center)
            )
        }
    }
}

@Composable
private fun RightSideHidingContent(width: Dp, modifier: Modifier) {
    // Shrinks as the left side grows, so the two always add up to the 300dp track.
    Box(
        modifier
            .size(300.dp - width, 56.dp)
            .clipToBounds(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Anchored at the end, so the text stays fixed against the right edge while the clip
        // removes it from the left.
        Box(
            Modifier
                .fillMaxHeight()
                .wrapContentWidth(Alignment.End, unbounded = true),
            contentAlignment = Alignment.TopStart
        ) {

            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(300.dp)
                    .padding(horizontal = 56.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.background_removal_instruction),
                    style = UnfoldTheme.typography.captionMedium.copy(Gray500),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

@Composable
private fun ThumbSlider(
    scope: BoxScope,
    state: BackgroundRemovalScreenState,
    progress: Float,
    controlsEnabled: Boolean,
    onValueChange: (value: Float) -> Unit,
    onValueChangeStarted: () -> Unit,
    onValueChangeFinished: () -> Unit,
) {
    // The slider value always lies in 0 to 1, matching the fractions used by the caller.
    val valueRange = remember { 0f..1f }

    val magicIcon = rememberVectorPainter(
        ImageVector.vectorResource(com.torlavio.unfold.library.design.R.drawable.ic_unfold_magic)
    )
    // Icon goes from black at 0 to white at 1, while the thumb goes from white to Gray700, so the
    // icon contrasts with the thumb throughout.
    val magicIconColor = lerp(Color.Black, Color.White, progress)
    val thumbColor = lerp(Color.White, Gray700, progress)

    Canvas(
        modifier = Modifier
            .size(
                width = 300.dp,
                height = 56.dp
            )
            .fillMaxWidth()
            .pointerInput(controlsEnabled) {
                // With controls disabled no gestures are handled; the key restarts this block
                // whenever the flag changes.
                if (!controlsEnabled) return@pointerInput

                awaitEachGesture {
                    // A touch anywhere on the track, not only on the thumb, starts a gesture and
                    // jumps the value to that point.
                    val down = awaitFirstDown()
                    // The value is derived from the down x plus the summed x deltas, so vertical
                    // movement is ignored.
                    var sliderAccumulatedOffsetX = 0f

                    onValueChangeStarted()
                    val start = getValueFromPoint(down.position.x, size.width.toFloat(), valueRange)
                    onValueChange(start)

                    drag(down.id) { change ->
                        if (!change.positionChanged()) return@drag
                        sliderAccumulatedOffsetX += change.positionChange().x
                        val value = getValueFromPoint(down.position.x + sliderAccumulatedOffsetX, size.width.toFloat(), valueRange)
                        // Marks the move as used so other pointer handlers that check consumption
                        // skip it.
                        change.consume()
                        onValueChange(value)
                    }

                    // drag returns when the pointer lifts or the gesture is cancelled, so finished
                    // is reported in both cases.
                    onValueChangeFinished()
                }
            }
    ) {
        val padding = 8.dp.toPx()
        val thumbRadius = 20.dp.toPx()
        val thumbPadding = 16.dp.toPx()
        val thumbSize = 24.dp.toPx()

        // Travel width excludes the thumb diameter and both paddings: 300 - 40 - 16 = 244dp.
        val wPixels = size.width - thumbRadius * 2 - padding * 2
        val thumbX = getPointFromValue(progress, wPixels, valueRange)

        val center = size.center
        // Thumb center is thumbX + 28dp, and 8 + 40 + 8 = 56dp fills the track height, centering
        // the circle vertically.
        drawCircle(
            color = thumbColor,
            radius = thumbRadius,
            center = Offset(thumbX + thumbRadius + padding, center.y),
        )

        if (!state.isProcessing || progress != 1f) {
            // The 24dp icon spans 16 to 40dp from thumbX and from the top, so its center matches
            // the thumb center at thumbX + 28dp, 28dp.
            val iconX = thumbX + thumbPadding

            translate(iconX, thumbPadding) {
                with(magicIcon) {
                    draw(
                        size = Size(thumbSize, thumbSize),
                        colorFilter = ColorFilter.tint(magicIconColor)
                    )
                }
            }
        }
    }

    // Shown exactly when the icon above is skipped; at the end with 18dp padding the 20dp spinner
    // is centered 272dp across, the same point as the thumb center at full progress (28 + 244).
    if (state.isProcessing && progress == 1f) {
        CircularProgressIndicator(
            modifier = with(scope) { Modifier.align(Alignment.CenterEnd) }
                .padding(18.dp)
                .size(20.dp),
            color = UnfoldTheme.colors.primaryIcon,
            strokeWidth = 2.dp
        )
    }
}
