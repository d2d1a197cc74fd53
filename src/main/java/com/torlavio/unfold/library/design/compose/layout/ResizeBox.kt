/*
 * Lays out a main composable at its own size, then composes a dependent composable that receives
 * that size as a Size, so it can be drawn to match. Both run through one SubcomposeLayout pass:
 * main is measured first, dependent second, and both are centred in a box sized to main.
 */
package com.torlavio.unfold.library.design.compose.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

@Composable
fun ResizeBox(
    modifier: Modifier = Modifier,
    placeMainSlot: Boolean = true,
    mainContent: @Composable () -> Unit,
    dependentContent: @Composable (size: Size) -> Unit
) {
    // The measure policy is remembered against all three inputs, so passing a new lambda for
    // either slot or toggling placeMainSlot builds a new policy.
    SubcomposeLayout(
        modifier = modifier,
        measurePolicy = remember(mainContent, dependentContent, placeMainSlot) {
            { constraints ->
                measureResizeBox(
                    mainContent = mainContent,
                    dependentContent = dependentContent,
                    placeMainSlot = placeMainSlot,
                    scope = this,
                    constraints = constraints
                )
            }
        }
    )
}

private fun measureResizeBox(
    mainContent: @Composable () -> Unit,
    dependentContent: @Composable (size: Size) -> Unit,
    placeMainSlot: Boolean,
    scope: SubcomposeMeasureScope,
    constraints: Constraints
): MeasureResult = with(scope) {
    val mainPlaceables = subcompose(
        slotId = "main-slot",
        content = mainContent
    ).map {
        // Minimums are dropped so main children report their natural size rather than being
        // stretched to a parent's minimum.
        it.measure(constraints.copy(minWidth = 0, minHeight = 0))
    }
    // The box is as large as the widest and tallest main child. maxOf throws on an empty list, so
    // mainContent must emit at least one layout.
    val width = mainPlaceables.maxOf { it.width }
    val height = mainPlaceables.maxOf { it.height }
    // The dependent slot is composed only after main is measured, because its content needs the
    // final width and height. Unlike main, it is measured with the unmodified constraints.
    val dependentContentPlaceables = subcompose(
        slotId = "dependent-slot",
        content = { dependentContent(Size(width = width.toFloat(), height = height.toFloat())) }
    ).map { it.measure(constraints) }
    layout(width, height) {
        // When false, main is measured for sizing only and never drawn.
        if (placeMainSlot) {
            mainPlaceables.forEach { placeable ->
                placeable.placeRelative(
                    x = width.horizontalCenterOffset(placeable.width),
                    y = height.verticalCenterOffset(placeable.height),
                )
            }
        }
        dependentContentPlaceables.forEach { placeable ->
            placeable.placeRelative(
                x = width.horizontalCenterOffset(placeable.width),
                y = height.verticalCenterOffset(placeable.height)
            )
        }
    }
}

// Offset that centers a child of the given size inside this size, never negative
private fun Int.horizontalCenterOffset(measureWidth: Int): Int =
    (this - measureWidth).div(2).coerceAtLeast(0)

/**
 * Same rule on the vertical axis: a height of 50 with a 30 high child gives 10. A child taller
 * than the box gets 0 and overflows downward.
 */
private fun Int.verticalCenterOffset(measureHeight: Int): Int =
    (this - measureHeight).div(2).coerceAtLeast(0)
