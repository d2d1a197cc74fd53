/*
 * Draws a horizontally scrolling row of selectable tab buttons from an UnfoldTabsState, reading
 * its tabs list and selectedIndex. UnfoldTabs lays out each tab with UnfoldTabButton. That button
 * picks animated colors from the selection and the theme, then hands its icon and title to the two
 * helpers at the end. A click only reports the clicked item state through onTabClick, so the
 * caller owns selection changes; setSelected builds the updated item for either the Local or the
 * Remote variant. Two effects move the row: one returns it to the start when the tab count
 * changes, the other scrolls by one tab when the selected tab sits at a visible edge.
 */
package com.torlavio.unfold.library.design.compose.tabs

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.compose.color.Gray25
import com.torlavio.unfold.library.design.compose.color.Gray800
import com.torlavio.unfold.library.design.compose.color.Gray900
import com.torlavio.unfold.library.design.compose.color.Gray950
import com.torlavio.unfold.library.design.compose.color.White10Alpha
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.shadow.mediumShadowBlack
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.compose.theme.isDarkTheme
import com.torlavio.unfold.library.design.extension.getDrawableIdentifierByKey

/**
 * Values is the row's content padding. Weighted switches each tab from its natural width to an
 * equal share of the parent width.
 */
@Composable
fun <T> UnfoldTabs(
    state: UnfoldTabsState<T>,
    onTabClick: (UnfoldTabItemState<T>) -> Unit,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(
        start = 12.dp,
        top = 8.dp,
        end = 12.dp,
        bottom = 20.dp
    ),
    itemCornerRadius: Dp = 8.dp,
    weighted: Boolean = false
) {
    // The scroll state is created here, not inside the LazyRow, so that both effects below can
    // drive the same list.
    val tabRowState: LazyListState = rememberLazyListState()

    BoxWithConstraints(
        modifier = modifier.fillMaxWidth()
    ) {
        // Share of the parent width each tab takes when the tabs are weighted
        val itemFraction = rememberSaveable(maxWidth, state.tabs.size) {
            // Removes the 8dp gaps between tabs and divides the rest equally, as a fraction of the
            // width. With maxWidth 360dp and 3 tabs: 360 - 16 = 344dp, 344 / 360 ≈ 0.956, and / 3
            // ≈ 0.319 per tab. A single tab gets 1.0. It is recomputed whenever the width or the
            // tab count changes.
            val totalButtonSize = maxWidth - 8.dp * (state.tabs.size - 1)
            ((totalButtonSize / maxWidth) / state.tabs.size)
        }

        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = tabRowState,
            contentPadding = values,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Keying by id keeps item identity across list changes so animateItem can animate
            // moves and insertions; LazyRow rejects duplicate keys, so ids must be unique within
            // the list.
            items(
                items = state.tabs,
                key = { it.id },
                itemContent = { item ->
                    val modifier = Modifier.animateItem()
                    val weightModifier = if(weighted) {
                        // The fraction applies to the LazyRow's viewport width, which is why it
                        // was derived from maxWidth above.
                        Modifier.fillParentMaxWidth(itemFraction)
                    } else {
                        Modifier.wrapContentWidth()
                    }
                    UnfoldTabButton(
                        state = item,
                        onTabClick = onTabClick,
                        modifier = modifier.then(weightModifier),
                        itemCornerRadius = itemCornerRadius
                    )
                }
            )
        }
        // Keyed on the tab count, so it runs on first composition and again whenever tabs are
        // added or removed, each time scrolling back to the first item.
        LaunchedEffect(
            state.tabs.size
        ) {
            tabRowState.animateScrollToItem(0)
        }

        // When the selected tab sits at an edge of the visible row, scroll so its neighbour shows
        LaunchedEffect(
            key1 = state.selectedIndex,
            block = {
                val visibleItems = tabRowState.layoutInfo.visibleItemsInfo
                if (state.selectedIndex == -1 || visibleItems.isEmpty()) return@LaunchedEffect

                when (state.selectedIndex) {
                    // Runs on each selectedIndex change and reads the layout as it stands at
                    // launch. If items 2 to 5 are visible and index 2 is selected, the row scrolls
                    // left by item 2's pixel width, bringing item 1 into view. When only one item
                    // is visible and it is selected, this first branch wins. An index of -1 or an
                    // empty layout does nothing.
                    visibleItems.first().index -> {
                        tabRowState.animateScrollBy(value = -visibleItems.first().size.toFloat())
                    }

                    // This is the mirror case: scrolling right by the last visible item's width
                    // reveals the next tab.
                    visibleItems.last().index -> {
                        tabRowState.animateScrollBy(value = visibleItems.last().size.toFloat())
                    }
                }
            }
        )
    }
}

