/*
 * Lists the selectable background image packs, each pairing a string id with a string resource for
 * its display name. The companion maps a stored id back to that resource.
 */
package com.torlavio.unfold.biosite.presentation.edit.background

import androidx.annotation.StringRes
import com.torlavio.unfold.biosite.presentation.R

internal enum class BackgroundImagePack(val id: String, @StringRes val displayName: Int) {
    MAIN("main", R.string.bio_site_background_image_pack_main),
    LIQUID("liquid", R.string.bio_site_background_image_pack_liquid),
    CAMO("camo", R.string.bio_site_background_image_pack_camo),
    TRIPPY("trippy", R.string.bio_site_background_image_pack_trippy),
    ISLAND("island", R.string.bio_site_background_image_pack_island),
    THERMAL("thermal", R.string.bio_site_background_image_pack_thermal),
    TOON("toon", R.string.bio_site_background_image_pack_toon),
    SMILE("smile", R.string.bio_site_background_image_pack_smile),
    GRID("grid", R.string.bio_site_background_image_pack_grid);

    companion object {
        @StringRes
        fun getDisplayNameById(id: String): Int? {
            return values().firstOrNull { it.id == id }?.displayName
        }
    }
}
