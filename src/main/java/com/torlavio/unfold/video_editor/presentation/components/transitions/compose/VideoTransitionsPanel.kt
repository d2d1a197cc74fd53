/*
 * Shows a panel for choosing a video transition. It reads the view model's screen state and sends
 * each user action back as an interaction. It draws category tabs, a pager with one row of
 * transition previews per category, an optional duration slider and a footer. A ResizeBox places a
 * dimming overlay, sized to the panel, on top while controls are disabled. Data flows one way:
 * taps call back into the model, and only the state it emits changes which tab, page and item are
 * shown.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.duration_picker.components.slider.DurationSlider
import com.torlavio.unfold.library.design.compose.color.Gray750
import com.torlavio.unfold.library.design.compose.icon.UnfoldLockBadge
import com.torlavio.unfold.library.design.compose.layout.ResizeBox
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabs
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.threading.debounce
import com.torlavio.unfold.uicomponent.video_player.compose.VideoComposable
import com.torlavio.unfold.video_editor.domain.template.entities.TransitionItem
import com.torlavio.unfold.video_editor.presentation.R
import com.torlavio.unfold.video_editor.presentation.components.transitions.TransitionPage
import com.torlavio.unfold.video_editor.presentation.components.transitions.TransitionPageItem
import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsInteraction
import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsScreenState
import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsViewModel
import kotlin.time.Duration

/**
 * Connects the view model to the stateless content. The state is collected in a lifecycle-aware
 * way, and each callback wraps its argument in the matching interaction. Both duration callbacks
 * send DurationChanged and differ only in the flag: false for every slider move, true for the
 * debounced preview request.
 */
@Composable
internal fun VideoTransitionsPanel(
    model: VideoTransitionsViewModel = hiltViewModel(),
) {
    val state by model.screenState.collectAsStateWithLifecycle()

    VideoTransitionsPanelContent(
        state = state,
        onClose = { model.interact(VideoTransitionsInteraction.OnSheetClosing) },
        onMoreOptions = { model.interact(VideoTransitionsInteraction.MoreOptionsClicked) },
        onCategorySelected = { model.interact(VideoTransitionsInteraction.CategoryClicked(it)) },
        onTransitionSelected = { item ->
            model.interact(VideoTransitionsInteraction.TransitionPageItemClicked(item))
        },
        onDurationChange = { duration ->
            model.interact(VideoTransitionsInteraction.DurationChanged(duration, false))
        },
        onDurationPreview = { duration ->
            model.interact(VideoTransitionsInteraction.DurationChanged(duration, true))
        }
    )

}

@Composable
private fun VideoTransitionsPanelContent(
    state: VideoTransitionsScreenState,
    onClose: () -> Unit,
    onMoreOptions: () -> Unit,
    onCategorySelected: (TransitionItem.Category) -> Unit,
    onTransitionSelected: (TransitionPageItem?) -> Unit,
    onDurationChange: (Duration) -> Unit,
    onDurationPreview: (Duration) -> Unit
) {
    // The size given to dependentContent becomes the overlay's size, so the overlay covers exactly
    // the area of the main content. It shows only while controls are disabled.
    ResizeBox(
        mainContent = {
            TransitionsPanelContent(
                state = state,
                onClose = onClose,
                onMoreOptions = onMoreOptions,
                onCategorySelected = onCategorySelected,
                onTransitionSelected = onTransitionSelected,
                onDurationChange = onDurationChange,
                onDurationPreview = onDurationPreview
            )
        },
        dependentContent = { size -> TransitionsPanelOverlay(visible = !state.controlsEnabled, size = size) }
    )
}

@Composable
private fun TransitionsPanelContent(
    state: VideoTransitionsScreenState,
    onClose: () -> Unit,
    onMoreOptions: () -> Unit,
    onCategorySelected: (TransitionItem.Category) -> Unit,
    onTransitionSelected: (TransitionPageItem?) -> Unit,
    onDurationChange: (Duration) -> Unit,
    onDurationPreview: (Duration) -> Unit,
) {
    // The page count is read lazily from the tab list, so the pager follows it. Each page index is
    // also used to index transitionPages, so that list must have an entry for every tab.
    val pagerState = rememberPagerState(pageCount = { state.categoryTabs.tabs.size })
    val scope = rememberCoroutineScope()
    // Kept with remember and no keys, so every slider move goes through the same debouncer. A new
    // one is not built on each recomposition.
    val previewDebounce = remember {
        debounce(scope) { duration: Duration -> onDurationPreview(duration) }
    }

    // Runs again whenever categoryTabs changes. It jumps the pager to the selected tab with no
    // animation. User scrolling is turned off, so this is the only way the page changes.
    LaunchedEffect(state.categoryTabs) {
        val index = state.categoryTabs.tabs.indexOfFirst { it.isSelected }
        pagerState.scrollToPage(index, 0f)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.Black)
            .padding(top = 16.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A tab click only tells the model. The pager moves after the model emits tabs in which
        // that tab is selected.
        UnfoldTabs(
            state = state.categoryTabs,
            onTabClick = { tab ->
                onCategorySelected(tab.item)
            },
        )
        // Swiping is disabled so the page cannot drift away from the selected tab. Every page gets
        // the same selected item and compares it with its own transitions.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            pageSize = PageSize.Fill,
            userScrollEnabled = false,
        ) { pageIndex ->
            TransitionsPanelPage(
                page = state.transitionPages[pageIndex],
                item = state.selectedTransition?.pageItem,
                onSelect = onTransitionSelected
            )
        }

        // Each slider move reports the value at once and also feeds the debouncer, so a preview is
        // asked for only once the moves pause. primary follows the enabled flag of the length
        // state.
        if (state.transitionsLengthSliderVisible) {
            DurationSlider(
                value = state.transitionLengthState.selectedTransitionLength,
                range = state.transitionLengthState.range,
                modifier = Modifier.padding(bottom = 20.dp),
                onValueChange = {
                    onDurationChange(it)
                    previewDebounce(it)
                },
                showValue = false,
                primary = state.transitionLengthState.enabled,
            )
        }
        // The footer's close action maps to onClose, which the outer panel turns into
        // OnSheetClosing.
        TransitionsPanelFooter(
            title = stringResource(R.string.transitions_panel_title),
            isMoreOptionsVisible = state.moreOptionsButtonVisible,
            onClick = onClose,
            onMoreOptionsClick = onMoreOptions,
        )
    }
}

