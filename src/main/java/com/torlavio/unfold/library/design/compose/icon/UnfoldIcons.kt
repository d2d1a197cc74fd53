package com.torlavio.unfold.library.design.compose.icon

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A static local: a new provided value recomposes the whole subtree. Without any provider, a fresh
 * default set is used.
 */
internal val LocalIcons = staticCompositionLocalOf { UnfoldIcons() }
