/*
 * Provides four fixed composable lambdas. Three show IconCatalogueScreen in its success, loading
 * and error states with no-op callbacks, and the fourth draws the theme's close icon.
 */
package com.torlavio.unfold.biosite.presentation.edit.iconlibrary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableIcon
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

// Composable content used by the icon catalogue screen and its previews.
internal object ComposableSingletonsIconCatalogueScreenKt {
    /**
     * The three trailing lambdas are passed by position and do nothing, so clicks in this content
     * have no effect.
     */
    val lambda1: @Composable () -> Unit = {
        // Every category starts with an empty icon list.
        val icons = remember {
            // remember keeps this map across recompositions, so Success receives the same map each
            // time.
            buildMap { AvailableIcon.Category.entries.forEach { put(it, emptyList()) } }
        }
        val state = ComponentState.Success(icons)
        IconCatalogueScreen(
            state = state,
            { },
            { },
            { _, _ -> },
        )
    }

    val lambda2: @Composable () -> Unit = {
        IconCatalogueScreen(
            state = ComponentState.Loading.FromEmpty,
            { },
            { },
            { _, _ -> },
        )
    }

    val lambda3: @Composable () -> Unit = {
        IconCatalogueScreen(
            state = ComponentState.Error(Exception()),
            { },
            { },
            { _, _ -> },
        )
    }

    val lambda4: @Composable () -> Unit = {
        UnfoldIcon(UnfoldTheme.icons.close)
    }
}
