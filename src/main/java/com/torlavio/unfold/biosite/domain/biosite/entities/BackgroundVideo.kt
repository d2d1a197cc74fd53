/*
 * Models a video background variant that pairs a type tag with nested stock asset details.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

data class BackgroundVideo(
    val type: Type,
    val stock: Stock
) : Background() {
    data class Stock(
        val id: String,
        val appearance: Appearance,
        val mobile: VideoAssetContainer,
        val desktop: VideoAssetContainer?,
        val color: String? = null,
    )

    enum class Type(val serializedName: String) {
        STOCK("stock")
    }
}
