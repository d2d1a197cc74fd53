/*
 * Maps each side-menu destination to the route string MenuNavHost registers.
 */
package com.torlavio.unfold.sidemenu.presentation.navigation

internal enum class MenuRoutes(val route: String) {
    ACCOUNT("account"),
    SETTINGS("settings"),
    SUPPORT("support"),
    LEGAL("legal")
}
