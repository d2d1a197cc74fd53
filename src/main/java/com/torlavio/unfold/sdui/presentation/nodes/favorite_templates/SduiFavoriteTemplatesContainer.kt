/*
 * Draws a favorites screen from a SduiFavoriteTemplatesState, showing one of four branches: a
 * loading spinner, an error with a retry button, an animated empty state, or a scrolling column of
 * carousels. SduiFavoriteTemplatesContainer picks the branch in a fixed priority order and hands
 * each branch its callbacks. In the content branch, each titled group of templates is hosted in a
 * classic SduiTemplateCarouselView through AndroidView. The click, sound, favorite and
 * first-visible callbacks are attached once when each view is created, while the title and
 * templates are pushed on every update. Every branch except loading adds bottom space equal to the
 * overlapping bottom navigation height.
 */
package com.torlavio.unfold.sdui.presentation.nodes.favorite_templates

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.container.LocalParentContainerInfo
import com.torlavio.unfold.library.design.container.overlappingBottomNavHeight
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.sdui.R
import com.torlavio.unfold.sdui.presentation.components.SduiTemplateCarouselView

/**
 * Lays out one carousel per map entry, in the map's own iteration order, inside a single
 * vertically scrolling column; all carousels share the same five callbacks.
 */
@Composable
private fun FavoritesContent(
    items: Map<String, List<ProductPreviewTemplateState>>,
    onItemClick: (ProductPreviewTemplateState, Int) -> Unit,
    onItemLongClick: (ProductPreviewTemplateState, Int) -> Unit,
    onToggleItemSoundClick: (ProductPreviewTemplateState, Int) -> Unit,
    onToggleFavoriteClick: (ProductPreviewTemplateState, Int) -> Unit,
    onFirstVisibleItemChange: (ProductPreviewTemplateState, Int) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
) {
    // verticalScroll comes before padding, so the bottom content padding lies inside the scrolled
    // area and the last carousel can be scrolled clear of the bottom navigation.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // key(title) ties each AndroidView to its group title rather than its position, so
        // removing or reordering groups keeps each existing view with its own title; map keys are
        // unique, so no two entries share a key.
        items.forEach { (title, templates) ->
            key(title) {
                // factory runs once per keyed slot to build and wire the view; update runs after
                // creation and again on recomposition, rebinding the current title and templates.
                AndroidView(
                    factory = { context ->
                        createFavoritesCarousel(
                            onItemClick = onItemClick,
                            onItemLongClick = onItemLongClick,
                            onToggleItemSoundClick = onToggleItemSoundClick,
                            onToggleFavoriteClick = onToggleFavoriteClick,
                            onFirstVisibleItemChange = onFirstVisibleItemChange,
                            context = context,
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    update = { carousel -> carousel.bindCarouselTitleAndTemplates(title, templates) },
                )
            }
        }
    }
}

/**
 * Builds a carousel view for the given context and stores the five callbacks on it, so item events
 * from the view reach the composable's lambdas as (template, index) pairs.
 */
private fun createFavoritesCarousel(
    onItemClick: (ProductPreviewTemplateState, Int) -> Unit,
    onItemLongClick: (ProductPreviewTemplateState, Int) -> Unit,
    onToggleItemSoundClick: (ProductPreviewTemplateState, Int) -> Unit,
    onToggleFavoriteClick: (ProductPreviewTemplateState, Int) -> Unit,
    onFirstVisibleItemChange: (ProductPreviewTemplateState, Int) -> Unit,
    context: Context,
) = SduiTemplateCarouselView(context).apply {
    this.onItemClick = onItemClick
    this.onItemLongClick = onItemLongClick
    this.onToggleItemSoundClick = onToggleItemSoundClick
    this.onToggleFavoriteClick = onToggleFavoriteClick
    this.onFirstVisibleItemChange = onFirstVisibleItemChange
}

/**
 * Pushes one group's data into an existing carousel, setting the title before the template list.
 */
private fun SduiTemplateCarouselView.bindCarouselTitleAndTemplates(
    title: String,
    templates: List<ProductPreviewTemplateState>,
) {
    setTitle(title)
    setTemplates(templates)
}

/**
 * Extension on EmptyState so that the title, body and button texts are read from the receiver
 * rather than from string resources; the content is top-aligned with 20 dp side padding.
 */
@Composable
private fun SduiFavoriteTemplatesState.EmptyState.FavoritesEmpty(
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The composition loads from a raw resource, and progress loops with no end for as long as
        // this branch stays composed.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.empty_favorites))
        val progress by animateLottieCompositionAsState(
            composition,
            iterations = LottieConstants.IterateForever,
        )

        // Progress is passed as a lambda, so the animated value is read when drawing rather than
        // when this function is composed, which avoids recomposing for each frame.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier
                .padding(vertical = 40.dp)
                .size(278.dp),
        )

        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = UnfoldTheme.typography.title,
        )

        Spacer(
            modifier = Modifier.height(4.dp),
        )

        Text(
            text = body,
            textAlign = TextAlign.Center,
            style = UnfoldTheme.typography.bodyBook,
        )

        Spacer(
            modifier = Modifier.height(20.dp),
        )

        // wrapContent sizes the filled button to its text instead of the column width; a click
        // only calls onButtonClick.
        UnfoldButton(
            text = button,
            onClick = onButtonClick,
            style = UnfoldButton.Style.Filled,
            wrapContent = true,
        )
    }
}

