/*
 * Renders a top header bar from a NavigationHeaderState: an optional clickable title on the left,
 * a row of menu items, and an optional navigation icon at the far end. The internal
 * NavigationHeader gets a NavigationHeaderViewModel from Hilt, reads its state and sends the
 * title, menu item and navigation icon clicks to model.clicked with the clicked component's id.
 * The private NavigationHeader lays out the bar. MenuItemsContent picks a composable for each menu
 * item variant and overlays its badge through MenuItemBadge. MenuItemIconButton is shared by plain
 * and toggle icon buttons, and the previews render sample states with no-op click handlers.
 */
package com.torlavio.unfold.navigation_header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.button.UnfoldButtonDimens
import com.torlavio.unfold.library.design.compose.color.Gray300
import com.torlavio.unfold.library.design.compose.color.Gray700
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.DevicePreviews
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.text.AutoSizeText
import com.torlavio.unfold.library.design.compose.text.VerticalOffsetText
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.compose.theme.isDarkTheme
import com.torlavio.unfold.navigation_header.NavigationHeaderState.MenuItemBadgeComponent

/**
 * Draws one of two badge kinds. The caller's modifier (TopEnd alignment) comes first, and the
 * badge's own padding or offset is chained after it. A Dot is a 5dp circle in the badge's own
 * color, pulled 4dp in from the top and end corner by padding. A Text badge is a 16dp circle in
 * primaryButton color with its text centered.
 */
