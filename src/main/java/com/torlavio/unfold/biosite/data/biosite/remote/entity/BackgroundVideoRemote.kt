/*
 * Models a remote background video: an optional type plus a stock entry that requires a mobile
 * asset and may have a desktop one.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

data class BackgroundVideoRemote(
    val type: String? = null,
    val stock: StockRemote?
) {
    data class StockRemote(
        val id: String,
        val appearance: String? = null,
        val mobile: VideoAssetContainerRemote,
        val desktop: VideoAssetContainerRemote?,
    )
}
