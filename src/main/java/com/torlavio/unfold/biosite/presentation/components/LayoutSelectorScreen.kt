/*
 * Shows a horizontal picker of available layouts, grouped by category, with a row of category
 * labels below it that both follows and drives the picker's scroll position. LayoutSelectorScreen
 * picks a spinner, the picker or an error view with retry from the incoming ComponentState.
 * LayoutPicker lays all categories out in one LazyRow with a divider between each pair of
 * categories, so a row index counts items plus the dividers before them. findSelectionIndex turns
 * a predicate into such an index. One LazyListState is shared: it is scrolled to the selected
 * layout on entry and to a category when its label is tapped, and it is read to highlight the
 * current label.
 */
package com.torlavio.unfold.biosite.presentation.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableLayout
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.library.design.compose.color.Gray500
import com.torlavio.unfold.library.design.compose.color.Gray800
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.divider.UnfoldDividerOrientation
import com.torlavio.unfold.library.design.compose.icon.UnfoldLockBadge
import com.torlavio.unfold.library.design.compose.shape.UnfoldShapes
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Entry point for the layout section. Only the Success branch shows the picker. Loading shows a
 * 40.dp white spinner, and Error shows fixed resource strings with onRetry as the retry action.
 */
@Composable
fun LayoutSelectorScreen(
    state: ComponentState<List<AvailableLayout>>,
    getSdkLayoutErrorMessageById: (String) -> String?,
    onLayoutSelected: (AvailableLayout) -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    itemHeight: Dp = 96.dp,
    itemWidth: Dp = 96.dp,
) {
    // The Box centres whichever of the three states is shown, with 20.dp of vertical space above
    // and below.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 20.dp),
        contentAlignment = Alignment.Center,
    ) {
        when (state) {
            is ComponentState.Loading -> CircularProgressIndicator(
                modifier = Modifier.size(40.dp),
                color = Color.White,
            )
            is ComponentState.Success -> LayoutPicker(
                list = state.result,
                itemHeight = itemHeight,
                itemWidth = itemWidth,
                getSdkLayoutErrorMessageById = getSdkLayoutErrorMessageById,
                onLayoutSelected = onLayoutSelected,
            )
            is ComponentState.Error -> SectionEditorLoadingError(
                title = stringResource(id = R.string.links_design_loading_error_title),
                onRetryClick = onRetry,
                description = stringResource(id = R.string.bio_site_loading_error_internet),
            )
        }
    }
}

/**
 * itemWidth is used both to size each tile and to estimate how many tiles fit across the row, so
 * the highlighted category follows the tile size.
 */
