/*
 * Describes a navigation header as immutable data: an optional title, an optional navigation icon
 * and a list of menu items, each modelled as a sealed hierarchy. Every component carries an id,
 * and the extension functions find menu items by that id and return a new state built with copy,
 * leaving non-matching items as they were. The active flag exists only on toggle buttons, while a
 * badge can be set on all five menu item kinds.
 */
package com.torlavio.unfold.navigation_header

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import unnamed.randomUuidString

/**
 * With all defaults the header has no title, no navigation icon and no menu items.
 */
data class NavigationHeaderState(
    val title: TitleComponent = TitleComponent.Gone,
    val menuItems: List<MenuItemComponent> = emptyList(),
    val navigationIcon: NavigationIconComponent = NavigationIconComponent.Gone,

) {
    /**
     * A badge is either a coloured dot or a short text.
     */
    sealed class MenuItemBadgeComponent {
        data class Dot(val color: Color) : MenuItemBadgeComponent()
        data class Text(val text: String) : MenuItemBadgeComponent()
    }

    sealed class NavigationIconComponent {
        @Stable
        abstract val id: String
        data class Visible(override val id: String, @DrawableRes val iconRes: Int) : NavigationIconComponent()
        /**
         * As a data object it is a single instance, so its id is generated once when the object is
         * first initialised and then stays the same for the life of the process.
         */
        data object Gone : NavigationIconComponent() {
            override val id: String = randomUuidString()
        }
    }
    sealed class MenuItemComponent {
        @Stable
        abstract val id: String

        /**
         * A null badge means the item shows none.
         */
        @Stable
        abstract val badge: MenuItemBadgeComponent?

        data class ToggleButton(
            override val id: String,
            @DrawableRes val iconRes: Int,
            val active: Boolean = false,
            override val badge: MenuItemBadgeComponent? = null,
        ) : MenuItemComponent()

        data class FilledButton(
            override val id: String,
            val text: String,
            override val badge: MenuItemBadgeComponent? = null,
        ) : MenuItemComponent()

        data class OutlinedButton(
            override val id: String,
            val text: String,
            override val badge: MenuItemBadgeComponent? = null,
        ) : MenuItemComponent()

        data class IconButton(
            override val id: String,
            @DrawableRes val iconRes: Int,
            override val badge: MenuItemBadgeComponent? = null,
        ) : MenuItemComponent()

        data class HighlightedIconButton(
            override val id: String,
            @DrawableRes val iconRes: Int,
            override val badge: MenuItemBadgeComponent? = null,
        ) : MenuItemComponent()
    }

    sealed class TitleComponent {
        @Stable
        abstract val id: String

        /**
         * The default id is new on every construction, so two titles with the same text compare
         * unequal unless the same id is passed.
         */
        data class Visible(
            val title: String,
            override val id: String = randomUuidString(),
            @DrawableRes val trailingIconRes: Int? = null,
        ) : TitleComponent()

        data object Gone : TitleComponent() {
            override val id: String = randomUuidString()
        }
    }
}

/**
 * True only when an item with this id is a ToggleButton whose active flag is set; an unknown id,
 * or a matching item of another kind, gives false.
 */
fun NavigationHeaderState.isMenuItemActive(menuItemId: String): Boolean {
    return menuItems
        .firstOrNull {
            it.id == menuItemId && it is NavigationHeaderState.MenuItemComponent.ToggleButton && it.active
        } != null
}

/**
 * Every item with this id is updated, so duplicate ids all change; matching items that are not
 * toggle buttons are returned unchanged, and an unknown id yields an equal state.
 */
fun NavigationHeaderState.setMenuItemActive(menuItemId: String, active: Boolean): NavigationHeaderState {
    return copy(
        menuItems = menuItems
            .map { item ->
                if (item.id != menuItemId) return@map item
                when (item) {
                    is NavigationHeaderState.MenuItemComponent.ToggleButton -> item.copy(active = active)
                    else -> item
                }
            }
    )
}

/**
 * Passing null clears the badge of every item with this id.
 */
fun NavigationHeaderState.setMenuItemBadge(
    menuItemId: String,
    menuItemBadgeComponent: NavigationHeaderState.MenuItemBadgeComponent?
): NavigationHeaderState {
    return copy(
        menuItems = menuItems
            .map { item ->
                if (item.id != menuItemId) return@map item

                // The when has no else branch, so adding a new menu item subclass will not compile
                // until it is handled here.
                val component = when (item) {
                    is NavigationHeaderState.MenuItemComponent.FilledButton -> item.copy(badge = menuItemBadgeComponent)
                    is NavigationHeaderState.MenuItemComponent.OutlinedButton -> item.copy(badge = menuItemBadgeComponent)
                    is NavigationHeaderState.MenuItemComponent.ToggleButton -> item.copy(badge = menuItemBadgeComponent)
                    is NavigationHeaderState.MenuItemComponent.HighlightedIconButton -> item.copy(badge = menuItemBadgeComponent)
                    is NavigationHeaderState.MenuItemComponent.IconButton -> item.copy(badge = menuItemBadgeComponent)
                }
                component
            }
    )
}
