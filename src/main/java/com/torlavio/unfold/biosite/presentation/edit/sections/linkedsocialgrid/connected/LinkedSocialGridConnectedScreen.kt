/*
 * Renders the editor screen for a social grid section whose account is connected. It collects a
 * nullable UI model from the view model and shows a spinner until the first value arrives. After
 * that it shows a header with the platform icon and username, a note, and then one of three
 * things: an error with retry, a spinner, or a three-column grid of post thumbnails. User actions
 * go back to the view model as interaction objects, through the private helpers at the end. The
 * grid pages itself: a flag derived from the scroll position is a LaunchedEffect key, so the
 * next-page callback runs when the user nears the end while the model allows pagination.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.SectionEditorLoadingError
import com.torlavio.unfold.biosite.presentation.components.SectionLoadingIndicator
import com.torlavio.unfold.library.design.R as DesignR
import com.torlavio.unfold.library.design.compose.color.Gray600
import com.torlavio.unfold.library.design.compose.color.UniversalRed
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.text.uppercaseStringResource
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

private const val DEFAULT_PAGE_SIZE = 50

@Composable
internal fun LinkedSocialGridConnectedScreen(
    viewModel: LinkedSocialGridConnectedViewModel,
    onChangeAccount: (String) -> Unit
) {
    // The value is null until the flow first emits, and null drives the full-height spinner below.
    val linkedSocialGridUiModel by viewModel.linkedSocialGridUiModelState.collectAsStateWithLifecycle(initialValue = null)
    // Each callback is remembered per view model, so its identity stays the same across
    // recompositions and children taking it can skip. The callbacks are rebuilt only when a
    // different view model is passed in.
    val onPostClicked = remember(viewModel) { { post: LinkedSocialPostUiModel -> onGridItemClicked(viewModel, post) } }
    val onRequestNextPage = remember(viewModel) { { requestNextPage(viewModel) } }
    val onRetryLoading = remember(viewModel) { { retryLoading(viewModel) } }

    LinkedSocialGridConnectedScreen(
        model = linkedSocialGridUiModel,
        onChangeAccount = onChangeAccount,
        onPostClicked = onPostClicked,
        onRequestNextPage = onRequestNextPage,
        onRetryLoading = onRetryLoading
    )
}

/**
 * Stateless form that takes plain data and callbacks, so it can be driven without a view model.
 */
@Composable
private fun LinkedSocialGridConnectedScreen(
    model: LinkedSocialGridUiModel?,
    onChangeAccount: (String) -> Unit,
    onPostClicked: (post: LinkedSocialPostUiModel) -> Unit,
    onRequestNextPage: () -> Unit,
    onRetryLoading: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxSize().padding(top = 16.dp)) {
        // A null model means nothing has loaded yet, so neither the header nor the grid can be
        // drawn.
        if (model == null) {
            SectionLoadingIndicator(
                modifier = Modifier.heightIn(min = 400.dp).padding(horizontal = 22.dp)
            )
        } else {
            LinkedSocialGridHeader(
                model = model,
                onChangeAccount = onChangeAccount,
                modifier = modifier.fillMaxWidth().padding(horizontal = 22.dp)
            )

            // A deprecated section swaps the explanatory note for a deprecation notice, and the
            // header also hides the account menu in that case.
            val learnMoreText = if (model.isSectionDeprecated) {
                stringResource(id = R.string.bio_site_linked_social_grid_linked_posts_instagram_deprecation)
            } else {
                stringResource(id = R.string.bio_site_linked_social_grid_linked_posts_learn_more)
            }
            Text(
                text = learnMoreText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 22.dp, top = 14.dp, end = 22.dp),
                color = Gray600,
                style = UnfoldTheme.typography.bodyBook
            )

            // Failure is tested before isLoading, so if both flags are set, the error with its
            // retry button wins.
            if (model.didLoadingFail) {
                SectionEditorLoadingError(
                    title = stringResource(id = R.string.bio_site_linked_social_grid_loading_error_title),
                    onRetryClick = onRetryLoading,
                    modifier = Modifier.heightIn(min = 400.dp).padding(horizontal = 22.dp),
                    description = stringResource(id = R.string.bio_site_linked_social_grid_loading_error_description)
                )
            } else if (model.isLoading) {
                SectionLoadingIndicator(
                    modifier = Modifier.heightIn(min = 400.dp).padding(horizontal = 22.dp)
                )
            } else {
                // Reached only when the model has loaded and not failed; an empty links list
                // renders a grid with no posts.
                LinkedSocialGridPosts(
                    posts = model.links,
                    social = model.social,
                    onPostClicked = onPostClicked,
                    modifier = Modifier.padding(top = 24.dp),
                    canPaginate = model.canPaginate,
                    onRequestNextPage = onRequestNextPage,
                    isLoadingNextPage = model.isLoadingNextPage
                )
            }
        }
    }
}

