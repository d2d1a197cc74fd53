/*
 * Renders the link design picker tab: a loading spinner, an error view with retry, or, on success,
 * a horizontal row of layout thumbnails grouped by category above a row of category labels.
 * Layouts are grouped by category in first-appearance order, and each category's thumbnails are
 * followed by one separator item, so findSelectionIndex has to mirror that flattening to turn a
 * layout into a row index. The row's LazyListState is shared: on first composition it scrolls to
 * the selected layout, the label row reads its first visible index to highlight the current
 * category, and tapping a label scrolls the row to that category.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableLinkLayout
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.SectionEditorLoadingError
import com.torlavio.unfold.library.design.compose.color.Gray500
import com.torlavio.unfold.library.design.compose.color.Gray800
import com.torlavio.unfold.library.design.compose.icon.UnfoldLockBadge
import com.torlavio.unfold.library.design.compose.shape.UnfoldShapes
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import kotlinx.coroutines.launch

@Composable
fun LinksDesignTabScreen(
    availableLayouts: ComponentState<List<AvailableLinkLayout>>,
    onLayoutSelected: (AvailableLinkLayout) -> Unit,
    onRetryClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 20.dp),
        contentAlignment = Alignment.Center

    ) {
        // Maps each ComponentState to one view; any other state falls through to else and leaves
        // the centered box empty.
        when (availableLayouts) {
            is ComponentState.Loading -> {
                CircularProgressIndicator(
                    color = Color.White,
                    modifier = Modifier.size(40.dp)
                )
            }
            is ComponentState.Success -> {
                // Selection goes up through the callback; this screen holds no selection state of
                // its own, so the highlighted thumbnail changes only when the caller supplies a
                // new list.
                LinksDesignPicker(
                    availableLayouts.result,
                    onLayoutSelected = onLayoutSelected
                )
            }
            is ComponentState.Error -> {
                SectionEditorLoadingError(
                    title = stringResource(R.string.links_design_loading_error_title),
                    description = stringResource(R.string.bio_site_loading_error_internet),
                    onRetryClick = onRetryClicked
                )
            }
            else -> Unit
        }
    }
}

@Composable
private fun LinksDesignPicker(
    availableLayouts: List<AvailableLinkLayout>,
    onLayoutSelected: (AvailableLinkLayout) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        val listState = rememberLazyListState()
        // groupBy keeps categories in the order their first layout appears and keeps layouts in
        // list order, which both the row and findSelectionIndex depend on; the map is rebuilt only
        // when a different list arrives.
        val layoutsByCategory = remember(availableLayouts) {
            availableLayouts.groupBy { it.category }
        }
        // 20dp converted to pixels for the current density, since scrollToItem takes its offset in
        // pixels.
        val scrollOffset = LocalDensity.current.run { 20.dp.roundToPx() }

        // Keyed on Unit, so it runs once when the picker enters composition; a later list with a
        // different selected layout does not rescroll the row.
        LaunchedEffect(Unit) {
            // A negative offset scrolls back by that amount, so the selected thumbnail sits about
            // 20dp in from the leading edge rather than flush with it.
            listState.scrollToItem(
                findSelectionIndex(layoutsByCategory) { it.isSelected },
                -scrollOffset
            )
        }

        LazyRow(
            state = listState,
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            contentPadding = PaddingValues(horizontal = 14.dp)
        ) {
            // Items are emitted category by category, each category's thumbnails then a separator,
            // so a layout's row index is its position in its category plus the sizes of earlier
            // categories plus one per earlier category.
            layoutsByCategory.values.forEachIndexed { index, layouts ->
                items(
                    layouts.size,
                    key = null,
                    contentType = { null }
                ) { pos ->
                    layouts[pos].apply {
                        // The click lambda passes the layout itself, bound by apply, back to the
                        // caller.
                        LinksDesignItem(
                            iconUrl = iconUrl,
                            isSelected = isSelected,
                            isLocked = isLocked,
                            onClick = {
                                onLayoutSelected.invoke(this)
                            }
                        )
                    }
                }
                // No separator follows the last category; findSelectionIndex only counts
                // separators of categories before the match, so the two stay in agreement.
                if (index < layoutsByCategory.size - 1) {
                    item {
                        Spacer(
                            modifier = Modifier
                                .width(1.dp)
                                .height(44.dp)
                                .padding(horizontal = 30.dp)
                        )
                    }
                }
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(30.dp, Alignment.CenterHorizontally)
        ) {
            // Maps each category to a default name in first-appearance order; with duplicate keys
            // associate keeps the last layout's defaultName, which the label shows for categories
            // without a string resource.
            val categories = remember(availableLayouts) {
                availableLayouts.associate {
                    it.category to it.defaultName
                }
            }
            // Re-evaluated whenever firstVisibleItemIndex changes, but it only triggers
            // recomposition when the resulting category differs; it is remembered per list so it
            // captures the current grouping.
            val selectedCategory by remember(availableLayouts) {
                derivedStateOf {
                    val currentItemIndex = listState.firstVisibleItemIndex
                    // Picks the last category whose first item is at or before the first visible
                    // index. With the preview data buttons start at 0, cards at 3 (two items plus
                    // a separator), advanced at 6 and premium at 9, so a first visible index of 7
                    // yields advanced.
                    val category = layoutsByCategory.keys
                        .lastOrNull { key ->
                            findSelectionIndex(layoutsByCategory) { it.category == key } <= currentItemIndex
                        }
                        ?: categories.entries.first().value
                    category
                }
            }
            val coroutineScope = rememberCoroutineScope()
            // Labels follow the same category order as the row. Four known keys use localized
            // strings; any other key shows its default name, and all labels are upper-cased.
            categories.forEach { entry ->
                Text(
                    text = when (entry.key) {
                        "advanced" -> stringResource(R.string.links_design_category_name_advanced)
                        "premium" -> stringResource(R.string.links_design_category_name_premium)
                        "cards" -> stringResource(R.string.links_design_category_name_cards)
                        "buttons" -> stringResource(R.string.links_design_category_name_buttons)
                        else -> entry.value
                    }.uppercase(),
                    modifier = Modifier
                        .clickable {
                            // Scrolling is a suspend call, so it runs in the composition-scoped
                            // coroutine scope, which cancels it if the picker leaves composition.
                            coroutineScope.launch {
                                val itemIndex = findSelectionIndex(layoutsByCategory) {
                                    it.category == entry.key
                                }
                                // The scroll brings the category's first thumbnail to the row's
                                // start, after which selectedCategory picks up the new first
                                // visible index and the label colors follow.
                                listState.animateScrollToItem(itemIndex)
                            }
                        }
                        .padding(8.dp),
                    style = UnfoldTheme.typography.label,
                    color = (if (entry.key == selectedCategory) Color.White else Gray500)
                )
            }
        }
    }
}

/**
 * Turns the first layout matching predicate into its index in the flattened row, walking
 * categories in map order. Example: for buttons(2), cards(2), advanced(2), matching the first
 * advanced layout gives 4 preceding items plus position 0 plus 2 separators, so 6. Returns 0 when
 * nothing matches, such as an empty map or no selected layout.
 */
