package com.torlavio.unfold.navigation_header

/**
 * Returns false when no item has this id or the matching item is not a ToggleButton. Keeping all
 * checks in one predicate means an earlier non-toggle with the same id does not hide a later
 * toggle.
 */
fun NavigationHeaderState.isMenuItemActive(menuItemId: String): Boolean {
    return menuItems
        .firstOrNull {
            it.id == menuItemId && it is NavigationHeaderState.MenuItemComponent.ToggleButton && it.active
        } != null
}

/**
 * Updates every item with this id. Non-toggle items and unknown ids leave the list unchanged.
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
 * A null badge clears any existing badge.
 */
fun NavigationHeaderState.setMenuItemBadge(
    menuItemId: String,
    menuItemBadgeComponent: NavigationHeaderState.MenuItemBadgeComponent?
): NavigationHeaderState {
    return copy(
        menuItems = menuItems
            .map { item ->
                if (item.id != menuItemId) return@map item

                // This when has no else, so a new MenuItemComponent subtype must be handled here
                // or this will not compile.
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
