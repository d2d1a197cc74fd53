/*
 * Holds one optional string per platform, under JSON keys facebook, tiktok and google.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

data class PixelTrackingRemote(
    val facebook: String?,
    val tiktok: String?,
    val google: String?,
)