@Composable
private fun LinkedSocialGridHeader(
    model: LinkedSocialGridUiModel,
    onChangeAccount: (username: String) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This when is an expression over the platform enum, so adding a platform fails to compile
        // until an icon is chosen here and an aspect ratio is chosen in the grid.
        val iconId = when (model.social) {
            LinkedSocialPlatform.INSTAGRAM -> DesignR.drawable.ic_unfold_instagram
            LinkedSocialPlatform.TIKTOK -> DesignR.drawable.ic_unfold_tiktok
        }
        UnfoldIcon(
            painter = painterResource(id = iconId),
            tint = Color.White
        )
        // Weight 1 lets the username take the remaining width, which pushes the trailing label or
        // menu icon to the end of the row.
        Text(
            modifier = Modifier.weight(1F),
            text = model.username,
            color = Color.White,
            style = UnfoldTheme.typography.subtitleMedium
        )
        // A deprecated section shows a disconnected label and offers no change-account action.
        // Otherwise, the options icon passes the current username to onChangeAccount.
        if (model.isSectionDeprecated) {
            Text(
                text = uppercaseStringResource(R.string.bio_site_label_account_disconnected),
                color = UniversalRed,
                style = UnfoldTheme.typography.label
            )
        } else {
            UnfoldIcon(
                modifier = Modifier.clickable { onChangeAccount(model.username) },
                painter = painterResource(id = DesignR.drawable.ic_unfold_more_options_horizontal),
                tint = Color.White
            )
        }
    }
}

