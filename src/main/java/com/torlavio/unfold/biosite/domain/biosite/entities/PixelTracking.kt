package com.torlavio.unfold.biosite.domain.biosite.entities

/**
 * Each ID is nullable on its own, so any mix of providers can be unset.
 */
data class PixelTracking(
        /** Facebook Pixel ID */
        val facebook: String?,
        /** TikTok Pixel ID */
        val tiktok: String?,
        /** Google tracking ID */
        val google: String?
)
