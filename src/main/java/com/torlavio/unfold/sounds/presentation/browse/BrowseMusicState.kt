/*
 * Holds the BrowseMusic rows for one of three screen states. Only Favourites adds the hasTracks
 * flag.
 */
package com.torlavio.unfold.sounds.presentation.browse

import com.torlavio.unfold.sounds.domain.entities.BrowseMusic

internal sealed class BrowseMusicState(
    val items: List<BrowseMusic>
) {
    class Populated(items: List<BrowseMusic>) : BrowseMusicState(items)
    class Partial(items: List<BrowseMusic>) : BrowseMusicState(items)
    class Favourites(items: List<BrowseMusic>, val hasTracks: Boolean) : BrowseMusicState(items)
}