/**
 * Fades the overlay's alpha between 0 and 0.5 over 400 ms. When hidden it stays composed but fully
 * transparent, and it has no click handler, so touches reach the panel.
 */
@Composable
private fun TransitionsPanelOverlay(
    visible: Boolean,
    size: Size,
) {
    val density = LocalDensity.current
    val alpha by animateFloatAsState(
        targetValue = if (visible) 0.5f else 0f,
        animationSpec = tween(400),
        label = "Animating the alpha for the transition panel overlay",
    )

    // The measured size is in pixels and is turned into dp through the density. For example, 1080
    // px wide at density 2.75 gives about 392.7 dp.
    Box(
        modifier = Modifier
            .size(
                width = with(density) { size.width.toDp() },
                height = with(density) { size.height.toDp() }
            )
            .alpha(alpha)
            .background(Color.Black, UnfoldTheme.shapes.panelRoundedCornerShape)
            .let {
                // Swallows clicks so the panel underneath can't be used while disabled
                if (visible) {
                    it.clickable(showRipple = false, hapticFeedback = false) { }
                } else {
                    it
                }
            }
    )
}

/**
 * Shows one category as a horizontal row: a leading "none" item, then one item per transition,
 * with the selected one outlined.
 */
@Composable
private fun TransitionsPanelPage(
    page: TransitionPage,
    item: TransitionPageItem?,
    onSelect: (TransitionPageItem?) -> Unit,
) {
    val listState = rememberLazyListState()

    val density = LocalDensity.current
    // A negative offset of 32 dp in pixels (for example, -96 px at density 3). The scrolled-to
    // item therefore stops 32 dp in from the start, leaving part of its neighbour visible.
    val offset = -with(density) { 32.dp.roundToPx() }

    // Keyed on the page only, so picking another item on the same page does not scroll the row
    // again.
    LaunchedEffect(page) {
        // If the item is null or belongs to another page, the index is -1 and the row scrolls to
        // the none item at 0. A match at index 2 scrolls to list item 3.
        val position = page.transitions.indexOfFirst { it == item }
        // +1 skips the leading "none" item
        listState.scrollToItem(
            position + 1,
            offset
        )
    }

    LazyRow(
        state = listState,
        contentPadding = PaddingValues(
            start = 13.dp, top = 20.dp, end = 13.dp, bottom = 27.dp,
        ),
        horizontalArrangement = Arrangement.Absolute.spacedBy(10.dp)
    ) {
        // Marked selected when no transition is chosen. Tapping it sends null, which clears the
        // selection.
        item {
            TransitionsPanelPageItem(
                label = stringResource(id = R.string.transitions_item_none),
                selected = item == null,
                locked = false,
                onClick = { onSelect(null) },
            ) {
                renderNoneIcon()
            }
        }
        // With a null key, items are identified by position. They all share one content type.
        items(
            count = page.transitions.size,
            key = null,
            contentType = { null },
        ) {
            val transition = page.transitions[it]
            // Selection is decided by equality with the item passed in, not by an index.
            TransitionsPanelPageItem(
                label = transition.name,
                selected = transition == item,
                locked = transition.isLocked,
                onClick = { onSelect(transition) },
            ) {
                // A transition with no preview URL gets an empty string.
                VideoComposable(
                    videoUrl = transition.previewUrl ?: "",
                )
            }
        }
    }
}

/**
 * Draws a 63 dp tap target with a 55 dp centred thumbnail. This leaves a 4 dp ring on each side,
 * where the selected item's 1 dp white border with 10 dp corners is drawn. The label sits 8 dp
 * below.
 */
@Composable
private fun TransitionsPanelPageItem(
    label: String,
    selected: Boolean,
    locked: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Absolute.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .size(63.dp)
                .clickable(hapticFeedback = true, onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            if (selected) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .border(
                            width = 1.dp,
                            color = Color.White,
                            shape = RoundedCornerShape(10.dp),
                        )
                )
            }

            // The background draws the rounded tile, and the clip trims the content, such as the
            // video preview, to the same shape.
            Box(
                modifier = Modifier
                    .size(55.dp)
                    .background(
                        color = Gray750,
                        shape = UnfoldTheme.shapes.mediumRoundedCornerShape
                    )
                    .clip(UnfoldTheme.shapes.mediumRoundedCornerShape),
                contentAlignment = Alignment.Center,
            ) {
                content()
            }

            if (locked) {
                // The offset moves the badge 6 dp right and 6 dp up from the top-end corner, so it
                // overlaps the edge of the tap area.
                UnfoldLockBadge(
                    modifier = Modifier
                        .offset(x = 6.dp, y = (-6).dp)
                        .align(Alignment.TopEnd)
                )
            }
        }

        Text(
            text = label,
            style = UnfoldTheme.typography.captionSmallMedium
        )
    }
}
