/*
 * Declares conversion of a bio site, or of a list of available font packs, into a JSON string.
 */
package com.torlavio.unfold.biosite.domain.biosite

import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableFontPack
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite

interface BioSiteJsonConverter {
    fun toJson(bioSite: BioSite): String
    fun toJson(fonts: List<AvailableFontPack>): String
}
