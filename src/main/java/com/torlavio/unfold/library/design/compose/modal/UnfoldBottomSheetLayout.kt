/*
 * Draws a bottom sheet panel: a rounded, colored column with a centered drag handle, the caller's
 * content and an optional bottom spacer. The stateful overload takes an AnchoredDraggableState and
 * makes the panel draggable along the vertical axis. It moves the panel by the state's offset and
 * rebuilds the anchors from the measured height, with Shown at 0 and Hidden at the full height. A
 * back press animates the sheet to Hidden, and when a move from Shown to Hidden completes,
 * onDismissed runs. The helpers create the remembered state and read settledValue and targetValue
 * to report dismissal, full hiding and how far the sheet is shown.
 */
package com.torlavio.unfold.library.design.compose.modal

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

/**
 * Drag distance, converted to pixels in rememberBottomSheetDraggableState, used as the positional
 * threshold for settling on an anchor.
 */
private val BottomSheetPositionalThreshold = 56.dp
/**
 * Converted to pixels and used as the release velocity threshold when the sheet settles on an
 * anchor.
 */
private val BottomSheetVelocityThreshold = 126.dp
private val DefaultHandlePaddingValues = PaddingValues(top = 11.dp, bottom = 18.dp)

/**
 * A custom BottomSheetLayout that supports additional features, including:
 * - Rounded panel shape
 * - Custom handle color and padding values
 * - Custom back handler enablement and content
 */
@Composable
fun UnfoldBottomSheetLayout(
    modifier: Modifier = Modifier,
    sheetState: AnchoredDraggableState<SheetState>,
    containerColor: Color = UnfoldTheme.colors.secondaryBackground,
    handleColor: Color = colorResource(id = R.color.color_icon_light),
    noSpacer: Boolean = false,
    backHandlerEnabled: Boolean = true,
    handlePadding: PaddingValues = DefaultHandlePaddingValues,
    onDismissed: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    // The scope belongs to this composition, so a running hide animation is cancelled if the
    // layout leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // While enabled, a back press is consumed and only starts the hide animation; onDismissed is
    // triggered by the isDismissed check below, not here.
    BackHandler(enabled = backHandlerEnabled) {
        coroutineScope.launch { sheetState.hide() }
    }

    // SideEffect runs onDismissed after each recomposition applied while isDismissed is true, not
    // only once.
    if (sheetState.isDismissed()) {
        SideEffect { onDismissed() }
    }

    // Delegates drawing to the stateless overload; the modifiers add dragging, move the panel by
    // the state's offset, and reset the anchors whenever the measured size changes.
    UnfoldBottomSheetLayout(
        modifier = modifier
            .anchoredDraggable(
                state = sheetState,
                orientation = Orientation.Vertical,
                enabled = true,
            )
            .offset { IntOffset(x = 0, y = sheetState.requireOffset().roundToInt()) }
            .onSizeChanged { size ->
                sheetState.updateAnchors(
                    DraggableAnchors {
                        // The Hidden anchor equals the panel's own height, so that offset pushes
                        // it fully down; for example, a 400 px tall sheet gets Hidden at 400f and
                        // Shown at 0f.
                        SheetState.Hidden at size.height.toFloat()
                        SheetState.Shown at 0f
                    },
                )
            },
        containerColor = containerColor,
        handleColor = handleColor,
        handlePadding = handlePadding,
        noSpacer = noSpacer,
        content = content,
    )
}

/**
 * Stateless overload that draws only the panel, with no dragging, back handling or dismissal.
 */