/**
 * Shows a fixed error message and retry button from string resources, centered both ways within
 * the available space.
 */
@Composable
private fun FavoritesError(
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.sdui_content_error_title_message),
            style = UnfoldTheme.typography.title,
        )

        Spacer(
            modifier = Modifier.size(11.dp),
        )

        UnfoldButton(
            text = stringResource(id = R.string.retry),
            style = UnfoldButton.Style.Outlined(),
            onClick = onRetryClick,
            modifier = Modifier.width(160.dp),
        )
    }
}

/**
 * Public entry point for the favorites screen, which fills its space with the primary background
 * color and centers its child by default.
 */
@Composable
fun SduiFavoriteTemplatesContainer(
    state: SduiFavoriteTemplatesState,
    onEmptyButtonClick: () -> Unit,
    onRetryClick: () -> Unit,
    onItemClick: (ProductPreviewTemplateState, Int) -> Unit,
    onItemLongClick: (ProductPreviewTemplateState, Int) -> Unit,
    onToggleItemSoundClick: (ProductPreviewTemplateState, Int) -> Unit,
    onToggleFavoriteClick: (ProductPreviewTemplateState, Int) -> Unit,
    onFirstVisibleItemChange: (ProductPreviewTemplateState, Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(UnfoldTheme.colors.primaryBackground),
        contentAlignment = Alignment.Center,
    ) {

        // Read once per composition and applied as bottom padding to the error, empty and content
        // branches, so none of them sits under a bottom navigation that overlaps this container.
        val bottomNavHeight = LocalParentContainerInfo.current.overlappingBottomNavHeight()

        // Branch priority is loading, then error, then empty, then content. For example, a state
        // with isLoading and isError both true shows only the spinner, and an error hides the
        // empty state even when items is empty.
        when {
            state.isLoading -> {
                // The spinner gets no bottom padding, so it stays centered on the full container
                // rather than the area above the navigation.
                CircularProgressIndicator(
                    modifier = Modifier.size(40.dp),
                    color = UnfoldTheme.colors.primaryIcon,
                )
            }

            state.isError -> {
                FavoritesError(
                    onRetryClick = onRetryClick,
                    modifier = Modifier.padding(bottom = bottomNavHeight),
                )
            }

            // Emptiness is judged by the number of groups: a map with one group that has an empty
            // template list is not empty here and goes to the content branch.
            state.items.isEmpty() -> {
                state.emptyState.FavoritesEmpty(
                    onButtonClick = onEmptyButtonClick,
                    modifier = Modifier.padding(
                        bottom = bottomNavHeight,
                    ),
                )
            }

            else -> {
                // Alignment.TopCenter overrides the Box's centered alignment, so the list starts
                // at the top rather than floating in the middle when it is short.
                FavoritesContent(
                    items = state.items,
                    onItemClick = onItemClick,
                    onItemLongClick = onItemLongClick,
                    onToggleItemSoundClick = onToggleItemSoundClick,
                    onToggleFavoriteClick = onToggleFavoriteClick,
                    onFirstVisibleItemChange = onFirstVisibleItemChange,
                    modifier = Modifier.align(Alignment.TopCenter),
                    contentPadding = PaddingValues(
                        bottom = bottomNavHeight,
                    ),
                )
            }
        }
    }
}

/**
 * Renders the container once per state from SduiFavoriteTemplatesDataProvider, inside the preview
 * theme and with no-op callbacks.
 */
@ThemePreviews
@Composable
private fun SduiFavoriteTemplatesContainerPreview(
    @PreviewParameter(SduiFavoriteTemplatesDataProvider::class) data: SduiFavoriteTemplatesState,
) {
    UnfoldPreviewTheme {
        SduiFavoriteTemplatesContainer(
            state = data,
            onEmptyButtonClick = {},
            onRetryClick = {},
            onItemClick = { _, _ -> },
            onItemLongClick = { _, _ -> },
            onToggleItemSoundClick = { _, _ -> },
            onToggleFavoriteClick = { _, _ -> },
            onFirstVisibleItemChange = { _, _ -> }
        )
    }
}
