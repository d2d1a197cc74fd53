package com.torlavio.unfold.library.design.compose.modifier

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * A modifier which assigns a Rect containing the measured bounds of this layout relative to the
 * window origin, so it can be used to place UI over it if needed.
 *
 * Note: This will be updated by onGloballyPositioned and should not be updated by state changes
 */
fun Modifier.assignBoundsTo(bounds: MutableState<Rect>) =
    this.onGloballyPositioned { bounds.value = it.boundsInWindow() }

/**
 * A modifier which applies a shadow with the given elevation and shape, together with an
 * x / y translation.
 *
 * @param elevation => elevation amount
 * @param shape Shape of the shadow; the theme's medium rounded corner shape when null
 * @param translationX Set x direction offset
 * @param translationY Set y direction offset
 */
@Composable
fun Modifier.translatedShadow(
    elevation: Dp,
    translationX: Float = 0f,
    translationY: Float = 0f,
    shape: Shape? = null,
): Modifier {
    // The fallback shape is read from the theme, which is why this modifier must be @Composable.
    val shadowShape = shape ?: UnfoldTheme.shapes.mediumRoundedCornerShape
    return then(
        Modifier.graphicsLayer {
            // Enable the elevation shadow amount
            shadowElevation = elevation.toPx()
            this.translationX = translationX
            this.translationY = translationY
            this.shape = shadowShape
        },
    )
}

/**
 * Clickable which ignores clicks coming within [throttleMs] of the last handled one (at least
 * [DEBOUNCE_INTERVAL_MS] when [debounce] is set) and can optionally show a ripple, bounded to the
 * element unless [bounded] is false, and perform haptic feedback.
 */
@Composable
fun Modifier.clickable(
    interactionSource: MutableInteractionSource = MutableInteractionSource(),
    enabled: Boolean = true,
    showRipple: Boolean = false,
    hapticFeedback: Boolean = false,
    throttleMs: Long = 0L,
    debounce: Boolean = false,
    bounded: Boolean = true,
    onClick: () -> Unit,
): Modifier {
    val context = LocalView.current
    // Remembered so the last handled click time survives recomposition. It starts at 0, so the
    // first click always passes.
    val lastClick = remember { mutableLongStateOf(0L) }
    val interaction = remember { interactionSource }
    // A null indication shows no visual press feedback.
    val indication: Indication? = if (showRipple) ripple(bounded = bounded) else null
    // A click counts only if throttleMs has passed since the last handled click, so ignored clicks
    // do not restart the timer. With throttleMs 500, clicks at t and t+300 give one onClick, and
    // t+500 passes again. The default of 0 lets every click through.
    val throttledClick: () -> Unit = {
        val now = System.currentTimeMillis()
        if (now - lastClick.longValue >= if (debounce) maxOf(throttleMs, DEBOUNCE_INTERVAL_MS) else throttleMs) {
            lastClick.longValue = now
            if (hapticFeedback) context.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            onClick()
        }
    }

    return then(
        Modifier.clickable(
            interactionSource = interaction,
            indication = indication,
            enabled = enabled,
            onClick = throttledClick,
        ),
    )
}

/** The shortest gap between two handled clicks of a [clickable] with debounce set. */
const val DEBOUNCE_INTERVAL_MS = 500L

/**
 * Both lambdas get an empty Modifier rather than the receiver, and their result is appended with
 * then. The defaults leave the chain unchanged.
 */
inline fun Modifier.conditional(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier = { Modifier },
    ifFalse: Modifier.() -> Modifier = { Modifier },
): Modifier = then(
    if (condition) {
        ifTrue(Modifier)
    } else {
        ifFalse(Modifier)
    },
)

fun Modifier.fillWidthOfParent(parentPadding: Dp) =
    then(
        Modifier.layout { measurable, constraints ->
            val ideallyWidth = constraints.maxWidth + parentPadding.roundToPx() * 2
            val placeable = measurable.measure(
                constraints.copy(maxWidth = ideallyWidth),
            )
            // The reported width can exceed the incoming constraints. Compose clamps the size and
            // centres the content, so it overflows by about parentPadding on each side.
            layout(placeable.width, placeable.height) {
                placeable.place(0, 0)
            }
        },
    )