@Composable
fun UnfoldBottomSheetLayout(
    modifier: Modifier = Modifier,
    containerColor: Color = UnfoldTheme.colors.secondaryBackground,
    handleColor: Color = colorResource(id = R.color.color_icon_light),
    handlePadding: PaddingValues = DefaultHandlePaddingValues,
    noSpacer: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Width fills the parent, height wraps the content, and the background is drawn in the theme's
    // panel shape.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = containerColor,
                shape = UnfoldTheme.shapes.panelRoundedCornerShape,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Handle
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(paddingValues = handlePadding),
            contentAlignment = Alignment.Center,
        ) {
            // A 52 by 3 dp bar whose corner radius is half its height, so both ends are fully
            // round.
            Box(
                modifier = Modifier
                    .width(width = 52.dp)
                    .height(height = 3.dp)
                    .background(
                        color = handleColor,
                        shape = RoundedCornerShape(1.5.dp),
                    ),
            )
        }
        // Caller content sits directly under the handle, in the column's scope.
        content()
        // Adds 20 dp of bottom space unless noSpacer is set.
        if (!noSpacer) {
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}

/**
 * Empty content, so the preview shows only the panel, the handle and the spacer.
 */
@ThemePreviews
@Composable
fun UnfoldBottomSheetLayoutPreview() {
    UnfoldPreviewTheme {
        UnfoldBottomSheetLayout { }
    }
}

/**
 * remember has no keys, so state, density and both thresholds are read once; later argument
 * changes do not rebuild the state, and the threshold lambdas keep the density captured at
 * creation.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun rememberBottomSheetDraggableState(
    state: SheetState,
    velocityThreshold: Dp = BottomSheetVelocityThreshold,
    positionalThreshold: Dp = BottomSheetPositionalThreshold,
): AnchoredDraggableState<SheetState> {
    val density = LocalDensity.current
    return remember {
        AnchoredDraggableState(
            initialValue = state,
            // Fixed pixel threshold, independent of the total drag distance
            positionalThreshold = { _: Float -> with(density) { positionalThreshold.toPx() } },
            velocityThreshold = { with(density) { velocityThreshold.toPx() } },
            snapAnimationSpec = spring(),
            decayAnimationSpec = exponentialDecay(),
        )
    }
}

/**
 * Suspends until the animation to Hidden ends or is interrupted, so it must be launched from a
 * coroutine, as the back handler does.
 */
@OptIn(ExperimentalFoundationApi::class)
suspend fun AnchoredDraggableState<SheetState>.hide() {
    animateTo(targetValue = SheetState.Hidden)
}

/**
 * True only when a move from Shown toward Hidden has reached full progress while settledValue
 * still reads Shown.
 */
@OptIn(ExperimentalFoundationApi::class)
fun AnchoredDraggableState<SheetState>.isDismissed(): Boolean {
    return settledValue == SheetState.Shown &&
            targetValue == SheetState.Hidden &&
            progress(settledValue, targetValue) == 1f
}

/**
 * True only once the sheet has settled at Hidden with no move pending; false while a hide
 * animation or an upward drag is under way.
 */
@OptIn(ExperimentalFoundationApi::class)
fun AnchoredDraggableState<SheetState>.isFullyHidden(): Boolean {
    return settledValue == SheetState.Hidden &&
            targetValue == SheetState.Hidden
}

/**
 * Returns how shown the sheet is, from 1 when shown to 0 when hidden; any pair not matched below
 * also gives 1f.
 */
@OptIn(ExperimentalFoundationApi::class)
fun AnchoredDraggableState<SheetState>.stateLerpFraction(): Float {
    return when {
        // Hiding is inverted; for example, 30% progress toward Hidden gives 0.7.
        settledValue == SheetState.Shown && targetValue == SheetState.Hidden -> {
            1f - progress(settledValue, targetValue)
        }

        // Showing uses progress as is; for example, 30% progress toward Shown gives 0.3.
        settledValue == SheetState.Hidden && targetValue == SheetState.Shown -> {
            progress(settledValue, targetValue)
        }

        settledValue == SheetState.Hidden && targetValue == SheetState.Hidden -> 0f
        settledValue == SheetState.Shown && targetValue == SheetState.Shown -> 1f
        else -> 1f
    }
}