private fun findSelectionIndex(
    layoutsByCategory: Map<String, List<AvailableLinkLayout>>,
    predicate: (AvailableLinkLayout) -> Boolean,
): Int {
    var itemIndex = 0
    // Each preceding category adds one separator item to the row.
    var categoryIndex = 0
    layoutsByCategory.values.forEach { layouts ->
        val selectedIndex = layouts.indexOfFirst(predicate)
        if (selectedIndex != -1) {
            return itemIndex + selectedIndex + categoryIndex
        } else {
            itemIndex += layouts.size
        }
        categoryIndex++
    }
    return 0
}

/**
 * Draws one thumbnail: the icon loaded from iconUrl with a crossfade on a rounded background that
 * animates between white when selected and dark gray otherwise, plus a lock badge at the top end
 * when locked. The whole box, badge included, takes the click.
 */
@Composable
private fun LinksDesignItem(
    iconUrl: String,
    isSelected: Boolean,
    isLocked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        val shape = UnfoldShapes.largeRoundedCornerShape
        // Animating the color means a selection change fades the background over several frames
        // instead of switching at once.
        val background by animateColorAsState(
            targetValue = if (isSelected) {
                Color.White
            } else {
                Gray800
            },
            label = "LinksDesignItem_Color"
        )
        // The background is drawn before the clip with the same shape, so both the fill and the
        // loaded image keep the rounded corners.
        AsyncImage(
            modifier = Modifier
                .padding(8.dp)
                .size(96.dp)
                .background(background, shape)
                .clip(shape),
            model = ImageRequest.Builder(LocalContext.current)
                .data(iconUrl)
                .crossfade(true)
                .build(),
            contentScale = ContentScale.FillHeight,
            contentDescription = ""
        )
        if (isLocked) {
            UnfoldLockBadge(
                modifier = Modifier.align(Alignment.TopEnd)
            )
        }
    }
}

/**
 * Preview with eight layouts in four categories of two and the first one selected, so the initial
 * scroll targets index 0 and the buttons label is highlighted.
 */
@Preview
@Composable
private fun LinksDesignScreenPreview() {
    UnfoldTheme(true) {
        LinksDesignPicker(
            availableLayouts = listOf(
                AvailableLinkLayout(
                    layoutId = "1",
                    iconUrl = "",
                    isSelected = true,
                    isLocked = true,
                    category = "buttons",
                    defaultName = "Buttons",
                    displayName = "Buttons"
                ),
                AvailableLinkLayout(
                    layoutId = "2",
                    iconUrl = "",
                    isSelected = false,
                    isLocked = false,
                    category = "buttons",
                    defaultName = "Buttons",
                    displayName = "Buttons"
                ),
                AvailableLinkLayout(
                    layoutId = "3",
                    iconUrl = "",
                    isSelected = false,
                    isLocked = false,
                    category = "cards",
                    defaultName = "Cards",
                    displayName = "Cards"
                ),
                AvailableLinkLayout(
                    layoutId = "4",
                    iconUrl = "",
                    isSelected = false,
                    isLocked = false,
                    category = "cards",
                    defaultName = "Cards",
                    displayName = "Cards"
                ),
                AvailableLinkLayout(
                    layoutId = "5",
                    iconUrl = "",
                    isSelected = false,
                    isLocked = false,
                    category = "advanced",
                    defaultName = "Advanced",
                    displayName = "Advanced"
                ),
                AvailableLinkLayout(
                    layoutId = "6",
                    iconUrl = "",
                    isSelected = false,
                    isLocked = true,
                    category = "advanced",
                    defaultName = "Advanced",
                    displayName = "Advanced"
                ),
                AvailableLinkLayout(
                    layoutId = "7",
                    iconUrl = "",
                    isSelected = false,
                    isLocked = false,
                    category = "premium",
                    defaultName = "Premium",
                    displayName = "Premium"
                ),
                AvailableLinkLayout(
                    layoutId = "8",
                    iconUrl = "",
                    isSelected = false,
                    isLocked = true,
                    category = "premium",
                    defaultName = "Premium",
                    displayName = "Premium"
                ),
            ),
            onLayoutSelected = {}
        )
    }
}
