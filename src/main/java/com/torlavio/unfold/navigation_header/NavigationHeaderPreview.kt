/*
 * Compose previews that build fixed NavigationHeaderState values by hand and draw them, so each
 * header layout can be checked without a screen or view model. Two previews draw the full header,
 * one with its title shown and one with it gone, each mixing different menu item kinds with a
 * visible navigation icon. A third draws only the menu row inside UnfoldSurface, once in light
 * mode and once in dark mode. Every callback is an empty lambda, so clicks do nothing in the
 * previews.
 */
package com.torlavio.unfold.navigation_header

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.compose.color.UniversalRed
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface

@Preview(name = "Title is visible - with dark theme", showBackground = true)
@Composable
fun navigationHeaderVisiblePreview() {
    // Fills every part of the title: text plus a trailing chevron icon that has its own button id.
    val state = NavigationHeaderState(
        title = NavigationHeaderState.TitleComponent.Visible(
            text = "Some title",
            buttonId = "trailing-icon-id",
            iconId = R.drawable.ic_unfold_chevron_down
        ),
        menuItems = listOf(
            NavigationHeaderState.MenuItemComponent.HighlightedIconButton(
                buttonId = "menu-id-1",
                iconId = R.drawable.ic_unfold_gift_small
            ),
            NavigationHeaderState.MenuItemComponent.OutlinedButton(
                buttonId = "menu-id-2",
                text = "Some text"
            ),
            NavigationHeaderState.MenuItemComponent.IconButton(
                buttonId = "menu-id-3",
                iconId = R.drawable.ic_unfold_bell,
                badge = NavigationHeaderState.MenuItemBadgeComponent.Dot(
                    color = UniversalRed
                )
            )
        ),
        navigationIcon = NavigationHeaderState.NavigationIconComponent.Visible(
            buttonId = "nav-icon-id",
            iconId = R.drawable.ic_unfold_menu
        )
    )

    // The three empty lambdas fill NavigationHeader's callback parameters in order, and
    // NavigationHeader's signature sets which event each one receives.
    NavigationHeader(
        state,
        {},
        {},
        {},
    )
}


@Preview(name = "Title is gone - with dark theme", showBackground = true)
@Composable
fun navigationHeaderGonePreview() {
    // Uses TitleComponent.Gone so the header is drawn with no title. The menu list mixes a filled
    // button with two icon buttons, one with a dot badge and one without.
    val state = NavigationHeaderState(
        title = NavigationHeaderState.TitleComponent.Gone,
        menuItems = listOf(
            NavigationHeaderState.MenuItemComponent.FilledButton(
                buttonId = "menu-id-1",
                text = "Some text"
            ),
            NavigationHeaderState.MenuItemComponent.IconButton(
                buttonId = "menu-id-2",
                iconId = R.drawable.ic_unfold_bell,
                badge = NavigationHeaderState.MenuItemBadgeComponent.Dot(
                    color = UniversalRed
                )
            ),
            NavigationHeaderState.MenuItemComponent.IconButton(
                buttonId = "menu-id-3",
                iconId = R.drawable.ic_unfold_brand_kit,
            )
        ),
        navigationIcon = NavigationHeaderState.NavigationIconComponent.Visible(
            buttonId = "nav-icon-id",
            iconId = R.drawable.ic_unfold_menu
        )
    )

    NavigationHeader(
        state,
        {},
        {},
        {},
    )
}

@PreviewLightDark
@Composable fun menuItemsPreview() {
    // MenuItemsContent is drawn inside UnfoldSurface, unlike the header previews above, which rely
    // on showBackground instead.
    UnfoldSurface {
        // One of each menu item kind, with both ToggleButton states side by side. Both use the
        // same "5" text badge and icon, so only isChecked differs between them.
        val list = listOf(
            NavigationHeaderState.MenuItemComponent.IconButton(
                buttonId = "menu-id-1",
                iconId = R.drawable.ic_unfold_bell,
                badge = NavigationHeaderState.MenuItemBadgeComponent.Dot(color = UniversalRed)
            ),
            NavigationHeaderState.MenuItemComponent.HighlightedIconButton(
                buttonId = "menu-id-2",
                iconId = R.drawable.ic_unfold_gift_small,
            ),
            NavigationHeaderState.MenuItemComponent.ToggleButton(
                buttonId = "menu-id-3",
                iconId = R.drawable.ic_unfold_calendar,
                isChecked = false,
                badge = NavigationHeaderState.MenuItemBadgeComponent.Text(value = "5")
            ),
            NavigationHeaderState.MenuItemComponent.ToggleButton(
                buttonId = "menu-id-4",
                iconId = R.drawable.ic_unfold_calendar,
                isChecked = true,
                badge = NavigationHeaderState.MenuItemBadgeComponent.Text(value = "5")
            ),
            NavigationHeaderState.MenuItemComponent.OutlinedButton(
                buttonId = "menu-id-5", text = "Outlined"
            ),
            NavigationHeaderState.MenuItemComponent.FilledButton(
                buttonId = "menu-id-6", text = "Filled"
            ),
        )

        // MenuItemsContent takes the list, one empty callback and 16 dp padding on all sides.
        MenuItemsContent(
            list,
            {},
            Modifier.padding(all = 16.dp)
        )
    }
}
