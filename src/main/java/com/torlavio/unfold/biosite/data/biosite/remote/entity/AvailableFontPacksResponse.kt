/*
 * Wraps the list of font packs read from the font_packs key.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

import com.google.gson.annotations.SerializedName

data class AvailableFontPacksResponse(
    @SerializedName("font_packs")
    val fontPacks: List<AvailableFontPackRemote>,
)
