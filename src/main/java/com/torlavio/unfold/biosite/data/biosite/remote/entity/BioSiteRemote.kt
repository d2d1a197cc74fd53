/*
 * Models a bio site as read from JSON, mixing remote classes with the domain Metadata and
 * BioSiteFooter types.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

import com.google.gson.annotations.SerializedName
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteFooter
import com.torlavio.unfold.biosite.domain.biosite.entities.Metadata

data class BioSiteRemote(
    val id: String?,
    val metadata: Metadata,
    val header: BioSiteHeaderRemote,
    val body: List<SectionRemote<*>>?,
    val footer: BioSiteFooter? = null,
    val theme: BioSiteThemeRemote? = null,
    val commerce: CommerceRemote? = null,
    @SerializedName("pixel_tracking")
    val pixelTracking: PixelTrackingRemote? = null,
)