/**
 * This is an unchecked downcast; it throws ClassCastException when the receiver is a Remote item.
 */
fun <T> UnfoldTabItemState<T>.asLocal(): UnfoldTabItemState.Local<T> {
    return this as UnfoldTabItemState.Local
}

/**
 * This throws ClassCastException when the receiver is a Local item.
 */
fun <T> UnfoldTabItemState<T>.asRemote(): UnfoldTabItemState.Remote<T> {
    return this as UnfoldTabItemState.Remote
}

/**
 * The when needs no else branch, so Local and Remote are the only subtypes. Each branch copies the
 * item with only isSelected changed and returns the new instance, leaving the receiver untouched.
 */
fun <T> UnfoldTabItemState<T>.setSelected(value: Boolean): UnfoldTabItemState<T> {
    return when (this) {
        is UnfoldTabItemState.Local -> asLocal().copy(isSelected = value, id = id)
        is UnfoldTabItemState.Remote -> asRemote().copy(isSelected = value, id = id)
    }
}

@ThemePreviews
@Composable
private fun UnfoldTabsPreview() {
    // This shows three Local tabs with both icon and title, with the first entry marked true.
    UnfoldPreviewTheme {
        Box(
            modifier = Modifier.background(Gray25).fillMaxWidth(),
        ) {
            // Tab is the generic payload T carried by each item; the preview only needs it to fill
            // that slot.
            data class Tab(val icon: Int, val title: Int)

            val tabs = listOf(
                UnfoldTabItemState.Local(Tab(R.drawable.ic_archive_box, R.string.dashboard), true, titleRes = R.string.dashboard, icon = R.drawable.ic_archive_box),
                UnfoldTabItemState.Local(Tab(R.drawable.ic_edit, R.string.edit), false, titleRes = R.string.edit, icon = R.drawable.ic_edit),
                UnfoldTabItemState.Local(Tab(R.drawable.ic_eye, R.string.view), false, titleRes = R.string.view, icon = R.drawable.ic_eye),
            )

            UnfoldTabs(
                state = UnfoldTabsState(
                    tabs = tabs
                ),
                onTabClick = { },
            )
        }
    }
}

@ThemePreviews
@Composable
private fun UnfoldTabsPreviewTextAndIconOnly() {
    UnfoldPreviewTheme {
        Column(
            modifier = Modifier.background(Gray25).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            data class Tab(val icon: Int, val title: Int)

            // These tabs have a titleRes but no icon, so UnfoldTabButtonIcon draws nothing and
            // only text shows.
            val tabsTextOnly = listOf(
                UnfoldTabItemState.Local(Tab(R.drawable.ic_archive_box, R.string.dashboard), true, titleRes = R.string.dashboard),
                UnfoldTabItemState.Local(Tab(R.drawable.ic_edit, R.string.edit), false, titleRes = R.string.edit),
                UnfoldTabItemState.Local(Tab(R.drawable.ic_eye, R.string.view), false, titleRes = R.string.view),
            )

            UnfoldTabs(
                state = UnfoldTabsState(
                    tabs = tabsTextOnly
                ),
                onTabClick = { },
            )

            // These tabs have an icon but no titleRes, so UnfoldTabButtonText draws nothing. The 0
            // title inside Tab is only payload and is never rendered.
            val iconsOnly = listOf(
                UnfoldTabItemState.Local(Tab(R.drawable.ic_archive_box, 0), true, icon = R.drawable.ic_archive_box),
                UnfoldTabItemState.Local(Tab(R.drawable.ic_edit, 0), false, icon = R.drawable.ic_edit),
                UnfoldTabItemState.Local(Tab(R.drawable.ic_eye, 0), false, icon = R.drawable.ic_eye),
            )

            UnfoldTabs(
                state = UnfoldTabsState(
                    tabs = iconsOnly
                ),
                onTabClick = { },
            )
        }
    }
}

