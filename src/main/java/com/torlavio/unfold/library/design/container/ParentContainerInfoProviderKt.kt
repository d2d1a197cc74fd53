/*
 * Composition local for parent container info; its value may be null, but reading it with no
 * provider above throws.
 */
package com.torlavio.unfold.library.design.container

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalParentContainerInfo: ProvidableCompositionLocal<ParentContainerInfo?> = staticCompositionLocalOf {
    error("LocalParentContainerInfo is not present. Have you wrapped your composition with CompositionLocalProvider?")
}
