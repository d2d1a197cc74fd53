/*
 * A dp spacing scale, read by composables through LocalSpacing, whose default is an instance with
 * these values.
 */
package com.torlavio.unfold.library.design.compose.spacing

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The gaps between and around elements, smallest first. */
@Immutable
class UnfoldSpacing(
    val xxs: Dp = 4.dp,
    val s: Dp = 8.dp,
    val m: Dp = 16.dp,
)

/**
 * Being static, providing a new value recomposes the whole subtree below it.
 */
val LocalSpacing = staticCompositionLocalOf { UnfoldSpacing() }