@Composable
private fun <T> UnfoldTabButton(
    state: UnfoldTabItemState<T>,
    onTabClick: (UnfoldTabItemState<T>) -> Unit,
    modifier: Modifier = Modifier,
    itemCornerRadius: Dp = 8.dp
) {
    // Selected colors invert between themes: in dark theme a selected tab is white, and in light
    // theme it is Gray950. animateColorAsState fades between targets when the selection toggles.
    val backgroundColor by animateColorAsState(
        targetValue = when {
            state.isSelected && isDarkTheme() -> Color.White
            state.isSelected -> Gray950
            else -> if (isDarkTheme()) White10Alpha else Color.White
        },
        label = "UnfoldTabButton_backgroundColor"
    )

    // Content color is always chosen to contrast with the matching background case above.
    val contentColor by animateColorAsState(
        targetValue = when {
            state.isSelected && isDarkTheme() -> Gray900
            state.isSelected -> Color.White
            else -> if (isDarkTheme()) Color.White else Gray800
        },
        label = "UnfoldTabButton_contentColor"
    )

    // The same shape is used for the shadow and the background so that their corners line up.
    val clipShape = RoundedCornerShape(itemCornerRadius)

    // Padding comes after clickable, so the 16dp inset is part of the touch area. Centering
    // matters when weighted tabs are wider than their content.
    Row(
        modifier = modifier
            .height(44.dp)
            .mediumShadowBlack(clipShape)
            .background(
                color = backgroundColor,
                shape = clipShape
            )
            .clickable(enabled = true, onClick = { onTabClick(state) })
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(
            space = 8.dp,
            alignment = Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        UnfoldTabButtonIcon(
            state = state,
            color = contentColor
        )
        UnfoldTabButtonText(
            state = state,
            color = contentColor
        )
    }
}

@Composable
private fun <T> UnfoldTabButtonIcon(
    state: UnfoldTabItemState<T>,
    color: Color,
    modifier: Modifier = Modifier
) {
    // This gives a nullable resource id. A Remote item with no iconIdentifier yields null, and
    // otherwise its key is resolved against the current context.
    val iconRes = when (state) {
        is UnfoldTabItemState.Local -> state.icon
        is UnfoldTabItemState.Remote -> {
            state.iconIdentifier?.let { LocalContext.current.getDrawableIdentifierByKey(it) }
        }
    }
    // A resource id of 0 is treated as no icon; null also stays null, because the predicate
    // returns true for it.
    val visibleIcon = iconRes.takeIf { it != 0 }
    val painter = visibleIcon?.let { painterResource(it) }
    // When there is no painter nothing is emitted, so the Row holds only the title.
    if (painter != null) {
        UnfoldIcon(
            painter,
            modifier.size(20.dp),
            color
        )
    }
}

@Composable
private fun <T> UnfoldTabButtonText(
    state: UnfoldTabItemState<T>,
    color: Color,
    modifier: Modifier = Modifier
) {
    // A Local item resolves a string resource, while a Remote item uses its raw title. A missing
    // title on either gives null, and nothing is drawn.
    val title = when {
        state is UnfoldTabItemState.Local && state.titleRes != null -> {
            stringResource(state.titleRes)
        }

        state is UnfoldTabItemState.Remote && state.title != null -> state.title
        else -> null
    }
    if (title != null) {
        // The title is limited to one line in the 10sp label style, colored to match the icon.
        VerticalOffsetText(
            text = title,
            maxLines = 1,
            style = UnfoldTheme.typography.label
                .copy(
                    color = color,
                    fontSize = 10.sp,
                ),
            modifier = modifier
        )
    }
}
