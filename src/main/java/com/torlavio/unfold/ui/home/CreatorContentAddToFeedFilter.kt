/*
 * Suspending predicate that is true only for the PLAN bottom navigation item and false for every
 * other entry.
 */
package com.torlavio.unfold.ui.home

import com.torlavio.unfold.ui.home.bottom.BottomNavigationMenuItem

private class CreatorContentAddToFeedFilter : suspend (BottomNavigationMenuItem) -> Boolean {

    override suspend fun invoke(item: BottomNavigationMenuItem): Boolean {
        return item == BottomNavigationMenuItem.PLAN
    }
}
