/*
 * Builds OffsetValues from one uniform value or from a horizontal and vertical pair, and maps the
 * logical start and end edges to padding for a given layout direction.
 */
@file:JvmName("OffsetValuesKt")

package com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

fun OffsetValues(
    all: Dp
) = OffsetValues(start = all, top = all, end = all, bottom = all)

fun OffsetValues(
    horizontal: Dp = 0.dp,
    vertical: Dp = 0.dp
) = OffsetValues(start = horizontal, top = vertical, end = horizontal, bottom = vertical)

/**
 * In right-to-left layout the logical end is the left side, so start and end swap.
 */
fun OffsetValues.calculateEndPadding(layoutDirection: LayoutDirection) = when (layoutDirection) {
    LayoutDirection.Ltr -> end
    LayoutDirection.Rtl -> start
}

fun OffsetValues.calculateStartPadding(layoutDirection: LayoutDirection) = when (layoutDirection) {
    LayoutDirection.Ltr -> start
    LayoutDirection.Rtl -> end
}
