/*
 * Tracks the scroll position of a two-axis plane by pairing a horizontal and a vertical
 * ScrollState, and exposes it as snapshot-backed offsets, fractions and a drag flag. Callers
 * scroll through scrollTo, animateScrollTo or their index variants, and the index variants need a
 * measure scope attached first. attachToScope seeds the start position from initialOffset and
 * starts collectors in that scope's coroutine scope. These collectors copy the ScrollState values
 * into offsetX and offsetY, track drags on both axes, and apply any scroll that scrollTo asked for
 * beyond the current maximum once that maximum changes. Until attachment, offsetX and offsetY stay
 * 0.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

public class LazyPlaneState internal constructor(
    internal val horizontalScrollState: ScrollState,
    internal val verticalScrollState: ScrollState,
    private val initialOffset: (LazyPlanePositionProvider) -> Offset,
) {

    /**
     * Set only by the first attachToScope call; while it is null, scrollToIndex and
     * animateScrollToIndex return without scrolling.
     */
    private var attachedMeasureScope: LazyPlaneInternalScope? = null

    /**
     * The part of a scrollTo target that was beyond horizontalScrollState.maxValue at call time;
     * for example, with maxValue 500, scrollTo(x = 700f) stores 200f until the maxValue collector
     * scrolls by it and resets it to 0.
     */
    internal var unconsumedScrollX: Float = 0f

    internal var unconsumedScrollY: Float = 0f

    /**
     * Written only by the snapshotFlow collector started in attachToScope, so it can briefly lag
     * behind horizontalScrollState.value.
     */
    private val offsetXState: MutableFloatState = mutableFloatStateOf(0f)

    private val offsetYState: MutableFloatState = mutableFloatStateOf(0f)

    private val scrollEnabledState: MutableState<Boolean> = mutableStateOf(true)

    /**
     * True while at least one drag started on either axis has neither stopped nor been cancelled.
     */
    private val isDraggedState: MutableState<Boolean> = mutableStateOf(false)

    public val offsetX: Float
        get() = offsetXState.floatValue

    public val offsetY: Float
        get() = offsetYState.floatValue

    public var scrollEnabled: Boolean
        get() = scrollEnabledState.value
        set(value) {
            scrollEnabledState.value = value
        }

    public val isDragged: Boolean
        get() = isDraggedState.value

    public val maxScrollX: Float
        get() = horizontalScrollState.maxValue.toFloat()

    public val maxScrollY: Float
        get() = verticalScrollState.maxValue.toFloat()

    public val scrollFractionX: Float
        get() {
            val maxX = horizontalScrollState.maxValue
            // The maxValue guard avoids dividing by zero when the content fits; otherwise, for
            // example, value 250 with maxValue 1000 gives 0.25.
            return if (maxX > 0) {
                horizontalScrollState.value.toFloat() / maxX
            } else 0f
        }

    public val scrollFractionY: Float
        get() {
            val maxY = verticalScrollState.maxValue
            return if (maxY > 0) {
                verticalScrollState.value.toFloat() / maxY
            } else 0f
        }

    public val isScrollInProgress: Boolean
        get() = horizontalScrollState.isScrollInProgress ||
            verticalScrollState.isScrollInProgress

    private fun setOffsetX(value: Float) {
        offsetXState.floatValue = value
    }

    private fun setOffsetY(value: Float) {
        offsetYState.floatValue = value
    }

    internal fun setDragged(value: Boolean) {
        isDraggedState.value = value
    }

    /**
     * The defaults reuse the mirrored offsets, so an axis left at its default equals its offset
     * and is not scrolled.
     */
    public suspend fun scrollTo(
        x: Float = offsetX,
        y: Float = offsetY,
    ) {
        // Records any excess over the current maximum, or clears an earlier excess, before
        // scrolling, so the maxValue collectors can apply it when the content grows.
        if (x > horizontalScrollState.maxValue) {
            unconsumedScrollX = x - horizontalScrollState.maxValue
        } else {
            unconsumedScrollX = 0f
        }
        if (y > verticalScrollState.maxValue) {
            unconsumedScrollY = y - verticalScrollState.maxValue
        } else {
            unconsumedScrollY = 0f
        }
        // Both axes scroll concurrently, and this function returns only after both launched
        // scrolls finish; toInt truncates, so 120.7f scrolls to 120.
        coroutineScope {
            if (x != offsetX) {
                launch { horizontalScrollState.scrollTo(x.toInt()) }
            }
            if (y != offsetY) {
                launch { verticalScrollState.scrollTo(y.toInt()) }
            }
        }
    }

    /**
     * Passes the index, alignment, padding converted to pixels with the scope's density and layout
     * direction, and the current scroll values to calculateItemOffset, then jumps to the returned
     * offset through scrollTo, so any excess over the maximum is kept.
     */
    public suspend fun scrollToIndex(
        index: Int,
        alignment: Alignment = Alignment.Center,
        padding: PaddingValues = PaddingValues(0.dp)
    ) {
        val measureScope = attachedMeasureScope ?: return
        with(measureScope) {
            with(density) {
                val offset = itemPositionProvider.calculateItemOffset(
                    index = index,
                    alignment = alignment,
                    paddingStart = padding.calculateStartPadding(layoutDirection).toPx(),
                    paddingTop = padding.calculateTopPadding().toPx(),
                    paddingEnd = padding.calculateEndPadding(layoutDirection).toPx(),
                    paddingBottom = padding.calculateBottomPadding().toPx(),
                    currentX = horizontalScrollState.value.toFloat(),
                    currentY = verticalScrollState.value.toFloat()
                )
                scrollTo(offset.x, offset.y)
            }
        }
    }

    /**
     * Unlike scrollTo, this records no excess over maxValue, so a target beyond the maximum is not
     * applied later.
     */
    public suspend fun animateScrollTo(
        x: Float = offsetX,
        y: Float = offsetY,
        spec: AnimationSpec<Float> = SpringSpec()
    ) {
        coroutineScope {
            if (x != offsetX) {
                launch { horizontalScrollState.animateScrollTo(x.toInt(), spec) }
            }
            if (y != offsetY) {
                launch { verticalScrollState.animateScrollTo(y.toInt(), spec) }
            }
        }
    }

    /**
     * Computes the offset the same way as scrollToIndex but moves there through animateScrollTo
     * with its default SpringSpec, so no excess is kept.
     */
    public suspend fun animateScrollToIndex(
        index: Int,
        alignment: Alignment = Alignment.Center,
        padding: PaddingValues = PaddingValues(0.dp)
    ) {
        val measureScope = attachedMeasureScope ?: return
        with(measureScope) {
            with(density) {
                val offset = itemPositionProvider.calculateItemOffset(
                    index = index,
                    alignment = alignment,
                    paddingStart = padding.calculateStartPadding(layoutDirection).toPx(),
                    paddingTop = padding.calculateTopPadding().toPx(),
                    paddingEnd = padding.calculateEndPadding(layoutDirection).toPx(),
                    paddingBottom = padding.calculateBottomPadding().toPx(),
                    currentX = horizontalScrollState.value.toFloat(),
                    currentY = verticalScrollState.value.toFloat()
                )
                animateScrollTo(offset.x, offset.y)
            }
        }
    }

    internal fun attachToScope(lazyPlaneInternalScope: LazyPlaneInternalScope) {
        // Only the first attached scope takes effect; later calls do nothing, so the collectors
        // start once and run as long as that scope's coroutine scope.
        if (attachedMeasureScope === null) {
            attachedMeasureScope = lazyPlaneInternalScope
            // initialOffset is evaluated once, with the attached scope's position provider.
            val (x, y) = initialOffset(lazyPlaneInternalScope.itemPositionProvider)
            lazyPlaneInternalScope.coroutineScope.apply {
                launch { horizontalScrollState.scrollTo(x.toInt()) }
                launch { verticalScrollState.scrollTo(y.toInt()) }
                launch {
                    // Each Stop or Cancel removes its matching Start, so with drags running on
                    // both axes, isDragged stays true until both have ended.
                    val dragInteractions = mutableListOf<DragInteraction.Start>()
                    merge(
                        verticalScrollState.interactionSource.interactions,
                        horizontalScrollState.interactionSource.interactions
                    )
                        .collect { interaction ->
                            when (interaction) {
                                is DragInteraction.Start -> dragInteractions.add(interaction)
                                is DragInteraction.Stop -> dragInteractions.remove(interaction.start)
                                is DragInteraction.Cancel -> dragInteractions.remove(interaction.start)
                            }
                            setDragged(dragInteractions.isNotEmpty())
                        }
                }
                // These two collectors are the only writers of offsetX and offsetY.
                snapshotFlow { horizontalScrollState.value }
                    .onEach { setOffsetX(it.toFloat()) }
                    .launchIn(scope = this)
                snapshotFlow { verticalScrollState.value }
                    .onEach { setOffsetY(it.toFloat()) }
                    .launchIn(scope = this)
                // Scroll requested beyond the previous max is applied once the max changes.
                snapshotFlow { horizontalScrollState.maxValue }
                    .onEach {
                        // scrollBy adds the stored excess to the current position; for example,
                        // scrollTo(700f) with maxValue 500 leaves 200f, and when maxValue grows to
                        // 900 this scrolls from 500 to 700.
                        if (unconsumedScrollX > 0f) {
                            horizontalScrollState.scrollBy(unconsumedScrollX)
                            unconsumedScrollX = 0f
                        }
                    }
                    .launchIn(scope = this)
                snapshotFlow { verticalScrollState.maxValue }
                    .onEach {
                        // Same replay for the vertical axis, cleared after one application so
                        // later maxValue changes do not scroll again.
                        if (unconsumedScrollY > 0f) {
                            verticalScrollState.scrollBy(unconsumedScrollY)
                            unconsumedScrollY = 0f
                        }
                    }
                    .launchIn(scope = this)
            }
        }
    }
}
