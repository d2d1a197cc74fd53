/*
 * Renders IconCatalogueScreen under UnfoldTheme in three fixed states: loading from empty, error
 * and success. Every callback is a no-op, so each state's layout can be checked without real data
 * or handlers.
 */
package com.torlavio.unfold.biosite.presentation.iconlibrary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableIcon
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@PreviewComponent
@Composable
private fun IconCatalogueScreenPreviewLoading() {
    UnfoldTheme {
        IconCatalogueScreen(
            state = ComponentState.Loading.FromEmpty,
            handleInFlightModification = { },
            onSearchKeywordChanges = { },
            onIconSelected = { _, _ -> }
        )
    }
}

/**
 * The error's cause is a bare Exception with no message.
 */
@PreviewComponent
@Composable
private fun IconCatalogueScreenPreviewError() {
    UnfoldTheme {
        IconCatalogueScreen(
            state = ComponentState.Error(cause = Exception()),
            handleInFlightModification = { },
            onSearchKeywordChanges = { },
            onIconSelected = { _, _ -> }
        )
    }
}

@PreviewComponent
@Composable
private fun IconCatalogueScreenPreview() {
    UnfoldTheme {
        IconCatalogueScreen(
            state = ComponentState.Success(
                value = remember {
                    // Every Category becomes a key mapped to an empty icon list, and remember
                    // keeps this same map across recompositions of the preview.
                    AvailableIcon.Category.values()
                        .associateWith { emptyList<AvailableIcon>() }
                }
            ),
            handleInFlightModification = { },
            onSearchKeywordChanges = { },
            onIconSelected = { _, _ -> }
        )
    }
}