@Composable
internal fun LinkedSocialGridPost(
    postModel: LinkedSocialPostUiModel,
    onPostClicked: () -> Unit,
    modifier: Modifier = Modifier,
    aspectRatio: Float = 1F
) {
    // BottomEnd alignment puts the status icon in the lower right corner. Children are drawn in
    // order, so the icon sits above the overlay, which sits above the image.
    Box(
        modifier = modifier
            .aspectRatio(aspectRatio)
            .clickable(onClick = onPostClicked),
        contentAlignment = Alignment.BottomEnd
    ) {
        AsyncImage(
            model = postModel.linkedSocialPost.imageUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // When isLinked() is false, a full-size tinted box covers the image, while the status icon
        // drawn after it stays uncovered.
        if (!postModel.isLinked()) {
            Box(modifier = Modifier.fillMaxSize().background(Color(0xB2010101)))
        }
        val iconId = when (postModel.status) {
            LinkedSocialPostUiModel.Status.UNLINKED -> R.drawable.ic_linked_social_grid_without_link
            LinkedSocialPostUiModel.Status.LINKED -> R.drawable.ic_linked_social_grid_with_link
            LinkedSocialPostUiModel.Status.LOCKED -> R.drawable.ic_linked_social_grid_lock
        }
        UnfoldIcon(
            modifier = Modifier.padding(4.dp).size(24.dp),
            painter = painterResource(id = iconId)
        )
    }
}

@Composable
private fun LinkedSocialGridPosts(
    posts: List<LinkedSocialPostUiModel>,
    social: LinkedSocialPlatform,
    onPostClicked: (post: LinkedSocialPostUiModel) -> Unit,
    modifier: Modifier = Modifier,
    canPaginate: Boolean = false,
    onRequestNextPage: () -> Unit = {},
    isLoadingNextPage: Boolean = false
) {
    val lazyGridState = rememberLazyGridState()
    // derivedStateOf rereads layoutInfo as the grid scrolls but notifies readers only when the
    // boolean flips, so scrolling does not recompose this function every frame.
    val shouldRequestNewPage by remember { derivedStateOf { lazyGridState.shouldRequestNextPage() } }
    // rememberUpdatedState gives the effect the latest callback without making it an effect key,
    // so a new lambda neither restarts the effect nor fires a request.
    val currentOnRequestNextPage by rememberUpdatedState(onRequestNextPage)
    // The effect restarts only when a key changes, so a request fires once on entering the
    // near-end zone rather than on every scroll. If canPaginate goes false and back to true while
    // the grid is still near the end, it fires again.
    LaunchedEffect(canPaginate, shouldRequestNewPage) {
        if (canPaginate && shouldRequestNewPage) {
            currentOnRequestNextPage()
        }
    }

    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .fillMaxSize(),
        state = lazyGridState,
        contentPadding = PaddingValues(bottom = 36.dp)
    ) {
        // Posts are keyed by their social resource id so that items keep their state when pages
        // are appended. Lazy grids require unique keys, so two posts with the same id fail at
        // runtime.
        items(
            posts,
            key = { post -> post.postResourceKey() }
        ) { postModel ->
            val aspectRatio = when (social) {
                LinkedSocialPlatform.INSTAGRAM -> 1F
                LinkedSocialPlatform.TIKTOK -> 3F / 4F
            }

            LinkedSocialGridPost(
                postModel = postModel,
                onPostClicked = { onPostClicked(postModel) },
                aspectRatio = aspectRatio
            )
        }

        // The loading row spans all three columns and, while present, counts toward the
        // totalItemsCount used by shouldRequestNextPage.
        if (isLoadingNextPage) {
            item(
                key = "next-page-loading",
                span = { GridItemSpan(3) }
            ) {
                SectionLoadingIndicator(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

/**
 * Each of these helpers wraps one user action in its interaction object and passes it to
 * viewModel.interact.
 */
private fun onGridItemClicked(viewModel: LinkedSocialGridConnectedViewModel, post: LinkedSocialPostUiModel) {
    viewModel.interact(LinkedSocialGridConnectedInteraction.GridItemClicked(post))
}

private fun requestNextPage(viewModel: LinkedSocialGridConnectedViewModel) {
    viewModel.interact(LinkedSocialGridConnectedInteraction.RequestNextPage)
}

private fun retryLoading(viewModel: LinkedSocialGridConnectedViewModel) {
    viewModel.interact(LinkedSocialGridConnectedInteraction.RetryLoading)
}

/**
 * Used as the lazy grid key, so it must be unique per post within the list.
 */
private fun LinkedSocialPostUiModel.postResourceKey() = linkedSocialPost.socialResourceId

// True once the last visible item is within 25 items of the end of the grid.
private fun LazyGridState.shouldRequestNextPage(): Boolean {
    // Reads layoutInfo once into a local so that both checks use the same snapshot of the layout.
    val layoutInfo = layoutInfo
    // The emptiness check guards last(), which would throw before anything is laid out. For
    // example, with 50 items the flag turns true once the last visible index reaches 25. With
    // fewer than 25 items the threshold is negative, so any visible item makes it true.
    return layoutInfo.visibleItemsInfo.isNotEmpty() && layoutInfo.let { it.visibleItemsInfo.last().index >= it.totalItemsCount - 25 }
}
