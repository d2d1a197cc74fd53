/*
 * Suspending predicate that is true only for the PROJECTS bottom navigation item and false for
 * every other entry.
 */
package com.torlavio.unfold.ui.home

import com.torlavio.unfold.ui.home.bottom.BottomNavigationMenuItem

private class CreateNewProjectFilter : suspend (BottomNavigationMenuItem) -> Boolean {

    override suspend fun invoke(item: BottomNavigationMenuItem): Boolean {
        return item == BottomNavigationMenuItem.PROJECTS
    }
}
