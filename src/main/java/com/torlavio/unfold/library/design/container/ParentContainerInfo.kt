/*
 * Holds the parent's height, the bottom menu's height, and whether that menu is translucent.
 */
package com.torlavio.unfold.library.design.container

data class ParentContainerInfo(
    val bottomNavigationMenuHeight: Int,
    val hasTranslucentBottomNavigationMenu: Boolean,
    val parentHeight: Int
)