@Composable
internal fun LayoutPicker(
    list: List<AvailableLayout>,
    getSdkLayoutErrorMessageById: (String) -> String?,
    onLayoutSelected: (AvailableLayout) -> Unit,
    modifier: Modifier = Modifier,
    itemHeight: Dp = 96.dp,
    itemWidth: Dp = 96.dp,
) {
    // half the number of items that fit into the column width
    val columnWidth = remember { mutableIntStateOf(0) }
    // item width constraint is the item width in pixels (plus 16.dp for padding)
    val itemWidthConstraint = with(LocalDensity.current) { itemWidth.plus(16.dp).toPx() }

    // The measured width feeds columnWidth. For example, at density 3 with 96.dp items, the
    // constraint is 112.dp, or 336px. A 1080px column then gives 1080 / 336 / 2 ≈ 1.6, which
    // rounds to 2.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                // update the item count on layout changes
                columnWidth.intValue = (coordinates.size.width / itemWidthConstraint / 2).roundToInt()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val lazyListState = rememberLazyListState()
        // groupBy keeps categories in the order they first appear in list. The row, the labels and
        // findSelectionIndex all walk this map in that same order.
        val layoutsByCategory = remember(list) {
            list.groupBy { it.category }
        }
        // scroll to selected item
        val scrollDelta = with(LocalDensity.current) { 20.dp.roundToPx() }
        // The Unit key makes this run once when the picker enters composition, so a later change
        // to list does not scroll the row again. The negative offset leaves the selected tile
        // 20.dp in from the start edge instead of flush against it.
        LaunchedEffect(Unit) {
            findSelectionIndex(layoutsByCategory, AvailableLayout::isSelected)
                .also { lazyListState.scrollToItem(it, scrollOffset = -scrollDelta) }
        }

        //layout pickers
        LazyRow(
            modifier = Modifier
                .fillMaxWidth(),
            state = lazyListState,
            contentPadding = PaddingValues(horizontal = 14.dp, vertical = 0.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each category's tiles come first, followed by one divider item. This is the layout
            // that findSelectionIndex counts against.
            layoutsByCategory.values.forEachIndexed { index, categoryLayouts ->
                items(categoryLayouts) { item ->
                    LayoutItem(
                        iconUrl = item.iconUrl,
                        itemHeight = itemHeight,
                        itemWidth = itemWidth,
                        selected = item.isSelected,
                        locked = item.isLocked,
                        onClick = { onLayoutSelected(item) },
                    )
                }
                // No divider follows the last category, so with n categories the row holds n − 1
                // dividers.
                if (index < layoutsByCategory.size - 1) {
                    item {
                        DividerPreview()
                    }
                }
            }
        }

        //categories
        val categories = remember(layoutsByCategory) {
            // The result is an indexed list that has one extra entry per category, so its indices
            // match LazyRow positions. For sizes [2, 3] the indices are A0=0, A1=1, (A)=2, B0=3,
            // B1=4, B2=5, (B)=6.
            derivedStateOf {
                // one extra entry per category stands for the divider that follows it in the row
                layoutsByCategory.flatMap { pair ->
                    pair.value + pair.value.first()
                }.withIndex()
            }
        }
        val selectedCategory = remember(layoutsByCategory) {
            derivedStateOf {
                // Picks the last entry whose index is no greater than firstVisibleItemIndex +
                // columnWidth, which is roughly the tile near the middle of the viewport. With the
                // sizes above, columnWidth 2 and first visible item 1, the threshold is 3, so B0
                // is picked and category B is highlighted. If no entry qualifies, the first
                // category is used.
                categories.value.findLast { (index, _) ->
                    index - columnWidth.intValue <= lazyListState.firstVisibleItemIndex
                }?.value?.category ?: layoutsByCategory.keys.first()
            }
        }
        // The clickable callback is not a suspend function, so the scroll has to be launched in a
        // scope tied to this composition.
        val coroutineScope = rememberCoroutineScope()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(
                space = 30.dp,
                alignment = Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each label shows the callback's result for the category key when that result is
            // non-null, and otherwise the defaultName of the category's first layout.
            layoutsByCategory.forEach { (category, items) ->

                Text(
                    modifier = Modifier
                        .clickable {
                            coroutineScope.launch {
                                // A predicate on category matches the first layout of that
                                // category, so the row scrolls until that category's first tile is
                                // at the start edge, with offset 0.
                                val index = findSelectionIndex(layoutsByCategory) { it.category == category }
                                lazyListState.animateScrollToItem(index, 0)
                            }
                        }
                        .padding(8.dp),
                    text = getSdkLayoutErrorMessageById(category) ?: items.first().defaultName,
                    color = if (category == selectedCategory.value) Color.White else Gray500,
                    style = UnfoldTheme.typography.label,
                )
            }
        }
    }
}

/**
 * Walks the categories in map order and returns the row position of the first layout that matches
 * the predicate. If nothing matches, it returns 0, the row's start.
 */
private fun findSelectionIndex(
    layoutsByCategory: Map<String, List<AvailableLayout>>,
    predicate: (AvailableLayout) -> Boolean,
): Int {
    // offset is the total number of layouts in the categories already passed.
    var offset = 0
    // categoryIndex equals the number of dividers before this category. E.g. sizes [2, 3] and a match at
    // index 1 of the second category: 1 + 1 + 2 = 4, and the row reads A0 A1 D B0 B1.
    layoutsByCategory.values.forEachIndexed { categoryIndex, items ->
        val indexInCategory = items.indexOfFirst(predicate)
        // The result is the tiles before this category, plus its dividers, plus the position
        // within the category.
        if (indexInCategory != -1) return categoryIndex + indexInCategory + offset
        offset += items.size
    }
    return 0
}

