package com.torlavio.unfold.library.design.container

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Pixel height of the bottom navigation menu that overlaps the layout: the menu height when the menu
 * is translucent, otherwise 0.
 */
val ParentContainerInfo?.overlappingBottomNavHeight: Int
    get() = when {
        // A null info or an opaque menu means nothing overlaps, so this gives 0.
        this != null && hasTranslucentBottomNavigationMenu -> bottomNavigationMenuHeight
        else -> 0
    }

/**
 * The same as [ParentContainerInfo.overlappingBottomNavHeight] but in Dp
 */
@Composable
fun overlappingBottomNavHeight(parentContainerInfo: ParentContainerInfo?): Dp {
    // Reads LocalDensity, so the result follows the current density; for example, 168 px at
    // density 3 gives 56.dp.
    return with(LocalDensity.current) { parentContainerInfo.overlappingBottomNavHeight.toDp() }
}

/**
 * The same as [overlappingBottomNavHeight] for the info it is called on.
 */
@Composable
@JvmName("overlappingBottomNavHeightOf")
fun ParentContainerInfo?.overlappingBottomNavHeight(): Dp = overlappingBottomNavHeight(this)