@Composable
private fun MenuItemBadge(
    badge: MenuItemBadgeComponent,
    modifier: Modifier = Modifier,
) {
    when (badge) {
        is MenuItemBadgeComponent.Dot -> {
            Box(
                modifier = modifier
                    .padding(top = 4.dp, end = 4.dp)
                    .size(5.dp)
                    .background(
                        color = badge.color,
                        shape = CircleShape,
                    ),
            )
        }

        is MenuItemBadgeComponent.Text -> {
            // offset moves the circle 8dp right and 8dp up so it hangs over the item's corner.
            // Offset does not change the measured size, so the 12dp spacing between items is not
            // affected.
            Box(
                modifier = modifier
                    .offset(x = 8.dp, y = -8.dp)
                    .size(16.dp)
                    .background(
                        color = UnfoldTheme.colors.primaryButton,
                        shape = CircleShape,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // The caption style is copied with only its color replaced, so the size and weight
                // stay the theme's captionSmallMedium.
                VerticalOffsetText(
                    text = badge.text,
                    style = UnfoldTheme.typography.captionSmallMedium.copy(
                        color = UnfoldTheme.colors.buttonFilledText,
                    ),
                )
            }
        }
    }
}

/**
 * Shows a visible title with a trailing chevron, a navigation icon, and the IconButton,
 * FilledButton, ToggleButton and HighlightedIconButton variants. It includes a Dot badge on the
 * first item and a Text badge reading "2" on the active toggle.
 */
@DevicePreviews
@ThemePreviews
@Composable
private fun HomeScreenHeaderPreview() {
    UnfoldPreviewTheme {
        NavigationHeader(
            state = NavigationHeaderState(
                title = NavigationHeaderState.TitleComponent.Visible(
                    id = "header",
                    title = "Home",
                    trailingIconRes = R.drawable.ic_chevron_down,
                ),
                menuItems = listOf(
                    NavigationHeaderState.MenuItemComponent.IconButton(
                        id = "menu-1",
                        iconRes = R.drawable.ic_search,
                        badge = NavigationHeaderState.MenuItemBadgeComponent.Dot(
                            color = UnfoldTheme.colors.dot,
                        ),
                    ),
                    NavigationHeaderState.MenuItemComponent.FilledButton(
                        id = "menu-2",
                        text = stringResource(R.string.quests_menu_subscribe),
                        badge = null,
                    ),
                    NavigationHeaderState.MenuItemComponent.IconButton(
                        id = "menu-3",
                        iconRes = R.drawable.ic_notification,
                        badge = null,
                    ),
                    NavigationHeaderState.MenuItemComponent.ToggleButton(
                        id = "menu-4",
                        iconRes = R.drawable.ic_search_filter,
                        active = true,
                        badge = NavigationHeaderState.MenuItemBadgeComponent.Text(
                            text = "2",
                        ),
                    ),
                    NavigationHeaderState.MenuItemComponent.HighlightedIconButton(
                        id = "menu-5",
                        iconRes = R.drawable.ic_add,
                        badge = null,
                    ),
                ),
                navigationIcon = NavigationHeaderState.NavigationIconComponent.Visible(
                    id = "nav",
                    iconRes = R.drawable.ic_settings,
                ),
            ),
            onTitleClick = {},
            onMenuItemClick = {},
            onNavigationIconClick = {},
        )
    }
}

/**
 * Shows the path where both the title and the navigation icon are Gone, so the weighted Spacer
 * pushes the two menu items against the end of the bar.
 */
@ThemePreviews
@Composable
private fun HomeScreenNoTitleHeaderPreview() {
    UnfoldPreviewTheme {
        NavigationHeader(
            state = NavigationHeaderState(
                title = NavigationHeaderState.TitleComponent.Gone,
                menuItems = listOf(
                    NavigationHeaderState.MenuItemComponent.IconButton(
                        id = "menu-1",
                        iconRes = R.drawable.ic_search,
                        badge = NavigationHeaderState.MenuItemBadgeComponent.Dot(
                            color = UnfoldTheme.colors.dot,
                        ),
                    ),
                    NavigationHeaderState.MenuItemComponent.FilledButton(
                        id = "menu-2",
                        text = stringResource(R.string.library_header_getMoreResources),
                        badge = null,
                    ),
                ),
                navigationIcon = NavigationHeaderState.NavigationIconComponent.Gone,
            ),
            onTitleClick = {},
            onMenuItemClick = {},
            onNavigationIconClick = {},
        )
    }
}

/**
 * Both IconButton and ToggleButton items use this. The defaults (transparent container,
 * primaryIcon tint) give a plain icon, and the toggle passes its own colors.
 */
@Composable
private fun MenuItemIconButton(
    iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Transparent,
    contentColor: Color = UnfoldTheme.colors.primaryIcon,
) {
    Surface(
        color = containerColor,
        shape = UnfoldTheme.shapes.mediumRoundedCornerShape,
        modifier = modifier,
    ) {
        // clickable comes before size and padding, so the touch and ripple area is the full 34dp
        // square while the glyph draws in the inner 22dp (34 minus 6 on each side). Swapping the
        // order would shrink the tappable area.
        UnfoldIcon(
            painter = painterResource(id = iconRes),
            tint = contentColor,
            modifier = Modifier
                .clickable(bounded = true, onClick = onClick)
                .size(34.dp)
                .padding(6.dp),
        )
    }
}

/**
 * Lays the items out left to right with 12dp between them, centred vertically. Every item's click
 * reports that item's id through onMenuItemClick.
 */
@Composable
private fun MenuItemsContent(
    menuItems: List<NavigationHeaderState.MenuItemComponent>,
    onMenuItemClick: (id: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Read once outside the loop. Only an inactive ToggleButton uses it, to pick its
        // background.
        val isDarkTheme = isDarkTheme()
        menuItems.forEach { menuItem ->
            Box(contentAlignment = Alignment.TopStart) {
                when (menuItem) {
                    is NavigationHeaderState.MenuItemComponent.FilledButton -> {
                        // A height of 34dp matches the icon buttons so all items line up. The
                        // button's text shrinks to 10sp to fit.
                        UnfoldButton(
                            text = menuItem.text,
                            onClick = { onMenuItemClick(menuItem.id) },
                            style = UnfoldButton.Style.Filled,
                            dimens = UnfoldButtonDimens.Custom(height = 34.dp, outlineBorderSize = 1.dp),
                        )
                    }

                    is NavigationHeaderState.MenuItemComponent.OutlinedButton -> {
                        // Uses the same 34dp height and 1dp outline as the filled button, so
                        // outlined and filled items line up with the icon buttons.
                        UnfoldButton(
                            text = menuItem.text,
                            onClick = { onMenuItemClick(menuItem.id) },
                            style = UnfoldButton.Style.Outlined(),
                            dimens = UnfoldButtonDimens.Custom(height = 34.dp, outlineBorderSize = 1.dp),
                        )
                    }

                    is NavigationHeaderState.MenuItemComponent.HighlightedIconButton -> {
                        // Sized to 34dp from outside to match the other icon items.
                        HighlightedIconButton(
                            painter = painterResource(id = menuItem.iconRes),
                            onClick = { onMenuItemClick(menuItem.id) },
                            modifier = Modifier.size(34.dp),
                        )
                    }

                    is NavigationHeaderState.MenuItemComponent.IconButton -> {
                        MenuItemIconButton(
                            iconRes = menuItem.iconRes,
                            onClick = { onMenuItemClick(menuItem.id) },
                        )
                    }

                    is NavigationHeaderState.MenuItemComponent.ToggleButton -> {
                        // The toggle's look comes entirely from its colors. When active, it uses
                        // the filled button's background and text colors. When inactive, the tint
                        // is primaryIcon on a neutral gray.
                        MenuItemIconButton(
                            iconRes = menuItem.iconRes,
                            onClick = { onMenuItemClick(menuItem.id) },
                            containerColor = when {
                                menuItem.active -> UnfoldTheme.colors.buttonFilledBackground
                                // Example: active = false in dark theme gives a Gray700
                                // background, and the same item in light theme gives Gray300.
                                isDarkTheme -> Gray700
                                else -> Gray300
                            },
                            contentColor = when {
                                menuItem.active -> UnfoldTheme.colors.buttonFilledText
                                else -> UnfoldTheme.colors.primaryIcon
                            },
                        )
                    }
                }
                // The badge is drawn after the item inside the same Box, so it paints on top. A
                // null badge draws nothing. Neither badge adds to the Box's size: the dot is 9dp
                // including padding, and the text badge's offset does not change layout. The Box
                // therefore keeps the item's size.
                menuItem.badge?.let { badge ->
                    MenuItemBadge(
                        badge = badge,
                        modifier = Modifier.align(Alignment.TopEnd),
                    )
                }
            }
        }
    }
}

/**
 * Renders the menu row alone, with an active toggle carrying a Text badge beside plain, filled and
 * highlighted items.
 */
@ThemePreviews
@Composable
private fun MenuItemsContentPreview() {
    UnfoldPreviewTheme {
        MenuItemsContent(
            menuItems = listOf(
                NavigationHeaderState.MenuItemComponent.IconButton(
                    id = "menu-1",
                    iconRes = R.drawable.ic_search,
                    badge = null,
                ),
                NavigationHeaderState.MenuItemComponent.ToggleButton(
                    id = "menu-2",
                    iconRes = R.drawable.ic_search_filter,
                    active = true,
                    badge = NavigationHeaderState.MenuItemBadgeComponent.Text(
                        text = "2",
                    ),
                ),
                NavigationHeaderState.MenuItemComponent.FilledButton(
                    id = "menu-3",
                    text = stringResource(R.string.quests_menu_subscribe),
                    badge = null,
                ),
                NavigationHeaderState.MenuItemComponent.HighlightedIconButton(
                    id = "menu-5",
                    iconRes = R.drawable.ic_add,
                    badge = null,
                ),
            ),
            onMenuItemClick = {},
        )
    }
}

/**
 * The order of the modifiers matters. background comes before both paddings, so the
 * primaryBackground color also fills the area behind the status bar and the display cutout. The
 * insets padding comes after the fixed 16dp/18dp padding, so the two add up and the content starts
 * below the system bars.
 */
@Composable
private fun NavigationHeader(
    state: NavigationHeaderState,
    onTitleClick: (id: String) -> Unit,
    onMenuItemClick: (id: String) -> Unit,
    onNavigationIconClick: (id: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(UnfoldTheme.colors.primaryBackground)
            .padding(
                horizontal = 16.dp,
                vertical = 18.dp,
            )
            .windowInsetsPadding(
                WindowInsets.statusBars.union(WindowInsets.displayCutout),
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The title area takes weight 1f, so it absorbs all width the menu items and navigation
        // icon leave over. When the title is Gone, a weighted Spacer takes the same role, so the
        // menu items still sit at the end.
        when (val title = state.title) {
            is NavigationHeaderState.TitleComponent.Visible -> {
                // The whole title row, trailing icon included, is one click target that reports
                // the title's id.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .clickable { onTitleClick(title.id) },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    // The text also has weight 1f inside the title row, so a long title gives up
                    // space before the 24dp trailing icon does. It is limited to one line with a
                    // minimum size of 21sp and ellipsis overflow.
                    AutoSizeText(
                        text = title.title,
                        style = UnfoldTheme.typography.largeTitleBook,
                        maxLines = 1,
                        modifier = Modifier.weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        minTextSize = 21.sp,
                    )
                    // The trailing icon is optional and gets no tint here, so it uses UnfoldIcon's
                    // default.
                    title.trailingIconRes?.let { trailingIconRes ->
                        UnfoldIcon(
                            painter = painterResource(id = trailingIconRes),
                            modifier = Modifier.size(24.dp),
                        )
                    }
                }
            }

            NavigationHeaderState.TitleComponent.Gone -> Spacer(modifier = Modifier.weight(1f))
        }

        // This fixed 16dp gap between the title area and the menu items stays even when the title
        // is Gone.
        Spacer(modifier = Modifier.size(16.dp))

        MenuItemsContent(
            menuItems = state.menuItems,
            onMenuItemClick = onMenuItemClick,
        )

        // Inside this block, state.navigationIcon is smart-cast to Visible, which gives access to
        // iconRes and id. That cast requires the property to be a stable val.
        if (state.navigationIcon is NavigationHeaderState.NavigationIconComponent.Visible) {
            // The 10dp gap is added only when the icon is shown, so a Gone icon leaves no trailing
            // space.
            Spacer(modifier = Modifier.size(10.dp))
            Surface(
                color = Color.Transparent,
                shape = UnfoldTheme.shapes.mediumRoundedCornerShape,
            ) {
                // Sized like MenuItemIconButton: a 34dp tappable square with 6dp padding, on a
                // transparent rounded Surface. No tint is passed.
                UnfoldIcon(
                    painter = painterResource(id = state.navigationIcon.iconRes),
                    modifier = Modifier
                        .clickable(bounded = true) { onNavigationIconClick(state.navigationIcon.id) }
                        .size(34.dp)
                        .padding(6.dp),
                )
            }
        }
    }
}

/**
 * All three callbacks forward to the same model.clicked with only an id. The model can therefore
 * tell the title, menu items and navigation icon apart only if their ids are distinct. The state
 * is read from the model each time this recomposes.
 */
@Composable
internal fun NavigationHeader(
    model: NavigationHeaderViewModel = hiltViewModel(),
) {
    NavigationHeader(
        state = model.state,
        onTitleClick = { model.clicked(it) },
        onMenuItemClick = { model.clicked(it) },
        onNavigationIconClick = { model.clicked(it) },
    )
}
