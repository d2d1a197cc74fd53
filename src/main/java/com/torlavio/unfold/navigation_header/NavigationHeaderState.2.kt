package com.torlavio.unfold.navigation_header

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import unnamed.randomUuidString

/**
 * The defaults give an empty header with no title, no menu items and no navigation icon.
 */
data class NavigationHeaderState(
    val title: TitleComponent = TitleComponent.Gone,
    val menuItems: List<MenuItemComponent> = emptyList(),
    val navigationIcon: NavigationIconComponent = NavigationIconComponent.Gone,

) {
    sealed class MenuItemBadgeComponent {
        data class Dot(val color: Color) : MenuItemBadgeComponent()
        data class Text(val text: String) : MenuItemBadgeComponent()
    }

    sealed class NavigationIconComponent {
        @Stable
        abstract val id: String
        data class Visible(override val id: String, @DrawableRes val iconRes: Int) : NavigationIconComponent()
        data object Gone : NavigationIconComponent() {
            /**
             * The object is a singleton, so this id is drawn once per process. It stays the same
             * for the whole run but differs between runs.
             */
            override val id: String = randomUuidString()
        }
    }
    sealed class MenuItemComponent {
        @Stable
        abstract val id: String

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
         * Each construction that omits id draws a fresh one, and data-class equality includes id.
         * Two titles with the same text are therefore unequal unless the id is passed in or copy()
         * is used.
         */
        data class Visible(
            val title: String,
            override val id: String = randomUuidString(),
            @DrawableRes val trailingIconRes: Int? = null,
        ) : TitleComponent()

        data object Gone : TitleComponent() {
            /**
             * Same as NavigationIconComponent.Gone: drawn once per process.
             */
            override val id: String = randomUuidString()
        }
    }
}
