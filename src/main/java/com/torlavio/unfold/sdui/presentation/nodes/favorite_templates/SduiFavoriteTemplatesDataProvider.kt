/*
 * Three preview variants are built from one base state by copy, and each changes only the loading
 * or error flag.
 */
package com.torlavio.unfold.sdui.presentation.nodes.favorite_templates

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * The favorite templates node while loading, after a failure and with no favorites, for the
 * container's previews.
 */
internal class SduiFavoriteTemplatesDataProvider : PreviewParameterProvider<SduiFavoriteTemplatesState> {

    /**
     * Because its items are empty, the base stands for the no-favorites case and shows the
     * empty-state texts.
     */
    private val base = SduiFavoriteTemplatesState(
        id = "favorite_templates",
        isLoading = false,
        isError = false,
        items = emptyMap(),
        emptyState = SduiFavoriteTemplatesState.EmptyState(
            title = "No favorites yet",
            body = "Tap the heart on a template to keep it here.",
            button = "Browse templates",
            path = "discover",
        ),
        headings = SduiFavoriteTemplatesState.Headings(reels = "Reels", stories = "Stories", posts = "Posts"),
    )

    /**
     * The order is loading, then error, then empty; a preview gets one rendering for each value.
     */
    override val values: Sequence<SduiFavoriteTemplatesState> = sequenceOf(
        base.copy(isLoading = true),
        base.copy(isError = true),
        base,
    )
}