/**
 * A single clickable tile. The 8.dp padding on each side of the image is the 16.dp that
 * LayoutPicker adds to itemWidth when estimating how many tiles fit.
 */
@Composable
private fun LayoutItem(
    iconUrl: String,
    selected: Boolean,
    locked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    itemHeight: Dp = 96.dp,
    itemWidth: Dp = 96.dp,
) {
    Box(
        modifier = modifier.clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The background fades between white and Gray800 when selection changes, not jumping.
        val backgroundColor by animateColorAsState(
            targetValue = if (selected) Color.White else Gray800,
            label = "LayoutItem_Color"
        )

        // The background is drawn before the clip, using the same rounded shape, so the animated
        // colour fills the tile behind an icon that may not cover it. FillHeight scales the icon
        // to the tile's height.
        AsyncImage(
            model = iconUrl,
            contentDescription = null,
            modifier = Modifier
                .padding(8.dp)
                .size(width = itemWidth, height = itemHeight)
                .background(backgroundColor, UnfoldShapes.largeRoundedCornerShape)
                .clip(UnfoldShapes.largeRoundedCornerShape),
            contentScale = ContentScale.FillHeight,
        )

        // The lock badge is drawn over the image in the tile's top-right corner and does not
        // change the tile's size.
        if (locked) UnfoldLockBadge(Modifier.align(Alignment.TopEnd))
    }
}

/** The vertical line between two categories of layouts in the picker's row. */
@Composable
private fun DividerPreview() {
    // The 8.dp of padding on each side gives the divider its own slot in the row. It counts as one
    // LazyRow item, like a tile.
    UnfoldDivider(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .size(width = 1.5.dp, height = 48.dp),
        orientation = UnfoldDividerOrientation.VERTICAL,
    )
}

/**
 * Renders LayoutPicker in the dark theme with two categories of two and three layouts, where one
 * layout is selected and two are locked.
 */
@PreviewLightDark
@Composable
private fun LayoutPickerPreview() {
    UnfoldTheme(darkTheme = true) {
        LayoutPicker(
            list = listOf(
                AvailableLayout(
                    id = "id",
                    iconSelected = "iconUrl",
                    iconUnselected = "iconUrl",
                    availability = emptyList(),
                    category = "Test",
                    defaultName = "DefaultTesdfgdfgsdfgsdfg",
                    isLocked = true,
                    isSelected = false,
                ),
                AvailableLayout(
                    id = "id",
                    iconSelected = "iconUrl",
                    iconUnselected = "iconUrl",
                    availability = emptyList(),
                    category = "Test",
                    defaultName = "Default",
                    isLocked = false,
                    isSelected = true,
                ),
                AvailableLayout(
                    id = "id",
                    iconSelected = "iconUrl",
                    iconUnselected = "iconUrl",
                    availability = emptyList(),
                    category = "Test2",
                    defaultName = "DefaultTesdfgdfgsdfgsdfg2",
                    isLocked = false,
                    isSelected = false,
                ),
                AvailableLayout(
                    id = "id",
                    iconSelected = "iconUrl",
                    iconUnselected = "iconUrl",
                    availability = emptyList(),
                    category = "Test2",
                    defaultName = "DefaultTesdfgdfgsdfgsdfg2",
                    isLocked = true,
                    isSelected = false,
                ),
                AvailableLayout(
                    id = "id",
                    iconSelected = "iconUrl",
                    iconUnselected = "iconUrl",
                    availability = emptyList(),
                    category = "Test2",
                    defaultName = "DefaultTesdfgdfgsdfgsdfg2",
                    isLocked = false,
                    isSelected = false,
                ),
            ),
            onLayoutSelected = {},
            getSdkLayoutErrorMessageById = { "" },
        )
    }
}
